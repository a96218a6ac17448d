/*
 * Loads a paged goods list for GoodsListActivity and reloads it when one of the three rank buttons
 * is clicked. initData reads the search name, two type ids, page and num straight from the
 * activity and the quantity from the view model. It sends them to the store service and hands the
 * returned page to setData, and the subscriber's onFinish hook calls onFinishLoad. The view model
 * and the activity's page field are the state shared between clicks and requests.
 */
package com.velverio.gangfriend.store.presenter;

import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.GoodsBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.store.goods.ItemCountModel;
import com.velverio.gangfriend.store.ui.GoodsListActivity;

public class GoodsListPresenter extends BasePresenter<ItemCountModel, GoodsListActivity> {
    public GoodsListPresenter(GoodsListActivity view, ItemCountModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Every argument is read at the moment the request is built, so quantity and page must
        // already hold their new values before initData is called.
        execute(Apis.getStoreService().getGoodList(getView().goodsName, getView().oneTypeId, getView().twoTypeId,
                getViewModel().getQuantity(), getView().page, getView().num), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                deliverPage((PageData<GoodsBean>) o);
            }

            protected void deliverPage(PageData<GoodsBean> pageData) {
                getView().setData(pageData);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.rank_one:
                // Each rank case runs the same three steps: store the quantity, reset page to 1
                // and reload. For example, on page 3, clicking rank_two sends quantity 2 with page
                // 1 rather than page 3.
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
        }
    }
}
