/*
 * Declares the shop endpoints for Retrofit: goods orders, logistics, store applications, delivery
 * addresses, goods categories, goods lists and banners. User, order, goods and address ids are
 * primitive ints, so they are always put in the query string, while string arguments are dropped
 * when null. Order and goods lists come back paged as PageData. Calls that have nothing to return
 * use a raw Result, whose code and msg report the outcome.
 */
package com.velverio.gangfriend.api;

import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.BaoMingBean;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.GoodsBean;
import com.velverio.gangfriend.bean.GoodsDetail;
import com.velverio.gangfriend.bean.GoodsOrderBean;
import com.velverio.gangfriend.bean.LogisticsResponse;
import com.velverio.gangfriend.bean.PageData;
import com.velverio.gangfriend.bean.XbannerData;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiStoreService {



    /**
     * status is a string and is omitted when null, so the filter can be left off; current and size
     * are always sent and select the page wrapped in PageData.
     */
    @GET("gOrder/allOrderList")
    Observable<Result<PageData<GoodsOrderBean>>>       getOrderList(@Query("userId")int userId,
            @Query("status")String status,
            @Query("current")int current,
            @Query("size")int size);

    /**
     * The two getOrderInfo overloads hit different paths. This one takes only userId and asks
     * user/getUserQianYueOrder, while the next one adds orderId and asks gOrder/getOrderInfo. Java
     * picks between them by argument count.
     */
    @GET("user/getUserQianYueOrder")
    Observable<Result<GoodsOrderBean>>       getOrderInfo(@Query("userId")int userId);

    @GET("gOrder/getOrderInfo")
    Observable<Result<GoodsOrderBean>>       getOrderInfo(@Query("userId")int userId,
            @Query("orderId")int orderId);

    /**
     * The reply is declared as Result<String>, so Gson reads data into a string.
     */
    @GET("user/getUserLevel")
    Observable<Result<String>>       getUserLevel(@Query("userId")int userId);

    /**
     * takeNum is sent as a query parameter even though this is a POST, and the reply is parsed
     * into LogisticsResponse.
     */
    @POST("gOrder/io/getTradeInfo")
    Observable<Result<LogisticsResponse>>        getWuliuInfo(@Query("takeNum")String takeNum);

    /**
     * Every argument except orderDesc is a primitive int and is always sent; the reply is a
     * BaoMingBean rather than an order bean.
     */
    @POST("gOrder/create")
    Observable<Result<BaoMingBean>>        postCreateOrder(@Query("userId")int userId,
                                                            @Query("addressId")int addressId,
                                                            @Query("goodsId")int goodsId,
                                                            @Query("sizeId")int sizeId,
                                                            @Query("num")int num,
                                                            @Query("orderDesc")String orderDesc);

    @POST("gOrder/del")
    Observable<Result>        getDel(@Query("userId")int userId,
                                        @Query("orderId")int orderId);
    @POST("gOrder/userCheckOrder")
    Observable<Result>        postSureShouhuo(@Query("userId")int userId,
                                     @Query("orderId")int orderId);

    @GET("goods/noJwt/findGoodsInfoById")
    Observable<Result<GoodsDetail>>        getGoodsInfo(@Query("goodsId")int goodsId);
    @POST("shop/addShopExamine")
    Observable<Result>        postAddStore(@Query("userId")int userId,
                                           @Query("userName")String userName,
                                           @Query("phone")String phone,
                                           @Query("shopName")String shopName,
                                           @Query("shopAddress")String shopAddress);






    /**
     * Each address call keys on userId; delete is declared as a GET, while set-default, add and
     * edit are POSTs.
     */
    @GET("address/list")
    Observable<Result<ArrayList<AddressBean>>>      getAddressList(@Query("userId")int userId);

    @GET("address/del")
    Observable<Result>      setDelAddress(@Query("userId")int userId,
                                          @Query("addressId")int addressId);
    @POST("address/setDefault")
    Observable<Result>      setAddressDefault(@Query("userId")int userId,
                                          @Query("addressId")int addressId);
    /**
     * Add and edit send the same fields, with edit adding the address id first. isDefault is an
     * int and is always sent, while the names and region ids are strings and are left out when
     * null.
     */
    @POST("address/add")
    Observable<Result>      postAddAddress(@Query("userId")int userId,
                                           @Query("provinceName")String provinceName,
                                           @Query("cityName")String cityName,
                                           @Query("areaName")String areaName,
                                           @Query("name")String name,
                                           @Query("phone")String phone,
                                           @Query("address")String address,
                                           @Query("provinceId")String provinceId,
                                           @Query("cityId")String cityId,
                                           @Query("areaId")String areaId,
                                           @Query("isDefault")int isDefault
                                           );
    @POST("address/edit")
    Observable<Result>      postEditAddress(@Query("id")int id,
                                           @Query("userId")int userId,
                                           @Query("provinceName")String provinceName,
                                           @Query("cityName")String cityName,
                                           @Query("areaName")String areaName,
                                           @Query("name")String name,
                                           @Query("phone")String phone,
                                           @Query("address")String address,
                                           @Query("provinceId")String provinceId,
                                           @Query("cityId")String cityId,
                                           @Query("areaId")String areaId,
                                            @Query("isDefault")int isDefault);
    @GET("address/getDefault")
    Observable<Result<AddressBean>>      getDefaultAddress(@Query("userId")int userId);



    /**
     * getAllList and getOneList take no arguments and return ClassifyBean lists from two different
     * type endpoints.
     */
    @GET("goods/noJwt/getIndexTypeAll")
    Observable<Result<ArrayList<ClassifyBean>>>        getAllList();
    @GET("goods/noJwt/getIndexOneTypeAll")
    Observable<Result<ArrayList<ClassifyBean>>>        getOneList();

    /**
     * rank is a primitive int and is always sent, while goodsName and the type ids are optional
     * strings; the reply is a page of GoodsBean.
     */
    @GET("goods/noJwt/findShopByTypeId")
    Observable<Result<PageData<GoodsBean>>>        getGoodList(@Query("goodsName")String goodsName,
                                                        @Query("oneTypeId")String oneTypeId,
                                                        @Query("twoTypeId")String twoTypeId,
                                                        @Query("rank")int rank,
                                                        @Query("current")int current,
                                                        @Query("size")int size
                                                        );




    /**
     * The banner list is returned as XbannerData items.
     */
    @GET("goods/noJwt/getGoodsBannerList")
    Observable<Result<ArrayList<XbannerData>>>        getBannerList();

}
