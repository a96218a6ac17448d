/*
 * Presenter for the nearby screen's two title tabs. Clicking either title stores the tab index, 0
 * or 1, in the view model and asks the activity to switch to that tab. initData does nothing, so
 * this presenter makes no requests of its own.
 */
package com.velverio.gangfriend.home_d.p;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_d.ui.NearByActivity;
import com.velverio.gangfriend.home_d.vm.NearByVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;

public class NearByP extends BasePresenter<NearByVM, NearByActivity> {
    public NearByP(NearByActivity view, NearByVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // switchTab receives the selected tab first and the other tab second; the second
            // title swaps both values.
            case R.id.common_title:
                getViewModel().setType(0);
                getView().switchTab(0, 1);

                break;
            case R.id.common_title_two:
                getViewModel().setType(1);
                getView().switchTab(1, 0);
                break;

        }
    }
}
