/*
 * Presenter for the post detail screen. loadWishDetail fetches the post for the stored user and
 * the view's type value, stores it in DynamicDetailModel, binds it to the view, and only then
 * calls initData to load replies. Click handling reads the post from the model, so most actions
 * check it for null until the detail has arrived. Replying, liking and deleting all go through the
 * same user service, and reply and like counts are patched locally after success.
 */
package com.velverio.gangfriend.home_b.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.DynamicBean;
import com.velverio.gangfriend.bean.ReplyAllBean;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_b.model.DynamicDetailModel;
import com.velverio.gangfriend.home_b.ui.GangFriendDetailActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.ShareDialog;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

/**
 * @describe 拼友动态详情
 */
public class WishDetailPresenter extends BasePresenter<DynamicDetailModel, GangFriendDetailActivity> {

    public WishDetailPresenter(GangFriendDetailActivity view, DynamicDetailModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Sends the same view type value that loadWishDetail and publishReply use, together with
        // the view's page and num.
        execute(Apis.getUserService().getDetailWishReply(getView().type, getView().page, getView().num), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                showReplies((ArrayList<ReplyAllBean>) data);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }

            protected void showReplies(ArrayList<ReplyAllBean> data) {
                getView().setData(data);
            }
        });
    }

    public void loadWishDetail() {
        execute(Apis.getUserService().getDetailWish(SharedPreferencesUtil.queryUserID(getView()), getView().type), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                showWish((DynamicBean) data);
            }

            protected void showWish(DynamicBean data) {
                getViewModel().setDynamicBean(data);
                getView().bindDynamic(data);
                // Replies are requested only once the detail request succeeds; if it fails,
                // initData is not called from here.
                initData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_image://头像点击
                if (getViewModel().getDynamicBean() == null || getViewModel().getDynamicBean().getUserInfo() == null) return;
                getView().toNewActivity(TeamHeaderActivity.class, getViewModel().getDynamicBean().getUserInfo().getId());
                break;

            case R.id.name://留言
                // Resets the reply target to comment id 0 with the default hint, so the next
                // publishReply is not aimed at an earlier comment.
                getViewModel().setCommentId(0);
                getViewModel().setReplyTo("写留言...");
                getView().hideKeyboard();
                break;

            case R.id.share:
                ShareDialog shareDialog = new ShareDialog(getView(), new ShareDialog.ImageCallBack() {
                    @Override
                    public Bitmap getBitMap() {
                        return BitmapFactory.decodeResource(getView().getResources(), R.mipmap.ic_launcher);
                    }

                    @Override
                    public String getTitle() {
                        // Falls back to the app name while the post has not been loaded yet.
                        return getViewModel().getDynamicBean() == null ?
                                getView().getResources().getString(R.string.app_name) : getViewModel().getDynamicBean().getContent();
                    }

                    @Override
                    public String getSummary() {
                        return null;
                    }

                    @Override
                    public String getImageUrl() {
                        return null;
                    }

                    @Override
                    public void shareSuccess() {

                    }

                    @Override
                    public void shareCancel() {

                    }

                    @Override
                    public void shareFailure() {

                    }
                });
                shareDialog.setPinYouVisible(false);
                shareDialog.show();

                break;

            case R.id.zan://点赞
                // Likes only when the post is loaded and its like flag is still 0.
                if (getViewModel().getDynamicBean() != null && getViewModel().getDynamicBean().getIsLick() == 0) likeWish(getViewModel().getDynamicBean());
                break;

            case R.id.publish://发布回复
                // Empty text shows a prompt. When there is text but the post is not loaded, the
                // tap is silently ignored.
                if (TextUtils.isEmpty(getViewModel().getText())) {
                    CommonUtils.showToast(getView(), "请输入回复内容");
                    return;
                }
                if (getViewModel().getDynamicBean() == null) return;
                publishReply();
                break;

            case R.id.delete:
                new android.support.v7.app.AlertDialog.Builder(getView())
                        .setMessage("是否删除这条拼友动态")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Re-checks the model when the confirm button is pressed, because
                                // the dialog is answered after the click.
                                if (getViewModel().getDynamicBean() == null) return;
                                deleteAndFinish(getViewModel().getDynamicBean().getId());
                            }
                        }).create().show();
                break;
        }
    }

    /**
     * Sends the reply text in the content position, with the view's type and the current comment
     * id as strings; for example, 12 and 0 become "12" and "0". On success it clears the text,
     * resets the comment id and the hint, adds one to the local reply count, sets RESULT_OK and
     * calls the view's onRefresh.
     */
    void publishReply() {
        execute(Apis.getUserService().postDynamic(null, getViewModel().getText(),
                null, null, null, getView().type + "", getViewModel().getCommentId() + "", null, SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_WAITING)) {
            @Override
            protected void onOk(Object data) {
                CommonUtils.hideSofe(getView());
                CommonUtils.showToast(getView(), "发布成功");
                getViewModel().setText(null);
                getViewModel().setCommentId(0);
                getViewModel().setReplyTo("写留言...");
                getViewModel().getDynamicBean().setCountReply(getViewModel().getDynamicBean().getCountReply() + 1);//回复数+1
                getView().setResult(Activity.RESULT_OK);
                getView().onRefresh();
            }
        });
    }

    /**
     * Unlike deleteAndFinish, it keeps the screen open and asks the view to start a refresh after
     * the server accepts.
     */
    public void deleteWish(int id) {
        execute(Apis.getUserService().getDeleteWish(id), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                CommonUtils.showToast(getView(), "删除成功");
                getView().onStartRefresh();
            }
        });
    }

    /**
     * Reached from the delete confirmation; it closes the screen with RESULT_OK once the server
     * accepts.
     */
    void deleteAndFinish(int id) {
        execute(Apis.getUserService().getDeleteWish(id), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                CommonUtils.showToast(getView(), "删除成功");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    /**
     * Works like HomeListPresenter.likeWish, but also overrides onLogin to send the user to the
     * login screen when the request callback reports it.
     */
    void likeWish(final DynamicBean dynamicBean) {
        if (SharedPreferencesUtil.queryUserID(getView()) == -1) {
            CommonUtils.toLogin(getView());
            return;
        }
        execute(Apis.getUserService().getZanWish(SharedPreferencesUtil.queryUserID(getView()), dynamicBean.getId()), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                dynamicBean.setIsLick(1);
                dynamicBean.setCountLick(dynamicBean.getCountLick() + 1);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }
}
