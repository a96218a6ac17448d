/*
 * Drives StoreHomeActivity with three separate requests: a paged goods list, the banner list and
 * the top-level categories. Each request passes its result to its own view method. The banner and
 * category requests share no state, so they may complete in either order. onClick reuses the
 * rank-button pattern of resetting the page and reloading, and it routes the search and more
 * buttons to other screens.
 */
package com.velverio.gangfriend.store.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.GoodsBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.XbannerData;
import com.velverio.gangfriend.home_a.ui.SearchActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.store.goods.ItemNumberModel;
import com.velverio.gangfriend.store.ui.GoodsClassifyActivity;
import com.velverio.gangfriend.store.ui.StoreHomeActivity;

import java.util.ArrayList;

public class StoreHomePresenter extends BasePresenter<ItemNumberModel, StoreHomeActivity> {
    public StoreHomePresenter(StoreHomeActivity view, ItemNumberModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // The three nulls fill the name and two type-id slots of the same getGoodList call that
        // GoodsListPresenter fills from its filters. Only quantity, page and num vary here.
        execute(Apis.getStoreService().getGoodList(null, null, null,
                getViewModel().getQuantity(), getView().page, getView().num), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                showGoods((PageData<GoodsBean>) o);
            }

            protected void showGoods(PageData<GoodsBean> data) {
                getView().setData(data);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }

    public void loadBanners() {
        execute(Apis.getStoreService().getBannerList(), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                // The result is cast unchecked to ArrayList<XbannerData>, so a response of another
                // type would fail with ClassCastException inside onOk.
                showBanners((ArrayList<XbannerData>) o);
            }

            protected void showBanners(ArrayList<XbannerData> data) {
                getView().showBanner(data);
            }
        });
    }

    public void loadClassifies() {
        execute(Apis.getStoreService().getOneList(), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                showClassifies((ArrayList<ClassifyBean>) o);
            }

            protected void showClassifies(ArrayList<ClassifyBean> data) {
                getView().showClassify(data);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            // As in GoodsListPresenter, a rank click stores quantity 1, 2 or 3 and resets page to
            // 1 before reloading. For example, clicking rank_three on page 4 requests page 1 with
            // quantity 3.
            case R.id.rank_one:
                getViewModel().setQuantity(1);
                getView().page = 1;
                initData();
                break;
            case R.id.rank_two:
                getViewModel().setQuantity(2);
                getView().page = 1;
                initData();
                break;
            case R.id.rank_three:
                getViewModel().setQuantity(3);
                getView().page = 1;
                initData();
                break;
            case R.id.search:
                // Search opens SearchActivity with 101 passed through toNewActivity, while more
                // opens GoodsClassifyActivity with no extra argument.
                getView().toNewActivity(SearchActivity.class, 101);
                break;
            case R.id.more:
                getView().toNewActivity(GoodsClassifyActivity.class);
                break;
        }
    }
}
