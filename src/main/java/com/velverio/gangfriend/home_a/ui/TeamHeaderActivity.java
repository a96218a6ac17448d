/*
 * Shows one user's profile header with three tabs (group buys, past reviews, photo wall) in a
 * ViewPager. The tabs are wired to a ToggleViewModel and a TeamHeaderPresenter that share the same
 * model. init reads the viewed id from the intent and sets up the tabs before asking the presenter
 * to load data. bindWall fills derived fields on the user bean, binds it, and hands the split
 * photo wall to the third tab. It also keeps the split photos in photoList, so the photo tab can
 * fetch them later through getPhotos if it becomes visible first.
 */
package com.velverio.gangfriend.home_a.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.bean.WallBean;
import com.velverio.gangfriend.databinding.ActivityTeamHeaderLayoutBinding;
import com.velverio.gangfriend.home_a.presenter.TeamHeaderPresenter;
import com.velverio.gangfriend.home_a.viewmodel.ToggleViewModel;
import com.velverio.gangfriend.mylibrary.adapter.MyPageAdapter;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.base.BaseFragment;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class TeamHeaderActivity extends BaseActivity<ActivityTeamHeaderLayoutBinding> {


    /**
     * Fields are initialised in declaration order, so the model must exist before the presenter
     * line below, which receives it.
     */
    final ToggleViewModel model = new ToggleViewModel();
    final TeamHeaderPresenter presenter = new TeamHeaderPresenter(this, model);
    private ArrayList<String> tabTitles = new ArrayList<String>();
    private ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>();

    /**
     * Id taken from the "type" extra; it is compared with the stored user id to tell whether the
     * viewer is looking at their own header.
     */
    public int teamType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_header_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // A missing extra gives 0.
        teamType = getIntent().getIntExtra("type", 0);

        // When the viewed id equals the logged-in user's id, the shared model is marked selected
        // before binding.
        if (teamType == SharedPreferencesUtil.queryUserID(TeamHeaderActivity.this)) {
            model.setSelected(true);
        }

        dataBind.setModel(model);
        dataBind.setP(presenter);
        initBar(dataBind.titleBar);

        // Both lists are cleared first, so running init again rebuilds three tabs instead of
        // appending three more.
        tabTitles.clear();
        fragments.clear();

        tabTitles.add("全部拼团");
        tabTitles.add("历史评论");
        tabTitles.add("照片墙");

        // Fragment order must match tabTitles, and bindWall relies on index 2 being the
        // TeamHeaderCFragment when it casts.
        fragments.add(new TeamHeaderAFragment());
        fragments.add(new TeamHeaderBFragment());
        fragments.add(new TeamHeaderCFragment());

        dataBind.viewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager(), fragments, tabTitles));
        dataBind.tabs.setupWithViewPager(dataBind.viewPager);

        // Loading starts only after the model, presenter and pager are bound, so results have
        // views to land in.
        presenter.initData();

        presenter.refreshFriendState();

    }


    /**
     * Mutates the user bean in place (age, content string, star string), then binds the whole
     * WallBean and pushes photos to the photo tab.
     */
    public void bindWall(WallBean data) {
        UserBean userBean = data.getUser();

        // A null birthday shows age "0" instead of calling the age helper.
        if (data.getUser().getBirthday() == null) {
            data.getUser().setAge("0");
        } else {
            data.getUser().setAge(TimeUtils.getYearsOld(data.getUser().getBirthday()) + "");
        }

        // Null gender or isDog counts as "not 1", so a null gender shows the female label. Null
        // address, hobby, occupation and signature become empty pieces, but their two-space
        // separators stay. Example: address "X", gender 1 and everything else null gives "现居X  男生
        // \n" after the team-time and title prefix.
        userBean.setContentString(CommonUtils.teamTime(data.getUser().getTuanTime()) + CommonUtils.getTitle(data.getUser()) + "\n\n" +
                (userBean.getAddress() == null ? "" : ("现居" + userBean.getAddress())) + "  " +
                ((userBean.getGender() == null ? false : userBean.getGender() == 1) ? "男生" : "女生") + "  " +
                (userBean.getHobby() == null ? "" : ("喜欢" + userBean.getHobby())) + "  " +
                (userBean.getOccupation() == null ? "" : (userBean.getOccupation())) +
                (((userBean.getIsDog() == null ? false : userBean.getIsDog() == 1) ? "  单身" : "")) + "\n" +
                (userBean.getSignature() == null ? "" : userBean.getSignature()));


        // The same total number drives both the one-decimal text and the star widget grade below.
        data.getUser().setStarString(TimeUtils.doubleUtilOne(data.getUser().getTuanTotalNum()));

        dataBind.starView.setGrade(data.getUser().getTuanTotalNum());


        // Binding happens after the derived fields are set so the layout reads them; the photo
        // list then goes to the fragment at index 2.
        dataBind.setData(data);

        ((TeamHeaderCFragment) fragments.get(2)).setPhotos(splitPhotos(data.getUser().getPhotoWall()));


    }


    /**
     * Last result of splitPhotos; it stays null until bindWall has run once.
     */
    public ArrayList<String> photoList;

    public ArrayList<String> getPhotos() {
        return photoList;
    }

    /**
     * Null or empty input gives an empty list. Otherwise the string is split on commas, so
     * "a.jpg,b.jpg" gives two entries, and String.split drops trailing empty pieces. The result is
     * also stored in photoList.
     */
    public ArrayList<String> splitPhotos(String photoWall) {
        ArrayList<String> data = new ArrayList<>();

        if (TextUtils.isEmpty(photoWall)) {
        } else {
            if (photoWall.contains(",")) {
                data.addAll(Arrays.asList(photoWall.split(",")));
            } else {
                data.add(photoWall);
            }
        }

        photoList = data;
        return data;
    }
}
