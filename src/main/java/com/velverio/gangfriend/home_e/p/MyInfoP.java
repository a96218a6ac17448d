/*
 * Handles the edit-profile screen. It validates and submits the profile held in the view model,
 * checks the real-name verification status and routes taps to pickers and sub-screens. judge
 * checks the required fields and stops at the first gap with a toast. initData sends the user
 * bean's fields and, on success, sets RESULT_OK and closes the screen. The Alipay authorization is
 * chained: getAli fetches an auth string from the server, getZhiMa runs the SDK with it on a
 * worker thread, and the outcome reaches the activity's handler. setCode records the grant on the
 * server and in the view model.
 */
package com.velverio.gangfriend.home_e.p;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.HomeEBean;
import com.velverio.gangfriend.home_e.ui.IdentifyNameActivity;
import com.velverio.gangfriend.home_e.ui.MyInfoActivity;
import com.velverio.gangfriend.home_e.ui.SelectCityActivity;
import com.velverio.gangfriend.home_e.ui.SelectHobbyActivity;
import com.velverio.gangfriend.home_e.ui.SingleSignActivity;
import com.velverio.gangfriend.home_e.vm.MyInfoVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.Map;

public class MyInfoP extends BasePresenter<MyInfoVM, MyInfoActivity> {
    public MyInfoP(MyInfoActivity activity, MyInfoVM viewModel) {
        super(activity, viewModel);
    }

    @Override
    public void initData() {
        // Every field of the user bean is sent, not only the changed ones, and the last argument
        // is null. The view model must therefore hold a non-null user bean when this runs.
        execute(Apis.getUserService().postEditUser(SharedPreferencesUtil.queryUserID(getView()), getViewModel().getUserBean().getHeadImg(),
                getViewModel().getUserBean().getNickName(), getViewModel().getUserBean().getAge(), getViewModel().getUserBean().getAddress(),
                getViewModel().getUserBean().getGender(), getViewModel().getUserBean().getIsDog(), getViewModel().getUserBean().getOccupation(),
                getViewModel().getUserBean().getHobby(), null), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "修改成功");
                // RESULT_OK lets the opening screen know the profile changed before this one
                // closes.
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    public void getStatus() {
        execute(Apis.getUserService().getUserCheckStatus(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber<HomeEBean>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(HomeEBean homeEBean) {
                // A null reply is stored as status -1, which onClick treats as a status that may
                // start verification.
                if (homeEBean == null) getViewModel().setStatus(-1);
                else getViewModel().setStatus(homeEBean.getStatus());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_photo:
                getView().checkPermission();
                break;
            case R.id.address:
                // Request codes 105, 109, 107, 110 and 101 tell apart the results of the different
                // sub-screens.
                getView().toNewActivity(SelectCityActivity.class, 105);
                break;
            case R.id.zhiye:
                // Occupation and hobby both use SelectHobbyActivity and differ only in the value
                // passed and the request code (109 or 107). A missing user bean passes null.
                getView().toNewActivity(SelectHobbyActivity.class, getViewModel().getUserBean() != null ? getViewModel().getUserBean().getOccupation() : null, 109);
                break;
            case R.id.hobby:
                getView().toNewActivity(SelectHobbyActivity.class, getViewModel().getUserBean() != null ? getViewModel().getUserBean().getHobby() : null, 107);
                break;
            case R.id.info_singleSign:
                // Unlike the two cases above, there is no null check here, so a user bean must
                // already be loaded.
                getView().toNewActivity(SingleSignActivity.class, getViewModel().getUserBean().getSignature(), 110);
                break;
            case R.id.info_sex:
                // isCanEdit gates the gender dialog, and the toast warns that the choice cannot be
                // changed later before the dialog opens.
                if (getViewModel().isCanEdit()) {
                    CommonUtils.showToast(getView(), "性别设定后，将不能更改");
                    getView().showSexDialog();
                }
                break;
            case R.id.zhima:
                // Authorization starts only when isZhima is 0. Any other value, or a missing user
                // bean, makes the tap do nothing.
                if (getViewModel().getUserBean() != null && getViewModel().getUserBean().getIsZhima() == 0) {
                    getAli();
                }
                break;
            case R.id.select_dog:
                getView().showDogDialog();
                break;
            case R.id.info_identify_name:
                // Verification opens only for status -1 or 2. Every other status returns without
                // any action.
                if (getViewModel().getStatus() != -1 && getViewModel().getStatus() != 2) return;
                getView().toNewActivity(IdentifyNameActivity.class, 101);
                break;
            case R.id.age:
            case R.id.age_text:
                // Uses the same pattern as gender: a gate flag, a warning that the age is final,
                // then the picker.
                if (getViewModel().isCanAgeEdit()) {
                    CommonUtils.showToast(getView(), "年龄设定后，将不能更改");
                    getView().showDatePicker();
                }
                break;
        }
    }

    void getAli() {
        // The server supplies the auth info string, which getZhiMa passes unchanged to the SDK.
        execute(Apis.getUserService().getAliId(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber<String>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(String s) {
                getZhiMa(s);
            }
        });
    }

    public void setCode() {
        // The 1 sent to the server matches the 1 that setScroe stores locally after success.
        execute(Apis.getUserService().setAliScore(SharedPreferencesUtil.queryUserID(getView()), 1), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "授权成功");
                getViewModel().setScroe(1);
            }
        });
    }

    public void getZhiMa(final String s) {
        // authV2 blocks until the Alipay flow ends, so it runs on its own thread. The result
        // reaches the UI only through the activity's handler, as message 1000 or 1001.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(getView());
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(s, true);

                // Only resultStatus is read from the SDK result map. Any other keys are ignored.
                String resultStatus = result.get("resultStatus");

                if (TextUtils.equals(resultStatus, "9000")) {
                    // 判断resultStatus 为9000则代表授权成功
                    getView().handler.sendEmptyMessage(1000);
                } else {
                    // 其他状态值则为授权失败
                    getView().handler.sendEmptyMessage(1001);
                }
            }
        };

        // 在子线程中调用授权接口
        Thread authThread = new Thread(authRunnable);
        // The thread is started and not kept, so nothing joins or cancels it.
        authThread.start();
    }

    public boolean judge() {
        // The checks run in this order and stop at the first failure, so only one toast shows. For
        // example, an empty nickname with an empty address reports only the nickname. The head
        // image and gender only need to be non-null, while nickname, age and address must also be
        // non-empty.
        if (getViewModel().getUserBean().getHeadImg() == null) {
            CommonUtils.showToast(getView(), "请选择头像");
            return false;
        }
        if (TextUtils.isEmpty(getViewModel().getUserBean().getNickName())) {
            CommonUtils.showToast(getView(), "请输入昵称");
            return false;
        }
        if (TextUtils.isEmpty(getViewModel().getUserBean().getAge())) {
            CommonUtils.showToast(getView(), "请输入年龄");
            return false;
        }
        if (getViewModel().getUserBean().getGender() == null) {
            CommonUtils.showToast(getView(), "请输入性别");
            return false;
        }
        if (TextUtils.isEmpty(getViewModel().getUserBean().getAddress())) {
            CommonUtils.showToast(getView(), "请输入地址");
            return false;
        }
        return true;
    }

}
