/*
 * Drives the team detail screen for the team keyed by the view's source field. initData starts two
 * requests: collect status and team info. The team info is stored in JoinViewModel, and the click
 * handlers later read it for navigation, group chat, the gender check and the share title. The
 * main button either joins and opens the team's group chat, or calls attendTeam, which checks the
 * gender limit and then routes to payment or marks the user as joined. Sharing first fetches a URL
 * from the service config, then opens a ShareDialog built from it.
 */
package com.velverio.gangfriend.home_a.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.BaoMingBean;
import com.velverio.gangfriend.bean.HotBean;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.home_a.ui.HotActivity;
import com.velverio.gangfriend.home_a.ui.TeamHeaderActivity;
import com.velverio.gangfriend.home_a.viewmodel.JoinViewModel;
import com.velverio.gangfriend.home_d.ui.SelectPeopleActivity;
import com.velverio.gangfriend.home_e.ui.AttendTeamOrderDetailActivity;
import com.velverio.gangfriend.home_e.ui.SurePayActivity;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.ShareDialog;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import io.rong.imkit.RongIM;

public class HotPresenter extends BasePresenter<JoinViewModel, HotActivity> {

    public HotPresenter(HotActivity view, JoinViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        loadCollectStatus();

        // Team info is requested with the stored user id and getView().source. onFinish hands
        // control back to the view through onFinishLoad.
        execute(
                Apis.getUserService().getTeamInfo(SharedPreferencesUtil.queryUserID(getView()), getView().source),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object t) {
                        showHot((HotBean) t);
                    }

                    protected void showHot(HotBean result) {
                        // Stored before binding, so the click handlers that read getHot see the
                        // same bean the screen shows.
                        getViewModel().setHot(result);
                        getView().bindHotData(result);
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
    }

    /**
     * Adds the user to the group through the group service while a SimpleLoadDialog is shown. Only
     * after success does it open the RongIM group chat with the given id and name.
     */
    public void startGroupChat2(String groupId, String userId, final String groupName) {
        execute(Apis.getGroupService().postAdd(groupId, userId, groupName), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object t) {
                RongIM.getInstance().startGroupChat(getView(), groupId, groupName);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_image_button:
                // Sharing begins with a network fetch; the dialog opens only if that returns a
                // non-empty URL.
                loadTeamShareUrl();
                break;
            case R.id.address:
                // The team's assembly coordinates and address are passed to CommonUtils.openMapNavigation.
                if (getViewModel().getHot() == null || getViewModel().getHot().getTuan() == null) {
                    break;
                }
                LatLng endPt = new LatLng(getViewModel().getHot().getTuan().getLatitude(), getViewModel().getHot().getTuan().getLongitude());
                CommonUtils.openMapNavigation(getView(), endPt, getViewModel().getHot().getTuan().getAssembleAddress());
                break;

            case R.id.common_button:
                addCollect();
                break;

            case R.id.head:
                // The team leader's user id is passed to the header screen.
                getView().toNewActivity(TeamHeaderActivity.class, getViewModel().getLeaderId());
                break;

            case R.id.zhankai:
                getView().toggleExpand();
                break;

            case R.id.leftBack:
                getView().finish();
                break;

            case R.id.button:
                // Once joined, the button opens the group chat. A missing hot bean, a missing
                // group chat or a group id of 0 shows a failure toast and sends no request.
                if (getViewModel().isJoined()) {
                    if (getViewModel().getHot() == null || getViewModel().getHot().getGroupChat() == null || getViewModel().getHot().getGroupChat().getId() == 0) {
                        CommonUtils.showToast(getView(), "加入失败");
                    } else {
                        // Ids are passed as strings; the user id is the one stored in preferences.
                        startGroupChat2(getViewModel().getHot().getGroupChat().getId() + "", SharedPreferencesUtil.queryUserID(getView()) + "", getViewModel().getHot().getGroupChat().getName());
                    }
                } else {
                    attendTeam();
                }
                break;
        }
    }

    /**
     * A reply of 1 sets canJoin true in the view model; any other value sets it false.
     */
    void loadCollectStatus() {
        execute(
                Apis.getUserService().getJudgeCollect(getView().source, SharedPreferencesUtil.queryUserID(getView())),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object t) {
                        applyCollected((Integer) t);
                    }

                    protected void applyCollected(Integer result) {
                        getViewModel().setCanJoin(result == 1);
                    }
                });
    }

    /**
     * The reply is applied exactly as in loadCollectStatus.
     */
    void addCollect() {
        execute(
                Apis.getUserService().getAddCollect(getView().source, SharedPreferencesUtil.queryUserID(getView())),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object t) {
                        applyCollected((Integer) t);
                    }

                    protected void applyCollected(Integer result) {
                        getViewModel().setCanJoin(result == 1);
                    }
                });
    }


    /**
     * Assigned from each successful attendTeam reply; null until the first one.
     */
    public BaoMingBean enrollment;

    void attendTeam() {
        // The gender check runs only when user, hot bean and team are all loaded and genderLimit
        // is above 1. Limit 2 admits only gender 0, and any higher limit admits only gender 1. For
        // example, a user with gender 1 joining a limit-2 team gets a toast and no request. A null
        // gender fails both checks.
        if (MyUser.newInstance().getBean() != null && getViewModel().getHot() != null && getViewModel().getHot().getTuan() != null && getViewModel().getHot().getTuan().getGenderLimit() > 1) {
            if (getViewModel().getHot().getTuan().getGenderLimit() == 2) {
                if (!Integer.valueOf(0).equals(MyUser.newInstance().getBean().getGender())) {
                    CommonUtils.showToast(getView(), "女神团，只能女性加入");
                    return;
                }
            } else {
                if (!Integer.valueOf(1).equals(MyUser.newInstance().getBean().getGender())) {
                    CommonUtils.showToast(getView(), "男神团，只能男性加入");
                    return;
                }
            }
        }

        // Sent behind a loading dialog; the third parameter is passed as null.
        execute(
                Apis.getUserService().postAttendTeam(getView().source, SharedPreferencesUtil.queryUserID(getView()), null),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
                    @Override
                    protected void onOk(Object t) {
                        showEnrollment((BaoMingBean) t);
                    }

                    protected void showEnrollment(BaoMingBean result) {
                        enrollment = result;

                        // isPay 0 opens SurePayActivity with the order price, the enrollment id
                        // and 1. Any other value counts as enrolled: the button text changes,
                        // joined is set, and the order detail screen opens for the enrollment id.
                        if (result.getIsPay() == 0) {
                            getView().toNewActivity(SurePayActivity.class, result.getOrderPrice(), result.getId(), 1);
                        } else {
                            CommonUtils.showToast(getView(), "报名成功");
                            getViewModel().setJoinButtonText("邀请拼友");
                            getViewModel().setJoined(true);
                            getView().toNewActivity(AttendTeamOrderDetailActivity.class, result.getId());
                        }
                    }
                });
    }

    /**
     * Reports a share of the given type for the stored user; success only shows a toast.
     */
    public void shareTeam(String teamId, int type) {
        execute(
                Apis.getUserService().postTuanShare(teamId, type, SharedPreferencesUtil.queryUserID(getView())),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object t) {
                        CommonUtils.showToast(getView(), "分享成功");
                    }
                });
    }


    public void loadTeamShareUrl() {
        execute(Apis.getHomeService().getServiceId("tuan_info_url"), new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object t) {
                showTeamShareUrl((ServiceBean) t);
            }

            protected void showTeamShareUrl(ServiceBean result) {
                if (result != null && !TextUtils.isEmpty(result.getValue())) {
                    // The team source is appended as a bare query string, e.g. value V with source
                    // 42 gives V?42.
                    showShareDialog(result.getValue() + "?" + getView().source);
                }
            }
        });

    }


    /**
     * The URL passed in is what getImageUrl returns. The bitmap is the launcher icon, and the
     * title is the team title, or null before team data has loaded.
     */
    public void showShareDialog(final String imageUrl) {
        final ShareDialog shareDialog = new ShareDialog(getView(), new ShareDialog.ImageCallBack() {
            @Override
            public String getImageUrl() {
                return imageUrl;
            }

            @Override
            public Bitmap getBitMap() {
                return BitmapFactory.decodeResource(getView().getResources(),
                        R.mipmap.ic_launcher);
            }

            @Override
            public String getTitle() {
                if (getViewModel().getHot() == null || getViewModel().getHot().getTuan() == null) {
                    return null;
                }
                return getViewModel().getHot().getTuan().getTitle();
            }

            @Override
            public String getSummary() {
                return null;
            }

            @Override
            public void shareSuccess() {

            }

            @Override
            public void shareCancel() {

            }

            @Override
            public void shareFailure() {

            }
        });
        // Enables the in-app share entry; tapping it opens SelectPeopleActivity with the view's
        // user ids and request code 103.
        shareDialog.setPinYouVisible(true);
        shareDialog.setmSharePinYouCallBack(new ShareDialog.SharePinYouCallBack() {
            @Override
            public void onClick() {
                getView().toNewActivity(SelectPeopleActivity.class, getView().getUserIds(), 103);
            }
        });
        shareDialog.show();
    }

}
