/*
 * Presenter for FriendAddActivity that switches between two fragments and runs friend searches.
 * setData forwards seven filter strings and the stored user id to the find-friend request, always
 * asking for page 1 with size 10. The returned list is shown through showSearchResult. A title
 * click sets the view model type and calls switchFragment with the matching pair.
 */
package com.velverio.gangfriend.home_d.p;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.home_d.ui.FriendAddActivity;
import com.velverio.gangfriend.home_d.vm.FriendAddVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class FriendAddP extends BasePresenter<FriendAddVM,FriendAddActivity> {
    public FriendAddP(FriendAddActivity view, FriendAddVM vModel) {
        super(view, vModel);
    }

    public void setData(String s, String s1, String s2, String s3, String s4, String s5, String s6){
        // Page and size are fixed at 1 and 10, so no other page is requested from here; a
        // SimpleLoadDialog is given to the subscriber.
        execute(Apis.getUserService().getFindFriendList(SharedPreferencesUtil.queryUserID(getView()),s,s1,s2,s3,s4,s5,s6,1,10), new ResultSubscriber<ArrayList<FriendAllBean>>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(ArrayList<FriendAllBean> data) {
                getView().showSearchResult(data);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // setType and switchFragment change together: type 0 pairs with (0,1) and type 1 with
            // (1,0).
            case R.id.common_title:
                getViewModel().setType(0);
                getView().switchFragment(0,1);
                break;
            case R.id.common_title_two:
                getViewModel().setType(1);
                getView().switchFragment(1,0);
                break;
        }
    }
}
