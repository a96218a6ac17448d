/*
 * Backs OrderDetailActivity. initData fetches the order using the stored user id and the
 * activity's type field, with a loading dialog handed to the subscriber. queryLogistics looks up
 * logistics by an express code and forwards the result to the view. onClick on the order view
 * opens WuLiuActivity, carrying the view model's note and the activity's takeNum.
 */
package com.velverio.gangfriend.store.presenter;

import android.content.Intent;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.GoodsOrderBean;
import com.velverio.gangfriend.bean.LogisticsResponse;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.store.goods.LogisticsModel;
import com.velverio.gangfriend.store.ui.OrderDetailActivity;
import com.velverio.gangfriend.store.ui.WuLiuActivity;

public class OrderDetailPresenter extends BasePresenter<LogisticsModel, OrderDetailActivity> {
    public OrderDetailPresenter(OrderDetailActivity view, LogisticsModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        SimpleLoadDialog loadDialog = new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING);
        // The order is selected by the user id from SharedPreferencesUtil together with the
        // activity's type field; no separate order id is passed here.
        execute(Apis.getStoreService().getOrderInfo(
                SharedPreferencesUtil.queryUserID(getView()), getView().type),
                new ResultSubscriber(loadDialog) {
                    @Override
                    protected void onOk(Object o) {
                        showOrder((GoodsOrderBean) o);
                    }

                    protected void showOrder(GoodsOrderBean data) {
                        getView().showOrder(data);
                    }
                });
    }

    public void queryLogistics(String expCode) {
        execute(Apis.getStoreService().getWuliuInfo(expCode),
                new ResultSubscriber() {

                    // The empty body means this subscriber does nothing on a failed lookup, and
                    // showLogistics is reached only through onOk.
                    @Override
                    protected void onError(String message, int code) {
                    }

                    @Override
                    protected void onOk(Object o) {
                        showLogistics((LogisticsResponse) o);
                    }

                    protected void showLogistics(LogisticsResponse data) {
                        getView().showLogistics(data);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.order) {
            Intent intent=new Intent(getView(), WuLiuActivity.class);
            // These extra keys, "orderNum" and "id", are the same ones
            // OrderListPresenter.openLogistics uses when it starts WuLiuActivity.
            intent.putExtra("orderNum",getViewModel().getNote());
            intent.putExtra("id",getView().takeNum);
            getView().startActivity(intent);
        }
    }
}
