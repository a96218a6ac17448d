/*
 * Drives the screen that lists the user's own posts. initData fetches one page using the userType,
 * page and num fields held on the activity and passes the result to showDynamics. handleItemClick
 * routes taps on an item to sharing, opening the detail screen, liking or deleting. Liking and
 * counting reads change the tapped DynamicBean in place once the server accepts the request, while
 * deleting asks the activity to refresh.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.DynamicBean;
import com.velverio.gangfriend.home_b.ui.GangFriendDetailActivity;
import com.velverio.gangfriend.home_e.ui.MyGangManagerActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.ShareDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class MyGangManagerPresenter extends BasePresenter<BaseViewModel, MyGangManagerActivity> {

    public MyGangManagerPresenter(MyGangManagerActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Paging values are read from the activity at the moment of the call, so the activity
        // chooses which page is fetched by updating them before calling initData.
        execute(Apis.getUserService().getMyDynamicList(getView().userType, getView().page, getView().num), new ResultSubscriber() {
            @Override
            protected void onOk(Object response) {
                setDynamicList((ArrayList<DynamicBean>) response);
            }

            protected void setDynamicList(ArrayList<DynamicBean> dynamicList) {
                getView().showDynamics(dynamicList);
            }

            @Override
            protected void onFinish() {
                // Runs when the request ends, letting the activity close its load state.
                getView().onFinishLoad();
            }
        });
    }


    /**
     * Likes a post for the logged-in user. A stored user ID of -1 means nobody is logged in, so
     * the user is sent to the login screen and no request is made.
     */
    void likeDynamic(final DynamicBean bean) {
        if (SharedPreferencesUtil.queryUserID(getView()) == -1) {
            CommonUtils.toLogin(getView());
            return;
        }
        execute(Apis.getUserService().getZanWish(SharedPreferencesUtil.queryUserID(getView()), bean.getId()), new ResultSubscriber() {
            @Override
            protected void onOk(Object response) {
                // The flag and count change only after the server accepts the like, and they
                // change on the same bean object the caller passed in.
                bean.setIsLick(1);
                bean.setCountLick(bean.getCountLick() + 1);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    /**
     * Counts a view of a post. On success the bean's read number grows by one, so a post showing 5
     * reads shows 6.
     */
    void addReadCount(final DynamicBean bean) {
        execute(Apis.getUserService().getAddWishNum(bean.getId()), new ResultSubscriber() {
            @Override
            protected void onOk(Object response) {
                bean.setReadNum(bean.getReadNum() + 1);
            }
        });
    }

    /**
     * Dispatches on the id of the tapped child view. Any id not listed falls to default and does
     * nothing.
     */
    public void handleItemClick(View view, final DynamicBean bean) {
        switch (view.getId()) {
            case R.id.share:
                ShareDialog shareDialog = new ShareDialog(getView(), new ShareDialog.ImageCallBack() {

                    @Override
                    public void shareCancel() {

                    }

                    @Override
                    public void shareFailure() {

                    }

                    @Override
                    public void shareSuccess() {

                    }

                    @Override
                    public Bitmap getBitMap() {
                        // The shared image is the app launcher icon, not a picture from the post.
                        // The post's content text becomes the title.
                        return BitmapFactory.decodeResource(getView().getResources(), R.mipmap.ic_launcher);
                    }

                    @Override
                    public String getTitle() {
                        return bean.getContent();
                    }

                    @Override
                    public String getImageUrl() {
                        return null;
                    }

                    @Override
                    public String getSummary() {
                        return null;
                    }
                });
                shareDialog.setPinYouVisible(false);  //不显示拼游
                shareDialog.show();
                break;
            case R.id.itemLayout:
            case R.id.itemLayoutA:
            // All three areas open the detail screen. The read-count request is sent, and the
            // screen opens without waiting for it.
            case R.id.replay:
                addReadCount(bean);
                getView().toNewActivity(GangFriendDetailActivity.class, bean.getId());
                break;
            case R.id.zan:
                // A post whose isLick is not 0 ignores further taps, so this handler never sends a
                // second like for the same bean.
                if (bean.getIsLick() == 0) {
                    likeDynamic(bean);
                }
                break;
            case R.id.delete:
                // Deletion runs only when the user confirms. The cancel button has no listener, so
                // cancelling just closes the dialog.
                new android.support.v7.app.AlertDialog.Builder(getView()).setMessage("是否删除这条拼友动态")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteDynamic(bean.getId());
                            }
                        }).create().show();
                break;
            default:
                break;

        }
    }


    /**
     * Deletes the post with this id. On success it shows a toast and asks the activity to refresh
     * through onStartRefresh, instead of removing the item locally.
     */
    void deleteDynamic(int id) {
        execute(Apis.getUserService().getDeleteWish(id), new ResultSubscriber() {
            @Override
            protected void onOk(Object response) {
                CommonUtils.showToast(getView(), "删除成功");
                getView().onStartRefresh();
            }
        });
    }
}
