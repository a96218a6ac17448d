/*
 * Presenter for the second team-leader fragment. initData fetches the assessment list for the host
 * activity's teamType and passes it to the fragment's setAssessList. It keeps no state of its own
 * and defines no click handling.
 */
package com.velverio.gangfriend.home_a.p;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.AssessBean;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_a.ui.TeamHeaderBFragment;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class TeamHeaderBP extends BasePresenter<BaseViewModel, TeamHeaderBFragment> {

    public TeamHeaderBP(TeamHeaderBFragment view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // teamType comes from the host activity, so this fragment must be attached to a
        // TeamHeaderActivity.
        execute(Apis.getUserService().getTeamAssessList(((TeamHeaderActivity) getView().getActivity()).teamType),new ResultSubscriber<ArrayList<AssessBean>>() {
            @Override
            protected void onOk(ArrayList<AssessBean> data) {
                // The list goes to the fragment exactly as the request returned it.
                getView().setAssessList(data);
            }
        });
    }
}
