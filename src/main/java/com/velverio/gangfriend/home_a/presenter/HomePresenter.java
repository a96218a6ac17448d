/*
 * Drives the home screen. initData starts three requests (tabs, categories, moods). Their results
 * go into the HomeFragment or are cached in the MyUser singleton and the SeekerFilterViewModel.
 * Every call goes through the inherited execute with a ResultSubscriber whose onOk casts the
 * untyped result to the bean type that endpoint returns. The mood list is shared state: loadMoods
 * stores it on MyUser, and onClick reads it to decide whether a fetch must happen before the mood
 * popup can open. The remaining methods (user info, address upload, mood status, feed list, share
 * URL) are called on demand.
 */
package com.velverio.gangfriend.home_a.presenter;

import android.view.View;

import com.velverio.gangfriend.MapActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.HomeTabBean;
import com.velverio.gangfriend.bean.MoodBean;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_a.HomeFragment;
import com.velverio.gangfriend.home_a.ui.SearchActivity;
import com.velverio.gangfriend.home_a.viewmodel.SeekerFilterViewModel;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

public class HomePresenter extends BasePresenter<SeekerFilterViewModel, HomeFragment> {

    public HomePresenter(HomeFragment view, SeekerFilterViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // None of the three loads reads another's result, so the order of these calls carries no
        // dependency.
        loadHomeTabs();
        loadClassify();
        // false: at start-up the moods are only cached and the stored one preselected; the popup
        // is not opened.
        loadMoods(false);
    }


    public void loadHomeTabs() {
        execute(Apis.getHomeService().getHomeModelList(), new ResultSubscriber() {
            @Override
            protected void onOk(Object t) {
                // The unchecked cast relies on getHomeModelList delivering a list of HomeTabBean;
                // any other type throws ClassCastException here.
                showHomeTabs((ArrayList<HomeTabBean>) t);
            }

            protected void showHomeTabs(ArrayList<HomeTabBean> result) {
                getView().setTabData(result);
            }
        });
    }

    public void loadUserInfo(int userID) {
        // Ids of zero or below count as no user, so no request is sent.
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
                    // Every stored UserBean row is deleted before saving, so the local LitePal
                    // table keeps only this user; the same bean then becomes the in-memory current
                    // user.
                    DataSupport.deleteAll(UserBean.class);
                    bean.save();
                    MyUser.newInstance().setBean(bean);
                }
            }
        });
    }


    public void uploadAddress() {
        // -1 is the stored value for no logged-in user, and in that case the upload is skipped.
        int queryUserID = SharedPreferencesUtil.queryUserID(getView().getContext());
        if (queryUserID == -1) {
            return;
        }

        // Sends the view model's latitude and longitude with the current time formatted by
        // TimeUtils.longToData; the reply is not used.
        execute(
                Apis.getUserService().postEditUserAddress(queryUserID, getViewModel().getAddress().getLatitude(), getViewModel().getAddress().getLongitude(), TimeUtils.longToData(System.currentTimeMillis())),
                new ResultSubscriber() {
                    @Override
                    protected void onOk(Object t) {

                    }
                });
    }

    public void updateMoodStatus(final int moodStatus) {
        // A reply that requires login is routed through onLogin to the login screen.
        execute(Apis.getUserService().postEditUserMoodStatus(SharedPreferencesUtil.queryUserID(getView().getContext()), moodStatus), new ResultSubscriber() {
            @Override
            protected void onOk(Object t) {
                // The mood is written to preferences only after the server accepts it, so the
                // local value follows the server.
                SharedPreferencesUtil.addUserMoodStatus(getView().getContext(), moodStatus);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    /**
     * initData passes false and onClick passes true, the latter only when no moods are cached, so
     * the popup opens from here once data exists.
     */
    void loadMoods(final boolean isShowDialog) {
        execute(Apis.getHomeService().getHomeMoodlList(), new ResultSubscriber() {
            @Override
            protected void onOk(Object t) {
                showMoods((ArrayList<MoodBean>) t);
            }

            protected void showMoods(ArrayList<MoodBean> result) {

                // Picks the first mood whose id equals the stored mood status, e.g. stored status
                // 3 selects the first bean with id 3. With no match, the view model's mood is left
                // unchanged.
                for (int i = 0; result != null && i < result.size(); i++) {
                    if (result.get(i).getId() == SharedPreferencesUtil.queryUserMoodStatus(getView().getContext())) {
                        getViewModel().setMood(result.get(i));
                        break;
                    }
                }

                // Cached even when null or empty, so the next tap on the mood selector triggers a
                // fresh fetch.
                MyUser.newInstance().setMoodBeans(result);

                if (isShowDialog) {
                    // A null or empty list opens no popup.
                    if (result != null && result.size() != 0) {
                        getView().showMoodPopup();
                    }
                }
            }
        });
    }

    public void loadClassify() {
        execute(Apis.getHomeService().getHomeClassify(), new ResultSubscriber() {
            @Override
            protected void onOk(Object t) {
                showClassify((ArrayList<ClassifyBean>) t);
            }

            protected void showClassify(ArrayList<ClassifyBean> result) {
                getView().setClassifyData(result);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address:
                // 105 is passed as the request code for the map screen.
                getView().toNewActivity(MapActivity.class, 105);
                break;
            case R.id.home_search:
                getView().toNewActivity(SearchActivity.class);
                break;
            case R.id.home_select_status:
                // With no cached moods, fetch them and open the popup from the callback; otherwise
                // open it at once.
                if (MyUser.newInstance().getMoodBeans() == null || MyUser.newInstance().getMoodBeans().size() == 0) {
                    loadMoods(true);
                } else {
                    getView().showMoodPopup();
                }
                break;
        }
    }


    public void loadLightList(ClassifyBean bean) {
        if (bean == null) {
            return;
        }

        // A category id of -1 is sent as a null parameter. Any other id is sent as its decimal
        // string, e.g. 7 becomes "7".
        execute(Apis.getHomeService().getHomeLightList(bean.getId() == -1 ? null : bean.getId() + ""), new ResultSubscriber() {
            @Override
            protected void onOk(Object t) {
                showLightList((ArrayList<ClassifyBean>) t);
            }

            protected void showLightList(ArrayList<ClassifyBean> result) {
                getView().setFeedData(result);
            }
        });
    }

    public void loadShareUrl() {
        // Fetches the configuration entry keyed "shar_down_url" and stores its value through
        // SharedPreferencesUtil.addShare.
        execute(Apis.getHomeService().getServiceId("shar_down_url"), new ResultSubscriber() {
            @Override
            protected void onOk(Object t) {
                showShareUrl((ServiceBean) t);
            }

            protected void showShareUrl(ServiceBean result) {
                SharedPreferencesUtil.addShare(getView().getContext(), result.getValue());
            }
        });
    }


}
