/*
 * Turns taps on seven rows into a number from 0 to 6 stored in TipListVM through setType. initData
 * is empty, so nothing is loaded when the screen starts, and the view model holds the only state.
 */
package com.velverio.gangfriend.home_e.p;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.ui.TipListActivity;
import com.velverio.gangfriend.home_e.vm.TipListVM;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;

public class TipListP extends BasePresenter<TipListVM, TipListActivity> {
    public TipListP(TipListActivity view, TipListVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Each row id maps to one fixed value: l_0 gives 0 and l_6 gives 6. Any other id leaves
        // the type unchanged.
        switch (view.getId()) {
            case R.id.l_0:
                getViewModel().setType(0);
                break;
            case R.id.l_1:
                getViewModel().setType(1);
                break;
            case R.id.l_2:
                getViewModel().setType(2);
                break;
            case R.id.l_3:
                getViewModel().setType(3);
                break;
            case R.id.l_4:
                getViewModel().setType(4);
                break;
            case R.id.l_5:
                getViewModel().setType(5);
                break;
            case R.id.l_6:
                getViewModel().setType(6);
                break;
        }
    }
}
