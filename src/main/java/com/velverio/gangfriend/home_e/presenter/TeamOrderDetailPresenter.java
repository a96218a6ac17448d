/*
 * Drives the team order detail screen: it loads one team's data, keeps it in HotItemViewModel for
 * the click handlers to read, and runs team actions against the server. The confirmed actions go
 * from a confirmation dialog to a request shown with a loading dialog. On success they toast, set
 * RESULT_OK so the launching screen can tell something changed, and ask the view to refresh. When
 * a request reaches onLogin, the user is sent to login. The chat buttons open RongIM private or
 * group chats, and the service button resolves and caches a service account id.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.HotBean;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.home_e.ui.FriendSignActivity;
import com.velverio.gangfriend.home_e.ui.PublishTeamActivity;
import com.velverio.gangfriend.home_e.ui.TeamManagerOrderDetailActivity;
import com.velverio.gangfriend.home_e.viewmodel.HotItemViewModel;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

public class TeamOrderDetailPresenter extends BasePresenter<HotItemViewModel, TeamManagerOrderDetailActivity> {


    public TeamOrderDetailPresenter(TeamManagerOrderDetailActivity view, HotItemViewModel viewModel) {
        super(view, viewModel);
    }

    /**
     * Cached RongIM id of the customer service account. It stays null until contactService
     * succeeds once; after that the service button opens the chat without another request.
     */
    private String serviceId;

    @Override
    public void initData() {
        // The team is requested by the view's type field. The click handlers read the team, the
        // leader and the group chat from getHotItem(), so they depend on this HotBean having been
        // stored in the view model.
        execute(Apis.getUserService().postTeamInfo(getView().type), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                bindHotData((HotBean) o);
            }

            protected void bindHotData(HotBean data) {
                getViewModel().setHotItem(data);
                getView().bindDetail(data);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }



    /**
     * Closes sign-up for the team with the given id. Like the other actions, it leaves the screen
     * open and refreshes it rather than finishing.
     */
    void endSignUp(int id) {
        execute(Apis.getUserService().postEndBaoMing(id), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "结束成功");
                getView().setResult(Activity.RESULT_OK);
                getView().onStartRefresh();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    /**
     * Disbands the team. The first argument is sent as the team id and the second is the current
     * user's id, which the caller reads from preferences.
     */
    void disbandTeam(int position, int userID) {
        execute(Apis.getUserService().postJieSanTeam(position, userID), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "解散成功");
                getView().setResult(Activity.RESULT_OK);
                getView().onStartRefresh();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    /**
     * Ends the team through postEndTeam; success and login handling match endSignUp.
     */
    void endTeam(int id) {
        execute(Apis.getUserService().postEndTeam(id), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "结束成功");
                getView().setResult(Activity.RESULT_OK);
                getView().onStartRefresh();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    /**
     * Broadcasts a message for the team. On success it clears the view's edit dialog title,
     * records the message through addLight, marks the team as unable to broadcast, and has the
     * view re-enable it after a delay, so repeated broadcasts are held back on the client.
     */
    public void broadcast(int id, final String msg) {
        execute(Apis.getUserService().postPointLight(id, msg), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                getView().lightViewModel.setTitle(null);
                SharedPreferencesUtil.addLight(getView(), msg);
                CommonUtils.showToast(getView(), "广播成功");
                getView().setResult(Activity.RESULT_OK);
                // Set to false before allowPointAfterDelay, so the button stays disabled until the
                // view's delay runs out; this changes the cached HotBean in place.
                getViewModel().getHotItem().getTuan().setCanPoint(false);
                getView().allowPointAfterDelay(getViewModel().getHotItem().getTuan());
                getView().onStartRefresh();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    /**
     * Starts the team; success and login handling are the same as in the other actions.
     */
    void startTeam(int id) {
        execute(Apis.getUserService().postTeamStart(id), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "操作成功");
                getView().setResult(Activity.RESULT_OK);
                getView().onStartRefresh();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every confirmation dialog passes the view model's position value as the team id, and the
        // cancel button only dismisses the dialog.
        switch (v.getId()) {
            case R.id.order_end:
                new AlertDialog.Builder(getView()).setMessage("确定结束拼团").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        endTeam(getViewModel().getPosition());
                    }
                }).setNegativeButton("取消", null).create().show();
                break;
            case R.id.order_people_manager:
                // The management screen and the republish screen both receive the Tuan object from
                // the loaded HotBean.
                getView().toNewActivity(FriendSignActivity.class, getViewModel().getHotItem().getTuan());
                break;
            case R.id.order_send_again:
                getView().toNewActivity(PublishTeamActivity.class, getViewModel().getHotItem().getTuan());
                break;
            case R.id.order_exit_team:
                new AlertDialog.Builder(getView()).setMessage("确定解散拼团").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        disbandTeam(getViewModel().getPosition(), SharedPreferencesUtil.queryUserID(getView()));
                    }
                }).setNegativeButton("取消", null).create().show();
                break;
            case R.id.order_end_baoming:
                new AlertDialog.Builder(getView()).setMessage("确定结束报名").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        endSignUp(getViewModel().getPosition());
                    }
                }).setNegativeButton("取消", null).create().show();
                break;
            case R.id.delete:
                new AlertDialog.Builder(getView()).setMessage("确定删除拼团").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteTeam(getViewModel().getPosition());
                    }
                }).setNegativeButton("取消", null).create().show();
                break;
            case R.id.order_start:
                new AlertDialog.Builder(getView()).setMessage("确定开始拼团").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startTeam(getViewModel().getPosition());
                    }
                }).setNegativeButton("取消", null).create().show();
                break;
            case R.id.order_light:
                // Only opens the view's edit dialog; no request is made here.
                getView().showEditDialog();
                break;
            case R.id.order_chat_sir:
                // The leader's numeric id is turned into a string because RongIM takes user ids as
                // strings.
                RongIM.getInstance().startPrivateChat(getView(), getViewModel().getHotItem().getTuanZhang().getId() + "", getViewModel().getHotItem().getTuanZhang().getNickName());
                break;
            case R.id.order_attent_chat:
                // If the team has no group chat, the click does nothing.
                if (getViewModel().getHotItem().getGroupChat() != null)
                    RongIM.getInstance().startGroupChat(getView(), getViewModel().getHotItem().getGroupChat().getId() + "", getViewModel().getHotItem().getGroupChat().getName());
                break;
            case R.id.address:
                // Builds a LatLng from the team's assembly coordinates and opens map navigation to
                // its assemble address.
                LatLng pt = new LatLng(getViewModel().getHotItem().getTuan().getLatitude(), getViewModel().getHotItem().getTuan().getLongitude());
                CommonUtils.openMapNavigation(getView(), pt, getViewModel().getHotItem().getTuan().getAssembleAddress());
                break;
            case R.id.teamInfo:
                // Opens the team info screen, keyed by the same position value.
                getView().toNewActivity(HotActivity.class,getViewModel().getPosition());
                break;
            case R.id.service:
                // The first click fetches the service id; later clicks reuse the cached value.
                if(serviceId==null)
                    contactService();
                else {
                    RongIM.getInstance().startPrivateChat(getView(), serviceId, "客服");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Deletes the team on behalf of the current user, whose id is sent together with the team id.
     */
    void deleteTeam(int id) {
        execute(Apis.getUserService().postTeamDelete(SharedPreferencesUtil.queryUserID(getView()), id), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "删除成功");
                getView().onStartRefresh();
                getView().setResult(Activity.RESULT_OK);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }

    public void contactService() {
        // Looks up the value stored under the server_rc_id key, caches it in serviceId, and opens
        // a private chat with it titled as customer service.
        execute(Apis.getHomeService().getServiceId("server_rc_id"), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                setServiceId((ServiceBean)o);
            }

            protected void setServiceId(ServiceBean data) {
                serviceId=data.getValue();
                RongIM.getInstance().startPrivateChat(getView(), serviceId, "客服");
            }

        });
    }
}
