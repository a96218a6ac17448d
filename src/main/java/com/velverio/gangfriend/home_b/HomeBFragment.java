/*
 * Paged feed of posts, each with an inline video player, in a pull-to-refresh list. onRefresh
 * resets to page 1 and onLoadMoreRequested advances the page before asking HomeListPresenter for
 * data. showDynamics replaces the list on page 1 and appends on later pages. A header showing a
 * count of points is added once through showPoints and removed after PointActivity returns.
 * Playback state is shared through playingBean, videoOffset and scrollTotal. The player is paused
 * on scroll, pause or hide, and released on destroy or a page-1 reload.
 */
package com.velverio.gangfriend.home_b;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.DynamicBean;
import com.velverio.gangfriend.bean.PointBean;
import com.velverio.gangfriend.databinding.ActivityCommonLayoutBinding;
import com.velverio.gangfriend.databinding.HeadSecondLayoutBinding;
import com.velverio.gangfriend.databinding.ItemHomeBLayoutBinding;
import com.velverio.gangfriend.databinding.VideoFengBinding;
import com.velverio.gangfriend.home_b.presenter.HomeListPresenter;
import com.velverio.gangfriend.home_b.model.SelectionModel;
import com.velverio.gangfriend.home_b.ui.PointActivity;
import com.velverio.gangfriend.home_b.ui.PublishFriendActivity;
import com.velverio.gangfriend.home_e.ui.AttendSignTeamActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeListFragment;
import com.velverio.gangfriend.mylibrary.utils.BlCache;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;

import java.util.ArrayList;

/**
 * 拼友
 */
public class HomeBFragment extends BaseSwipeListFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    public BaseQuickAdapter initAdapter() {

