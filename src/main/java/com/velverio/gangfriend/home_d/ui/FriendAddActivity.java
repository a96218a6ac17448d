/*
 * Hosts FriendAddSearchFragment and FriendAddTypeFragment in one frame and sends friend searches
 * to FriendAddPresenter. Filter searches and keyword searches each restart at page 1 and keep
 * their parameters in fields, so loadMore asks for the next page of whichever search ran last.
 * Results come back through showSearchResult together with the current page, and finishLoad tells
 * the search fragment that loading has ended.
 */
package com.velverio.gangfriend.home_d.ui;

import android.os.Bundle;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.databinding.ActivityFriendAddLayoutBinding;
import com.velverio.gangfriend.home_d.model.FriendAddModel;
import com.velverio.gangfriend.home_d.presenter.FriendAddPresenter;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

public class FriendAddActivity extends BaseActivity<ActivityFriendAddLayoutBinding> {
    final FriendAddModel model = new FriendAddModel();
    final FriendAddPresenter presenter = new FriendAddPresenter(this, model);
    /**
     * Index 0 holds FriendAddSearchFragment and index 1 FriendAddTypeFragment; switchFragment and
     * search use these indexes.
     */
    private final SupportFragment[] fragments = new SupportFragment[2];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_add_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        dataBind.setModel(model);
        dataBind.setP(presenter);
        fragments[0] = new FriendAddSearchFragment();
        fragments[1] = new FriendAddTypeFragment();
        // Loads both fragments into frame_layout and shows the one at index 0, the search
        // fragment, first.
        loadMultipleRootFragment(R.id.frame_layout, 0, fragments[0], fragments[1]);

    }

    /**
     * 切换子页面
     */
    public void switchFragment(int from, int to) {

        // Every switch resets hasMore to true, and search overrides it right after.
        model.setHasMore(true);
        if (from == 1) {
            CommonUtils.hideSofe(this);
        }
        showHideFragment(fragments[from], fragments[to]);
    }


    public void showSearchResult(ArrayList<FriendAllBean> data) {
        // Looks up the search fragment loaded in init and gives it the data together with the
        // model's current page.
        FriendAddSearchFragment fragment = findFragment(FriendAddSearchFragment.class);
        fragment.updateResults(data, model.getPage());

    }

    private String province;
    private String city;
    private String district;
    private String minAge;
    private String maxAge;
    private String gender;
    private String keyword;

    public void search(String province, String city, String district, String minAge, String maxAge, String gender) {
        switchFragment(0, 1);
        // Has to come after switchFragment, which has just set hasMore to true.
        model.setHasMore(false);
        model.setPage(1);
        this.province = province;
        this.city = city;
        this.district = district;
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.gender = gender;
        // Clearing the keyword makes loadMore repeat this filter search rather than an earlier
        // keyword search.
        this.keyword = null;
        presenter.searchFriends(null, province, city, district, minAge, maxAge, gender);
    }

    /**
     * A keyword search drops the filters and stores the keyword, so loadMore pages through its
     * results.
     */
    public void searchKeyword(String keyword) {
        model.setPage(1);
        this.keyword = keyword;
        province = city = district = minAge = maxAge = gender = null;
        presenter.searchFriends(keyword, null, null, null, null, null, null);
    }

    public void loadMore() {
        // Reuses the keyword or the filters of the last search. Before any search they are null
        // and the page goes from 0 to 1.
        model.setPage(model.getPage() + 1);
        // After a filter search on page 1, this call asks for page 2 with the same six filters and
        // a null keyword.
        presenter.searchFriends(keyword, province, city, district, minAge, maxAge, gender);
    }

    public void finishLoad() {
        findFragment(FriendAddSearchFragment.class).onFinishLoad();
    }

}
