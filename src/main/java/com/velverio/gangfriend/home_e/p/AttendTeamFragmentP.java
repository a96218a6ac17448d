/*
 * Presenter for a fragment that lists the user's orders one page at a time. initData loads a page
 * filtered by the fragment's type, page and num fields, which are read fresh on each call. Item
 * clicks open the detail screen, leave the group, assess, start private or group chats, or delete
 * the order. Leaving and deleting first ask for confirmation in an AlertDialog and refresh the
 * list when they succeed. Leaving also sends a second request that removes the user from the
 * order's chat group. Several callbacks send the user to login through onLogin.
 */
package com.velverio.gangfriend.home_e.p;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.UserOrderBean;
import com.velverio.gangfriend.home_e.ui.AssessActivity;
import com.velverio.gangfriend.home_e.ui.AttendTeamFragment;
import com.velverio.gangfriend.home_e.ui.AttendTeamOrderDetailActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

import kale.dbinding.BaseViewModel;

public class AttendTeamFragmentP extends BasePresenter<BaseViewModel ,AttendTeamFragment> {

    public AttendTeamFragmentP(AttendTeamFragment view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // A type of -1 sends null instead of a filter value; any other type is sent as its decimal
        // string, for example 2 becomes "2".
        execute(Apis.getUserService().postUserOrderList(SharedPreferencesUtil.queryUserID(getView().getContext()),
                (getView().type==-1?null:""+getView().type),getView().page,getView().num),new ResultSubscriber<PageData<UserOrderBean>>(){
            @Override
            protected void onOk(PageData<UserOrderBean> userOrderBeanPageData) {
                // Only the page's records reach the view; the other PageData fields are not used
                // here.
                getView().setData(userOrderBeanPageData.getRecords());
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    /**
     * groupId is the chat group to leave afterward; callers pass -1 when the order has no group
     * chat.
     */
    void exitTeam(int tuanId,int orderId,final int groupId) {
        execute(Apis.getUserService().postExitTeam(SharedPreferencesUtil.queryUserID(getView().getContext()),
                tuanId, orderId), new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), false,
                SimpleLoadDialog.LOADING)) {

            @Override
            protected void onOk(Object o) {

                CommonUtils.showToast(getView().getContext(), "退出成功");
                // The list refresh and the chat-group removal both start only after the exit
                // succeeds, so a failed exit leaves chat membership as it was.
                getView().refreshList();
                deletePeople(SharedPreferencesUtil.queryUserID(getView().getContext())+"",groupId+"");
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    /**
     * The reply is ignored and no dialog or message is shown for this request.
     */
    void deletePeople(String userId,String groupId){
        execute(Apis.getGroupService().postDelete(groupId,userId), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {

            }
        });
    }



    void delete(int orderId) {
        execute(Apis.getUserService().postDeleteOrder(orderId), new ResultSubscriber(
                new SimpleLoadDialog(getView().getContext(),false,SimpleLoadDialog.LOADING)){
            @Override
            protected void onOk(Object o) {

                CommonUtils.showToast(getView().getContext(), "删除成功");
                getView().refreshList();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // This only delegates to the base class; list item clicks arrive through onItemClick
        // instead.
        super.onClick(v);
    }

    /**
     * orderBean is the item that owns the clicked view, and its fields are read when the click or
     * the confirmation happens.
     */
    public void onItemClick(View v,final UserOrderBean orderBean){
        switch (v.getId()){
            case R.id.itemLayout:
                getView().toNewActivity(AttendTeamOrderDetailActivity.class,orderBean);
                break;
            case R.id.order_exit_team:
                new AlertDialog.Builder(getView().getContext())
                        .setTitle("确定退出拼团")
                        .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The order's group chat id is passed along so the user can be
                                // removed from that chat after leaving; -1 is sent when the order
                                // has none.
                                exitTeam(orderBean.getTuan().getId(), orderBean.getId(),
                                        (orderBean.getGroupChat()==null?-1:orderBean.getGroupChat().getId()));
                            }
                        })
                        .setPositiveButton("取消", null)
                        .create().show();
                break;
            case R.id.order_assess:
                getView().toNewActivity(AssessActivity.class,orderBean.getTuan().getId(),orderBean.getId(),101);
                break;
            case R.id.order_chat_sir:
                // Without a tuanUser there is nobody to chat with, so the click does nothing.
                if (orderBean.getTuanUser()== null)return;
                RongIM.getInstance().startPrivateChat(getView().getContext(),orderBean.getTuanUser().getId()+"",orderBean.getTuanUser().getNickName());
                break;
            case R.id.order_attent_chat:
                // A missing chat or an id of 0 both mean there is no group to join. Otherwise the
                // user is added first, and the chat opens only after that request succeeds.
                if (orderBean.getGroupChat()== null || orderBean.getGroupChat().getId() == 0)return;
                addPeople(orderBean.getGroupChat().getId()+"",SharedPreferencesUtil.queryUserID(getView().getContext())+"",orderBean.getGroupChat().getName());
                break;
            case R.id.order_delete:
                new AlertDialog.Builder(getView().getContext()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delete(orderBean.getId());
                    }
                })
                        .setNegativeButton("取消", null)
                        .setMessage("确定删除订单").create().show();
                break;
        }
    }

    /**
     * The group chat opens from onOk, so it waits until the server accepts the add.
     */
    public void addPeople(final String groupId, String userId, final String groupName){
        execute(Apis.getGroupService().postAdd(groupId,userId,groupName), new ResultSubscriber(new SimpleLoadDialog(getView().getContext(),false,
                SimpleLoadDialog.LOADING)){
            @Override
            protected void onOk(Object o) {
                RongIM.getInstance().startGroupChat(getView().getActivity(),groupId,groupName);
            }
        });
    }

}
