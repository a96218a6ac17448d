/*
 * Shows a single keyword passed in the "bean" extra. The keyword is stored in a KeywordViewModel,
 * which is bound to the layout together with a SingleSignParams built on that same view model, so
 * both share one keyword holder.
 */
package com.velverio.gangfriend.home_e.ui;

import android.os.Bundle;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivitySingleSignLayoutBinding;
import com.velverio.gangfriend.home_e.presenter.SingleSignParams;
import com.velverio.gangfriend.home_e.viewmodel.KeywordViewModel;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;

/**
 * 单个标签
 */
public class SingleSignActivity extends BaseActivity<ActivitySingleSignLayoutBinding> {
    final KeywordViewModel viewModel = new KeywordViewModel();
    final SingleSignParams presenter = new SingleSignParams(this,viewModel);

    @Override
    protected void init(Bundle mBundle) {
        String bean = getIntent().getStringExtra("bean");
        viewModel.setKeyword(bean);
        initToolBar();
        setTitle("");
        dataBind.setP(presenter);
        dataBind.setModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_sign_layout;
    }
}
