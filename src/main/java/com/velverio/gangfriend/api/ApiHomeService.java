/*
 * Declares the home-screen HTTP endpoints for Retrofit: city and dictionary lookups, weather, home
 * buttons, moods, banners, hobby and occupation lists, a one-key pick, version info and the paged
 * list. All arguments go out as query parameters, and replies are parsed into Result wrapping the
 * named bean or list.
 */
package com.velverio.gangfriend.api;

import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.HomeTabBean;
import com.velverio.gangfriend.bean.HotBean;
import com.velverio.gangfriend.bean.MoodBean;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.ServiceBean;
import com.velverio.gangfriend.bean.TeamBean;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiHomeService {


    @GET("citys/getIdByName")
    Observable<Result<AddressBean>> getAddressId(@Query("cityName")String cityName);


    @GET("dictionary/noJwt/getByCode")
    Observable<Result<ServiceBean>>  getServiceId(@Query("code")String code);


    /**
     * This is a raw Result, so Gson fills data without a target bean, as plain maps, lists or
     * primitives.
     */
    @GET("tuan/noJwt/getWeather")
    Observable<Result> getCityWeather();


    @GET("user/noJwt/getIndexBtnList")
    Observable<Result<ArrayList<HomeTabBean>>>  getHomeModelList();

    @GET("user/noJwt/getMoodList")
    Observable<Result<ArrayList<MoodBean>>>   getHomeMoodlList();

    @GET("tuan/noJwt/getPublishTuanList")
    Observable<Result<ArrayList<ClassifyBean>>>  getHomeLightList(@Query("oneTypeId")String oneTypeId);

    @GET("banner/noJwt/list")
    Observable<Result<ArrayList<ClassifyBean>>>  getBannerList();
    @GET("indexBanner/noJwt/list")
    Observable<Result<ArrayList<ClassifyBean>>>  getHomeBannerList();
    @GET("user/noJwt/getHobbyList")
    Observable<Result<ArrayList<ClassifyBean>>>  getHobbyList();
    @GET("user/noJwt/getOccupationList")
    Observable<Result<ArrayList<ClassifyBean>>>  getZhiyeList();
    /**
     * The age and average-price bounds are passed as strings, and Retrofit leaves a null one out
     * of the URL, so the server sees no bound for it.
     */
    @GET("tuan/noJwt/OneBtnGetTuan")
    Observable<Result<TeamBean>>    getOneKey(
            @Query("twoTypeId")String twoTypeId,
            @Query("ageMax")String ageMax,
            @Query("ageMin")String ageMin,
            @Query("avgPriceMax")String avgPriceMax,
            @Query("avgPriceMin")String avgPriceMin);

    /**
     * osType and appType are plain ints, so both are always sent.
     */
    @GET("version/noJwt/show")
    Observable<Result<ServiceBean>>  getVersion(@Query("osType")int osType,
            @Query("appType")int appType);

    @GET("tuan/noJwt/getIndexOneType")
    Observable<Result<ArrayList<ClassifyBean>>>  getHomeClassify();

    /**
     * This is a paged list query. current and size are primitive ints and are always sent, while
     * the boxed Integer flags and the string filters can be null and are then dropped from the
     * query string. For example, isTuhao null and isJingpin 1 yields only isJingpin=1 among those
     * flags. The reply is a PageData of HotBean.
     */
    @GET("tuan/noJwt/getTuanListFroIndex")
    Observable<Result<PageData<HotBean>>>  getTeamList(    @Query("oneTypeId")String oneTypeId,
                                                       @Query("twoTypeId")String twoTypeId,
                                                       @Query("gender")String gender,
                                                       @Query("isTuhao")Integer isTuhao,
                                                       @Query("isJingpin")Integer isJingpin,
                                                       @Query("isChaOne")Integer isChaOne,
                                                       @Query("ageMax")String ageMax,
                                                       @Query("ageMin")String ageMin,
                                                       @Query("key")String key,
                                                       @Query("shopId")String shopId,
                                                       @Query("avgPriceMax")String avgPriceMax,
                                                       @Query("avgPriceMin")String avgPriceMin,
                                                       @Query("rank")String rank,
                                                       @Query("longitude")String longitude,
                                                       @Query("latitude")String latitude,
                                                       @Query("current")int current,
                                                       @Query("size")int size);

}
