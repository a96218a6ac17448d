/*
 * Shows a team's sign-in list, starts the team and marks members as arrived. Every request uses
 * the id from the activity's team field, so that field must be set before any call. initData loads
 * the list and derives the signed and total counts in SignVM. signIn updates one entry and the
 * count locally without reloading, and startSign ends the screen with RESULT_OK. All three
 * callbacks send the user to login through onLogin.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.app.Activity;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.SignBean;
import com.velverio.gangfriend.home_e.ui.FriendSignActivity;
import com.velverio.gangfriend.home_e.viewmodel.SignVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

import java.util.ArrayList;

public class FriendSignPresenter extends BasePresenter<SignVM, FriendSignActivity> {
    public FriendSignPresenter(FriendSignActivity view, SignVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().postTeamUserSignList(getView().team.getId()),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object result) {
                        ArrayList<SignBean> bean = (ArrayList<SignBean>) result;
                        handleSigns(bean);
                    }

                    protected void handleSigns(ArrayList<SignBean> sign) {
                        getViewModel().setSigns(sign);
                        getView().setData(sign);
                        // A null list is still stored in the view model and the view, but the
                        // counts keep their previous values.
                        if (sign != null) {
                            int number = 0;
                            // Counts entries whose isSignIn is exactly 1. For flags 1, 0, 1,
                            // signCount becomes 2 and total becomes 3.
                            for (int i = 0; i < sign.size(); i++) {
                                if (sign.get(i).getIsSignIn() == 1) {
                                    number++;
                                }
                            }
                            getViewModel().setSignCount(number);
                            getViewModel().setTotal(sign.size());
                        }
                    }

                    @Override
                    protected void onFinish() {
                        getView().onFinishLoad();
                    }

                    @Override
                    protected void onLogin() {
                        CommonUtils.toLogin(getView());
                    }
                }
        );
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.start) {
            startSign(getView().team.getId());
        }
    }

    void startSign(int id) {
        execute(Apis.getUserService().postTeamStart(id),
                new ResultSubscriber(new SimpleLoadDialog(getView(),
                        false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object result) {
                        CommonUtils.showToast(getView(), "操作成功");
                        getView().setResult(Activity.RESULT_OK);
                        getView().finish();
                    }

                    @Override
                    protected void onLogin() {
                        CommonUtils.toLogin(getView());
                    }
                }
        );
    }

    public void signIn(SignBean bean) {
        execute(Apis.getUserService().postArrive(bean.getUserId(), getView().team.getId()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object result) {
                        // Changes the same SignBean instance held in the list, then raises
                        // signCount by one instead of refetching, so total stays as it was.
                        bean.setIsSignIn(1);
                        getViewModel().setSignCount(getViewModel().getSignCount() + 1);
                    }

                    @Override
                    protected void onLogin() {
                        CommonUtils.toLogin(getView());
                    }
                }
        );
    }

}
