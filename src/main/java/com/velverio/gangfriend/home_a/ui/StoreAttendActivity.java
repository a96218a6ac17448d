/*
 * Lets the user pick one reference store from a list that StoreAttendPresenter loads, and hands
 * that store back to the calling screen. The list loads once during init and again on every
 * refresh. Tapping a row puts the chosen StoreBean into the result intent under "bean", sets
 * RESULT_OK and closes the screen.
 */
package com.velverio.gangfriend.home_a.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.StoreBean;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.ItemStoreAttendLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.StoreAttendPresenter;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

public class StoreAttendActivity extends BaseSwipeActivity {

    /**
     * The presenter gets no view model. It loads data through initData, which onRefresh calls.
     */
    final StoreAttendPresenter attendPresenter = new StoreAttendPresenter(this, null);

    @Override
    public BindingQuickAdapter initAdapter() {
        return newAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        return ((ActivityCommonLayoutBinding) dataBind).twinkRefresh;
    }

    /**
     * Each call adds one more divider decoration to the list.
     */
    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityCommonLayoutBinding) dataBind).recycler.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityCommonLayoutBinding) dataBind).recycler;
    }

    public StoreAttendAdapter newAdapter() {
        return new StoreAttendAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("参考店铺");
        // Triggers the first load right away, through the same path that a refresh uses.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        attendPresenter.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    protected class StoreAttendAdapter extends BindingQuickAdapter {

        @Override
        protected void convert(BaseViewHolder holder, Object o) {
            bindStore((BindingViewHolder) holder, (StoreBean) o);
        }

        public StoreAttendAdapter() {
            super(R.layout.item_store_attend_layout, null);
        }

        protected void bindStore(BindingViewHolder<ItemStoreAttendLayoutBinding> bindingViewHolder,
                                 final StoreBean store) {
            // Builds the label from the average price on the bean itself. For example, 35.0
            // becomes "人均￥" followed by TimeUtils.doubleUtilZero's rendering of 35.0.
            store.setStrName("人均￥" + TimeUtils.doubleUtilZero(store.getAveragePrice()));
            bindingViewHolder.getBinding().setData(store);
            bindingViewHolder.getBinding().llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // StoreBean must be Serializable or Parcelable for this putExtra overload to
                    // compile. The caller reads the chosen store back from the "bean" extra.
                    Intent intent = new Intent();
                    intent.putExtra("bean", store);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }
}
