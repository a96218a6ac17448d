/*
 * Presenter for the home fragment. initData starts four separate requests: home models, classify
 * tabs, the mood list and user info. Each success callback pushes its result to the fragment, the
 * view model, SharedPreferences, LitePal storage or the MyUser singleton. Weather comes from a
 * two-step chain: getCityName turns the view model's located city into an AddressBean, and that
 * bean's city name feeds getWeather, which stores today's data in the view model.
 * updateUsetAddress starts that chain only while no weather is stored. The mood list cached in
 * MyUser decides whether the mood button opens the dialog at once or fetches the list first.
 */
package com.velverio.gangfriend.home_a.p;

import android.view.View;

import com.velverio.gangfriend.MapActivity;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.api.Apis;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.HomeTabBean;
import com.velverio.gangfriend.bean.MoodBean;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.bean.WeatherBean;
import com.velverio.gangfriend.home_a.HomeFragment;
import com.velverio.gangfriend.home_a.ui.SearchActivity;
import com.velverio.gangfriend.home_a.vm.HomeVM;
import com.velverio.gangfriend.mylibrary.AppConstant;
import com.velverio.gangfriend.mylibrary.MyUser;
import com.velverio.gangfriend.mylibrary.base.BasePresenter;
import com.velverio.gangfriend.mylibrary.http.api.ResultSubscriber;
import com.velverio.gangfriend.mylibrary.http.api.ResultWeatherSubscriber;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

public class HomeP extends BasePresenter<HomeVM, HomeFragment> {

    public HomeP(HomeFragment view, HomeVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        getHomeModel();
        getClassify();
        getMoodList(false);
        // The id comes from SharedPreferences, and getUserInfo itself drops ids that are not
        // positive.
        getUserInfo(SharedPreferencesUtil.queryUserID(getView().getContext()));
    }

    public void getHomeModel() {
        execute(Apis.getHomeService().getHomeModelList(), new ResultSubscriber<ArrayList<HomeTabBean>>() {
            @Override
            protected void onOk(ArrayList<HomeTabBean> data) {
                getView().setModelData(data);
            }
        });
    }

    public void getUserInfo(final int userId) {
        // An id of 0 or less, such as the -1 used for no login elsewhere in this class, makes no
        // request.
        if (userId<=0) return;
        execute(Apis.getLoginRegisterService().getUserInfo(userId+""), new ResultSubscriber<UserBean>() {
            @Override
            protected void onOk(UserBean data) {
                if (data!=null) {
                    // Every stored UserBean row is cleared before the save, so the local table
                    // keeps only the latest fetched user, and the same object becomes the MyUser
                    // bean.
                    DataSupport.deleteAll(UserBean.class);
                    data.save();
                    MyUser.newInstance().setBean(data);
                }
            }
        });
    }

    /**修改用户的所在位置*/
    public void updateUsetAddress() {
        final int userId = SharedPreferencesUtil.queryUserID(getView().getContext());
        // Only -1 stops here, while getUserInfo also rejects 0.
        if (userId==-1) return;
        // Weather is fetched only while the view model holds no today data, and the coordinates
        // below are posted in both cases.
        if (getViewModel().getTwoBean()==null)getCityName();
        // The latitude and longitude both come from the view model's AddressBean, and the post is
        // sent without a result callback.
        execute(Apis.getUserService().postEditUserAddress(userId, getViewModel().getAddressBean().getLatitude(),
                getViewModel().getAddressBean().getLongitude()));
    }

    /**
     * 修改用户的心情,会存在sp,保存服务器
     */
    public void editUseMoodStatus(final int status) {
        // The mood goes into SharedPreferences only in onOk, after the server accepts it, and
        // onLogin sends the user to the login screen instead.
        execute(Apis.getUserService().postEditUserMoodStatus(SharedPreferencesUtil.queryUserID(getView().getContext()), status), new ResultSubscriber() {
            @Override
            protected void onOk(Object data) {
                SharedPreferencesUtil.addUserMoodStatus(getView().getContext(), status);
            }

            @Override
            protected void onLogin() {
                CommonUtils.toLogin(getView().getActivity());
            }
        });
    }

