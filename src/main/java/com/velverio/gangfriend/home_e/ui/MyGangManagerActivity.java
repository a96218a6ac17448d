/*
 * Shows a paged feed of dynamic posts, each with an inline looping video player, for the stored
 * user or for another user whose id comes in the "type" extra. init sets the title, adds a scroll
 * listener and starts the first refresh. onRefresh and onLoadMoreRequested set page and ask the
 * presenter for data, and showDynamics replaces or appends the items it receives. Shared state
 * ties the parts together: page decides replace versus append, playingBean marks the flagged post,
 * and scrollOffset measures scrolling so a playing video can be paused.
 */
package com.velverio.gangfriend.home_e.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.DynamicBean;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomeBCopyLayoutBinding;
import com.velverio.gangfriend.databinding.VideoFengBinding;
import com.velverio.gangfriend.home_e.presenter.MyGangManagerPresenter;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.utils.BlCache;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

public class MyGangManagerActivity extends BaseSwipeActivity {
    /**
     * Holds a user id, despite its name. It is the "type" extra, or the stored id from
     * SharedPreferencesUtil when the extra is absent, so comparing it with that id decides both
     * the title and each post's self flag.
     */
    public int userType;

    final MyGangManagerPresenter presenter = new MyGangManagerPresenter(this, null);

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        return ((ActivityCommonLayoutBinding) dataBind).twinkRefresh;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return ((ActivityCommonLayoutBinding) dataBind).recycler;
    }

    public DynamicAdapter createAdapter() {
        return new DynamicAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        userType = getIntent().getIntExtra("type", SharedPreferencesUtil.queryUserID(this));
        initToolBar();
        if (userType == SharedPreferencesUtil.queryUserID(this)) {
            setTitle("我的拼友圈");
        } else {
            setTitle("拼友圈");
        }
        ((ActivityCommonLayoutBinding) dataBind).recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pause the playing video once the list has been scrolled far enough
                if (scrollOffset == 0) {
                    scrollOffset = dy;
                } else {
                    if (GSYVideoManager.instance().isPlaying()) {
                        scrollOffset += dy;
                        if (Math.abs(scrollOffset) > UIUtil.dpToPixel(200)) {
                            GSYVideoManager.onPause();
                            scrollOffset = 0;
                        }
                    }
                }
            }
        });
        onRefresh();
    }

    @Override
    public void onStartRefresh() {
        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.startRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onRefresh() {
        // Load more is enabled again because showDynamics turns it off after a short page, and
        // page 1 makes showDynamics replace rather than append.
        page = 1;
        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.setEnableLoadmore(true);
        presenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request. showDynamics appends a later page that is not
        // null, and replaces the data on page 1.
        page++;
        presenter.initData();
    }

    public void showDynamics(ArrayList<DynamicBean> items) {
        // A first page also releases all videos, so players on the old rows stop before the data
        // is replaced. An empty or null first page shows the empty state.
        if (page == 1) {
            GSYVideoManager.releaseAllVideos();
            if (items == null || items.size() == 0) {
                onEmptyState();
            }
            ((DynamicAdapter) mAdapter).setNewData(items);
        } else if (items != null) {
            ((DynamicAdapter) mAdapter).addData(items);
        }
        // A page shorter than num ends paging. If num were 10, a page of 7 would turn load more
        // off until the next onRefresh turns it on again. A null later page changes neither the
        // list nor paging.
        if (items != null && items.size() < num) {
            ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.setEnableLoadmore(false);
        }
    }
    @Override
    public void onBackPressedSupport() {
        // Back leaves a fullscreen video first, and it reaches the normal back handling only when
        // no player is fullscreen.
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.backFromWindowFull(this);
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Sets up one row's player: fullscreen comes from its own button, touch gestures are off,
     * playback loops, and the player is not released when audio focus is lost. Both start
     * callbacks clear the previous playingBean's flag, flag this bean and reset scrollOffset. That
     * way only the latest started bean stays flagged, and scroll distance counts from that start.
     */
    public void setupVideoPlayer(final StandardGSYVideoPlayer player, final int position, final DynamicBean bean) {
        player.setThumbPlay(true);
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.startWindowFullscreen(MyGangManagerActivity.this, false, true);
            }
        });
        player.setPlayPosition(position);
        player.setAutoFullWithSize(false);
        player.setReleaseWhenLossAudio(false);
        player.setShowFullAnimation(true);
        player.setIsTouchWiget(false);
        player.setLooping(true);
        player.setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
            @Override
            public void onClickStartIcon(String url, Object... objects) {
                if (playingBean != null) {
                    playingBean.setPlay(false);
                }
                bean.setPlay(true);
                playingBean = bean;
                scrollOffset = 0;

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                if (playingBean != null) {
                    playingBean.setPlay(false);
                }
                bean.setPlay(true);
                playingBean = bean;
                scrollOffset = 0;
            }
        });
    }

    /**
     * The bean whose video was last started from a row; onActivityResult clears its flag.
     */
    private DynamicBean playingBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI. A RESULT_OK also starts the refresh animation
        // through onStartRefresh.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            onStartRefresh();
        }
        if (playingBean != null) {
            playingBean.setPlay(false);
        }
    }

    /**
     * Scroll distance in units of dy since the last reset; 0 makes the next onScrolled call start
     * a new count.
     */
    private volatile int scrollOffset = 0;

     protected class DynamicAdapter extends BindingQuickAdapter {

        public DynamicAdapter() {
            super(R.layout.item_home_b_copy_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindDynamic((BindingViewHolder<ItemHomeBCopyLayoutBinding>) helper, (DynamicBean) item);
        }

        protected void bindDynamic(final BindingViewHolder<ItemHomeBCopyLayoutBinding> holder, final DynamicBean dynamic) {
            // The publish time is cut to its first 10 characters on the bean itself, and shorter
            // values are left alone.
            if (dynamic.getPublishTime() != null && dynamic.getPublishTime().length() >= 10) {
                dynamic.setPublishTime(dynamic.getPublishTime().substring(0, 10));
            }
            if (userType == SharedPreferencesUtil.queryUserID(MyGangManagerActivity.this)) {
                dynamic.setSelf(true);
            } else {
                dynamic.setSelf(false);
            }

            // A video_feng layout is inflated on each bind only to supply the ImageView used as
            // this player's thumbnail.
            final VideoFengBinding videoBinding = (VideoFengBinding) DataBindingUtil.bind(LayoutInflater.from(MyGangManagerActivity.this).inflate(R.layout.video_feng, null));

            // Build the video thumbnail off the main thread unless it is already cached
            if (BlCache.newInstance().getBitmapFromMemCache(Apis.IMAGE_URL + dynamic.getPhoto()) == null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // A photo value starting with "http" is used as is; any other value is
                        // appended to Apis.IMAGE_URL. setUp below uses the same rule.
                        final Bitmap bitmap = CommonUtils.createVideoThumbnail(dynamic.getPhoto() != null && dynamic.getPhoto().startsWith("http") ? dynamic.getPhoto() : Apis.IMAGE_URL + dynamic.getPhoto(), MediaStore.Images.Thumbnails.MICRO_KIND);
                        BlCache.newInstance().addBitmap(Apis.IMAGE_URL + dynamic.getPhoto(), bitmap);
                        ((ActivityCommonLayoutBinding) MyGangManagerActivity.this.dataBind).twinkRefresh.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isDestroyed()) {
                                    com.bumptech.glide.Glide.with(MyGangManagerActivity.this).load(bitmap).into(videoBinding.image);
                                }
                            }
                        });
                    }
                }).start();
            } else {
                com.bumptech.glide.Glide.with(MyGangManagerActivity.this).load(BlCache.newInstance().getBitmapFromMemCache(Apis.IMAGE_URL + dynamic.getPhoto())).into(videoBinding.image);
            }
            holder.getBinding().setData(dynamic);
            holder.getBinding().setP(presenter);
            holder.getBinding().video.setUp(dynamic.getPhoto() != null && dynamic.getPhoto().startsWith("http") ? dynamic.getPhoto() : Apis.IMAGE_URL + dynamic.getPhoto()
                    , false, null, null);
            holder.getBinding().video.setThumbImageView(videoBinding.image);
            setupVideoPlayer(holder.getBinding().video, holder.getPosition(), dynamic);
        }
    }

}
