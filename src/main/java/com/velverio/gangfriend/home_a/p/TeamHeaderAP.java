/*
 * Presenter for the first team-leader fragment. initData requests one page of team orders for the
 * host activity's teamType and passes the page's records to showTeams. onFinish ends the
 * fragment's loading, and onLogin sends the user to the login screen.
 */
package com.velverio.gangfriend.home_a.p;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.home_a.ui.TeamHeaderAFragment;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

import kale.dbinding.BaseViewModel;

public class TeamHeaderAP extends BasePresenter<BaseViewModel, TeamHeaderAFragment> {

    public TeamHeaderAP(TeamHeaderAFragment view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // The cast throws if the host is not a TeamHeaderActivity. "1" is a fixed argument, the
        // page number comes from the fragment, and 200000 is the page size.
        execute(Apis.getUserService().postTeamOrderList(((TeamHeaderActivity) getView().getActivity()).teamType,"1",getView().page,200000),
                new ResultSubscriber<PageData<TeamBean>>(){
                    @Override
                    protected void onOk(PageData<TeamBean> data) {
                        // Only the records list of the page is passed on, not its paging data.
                        getView().showTeams(data.getRecords());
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
}
