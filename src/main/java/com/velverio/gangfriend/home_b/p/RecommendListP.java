/*
 * A presenter for a paged list of recommended stores that can be filtered and sorted. initData
 * requests stores near the position held in MyUser's address bean, filtered by the view model's
 * oneTypeId and rank. The view's page and num fields set the paging. onClick changes the type or
 * rank and then asks the view to refresh, which reloads the list.
 */
package com.velverio.gangfriend.home_b.p;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.home_a.ui.RecommendListActivity;
import com.velverio.gangfriend.home_b.vm.RecommendListVM;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;

public class RecommendListP extends BasePresenter<RecommendListVM, RecommendListActivity> {
    public RecommendListP(RecommendListActivity view, RecommendListVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // A oneTypeId of 0 is sent as null and any other value as its string, so 2 becomes "2".
        // MyUser's address bean must be set before this runs, because its longitude and latitude
        // are read directly.
        execute(Apis.getUserService().getStoreList(MyUser.newInstance().getAddressBean().getLongitude(), MyUser.newInstance().getAddressBean().getLatitude(), getViewModel().getOneTypeId() == 0 ? null : getViewModel().getOneTypeId() + "", null, null, getViewModel().getRank(), getView().page, getView().num), new ResultSubscriber<PageData<StoreAllBean>>() {
            @Override
            protected void onOk(PageData<StoreAllBean> data) {
                getView().setData(data);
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
            // layout_a resets both filters. layout_b and layout_c change only the type, and
            // layout_d changes only the rank, so tapping layout_d and then layout_b leaves rank 1
            // and type 1.
            case R.id.layout_a:
                getViewModel().setRank(0);
                getViewModel().setOneTypeId(0);
                getView().onStartRefresh();
                break;
            case R.id.layout_b:
                getViewModel().setOneTypeId(1);
                getView().onStartRefresh();
                break;
            case R.id.layout_c:
                getViewModel().setOneTypeId(2);
                getView().onStartRefresh();
                break;
            case R.id.layout_d:
                getViewModel().setRank(1);
                getView().onStartRefresh();
                break;
        }
    }
}
