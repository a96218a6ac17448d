/*
 * Presenter for the user's list of assessments. initData fetches all entries for the user id
 * stored in shared preferences and hands them to the view. delete removes one entry by id and then
 * asks the view to start a refresh. No list state is kept here, because the view owns the data.
 */
package com.velverio.gangfriend.home_e.p;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.AssessBean;
import com.velverio.gangfriend.home_e.ui.AssessListActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class AssessListP extends BasePresenter<BaseViewModel ,AssessListActivity> {

    public AssessListP(AssessListActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().getAssessList(
                SharedPreferencesUtil.queryUserID(getView())),new ResultSubscriber<ArrayList<AssessBean>>(){
            @Override
            protected void onOk(ArrayList<AssessBean> assessBeans) {
                getView().setData(assessBeans);
            }

            @Override
            protected void onFinish() {
                // onFinish is a separate hook from onOk, so the view's loading state is ended here
                // rather than together with the data.
                getView().onFinishLoad();
            }
        });
    }

    public void delete(int assessId){
        execute(Apis.getUserService().postDeleteAssess(assessId), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                CommonUtils.showToast(getView(),"删除成功");
                // Rather than removing the item locally, the presenter asks the view to start a
                // refresh after a successful delete.
                getView().onStartRefresh();
            }
        });
    }

}
