/*
 * Presenter for the detail screen of a single order. initData fetches the order info using the
 * view's type field, stores it in the view model and lets the view show it. Clicks then act on
 * that stored info: map navigation to the assemble address, leaving or deleting with confirmation,
 * assessing, private or group chat, calling the tuanzhang's phone, opening HotActivity, or a
 * customer-service chat. Leaving and deleting close the screen with RESULT_OK. The
 * customer-service chat id is fetched once and kept in a field for later clicks.
 */
package com.velverio.gangfriend.home_e.p;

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
import com.velverio.gangfriend.home_e.vm.AttendTeamOrderDetailVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

public class AttendTeamOrderDetailP extends BasePresenter<AttendTeamOrderDetailVM ,AttendTeamOrderDetailActivity> {

    public AttendTeamOrderDetailP(AttendTeamOrderDetailActivity view, AttendTeamOrderDetailVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // The view's type field is the value that identifies the order in this request.
        execute(Apis.getUserService().postOrderInfo(getView().type), new ResultSubscriber<UserOrderInfo>(){
            @Override
            protected void onOk(UserOrderInfo userOrderInfo) {
                // The info is stored in the view model before the view is told, so later clicks
                // can read it from there.
                getViewModel().setInfo(userOrderInfo);
                getView().showOrderInfo(userOrderInfo);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }

    /**
     * This sends the same request as the list presenter's exitTeam, but on success the screen
     * closes instead of refreshing a list.
     */
    void exitTeam(int tuanId,int orderId,final int groupId) {
        execute(Apis.getUserService().postExitTeam(SharedPreferencesUtil.queryUserID(getView()),
                tuanId, orderId), new ResultSubscriber(new SimpleLoadDialog(getView(), false,
                SimpleLoadDialog.LOADING)) {

            @Override
            protected void onOk(Object o) {

                CommonUtils.showToast(getView(), "退出成功");
                // The chat-group removal is sent just before the screen finishes; its reply is
                // ignored, so closing does not wait for it.
                deletePeople(SharedPreferencesUtil.queryUserID(getView())+"",groupId+"");
                getView().setResult(Activity.RESULT_OK);
                getView().finish();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    void deletePeople(String userId,String groupId){
        execute(Apis.getGroupService().postDelete(groupId,userId), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {

            }
        });
    }



    void delete(int orderId) {
        execute(Apis.getUserService().postDeleteOrder(orderId), new ResultSubscriber(
                new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)){
            @Override
            protected void onOk(Object o) {

                CommonUtils.showToast(getView(), "删除成功");
                // Deleting sets RESULT_OK and finishes just as leaving does, so the opener sees
                // both outcomes the same way.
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
        // Without info, only to_hot and service still work, because they use the view model's tuan
        // id or the customer-service id rather than the loaded order.
        if (getViewModel().getInfo() == null && v.getId() != R.id.to_hot && v.getId() != R.id.service) return;
        switch (v.getId()){
            case R.id.address:
                // This case, and the exit, assess, delete and phone cases, read getInfo() directly;
                // the check before the switch returns early while initData has not succeeded.
                LatLng lng = new LatLng(getViewModel().getInfo().getTuan().getLatitude(),
                        getViewModel().getInfo().getTuan().getLongitude());

                CommonUtils.openMapNavigation(getView(),lng,getViewModel().getInfo().getTuan().getAssembleAddress());
                break;
            case R.id.order_exit_team:
                new AlertDialog.Builder(getView())
                        .setTitle("确定退出拼团")
                        .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The confirm listener reads the view model at click time, after
                                // the guard above has already found the info present.
                                exitTeam(getViewModel().getInfo().getTuan().getId(), getViewModel().getInfo().getOrder().getId(),
                                        (getViewModel().getInfo().getGroupChat()==null?-1:getViewModel().getInfo().getGroupChat().getId()));
                            }
                        })
                        .setPositiveButton("取消", null)
                        .create().show();
                break;
            case R.id.order_assess:
                // The tuan id here comes from the view model's own getTuanId rather than from
                // info.
                getView().toNewActivity(AssessActivity.class,getViewModel().getTuanId(),getViewModel().getInfo().getOrder().getId(),101);
                break;
            case R.id.order_chat_sir:
                // The extra check is for a missing tuanzhang, which would leave no id to chat
                // with.
                if (getViewModel().getInfo() == null || getViewModel().getInfo().getTuanzhang() == null)return;
                RongIM.getInstance().startPrivateChat(getView(),getViewModel().getInfo().getTuanzhang().getId()+"",
                        getViewModel().getInfo().getTuanzhang().getNickName());
                break;
            case R.id.order_attent_chat:
                // Unlike the list presenter, this check does not filter out a group chat id of 0.
                if (getViewModel().getInfo()== null || getViewModel().getInfo().getGroupChat() == null )return;
                addPeople(getViewModel().getInfo().getGroupChat().getId()+"",SharedPreferencesUtil.queryUserID(getView())+"",getViewModel().getInfo().getGroupChat().getName());
                break;
            case R.id.order_delete:
                new AlertDialog.Builder(getView()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delete(getViewModel().getInfo().getOrder().getId());
                    }
                })
                        .setNegativeButton("取消", null)
                        .setMessage("确定删除订单").create().show();
                break;
            case R.id.phone:
                if (getViewModel().getInfo().getTuanzhang() == null) return;
                // The number is first handed to the view through its phone field, because
                // checkPhoneCall takes no arguments.
                getView().phone = getViewModel().getInfo().getTuanzhang().getPhone();
                getView().checkPhoneCall();
                break;
            case R.id.to_hot:
                getView().toNewActivity(HotActivity.class,getViewModel().getTuanId());
                break;
            case R.id.service:
                // The first click fetches the customer-service id; later clicks reuse the cached
                // id and go straight to the chat.
                if (id == null){
                    getService();
                }else {
                    RongIM.getInstance().startPrivateChat(getView(),id,"客服");
                }
                break;
        }
    }

    public void addPeople(final String groupId, String userId, final String groupName){
        execute(Apis.getGroupService().postAdd(groupId,userId,groupName), new ResultSubscriber(new SimpleLoadDialog(getView(),false,
                SimpleLoadDialog.LOADING)){
            @Override
            protected void onOk(Object o) {
                RongIM.getInstance().startGroupChat(getView(),groupId,groupName);
            }
        });
    }

    /**
     * Customer-service chat id, null until getService succeeds and then kept for the life of this
     * presenter.
     */
    private String id;

    public void getService(){
        // This looks up the "server_rc_id" value, caches it in id and opens the private chat in
        // one step, so the first click still ends in a chat.
        execute(Apis.getHomeService().getServiceId("server_rc_id"), new ResultSubscriber<ServiceBean>(new SimpleLoadDialog(
                getView(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(ServiceBean serviceBean) {
                id = serviceBean.getValue();
                RongIM.getInstance().startPrivateChat(getView(),id,"客服");
            }
        });
    }

}
