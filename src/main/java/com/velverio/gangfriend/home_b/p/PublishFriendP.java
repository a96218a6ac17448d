/*
 * A presenter for the screen that publishes a new post with a video. onClick first drops taps that
 * come too quickly, then opens the address picker, starts video selection through the view's
 * permission check, or validates the form. When the form is valid, commit hands control to the
 * view's advanceState. initData sends the post using the content, photo, address, time and URL
 * held in the view model, then closes the screen with RESULT_OK on success.
 */
package com.velverio.gangfriend.home_b.p;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.MapActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_b.ui.PublishFriendActivity;
import com.velverio.gangfriend.home_b.vm.PublishFriendVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class PublishFriendP extends BasePresenter<PublishFriendVM, PublishFriendActivity> {
    public PublishFriendP(PublishFriendActivity view, PublishFriendVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // The type is sent as "0" and the reply id as null, so the post is new and not a reply. A
        // SimpleLoadDialog in upload mode shows progress while the request runs.
        execute(Apis.getUserService().postDynamic(null, getViewModel().getInputContent(), getViewModel().getPhoto(), getViewModel().getAddress(), getViewModel().getWishTime(), "0", null, getViewModel().getUrl(), SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber<Object>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_UPING)) {
            @Override
            protected void onOk(Object data) {
                CommonUtils.showToast(getView(), "发布成功");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    /**
     * The time of the last tap, checked or dropped; 0 means no tap has happened yet.
     */
    private long lastClickTime = 0;//点击间隔
    private int MIN = 1000;//时间间隔毫秒

    @Override
    public void onClick(View view) {
        // The very first tap always passes. After that, a tap within MIN ms of the previous tap is
        // dropped but still moves the timer. For example, taps at 0, 500 and 1600 ms give pass,
        // drop (the timer is now 500) and pass, because 1600 minus 500 is 1100.
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
        } else {
            long temp = System.currentTimeMillis();//记录当前时间毫秒
            if (temp - lastClickTime < MIN) {
                lastClickTime = temp;
                return;
            }
            lastClickTime = temp;
        }
        switch (view.getId()) {
            case R.id.select_address:
                getView().toNewActivity(MapActivity.class, 105);
                break;
            case R.id.commit:
                // Content that is empty or begins with two spaces is rejected; text with a single
                // leading space is allowed.
                if (TextUtils.isEmpty(getViewModel().getInputContent()) || getViewModel().getInputContent().startsWith("  ")) {
                    CommonUtils.showToast(getView(), "请填写内容");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().getAddress())) {
                    CommonUtils.showToast(getView(), "请选择地址");
                    return;
                }
                // A missing photo value blocks the post. The message depends on selectState: 0
                // asks the user to choose a video, 1 says the upload is running, and any other
                // value returns without a toast.
                if (TextUtils.isEmpty(getViewModel().getPhoto())) {
                    if (getView().selectState == 0) {
                        CommonUtils.showToast(getView(), "请选择上传视屏");
                    } else if (getView().selectState == 1) {
                        CommonUtils.showToast(getView(), "视屏上传中...");
                    }
                    return;
                }
                getView().advanceState();
                break;
            case R.id.add_mp4:
                getView().checkPermission();
                break;
        }
    }
}
