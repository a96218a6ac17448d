/*
 * Runs the joined-team order list inside a fragment. initData loads one page of the user's orders
 * and passes its records to the fragment, filtered by the fragment's type unless that is -1. Row
 * taps go through handleItemClick, which receives the tapped child view and that row's order bean.
 * From there it opens details, group chat or leader chat, or rating, or confirms leaving or
 * deleting. Successful leave or delete calls refreshList on the fragment, rather than closing a
 * screen as the detail presenter does.
 */
package com.velverio.gangfriend.home_e.presenter;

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

public class AttendTeamPresenter extends BasePresenter<BaseViewModel, AttendTeamFragment> {
    public AttendTeamPresenter(AttendTeamFragment view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // A type of -1 sends null instead of a filter value. Any other type is sent as its decimal
        // string, so 2 becomes "2". Page and page size come from the fragment's page and num
        // fields.
        execute(Apis.getUserService().postUserOrderList(SharedPreferencesUtil.queryUserID(getView().getContext()), getView().type == -1 ? null : getView().type + "", getView().page, getView().num), new ResultSubscriber<PageData<UserOrderBean>>() {
            @Override
            protected void onOk(PageData<UserOrderBean> userFavoriteBeanPageData) {
                setOrders(userFavoriteBeanPageData);
            }

            protected void setOrders(PageData<UserOrderBean> userFavoriteBeanPageData) {
                // Only the page's records reach the fragment.
                getView().setData(userFavoriteBeanPageData.getRecords());
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }

            @Override
            protected void onLogin() {
                // Login is opened from the fragment's host activity.
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    /**
     * Same leave request as the detail screen, but afterwards the list is refreshed in place.
     */
    void exitTeam(int tuanId, int orderId, int groupId) {
        execute(Apis.getUserService().postExitTeam(SharedPreferencesUtil.queryUserID(getView().getContext()), tuanId, orderId), new ResultSubscriber<Object>(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {

            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView().getContext(), "退出成功");
                getView().refreshList();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView().getActivity());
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
     * Same delete request as the detail screen, followed by a list refresh instead of closing.
     */
    void deleteOrder(int orderId) {
        execute(Apis.getUserService().postDeleteOrder(orderId), new ResultSubscriber<Object>(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {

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

    /**
     * Plain clicks are passed to BasePresenter; list rows are handled by handleItemClick.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Dispatches on the id of the tapped child view; bean is the order belonging to that row.
     */
    public void handleItemClick(View v, UserOrderBean bean) {
        switch (v.getId()) {
            // The details screen is opened with the order's id.
            case R.id.itemLayout:
                //查看详情
                getView().toNewActivity(AttendTeamOrderDetailActivity.class, bean.getId());
                break;
            case R.id.order_attent_chat:
                //群聊
                if (bean.getGroupChat() == null || bean.getGroupChat().getId() == 0) {
                    // Unlike the detail screen, a group chat with id 0 also counts as no group
                    // here.
                    CommonUtils.showToast(getView().getContext(), "团已不存在");
                } else {
                    createGroupChat(bean.getGroupChat().getId() + "", SharedPreferencesUtil.queryUserID(getView().getContext()) + "", bean.getGroupChat().getName());
                }
                break;
            case R.id.order_chat_sir:
                //团长聊天
                if (bean.getTuanUser() != null) {
                    // Nothing happens if the row has no team leader user.
                    RongIM.getInstance().startPrivateChat(getView().getContext(), bean.getTuanUser().getId() + "", bean.getTuanUser().getNickName());
                }
                break;
            // As on the detail screen, "confirm" is the negative button and "cancel" the positive
            // one.
            case R.id.order_exit_team:
                //退团
                new AlertDialog.Builder(getView().getContext())
                        .setTitle("确定退出拼团")
                        .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The group id is -1 when the row has no group chat.
                                exitTeam(bean.getTuan().getId(), bean.getId(), bean.getGroupChat() == null ? -1 : bean.getGroupChat().getId());
                            }
                        })
                        .setPositiveButton("取消", null)
                        .create()
                        .show();
                break;
            // The rating screen receives the team id here, where the detail screen passes its
            // view-model position, plus the order id and request code 101.
            case R.id.order_assess:
                //评价
                getView().toNewActivity(AssessActivity.class, bean.getTuan().getId(), bean.getId(), 101);
                break;
            // The positive button confirms and runs deleteOrder with the row's order id.
            case R.id.order_delete:
                //删除订单
                new AlertDialog.Builder(getView().getContext())
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteOrder(bean.getId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .setMessage("确定删除订单")
                        .create()
                        .show();
                break;
        }
    }

    /**
     * Adds the user to the group on the server and opens the group chat from the host activity
     * only after that succeeds.
     */
    public void createGroupChat(String gid, String pid, String name) {
        execute(Apis.getGroupService().postAdd(gid, pid, name), new ResultSubscriber<Object>(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {

            @Override
            protected void onOk(Object o) {
                RongIM.getInstance().startGroupChat(getView().getActivity(), gid, name);
            }
        });
    }
}
