/*
 * Shows the user's coupons in a pull-to-refresh list. BaseSwipeActivity asks this class for its
 * adapter, refresh layout and RecyclerView. Refreshing resets the inherited page to 1 and asks the
 * presenter, which is built with no model, to load data. Before each coupon is handed to the row
 * binding, its message and time flag are set from its user coupon status.
 */
package com.velverio.gangfriend.home_e.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.CouponBean;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.ItemCouponLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.CouponListPresenter;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;

public class CouponListActivity extends BaseSwipeActivity {
    final CouponListPresenter presenter = new CouponListPresenter(this, null);

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.setEnableLoadmore(false);
        return ((ActivityCommonLayoutBinding) dataBind).twinkRefresh;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((ActivityCommonLayoutBinding) dataBind).recycler;
    }

    public CouponAdapter createAdapter() {
        return new CouponAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("");
        onRefresh();
    }


    @Override
    public void onRefresh() {
        page = 1;
        presenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the inherited page before asking the presenter for data again.
        page++;
        presenter.initData();
    }

    protected class CouponAdapter extends BindingQuickAdapter {
        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // The casts assume every row holder is a BindingViewHolder for the coupon row layout
            // and every item is a CouponBean.
            bind((BindingViewHolder<ItemCouponLayoutBinding>) helper, (CouponBean) item);
        }

        public CouponAdapter() {
            super(R.layout.item_coupon_layout, null);

        }

        protected void bind(BindingViewHolder<ItemCouponLayoutBinding> binding, CouponBean bean) {
            // Statuses 0 and 3 turn the time flag on with a fixed message; every other status
            // builds the message around getFullPrice and turns the flag off. The bean is changed
            // in place, so these values stay on it after binding.
            if (bean.getUserCoupon().getStatus() == 0) {
                bean.setMessage("");
                bean.setTime(true);
            } else if (bean.getUserCoupon().getStatus() == 3) {
                bean.setMessage("");
                bean.setTime(true);
            } else {
                bean.setMessage("" + bean.getFullPrice() + "");
                bean.setTime(false);
            }
            binding.getBinding().setBean(bean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }
}
