/*
 * Shows one post's detail: a header with the post's author data and video, then a paged list of
 * top-level comments, each with its nested replies. onRefresh asks WishDetailPresenter for the
 * detail and onLoadMoreRequested asks for the next page. bindDynamic fills the header and setData
 * fills the list. The same DynamicDetailModel is bound to the page and to the header, so a reply
 * target chosen by tapping a comment reaches both. A global layout listener detects the soft
 * keyboard and resizes the root view. Video playback through GSYVideoManager is paused, brought
 * back from full screen, and released along with the activity's lifecycle.
 */
package com.velverio.gangfriend.home_b.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.DynamicBean;
import com.velverio.gangfriend.bean.ReplyAllBean;
import com.velverio.gangfriend.bean.ReplyBean;
import com.velverio.gangfriend.databinding.ActivityGangFriendDetailLayoutBinding;
import com.velverio.gangfriend.databinding.HeadGandFriendLayoutBinding;
import com.velverio.gangfriend.databinding.ItemChatLayoutBinding;
import com.velverio.gangfriend.databinding.ItemReplyLayoutBinding;
import com.velverio.gangfriend.databinding.VideoFengBinding;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_b.model.DynamicDetailModel;
import com.velverio.gangfriend.home_b.presenter.WishDetailPresenter;
import com.velverio.gangfriend.home_e.ui.ComplainActivity;
import com.velverio.gangfriend.mylibrary.adapter.BindingQuickAdapter;
import com.velverio.gangfriend.mylibrary.adapter.BindingViewHolder;
import com.velverio.gangfriend.mylibrary.base.BaseSwipeActivity;
import com.velverio.gangfriend.mylibrary.ui.OnSoftKeyboardStateChangedListener;
import com.velverio.gangfriend.mylibrary.utils.BlCache;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.RecycleViewDivider;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;
import com.velverio.gangfriend.mylibrary.utils.UIUtil;
import com.umeng.socialize.UMShareAPI;

import io.rong.imkit.utilities.RongUtils;

import java.util.ArrayList;
import java.util.List;

public class GangFriendDetailActivity extends BaseSwipeActivity {
    /**
     * Read from the launching intent's "type" extra, with 0 when the extra is absent.
     */
    public int type;
    /**
     * The last keyboard state the layout listener saw; listeners are called only when this
     * changes.
     */
    private boolean keyboardShown;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Called in the order they were added; null is never added.
     */
    private ArrayList<OnSoftKeyboardStateChangedListener> keyboardListeners;
    private OnSoftKeyboardStateChangedListener keyboardListener;

