/*
 * Declares the sign-up, login and password endpoints for Retrofit: three SMS code senders,
 * password, code and token logins, registration, account binding and a user info fetch. The
 * register, login and bind calls yield a LoginSuccessBean, and the info fetch yields a UserBean.
 */
package com.velverio.gangfriend.api;

import com.velverio.gangfriend.bean.LoginSuccessBean;
import com.velverio.gangfriend.bean.UserBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiLoginRegisterService {













    @GET("sms/noJwt/sendByRegister")
    Observable<Result> getRegisterSendSms(@Query("phone")String phone);





    @GET("sms/noJwt/sendByFind")
    Observable<Result> getFindPasswordSendSms(@Query("phone")String phone);





    @GET("sms/noJwt/sendByCodeLogin")
    Observable<Result> getLoginSendSms(@Query("phone")String phone);


    /**
     * FormUrlEncoded is needed because password is a Field and goes in the form body, while the
     * other arguments stay in the query string; Retrofit rejects a Field without it.
     */
    @FormUrlEncoded
    @POST("user/noJwt/register")
    Observable<Result<LoginSuccessBean>> postRegister(@Query("phone")String phone,
                                                      @Field("password")String password,
                                                      @Query("code")String code,
                                                      @Query("wxToken")String wxToken,
                                                      @Query("qqToken")String qqToken,
                                                      @Query("headImg")String headImg,
                                                      @Query("nickName")String nickName
                                                      );


    @FormUrlEncoded
    @POST("user/noJwt/login")
    Observable<Result<LoginSuccessBean>> postLogin(@Query("phone")String phone,
                                              @Field("password")String password);

    /**
     * Unlike the password login, both phone and the SMS code travel in the query string, and the
     * request has no form body.
     */
    @POST("user/noJwt/loginByCode")
    Observable<Result<LoginSuccessBean>> postSmsLogin(@Query("phone")String phone,
                                              @Query("code")String code);

    @FormUrlEncoded
    @POST("user/noJwt/editPassword")
    Observable<Result> postEditPassword(@Query("phone")String phone,
                                                  @Field("password")String password,
                                                  @Query("code")String code);

    @GET("user/uiGetInfo")
    Observable<Result<UserBean>>  getUserInfo(@Query("userId")String userId);

    /**
     * token and tokenType are sent together; postBindAccount repeats the pair and adds phone and a
     * password in the form body.
     */
    @POST("user/noJwt/loginByToken")
    Observable<Result<LoginSuccessBean>>   postLoginByToken(@Query("token")String token,
            @Query("tokenType")int tokenType);
    @FormUrlEncoded
    @POST("user/noJwt/bindAccount")
    Observable<Result<LoginSuccessBean>>   postBindAccount(@Query("token")String token,
                                                          @Query("tokenType")int tokenType,
                                                          @Query("phone")String phone,
                                                          @Field("password")String password);
}
