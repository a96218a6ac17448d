/*
 * Shows a badge count passed in through the intent's "bean" extra (0 when absent) and binds it,
 * with the presenter, to the layout. The right toolbar action returns the current count under the
 * same "bean" key with RESULT_OK and closes the screen.
 */
package com.velverio.gangfriend.home_e.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityTipListLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.TipListPresenter;
import com.velverio.gangfriend.home_e.viewmodel.BadgeViewModel;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;

public class TipListActivity extends BaseActivity<ActivityTipListLayoutBinding> {

    final BadgeViewModel viewModel = new BadgeViewModel();
    final TipListPresenter presenter = new TipListPresenter(this, viewModel);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tip_list_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        viewModel.setBadgeCount(getIntent().getIntExtra("bean", 0));
        initToolBar();
        setTitle("");
        setRightText("");
        dataBind.setModel(viewModel);
        dataBind.setP(presenter);
    }

    @Override
    public void rightOnClick(View v) {
        Intent intent = new Intent();
        // Uses the same key as the incoming extra, so the count goes back the way it came.
        intent.putExtra("bean", viewModel.getBadgeCount());
        setResult(RESULT_OK, intent);
        finish();
    }
}
