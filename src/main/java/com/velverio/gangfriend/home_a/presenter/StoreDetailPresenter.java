/*
 * Drives the store detail screen for the store keyed by the view's type field. initData loads the
 * store, shows its details, sets the view model's open flag and loads the store's page, and
 * separately asks whether the user has collected the store. The click handlers read the store from
 * ShopViewModel. Publishing and buying require a stored user id other than -1 and send the user to
 * login otherwise.
 */
package com.velverio.gangfriend.home_a.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.WebActivity;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_a.ui.BuyActivity;
import com.velverio.gangfriend.home_a.ui.StoreDetailActivity;
import com.velverio.gangfriend.home_a.viewmodel.ShopViewModel;
import com.velverio.gangfriend.home_e.ui.PublishTeamActivity;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class StoreDetailPresenter extends BasePresenter<ShopViewModel, StoreDetailActivity> {

    public StoreDetailPresenter(StoreDetailActivity view, ShopViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getUserService().getStoreInfo(getView().type), new ResultSubscriber() {
            @Override
            protected void onOk(Object t) {
                showStoreDetail((StoreAllBean) t);
            }

            protected void showStoreDetail(StoreAllBean result) {
                getView().showDetail(result);

                // isMianfei 1 sets the open flag; any other value clears it.
                getViewModel().setOpen(result.getShop().getIsMianfei() == 1);

                getView().loadHtml(result.getShop().getUrl());
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });

        // Started right after the detail request, without waiting for it.
        loadCollectStatus();
    }

    void loadCollectStatus() {
        execute(Apis.getUserService().getJudgeStoreCollect(getView().type, SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber() {
            @Override
            protected void onOk(Object t) {
                applyCollectStatus((Integer) t);
            }

            protected void applyCollectStatus(Integer result) {
                // A reply of 1 means collected; anything else shows the store as not collected.
                getView().setCollected(result == 1);
            }
        });
    }

    /**
     * Ids of zero or below are skipped. On success only the in-memory MyUser bean is updated;
     * nothing is written to local storage.
     */
    public void loadUserInfo(int userID) {
        if (userID <= 0) {
            return;
        }

        execute(Apis.getLoginRegisterService().getUserInfo(userID + ""), new ResultSubscriber() {
            @Override
            protected void onOk(Object t) {
                saveUser((UserBean) t);
            }

            protected void saveUser(UserBean bean) {
                if (bean != null) {
                    MyUser.newInstance().setBean(bean);
                }
            }
        });
    }

    public void addStoreCollect() {
        execute(Apis.getUserService().getAddStoreCollect(getView().type, SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber() {
            @Override
            protected void onOk(Object t) {
                applyCollectStatus((Integer) t);
            }

            protected void applyCollectStatus(Integer result) {
                // The toast appears only for reply 1, but RESULT_OK is set for any reply, so the
                // calling screen gets an OK result whenever the request succeeds.
                if (result == 1) {
                    CommonUtils.showToast(getView(), "收藏成功");
                }

                getView().setResult(Activity.RESULT_OK);

                getView().setCollected(result == 1);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView());
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image:
                // Needs both a loaded store and a URL; otherwise the tap does nothing.
                if (getViewModel().getStore() != null && getViewModel().getStore().getUrl() != null) {
                    Intent intent = new Intent(getView(), WebActivity.class);
                    // WebActivity receives the store address under "bean" along with type
                    // AppConstant.store_info.
                    intent.putExtra("bean", getViewModel().getStore().getUrl());
                    intent.putExtra("type", AppConstant.store_info);
                    getView().startActivity(intent);
                }
                break;
            case R.id.publish:
                // -1 means no stored user, so login comes first; otherwise the publish screen
                // opens with the current store.
                if (SharedPreferencesUtil.queryUserID(getView()) == -1) {
                    CommonUtils.toLogin(getView());
                } else {
                    getView().toNewActivity(PublishTeamActivity.class, getViewModel().getStore());
                }
                break;

            case R.id.buy:
                if (SharedPreferencesUtil.queryUserID(getView()) == -1) {
                    CommonUtils.toLogin(getView());
                } else {
                    getView().toNewActivity(BuyActivity.class, getViewModel().getStore());
                }
                break;

            case R.id.store_phone:
                if (getViewModel().getStore() == null) {
                    return;
                }
                // The number is placed in the view's phone field before checkPhoneCall is invoked.
                getView().phone = getViewModel().getStore().getPhone();
                getView().checkPhoneCall();
                break;

            case R.id.tv_a:
                // Tab 0 is not shown when reviewCount equals 0, and tab 1 is not shown when it
                // equals 1.
                if (getViewModel().getReviewCount() == 0) {
                    return;
                }
                getView().showTab(0);
                break;
            case R.id.tv_b:
                if (getViewModel().getReviewCount() == 1) {
                    return;
                }
                getView().showTab(1);
                break;

            case R.id.address:
                if (getViewModel().getStore() == null) {
                    return;
                }

                // The navigation target is built from the store's latitude and longitude and
                // labelled with its address.
                LatLng endPt = new LatLng(getViewModel().getStore().getLatitude(), getViewModel().getStore().getLongitude());
                CommonUtils.openMapNavigation(getView(), endPt, getViewModel().getStore().getAddress());
                break;
        }
    }


}
