/*
 * Backs a team detail activity. The loaded HotBean is kept in TeamManagerOrderDetailVM and drawn
 * by the activity. Nearly every tap handler later reads from that HotBean: its tuan, group chat
 * and team leader. Each state-changing request first asks for confirmation, then posts, and on
 * success sets Activity.RESULT_OK before calling onStartRefresh. The RESULT_OK tells the screen
 * that launched this one that something changed. The customer service chat id is fetched once and
 * kept in a field for later taps.
 */
package com.velverio.gangfriend.home_e.p;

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
import com.velverio.gangfriend.home_e.vm.TeamManagerOrderDetailVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

public class TeamManagerOrderDetailP extends BasePresenter<TeamManagerOrderDetailVM, TeamManagerOrderDetailActivity> {
    /**
     * BasePresenter keeps the activity and the view model. getView() here is the activity itself,
     * so it also works as the Context for dialogs, toasts and RongIM.
     */
    public TeamManagerOrderDetailP(TeamManagerOrderDetailActivity view, TeamManagerOrderDetailVM viewModel) {
        super(view, viewModel);
    }

    // Customer service chat id, fetched on first use
    private String id;

    /**
     * Fetches the full team by the id the screen was opened with.
     */
    @Override
    public void initData() {
        // The view's type field is what postTeamInfo receives here.
        execute(Apis.getUserService().postTeamInfo(getView().type), new ResultSubscriber<HotBean>() {
            @Override
            protected void onOk(HotBean data) {
                // The bean is stored in the view model before bindDetail runs. Click handlers read
                // getViewModel().getBean(), so they see the same data the screen shows.
                getViewModel().setBean(data);
                getView().bindDetail(data);
            }

            @Override
            protected void onFinish() {
                // The load is ended in onFinish instead of onOk.
                getView().onFinishLoad();
            }
        });
    }

