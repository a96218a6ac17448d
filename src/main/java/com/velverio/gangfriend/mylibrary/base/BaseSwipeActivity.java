package com.velverio.gangfriend.mylibrary.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;

import java.util.List;

/**
 * Base for activities with a swipe-to-refresh list, the activity side of BaseSwipeListFragment and
 * BaseListFragment. The list, adapter and refresh layout are wired before init runs; pull down and
 * pull up feed onRefresh and onLoadMoreRequested.
 */
public abstract class BaseSwipeActivity<T extends ViewDataBinding> extends BaseActivity<T>
        implements BaseQuickAdapter.RequestLoadMoreListener {

    public BindingQuickAdapter mAdapter;
    public RecyclerView mRecyclerView;
    protected TwinklingRefreshLayout mRefreshLayout;
    public View mEmptyView;
    public View mLoadingView;

    public int num = 10;
    public int page = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRecyclerView = getRecyclerView();
        mRefreshLayout = getSwipeRefreshLayout();
        mRecyclerView.setLayoutManager(initLayoutManager());

        mAdapter = initAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Tapping the empty view retries through onRefresh, the same path as a pull-down.
        mEmptyView = getEmptyView();
        if (mEmptyView != null) {
            mEmptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRefresh();
                }
            });
        }
        mLoadingView = getLoadingView();
        mRecyclerView.setAdapter(mAdapter);

        if (mRefreshLayout != null) {
            mRefreshLayout.setHeaderView(new SinaRefreshView(this));
            mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    BaseSwipeActivity.this.onRefresh();
                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    BaseSwipeActivity.this.onLoadMoreRequested();
                }
            });
        }
        // Runs last, so init can already use mAdapter.
        super.initView(savedInstanceState);
    }

    protected abstract TwinklingRefreshLayout getSwipeRefreshLayout();

    protected abstract RecyclerView getRecyclerView();

    public abstract BindingQuickAdapter initAdapter();

    protected RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public View getEmptyView() {
        return inflateView(R.layout.empty_layout);
    }

    public View getLoadingView() {
        return inflateView(R.layout.empty_layout);
    }

    protected View inflateView(int id) {
        return getLayoutInflater().inflate(id, (ViewGroup) mRecyclerView.getParent(), false);
    }

    /**
     * Starts a refresh through the refresh layout, which then calls onRefresh.
     */
    public void onStartRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.startRefresh();
        }
    }

    /**
     * Finishes both refresh and load-more, whichever was running.
     */
    public void onFinishLoad() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefreshing();
            mRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Load-more stays off until onRefresh turns it back on.
     */
    public void onLoadMoreEnd() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadmore(false);
        }
    }

    public void onEmptyState() {
        if (mEmptyView == null) {
            return;
        }
        mAdapter.setEmptyView(mEmptyView);
    }

    public void onLoadingState() {
        if (mLoadingView == null) {
            return;
        }
        mAdapter.setEmptyView(mLoadingView);
    }

    public void onRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadmore(true);
        }
        page = 1;
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
    }

    /**
     * Page 1 replaces the list and later pages append. A short page ends load-more, and an empty
     * first page shows the empty view.
     */
    public void setData(List data) {
        if (page == 1) {
            if (data == null || data.size() == 0) {
                onEmptyState();
            } else if (data.size() < num) {
                onLoadMoreEnd();
            }
            mAdapter.setNewData(data);
        } else {
            if (data != null) {
                mAdapter.addData(data);
            }
            if (data == null || data.size() < num) {
                onLoadMoreEnd();
            }
        }
    }

    public void setData(PageData data) {
        setData(data.getRecords());
    }
}
