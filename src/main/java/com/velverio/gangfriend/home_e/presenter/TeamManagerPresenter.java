/*
 * Backs a fragment that lists the user's team orders and acts on them. initData requests one page
 * of orders using the fragment's teamType, page and num fields and hands the records to setData.
 * Each action method sends one request with a loading dialog, shows a toast on success and calls
 * refreshAfterResult. Every subscriber sends the user to login from onLogin. handleOrderClick maps
 * the clicked view's id to an action: delete, disband, end sign-up, start and end wait for a
 * confirmation dialog, while other screens and the group chat open directly.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.content.DialogInterface;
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
 * Inputs come from the fragment's own members (teamType, page, num, lightViewModel) and from
 * shared preferences; getViewModel is not called in this class.
 */
public class TeamManagerPresenter extends BasePresenter<BaseViewModel,TeamManagerFragment>{

    public TeamManagerPresenter(TeamManagerFragment view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // A teamType of -1 means no filter and is sent as null; any other value is sent as its
        // decimal text, so 2 becomes "2". The user id is read from shared preferences on each
        // call.
        execute(Apis.getUserService().postTeamOrderList(SharedPreferencesUtil.queryUserID(getView().getContext()),getView().teamType==-1?null:getView().teamType+"",getView().page,getView().num),new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                PageData<TeamBean> data= (PageData<TeamBean>) o;
                showRecords(data);
            }

            protected void showRecords(PageData<TeamBean> data){
                // Only the records list of the PageData is passed on; the page to load comes from
                // the fragment's page field.
                getView().setData(data.getRecords());
            }

            @Override
            protected void onFinish() {
                    getView().onFinishLoad();
            }

            @Override
            protected void onLogin() {
                // When the subscriber signals that a login is needed, the login screen is started
                // from the fragment's activity.
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    /**
     * Ends sign-up for the team with this id. In this class it is reached only after the
     * order_end_baoming confirmation.
     */
    void endSignUp(int id) {
        execute(Apis.getUserService().postEndBaoMing(id),new ResultSubscriber(new SimpleLoadDialog(getView().getContext(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView().getContext(),"结束成功");
                // refreshAfterResult reloads the list so the changed state of the team is shown.
                getView().refreshAfterResult();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    /**
     * The caller passes the user id. handleOrderClick reads it from shared preferences at the
     * moment the confirmation is accepted.
     */
    void disbandTeam(int id, int userId) {
        execute(Apis.getUserService().postJieSanTeam(id,userId),new ResultSubscriber(new SimpleLoadDialog(getView().getContext(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView().getContext(),"解散成功");
                getView().refreshAfterResult();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    /**
     * Ends the team with this id after the order_end confirmation, then reloads the list.
     */
    void endTeam(int id) {
        execute(Apis.getUserService().postEndTeam(id),new ResultSubscriber(new SimpleLoadDialog(getView().getContext(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView().getContext(),"结束成功");
                getView().refreshAfterResult();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    /**
     * The parameters are final because the anonymous subscriber uses them. On success, the title
     * in lightViewModel is cleared, s is saved through SharedPreferencesUtil.addLight and a toast
     * is shown before the team is updated.
     */
    public void sendLight(final int id, final String s, final TeamBean teamBean) {
        execute(Apis.getUserService().postPointLight(id,s),new ResultSubscriber(new SimpleLoadDialog(getView().getContext(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                getView().lightViewModel.setTitle(null);
                SharedPreferencesUtil.addLight(getView().getContext(),s);
                CommonUtils.showToast(getView().getContext(),"广播成功");

                // The bean passed in is changed in place, so canPoint is already false when
                // allowPointAfterDelay receives it, and every reference to this same object sees
                // the change.
                teamBean.setCanPoint(false);
                getView().allowPointAfterDelay(teamBean);
                getView().refreshAfterResult();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    /**
     * Starts the team after the order_start confirmation and reloads the list on success.
     */
    void startTeam(int id) {
        execute(Apis.getUserService().postTeamStart(id),new ResultSubscriber(new SimpleLoadDialog(getView().getContext(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView().getContext(),"操作成功");
                getView().refreshAfterResult();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    /**
     * Deletion sends the current user id along with the team id, and the list is reloaded
     * afterwards.
     */
    void deleteTeam(int id) {
        execute(Apis.getUserService().postTeamDelete(SharedPreferencesUtil.queryUserID(getView().getContext()),id),new ResultSubscriber(new SimpleLoadDialog(getView().getContext(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView().getContext(),"删除成功");
                getView().refreshAfterResult();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView().getActivity());
            }
        });
        }

    /**
     * team is final so the dialog listeners can use it. Destructive actions run only from the
     * positive button. The negative button has no listener, so it just closes the dialog.
     */
    public void handleOrderClick(View view, final TeamBean team) {
        switch (view.getId()){
            case R.id.delete:
                new android.support.v7.app.AlertDialog.Builder(getView().getContext()).
                        setMessage("确定删除拼团").
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteTeam(team.getId());
                            }
                        }).
                        setNegativeButton("取消",null).create().show();
                break;
            case R.id.itemLayout:
                // The detail screen receives only the team id, while the people-manager and
                // republish screens receive the whole TeamBean.
                getView().toNewActivity(TeamManagerOrderDetailActivity.class,team.getId());
                break;
            case R.id.order_people_manager:
                getView().toNewActivity(FriendSignActivity.class,team);
                break;
            case R.id.order_attent_chat:
                // No chat opens when the team has no group chat or its id is 0. The numeric id is
                // turned into text for RongIM, so 15 becomes "15".
                if(team.getGroupChat()==null||team.getGroupChat().getId()==0)break;
                RongIM.getInstance().startGroupChat(getView().getActivity(),team.getGroupChat().getId()+"", team.getGroupChat().getName());
                break;
            case R.id.order_send_again:
                getView().toNewActivity(PublishTeamActivity.class,team);
                break;
            case R.id.order_exit_team:
                new android.support.v7.app.AlertDialog.Builder(getView().getContext()).
                        setMessage("确定解散拼团").
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The user id is read when the positive button is pressed, not
                                // when the dialog was built.
                                disbandTeam(team.getId(), SharedPreferencesUtil.queryUserID(getView().getContext()));
                            }
                        }).
                        setNegativeButton("取消",null).create().show();
                break;
            case R.id.order_end_baoming:
                new android.support.v7.app.AlertDialog.Builder(getView().getContext()).
                        setMessage("确定结束报名").
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                endSignUp(team.getId());
                            }
                        }).
                        setNegativeButton("取消",null).create().show();
                break;
            case R.id.order_start:
                new android.support.v7.app.AlertDialog.Builder(getView().getContext()).
                        setMessage("确定开始拼团").
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startTeam(team.getId());
                            }
                        }).
                        setNegativeButton("取消",null).create().show();
                break;
            case R.id.order_end:
                new android.support.v7.app.AlertDialog.Builder(getView().getContext()).
                        setMessage("确定结束拼团").
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                endTeam(team.getId());
                            }
                        }).
                        setNegativeButton("取消",null).create().show();
                break;
            case R.id.order_light:
                // No request is sent here; the team is handed to the fragment's showEditDialog.
                getView().showEditDialog(team);
                break;
        }
    }
}