    /**
     * Posts postEndBaoMing. On success it shows a toast, marks RESULT_OK, and reloads the detail
     * through onStartRefresh.
     */
    void endBaoMing(int tuanId) {
        execute(Apis.getUserService().postEndBaoMing(tuanId),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object data) {
                        CommonUtils.showToast(getView(), "结束成功");
                        // setResult only records the result. The launching screen receives
                        // RESULT_OK when this activity finishes, if it was started for a result.
                        getView().setResult(Activity.RESULT_OK);
                        getView().onStartRefresh();
                    }

                    @Override
                    protected void onLogin() {
                        // onLogin sends the user from this activity to the login flow. Every
                        // request here except getService does the same.
                        CommonUtils.toLogin(getView());
                    }
                });
    }

    /**
     * The user id is supplied by onClick from SharedPreferencesUtil.
     */
    void jieSanTeam(int tuanId, int userId) {
        execute(Apis.getUserService().postJieSanTeam(tuanId, userId),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object data) {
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
     * Posts postEndTeam with the same success handling as endBaoMing.
     */
    void endTeam(int tuanId) {
        execute(Apis.getUserService().postEndTeam(tuanId),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object data) {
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
     * Has no bean parameter. The success path changes the tuan held in the view model's current
     * HotBean.
     */
    public void caLight(int tuanId, final String content) {
        execute(Apis.getUserService().postPointLight(tuanId, content),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object data) {
                        getView().lightViewModel.setTitle(null);
                        SharedPreferencesUtil.addLight(getView(), content);
                        CommonUtils.showToast(getView(), "擦亮成功");
                        getView().setResult(Activity.RESULT_OK);
                        // canPoint is cleared on the loaded tuan, then the view is given that same
                        // object to allow pointing again after a delay. onStartRefresh runs only
                        // after these two steps.
                        getViewModel().getBean().getTuan().setCanPoint(false);
                        getView().allowPointAfterDelay(getViewModel().getBean().getTuan());
                        getView().onStartRefresh();
                    }

                    @Override
                    protected void onLogin() {
                        CommonUtils.toLogin(getView());
                    }
                });
    }

    /**
     * Posts postTeamStart and handles success like the other actions.
     */
    void startPintuan(int tuanId) {
        execute(Apis.getUserService().postTeamStart(tuanId),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object data) {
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

    /**
     * Actions take the team id from getViewModel().getTuanId(). People management and
     * sending again pass the loaded team.
     */
    @Override
    public void onClick(View view) {
        // Ids that match no case are ignored. The chat, navigation and forwarding cases read
        // getViewModel().getBean(), which initData fills once postTeamInfo succeeds.
        switch (view.getId()) {
            case R.id.order_attent_chat:
                // Opens the team's group chat only when groupChat is present. Its numeric id is
                // sent as a string.
                if (getViewModel().getBean().getGroupChat() != null)
                    RongIM.getInstance().startGroupChat(getView(), getViewModel().getBean().getGroupChat().getId() + "", getViewModel().getBean().getGroupChat().getName());
                break;
            case R.id.order_chat_sir:
                // Opens a private chat with the team leader, using their id as a string and their
                // nickname as the title.
                RongIM.getInstance().startPrivateChat(getView(), getViewModel().getBean().getTuanZhang().getId() + "",
                        getViewModel().getBean().getTuanZhang().getNickName());
                break;
            case R.id.order_send_again:
                // Both PublishTeamActivity and FriendSignActivity receive the loaded tuan object,
                // not just its id.
                getView().toNewActivity(PublishTeamActivity.class, getViewModel().getBean().getTuan());
                break;
            case R.id.order_people_manager:
                getView().toNewActivity(FriendSignActivity.class, getViewModel().getBean().getTuan());
                break;
            case R.id.order_end_baoming:
                new AlertDialog.Builder(getView()).setMessage("确定结束报名")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The team id is read from the view model when the confirm button
                                // is tapped.
                                endBaoMing(getViewModel().getTuanId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();

                break;
            case R.id.order_end:
                new AlertDialog.Builder(getView()).setMessage("确定结束拼团")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                endTeam(getViewModel().getTuanId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
                break;
            case R.id.order_light:
                // showEditDialog takes no argument, because caLight finds the team in the view
                // model.
                getView().showEditDialog();
                break;
            case R.id.order_start:
                new AlertDialog.Builder(getView()).setMessage("确定开始拼团")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startPintuan(getViewModel().getTuanId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
                break;
            case R.id.order_exit_team:
                new AlertDialog.Builder(getView()).setMessage("确定解散拼团")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The confirm handler sends the stored user id along with the team
                                // id.
                                jieSanTeam(getViewModel().getTuanId(), SharedPreferencesUtil.queryUserID(getView()));
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
                break;
            case R.id.delete:
                new AlertDialog.Builder(getView()).setMessage("确定删除拼团")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deletePintuan(getViewModel().getTuanId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
                break;
            case R.id.service:
                // A null id means it has not been fetched yet. getService fetches it and opens the
                // chat itself. Later taps reuse the cached id without a request.
                if (id == null)
                    getService();
                else RongIM.getInstance().startPrivateChat(getView(), id, "客服");
                break;
            case R.id.address:
                // LatLng gets latitude first and longitude second, both taken from the loaded
                // tuan. The assemble address goes to the map as a label.
                LatLng latLng = new LatLng(getViewModel().getBean().getTuan().getLatitude(), getViewModel().getBean().getTuan().getLongitude());
                CommonUtils.openMapNavigation(getView(), latLng, getViewModel().getBean().getTuan().getAssembleAddress());
                break;
            case R.id.teamInfo:
                // HotActivity receives only the team id, not the loaded bean.
                getView().toNewActivity(HotActivity.class, getViewModel().getTuanId());
                break;
        }
    }

    /**
     * The parameter id hides the service-chat field of the same name. Inside this method, id is
     * the team id.
     */
    void deletePintuan(int id) {
        execute(Apis.getUserService().postTeamDelete(SharedPreferencesUtil.queryUserID(getView()), id),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object data) {
                        CommonUtils.showToast(getView(), "删除成功");
                        // Here onStartRefresh runs before setResult. The other actions call them
                        // in the opposite order.
                        getView().onStartRefresh();
                        getView().setResult(Activity.RESULT_OK);
                    }

                    @Override
                    protected void onLogin() {
                        CommonUtils.toLogin(getView());
                    }
                });
    }

    /**
     * Looks up the "server_rc_id" value through the home service, caches it in the id field, and
     * opens the chat. It has no onLogin override. If the lookup fails, id stays null and the next
     * tap tries again.
     */
    public void getService() {
        execute(Apis.getHomeService().getServiceId("server_rc_id"),
                new ResultSubscriber<ServiceBean>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(ServiceBean data) {
                        // Saved before opening the chat, so later taps on the service button skip
                        // this request.
                        id = data.getValue();
                        RongIM.getInstance().startPrivateChat(getView(), id, "客服");
                    }
                });
    }
}
