/*
 * Lists the user's collected stores, each row showing shop data and a horizontal strip of images,
 * and opens a store's detail screen when the row, its strip or an image is tapped. initData and
 * onRefresh both hand loading to the presenter. A RESULT_OK from a launched screen triggers a
 * refresh. StoreAdapter binds each store and creates a StoreImageAdapter for that row, which holds
 * the shop id so image taps open the same store.
 */
package com.velverio.gangfriend.home_e.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.databinding.ItemNewStoreLayoutBinding;
import com.velverio.gangfriend.databinding.ItemStoreImageLayoutBinding;
import com.velverio.gangfriend.home_a.ui.StoreDetailActivity;
import com.velverio.gangfriend.home_e.presenter.MyCollectStorePresenter;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseListFragment;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class MyCollectStoreFragment extends BaseListFragment {
    /**
     * Built with this fragment as its view; the fragment's loads and refreshes all go through its
     * initData.
     */
    final MyCollectStorePresenter presenter = new MyCollectStorePresenter(this, null);

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    public StoreAdapter createAdapter() {
        return new StoreAdapter();
    }

    protected class StoreAdapter extends BindingQuickAdapter {

        public StoreAdapter() {
            super(R.layout.item_new_store_layout, null);

        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindStore((BindingViewHolder<ItemNewStoreLayoutBinding>) helper, (StoreAllBean) item);
        }

        protected void bindStore(final BindingViewHolder<ItemNewStoreLayoutBinding> holder, final StoreAllBean store) {
            // The display fields are written onto the bean itself before binding: the value of
            // getCRate is scaled by 100, passed through TimeUtils.doubleUtil and given a percent
            // sign, so a rate of 0.05 is shown as doubleUtil(5.0) followed by "%".
            store.setDistanceString(CommonUtils.jisuanDistance(store.getDistance()));
            store.getShop().setHighMoney(TimeUtils.doubleUtil(store.getShop().getCRate() * 100) + "%");
            holder.getBinding().setData(store.getShop());
            holder.getBinding().setDataAll(store);
            // The distance string is still computed above, but the distance view is hidden in this
            // list.
            holder.getBinding().distanceText.setVisibility(View.GONE);
            // A fresh image adapter is made on every bind, so the shop id it holds matches the row
            // being bound even when the view holder is recycled.
            StoreImageAdapter imageAdapter = new StoreImageAdapter(store.getShop().getId());
            holder.getBinding().recyclerView.setAdapter(imageAdapter);
            holder.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            ArrayList<String> list = new ArrayList<>();
            // Prefer the goods images, fall back to the shop image; both may be comma separated
            String image;
            if (TextUtils.isEmpty(store.getShop().getGoodsImg())) {
                image = store.getShop().getImg();
            } else {
                image = store.getShop().getGoodsImg();
            }
            // image is still null when getGoodsImg is empty and getImg returns null, which leaves
            // the strip empty. String.split drops trailing empty parts, so "a,b," gives two
            // entries, while "a,,b" keeps an empty middle entry.
            if (image != null) {
                if (image.contains(",")) {
                    list.addAll(Arrays.asList(image.split(",")));
                } else {
                    list.add(image);
                }
            }
            imageAdapter.setNewData(list);
            holder.getBinding().container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStoreDetail(store.getShop().getId());
                }
            });
            holder.getBinding().recyclerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStoreDetail(store.getShop().getId());
                }
            });
        }
    }

    protected class StoreImageAdapter extends BindingQuickAdapter {

        private int storeId;
        private int imageSize = 0;

        public StoreImageAdapter(int storeId) {
            super(R.layout.item_store_image_layout, null);
            this.storeId = storeId;
            // Each image takes a third of the screen width after 50dp of spacing. If the screen is
            // 1080px and dpToPixel(50) is 150, each image is (1080 - 150) / 3 = 310px wide, and
            // bindImage makes it 20dp shorter than it is wide.
            imageSize = (UIUtil.getScreenWidth() - UIUtil.dpToPixel(50)) / 3;
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindImage((BindingViewHolder<ItemStoreImageLayoutBinding>) helper, (String) item);
        }

        protected void bindImage(final BindingViewHolder<ItemStoreImageLayoutBinding> holder, String item) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize, imageSize - UIUtil.dpToPixel(20));
            holder.getBinding().imageView.setLayoutParams(params);
            holder.getBinding().setData(item);
            holder.getBinding().imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStoreDetail(storeId);
                }
            });
        }
    }

    /**
     * All three callers pass a shop id here, despite the parameter's name. A tap that
     * CommonUtils.isFastDoubleClick reports as a fast repeat is dropped; otherwise the id is
     * handed to StoreDetailActivity through toNewActivity.
     */
    public void openStoreDetail(int position) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        toNewActivity(StoreDetailActivity.class, position);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        presenter.initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; any other result keeps the current list.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }
}