        return newAdapter();
    }


    /**
     * Declared before the presenter because field initialisers run in order and the presenter
     * receives this model.
     */
    final SelectionModel model = new SelectionModel();
    final HomeListPresenter presenter = new HomeListPresenter(this, model);

    public DynamicAdapter newAdapter() {
        return new DynamicAdapter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initSwipeView(((ActivityCommonLayoutBinding) dataBind).twinkRefresh, ((ActivityCommonLayoutBinding) dataBind).recycler);
        initToolBar();
        initBar();
        setTitle("拼友圈");

        setRightImage(R.drawable.icon_camera_white);
        // Inflated once here but attached only in showPoints; headerAdded tracks whether it is
        // currently in the adapter.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.head_second_layout, null);
        headBinding = DataBindingUtil.bind(headerView);


        //判断视频播放器滚动完全后消失
        ((ActivityCommonLayoutBinding) dataBind).recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // scrollTotal sums all vertical scroll since the last reset. While videoOffset is 0 it
            // takes the current dy. While playing it keeps summing, and once the total passes
            // 200dp in either direction GSYVideoManager.onPause() is called and counting restarts at 0.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //计算滚动大小到当前页或同页上下页的监听
                scrollTotal += dy;
                System.out.println(dy);
                System.out.println(scrollTotal + "--sc-");
                // A zero offset only takes the current dy as a new start value. Distance is summed
                // only while a video plays, and each start click resets it to 0 in setupVideo.
                if (videoOffset == 0) {
                    videoOffset = dy;
                } else if (GSYVideoManager.instance().isPlaying()) {
                    videoOffset += dy;
                    // Example: at a density of 3, 200dp is 600px, so scrolls of 300 and then 350
                    // pixels give 650 and pause playback.
                    if (Math.abs(videoOffset) > UIUtil.dpToPixel(200)) {
                        GSYVideoManager.onPause();//上下滑动200dp释放
                        videoOffset = 0;
                    }
                }
            }
        });

    }

    /**
     * Starts the refresh layout's refresh from code; onActivityResult uses it after publishing and
     * after other results return.
     */
    public void refreshAfterResult() {
        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.startRefresh();
    }

    @Override
    public void rightOnClick(View view) {
        // A stored id of -1 means no one is logged in, so the login screen opens instead.
        if (SharedPreferencesUtil.queryUserID(getActivity()) == -1) {
            CommonUtils.toLogin(getActivity());
        } else {
            // Only a cached user whose isTuan is nonzero may publish. Code 101 is used here, and
            // its OK result reaches the reload branch of onActivityResult. Other users get a toast
            // and the sign-up screen.
            if ((MyUser.newInstance().getBean() != null && MyUser.newInstance().getBean().getIsTuan() != 0)) {
                toNewActivity(PublishFriendActivity.class, 101);
            } else {

                CommonUtils.showToast(getActivity(), "只有团长才能发布");
                toNewActivity(AttendSignTeamActivity.class);
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 4002 is the code showPoints uses for PointActivity. Dropping the header and clearing
            // headerAdded lets the next non-empty showPoints add it again. Resetting scrollTotal
            // lets that call scroll back to the top.
            if (requestCode == 4002) {
                if (headerAdded)
                    ((DynamicAdapter) mAdapter).removeHeaderView(headerView);
                headerAdded = false;
                scrollTotal = 0;
            } else {
                // A post published, replied to or deleted: the list reloads.
                refreshAfterResult();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shared player is paused whenever the host pauses, so audio does not keep playing in
        // the background.
        GSYVideoManager.onPause();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Pauses the player and clears the play flag of the last started bean when this tab is hidden.
        GSYVideoManager.onPause();
        if (playingBean != null) {
            playingBean.setPlay(false);
        }
    }

    @Override
    public void onSupportVisible() {

        // Points are requested on each appearance of the tab, but only for a logged-in user.
        if (SharedPreferencesUtil.queryUserID(getContext()) != -1)
            presenter.loadWishMessages();
    }

    @Override
    public boolean onBackPressedSupport() {
        // While a player is fullscreen, back is consumed here and not passed to the base class.
        if (GSYVideoManager.isFullState(getActivity()))
            return true;
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All players are released when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //首次刷新
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Load-more is switched back on because showDynamics switches it off after a short page.
        page = 1;
        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.setEnableLoadmore(true);
        presenter.initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so the next call is made for the following
        // page.
        page++;
        presenter.initData();
    }

    /**
     * On page 1 players are released first, since the rows holding them are about to be replaced.
     * A null or empty first page shows the empty state. On later pages a null result adds nothing.
     */
    public void showDynamics(ArrayList<DynamicBean> data) {
        if (page == 1) {
            //如果是首页或者下拉刷新 那么将播放器释放掉
            GSYVideoManager.releaseAllVideos();
            if (data == null || data.size() == 0)
                onEmptyState();
            ((DynamicAdapter) mAdapter).setNewData(data);
        } else if (data != null) {
            ((DynamicAdapter) mAdapter).addData(data);
        }

        // A page shorter than num means there is no more. For example, with num 10, seven items
        // turn load-more off until the next refresh.
        if (data != null && data.size() < num)
            ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.setEnableLoadmore(false); //到底了
    }

    private boolean headerAdded = false;
    HeadSecondLayoutBinding headBinding;
    View headerView;

    public void showPoints(ArrayList<PointBean> data) {
        // Only the first non-empty call attaches the header. While it stays attached, later calls
        // change neither the avatar nor the count. The avatar comes from the first point's other
        // user. With no scroll recorded since the last reset, the list jumps to position 0 so the
        // new header is visible.
        if (!headerAdded && data.size() > 0) {
            ((DynamicAdapter) mAdapter).addHeaderView(headerView);
            headBinding.setData(data.get(0).getOtherUser().getHeadImg());
            headBinding.headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNewActivity(PointActivity.class, 4002);
                }
            });
            headerAdded = true;

            headBinding.countText.setText(data.size() + "");

            if (scrollTotal == 0) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }


    //全屏播放控件
    public void setupVideo(StandardGSYVideoPlayer videoPlayer, final int position, final DynamicBean bean) {
        // Sets the player up for thumbnail-started looping playback without touch gestures and
        // with its own fullscreen button. Both start callbacks clear the play flag on the
        // previously playing bean, mark this bean, and reset videoOffset so the scroll-pause
        // distance counts from this start.
        videoPlayer.setThumbPlay(true);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(getActivity(), false, true);
            }
        });

        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(false);

        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setLooping(true);
        videoPlayer.setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
            @Override
            public void onClickStartIcon(String url, Object... objects) {
                if (playingBean != null) {
                    playingBean.setPlay(false);
                }
                bean.setPlay(true);
                playingBean = bean;
                videoOffset = 0;
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                if (playingBean != null) {
                    playingBean.setPlay(false);
                }
                bean.setPlay(true);
                playingBean = bean;
                videoOffset = 0;
            }
        });
    }

    /**
     * Both counters are written from the scroll listener and the player callbacks; scrollTotal is
     * reset only by a 4002 result.
     */
    private volatile int videoOffset = 0;//开始播放后累计的滚动距离
    private volatile int scrollTotal = 0;
    /**
     * Bean of the most recently started video; the start callbacks keep at most one bean flagged
     * as playing through it.
     */
    public DynamicBean playingBean;

    protected class DynamicAdapter extends BindingQuickAdapter {

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindDynamic((BindingViewHolder) helper, (DynamicBean) item);
        }

        public DynamicAdapter() {
            super(R.layout.item_home_b_layout, null);
        }


        protected void bindDynamic(final BindingViewHolder<ItemHomeBLayoutBinding> helper, final DynamicBean bean) {
            // A time string of 10 or more characters keeps only its first 10. Shorter or null
            // values are left as they are, so binding the same bean again changes nothing.
            if (bean.getPublishTime() != null && bean.getPublishTime().length() >= 10) {
                bean.setPublishTime(bean.getPublishTime().substring(0, 10));
            }

            bean.getUserInfo().setAge(TimeUtils.getYearsOld(bean.getUserInfo().getBirthday()) + "");

            // A fresh thumbnail view is inflated for every bind and handed to the player below.
            final VideoFengBinding videoBinding = DataBindingUtil.bind(LayoutInflater.from(getContext()).inflate(R.layout.video_feng, null));

            // The bean is marked as the viewer's own only when someone is logged in and their id
            // matches the post's userId.
            if (SharedPreferencesUtil.queryUserID(getContext()) != -1 &&
                    SharedPreferencesUtil.queryUserID(getContext()) == bean.getUserId()) {
                bean.setSelf(true);
            } else {
                bean.setSelf(false);
            }

            //cache
            if (BlCache.newInstance().getBitmapFromMemCache(Apis.IMAGE_URL + bean.getPhoto()) == null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {


                        final Bitmap bitmap = CommonUtils.createVideoThumbnail((bean.getPhoto() == null ? false :
                                bean.getPhoto().startsWith("http")) ?
                                bean.getPhoto() : (Apis.IMAGE_URL + bean.getPhoto()), 3);
                        BlCache.newInstance().addBitmap(Apis.IMAGE_URL + bean.getPhoto(), bitmap);

                        ((ActivityCommonLayoutBinding) dataBind).twinkRefresh.post(new Runnable() {
                            @Override
                            public void run() {
                                // The fragment may be detached by the time the thumbnail is ready,
                                // so Glide is called only while a context exists.
                                if (getContext() != null) {
                                    Glide.with(getContext()).load(bitmap).into(videoBinding.image);
                                }

                            }
                        });

                    }
                }).start();

            } else {

                // On a cache hit the stored bitmap is loaded straight away on the binding thread.
                Bitmap bitmap = BlCache.newInstance().getBitmapFromMemCache(Apis.IMAGE_URL + bean.getPhoto());
                Glide.with(getContext()).load(bitmap).into(videoBinding.image);
            }


            helper.getBinding().setData(bean);
            helper.getBinding().setP(presenter);

            helper.getBinding().videoPlayer.setThumbImageView(videoBinding.image);
            // Uses the same absolute-or-prefixed URL rule as the thumbnail, so both point to the
            // same video.
            helper.getBinding().videoPlayer.setUp((bean.getPhoto() == null ? false :
                    bean.getPhoto().startsWith("http")) ?
                    bean.getPhoto() : (Apis.IMAGE_URL + bean.getPhoto()), false, null, null);

            // The holder position is passed as the play position, and the bean lets the start
            // callbacks track which post is playing.
            setupVideo(helper.getBinding().videoPlayer, helper.getPosition(), bean);


        }
    }


}
