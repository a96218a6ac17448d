/*
 * A presenter for a single post's detail screen that loads the post and its replies and handles
 * every tap on the screen. initData fetches one page of replies, and getDetail fetches the post
 * itself into the view model. The click handlers read that stored post and return early while it
 * is null. Publishing a reply, liking and deleting all send requests through execute with a
 * ResultSubscriber, then update local state or the view when onOk runs. The view's type, page and
 * num fields supply the request ids and paging, so the view must set them before calling.
 */
package com.velverio.gangfriend.home_b.p;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.DynamicBean;
import com.velverio.gangfriend.bean.ReplyAllBean;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_b.ui.GangFriendDetailActivity;
import com.velverio.gangfriend.home_b.vm.GangFriendDetailVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.ShareDialog;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class GangFriendDetailP extends BasePresenter<GangFriendDetailVM, GangFriendDetailActivity> {
    public GangFriendDetailP(GangFriendDetailActivity view, GangFriendDetailVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Loads the current page of replies for the post whose id the view holds in type, then
        // hands the list to setData. onFinish passes control back to the view's onFinishLoad.
        execute(Apis.getUserService().getDetailWishReply(getView().type, getView().page, getView().num), new ResultSubscriber<ArrayList<ReplyAllBean>>() {
            @Override
            protected void onOk(ArrayList<ReplyAllBean> data) {
                getView().setData(data);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }

    public void getDetail() {
        // The bean is stored in the view model before bindDynamic runs, because the click handlers
        // read it from there. Until this request succeeds getBean returns null, which is why those
        // handlers guard against null.
        execute(Apis.getUserService().getDetailWish(SharedPreferencesUtil.queryUserID(getView()), getView().type), new ResultSubscriber<DynamicBean>() {
            @Override
            protected void onOk(DynamicBean data) {
                getViewModel().setBean(data);
                getView().bindDynamic(data);
            }
        });
    }

    /**
     * Like delete below, but it refreshes the screen instead of closing it. onClick calls delete,
     * not this method.
     */
    public void deletes(int id) {
        execute(Apis.getUserService().getDeleteWish(id), new ResultSubscriber<Object>() {
            @Override
            protected void onOk(Object data) {
                CommonUtils.showToast(getView(), "删除成功");
                getView().onStartRefresh();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                // A negative button with a null listener only dismisses the dialog. The positive
                // button re-checks the bean because the post may not have loaded yet when the user
                // confirms.
                new AlertDialog.Builder(getView()).setMessage("是否删除这条拼友动态").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (getViewModel().getBean() == null)
                            return;
                        delete(getViewModel().getBean().getId());
                    }
                }).create().show();
                break;
            case R.id.share:
                // The share content is fixed: the launcher icon as the image and the app name as
                // the title, with a null summary and a null image URL. The three result callbacks
                // do nothing.
                ShareDialog share = new ShareDialog(getView(), new ShareDialog.ImageCallBack() {
                    @Override
                    public Bitmap getBitMap() {
                        return BitmapFactory.decodeResource(getView().getResources(), R.mipmap.ic_launcher);
                    }

                    @Override
                    public String getTitle() {
                        return getView().getResources().getString(R.string.app_name);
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
                    public void shareFailure() {

                    }

                    @Override
                    public void shareCancel() {

                    }
                });
                share.setPinYouVisible(false);
                share.show();
                break;
            case R.id.head_image:
                // Both the post and its author must be present, since the author's id is passed as
                // the extra for the profile screen.
                if (getViewModel().getBean() == null || getViewModel().getBean().getUserInfo() == null)
                    return;
                getView().toNewActivity(TeamHeaderActivity.class, getViewModel().getBean().getUserInfo().getId());
                break;
            case R.id.zan:
                // A like is sent only while isLick is 0. After a successful like dianzan sets it
                // to 1, so further taps send nothing.
                if (getViewModel().getBean() != null && getViewModel().getBean().getIsLick() == 0) {
                    dianzan(getViewModel().getBean());
                }
                break;
            case R.id.name://写留言 评论评论
                // Sets the reply target back to 0, which publish sends as null, so the next
                // message goes to the post itself and not to a reply. The hint is reset to match.
                getViewModel().setReplyWishId(0);
                getViewModel().setHintString("写留言...");
                getView().hideKeyboard();
                break;
            case R.id.publish://提交评论 评论留言
                // Empty input is checked first and is the only case that shows a toast; a missing
                // post returns silently.
                if (TextUtils.isEmpty(getViewModel().getInputContent())) {
                    CommonUtils.showToast(getView(), "请输入回复内容");
                    return;
                }
                if (getViewModel().getBean() == null) {
                    return;
                }
                publish();
                break;
        }
    }

    //发表评论
    void publish() {
        // A reply target of 0 becomes null and any other value becomes its decimal string, so 57
        // becomes "57". The post id in type is sent as a string too. The SimpleLoadDialog is
        // handed to the subscriber to show progress while the request runs.
        execute(Apis.getUserService().postDynamic(null, getViewModel().getInputContent(), null, null, null, getView().type + "", getViewModel().getReplyWishId() == 0 ? null : getViewModel().getReplyWishId() + "", null, SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber<Object>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_WAITING)) {
            @Override
            protected void onOk(Object data) {
                // After a successful send the input, reply target and hint are reset, so the next
                // message goes to the post again. The local reply count goes up by one (3 becomes
                // 4), RESULT_OK tells the caller that something changed, and the reply list
                // reloads.
                CommonUtils.hideSofe(getView());
                CommonUtils.showToast(getView(), "发布成功");
                getViewModel().setInputContent(null);
                getViewModel().setReplyWishId(0);
                getViewModel().setHintString("写留言...");
                getViewModel().getBean().setCountReply(getViewModel().getBean().getCountReply() + 1);
                getView().setResult(Activity.RESULT_OK);
                getView().onStartRefresh();
            }
        });
    }


    /**
     * Deleting from the detail screen closes it with RESULT_OK, so the opener can refresh its
     * list.
     */
    void delete(int id) {
        execute(Apis.getUserService().getDeleteWish(id), new ResultSubscriber<Object>() {
            @Override
            protected void onOk(Object data) {
                CommonUtils.showToast(getView(), "删除成功");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    //点赞
    void dianzan(final DynamicBean bean) {
        // A stored user id of -1 sends the user to login, and no request is made.
        if (SharedPreferencesUtil.queryUserID(getView()) == -1) {
            CommonUtils.toLogin(getView());
            return;
        }
        execute(Apis.getUserService().getZanWish(SharedPreferencesUtil.queryUserID(getView()), bean.getId()), new ResultSubscriber<Object>() {

            @Override
            protected void onOk(Object data) {
                // Only the local bean is changed, and only after the server accepts the like:
                // isLick becomes 1 and the count goes from 4 to 5, for example. onLogin sends the
                // user to login when the subscriber asks for it.
                bean.setIsLick(1);
                bean.setCountLick(bean.getCountLick() + 1);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }
}
