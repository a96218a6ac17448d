/*
 * Presenter for a friend-search filter fragment. Clicks on filter rows open pickers or an age
 * dialog, and the sex buttons store a value in the view model. commit hands every collected filter
 * to the hosting FriendAddActivity's search. The fragment must sit in a FriendAddActivity, because
 * commit casts its activity to that type.
 */
package com.velverio.gangfriend.home_d.p;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_d.ui.FriendAddActivity;
import com.velverio.gangfriend.home_d.ui.FriendAddTypeFragment;
import com.velverio.gangfriend.home_d.vm.FragmentAddTypeVM;
import com.velverio.gangfriend.home_e.ui.SelectCityActivity;
import com.velverio.gangfriend.home_e.ui.SelectHobbyActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;

public class FragmentAddTypeP extends BasePresenter<FragmentAddTypeVM, FriendAddTypeFragment> {
    public FragmentAddTypeP(FriendAddTypeFragment view, FragmentAddTypeVM vModel) {
        super(view, vModel);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.address:
                // Each picker gets its own number (111, 109, 108); the zhiye and hobby pickers
                // also receive the current view-model value.
                getView().toNewActivity(SelectCityActivity.class,111);
                break;
            case R.id.zhiye:
                getView().toNewActivity(SelectHobbyActivity.class,getViewModel().getZhiye(),109);
                break;
            case R.id.select_hobby:
                getView().toNewActivity(SelectHobbyActivity.class,getViewModel().getHobby(),108);
                break;
            case R.id.select_age:
                getView().showAgeDialog();
                break;
            case R.id.sex_boy:
                // Sex is 1, 0 or -1, and -1 is the value commit treats as no sex filter.
                getViewModel().setSex(1);
                break;
            case R.id.sex_girl:
                getViewModel().setSex(0);
                break;
            case R.id.sex_one:
                getViewModel().setSex(-1);
                break;
            case R.id.commit:
                ((FriendAddActivity) getView().getActivity())
                        .search(getViewModel().getSex()==-1?null:getViewModel().getSex()+"",
                        getViewModel().getMaxAge(),getViewModel().getMinAge(),getViewModel().getZhiye(),
                        getViewModel().getAddress(),getViewModel().getHobby());
                break;

        }
    }
}
