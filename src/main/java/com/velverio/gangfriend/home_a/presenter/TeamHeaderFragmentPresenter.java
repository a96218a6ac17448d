/*
 * Loads team orders for the team header fragment. initData reads teamType from the hosting
 * TeamHeaderActivity and the page from the fragment, requests the list with "1" and a fixed
 * 200000, and passes the returned records to the fragment.
 */
package com.velverio.gangfriend.home_a.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.home_a.ui.TeamHeaderAFragment;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

import kale.dbinding.BaseViewModel;

public class TeamHeaderFragmentPresenter extends BasePresenter<BaseViewModel, TeamHeaderAFragment> {

    public TeamHeaderFragmentPresenter(TeamHeaderAFragment view, BaseViewModel baseDataBind) {
        super(view, baseDataBind);
    }

    @Override
    public void initData() {
        // The cast assumes the fragment is hosted by TeamHeaderActivity; any other host throws
        // ClassCastException. getView().page is passed through unchanged.
        execute(Apis.getUserService().postTeamOrderList(((TeamHeaderActivity) getView().getActivity()).teamType, "1", getView().page, 200000), new ResultSubscriber() {
            @Override
            protected void onOk(Object t) {
                showTeamOrders((PageData<TeamBean>) t);
            }

            protected void showTeamOrders(PageData<TeamBean> result) {
                // Only the records are forwarded; the other fields of PageData are not used.
                getView().showTeams(result.getRecords());
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }

            @Override
            protected void onLogin() {
                // A reply that requires login opens the login screen from the hosting activity.
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }
}
