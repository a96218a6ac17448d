/*
 * Lets the user pick a badge count from 0 to 6 on TipListActivity. Each of the seven items writes
 * its own number into BadgeViewModel. initData is empty because there is nothing to load.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.ui.TipListActivity;
import com.velverio.gangfriend.home_e.viewmodel.BadgeViewModel;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;

public class TipListPresenter extends BasePresenter<BadgeViewModel,TipListActivity> {
    public TipListPresenter(TipListActivity view, BadgeViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Ids other than the seven items fall through without any change, since there is no
        // default branch.
        switch (v.getId()){
            case R.id.l_0:
                getViewModel().setBadgeCount(0);
                break;
            case R.id.l_1:
                getViewModel().setBadgeCount(1);
                break;
            case R.id.l_2:
                getViewModel().setBadgeCount(2);
                break;
            case R.id.l_3:
                getViewModel().setBadgeCount(3);
                break;
            case R.id.l_4:
                getViewModel().setBadgeCount(4);
                break;
            case R.id.l_5:
                getViewModel().setBadgeCount(5);
                break;
            case R.id.l_6:
                getViewModel().setBadgeCount(6);
                break;
        }
    }
}
