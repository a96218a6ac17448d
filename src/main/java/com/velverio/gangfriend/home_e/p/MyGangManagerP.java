/*
 * Manages the current user's own posts. It loads a page of them, counts reads, adds likes and
 * deletes posts after a confirmation. The list query takes its type and paging values from public
 * fields on the activity. Like and read changes are written into the same DynamicBean objects the
 * list holds, but only after the server accepts them. A successful delete asks the activity to
 * start a refresh instead of removing the row locally.
 */
package com.velverio.gangfriend.home_e.p;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.DynamicBean;
import com.velverio.gangfriend.home_b.ui.GangFriendDetailActivity;
import com.velverio.gangfriend.home_e.ui.MyGangManagerActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class MyGangManagerP extends BasePresenter<BaseViewModel, MyGangManagerActivity> {
    public MyGangManagerP(MyGangManagerActivity activity, BaseViewModel viewModel) {
        super(activity, viewModel);
    }

    @Override
    public void initData() {
        // userType, page and num are read when the call is made. The activity must set them before
        // every load or refresh.
        execute(Apis.getUserService().getMyDynamicList(getView().userType, getView().page, getView().num), new ResultSubscriber<ArrayList<DynamicBean>>() {
            @Override
            protected void onOk(ArrayList<DynamicBean> data) {
                getView().setData(data);
            }

            @Override
            protected void onFinish() {
                // Ending the load is done in onFinish, separately from onOk, which only passes the
                // data on.
                getView().onFinishLoad();
            }
        });
    }

    void dianzan(DynamicBean bean) {
        // A stored user ID of -1 means no logged-in user, so liking goes to the login screen
        // before any request is sent.
        if (SharedPreferencesUtil.queryUserID(getView()) == -1) {
            CommonUtils.toLogin(getView());
            return;
        }
        execute(Apis.getUserService().getZanWish(SharedPreferencesUtil.queryUserID(getView()), bean.getId()), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                // Only the local bean changes: isLick becomes 1 and the like count goes up by one,
                // e.g. from 7 to 8.
                bean.setIsLick(1);
                bean.setCountLick(bean.getCountLick() + 1);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    void addNum(DynamicBean bean) {
        // Bumps the post's read count on the server, then raises the local count by one once the
        // server accepts it.
        execute(Apis.getUserService().getAddWishNum(bean.getId()), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                bean.setReadNum(bean.getReadNum() + 1);
            }
        });
    }

    public void onItemClick(View view, DynamicBean bean) {
        switch (view.getId()) {
            // Tapping either row layout or the reply button counts a read and opens the detail
            // screen with the post id.
            case R.id.itemLayout:
            case R.id.itemLayoutA:
                addNum(bean);
                getView().toNewActivity(GangFriendDetailActivity.class, bean.getId());
                break;
            case R.id.zan:
                // A like is sent only when the post is not yet liked. Taps on an already liked
                // post do nothing, and there is no unlike path.
                if (bean.getIsLick() == 0)
                    dianzan(bean);
                break;
            case R.id.replay:
                addNum(bean);
                getView().toNewActivity(GangFriendDetailActivity.class, bean.getId());
                break;
            case R.id.delete:
                // Here the labels sit the usual way: 确定 on the positive button triggers the
                // delete, and 取消 only closes the dialog.
                new AlertDialog.Builder(getView())
                        .setMessage("是否删除这条拼友动态")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                delete(bean.getId());
                            }
                        })
                        .create()
                        .show();
                break;
        }
    }

    void delete(int id){
        execute(Apis.getUserService().getDeleteWish(id), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(),"删除成功");
                // The list is refreshed from the server after a delete rather than edited in
                // place.
                getView().onStartRefresh();
            }
        });
    }
}
