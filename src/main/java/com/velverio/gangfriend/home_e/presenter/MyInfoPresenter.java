/*
 * Backs the profile-editing screen, whose state lives in a ClassifyVM that holds the user object
 * and a status index. initData posts the edited profile fields and closes the screen with
 * RESULT_OK on success. validateUserInfo checks those same fields and reports the first problem it
 * finds. onClick routes taps to pickers and sub-screens, and some of these are gated by view-model
 * flags. The Alipay flow fetches an auth string from the server, runs the SDK on a worker thread
 * and reports the outcome to the activity's handler, while grantAuthorization records the grant on
 * the server.
 */
package com.velverio.gangfriend.home_e.presenter;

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
import com.velverio.gangfriend.home_e.viewmodel.ClassifyVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.Map;

public class MyInfoPresenter extends BasePresenter<ClassifyVM, MyInfoActivity> {
    public MyInfoPresenter(MyInfoActivity view, ClassifyVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Despite its name, this saves rather than loads: each editable field of the view-model's
        // user is sent with the stored user ID while a loading dialog is shown.
        execute(Apis.getUserService().postEditUser(SharedPreferencesUtil.queryUserID(getView()),
                getViewModel().getUser().getHeadImg(),
                getViewModel().getUser().getNickName(),
                getViewModel().getUser().getAge(),
                getViewModel().getUser().getAddress(),
                getViewModel().getUser().getGender(),
                getViewModel().getUser().getIsDog(),
                getViewModel().getUser().getOccupation(),
                getViewModel().getUser().getHobby(),
                getViewModel().getUser().getBirthday())
                , new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object response) {
                        CommonUtils.showToast(getView(), "修改成功");
                        // Setting RESULT_OK before finishing tells the screen that started this
                        // one that the profile was saved.
                        getView().setResult(Activity.RESULT_OK);
                        getView().finish();
                    }
                });
    }

    /**
     * Fetches the user's check status and stores it as the view-model index. An empty result
     * becomes -1, which onClick treats like status 2 when deciding whether the identify screen may
     * open.
     */
    public void refreshCheckStatus() {
        execute(Apis.getUserService().getUserCheckStatus(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object response) {
                setCheckStatus((HomeEBean) response);
            }

            protected void setCheckStatus(HomeEBean data) {
                if (data == null) {
                    getViewModel().setIndex(-1);
                } else {
                    getViewModel().setIndex(data.getStatus());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.info_photo:
                getView().checkPermission();
                break;
            case R.id.select_dog:
                getView().showDogDialog();
                break;
            case R.id.info_sex:
                // Gender can be picked only once the view-model reports loaded, and the toast
                // warns that the choice cannot be changed later.
                if (getViewModel().isLoaded()) {
                    CommonUtils.showToast(getView(), "性别设定后，将不能更改");
                    getView().showSexDialog();
                }
                break;
            case R.id.info_identify_name:
                // The identify screen opens only when the index is -1 (no status came back) or 2.
                // Any other status ignores the tap.
                if (getViewModel().getIndex() == -1 || getViewModel().getIndex() == 2) {
                    getView().toNewActivity(IdentifyNameActivity.class, 101);
                }
                break;
            case R.id.address:
                getView().toNewActivity(SelectCityActivity.class, 105);
                break;
            case R.id.hobby:
                // Hobby and occupation share SelectHobbyActivity. Each passes the user's current
                // value, or null when there is no user object.
                getView().toNewActivity(SelectHobbyActivity.class, getViewModel().getUser() != null ? getViewModel().getUser().getHobby() : null, 107);
                break;
            case R.id.zhiye:
                getView().toNewActivity(SelectHobbyActivity.class, getViewModel().getUser() != null ? getViewModel().getUser().getOccupation() : null, 109);
                break;
            case R.id.age:
            case R.id.age_text:
                // The date picker opens only while the view-model allows selection, and the toast
                // warns that the age cannot be changed afterward.
                if (getViewModel().isSelectable()) {
                    CommonUtils.showToast(getView(), "年龄设定后，将不能更改");
                    getView().showDatePicker();
                }
                break;
            case R.id.info_singleSign:
                getView().toNewActivity(SingleSignActivity.class, getViewModel().getUser().getSignature(), 110);
                break;
            case R.id.zhima:
                // Alipay authorisation starts only when a user exists and its isZhima is 0. Any
                // other value ignores the tap.
                if (getViewModel().getUser() != null && getViewModel().getUser().getIsZhima() == 0) {
                    requestAliAuth();
                }
                break;
        }
    }

    /**
     * First step of the Alipay flow: the server returns an auth info string for this user, which
     * is passed unchanged to authWithAlipay.
     */
    void requestAliAuth() {
        execute(Apis.getUserService().getAliId(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object response) {
                startAlipayAuth((String) response);
            }

            protected void startAlipayAuth(String id) {
                authWithAlipay(id);
            }
        });
    }


    public void grantAuthorization() {
        // Sends 1 as the score flag for this user. On success the view-model's selected position
        // becomes 1.
        execute(Apis.getUserService().setAliScore(SharedPreferencesUtil.queryUserID(getView()), 1), new ResultSubscriber() {
            @Override
            protected void onOk(Object response) {
                CommonUtils.showToast(getView(), "授权成功");
                getViewModel().setSelectedPosition(1);
            }
        });
    }

    //用支付宝的sdk 授权，在子线程中执行
    public void authWithAlipay(final String authInfo) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // authV2 blocks until the Alipay flow ends, which is why it runs here and not on
                // the caller's thread. Only the resultStatus entry of its result map is used.
                AuthTask authTask = new AuthTask(getView());
                Map<String, String> result = authTask.authV2(authInfo, true);
                String resultStatus = result.get("resultStatus");
                // A status of exactly "9000" sends message 1000 to the activity's handler. Any
                // other or missing status sends 1001. Going through the handler lets UI work
                // happen on the thread that owns it rather than on this worker.
                if (TextUtils.equals(resultStatus, "9000")) {
                    getView().handler.sendEmptyMessage(1000);
                } else {
                    getView().handler.sendEmptyMessage(1001);
                    // 判断resultStatus 为非9000则代表可能失败
                }
            }
        };
        // A new thread is created on each call. Nothing joins or cancels it, so it lives until
        // authV2 returns and the message is sent.
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    /**
     * Checks the profile fields in a fixed order and stops at the first failure with a toast
     * naming it. For example, a set head image with an empty nickname returns false with the
     * nickname message and never reaches the later checks. The head image and gender only need to
     * be non-null, while nickname, birthday and address must be non-empty.
     */
    public boolean validateUserInfo() {
        if (getViewModel().getUser().getHeadImg() == null) {
            CommonUtils.showToast(getView(), "请选择头像");
            return false;
        } else if (TextUtils.isEmpty(getViewModel().getUser().getNickName())) {
            CommonUtils.showToast(getView(), "请输入昵称");
            return false;
        } else if (TextUtils.isEmpty(getViewModel().getUser().getBirthday())) {
            CommonUtils.showToast(getView(), "请输入年龄");
            return false;
        } else if (getViewModel().getUser().getGender() == null) {
            CommonUtils.showToast(getView(), "请输入性别");
            return false;
        } else if (TextUtils.isEmpty(getViewModel().getUser().getAddress())) {
            CommonUtils.showToast(getView(), "请输入地址");
            return false;
        } else if (CommonUtils.containsEmoji(getViewModel().getUser().getNickName())) {
            CommonUtils.showToast(getView(), "昵称不能含有表情");
            return false;
        }
        return true;
    }
}
