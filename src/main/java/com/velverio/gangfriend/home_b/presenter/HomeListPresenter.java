/*
 * Presenter for the list of DynamicBean posts shown in HomeBFragment. It loads pages of posts and
 * the message list, and turns item clicks into navigation, sharing, likes and deletion. Paging
 * state lives on the view, and its page and num are read at the moment each request is built. Like
 * and read counts are patched on the bean after the server accepts the call instead of being
 * reloaded, while deletion asks the view to refresh.
 */
package com.velverio.gangfriend.home_b.presenter;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.DynamicBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.PointBean;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_b.HomeBFragment;
import com.velverio.gangfriend.home_b.ui.GangFriendDetailActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.ShareDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

/**
 * @describe 拼友动态列表
 */
public class HomeListPresenter extends BasePresenter<BaseViewModel, HomeBFragment> {

    public HomeListPresenter(HomeBFragment view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    /**
     * Fetches one page for the stored user id using the view's current page and page size. onOk
     * passes the list to the view, and onFinish tells the view that loading is over.
     */
    @Override
    public void initData() {
        execute(Apis.getUserService().getDynamicList(SharedPreferencesUtil.queryUserID(getView().getContext()), getView().page, getView().num), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                showDynamics((ArrayList<DynamicBean>) data);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }

            protected void showDynamics(ArrayList<DynamicBean> data) {
                getView().showDynamics(data);
            }
        });
    }

    /**
     * Package-private and reached only from the confirm dialog in onItemClick. After the server
     * accepts, it has the view refresh so the removed post disappears.
     */
    void deleteWish(int id) {
        execute(Apis.getUserService().getDeleteWish(id), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                CommonUtils.showToast(getView().getActivity(), "删除成功");
                getView().refreshAfterResult();
            }
        });
    }

    /**
     * A stored user id of -1 means no login, so the user is sent to the login screen and no
     * request is made. On success the post is marked liked and its count is raised locally, e.g. 7
     * becomes 8, without reloading.
     */
    void likeWish(final DynamicBean dynamicBean) {
        if (SharedPreferencesUtil.queryUserID(getView().getActivity()) == -1) {
            CommonUtils.toLogin(getView().getActivity());
            return;
        }
        execute(Apis.getUserService().getZanWish(SharedPreferencesUtil.queryUserID(getView().getActivity()), dynamicBean.getId()), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                dynamicBean.setIsLick(1);
                dynamicBean.setCountLick(dynamicBean.getCountLick() + 1);
            }
        });
    }

    /**
     * Raises the local read count only after the server accepts, so a failed call leaves the count
     * unchanged.
     */
    void addReadNum(final DynamicBean dynamicBean) {
        execute(Apis.getUserService().getAddWishNum(dynamicBean.getId()), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                dynamicBean.setReadNum(dynamicBean.getReadNum() + 1);
            }
        });
    }

    /**
     * Ignores the view's paging and always requests page 1 with a page size of 99, then hands only
     * the records to the view.
     */
    public void loadWishMessages() {
        execute(Apis.getUserService().getWishMsgList(SharedPreferencesUtil.queryUserID(getView().getContext()), 1, 99), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                showPoints((PageData<PointBean>) data);
            }

            protected void showPoints(PageData<PointBean> data) {
                getView().showPoints(data.getRecords());
            }
        });
    }

    /**
     * Dispatches on the id of the clicked child view; any id not listed here is ignored.
     */
    public void onItemClick(View v, final DynamicBean dynamicBean) {
        switch (v.getId()) {
            case R.id.head_image://头像点击
                if (dynamicBean.getUserInfo() == null) return;
                getView().toNewActivity(TeamHeaderActivity.class, dynamicBean.getUserInfo().getId());
                break;

            case R.id.itemLayout:
            case R.id.itemLayoutA:
            case R.id.replay:
                // The read-count request is sent without waiting for it, and the detail screen
                // opens at once with the post id.
                addReadNum(dynamicBean);
                getView().toNewActivity(GangFriendDetailActivity.class, dynamicBean.getId());
                break;

            case R.id.share:
                // The share uses the launcher icon as its image and the post text as its title,
                // gives no summary or image URL, and ignores the outcome of the share.
                ShareDialog shareDialog = new ShareDialog(getView().getActivity(), new ShareDialog.ImageCallBack() {
                    @Override
                    public Bitmap getBitMap() {
                        return BitmapFactory.decodeResource(getView().getResources(), R.mipmap.ic_launcher);
                    }

                    @Override
                    public String getTitle() {
                        return dynamicBean.getContent();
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
                shareDialog.setPinYouVisible(false);
                shareDialog.show();
                break;

            case R.id.zan:
                // Only a post whose like flag is 0 sends a like, so tapping an already liked post
                // does nothing.
                if (dynamicBean.getIsLick() == 0) likeWish(dynamicBean);
                break;

            case R.id.delete:
                // Deletion runs only from the confirm button. The cancel button has no listener
                // and just closes the dialog.
                new android.support.v7.app.AlertDialog.Builder(getView().getActivity())
                        .setMessage("是否删除这条拼友动态")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteWish(dynamicBean.getId());
                            }
                        }).create().show();
                break;
        }
    }
}
