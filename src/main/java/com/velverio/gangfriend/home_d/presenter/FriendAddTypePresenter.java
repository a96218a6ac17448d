/*
 * Handles clicks on the friend filter form. The gender buttons write -1, 1 or 0 into the model.
 * Other buttons open the city picker, the age dialog or a selection screen. Commit passes the
 * model's filters to the hosting FriendAddActivity's search.
 */
package com.velverio.gangfriend.home_d.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_d.model.FriendFilterModel;
import com.velverio.gangfriend.home_d.ui.FriendAddActivity;
import com.velverio.gangfriend.home_d.ui.FriendAddTypeFragment;
import com.velverio.gangfriend.home_e.ui.SelectCityActivity;
import com.velverio.gangfriend.home_e.ui.SelectHobbyActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;

public class FriendAddTypePresenter extends BasePresenter<FriendFilterModel,FriendAddTypeFragment> {
    public FriendAddTypePresenter(FriendAddTypeFragment bFriendAddTypeFragmenttivity, FriendFilterModel model) {
        super(bFriendAddTypeFragmenttivity, model);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.commit:
                ((FriendAddActivity) getView().getActivity()).search(getViewModel().getGender()==-1?null:getViewModel().getGender() +"",getViewModel().getMaxAge(),getViewModel().getMinAge(),getViewModel().getProvince(),getViewModel().getCity(),getViewModel().getDistrict());
                break;
            case R.id.address:
                // Request codes 111, 108 and 109 tell apart the results of the three screens
                // opened from this form.
                getView().toNewActivity(SelectCityActivity.class,111);
                break;
            case R.id.select_age:
                getView().showAgeDialog();
                break;
            case R.id.select_hobby:
                getView().toNewActivity(SelectHobbyActivity.class,getViewModel().getDistrict(),108);
                break;
            case R.id.zhiye:
                getView().toNewActivity(SelectHobbyActivity.class,getViewModel().getProvince(),109);
                break;
            case R.id.sex_one:
                // -1 is the value that commit turns into a null gender.
                getViewModel().setGender(-1);
                break;
            case R.id.sex_boy:
                getViewModel().setGender(1);
                break;
            case R.id.sex_girl:
                getViewModel().setGender(0);
                break;
        }
    }

    @Override
    public void initData() {

    }
}
