/*
 * Finds nearby users to text and turns the selected ones into a paid message order. initData
 * fetches the per-message price when the view model has none yet. It then queries people around
 * the address on MyUser, using the filters from MessagePeopleVM. Tapping go asks the activity for
 * a JSON list of the chosen users, posts it as the order body and opens the payment screen with
 * the total price.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.CodeBean;
import com.velverio.gangfriend.bean.NearByBean;
import com.velverio.gangfriend.home_e.ui.MessagePeopleActivity;
import com.velverio.gangfriend.home_e.ui.SurePayActivity;
import com.velverio.gangfriend.home_e.viewmodel.MessagePeopleVM;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessagePeoplePresenter extends BasePresenter<MessagePeopleVM, MessagePeopleActivity> {
    public MessagePeoplePresenter(MessagePeopleActivity view, MessagePeopleVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // A price of 0 means none has been loaded. The price request is issued before the nearby
        // query and handled separately, and updateAllPrice refreshes the totals when it arrives.
        if (getViewModel().getOnePrice() == 0) {
            loadMessagePrice();
        }
        execute(Apis.getUserService().getNearByMessage
                (MyUser.newInstance().getAddressBean().getLongitude(),
                        MyUser.newInstance().getAddressBean().getLatitude(),
                        getViewModel().getDistance(),
                        getViewModel().getSingle() == -1 ? null : (getViewModel().getSingle() + ""),
                        getViewModel().getSex() == -1 ? null : (getViewModel().getSex() + ""),
                        getViewModel().getMaxAge(), getViewModel().getMinAge()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object bean) {
                        showNearByPeople((ArrayList<NearByBean>) bean);
                    }

                    protected void showNearByPeople(ArrayList<NearByBean> bean) {
                        getView().setData(bean);
                    }

                    @Override
                    protected void onFinish() {
                        getView().onFinishLoad();
                    }
                });
    }

    /**
     * 获得短信的单价
     */
    public void loadMessagePrice() {
        execute(Apis.getUserService().getCode("msg_price"), new ResultSubscriber() {
            @Override
            protected void onOk(Object bean) {
                parseMessagePrice((CodeBean) bean);
            }

            protected void parseMessagePrice(CodeBean bean) {
                try {
                    // The price arrives as text. A value that fails to parse, or a null value,
                    // ends in the catch: a failure toast is shown and the old price is kept.
                    getViewModel().setOnePrice(Double.valueOf(bean.getValue()));
                    getView().updateAllPrice();
                } catch (Exception e) {
                    CommonUtils.showToast(getView(), "价格获取失败");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_select:
                getView().toggleSelectAll();
                break;
            case R.id.go:
                // With zero people selected, a toast is shown and no request is sent.
                if (getViewModel().getNum() == 0) {
                    CommonUtils.showToast(getView(), "请选择发送短信的人");
                    return;
                }
                createMessageOrder(getView().buildUsersJson());
                break;
        }
    }

    void createMessageOrder(String data) {
        // The users JSON is sent as the raw request body with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        execute(Apis.getUserService().postCreateMessageOrder(requestBody),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object bean) {
                        createMessageOrderResult((Integer) bean);
                    }

                    protected void createMessageOrderResult(Integer bean) {
                        // The integer the server returns is passed with the total price, formatted
                        // by TimeUtils.doubleUtil, and the fixed value 5.
                        getView().toNewActivity(SurePayActivity.class, TimeUtils.doubleUtil(getViewModel().getAllPrice()),
                                bean.intValue(), 5);
                    }
                });
    }
}
