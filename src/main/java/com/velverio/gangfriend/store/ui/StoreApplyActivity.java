/*
 * Screen for the franchise store application form, which binds a shared FormModel and
 * StoreApplyPresenter to the layout so the form's data and actions go through the presenter.
 */
package com.velverio.gangfriend.store.ui;

import android.os.Bundle;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityStoreApplyBinding;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.store.presenter.StoreApplyPresenter;
import com.velverio.gangfriend.store.goods.FormModel;

/**
 * 申请加盟店
 */
public class StoreApplyActivity extends BaseActivity<ActivityStoreApplyBinding> {

    /**
     * The presenter gets this same model instance, so field values the layout binds are the ones
     * the presenter reads and writes.
     */
    final FormModel applyModel = new FormModel();
    final StoreApplyPresenter applyPresenter = new StoreApplyPresenter(this, applyModel);

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("");
        dataBind.setModel(applyModel);
        dataBind.setP(applyPresenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_apply;
    }
}
