/*
 * Loads one of two category lists and shows it through the same setData call. initData fetches the
 * hobby list and getZhiyes fetches the other list, each behind a loading dialog. On success, each
 * list is stored on the shared MyUser instance through its own setter before the view receives it.
 */
package com.velverio.gangfriend.home_e.p;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.home_e.ui.SelectHobbyActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class SelectHobbyP extends BasePresenter<BaseViewModel, SelectHobbyActivity> {
    public SelectHobbyP(SelectHobbyActivity view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getHomeService().getHobbyList(),new ResultSubscriber<ArrayList<ClassifyBean>>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)){

            @Override
            protected void onOk(ArrayList<ClassifyBean> response) {
                MyUser.newInstance().setHobbys(response);
                getView().setData(response);
            }
        });
    }

    public void getZhiyes(){
        execute(Apis.getHomeService().getZhiyeList(),new ResultSubscriber<ArrayList<ClassifyBean>>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)){
            @Override
            protected void onOk(ArrayList<ClassifyBean> response) {
                MyUser.newInstance().setZhiyes(response);
                getView().setData(response);
            }
        });
    }
}
