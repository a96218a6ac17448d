/*
 * Shows the user's joined teams as five swipeable tabs, each an AttendTeamFragment created with
 * its own status value (-1, 1, 3, 4 or 5). The title and fragment lists are built only once and in
 * the same order, one title per fragment. The tab layout is linked to the pager after the adapter
 * is set. The intent's "type" extra, default 0, picks the starting tab.
 */
package com.velverio.gangfriend.home_e.ui;

import android.os.Bundle;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.databinding.ActivityAttendTeamLayoutBinding;
import com.velverio.gangfriend.mylibrary.adapter.MyPageAdapter;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.base.BaseFragment;

import java.util.ArrayList;

public class AttendTeamActivity extends BaseActivity<ActivityAttendTeamLayoutBinding> {


    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;


    @Override
    protected void init(Bundle savedInstanceState) {
        int postion = getIntent().getIntExtra("type", 0);
        initToolBar();
        setTitle("");
        // The null checks keep existing lists if init runs again, so the pages are not duplicated.
        if (titles == null) {
            titles = new ArrayList<>();
            titles.add("");
            titles.add("");
            titles.add("");
            titles.add("");
            titles.add("");
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(AttendTeamFragment.newInstance(-1));
            fragments.add(AttendTeamFragment.newInstance(1));
            fragments.add(AttendTeamFragment.newInstance(3));
            fragments.add(AttendTeamFragment.newInstance(4));
            fragments.add(AttendTeamFragment.newInstance(5));
        }
        dataBind.viewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager(), fragments, titles));//设置适配器
        // Linking after the adapter is set lets the tab layout create its tabs from the adapter's
        // pages.
        dataBind.tabLayout.setupWithViewPager(dataBind.viewPager);
        dataBind.viewPager.setCurrentItem(postion);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_team_layout;
    }
}
