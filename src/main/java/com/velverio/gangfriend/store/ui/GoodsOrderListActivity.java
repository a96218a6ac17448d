/*
 * Hosts the user's orders as four tabbed OrderFragment pages in a ViewPager that is linked to a
 * TabLayout. The page shown first comes from the int extra "type" (default 0). Tab i is built with
 * status -1, 0, 2 and 3 in that order.
 */
package com.velverio.gangfriend.store.ui;

import android.os.Bundle;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityGoodsOrderListBinding;
import com.velverio.gangfriend.mylibrary.adapter.MyPageAdapter;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.base.BaseFragment;

import java.util.ArrayList;

/**
 * 我的订单
 */
public class GoodsOrderListActivity extends BaseActivity<ActivityGoodsOrderListBinding> {

    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Used as the initial tab index, so it should be from 0 to 3 to match the four pages built
        // below.
        int type = getIntent().getIntExtra("type", 0);
        initToolBar();
        setTitle("");
        // Lists are built only when still null; titles and fragments must stay the same length and
        // in the same order for MyPageAdapter.
        if (titles == null) {
            titles = new ArrayList<>();
            titles.add("");
            titles.add("");
            titles.add("");
            titles.add("");
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(OrderFragment.newInstance(-1));
            fragments.add(OrderFragment.newInstance(0));
            fragments.add(OrderFragment.newInstance(2));
            fragments.add(OrderFragment.newInstance(3));
        }
        dataBind.viewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager(), fragments, titles));
        dataBind.tabLayout.setupWithViewPager(dataBind.viewPager);
        // Runs after the adapter and tabs are attached, so the chosen page and its tab are
        // selected together.
        dataBind.viewPager.setCurrentItem(type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_list;
    }
}
