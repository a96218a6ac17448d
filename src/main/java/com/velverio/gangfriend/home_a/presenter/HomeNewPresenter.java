/*
 * Serves the home fragment. It loads the nearby store page, the banners and the full type list,
 * keeps the mood list cached in MyUser, and sends the user's location and mood choice to the
 * server. The mood dialog depends on that cache: a tap on the status control opens it at once when
 * the cache holds moods; otherwise loadMoodList fetches and caches the list and then opens it.
 * User info fetched by loadUserInfo replaces the saved UserBean rows and the copy held in MyUser.
 */
package com.velverio.gangfriend.home_a.presenter;

import android.view.View;

import com.velverio.gangfriend.MapActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.MoodBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.bean.StoreAllBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_a.ui.HomeNewFragment;
import com.velverio.gangfriend.home_a.ui.SearchActivity;
import com.velverio.gangfriend.home_a.viewmodel.SeekerViewModel;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.ui.SimpleLoadDialog;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

public class HomeNewPresenter extends BasePresenter<SeekerViewModel, HomeNewFragment> {

    public HomeNewPresenter(HomeNewFragment view, SeekerViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Requests a page of stores around the stored longitude and latitude, with three filters
        // sent as null and a fixed argument of 1. The page and num values come from the view's own
        // paging fields.
        execute(Apis.getUserService().getStoreList(MyUser.newInstance().getAddressBean().getLongitude()
                , MyUser.newInstance().getAddressBean().getLatitude()
                , null,null,null, 1, getView().page, getView().num), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                showStores((PageData<StoreAllBean>) o);
            }

            protected void showStores(PageData<StoreAllBean> pageData) {
                getView().onStoreDataLoaded(pageData);
            }
        });
    }

    public void loadHomeBanners(){
        execute(Apis.getHomeService().getHomeBannerList(), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                showHomeBanners((ArrayList<ClassifyBean>)o);
            }

            protected void showHomeBanners(ArrayList<ClassifyBean> banners){
                getView().showBanner(banners);
            }
        });
    }

    public void loadAllTypes(){
        execute(Apis.getUserService().getAllTypeList(), new ResultSubscriber(new SimpleLoadDialog(getView().getContext(),false,SimpleLoadDialog.LOADING)) {
            @Override
            protected void onOk(Object o) {
                showAllTypes((ArrayList<ClassifyBean>) o);
            }

            protected void showAllTypes(ArrayList<ClassifyBean> list){
                getView().setClassifyData(list);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address:
                getView().toNewActivity(MapActivity.class, 105);
                break;
            case R.id.home_select_status:
                // A null or empty cache starts a fetch that opens the dialog when it is done;
                // otherwise the cached moods are shown right away.
                if (MyUser.newInstance().getMoodBeans() == null || MyUser.newInstance().getMoodBeans().size() == 0) {
                    loadMoodList(true);
                } else
                    getView().showMoodDialog();
                break;
            case R.id.search:
                getView().toNewActivity(SearchActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Selects, in the view model, the first mood whose id equals the saved mood status; with no
     * match, the view model's mood is left as it was. The list is cached even when null or empty.
     * The dialog opens only when isShow is true and the list has entries, so a null reply makes
     * the next tap fetch again.
     */
    public void loadMoodList(boolean isShow) {
        execute(Apis.getHomeService().getHomeMoodlList(), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                applyMoods((ArrayList<MoodBean>) o);
            }

            protected void applyMoods(ArrayList<MoodBean> list){
                for (int i = 0; list != null && i < list.size(); i++) {
                    if (list.get(i).getId() == SharedPreferencesUtil.queryUserMoodStatus(getView().getContext())) {
                        getViewModel().setMood(list.get(i));
                        break;
                    }
                }
                MyUser.newInstance().setMoodBeans(list);
                if (isShow && list != null && list.size() != 0)
                    getView().showMoodDialog();
            }
        });
    }

    /**
     * Ids of zero or less are skipped. On a non-null reply, every saved UserBean row is deleted
     * before the new one is saved, so the local table keeps just this user, and MyUser gets the
     * same object.
     */
    public void loadUserInfo(int userID) {
        if (userID <= 0)
            return;
        execute(Apis.getLoginRegisterService().getUserInfo(userID + ""), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                saveUserInfo((UserBean) o);
            }

            protected void saveUserInfo(UserBean userBean) {
                if (userBean != null) {
                    DataSupport.deleteAll(UserBean.class);
                    userBean.save();
                    MyUser.newInstance().setBean(userBean);
                }
            }
        });
    }

    /**
     * Skipped when the saved user id is -1. Sends the view model's latitude and then longitude,
     * with the current time formatted by TimeUtils.longToData, and ignores the reply.
     */
    public void uploadAddress() {
        int userID = SharedPreferencesUtil.queryUserID(getView().getContext());
        if (userID == -1)
            return;
        execute(Apis.getUserService().postEditUserAddress(userID, getViewModel().getAddress().getLatitude()
                , getViewModel().getAddress().getLongitude(), TimeUtils.longToData(System.currentTimeMillis()))
                , new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {

            }
        });
    }

    /**
     * The mood is saved locally only after the server accepts it, so a failed request leaves the
     * saved status unchanged. A reply that requires login opens the login screen.
     */
    public void saveMoodStatus(final int mood) {
        execute(Apis.getUserService().postEditUserMoodStatus(SharedPreferencesUtil.queryUserID(getView().getContext()), mood)
                , new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                SharedPreferencesUtil.addUserMoodStatus(getView().getContext(), mood);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    /**
     * Looks up the service value for the key "shar_down_url" and stores it through
     * SharedPreferencesUtil.addShare.
     */
    public void loadShareUrl(){
        execute(Apis.getHomeService().getServiceId("shar_down_url"), new ResultSubscriber() {
            @Override
            protected void onOk(Object o) {
                saveShareUrl((ServiceBean) o);
            }

            protected void saveShareUrl(ServiceBean serviceBean){
                SharedPreferencesUtil.addShare(getView().getContext(),serviceBean.getValue());
            }
        });
    }

}
