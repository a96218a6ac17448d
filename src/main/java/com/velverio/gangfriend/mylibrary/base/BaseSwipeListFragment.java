/*
 * Base fragment for a data-bound list that pairs a RecyclerView with an optional
 * TwinklingRefreshLayout for pull-down refresh and pull-up paging. onCreateView inflates the
 * layout and then calls initView. initSwipeView sets the list, adapter and refresh layout that the
 * other helpers read. Pull gestures are forwarded to onRefresh and onLoadMoreRequested, which
 * fetch data. Results come back through onLoadComplete, onFinishLoadMore, onRefreshFinish,
 * onFinishLoad or onLoadMoreEnd. Every helper that touches mRefreshLayout checks it for null, so
 * the list also works without a refresh layout.
 */
package com.velverio.gangfriend.mylibrary.base;

import android.app.ProgressDialog;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;

public abstract class BaseSwipeListFragment<T extends ViewDataBinding, E extends BaseQuickAdapter, D>
        extends BaseFragment<T, E> implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Null when initSwipeView was given no refresh layout; each helper below then skips its call.
     */
    protected TwinklingRefreshLayout mRefreshLayout;
    protected ProgressDialog dialog = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the container passed in is not used;
        // the fragment framework attaches the returned root view itself.
        dataBind = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        View view = dataBind.getRoot();
        // initView runs only after dataBind is set, so it can read views from the binding, for
        // example to pass them to initSwipeView.
        initView(savedInstanceState);
        return view;
    }

    /**
     * Must run before addLine, onLoadComplete or the finish helpers are used, because they read
     * the fields assigned here. Passing a null refresh layout gives a plain list with no pull
     * gestures.
     */
    public void initSwipeView(TwinklingRefreshLayout mRefreshLayout, RecyclerView xRecyclerView) {
        mRecyclerView = xRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        mRecyclerView.setHasFixedSize(true);
        // The layout manager comes from initLayoutManager, so subclasses choose it without
        // changing this method.
        mRecyclerView.setLayoutManager(initLayoutManager());

        mAdapter = initAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Tapping the empty or error view retries through onRefresh, the same path a pull-down
        // takes.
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
        mErrorView = getErrorView();
        if (mErrorView != null) {
            mErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRefresh();
                }
            });
        }

        mRecyclerView.setAdapter(mAdapter);

        // Everything below needs the refresh layout; without one, setup ends once the adapter is
        // attached.
        if (mRefreshLayout == null)
            return;

        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));

        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefreshCanceled() {
                super.onRefreshCanceled();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                // Pull-up is routed to the load-more callback from
                // BaseQuickAdapter.RequestLoadMoreListener, which subclasses implement to fetch
                // the next page.
                BaseSwipeListFragment.this.onLoadMoreRequested();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                // Routes pull-down to this fragment's onRefresh, so an override that calls super
                // also re-enables paging.
                BaseSwipeListFragment.this.onRefresh();
            }

            @Override
            public void onFinishRefresh() {

            }

            @Override
            public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingDown(refreshLayout, fraction);
            }

            @Override
            public void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingUp(refreshLayout, fraction);
            }

            @Override
            public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullDownReleasing(refreshLayout, fraction);
            }

            @Override
            public void onPullUpReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullUpReleasing(refreshLayout, fraction);
            }

        });
    }

    /**
     * Does nothing until mRecyclerView is set. Each call adds one more RecycleViewDivider
     * decoration with the given size.
     */
    protected void addLine(int size) {
        if (mRecyclerView == null)
            return;
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, size));
    }

    /**
     * Appends the loaded page to the adapter and then ends the load-more animation. It needs
     * mAdapter, so it only works after initSwipeView.
     */
    protected void onLoadComplete(D o) {
        mAdapter.addData(o);
        onFinishLoadMore();
    }

    public void onFinishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadmore();
        }
    }

    public void onRefreshFinish() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefreshing();
        }
    }

    /**
     * Calls both finishLoadmore() and finishRefreshing(), for callers that don't know whether a refresh or a load-more is in
     * progress.
     */
    public void onFinishLoad() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadmore();
            mRefreshLayout.finishRefreshing();
        }
    }

    /**
     * Turns off pull-up paging once the last page is reached; onRefresh turns it back on.
     */
    public void onLoadMoreEnd() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadmore(false);
        }
    }

    /**
     * Re-enables paging, so a refresh after onLoadMoreEnd can load pages again. Subclass overrides
     * must call super to keep this.
     */
    @Override
    public void onRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public abstract E initAdapter();

    @Override
    protected abstract int getLayoutId();
}
