/*
 * Feeds HomeBNewFragment its two lists and hands each result straight to the view. loadHomeModels
 * fetches the home tab models behind a loading dialog, and loadLightTeams fetches the light list
 * without one. initData is empty, so nothing loads until the fragment calls these methods.
 */
package com.velverio.gangfriend.home_a.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.HomeTabBean;
import com.velverio.gangfriend.home_b.ui.HomeBNewFragment;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class HomeBPresenter extends BasePresenter<BaseViewModel, HomeBNewFragment> {

    public HomeBPresenter(HomeBNewFragment view, BaseViewModel viewModel) {
        super(view, viewModel);
    }

    public void loadHomeModels(){
        execute(Apis.getHomeService().getHomeModelList(), new ResultSubscriber(new SimpleLoadDialog(getView().getContext(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                showHomeTabs((ArrayList<HomeTabBean>) o);
            }

            protected void showHomeTabs(ArrayList<HomeTabBean> tabs){
                getView().showHotTabs(tabs);
            }
        });
    }

    public void loadLightTeams(){
        // The only argument of getHomeLightList is always sent as null here.
        execute(Apis.getHomeService().getHomeLightList(null), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                showLightTeams((ArrayList<ClassifyBean>) o);
            }

            protected void showLightTeams(ArrayList<ClassifyBean> classifyBeans){
                getView().showClassifyData(classifyBeans);
            }
        });
    }

    @Override
    public void initData() {

    }
}
