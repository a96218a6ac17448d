/*
 * Presenter for the store detail screen. initData loads the store selected by the activity's type
 * field and hands it to showDetail. The click handlers act on the store bean held by StoreVM: map
 * navigation, opening the store URL in WebActivity, and a phone call. jugetTeam checks the user's
 * team-leader status and either routes to the leader application, opens team publishing with the
 * store bean, or shows a status toast.
 */
package com.velverio.gangfriend.home_a.p;

import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.WebActivity;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.bean.TeamStatusBean;
import com.velverio.gangfriend.home_a.ui.StoreDetailActivity;
import com.velverio.gangfriend.home_a.vm.StoreVM;
import com.velverio.gangfriend.home_e.ui.HeaderApplyActivity;
import com.velverio.gangfriend.home_e.ui.PublishTeamActivity;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

public class StoreP extends BasePresenter<StoreVM, StoreDetailActivity> {

    public StoreP(StoreDetailActivity view, StoreVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // The activity's public type field selects the store, and onFinish calls the activity's
        // onFinishLoad.
        execute(Apis.getUserService().getStoreInfo(getView().type), new ResultSubscriber<StoreAllBean>() {
            @Override
            protected void onOk(StoreAllBean data) {
                getView().showDetail(data);
            }

            @Override
            protected void onFinish() {
                getView().onFinishLoad();
            }
        });
    }

    public void jugetTeam(){
        execute(Apis.getUserService().getTeamStatus(SharedPreferencesUtil.queryUserID(getView())), new ResultSubscriber<TeamStatusBean>() {
            @Override
            protected void onOk(TeamStatusBean data) {
                // A null result is handled as not yet a leader: a toast is shown and the user is
                // sent to HeaderApplyActivity.
                if (data==null){
                    CommonUtils.showToast(getView(),"你还不是团长,请提交团长申请");
                    getView().toNewActivity(HeaderApplyActivity.class);
                    return;
                }
                // Status 1 opens PublishTeamActivity with the store bean, 0 and 2 only show a
                // toast, and any other status does nothing.
                if (data.getStatus()==1){
                    getView().toNewActivity(PublishTeamActivity.class,getViewModel().getBean());
                }else if (data.getStatus()==0){
                    CommonUtils.showToast(getView(),"团长审核中");
                }else if (data.getStatus()==2){
                    CommonUtils.showToast(getView(),"审核被拒绝");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.address:
                // Each branch reads the store bean from the view model, so clicks are ignored
                // while it is null.
                if (getViewModel().getBean()==null)return;
                // Builds a Baidu map LatLng from the store's latitude and longitude and passes it
                // with the address to the navigation helper.
                LatLng latLng = new LatLng(getViewModel().getBean().getLatitude(),getViewModel().getBean().getLongitude());
                CommonUtils.openMapNavigation(getView(),latLng,getViewModel().getBean().getAddress());
                break;
            case R.id.image:
                // The web page needs a URL as well, and the shop name goes along with it.
                if (getViewModel().getBean()==null || getViewModel().getBean().getUrl()==null)return;
                getView().toNewActivity(WebActivity.class,getViewModel().getBean().getShopName(),getViewModel().getBean().getUrl());
                break;
            case R.id.store_phone:
                if (getViewModel().getBean()==null)return;
                // The number is written to the activity's public phone field before checkPhoneCall
                // runs.
                getView().phone = getViewModel().getBean().getPhone();
                getView().checkPhoneCall();
                break;
        }
    }
}
