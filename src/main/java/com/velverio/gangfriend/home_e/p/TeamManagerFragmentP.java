/*
 * Drives a fragment that lists the current user's teams one page at a time and turns taps on list
 * items into server calls or screen changes. initData reads the stored user id, the view's
 * teamType, page and num, then hands the returned records to the view. onItemClick is the single
 * entry for item taps: it switches on the tapped view id, opens another screen or a RongIM group
 * chat directly, and puts every request that changes a team behind an AlertDialog confirmation.
 * Each request method posts one call through execute, shows a loading dialog while it runs, and on
 * success shows a toast before handing back to the view.
 */
package com.velverio.gangfriend.home_e.p;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.home_e.ui.FriendSignActivity;
import com.velverio.gangfriend.home_e.ui.PublishTeamActivity;
import com.velverio.gangfriend.home_e.ui.TeamManagerFragment;
import com.velverio.gangfriend.home_e.ui.TeamManagerOrderDetailActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

import kale.dbinding.BaseViewModel;

/**
 * Presenter for the team list fragment. It loads one page of teams and runs the per-item actions.
 * Every action that succeeds reloads the list through refreshAfterResult, so item buttons follow
 * the server state.
 */
public class TeamManagerFragmentP extends BasePresenter<BaseViewModel, TeamManagerFragment> {
    /**
     * Both arguments go to BasePresenter; getView() and getViewModel() return them for the
     * presenter's whole life.
     */
    public TeamManagerFragmentP(TeamManagerFragment view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    /**
     * The view fields are read when the request is built, so the view must set page (and teamType)
     * before calling initData. For example, teamType 3 is sent as "3", while teamType -1 is sent
     * as null.
     */
    @Override
    public void initData() {
        // type -1 means all types, so no filter is sent
        execute(Apis.getUserService().postTeamOrderList(SharedPreferencesUtil.queryUserID(getView().getContext()),
                getView().teamType == -1 ? null : getView().teamType + "", getView().page, getView().num),
                new ResultSubscriber<PageData<TeamBean>>() {
                    @Override
                    protected void onOk(PageData<TeamBean> data) {
                        // Only getRecords() reaches the view; any other paging data in the
                        // PageData is not passed on here.
                        getView().setData(data.getRecords());
                    }

                    @Override
                    protected void onFinish() {
                        // onFinishLoad is called from onFinish rather than from onOk, so the view
                        // can end its loading state when the request ends.
                        getView().onFinishLoad();
                    }

                    @Override
                    protected void onLogin() {
                        // Every subscriber in this class overrides onLogin the same way, sending
                        // the user from the hosting activity to login.
                        CommonUtils.toLogin(getView().getActivity());
                    }
                });
    }

    /**
     * Needs only the team id. The SimpleLoadDialog passed to the subscriber shows loading while
     * the call runs.
     */
    void endBaoMing(int tuanId) {
        execute(Apis.getUserService().postEndBaoMing(tuanId),
                new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object data) {
                        CommonUtils.showToast(getView().getContext(), "结束成功");
                        getView().refreshAfterResult();
                    }

                    @Override
                    protected void onLogin() {
                        CommonUtils.toLogin(getView().getActivity());
                    }
                });
    }

    /**
     * The user id comes from the caller; onItemClick reads it from SharedPreferencesUtil when the
     * confirm button is tapped.
     */
    void jieSanTeam(int tuanId, int userId) {
        execute(Apis.getUserService().postJieSanTeam(tuanId, userId),
                new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object data) {
                        CommonUtils.showToast(getView().getContext(), "解散成功");
                        getView().refreshAfterResult();
                    }

                    @Override
                    protected void onLogin() {
                        CommonUtils.toLogin(getView().getActivity());
                    }
                });
    }

    /**
     * Same flow as endBaoMing but posts postEndTeam. Both show the same success toast, and both
     * reload through the view.
     */
    void endTeam(int tuanId) {
        execute(Apis.getUserService().postEndTeam(tuanId),
                new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object data) {
                        CommonUtils.showToast(getView().getContext(), "结束成功");
                        getView().refreshAfterResult();
                    }

                    @Override
                    protected void onLogin() {
                        CommonUtils.toLogin(getView().getActivity());
                    }
                });
    }

    /**
     * The bean is passed in as well as the id because the success path changes that exact list
     * item object, not a fresh copy from the server.
     */
    public void caLight(int tuanId, final String content, final TeamBean orderBean) {
        execute(Apis.getUserService().postPointLight(tuanId, content),
                new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object data) {
                        // These steps run only in onOk, so a failed request leaves the
                        // lightViewModel title and the stored light history as they were.
                        getView().lightViewModel.setTitle(null);
                        SharedPreferencesUtil.addLight(getView().getContext(), content);
                        CommonUtils.showToast(getView().getContext(), "擦亮成功");
                        // canPoint is cleared on the tapped bean first, then the view is given the
                        // same bean to allow pointing again after a delay. The list reload comes
                        // last, after both steps.
                        orderBean.setCanPoint(false);
                        getView().allowPointAfterDelay(orderBean);
                        getView().refreshAfterResult();
                    }

                    @Override
                    protected void onLogin() {
                        CommonUtils.toLogin(getView().getActivity());
                    }
                });
    }

    /**
     * Posts postTeamStart with the team id and reloads the list on success, like the other
     * state-changing actions.
     */
    void startPintuan(int tuanId) {
        execute(Apis.getUserService().postTeamStart(tuanId),
                new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object data) {
                        CommonUtils.showToast(getView().getContext(), "操作成功");
                        getView().refreshAfterResult();
                    }

                    @Override
                    protected void onLogin() {
                        CommonUtils.toLogin(getView().getActivity());
                    }
                });
    }

    /**
     * Unlike the other actions, the delete call also sends the stored user id along with the team
     * id.
     */
    void deletePintuan(int id) {
        execute(Apis.getUserService().postTeamDelete(SharedPreferencesUtil.queryUserID(getView().getContext()), id),
                new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object data) {
                        CommonUtils.showToast(getView().getContext(), "删除成功");
                        getView().refreshAfterResult();
                    }

                    @Override
                    protected void onLogin() {
                        CommonUtils.toLogin(getView().getActivity());
                    }
                });
    }

    /**
     * Ids that match no case are ignored. Every case that changes server state waits for the
     * dialog's positive button. The negative button has no listener, so tapping it only dismisses
     * the dialog.
     */
    public void onItemClick(View view, final TeamBean orderBean) {
        switch (view.getId()) {
            case R.id.delete:
                new AlertDialog.Builder(getView().getContext()).setMessage("确定删除拼团")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // orderBean is final so the listener can read it. The id is taken
                                // when the button is tapped, not when the dialog is built.
                                deletePintuan(orderBean.getId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
                break;
            case R.id.order_attent_chat:
                // A missing groupChat or a group id of 0 are both treated as no chat, so nothing
                // happens. The id is sent to RongIM as a string.
                if (orderBean.getGroupChat() != null && orderBean.getGroupChat().getId() != 0)
                    RongIM.getInstance().startGroupChat(getView().getActivity(), orderBean.getGroupChat().getId() + "", orderBean.getGroupChat().getName());
                break;
            case R.id.order_send_again:
                // PublishTeamActivity and FriendSignActivity both receive the whole TeamBean
                // through toNewActivity.
                getView().toNewActivity(PublishTeamActivity.class, orderBean);
                break;
            case R.id.order_people_manager:
                getView().toNewActivity(FriendSignActivity.class, orderBean);
                break;
            case R.id.order_end_baoming:
                new AlertDialog.Builder(getView().getContext()).setMessage("确定结束报名")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                endBaoMing(orderBean.getId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();

                break;
            case R.id.order_end:
                new AlertDialog.Builder(getView().getContext()).setMessage("确定结束拼团")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                endTeam(orderBean.getId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
                break;
            case R.id.order_light:
                // No request is made here. caLight is the method that takes the entered content
                // together with this same bean.
                getView().showEditDialog(orderBean);
                break;
            case R.id.order_start:
                new AlertDialog.Builder(getView().getContext()).setMessage("确定开始拼团")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startPintuan(orderBean.getId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
                break;
            case R.id.order_exit_team:
                new AlertDialog.Builder(getView().getContext()).setMessage("确定解散拼团")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The user id is read from SharedPreferencesUtil at confirm time
                                // and sent with the team id.
                                jieSanTeam(orderBean.getId(), SharedPreferencesUtil.queryUserID(getView().getContext()));
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
                break;
            case R.id.itemLayout:
                // Tapping anywhere else on the item opens TeamManagerOrderDetailActivity with the
                // bean.
                getView().toNewActivity(TeamManagerOrderDetailActivity.class, orderBean);
                break;
        }
    }
}
