/*
 * Lists system messages using the refresh and paging flow of BaseSwipeActivity. This class
 * supplies the layout, the RecyclerView, the refresh layout and an adapter. onRefresh resets the
 * inherited page counter to 1, re-enables load-more and asks the presenter for data.
 * onLoadMoreRequested advances page and asks again. Each row binds its message, renders the
 * content as HTML and, when tapped, opens SystemMessageDetailActivity with the bean itself.
 */
package com.velverio.gangfriend.home_c.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.SystemMessageBean;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.ItemSystemMessageLayoutBinding;
import com.velverio.gangfriend.home_c.presenter.SystemMessagePresenter;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;

public class SystemMessageListActivity extends BaseSwipeActivity {
    /**
     * Created when the field initialiser runs, with this activity and null as its arguments.
     */
    final SystemMessagePresenter presenter = new SystemMessagePresenter(this, null);


    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only delegates to the base class; setup happens in init.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        // The cast is needed because dataBind is not typed as ActivityCommonLayoutBinding here. It
        // matches because getLayoutId returns activity_common_layout.
        return ((ActivityCommonLayoutBinding) dataBind).twinkRefresh;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((ActivityCommonLayoutBinding) dataBind).recycler;
    }

    public SystemMessageAdapter createAdapter() {
        return new SystemMessageAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("系统消息");
        // The first load goes through the same path as a pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.setEnableLoadmore(true);
        presenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        page += 1;
        presenter.initData();
    }

    protected class SystemMessageAdapter extends BindingQuickAdapter {

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem((BindingViewHolder) helper, (SystemMessageBean) item);
        }

        public SystemMessageAdapter() {
            // Every row uses item_system_message_layout, and the adapter starts with no data
            // (null).
            super(R.layout.item_system_message_layout, null);
        }

        protected void bindItem(BindingViewHolder<ItemSystemMessageLayoutBinding> holder, final SystemMessageBean bean) {
            holder.getBinding().setData(bean);
            // Overwrites the bound content text with parsed HTML, so markup shows as formatting
            // rather than raw tags.
            holder.getBinding().contentText.setText(Html.fromHtml(bean.getContent()));
            holder.getBinding().itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the whole bean to the detail screen, which expects it as a
                    // Serializable SystemMessageBean.
                    toNewActivity(SystemMessageDetailActivity.class, bean);
                }
            });
        }
    }
}
