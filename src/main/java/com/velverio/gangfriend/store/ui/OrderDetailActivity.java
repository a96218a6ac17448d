/*
 * Shows one goods order: its address, amounts, goods and latest logistics trace. init binds the
 * shared LogisticsModel and presenter to the layout and calls initData. The presenter is expected
 * to call back showOrder with the order. showOrder fills the model and then starts the logistics
 * query with the order's takeNum, whose result arrives in showLogistics. Both callbacks write into
 * orderDetailModel, which the layout observes.
 */
package com.velverio.gangfriend.store.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.GoodsOrderBean;
import com.velverio.gangfriend.bean.LogisticsResponse;
import com.velverio.gangfriend.bean.Traces;
import com.velverio.gangfriend.databinding.ActivityOrderDetailBinding;
import com.velverio.gangfriend.mylibrary.base.BaseActivity;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.store.presenter.OrderDetailPresenter;
import com.velverio.gangfriend.store.goods.LogisticsModel;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> {

    final LogisticsModel orderDetailModel = new LogisticsModel();
    final OrderDetailPresenter orderDetailPresenter = new OrderDetailPresenter(this, orderDetailModel);
    /**
     * Read from the "type" int extra (default 0) in init; nothing in this class reads it
     * afterwards.
     */
    public int type;
    /**
     * Set in showOrder from the order's takeNum and passed straight to the logistics query.
     */
    public String takeNum;

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setModel(orderDetailModel);
        dataBind.setP(orderDetailPresenter);
        initToolBar();
        setTitle("");
        type = getIntent().getIntExtra("type", 0);
        orderDetailPresenter.initData();
    }

    /**
     * Does nothing for a null response. Otherwise it flags the first trace with setOne(true) and
     * binds it as the displayed trace when the list is non-empty, then sets the status text by
     * state "3", "4" or any other value.
     */
    public void showLogistics(LogisticsResponse res) {
        if (res == null) {
            return;
        }
        if (res.getData() != null && res.getData().size() != 0) {
            res.getData().get(0).setOne(true);
            Traces trace = res.getData().get(0);
            dataBind.setTrace(trace);
        }
        if (TextUtils.equals(res.getState(), "3")) {
            orderDetailModel.setStatus("");
        } else if (TextUtils.equals(res.getState(), "4")) {
            orderDetailModel.setStatus("");
        } else {
            orderDetailModel.setStatus("");
        }
    }

    /**
     * Expects a non-null bean; b itself is dereferenced without a check. The address and order
     * sections are each skipped when null, and goods, size and order are bound even when they are
     * null.
     */
    public void showOrder(GoodsOrderBean b) {
        if (b.getAddress() != null) {
            // The display name joins CommonUtils.getArrName(province, city), the area name
            // (omitted if null) and the street address, with no separators added here.
            b.getAddress().setShowName(CommonUtils.getArrName(b.getAddress().getProvinceName(), b.getAddress().getCityName())
                    + (b.getAddress().getAreaName() == null ? "" : b.getAddress().getAreaName()) + b.getAddress().getAddress());
            orderDetailModel.setAddress(b.getAddress());
        }
        if (b.getOrder() != null) {
            // A fee of zero or below puts a fixed text in the trackingNo field; a positive fee is
            // shown as its number.
            if (b.getOrder().getDistributionFee() <= 0) {
                orderDetailModel.setTrackingNo("");
            } else {
                orderDetailModel.setTrackingNo(b.getOrder().getDistributionFee() + "");
            }
            takeNum = b.getOrder().getTakeNum();
            orderDetailModel.setNote(b.getOrder().getOrderNum());
            orderDetailModel.setCarrier(CommonUtils.getPayType(b.getOrder().getPayType()));
            orderDetailModel.setTitle(b.getOrder().getOrderPrice() + "");
            // The time field gets the order price plus the delivery fee. For example, 100.0 + 8.0
            // gives "108.0".
            orderDetailModel.setTime((b.getOrder().getOrderPrice() + b.getOrder().getDistributionFee()) + "");
            orderDetailModel.setGoods(b.getOrder().getGoods());
            // The logistics lookup starts only once an order is present, so showLogistics never
            // runs for an order-less response.
            orderDetailPresenter.queryLogistics(takeNum);
        }
        dataBind.setGoods(b.getGoods());
        dataBind.setSize(b.getGoodsSize());
        dataBind.setOrder(b.getOrder());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }
}
