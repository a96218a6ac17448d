/*
 * Backs the detail screen of one joined team order. initData loads the order for the activity's
 * type value, stores it in OrderVM and renders it. Most click actions then read their ids back
 * from that stored order. The actions are group chat (registering with the server first), private
 * chat with the team leader, leaving the team, rating, deleting, calling the leader, map
 * navigation to the meeting place, the hot list and customer service chat. Leaving or deleting
 * returns RESULT_OK and closes the screen. The customer service chat id is fetched once and cached
 * in serviceId for later taps.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.bean.UserOrderInfo;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.home_e.ui.AssessActivity;
import com.velverio.gangfriend.home_e.ui.AttendTeamOrderDetailActivity;
import com.velverio.gangfriend.home_e.viewmodel.OrderVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

public class AttendTeamOrderPresenter extends BasePresenter<OrderVM, AttendTeamOrderDetailActivity> {
    public AttendTeamOrderPresenter(AttendTeamOrderDetailActivity view, OrderVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // The request is keyed by the activity's public type field.
        execute(Apis.getUserService().postOrderInfo(getView().type), new ResultSubscriber<UserOrderInfo>() {
            @Override
            protected void onOk(UserOrderInfo UserOrderInfo) {
                showOrderInfo(UserOrderInfo);
            }

            protected void showOrderInfo(UserOrderInfo UserOrderInfo) {
                // The order is stored in the view model before rendering because every click
                // branch reads it back from there. The chat, leader-chat and phone branches guard
                // against it being null.
                getViewModel().setOrder(UserOrderInfo);
                getView().showOrderInfo(UserOrderInfo);
            }

            @Override
            protected void onFinish() {
                // Ends the activity's loading state from the subscriber's finish hook.
                getView().onFinishLoad();
            }
        });
    }

    /**
     * Posts the leave request for the stored user, team and order. On success it shows a toast,
     * sets RESULT_OK and finishes, so the calling screen receives the result.
     */
    void exitTeam(int tuanId, int orderId, int groupId) {
        execute(Apis.getUserService().postExitTeam(SharedPreferencesUtil.queryUserID(getView()), tuanId, orderId), new ResultSubscriber<Object>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {

            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "退出成功");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }

            // When the subscriber signals onLogin, the user is sent to the login screen from this
            // activity.
            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });

    }

    void deleteGroup(String id, String userid) {
        execute(Apis.getGroupService().postDelete(userid, id), new ResultSubscriber<Object>() {

            @Override
            protected void onOk(Object o) {

            }
        });
    }

    /**
     * Deletes by order id alone. Success is handled like exitTeam: toast, RESULT_OK, then finish.
     */
    void deleteOrder(int orderId) {
        execute(Apis.getUserService().postDeleteOrder(orderId), new ResultSubscriber<Object>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {

            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "删除成功");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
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
            case R.id.order_attent_chat:
                //群聊
                if (getViewModel().getOrder() == null || getViewModel().getOrder().getGroupChat() == null) {
                    // A missing order or a missing group chat is reported as "the team no longer
                    // exists".
                    CommonUtils.showToast(getView(), "团已不存在");
                } else {
                    // The group chat opens only after createGroupChat's add request succeeds for
                    // the current user id.
                    createGroupChat(getViewModel().getOrder().getGroupChat().getId() + "", SharedPreferencesUtil.queryUserID(getView()) + "", getViewModel().getOrder().getGroupChat().getName());
                }
                break;
            case R.id.order_chat_sir:
                //团长聊天
                if (getViewModel().getOrder() != null && getViewModel().getOrder().getTuanzhang() != null) {
                    // Does nothing when the order or its team leader is missing.
                    RongIM.getInstance().startPrivateChat(getView(), getViewModel().getOrder().getTuanzhang().getId() + "", getViewModel().getOrder().getTuanzhang().getNickName());
                }
                break;
            // In this dialog the "confirm" label sits on the negative button and "cancel" on the
            // positive one. Only the confirm button runs exitTeam, and cancel just dismisses the
            // dialog.
            case R.id.order_exit_team:
                //退团
                new AlertDialog.Builder(getView())
                        .setTitle("确定退出拼团")
                        .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The group id is -1 when the order has no group chat.
                                exitTeam(getViewModel().getOrder().getTuan().getId(), getViewModel().getOrder().getOrder().getId(), getViewModel().getOrder().getGroupChat() == null ? -1 : getViewModel().getOrder().getGroupChat().getId());
                            }
                        })
                        .setPositiveButton("取消", null)
                        .create()
                        .show();
                break;
            // The rating screen receives the view-model position, the order id and request code
            // 101.
            case R.id.order_assess:
                //评价
                getView().toNewActivity(AssessActivity.class, getViewModel().getPosition(), getViewModel().getOrder().getOrder().getId(), 101);
                break;
            // Here the positive button is the confirm button, and it runs deleteOrder.
            case R.id.order_delete:
                //删除订单
                new AlertDialog.Builder(getView())
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteOrder(getViewModel().getOrder().getOrder().getId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .setMessage("确定删除订单")
                        .create()
                        .show();
                break;
            case R.id.phone:
                if (getViewModel().getOrder() != null && getViewModel().getOrder().getTuanzhang() != null) {
                    // checkPhoneCall takes no argument, so the leader's number is handed over
                    // through the activity's phone field first.
                    getView().phone = getViewModel().getOrder().getTuanzhang().getPhone();
                    getView().checkPhoneCall();
                }
                break;
            case R.id.address:
                // Builds a map point from the team's latitude and longitude and opens navigation
                // labelled with its assembly address.
                LatLng latLng = new LatLng(getViewModel().getOrder().getTuan().getLatitude(), getViewModel().getOrder().getTuan().getLongitude());
                CommonUtils.openMapNavigation(getView(), latLng, getViewModel().getOrder().getTuan().getAssembleAddress());
                break;
            case R.id.to_hot:
                getView().toNewActivity(HotActivity.class, getViewModel().getPosition());
                break;
            case R.id.service:
                // The first tap fetches the service account id and opens the chat. Later taps
                // reuse the cached serviceId without another request.
                if (serviceId == null) {
                    startServiceChat();
                } else {
                    RongIM.getInstance().startPrivateChat(getView(), serviceId, "客服");
                }
                break;
        }
    }

    /**
     * gid and name are captured by the callback, so the chat opens on the same group once the add
     * request succeeds.
     */
    public void createGroupChat(String gid, String pid, String name) {
        execute(Apis.getGroupService().postAdd(gid, pid, name), new ResultSubscriber<Object>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {

            @Override
            protected void onOk(Object o) {
                RongIM.getInstance().startGroupChat(getView(), gid, name);
            }
        });
    }


    /**
     * 获取客服的id
     */
    private String serviceId;

    @SuppressWarnings("unchecked")
    public void startServiceChat() {
        // Requests the value stored under the key server_rc_id; getValue() of the result becomes
        // the chat target.
        execute(Apis.getHomeService().getServiceId("server_rc_id"), new ResultSubscriber<ServiceBean>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(ServiceBean serviceBeen) {
                setServiceId(serviceBeen);
            }

            protected void setServiceId(ServiceBean serviceBeen) {
                // Cached before the chat opens, so the service branch of onClick skips this
                // request next time.
                serviceId = serviceBeen.getValue();
                RongIM.getInstance().startPrivateChat(getView(), serviceId, "客服");
            }
        });


    }


}
