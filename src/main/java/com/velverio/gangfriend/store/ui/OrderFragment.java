/*
 * One page of the order list, filtered by a status code. The code is set both on the field and in
 * the arguments Bundle by newInstance, and initData reads it back from the arguments before the
 * first load. Refresh and load-more adjust the inherited page and ask OrderListPresenter to load.
 * OrderAdapter fills each GoodsOrderBean's label strings by status, then binds the order, its
 * goods, its size and the presenter to the item layout. A RESULT_OK activity result triggers a
 * visual refresh of the list.
 */
package com.velverio.gangfriend.store.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.GoodsOrderBean;
import com.velverio.gangfriend.databinding.ItemOrderLayoutBinding;
import com.velverio.gangfriend.databinding.RefreshListBinding;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseListFragment;
import com.velverio.gangfriend.store.presenter.OrderListPresenter;

public class OrderFragment extends BaseListFragment {

    public int status;

    /**
     * Built with a null model, unlike the activities, which pass a shared model.
     */
    final OrderListPresenter orderListPresenter = new OrderListPresenter(this, null);

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter();
    }

    public static OrderFragment newInstance(int i) {
        OrderFragment fragment = new OrderFragment();
        fragment.status = i;
        Bundle args = new Bundle();
        // Storing the status in the arguments as well lets a fragment that the system re-creates
        // recover it in initData, where the directly set field would be lost.
        args.putInt("status", i);
        fragment.setArguments(args);
        return fragment;
    }

    public class OrderAdapter extends BindingQuickAdapter {

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem((BindingViewHolder<ItemOrderLayoutBinding>) helper, (GoodsOrderBean) item);
        }

        public OrderAdapter() {
            super(R.layout.item_order_layout, null);
        }

        /**
         * Statuses 0, 2 and 3 set all three strings, 1 sets only the type text, and 4 sets type
         * and confirm text. Any other status leaves the bean's strings unchanged.
         */
        protected void bindItem(BindingViewHolder<ItemOrderLayoutBinding> holder, final GoodsOrderBean order) {
            if (order.getStatus() == 0) {
                order.setTypeString("");
                order.setCancelString("");
                order.setSureString("");
            } else if (order.getStatus() == 1) {
                order.setTypeString("");
            } else if (order.getStatus() == 2) {
                order.setTypeString("");
                order.setCancelString("");
                order.setSureString("");
            } else if (order.getStatus() == 3) {
                order.setTypeString("");
                order.setCancelString("");
                order.setSureString("");
            } else if (order.getStatus() == 4) {
                order.setTypeString("");
                order.setSureString("");
            }
            holder.getBinding().setOrder(order);
            holder.getBinding().setGoods(order.getGoods());
            holder.getBinding().setSize(order.getGoodsSize());
            // The presenter is bound into each item so item-level actions in the layout can call
            // it.
            holder.getBinding().setP(orderListPresenter);
        }
    }

    public OrderFragment.OrderAdapter createAdapter() {
        return new OrderFragment.OrderAdapter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Falls back to the current field when the key is absent, keeping any value
            // newInstance set.
            status = getArguments().getInt("status", status);
        }
        onRefresh();
    }

    public void refreshAfterResult() {
        ((RefreshListBinding) dataBind).refreshLayout.startRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        ((RefreshListBinding) dataBind).refreshLayout.setEnableLoadmore(true);
        orderListPresenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        orderListPresenter.initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result refreshes, through the layout's own refresh animation, which
        // runs the normal refresh path.
        if (resultCode == Activity.RESULT_OK) {
            refreshAfterResult();
        }
    }
}
