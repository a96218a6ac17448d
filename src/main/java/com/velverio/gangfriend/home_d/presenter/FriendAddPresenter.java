/*
 * Backs the friend search screen. searchFriends sends the current user id, the filter values and
 * the model's page and page size to the user service, then hands the result list to the view.
 * onClick switches between the screen's two tabs and stores the chosen index in the model.
 */
package com.velverio.gangfriend.home_d.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.home_d.model.FriendAddModel;
import com.velverio.gangfriend.home_d.ui.FriendAddActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class FriendAddPresenter extends BasePresenter<FriendAddModel, FriendAddActivity> {
    public FriendAddPresenter(FriendAddActivity bFriendAddActivitytivity, FriendAddModel model) {
        super(bFriendAddActivitytivity, model);
    }

    public void searchFriends(String gender, String province, String city, String district, String minAge, String maxAge, String key) {

        // Filters are forwarded unchanged and paging comes from the model; this method does not
        // advance the page. onFinish tells the view to end its load state.
        execute(Apis.getUserService().getFindFriendList(SharedPreferencesUtil.queryUserID(getView()), gender, province, city, district, minAge, maxAge, key, getViewModel().getPage(), getViewModel().getPageSize()),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object o) {
                        showResult((ArrayList<FriendAllBean>) o);
                    }

                    protected void showResult(ArrayList<FriendAllBean> list) {
                        getView().showSearchResult(list);
                    }

                    @Override
                    protected void onFinish() {
                        getView().finishLoad();
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Each title stores its own index with setTotal, then calls switchFragment with its own
        // index first and the other second: (0, 1) for the first title and (1, 0) for the second.
        switch (v.getId()) {
            case R.id.common_title:
                getViewModel().setTotal(0);
                getView().switchFragment(0, 1);
                break;
            case R.id.common_title_two:
                getViewModel().setTotal(1);
                getView().switchFragment(1, 0);
                break;
        }
    }
}
