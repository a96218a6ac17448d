/*
 * Loads a list of ClassifyBean entries for the selection screen: hobbies on init, or occupations
 * through loadZhiyes, each behind a loading dialog. Both handlers store their list in the MyUser
 * singleton and then give it to the same setData on the view, so whichever request finishes last
 * decides what the screen shows.
 */
package com.velverio.gangfriend.home_e.presenter;

import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.home_e.ui.SelectHobbyActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class HobbyPresenter extends BasePresenter <BaseViewModel, SelectHobbyActivity> {
    public HobbyPresenter(SelectHobbyActivity view, BaseViewModel model) {
        super(view, model);
    }

    @Override
    public void initData() {
        execute(Apis.getHomeService().getHobbyList(),new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)){
            @Override
            protected void onOk(Object object) {
                ArrayList<ClassifyBean> data= (ArrayList<ClassifyBean>) object;
                handleHobbys(data);
            }
        });
    }

    /**
     * The list is cached on MyUser before it is displayed, so it stays on the singleton after this
     * screen closes.
     */
    protected void handleHobbys(ArrayList<ClassifyBean> data) {
        MyUser.newInstance().setHobbys(data);
        getView().setData(data);
    }

    public void loadZhiyes(){
        execute(Apis.getHomeService().getZhiyeList(),new ResultSubscriber(new SimpleLoadDialog(getView(),false,SimpleLoadDialog.LOADING)){
            @Override
            protected void onOk(Object object) {
                ArrayList<ClassifyBean> data= (ArrayList<ClassifyBean>) object;
                handleZhiyes(data);
            }
        });
    }

    /**
     * Occupations take the same path as hobbies but go into their own field on MyUser.
     */
    protected void handleZhiyes(ArrayList<ClassifyBean> data) {
        MyUser.newInstance().setZhiyes(data);
        getView().setData(data);
    }
}