    /**
     * Created when the activity is constructed, so both already exist when init attaches them to
     * the bindings.
     */
    final DynamicDetailModel model = new DynamicDetailModel();
    final WishDetailPresenter presenter = new WishDetailPresenter(this, model);
    private HeadGandFriendLayoutBinding headBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gang_friend_detail_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must exist before the addKeyboardListener call just below, which adds to it.
        keyboardListeners = new ArrayList<>();
        keyboardListener = new OnSoftKeyboardStateChangedListener() {
            @Override
            public void OnSoftKeyboardStateChanged(boolean shown, int height) {
                // When the keyboard is shown, the root's height becomes screen height minus
                // keyboard height plus getBarHeight(); for example 1920 − 800 + 60 = 1180 px. This
                // keeps the bottom of the layout above the keyboard. When the keyboard is hidden,
                // the root fills its parent again.
                if (shown) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            UIUtil.getScreenHeight() - height + getBarHeight());
                    ((ActivityGangFriendDetailLayoutBinding) dataBind).root.setLayoutParams(layoutParams);
                } else {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
                    ((ActivityGangFriendDetailLayoutBinding) dataBind).root.setLayoutParams(layoutParams);
                }
            }
        };
        addKeyboardListener(keyboardListener);
        type = getIntent().getIntExtra("type", 0);
        ((ActivityGangFriendDetailLayoutBinding) dataBind).setModel(model);
        ((ActivityGangFriendDetailLayoutBinding) dataBind).setP(presenter);
        initToolBar();
        setTitle("");
        // The header is inflated with no parent and bound here, so bindDynamic can fill it later.
        // It is added as the adapter's header, so it scrolls together with the comments.
        View headView = LayoutInflater.from(this).inflate(R.layout.head_gand_friend_layout, null);
        headBinding = (HeadGandFriendLayoutBinding) DataBindingUtil.bind(headView);
        ((ChatAdapter) mAdapter).addHeaderView(headView);

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The visible window frame shrinks when the keyboard opens, so the difference
                // between screen height and frame height is taken as the keyboard height. A
                // difference above a third of the screen counts as shown: with a 1920 px screen, a
                // 1100 px frame gives 820 > 640. The && binds tighter than ||, so the test is true
                // only when the state flips.
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int heightDiff = RongUtils.screenHeight - (r.bottom - r.top);
                boolean shown = heightDiff > RongUtils.screenHeight / 3;
                if (keyboardShown && !shown || !keyboardShown && shown) {
                    keyboardShown = shown;
                    for (int i = 0; i < keyboardListeners.size(); ++i) {
                        keyboardListeners.get(i).OnSoftKeyboardStateChanged(keyboardShown, heightDiff);
                    }
                }
            }
        };
        addKeyboardListener(new OnSoftKeyboardStateChangedListener() {
            @Override
            public void OnSoftKeyboardStateChanged(boolean shown, int height) {
            }
        });
        // Attached to the decor view so it runs on every layout of the window; onDestroy removes
        // it using the same reference.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // The first load starts as soon as setup finishes.
        onRefresh();
    }


    public ChatAdapter createAdapter() {
        return new ChatAdapter();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes setData replace the list instead of appending to it.
        page = 1;
        presenter.loadWishDetail();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so when setData later sees a page above 1 it
        // appends.
        page++;
        ((ActivityGangFriendDetailLayoutBinding) dataBind).refreshLayout.setEnableLoadmore(true);
        presenter.initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share library so its callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    public void setData(List data) {
        // On page 1 the list is replaced, and a non-empty page shorter than num ends load-more;
        // for example 7 items with num 10. A null or empty first page still replaces the list but
        // does not end load-more. On later pages, items are appended, and a null or short page
        // ends load-more.
        if (page == 1) {
            if (data != null && data.size() != 0 && data.size() < num)
                onLoadMoreEnd();
            ((ChatAdapter) mAdapter).setNewData(data);
        } else {
            if (data != null)
                ((ChatAdapter) mAdapter).addData(data);
            if (data == null || data.size() < num)
                onLoadMoreEnd();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // A full-screen video takes the back press to leave full screen; the screen closes only
        // when no video is full screen.
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.backFromWindowFull(this);
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        // Both keyboard hooks are removed and all videos released before the base class tears
        // down.
        removeKeyboardListener(keyboardListener);
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void rightOnClick(View view) {
        // A stored user id of -1 gets a toast; any other id opens ComplainActivity.
        if (SharedPreferencesUtil.queryUserID(this) == -1) {
            CommonUtils.showToast(GangFriendDetailActivity.this, "");
        } else {
            toNewActivity(ComplainActivity.class, 3);
        }
    }

    @Override
    public BindingQuickAdapter initAdapter() {
        return createAdapter();
    }

    public void bindDynamic(DynamicBean dynamic) {
        // The post counts as the viewer's own only when its user id is not -1 and equals the
        // stored id. The -1 check stops a post with no user from matching a stored id of -1.
        if (dynamic.getUserId() != -1 && dynamic.getUserId() == SharedPreferencesUtil.queryUserID(GangFriendDetailActivity.this)) {
            dynamic.setSelf(true);
        }
        if (!dynamic.isSelf()) {
            setRightText("");
        }
        // The age is computed from the birthday and stored on the bean as a string before the
        // header shows it.
        if (dynamic.getUserInfo() != null) {
            dynamic.getUserInfo().setAge(TimeUtils.getYearsOld(dynamic.getUserInfo().getBirthday()) + "");
        }
        // The header shares this screen's model and presenter, so its controls work on the same
        // reply state as the list.
        headBinding.setModel(model);
        headBinding.setP(presenter);
        headBinding.setData(dynamic);
        // Keeps only the first 10 characters; a 16-character value becomes 10 long, while null or
        // shorter values stay as they are.
        if (dynamic.getPublishTime() != null && dynamic.getPublishTime().length() >= 10)
            dynamic.setPublishTime(dynamic.getPublishTime().substring(0, 10));

        // A separate layout supplies the ImageView that becomes the player's thumbnail.
        final VideoFengBinding videoBinding = (VideoFengBinding) DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.video_feng, null));
        // The cache key is always IMAGE_URL plus the photo path, even when the path is already an
        // http link, while the frame is taken from the path as it stands. On a cache miss, a frame
        // is pulled on a background thread, cached, and posted to the UI thread. There it is shown
        // only if the activity has not been destroyed.
        if (BlCache.newInstance().getBitmapFromMemCache(Apis.IMAGE_URL + dynamic.getPhoto()) == null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = CommonUtils.createVideoThumbnail(dynamic.getPhoto() != null && dynamic.getPhoto().startsWith("http") ? dynamic.getPhoto() : Apis.IMAGE_URL + dynamic.getPhoto(), 3);
                    BlCache.newInstance().addBitmap(Apis.IMAGE_URL + dynamic.getPhoto(), bitmap);
                    ((ActivityGangFriendDetailLayoutBinding) dataBind).refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDestroyed()) {
                                com.bumptech.glide.Glide.with(GangFriendDetailActivity.this)
                                        .load(bitmap)
                                        .into(videoBinding.image);
                            }
                        }
                    });
                }
            }).start();
        } else {
            com.bumptech.glide.Glide.with(this)
                    .load(BlCache.newInstance().getBitmapFromMemCache(Apis.IMAGE_URL + dynamic.getPhoto()))
                    .into(videoBinding.image);
        }
        // A path that starts with http is used as the video source directly; any other path gets
        // IMAGE_URL in front.
        headBinding.videoPlayer.setUp(dynamic.getPhoto() != null && dynamic.getPhoto().startsWith("http") ? dynamic.getPhoto() : Apis.IMAGE_URL + dynamic.getPhoto(), false, null, null);
        headBinding.videoPlayer.setThumbImageView(videoBinding.image);
        CommonUtils.initVideo(headBinding.videoPlayer, this, "GangFriendDetailActivity", dynamic);
    }

    @Override
    protected TwinklingRefreshLayout getSwipeRefreshLayout() {
        return ((ActivityGangFriendDetailLayoutBinding) dataBind).refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        ((ActivityGangFriendDetailLayoutBinding) dataBind).recycler.addItemDecoration(new RecycleViewDivider(this));
        return ((ActivityGangFriendDetailLayoutBinding) dataBind).recycler;
    }

    public void hideKeyboard() {
        CommonUtils.hintKbOne(this);
    }

    /**
     * Null is ignored, but the same listener can be added twice and would then be called twice;
     * remove takes out only one copy.
     */
    public void addKeyboardListener(OnSoftKeyboardStateChangedListener listener) {
        if (listener != null) {
            keyboardListeners.add(listener);
        }
    }

    public void removeKeyboardListener(OnSoftKeyboardStateChangedListener listener) {
        if (listener != null) {
            keyboardListeners.remove(listener);
        }
    }

    /**
     * Adapter for top-level comments. It starts with no data, and each row builds its own
     * ReplyAdapter for the replies under it.
     */
    protected class ChatAdapter extends BindingQuickAdapter {

        public ChatAdapter() {
            super(R.layout.item_chat_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object o) {
            bindChatItem((BindingViewHolder) holder, (ReplyAllBean) o);
        }

        protected void bindChatItem(BindingViewHolder<ItemChatLayoutBinding> holder, final ReplyAllBean reply) {
            // The model's post must be set before rows bind. A comment is marked as the viewer's
            // when the post is the viewer's or the comment's author id matches the stored id, so a
            // post owner sees every comment as their own.
            if (model.getDynamicBean().isSelf() || reply.getOneLevel().getUserId() == SharedPreferencesUtil.queryUserID(GangFriendDetailActivity.this)) {
                reply.getOneLevel().setSelf(true);
            }
            holder.getBinding().setData(reply.getOneLevel());
            // Each bind attaches a new adapter and layout manager, so a recycled row never shows
            // the previous comment's replies.
            final ReplyAdapter replyAdapter = new ReplyAdapter();
            holder.getBinding().recyclerView.setAdapter(replyAdapter);
            holder.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(GangFriendDetailActivity.this));
            replyAdapter.setNewData(reply.getTwoLevel());
            // Tapping the name makes this comment the reply target: its nickname goes into
            // replyTo, which notifies bindings, and its id goes into commentId.
            holder.getBinding().nameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    model.setReplyTo("" + reply.getOneLevel().getUserInfo().getNickName() + "");
                    model.setCommentId(reply.getOneLevel().getId());
                }
            });
            holder.getBinding().flagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion waits for confirmation; only the positive button calls deleteWish
                    // with this comment's id.
                    AlertDialog.Builder builder = new AlertDialog.Builder(GangFriendDetailActivity.this)
                            .setMessage("是否删除这条评论")
                            .setNegativeButton("", null)
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    presenter.deleteWish(reply.getOneLevel().getId());
                                }
                            });
                    builder.create().show();
                }
            });

            holder.getBinding().avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the author's page only when both the comment and its user info are
                    // present.
                    if (reply.getOneLevel() != null && reply.getOneLevel().getUserInfo() != null)
                        toNewActivity(TeamHeaderActivity.class, reply.getOneLevel().getUserInfo().getId());
                }
            });
        }
    }

    /**
     * Adapter for one comment's second-level replies, one reply per row.
     */
    protected class ReplyAdapter extends BindingQuickAdapter {

        public ReplyAdapter() {
            super(R.layout.item_reply_layout, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object o) {
            bindReplyItem((BindingViewHolder) holder, (ReplyBean) o);
        }

        protected void bindReplyItem(BindingViewHolder<ItemReplyLayoutBinding> holder, ReplyBean reply) {
            holder.getBinding().setData(reply);
            // user-supplied names and content are escaped before being rendered as HTML
            StringBuilder htmlStr = new StringBuilder();
            // With no reply target the line is "name: content"; with one it is "name 回复 target:
            // content". Each name gets one colour when isVip is 1 and another otherwise, and the
            // content is black.
            if (reply.getBeRestoredUserInfo() == null) {
                if (reply.getUserInfo().getIsVip() == 1) {
                    htmlStr.append("<font color='#FC0D23'>" + TextUtils.htmlEncode(String.valueOf(reply.getUserInfo().getNickName())));
                } else {
                    htmlStr.append("<font color='#2bacf7'>" + TextUtils.htmlEncode(String.valueOf(reply.getUserInfo().getNickName())));
                }
                htmlStr.append(":</font>");
                htmlStr.append("<font color='black'>" + TextUtils.htmlEncode(String.valueOf(reply.getContent())) + "</font>");
            } else {
                if (reply.getUserInfo().getIsVip() == 1) {
                    htmlStr.append("<font color='#FC0D23'>" + TextUtils.htmlEncode(String.valueOf(reply.getUserInfo().getNickName())));
                } else {
                    htmlStr.append("<font color='#2bacf7'>" + TextUtils.htmlEncode(String.valueOf(reply.getUserInfo().getNickName())));
                }
                htmlStr.append("</font>");
                htmlStr.append("<font color='black'> 回复 </font>");

                if (reply.getBeRestoredUserInfo().getIsVip() == 1) {
                    htmlStr.append("<font color='#FC0D23'>" + TextUtils.htmlEncode(String.valueOf(reply.getBeRestoredUserInfo().getNickName())) + "</font>:");
                } else {
                    htmlStr.append("<font color='#2bacf7'>" + TextUtils.htmlEncode(String.valueOf(reply.getBeRestoredUserInfo().getNickName())) + "</font>:");
                }
                htmlStr.append("<font color='black'>" + TextUtils.htmlEncode(String.valueOf(reply.getContent())) + "</font>");
            }
            holder.getBinding().replyText.setText(Html.fromHtml(htmlStr.toString()));
        }

    }
}
