/*
 * A presenter for the feed fragment. It loads pages of posts for the stored user and handles taps
 * on each row. initData requests the page given by the fragment's page and num fields and passes
 * the result to showDynamics. onItemClick receives the tapped child view together with that row's
 * bean, and sends a delete, like or read-count request, opens a share dialog, or opens another
 * screen. Each successful request either changes the bean in place or asks the fragment to
 * refresh.
 */
package com.velverio.gangfriend.home_b.p;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.DynamicBean;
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

public class HomeBP extends BasePresenter<BaseViewModel, HomeBFragment> {
    public HomeBP(HomeBFragment view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // The user id comes from the fragment's Context. A stored id of -1 is still sent here,
        // whereas the like path treats -1 as logged out.
        execute(Apis.getUserService().getDynamicList(SharedPreferencesUtil.queryUserID(getView().getContext()), getView().page, getView().num), new ResultSubscriber<ArrayList<DynamicBean>>() {
            @Override
            protected void onOk(ArrayList<DynamicBean> data) {
                getView().showDynamics(data);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }

    /**
     * The delete, avatar, like and open branches read the bean without a null check, so callers
     * must pass the row's bean. Ids that are not listed fall through and do nothing.
     */
    public void onItemClick(View view, final DynamicBean bean) {
        switch (view.getId()) {
            case R.id.delete:
                // The dialog shown on confirm is built on the hosting activity, because
                // AlertDialog needs an activity context and not the fragment itself.
                new AlertDialog.Builder(getView().getActivity()).setMessage("是否删除这条拼友动态").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delete(bean.getId());
                    }
                }).create().show();
                break;
            case R.id.share:
                ShareDialog share = new ShareDialog(getView().getActivity(), new ShareDialog.ImageCallBack() {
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
                // The author's id is passed as the extra for the profile screen, so the avatar tap
                // is ignored when there is no author info.
                if (bean.getUserInfo()==null)return;
                getView().toNewActivity(TeamHeaderActivity.class, bean.getUserInfo().getId());
                break;
            case R.id.zan:
                // A like is sent only while isLick is 0, and a successful like sets it to 1, so
                // repeated taps on the same row send nothing more.
                if (bean.getIsLick() == 0) {
                    dianzan(bean);
                }
                break;
            // All three ids open the detail screen with the post's id. addNum runs asynchronously
            // and navigation does not wait for it to finish.
            case R.id.itemLayout:
            case R.id.itemLayoutA:
            case R.id.replay:
                addNum(bean);
                getView().toNewActivity(GangFriendDetailActivity.class, bean.getId());
                break;
        }
    }

    void delete(int id) {
        execute(Apis.getUserService().getDeleteWish(id), new ResultSubscriber<Object>() {

            @Override
            protected void onOk(Object data) {
                CommonUtils.showToast(getView().getActivity(), "删除成功");
                // After a delete the fragment reloads through refreshAfterResult, not by removing
                // the row locally.
                getView().refreshAfterResult();
            }
        });
    }

    void dianzan(final DynamicBean bean) {
        // A stored id of -1 sends the user to login, and no request is made.
        if (SharedPreferencesUtil.queryUserID(getView().getActivity()) == -1) {
            CommonUtils.toLogin(getView().getActivity());
            return;
        }
        execute(Apis.getUserService().getZanWish(SharedPreferencesUtil.queryUserID(getView().getActivity()), bean.getId()), new ResultSubscriber<Object>() {

            @Override
            protected void onOk(Object data) {
                // The row's bean is changed in place after the server accepts the like: isLick
                // becomes 1 and the count goes from 7 to 8.
                bean.setIsLick(1);
                bean.setCountLick(bean.getCountLick() + 1);
            }
        });
    }

    void addNum(final DynamicBean bean) {
        execute(Apis.getUserService().getAddWishNum(bean.getId()), new ResultSubscriber<Object>() {

            @Override
            protected void onOk(Object data) {
                // The read count goes up only after the server accepts the request, so 10 becomes
                // 11 on success and stays 10 on failure.
                bean.setReadNum(bean.getReadNum() + 1);
            }
        });
    }
}
