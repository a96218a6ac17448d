/*
 * Team management screen with five pages of TeamManagerFragment under tabs, plus a publish popup.
 * The "type" extra either picks the starting page or, when it is 101, turns on publish mode. In
 * that mode onResume takes the TeamBean from the "bean" extra and shows the popup shortly after.
 * The popup's go button opens MessagePeopleActivity with that team. Either popup button turns
 * publish mode off, so the popup is not shown again on later resumes.
 */
package com.velverio.gangfriend.home_e.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.databinding.ActivityTeamManagerLayoutBinding;
import com.velverio.gangfriend.databinding.PopuPublishTeamBinding;
import com.velverio.gangfriend.mylibrary.adapter.MyPageAdapter;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.base.BaseFragment;
import com.velverio.gangfriend.mylibrary.ui.BackgroundDarkPopupWindow;
import com.velverio.gangfriend.mylibrary.utils.ScreenTools;

import java.util.ArrayList;

/**
 * 管理团队
 */
public class TeamManagerActivity extends BaseActivity<ActivityTeamManagerLayoutBinding> {
    private ArrayList<BaseFragment> fragments;
    private ArrayList<String> titles;
    private BackgroundDarkPopupWindow publishPopup;
    private PopuPublishTeamBinding publishBinding;
    /**
     * Popup width as a fraction of screen width; the height keeps a 522:606 width-to-height ratio.
     */
    double widthRatio = 0.72;
    /**
     * Set only in mode 101 and cleared by the popup's buttons; showPublishPopup does nothing while
     * it is false.
     */
    private boolean publishEnabled;
    private int tabType;
    private TeamBean team;
    @Override
    protected void init(Bundle mBundle) {
        tabType = getIntent().getIntExtra("type",0);
        initToolBar();
        setTitle("");
        if(titles == null){
            titles = new ArrayList<>();
            titles.add("");
            titles.add("");
            titles.add("");
            titles.add("");
            titles.add("");
        }
        if(fragments == null){
            fragments = new ArrayList<>();
            // Fragments pair with titles by position; their arguments are -1 for the first page
            // and 1 to 4 for the rest.
            fragments.add(TeamManagerFragment.newInstance(-1));
            fragments.add(TeamManagerFragment.newInstance(1));
            fragments.add(TeamManagerFragment.newInstance(2));
            fragments.add(TeamManagerFragment.newInstance(3));
            fragments.add(TeamManagerFragment.newInstance(4));
        }
        dataBind.viewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager(),fragments,titles));
        dataBind.tabLayout.setupWithViewPager(dataBind.viewPager);
        if(tabType == 101) {
            publishEnabled = true;
        }else{
            // Any other type is used as the page index, so 2 opens the third page.
            dataBind.viewPager.setCurrentItem(tabType);
        }
    }

    public void showPublishPopup(){
        if(!publishEnabled){
            return;
        }
        if(publishPopup==null || publishBinding==null){
            View view = LayoutInflater.from(this).inflate(R.layout.popu_publish_team,null);
            publishBinding = DataBindingUtil.bind(view);
            // With a 1080-pixel screen the popup is 777 wide, and 1080*0.72*606/522 ≈ 902.7, cast
            // to 902, high.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int)(ScreenTools.instance(this).getScreenWidth()*widthRatio),
                    (int)(ScreenTools.instance(this).getScreenWidth()*widthRatio*606*1.0/522));
            view.findViewById(R.id.layout).setLayoutParams(params);
            view.findViewById(R.id.after).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    publishEnabled = false;
                    publishPopup.dismiss();
                }
            });
            publishPopup = new BackgroundDarkPopupWindow(view,(int)(ScreenTools.instance(this).getScreenWidth()*widthRatio),
                    (int)(ScreenTools.instance(this).getScreenWidth()*widthRatio*606*1.0/522));
            publishPopup.setFocusable(true);
            publishPopup.setOutsideTouchable(true);
        }
        publishPopup.darkFillScreen();
        // Math.random()*800 truncates to 0..799, and the int addition runs before the string join,
        // so the text is a number from 200 to 999.
        int rd = new Double(Math.random()*800).intValue();
        publishBinding.text.setText(200+rd+"");
        // The listener is set on every show so it sends the team held at that moment.
        publishBinding.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNewActivity(MessagePeopleActivity.class,team);
                publishPopup.dismiss();
                publishEnabled = false;
            }
        });
        publishPopup.showAtLocation(dataBind.tabLayout, Gravity.CENTER,0,0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(tabType == 101 && publishEnabled){//带有团队数据时延迟显示发布弹窗
            Object obj = getIntent().getSerializableExtra("bean");
            if (obj==null || !(obj instanceof TeamBean)) {
                return;
            }
            team = (TeamBean) obj;
            // Posting with a delay runs showAtLocation after onResume returns, since a PopupWindow
            // needs its anchor attached to a window.
            dataBind.tabLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showPublishPopup();
                }
            },200);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_manager_layout;
    }
}
