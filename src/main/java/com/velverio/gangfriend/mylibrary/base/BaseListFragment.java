/*
 * Builds a pull-to-refresh list screen. onCreateView inflates the refresh_list layout and wires
 * the RecyclerView and placeholders itself rather than through initRecycler. It also routes the
 * refresh layout's pull-down and pull-up callbacks into onRefresh and onLoadMoreRequested, which
 * keep the page counter. setData uses that counter to either replace or append results and to
 * decide when the end is reached. Subclasses fetch data for the current page, pass it to setData,
 * and call onFinishLoad to stop the header and footer animations.
 */
package com.velverio.gangfriend.mylibrary.base;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;

import java.util.List;

public abstract class BaseListFragment<T extends ViewDataBinding, E extends BaseQuickAdapter,D>
      extends BaseSwipeListFragment<T, E,D>

      implements BaseQuickAdapter.RequestLoadMoreListener{

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // Inflated with no parent, so the root gets its layout params when the container attaches
       // it. BaseFragment.onCreateView is not called, so all setup happens here.
       dataBind = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
       View view = dataBind.getRoot();
       // The layout must hold a RecyclerView with android.R.id.list; the refresh layout with id
       // twink is optional and checked below.
       mRecyclerView = (RecyclerView) view.findViewById(android.R.id.list);
       mRefreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.twink);

       mRecyclerView.setHasFixedSize(true);
       mRecyclerView.setLayoutManager(initLayoutManager());

       // Unlike in initRecycler, initAdapter must return non-null here because the next line uses
       // the result straight away.
       mAdapter = initAdapter();

       mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);


       mEmptyView = getEmptyView();
       if (mEmptyView != null) {
           mEmptyView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   onRefresh();
               }
           });
       }

       mLoadingView = getLoadingView();
       mErrorView = getErrorView();

       if (mErrorView != null) {
           mErrorView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   onRefresh();
               }
           });
       }

       mRecyclerView.setAdapter(mAdapter);

       if (mRefreshLayout != null) {
           mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
           // Pull-down maps to onRefresh and pull-up to onLoadMoreRequested; the other overrides
           // only forward to the base listener.
           mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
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

               @Override
               public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                   BaseListFragment.this.onRefresh();
               }

               @Override
               public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                   BaseListFragment.this.onLoadMoreRequested();
               }


               @Override
               public void onRefreshCanceled() {
                   super.onRefreshCanceled();
               }

               @Override
               public void onFinishRefresh() {
               }
           });
       }
       // initView runs last, once the list, adapter and refresh layout are ready.
       initView(savedInstanceState);
       return view;
   }

   public void setLine(int id) {
      // The id argument is the position in the decoration list where the divider is inserted, not
      // a view id.
      mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), 0), id);
   }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page=1;
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter rises here, so a subclass override that calls super first fetches the new
        // page number.
        page++;
    }

    /**
     * Page 1 replaces the list and later pages append, and a page shorter than num ends load-more.
     * With num 10: page 1 with 7 items calls onLoadMoreEnd and then shows them. Page 1 with no
     * items shows the empty placeholder. Page 3 with 10 items appends them and keeps loading. Page
     * 3 with null appends nothing and ends.
     */
    public void setData(List<D> data) {
        if (page == 1) {
            if (data == null || data.size() == 0) {
                onEmptyState();
            } else {
                if (data.size() <num) {
                    onLoadMoreEnd();
                }
            }

            mAdapter.setNewData(data);
        } else {
            if (data != null) {
                mAdapter.addData(data);
            }
            if (data == null || data.size() <num) {
                onLoadMoreEnd();
            }
        }
    }

    @Override
    public void onFinishLoad() {
        if (mRefreshLayout != null) {
            mRefreshLayout.onFinishRefresh();
            mRefreshLayout.onFinishLoadMore();
        }
    }


   @Override
   protected int getLayoutId() {
      return R.layout.refresh_list;
   }


}
