/*
 * Drives the user's profile tab. initData fetches the home info for the stored user ID, hands it
 * to the fragment, saves a level letter in shared preferences and sets the status text on
 * UserStateVM. onClick first sends a logged-out user to login, then routes each tapped view ID to
 * a screen, an external view intent, a customer-service chat or one of the request helpers below.
 * Several branches read the user held by the view model, and some return early when it is null.
 * Each helper shows a SimpleLoadDialog while its request runs.
 */
package com.velverio.gangfriend.home_e.presenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.WebActivity;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.HomeEBean;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.bean.TeamStatusBean;
import com.velverio.gangfriend.bean.UserOrderBean;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_e.MeFragment;
import com.velverio.gangfriend.home_e.ui.AssessListActivity;
import com.velverio.gangfriend.home_e.ui.AttendSignTeamActivity;
import com.velverio.gangfriend.home_e.ui.AttendTeamActivity;
import com.velverio.gangfriend.home_e.ui.AttendTeamOrderDetailActivity;
import com.velverio.gangfriend.home_e.ui.CouponListActivity;
import com.velverio.gangfriend.home_e.ui.HeaderApplyActivity;
import com.velverio.gangfriend.home_e.ui.IdentifyNameActivity;
import com.velverio.gangfriend.home_e.ui.InviteActivity;
import com.velverio.gangfriend.home_e.ui.MyBalanceActivity;
import com.velverio.gangfriend.home_e.ui.MyCollectListActivity;
import com.velverio.gangfriend.home_e.ui.MyGangManagerActivity;
import com.velverio.gangfriend.home_e.ui.MyInfoActivity;
import com.velverio.gangfriend.home_e.ui.MyShareActivity;
import com.velverio.gangfriend.home_e.ui.PhotoWallActivity;
import com.velverio.gangfriend.home_e.ui.PublishTeamActivity;
import com.velverio.gangfriend.home_e.ui.SettingActivity;
import com.velverio.gangfriend.home_e.ui.TeamManagerActivity;
import com.velverio.gangfriend.home_e.ui.TeamPublishActivity;
import com.velverio.gangfriend.home_e.ui.VipActivity;
import com.velverio.gangfriend.home_e.viewmodel.UserStateVM;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.store.ui.AddressListActivity;
import com.velverio.gangfriend.store.ui.GoodsOrderListActivity;
import com.velverio.gangfriend.store.ui.StoreApplyActivity;

import io.rong.imkit.RongIM;

