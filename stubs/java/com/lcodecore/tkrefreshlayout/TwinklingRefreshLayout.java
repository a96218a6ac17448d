// Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout):
// a layout around scrolling content; pulling the content down past its top refreshes, pulling it
// up past its end loads more, each through the RefreshListenerAdapter.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class TwinklingRefreshLayout extends RelativeLayout {

    private IHeaderView mHeaderView;
    private RefreshListenerAdapter mListener = new RefreshListenerAdapter() {
    };
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private float fraction;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pulling;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 80 * getResources().getDisplayMetrics().density;
    }

    public void setHeaderView(IHeaderView headerView) {
        if (mHeaderView != null) removeView(mHeaderView.getView());
        mHeaderView = headerView;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_TOP);
        headerView.getView().setVisibility(refreshing ? VISIBLE : GONE);
        addView(headerView.getView(), lp);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /** Content scrolls only: no pull to refresh or load more. */
    public void setPureScrollModeOn() {
        enableRefresh = false;
        enableLoadmore = false;
    }

    /** Shows the header and calls onRefresh (after views set up in this frame are done). */
    public void startRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                refreshing = true;
                if (mHeaderView != null) {
                    mHeaderView.getView().setVisibility(VISIBLE);
                    mHeaderView.startAnim();
                }
                mListener.onRefresh(TwinklingRefreshLayout.this);
            }
        });
    }

    public void startLoadMore() {
        post(new Runnable() {
            @Override
            public void run() {
                loadingMore = true;
                mListener.onLoadMore(TwinklingRefreshLayout.this);
            }
        });
    }

    public void finishRefreshing() {
        onFinishRefresh();
    }

    public void finishLoadmore() {
        onFinishLoadMore();
    }

    /** Ends a refresh: hides the header and tells the listener. */
    public void onFinishRefresh() {
        if (mHeaderView != null) {
            mHeaderView.reset();
            mHeaderView.getView().setVisibility(GONE);
        }
        if (refreshing) {
            refreshing = false;
            mListener.onFinishRefresh();
        }
    }

    public void onFinishLoadMore() {
        loadingMore = false;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mHeaderView == null || child != mHeaderView.getView()) return child;
        }
        return null;
    }

    /** Decides from a move of dy whether a pull starts: down at the content's top, up at its end. */
    private void checkPull(float dy) {
        View content = getContent();
        if (pulling != 0 || content == null) return;
        if (dy > touchSlop && enableRefresh && !refreshing && !content.canScrollVertically(-1)) {
            pulling = 1;
        } else if (dy < -touchSlop && enableLoadmore && !loadingMore && !content.canScrollVertically(1)) {
            pulling = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkPull(ev.getY() - downY);
        }
        return pulling != 0;
    }

    /**
     * Only the header text follows the pull here; the library also moves the content with the
     * finger and animates it back.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                checkPull(ev.getY() - downY);
                fraction = Math.abs(ev.getY() - downY) / triggerDistance;
                if (pulling == 1) {
                    if (mHeaderView != null) {
                        mHeaderView.getView().setVisibility(VISIBLE);
                        mHeaderView.onPullingDown(fraction);
                    }
                    mListener.onPullingDown(this, fraction);
                } else if (pulling == -1) {
                    mListener.onPullingUp(this, fraction);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling == 1) {
                    mListener.onPullDownReleasing(this, fraction);
                    if (fraction >= 1) {
                        startRefresh();
                    } else {
                        onFinishRefresh();
                        mListener.onRefreshCanceled();
                    }
                } else if (pulling == -1) {
                    mListener.onPullUpReleasing(this, fraction);
                    if (fraction >= 1) startLoadMore();
                }
                pulling = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
