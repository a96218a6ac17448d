/*
 * Drives the first profile-editing screen. Taps update the gender in InfoEditModel, open the
 * birthday picker or the city dialog, or start the permission check. The next button validates the
 * collected fields before anything is sent, and only after that does initData post the head image,
 * nickname, age, address and region ids under the view's user id. A successful reply moves on to
 * MoreInfoActivity with the same userBean.
 */
package com.velverio.gangfriend.login.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.login.model.InfoEditModel;
import com.velverio.gangfriend.login.ui.InfoEditActivity;
import com.velverio.gangfriend.login.ui.MoreInfoActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CityUtils;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

public class InfoEditPresenter extends BasePresenter<InfoEditModel, InfoEditActivity> {
    public InfoEditPresenter(InfoEditActivity view, InfoEditModel viewmodel) {
        super(view, viewmodel);
    }

    @Override
    public void initData() {
        // Age is an int in the model and becomes a string by appending an empty string, so 25 is
        // sent as "25". A SimpleLoadDialog is attached to the subscriber for the duration of the
        // request.
        execute(Apis.getUserService().postEditUser(getView().userBean.getId(), getViewModel().getHeadImg(), getViewModel().getNickName(),
                getViewModel().getAge() + "", getViewModel().getAddress(), getViewModel().getProvinceId(), getViewModel().getCityId(), getViewModel().getAreaId(),
                getViewModel().getGender()), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object bean) {
                // Only a successful reply advances the flow; the view's userBean and 102 are
                // handed to toNewActivity.
                getView().toNewActivity(MoreInfoActivity.class, getView().userBean, 102);
            }

        });
    }

    void loadCityList() {
        // The city list is rebuilt from CityUtils and stored on the shared MyUser instance on
        // every tap, before the view is asked to show the address dialog.
        MyUser.newInstance().setCitysBeans(CityUtils.getCityList(getView()));
        getView().showAddressDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_boy:
                // When the model reports gender as not editable, the value stays as it is and a
                // toast explains why. Otherwise the boy button stores 1 and the girl button stores
                // 0.
                if (getViewModel().isGenderEditable()) {
                    getViewModel().setGender(1);
                } else {
                    CommonUtils.showToast(getView(), "不能更改性别");
                }
                break;
            case R.id.select_girl:
                if (getViewModel().isGenderEditable()) {
                    getViewModel().setGender(0);
                } else {
                    CommonUtils.showToast(getView(), "不能更改性别");
                }
                break;
            case R.id.select_age:
                if (getViewModel().isAgeEditable()) {
                    getView().showBirthdayPicker();
                } else {
                    CommonUtils.showToast(getView(), "不能更改年龄");

                }
                break;
            case R.id.select_city:
                loadCityList();
                break;
            case R.id.next:
                // Checks run in a fixed order and stop at the first failure, so only one toast
                // appears. The order is: image and nickname present, nickname free of emoji, all
                // three region ids set, then a non-zero age. An empty nickname "" still passes the
                // null check here.
                if (getViewModel().getHeadImg() == null || getViewModel().getNickName() == null) {
                    CommonUtils.showToast(getView(), "头像昵称不能为空");
                    return;
                } else if (CommonUtils.containsEmoji(getViewModel().getNickName())) {
                    CommonUtils.showToast(getView(), "昵称不能含有表情");
                    return;
                }
                if (getViewModel().getProvinceId() == null || getViewModel().getCityId() == null || getViewModel().getAreaId() == null) {
                    CommonUtils.showToast(getView(), "请选择所在地");
                    return;
                } else if (getViewModel().getAge() == 0) {
                    CommonUtils.showToast(getView(), "请选择年龄");
                    return;
                }
                initData();
                break;
            case R.id.head:
                getView().checkPermission();
                break;
        }
    }
}
