/*
 * init starts a Baidu LocationClient. Each fix it reports is kept in location, and the fix's
 * nearby places replace the adapter's rows. A row tap and the daohang button with the search text
 * both end in select. select builds the AddressBean from the chosen name plus the current fix, if
 * any, and finishes with RESULT_OK. The location button only restarts the client to request a new
 * fix.
 */
package com.velverio.gangfriend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.databinding.ActivityMapBinding;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

/**
 * Place picker, started for result 105. Lists the places near the current fix; a tapped place, or
 * the name typed in the search field and confirmed with the daohang button, goes back as an
 * AddressBean under "bean", with the fix's coordinates when there is one.
 */
public class MapActivity extends BaseActivity<ActivityMapBinding> {

    private LocationClient locationClient;
    /**
     * Stays null until the first fix; until then select returns a bean with no coordinates or
     * city.
     */
    private BDLocation location;
    private final PoiAdapter adapter = new PoiAdapter();

    /**
     * Each fix replaces both the saved location and every row, so the list always matches the
     * latest fix.
     */
    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            location = bdLocation;
            adapter.setNewData(bdLocation.getPoiList());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBind.recyclerView.setAdapter(adapter);
        dataBind.daohangButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces at either end are trimmed, so text made only of spaces counts as empty.
                select(dataBind.editText.getText().toString().trim());
            }
        });
        dataBind.locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationClient.start();
            }
        });
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);
        locationClient.start();
    }

    private void select(String name) {
        // An empty name shows a toast and keeps the screen open without setting a result.
        if (TextUtils.isEmpty(name)) {
            CommonUtils.showToast(this, "请输入地点");
            return;
        }
        AddressBean bean = new AddressBean();
        bean.setShowName(name);
        bean.setAddress_a(name);
        if (location != null) {
            // Coordinates are stored as text by string concatenation; for example, a latitude of
            // 31.5 becomes "31.5".
            bean.setLatitude(location.getLatitude() + "");
            bean.setLongitude(location.getLongitude() + "");
            bean.setCity(location.getCity());
        }
        setResult(RESULT_OK, new Intent().putExtra("bean", bean));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before stop, so no fix reaches this activity once it is being
        // destroyed.
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        super.onDestroy();
    }

    /**
     * One row per nearby place; tapping it picks the place.
     */
    private class PoiAdapter extends BaseQuickAdapter<Poi, BaseViewHolder> {

        PoiAdapter() {
            // The root of simple_list_item_1 is a single TextView, which is why convert casts
            // itemView; with no data there are no rows until the first fix.
            super(android.R.layout.simple_list_item_1, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, final Poi item) {
            ((TextView) helper.itemView).setText(item.getName());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the place's name is passed on; the coordinates come from the current
                    // fix, not from the place.
                    select(item.getName());
                }
            });
        }
    }
}
