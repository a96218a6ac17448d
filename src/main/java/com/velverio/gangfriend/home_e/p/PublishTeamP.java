/*
 * Drives the publish-a-team form. On start it loads the first-level categories into the view, and
 * getSecondClassify loads the second-level ones for a given id. The click handler routes taps to
 * other screens, pickers or submission. Submission runs judge() over the view model's fields,
 * stopping at the first failure with a toast. Only then does commit() post the form, which on
 * success returns RESULT_OK, may update a group avatar and closes the screen.
 */
package com.velverio.gangfriend.home_e.p;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.velverio.gangfriend.MapActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.home_a.ui.StoreAttendActivity;
import com.velverio.gangfriend.home_e.ui.PublishTeamActivity;
import com.velverio.gangfriend.home_e.vm.PublishTeamVM;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class PublishTeamP extends BasePresenter<PublishTeamVM, PublishTeamActivity> {

    /**
     * Time in milliseconds of the last tap, whether handled or dropped; 0 means no tap yet, so the
     * first tap is always handled.
     */
    private long lastClickTime = 0;
    /**
     * Minimum gap in milliseconds since the previous tap for a new tap to be handled.
     */
    private int MIN = 1000;

    public PublishTeamP(PublishTeamActivity view, PublishTeamVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        getFirstClassify();
    }

    public void getFirstClassify() {
        // Shown behind a loading dialog; the first-level list goes straight to showOneTypes.
        execute(
                Apis.getUserService().getAllTypeList(),
                new ResultSubscriber<ArrayList<ClassifyBean>>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(ArrayList<ClassifyBean> response) {
                        getView().showOneTypes(response);
                    }
                }
        );
    }

    public void getSecondClassify(int id) {
        // No loading dialog here, unlike the first-level load; the list for the given parent id is
        // handed to showTwoTypes.
        execute(
                Apis.getUserService().getSecondTypeList(id),
                new ResultSubscriber<ArrayList<ClassifyBean>>() {
                    @Override
                    protected void onOk(ArrayList<ClassifyBean> response) {
                        getView().showTwoTypes(response);

                    }
                });
    }

    /**
     * Within this class it is called only after judge() passes, so secondbean and the address bean
     * are non-null here. The selected ids of genderOptions and priceOptions are sent shifted by one
     * (id 0 goes out as 1). The booleans are sent as 1/0 and the coordinates as strings. Empty
     * activity text is replaced by the default "拼友特价".
     */
    void commit() {
        execute(
                Apis.getUserService().postPublishCommit(
                        SharedPreferencesUtil.queryUserID(getView()),
                        getViewModel().getOldBean().getId(),
                        getViewModel().getSecondbean().getId(),
                        getViewModel().getTitle(),
                        getViewModel().getInputContent(),
                        getView().getImagePaths(),
                        getViewModel().getNum(),
                        getViewModel().getTime(),
                        getViewModel().getAddressBean().getAddress(),
                        getViewModel().getAddressBean().getLongitude() + "",
                        getViewModel().getAddressBean().getLatitude() + "",
                        getViewModel().getMaxAge(),
                        getViewModel().getMinAge(),
                        getView().genderOptions.selectedOption.getId() + 1,
                        getViewModel().isJinpin() ? 1 : 0,
                        getViewModel().isReal() ? 1 : 0,
                        getView().priceOptions.selectedOption.getId() + 1,
                        getViewModel().getPrice(),
                        TextUtils.isEmpty(getViewModel().getActivity()) ? "拼友特价" : getViewModel().getActivity(),
                        getViewModel().getShopId()
                ),
                new ResultSubscriber<Integer>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Integer response) {
                        CommonUtils.showToast(getView(), "提交成功");
                        getView().setResult(Activity.RESULT_OK);
                        // The response is used as a group id. The avatar request is sent only when
                        // the response and the cached user are both present, and finish() runs
                        // right after without waiting for it.
                        if (response != null && MyUser.newInstance().getBean() != null) {
                            updateHeader(response + "", MyUser.newInstance().getBean().getHeadImg());
                        }
                        getView().finish();

                    }

                    // Empty override with no super call, so the base subscriber's finish handling
                    // does not run for this request.
                    @Override
                    protected void onFinish() {
                    }
                }
        );
    }

    /**
     * Posts an avatar change for the given group id and ignores the result.
     */
    public void updateHeader(String groupId, String head) {
        execute(
                Apis.getGroupService().postEditQunTouXiang(groupId, head),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object response) {

                    }
                });

    }

    @Override
    public void onClick(View v) {
        //限制点击间隔时间
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
        } else {
            long nowTime = System.currentTimeMillis();
            if (nowTime - lastClickTime < MIN) {
                lastClickTime = nowTime;
                return;
            }
            lastClickTime = nowTime;
        }
        switch (v.getId()) {
            case R.id.text:
                getView().toNewActivity(StoreAttendActivity.class, 103);
                break;
            case R.id.footer:
                getView().checkPermission();
                break;
            case R.id.show_all:
                getView().toggleClassifyExpand();
                break;
            case R.id.select_address:
                getView().toNewActivity(MapActivity.class, 105);
                break;
            case R.id.selectTime:
                getView().showDatePicker();
                break;
            case R.id.commit:
                // Validation must pass first, because commit() reads secondbean and the address
                // bean without null checks.
                if (judge()) {
                    commit();
                }
                break;
        }
    }

    /**
     * Checks run in this order: category, title, content, head count, time, address, price. The
     * first failing check shows its toast and returns false.
     */
    boolean judge() {
        if (getViewModel().getSecondbean() == null) {
            CommonUtils.showToast(getView(), "请选择分类");
            return false;
        }
        if (TextUtils.isEmpty(getViewModel().getTitle())) {
            CommonUtils.showToast(getView(), "请填写活动标题");
            return false;
        }
        if (TextUtils.isEmpty(getViewModel().getInputContent())) {
            CommonUtils.showToast(getView(), "请填写活动内容");
            return false;
        }
        int num;
        try {
            // Empty or non-numeric input counts as 0, and any count of 1 or less fails. For
            // example, "1" or "abc" is rejected and "2" passes.
            num = TextUtils.isEmpty(getViewModel().getNum()) ? 0 : Integer.parseInt(getViewModel().getNum());
        } catch (NumberFormatException e) {
            num = 0;
        }
        if (num <= 1) {
            CommonUtils.showToast(getView(), "请输入参团人数");
            return false;
        }
        if (TextUtils.isEmpty(getViewModel().getTime())) {
            CommonUtils.showToast(getView(), "请填写活动时间");
            return false;
        }
        if (getViewModel().getAddressBean() == null) {
            CommonUtils.showToast(getView(), "请选择活动地址");
            return false;
        }
        try {
            // The price is parsed only as a test, and the number is discarded; commit() sends the
            // view model's raw price. Any exception thrown while parsing fails the check.
            Double.valueOf(getViewModel().getPrice());
        } catch (Exception e) {
            CommonUtils.showToast(getView(), "请输入正确的价格");
            return false;
        }
        return true;
    }
}
