/*
 * Lists the teams the current user has published, page by page, and offers share and broadcast
 * actions for each team. The list request takes the page and page size from the view's page and
 * num fields, so the view controls paging. broadcastTeam changes the TeamBean it is given rather
 * than any state held in this presenter.
 */
package com.velverio.gangfriend.home_e.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.home_e.ui.TeamPublishActivity;
import com.velverio.gangfriend.home_e.viewmodel.EmptyViewModel;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class TeamPublishPresenter extends BasePresenter<EmptyViewModel, TeamPublishActivity> {
    public TeamPublishPresenter(TeamPublishActivity view, EmptyViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Only the records of the returned PageData reach the view; its other paging data is not
        // used here.
        execute(Apis.getUserService().postTeamOrderList(SharedPreferencesUtil.queryUserID(getView()), "1", getView().page, getView().num), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                bindTeams((PageData<TeamBean>) o);
            }

            protected void bindTeams(PageData<TeamBean> data) {
                getView().setData(data.getRecords());
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }


        });
    }

    public void shareTeam(String tuanId, int source) {
        // Reports a share of the team with the given source and the current user's id. No loading
        // dialog is shown, and only success gives the user feedback.
        execute(Apis.getUserService().postTuanShare(tuanId, source, SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(), "分享成功");
            }

        });
    }

    public void broadcastTeam(int id, final String msg, final TeamBean team) {
        execute(Apis.getUserService().postPointLight(id, msg), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                getView().viewModel.setTitle(null);
                SharedPreferencesUtil.addLight(getView(), msg);
                CommonUtils.showToast(getView(), "广播成功");
                // The TeamBean passed in is disabled in place, and the view re-enables it after a
                // delay, which keeps that row from broadcasting again right away before the list
                // refresh.
                team.setCanPoint(false);
                getView().enablePointAfterDelay(team);
                getView().onRefresh();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }
}