    /**查询情绪列表*/
    void getMoodList(final boolean isShow){
        execute(Apis.getHomeService().getHomeMoodlList(), new ResultSubscriber<ArrayList<MoodBean>>() {
            @Override
            protected void onOk(ArrayList<MoodBean> data) {
                // The null check sits in the loop condition, so a null list skips the search. The
                // first mood whose id equals the stored mood status becomes the selected one: a
                // stored status of 3 selects the entry with id 3.
                for (int i = 0; data != null && i < data.size(); i++) {
                    if (data.get(i).getId() == SharedPreferencesUtil.queryUserMoodStatus(getView().getContext())) {
                        //从集合中获取当前选中的情绪的bean
                        getViewModel().setSelectMoodBean(data.get(i));
                        break;
                    }
                }
                //写入到缓存中
                MyUser.newInstance().setMoodBeans(data);
                // isShow is true only when the fetch came from the mood button, so the dialog
                // opens after loading and only for a non-empty list.
                if (isShow && data!=null && data.size()!=0){
                    getView().showDialog();
                }
            }
        });
    }

    /**
     * 根据定位的城市名查询城市信息,再根据城市名去查询天气信息
     */
    void getCityName(){
        execute(Apis.getHomeService().getAddressId(getViewModel().getAddressBean().getCity()), new ResultSubscriber<AddressBean>() {
            @Override
            protected void onOk(AddressBean data) {
                // The weather keyword is the city name returned by the server, not the raw located
                // city.
                getWeather(data.getCityName());
            }
        });
    }

    void getWeather(String keyword){
        execute(Apis.getWeatherService().getWeather(keyword,null,null, AppConstant.Weather_key), new ResultWeatherSubscriber<WeatherBean>() {
            @Override
            protected void onOk(WeatherBean data) {
                if (data==null)return;
                // Copies the current temperature from sk into today with a °C suffix, so an sk
                // temp of 21 gives a today temp of 21°C, before today is stored in the view model.
                data.getToday().setTemp(data.getSk().getTemp()+"°C");
                getViewModel().setTwoBean(data.getToday());
                getView().setWeatherImg(data);
            }
        });
    }

    /**获取首页分类*/
    public void getClassify(){
        execute(Apis.getHomeService().getHomeClassify(), new ResultSubscriber<ArrayList<ClassifyBean>>() {
            @Override
            protected void onOk(ArrayList<ClassifyBean> data) {
                getView().setTabData(data);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_search:
                getView().toNewActivity(SearchActivity.class);
                break;
            case R.id.address:
                getView().toNewActivity(MapActivity.class,105);
                break;
            case R.id.home_select_status:
                // A cached non-empty mood list opens the dialog at once. Otherwise the list is
                // fetched with isShow true, so the dialog opens once the data arrives.
                if (MyUser.newInstance().getMoodBeans() != null && MyUser.newInstance().getMoodBeans().size() != 0) {
                    //此时就会弹出dialog
                    getView().showDialog();
                } else {
                    getMoodList(true);
                }
                break;
        }
    }

    /**点击不同的tab,拉取不同数据的*/
    public void getLastData(ClassifyBean data) {
        if (data==null)return;
        // A tab id of -1 sends null instead of an id. Tab id 7 sends "7", and tab id -1 sends
        // null.
        execute(Apis.getHomeService().getHomeLightList(data.getId()==-1?null:data.getId()+""), new ResultSubscriber<ArrayList<ClassifyBean>>() {
            @Override
            protected void onOk(ArrayList<ClassifyBean> data) {
                getView().setLastData(data);
            }
        });
    }

    public void getShareCode(){
        // Looks up the service entry keyed "shar_down_url" and stores its value in
        // SharedPreferences through addShare.
        execute(Apis.getHomeService().getServiceId("shar_down_url"), new ResultSubscriber<ServiceBean>() {
            @Override
            protected void onOk(ServiceBean data) {
                SharedPreferencesUtil.addShare(getView().getContext(), data.getValue());
            }
        });
    }
}
