/*
 * Drives the fragment form of the store list. It requests a page of stores near the user's saved
 * location, filtered by main category and keyword, and hands it to showRecords. Taps on four tab
 * views change the category or sort mode and then call the view's onRefresh. Unlike the activity
 * presenter, it never sends a sub-category.
 */
package com.velverio.gangfriend.home_b.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.home_b.RecommendListFragment;
import com.velverio.gangfriend.home_b.model.RecommendListModel;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;

public class RecommendListFragmentPresenter extends BasePresenter<RecommendListModel, RecommendListFragment> {

    public RecommendListFragmentPresenter(RecommendListFragment view, RecommendListModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // The sub-category argument is always null here, and a typeId of 0 is also sent as null.
        execute(Apis.getUserService().getStoreList(
                MyUser.newInstance().getAddressBean().getLongitude(),
                MyUser.newInstance().getAddressBean().getLatitude(),
                getViewModel().getTypeId() == 0 ? null : getViewModel().getTypeId() + "", null, getViewModel().getKeyword(), getViewModel().getSortMode(), getView().page, getView().num), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                handlePage((PageData<StoreAllBean>) data);
            }

            protected void handlePage(PageData<StoreAllBean> data) {
                getView().showRecords(data);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_a:
                // The first tab sets both sort mode and category to 0, which removes the category
                // filter.
                getViewModel().setSortMode(0);
                getViewModel().setTypeId(0);
                getView().onRefresh();
                break;
            case R.id.layout_b:
                // The second and third tabs set category 1 and 2 but leave the sort mode as it is.
                getViewModel().setTypeId(1);
                getView().onRefresh();
                break;
            case R.id.layout_c:
                getViewModel().setTypeId(2);
                getView().onRefresh();
                break;
            case R.id.layout_d:
                // Switches between sort modes 1 and 0 the same way as the activity presenter, then
                // refreshes.
                if (getViewModel().getSortMode() == 1) {
                    getViewModel().setSortMode(0);
                } else {
                    getViewModel().setSortMode(1);
                }
                getView().onRefresh();
                break;
        }
    }
}
