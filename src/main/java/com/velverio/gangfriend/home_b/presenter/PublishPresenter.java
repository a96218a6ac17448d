/*
 * Presenter for PublishFriendActivity: it validates the HeadModel form on a commit tap and posts
 * the form when initData is called. Every button shares one tap throttle, so a rapid second tap on
 * any of them is dropped. A valid commit only calls the activity's advanceState. The post itself
 * is sent by initData behind a loading dialog, and on success it shows a toast and closes the
 * activity with RESULT_OK.
 */
package com.velverio.gangfriend.home_b.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.MapActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.home_b.model.HeadModel;
import com.velverio.gangfriend.home_b.ui.PublishFriendActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class PublishPresenter extends BasePresenter<HeadModel, PublishFriendActivity> {

    public PublishPresenter(PublishFriendActivity view, HeadModel viewModel) {
        super(view, viewModel);
    }

    private long lastClickTime = 0;
    //两次点击按钮之间的间隔，目前为1000ms
    private int clickInterval = 1000;

    @Override
    public void initData() {
        // The two "0" values sit in the positions where WishDetailPresenter.publishReply passes
        // the view's type and the comment id of a reply.
        execute(Apis.getUserService().postDynamic(null, getViewModel().getAvatarUrl(),
                getViewModel().getTitle(),
                getViewModel().getTime(),
                getViewModel().getLocation(), "0", "0",
                getViewModel().getCover(),
                SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_UPING)) {
            @Override
            protected void onOk(Object data) {
                CommonUtils.showToast(getView(), "发布成功");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A tap within 1000ms of the previous one is dropped, but it still becomes the new
        // reference time, so steady rapid tapping stays blocked. For example, taps at 0, 600, 1500
        // and 2600ms see gaps of 600, 900 and 1100, so only the first and the last get through.
        if (lastClickTime == 0) {
            //第一次点击的时间赋值给lastClickTime，直接相应点击事件
            lastClickTime = System.currentTimeMillis();
        } else {
            long time = System.currentTimeMillis();
            //判断如果是快速点击
            if (time - lastClickTime < clickInterval) {
                //将这次点击的时间赋值给lastClickTime
                lastClickTime = time;
                return;
            } else {
                //不是快速点击，则将这次点击的时间赋值给lastClickTime，
                lastClickTime = time;
            }
        }
        switch (v.getId()) {
            case R.id.select_address://选择地址
                getView().toNewActivity(MapActivity.class, 105);
                break;

            case R.id.commit:
                // The checks run in order and stop at the first failure. The avatar URL field must
                // be non-empty and must not start with two spaces, then time must be set, then
                // title. For an empty title the message depends on selectState being 0 or 1; any
                // other value returns without a message.
                if (TextUtils.isEmpty(getViewModel().getAvatarUrl()) || getViewModel().getAvatarUrl().startsWith("  ")) {
                    CommonUtils.showToast(getView(), "请填写内容");
                    return;
                } else if (TextUtils.isEmpty(getViewModel().getTime())) {
                    CommonUtils.showToast(getView(), "请选择地址");
                    return;
                } else if (TextUtils.isEmpty(getViewModel().getTitle())) {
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
