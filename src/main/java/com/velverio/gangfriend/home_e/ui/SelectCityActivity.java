/*
 * Lets the user pick an area from a two-level list and returns the choice. init loads the list
 * from CityUtils, drops its last entry and shows it in CityAdapter at level 0. Tapping a top-level
 * area either returns its name at once or shows its cities and sets level to 1. Tapping a city
 * returns "province-city" under the "bean" extra with RESULT_OK. At level 1, both the back key and
 * the toolbar back restore the top-level list instead of closing.
 */
package com.velverio.gangfriend.home_e.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.City;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.ItemAddressLayoutBinding;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.CityUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;

import java.util.List;

public class SelectCityActivity extends BaseSwipeActivity {
    /**
     * The top-level list, kept so the back actions can restore it after a province was opened.
     */
    private List<City> cityList;
    public String selectedProvince;
    public String selectedCity;
    private int requestType;
    /**
     * 0 while top-level areas are shown, 1 while one province's cities are shown; binding and
     * clicks both branch on it.
     */
    public int level;


    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.setPureScrollModeOn();
        return ((ActivityCommonLayoutBinding) dataBind).twinkRefresh;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityCommonLayoutBinding) dataBind).recycler.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityCommonLayoutBinding) dataBind).recycler;
    }

    public CityAdapter createAdapter() {
        return new CityAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Read with a default of 105 when the intent has no "type" extra.
        requestType = getIntent().getIntExtra("type", 105);
        initToolBar();
        setTitle("");
        cityList = CityUtils.getCityList(this);
        // subList drops the last entry and returns a view backed by the loaded list; an empty list
        // would make it throw.
        cityList = cityList.subList(0, cityList.size() - 1);
        ((CityAdapter) mAdapter).setNewData(cityList);
    }


    @Override
    public void onBackPressedSupport() {
        // At level 1 the back key returns to the provinces rather than leaving the screen.
        if (level == 0) {
            super.onBackPressedSupport();
        } else {
            ((CityAdapter) mAdapter).setNewData(cityList);
            level = 0;
        }
    }

    @Override
    protected void onBackClick(View v) {
        if (level == 0) {
            finish();
        } else {
            ((CityAdapter) mAdapter).setNewData(cityList);
            level = 0;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }


    protected class CityAdapter extends BindingQuickAdapter<City, BindingViewHolder<ItemAddressLayoutBinding>> {
        public CityAdapter() {
            super(R.layout.item_address_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemAddressLayoutBinding> helper, City item) {
            bindCity(helper, item);
        }

        /**
         * Names are shortened in the City objects themselves, so the shortened text is what clicks
         * compare and return. At level 0, a substring test decides whether the first three or the
         * first two characters are kept; at level 1, a substring is replaced in the name.
         */
        protected void bindCity(BindingViewHolder<ItemAddressLayoutBinding> holder, final City city) {
            if (level == 0) {
                if (city.getAreaName().contains("") || city.getAreaName().contains("")) {
                    city.setAreaName(city.getAreaName().substring(0, 3));
                } else {
                    city.setAreaName(city.getAreaName().substring(0, 2));
                }
            } else {
                if (city.getAreaName().contains("")) {
                    city.setAreaName(city.getAreaName().replace("", ""));
                }
            }
            holder.getBinding().setData(city);
            holder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The names in the first branch are returned directly as the result; any other
                    // province opens its list of cities.
                    if (level == 0) {
                        // Some top-level areas are returned directly; the others open their city list
                        if (city.getAreaName() != null && (city.getAreaName().equals("") || city.getAreaName().equals("")
                                || city.getAreaName().equals("") || city.getAreaName().equals(""))) {
                            selectedProvince = city.getAreaName();
                            Intent intent = new Intent();
                            intent.putExtra("bean", selectedProvince);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            selectedProvince = city.getAreaName();
                            ((CityAdapter) mAdapter).setNewData(city.getCities());
                            level++;
                        }
                    } else {
                        selectedCity = city.getAreaName();
                        Intent intent = new Intent();
                        // A province "A" and a city "B" give "A-B".
                        intent.putExtra("bean", selectedProvince + "-" + selectedCity);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
    }

}
