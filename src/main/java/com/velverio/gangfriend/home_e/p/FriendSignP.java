/*
 * Manages a team's sign-in roster for FriendSignActivity. initData fetches the sign-in list for
 * the view's team and stores it in both the view model and the view. It then counts the entries
 * whose isSignIn is 1 to fill the signed and total counters. arrived marks one member on the
 * server and then updates that bean and the counter locally without refetching. startPintuan
 * closes the activity with RESULT_OK on success. Every call reads getView().team, and
 * login-required responses go to CommonUtils.toLogin.
 */
package com.velverio.gangfriend.home_e.p;

import android.app.Activity;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.SignBean;
import com.velverio.gangfriend.home_e.ui.FriendSignActivity;
import com.velverio.gangfriend.home_e.vm.FriendSignVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

import java.util.ArrayList;

public class FriendSignP extends BasePresenter<FriendSignVM, FriendSignActivity> {
    public FriendSignP(FriendSignActivity view, FriendSignVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().postTeamUserSignList(getView().team.getId()), new ResultSubscriber<ArrayList<SignBean>>() {
            @Override
            protected void onOk(ArrayList<SignBean> beanArrayList) {
                // The list is stored before the null check. A null response therefore clears the
                // data in the view model and the view but leaves both counters at their previous
                // values.
                getViewModel().setData(beanArrayList);
                getView().setData(beanArrayList);
                if (beanArrayList == null) return;
                int num = 0;
                // Example: flags 1, 0, 1 give num 2 and allNum 3. Only the value 1 counts as
                // signed in.
                for (int i = 0; i < beanArrayList.size(); i++) {
                    if (beanArrayList.get(i).getIsSignIn() == 1) num++;
                }
                getViewModel().setNum(num);
                getViewModel().setAllNum(beanArrayList.size());
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start:
                // getView().team must be set before this click is handled.
                startPintuan(getView().team.getId());
                break;
        }
    }

    void startPintuan(int id) {
        execute(Apis.getUserService().postTeamStart(id), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "操作成功");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }


    public void arrived(SignBean bean) {
        execute(Apis.getUserService().postArrive(bean.getUserId(), getView().team.getId()), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                // The bean is changed in place and the counter is raised by one instead of
                // recounting the list.
                bean.setIsSignIn(1);
                getViewModel().setNum(getViewModel().getNum()+1);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }
}