public class MePresenter extends BasePresenter<UserStateVM, MeFragment> {
    public MePresenter(MeFragment view, UserStateVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        //加载首页我的信息
        execute(Apis.getUserService().getUserHomeInfo(SharedPreferencesUtil.queryUserID(getView().getContext())),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object bean) {
                        handleHomeInfo((HomeEBean) bean);
                    }

                    protected void handleHomeInfo(HomeEBean bean) {
                        getView().showHomeData(bean);
                        // The level letter is picked in priority order. isSelfTuan == 1 gives "c"
                        // even when isSignTuan is also 1, then isSignTuan == 1 gives "b", and
                        // anything else gives "a". For example, isSelfTuan 0 with isSignTuan 1
                        // stores "b".
                        if (bean.getUser().getIsSelfTuan() == 1) {
                            SharedPreferencesUtil.addLevel("c");
                        } else if (bean.getUser().getIsSignTuan() == 1) {
                            SharedPreferencesUtil.addLevel("b");
                        } else {
                            SharedPreferencesUtil.addLevel("a");
                        }
                        // The status text is derived by CommonUtils.getTitle from the same user
                        // object that set the level.
                        getViewModel().setStatus(CommonUtils.getTitle(bean.getUser()));
                    }

                    @Override
                    protected void onError(String msg, int code) {
                        // Keeps the base error handling, and for error code 2002 also opens the
                        // login screen.
                        super.onError(msg, code);
                        if (code == 2002) {
                            CommonUtils.toLogin(getView().getActivity());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // A stored user ID of -1 means no one is logged in. Every click is then stopped with a
        // toast and a jump to login before any switch case runs.
        if (SharedPreferencesUtil.queryUserID(getView().getContext()) == -1) {
            CommonUtils.showToast(getView().getContext(), "请先登录");
            CommonUtils.toLogin(getView().getActivity());
            return;
        }
        switch (v.getId()) {
            case R.id.me_balance://我的余额
                // Without a loaded user the tap is ignored. Otherwise the user's account value and
                // 0 are passed to the balance screen.
                if (getViewModel().getUser() == null) return;
                getView().toNewActivity(MyBalanceActivity.class, getViewModel().getUser().getAccount(), 0);
                break;
            case R.id.me_header://我的团长
                if (getViewModel().getUser() == null) return;
                getView().toNewActivity(TeamHeaderActivity.class, getViewModel().getUser().getId());
                break;
            case R.id.me_team_user://我的团员
                getView().toNewActivity(InviteActivity.class);
                break;
            case R.id.me_address://我的收货地址
                getView().toNewActivity(AddressListActivity.class);
                break;
            case R.id.me_coupon://我的拼菜券
                getView().toNewActivity(CouponListActivity.class);
                break;
            case R.id.me_info:
            case R.id.me_right:
                // Both the info row and the right-hand view open the same screen with the view
                // model's user. It is passed as is, with no null check.
                getView().toNewActivity(MyInfoActivity.class, getViewModel().getUser());
                break;
            case R.id.me_apply_header:
                // The already-verified toast appears only when the user is loaded and isReal is 1.
                // An unloaded user falls through to the verification screen.
                if (getViewModel().getUser() != null) {
                    if (getViewModel().getUser().getIsReal() == 1) {
                        CommonUtils.showToast(getView().getActivity(), "已实名认证");
                        return;
                    }
                }
                getView().toNewActivity(IdentifyNameActivity.class);
                break;
            case R.id.me_now_tuan:
                openNowTeam();
                break;
            case R.id.me_attend_a:
                getView().toNewActivity(AttendTeamActivity.class, 0);
                break;
            case R.id.me_attend_b:
                getView().toNewActivity(GoodsOrderListActivity.class, 0);
                break;
            case R.id.me_publish_team:
                getView().toNewActivity(PublishTeamActivity.class);
                break;
            case R.id.me_photo_wall:
                getView().toNewActivity(PhotoWallActivity.class);
                break;
            case R.id.me_store_apply:
                getView().toNewActivity(StoreApplyActivity.class);
                break;
            case R.id.me_vip:
                if (getViewModel().getUser() == null) return;
                getView().toNewActivity(AttendSignTeamActivity.class);
                break;
            case R.id.me_vip_s:
                getView().toNewActivity(VipActivity.class);
                break;
            case R.id.me_gang_manager://拼团管理
                getView().toNewActivity(MyGangManagerActivity.class);
                break;
            case R.id.me_assess_manager://评价管理
                getView().toNewActivity(AssessListActivity.class);
                break;
            case R.id.me_collect://我的收藏
                getView().toNewActivity(MyCollectListActivity.class);
                break;
            case R.id.me_message_you:
                // Opens an external page through a VIEW intent whose URL carries the view model's
                // token as a query parameter, so whichever app handles the link shows it.
                Intent webIntent = new Intent();
                webIntent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://open.czb365.com/redirection/todo/?platformType=YOUR_PLATFORM_TYPE&platformCode="
                        + getViewModel().getToken());
                webIntent.setData(content_url);
                getView().startActivity(webIntent);
                break;
            case R.id.me_manager_team://拼团管理
                getView().toNewActivity(TeamManagerActivity.class);
                break;
            case R.id.me_manager_invite://邀请管理
                getView().toNewActivity(MyShareActivity.class);
                break;
            case R.id.me_message_invite:
                getView().toNewActivity(TeamPublishActivity.class);
                break;
            case R.id.me_phone_call:
                openTeamInfo();
                break;
            case R.id.me_introduce://客服
                // The customer-service chat ID is cached on the MyUser singleton. When it is
                // already set, the private chat opens at once; otherwise startServiceChat fetches
                // the ID first and then opens the chat.
                if (MyUser.newInstance().getService_id() != null) {
                    RongIM.getInstance().startPrivateChat(getView().getContext(),
                            MyUser.newInstance().getService_id(), "客服");
                } else {
                    startServiceChat();
                }
                break;
            case R.id.me_setting://设置
                getView().toNewActivity(SettingActivity.class);
                break;
        }
    }

    /**
     * 团员 打开正在拼的团
     */
    void openNowTeam() {
        // Asks for the user's group in progress. A null result shows a "no group" toast; otherwise
        // the order detail screen opens with the returned order's ID.
        execute(Apis.getUserService().postUserNowTuan(SharedPreferencesUtil.queryUserID(getView().getContext())),
                new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object bean) {
                        showNowTeamOrder((UserOrderBean) bean);
                    }

                    protected void showNowTeamOrder(UserOrderBean bean) {
                        if (bean == null) {
                            CommonUtils.showToast(getView().getContext(), "暂无拼团");
                        } else {
                            getView().toNewActivity(AttendTeamOrderDetailActivity.class, bean.getId());
                        }
                    }
                });
    }

    /**
     * 查看团长信息
     */
    void openTeamInfo() {
        // Fetches the "tuanInfo" value and shows it in the web page with type
        // AppConstant.team_info.
        execute(Apis.getHomeService().getServiceId("tuanInfo"), new ResultSubscriber(new SimpleLoadDialog
                (getView().getContext(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object bean) {
                openTeamInfoPage((ServiceBean) bean);
            }

            protected void openTeamInfoPage(ServiceBean bean) {
                Intent intent = new Intent(getView().getActivity(), WebActivity.class);
                intent.putExtra("bean", bean.getValue());
                intent.putExtra("type", AppConstant.team_info);
                getView().startActivity(intent);
            }
        });
    }

    /**
     * 检查团长状态
     */
    public void checkTeamStatus() {
        // Same logged-out check as onClick, but this one goes straight to login without a toast.
        if (SharedPreferencesUtil.queryUserID(getView().getContext()) == -1) {
            CommonUtils.toLogin(getView().getActivity());
            return;
        }
        execute(Apis.getUserService().getTeamStatus(SharedPreferencesUtil.queryUserID(getView().getContext())),
                new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object bean) {
                        handleTeamStatus((TeamStatusBean) bean);
                    }

                    protected void handleTeamStatus(TeamStatusBean bean) {
                        // With no status record, the application screen opens directly.
                        if (bean == null) {
                            getView().toNewActivity(HeaderApplyActivity.class);
                        } else {
                            // Only status 2 reopens the application form. Statuses 1 and 0 just
                            // show a toast, and any other value does nothing.
                            if (bean.getStatus() == 1) {//1同意 2 拒绝 0申请中
                                CommonUtils.showToast(getView().getContext(), "已经是团长");
                            } else if (bean.getStatus() == 0) {
                                CommonUtils.showToast(getView().getContext(), "团长审核中");
                            } else if (bean.getStatus() == 2) {
                                CommonUtils.showToast(getView().getContext(), "团长审核被拒绝,请重新提交");
                                getView().toNewActivity(HeaderApplyActivity.class);
                            }
                        }
                    }
                });
    }

    /**
     * 开始和客服聊天
     */
    void startServiceChat() {
        // Fetches the service chat ID stored under the key "server_rc_id".
        execute(Apis.getHomeService().getServiceId("server_rc_id"),
                new ResultSubscriber(new SimpleLoadDialog(getView().getContext(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object bean) {
                        saveServiceAndChat((ServiceBean) bean);
                    }

                    protected void saveServiceAndChat(ServiceBean bean) {
                        // Caches the value on MyUser so later taps on the service entry skip this
                        // request, then opens the chat with it.
                        MyUser.newInstance().setService_id(bean.getValue());
                        RongIM.getInstance().startPrivateChat(getView().getContext(),
                                MyUser.newInstance().getService_id(), "客服");
                    }
                });
    }

}
