/*
 * Bare screen that inflates activity_circle and only sets up the title bar with initBar; it holds
 * no data or logic of its own.
 */
package com.velverio.gangfriend.home_b;

import android.os.Bundle;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityCircleBinding;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;

/**
 * 拼友圈
 */
public class CircleActivity extends BaseActivity<ActivityCircleBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        initBar();

    }
}
