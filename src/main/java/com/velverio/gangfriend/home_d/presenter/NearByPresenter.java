/*
 * Switches the nearby screen between its two tabs. It records the chosen index in BadgeModel and
 * tells the activity which tab to show, and initData loads nothing.
 */
package com.velverio.gangfriend.home_d.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_d.model.BadgeModel;
import com.velverio.gangfriend.home_d.ui.NearByActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;

public class NearByPresenter extends BasePresenter<BadgeModel, NearByActivity> {

    public NearByPresenter(NearByActivity view, BadgeModel badgeModel) {
        super(view, badgeModel);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.common_title:
                // count holds the selected tab index, and switchTab gets the selected index and
                // then the other one, so 0 pairs with 1.
                getViewModel().setCount(0);
                getView().switchTab(0, 1);
                break;
            case R.id.common_title_two:
                getViewModel().setCount(1);
                getView().switchTab(1, 0);
                break;
        }
    }
}
