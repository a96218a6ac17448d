/*
 * Shows the user's message history list with pull-to-refresh but no load-more. init sets up the
 * toolbar and calls onRefresh, which asks a MessageHistoryPresenter to load the data; the
 * presenter is built with no view model. Before a row is bound, its bean gets a display price
 * derived from its money value.
 */
package com.velverio.gangfriend.home_e.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.MessageSuccessBean;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHistoryMessageLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.MessageHistoryPresenter;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;

public class MessageHistoryActivity extends BaseSwipeActivity {
    final MessageHistoryPresenter presenter = new MessageHistoryPresenter(this, null);

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    /**
     * Load-more is switched off, so the list is a single page that can only be refreshed.
     */
    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.setEnableLoadmore(false);
        return ((ActivityCommonLayoutBinding) dataBind).twinkRefresh;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityCommonLayoutBinding) dataBind).recycler.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityCommonLayoutBinding) dataBind).recycler;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("历史列表");
        onRefresh();
    }

    /**
     * No page counter is reset here; each refresh repeats the same load.
     */
    @Override
    public void onRefresh() {
        presenter.initData();
    }

    public HistoryAdapter createAdapter() {
        return new HistoryAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    protected class HistoryAdapter extends BindingQuickAdapter<MessageSuccessBean, BindingViewHolder<ItemHistoryMessageLayoutBinding>> {
        public HistoryAdapter() {
            super(R.layout.item_history_message_layout, null);
        }

        @Override
        protected void convert(BindingViewHolder<ItemHistoryMessageLayoutBinding> holder, MessageSuccessBean bean) {
            bindItem(holder, bean);
        }

        protected void bindItem(BindingViewHolder<ItemHistoryMessageLayoutBinding> holder, MessageSuccessBean bean) {
            // Zero money shows the free label; any other amount becomes ¥ followed by the value's
            // string form, so an integer amount of 15 gives ¥15.
            if (bean.getMoney() == 0) {
                bean.setPayMoney("免费");
            } else {
                bean.setPayMoney("¥" + bean.getMoney());
            }
            holder.getBinding().setData(bean);
        }
    }
}
