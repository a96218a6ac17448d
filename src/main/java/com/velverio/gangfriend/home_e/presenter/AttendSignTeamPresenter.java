/*
 * Drives the join-a-sign-up-team screen. On start it makes three requests, for the team price
 * text, the VIP services and the goods list, and hands each result to the activity. The commit
 * button then does one of two things. If OptionVM reports a checked state, it opens card purchase
 * for the goods selected in the activity. Otherwise it looks up the user's order and opens its
 * shipping screen. The activity supplies the selected goods id, and the view model supplies the
 * checked flag and the position passed along to purchase.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.content.Intent;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.GoodsOrderBean;
import com.velverio.gangfriend.bean.SignGoods;
import com.velverio.gangfriend.bean.TextBean;
import com.velverio.gangfriend.bean.VipServicesBean;
import com.velverio.gangfriend.home_e.ui.AttendSignTeamActivity;
import com.velverio.gangfriend.home_e.viewmodel.OptionVM;
import com.velverio.gangfriend.mylibrary.AppContext;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.store.ui.BuyCardActivity;
import com.velverio.gangfriend.store.ui.WuLiuActivity;

import java.util.ArrayList;

public class AttendSignTeamPresenter extends BasePresenter<OptionVM, AttendSignTeamActivity>{
    public AttendSignTeamPresenter(AttendSignTeamActivity activity, OptionVM viewModel) {
        super(activity, viewModel);
    }


    @Override
    public void initData() {
        // Each load sends its own request, and none of them depends on another's result.
        loadTeamPrice();
        loadVipServices();
        loadSignGoods();
    }

    @SuppressWarnings("unchecked")
    void loadVipServices() {
        execute(Apis.getUserService().getSignVipService(), new ResultSubscriber<ArrayList<VipServicesBean>>() {
            @Override
            protected void onOk(ArrayList<VipServicesBean> vipServicesBeen) {
                setVipServices(vipServicesBeen);
            }

            protected void setVipServices(ArrayList<VipServicesBean> vipServicesBeen) {
                getView().showServices(vipServicesBeen);
            }
        });

    }
    @SuppressWarnings("unchecked")
    void loadSignGoods() {
        execute(Apis.getUserService().getSignVipGoodsListService(), new ResultSubscriber<ArrayList<SignGoods>>() {
            @Override
            protected void onOk(ArrayList<SignGoods> signGoods) {
                setSignGoods(signGoods);
            }

            protected void setSignGoods(ArrayList<SignGoods> signGoods) {
                getView().showGoods(signGoods);
            }
        });

    }

    @SuppressWarnings("unchecked")
    void loadTeamPrice() {
        execute(Apis.getUserService().getTeamPriceList(), new ResultSubscriber<ArrayList<TextBean>>() {
            @Override
            protected void onOk(ArrayList<TextBean> textBeen) {
                setTeamPrice(textBeen);
            }

            protected void setTeamPrice(ArrayList<TextBean> textBeen) {
                // An empty list leaves the view untouched, and get(0) is reached only after this
                // size check.
                if (textBeen.size() > 0) {
                    getView().onTextLoaded(textBeen.get(0));
                }
            }


        });

    }

    /**
     * Fetches the order for the user id stored in shared preferences, with a loading dialog, then
     * opens the logistics screen with the order's pay number and take number.
     */
    void openLogistics() {
        execute(Apis.getStoreService().getOrderInfo(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber<GoodsOrderBean>(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {

            @Override
            protected void onOk(GoodsOrderBean orderBean) {
                handleOrder(orderBean);
            }

            protected void handleOrder(GoodsOrderBean orderBean) {
                // A null order, or one with no take number, cannot be tracked yet, so the user
                // gets the "preparing to ship, please wait" toast instead of the logistics screen.
                if (orderBean == null || orderBean.getTakeNum() == null) {
                    CommonUtils.showToast(getView(), "准备发货中，请耐心等待");
                    return;
                }
                Intent intent = new Intent(getView(), WuLiuActivity.class);
                intent.putExtra("orderNum", orderBean.getPayNum());
                intent.putExtra("id", orderBean.getTakeNum());
                getView().startActivity(intent);
            }

            // Every request error shows the same waiting toast, and codes 2001 and 2002 also call
            // onLogin.
            @Override
            protected void onError(String s, int code) {
                CommonUtils.showToast(AppContext.getContext(), "准备发货中，请耐心等待");
                if (code == 2001) {
                    onLogin();
                } else if (code == 2002) {
                    onLogin();
                }
            }

        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commit) {
            // When checked, commit goes to card purchase; otherwise it shows logistics for the
            // existing order.
            if (getViewModel().isChecked()) {
                // A selected goods id of 0 means nothing was picked, so purchase is blocked with a
                // prompt to choose goods.
                if (getView().getSelectedGoodsId() == 0) {
                    CommonUtils.showToast(getView(), "选择商品");
                    return;
                }
                Intent intent = new Intent(getView(), BuyCardActivity.class);
                intent.putExtra("goodsId", getView().getSelectedGoodsId());
                intent.putExtra("id", getViewModel().getPosition());
                // Request code 401 lets the activity recognise this result when BuyCardActivity
                // returns.
                getView().startActivityForResult(intent, 401);
            } else {
                openLogistics();
            }

        }
    }


}
