/*
 * Shows the user's saved items in two tabs, group deals and shops, using a ViewPager linked to a
 * TabLayout.
 */
package com.velverio.gangfriend.home_e.ui;

import android.os.Bundle;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityCollectLayoutBinding;
import com.velverio.gangfriend.mylibrary.adapter.MyPageAdapter;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.base.BaseFragment;

import java.util.ArrayList;

public class MyCollectListActivity extends BaseActivity<ActivityCollectLayoutBinding> {
    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("收藏");
        // Titles and fragments are paired by index, so both lists must keep the same order; the
        // null checks keep any existing lists when init runs again.
        if (titles == null) {
            titles = new ArrayList<>();
            titles.add("拼团");
            titles.add("店铺");
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(new MyCollectTeamFragment());
            fragments.add(new MyCollectStoreFragment());
        }
        dataBind.viewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager(), fragments, titles));
        dataBind.tabLayout.setupWithViewPager(dataBind.viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_layout;
    }
}
