/*
 * Loads the assessment list for one team when the presenter starts and hands it to the fragment.
 * initData reads teamType from the hosting TeamHeaderActivity, requests the list through the user
 * service, then casts the result to an ArrayList of AssessBean and passes it to the fragment's
 * setAssessList.
 */
package com.velverio.gangfriend.home_a.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.AssessBean;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_a.ui.TeamHeaderBFragment;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class TeamAssessPresenter extends BasePresenter<BaseViewModel, TeamHeaderBFragment> {


    public TeamAssessPresenter(TeamHeaderBFragment view, BaseViewModel model) {
        super(view, model);
    }


    @Override
    public void initData() {
        // The cast to TeamHeaderActivity assumes the fragment sits in that activity; any other
        // host throws ClassCastException before the request is sent.
        execute(Apis.getUserService().getTeamAssessList(((TeamHeaderActivity) getView().getActivity()).teamType), new ResultSubscriber(){
            @Override
            protected void onOk(Object data) {
                showAssessList((ArrayList<AssessBean>) data);
            }

            protected void showAssessList(ArrayList<AssessBean> data) {
                getView().setAssessList(data);
            }
        });
    }
}
