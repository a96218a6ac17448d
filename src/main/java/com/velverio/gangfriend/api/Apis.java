/*
 * Builds Retrofit clients for the API interfaces and keeps one per interface in static fields,
 * each created by its getter on first request and reused after that. createApi and getoApi use the
 * same setup: the cache call adapter, the RxJava adapter, Gson conversion and the client from
 * ClientFactory. They differ only in base URL, since the store, home, group, user and login
 * clients use URL and the weather client uses a fixed address.
 */
package com.velverio.gangfriend.api;

import com.cpoopc.retrofitrxcache.BasicCache;
import com.cpoopc.retrofitrxcache.RxCacheCallAdapterFactory;
import com.velverio.gangfriend.mylibrary.AppContext;
import com.velverio.gangfriend.mylibrary.http.client.ClientFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Apis {

    /**
     * Retrofit requires a base URL that ends in a slash, which this one does. The page addresses
     * below are built from it once, when the class loads, so reassigning URL later changes neither
     * them nor clients already cached.
     */
    public static String URL ="http://api.example/";
    public static String argeement_url = Apis.URL +"dictionary/noJwt/agreement";

    public static String team_url = Apis.URL +"dictionary/noJwt/tuanInfo";
    public static String sign_team_url = Apis.URL +"dictionary/noJwt/qianYueTuanInfo";

    public static String IMAGE_URL ="http://images.example/image/";
    public static String VIDEO_URL ="http://videos.example/video/";
    public static String webSocket ="ws://api.example/webSocket";
    /**
     * Cached service instances, which stay null until their getter first runs.
     */
    private static ApiHomeService homeService;
    private static ApiStoreService storeService;

    private static ApiWeatherService weatherService;

    private static ApiUserService            userService;

    private static ApiLoginRegisterService   loginRegisterService;

    private static ApiGroupService groupService;


    public static ApiStoreService getStoreService() {

        if (storeService == null) {
            storeService = Apis.createApi(URL, ApiStoreService.class);
        }
        return storeService;
    }


    public static ApiHomeService getHomeService() {

        if (homeService == null) {
            homeService = Apis.createApi(URL, ApiHomeService.class);
        }
        return homeService;
    }

    public static ApiGroupService getGroupService() {

        if (groupService == null) {
            groupService = Apis.createApi(URL, ApiGroupService.class);
        }
        return groupService;
    }

    public static ApiUserService getUserService() {
        if (userService == null) {
            userService = Apis.createApi(URL, ApiUserService.class);
        }
        return userService;
    }

    public static ApiLoginRegisterService getLoginRegisterService() {
        if (loginRegisterService == null) {
            loginRegisterService = Apis.createApi(URL, ApiLoginRegisterService.class);
        }
        return loginRegisterService;
    }



    public static ApiWeatherService getWeatherService() {

        if (weatherService == null) {
            // Uses getoApi rather than createApi, so this client gets its own base address instead
            // of URL.
            weatherService = Apis.getoApi(ApiWeatherService.class);
        }
        return weatherService;
    }

    public static <T> T getoApi(Class<T> serviceCls) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://v.juhe.cn/")
                .addCallAdapterFactory(RxCacheCallAdapterFactory.create(BasicCache.fromCtx(AppContext.getContext()), false))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(ClientFactory.INSTANCE.getHttpClient())
                .build();
        return retrofit.create(serviceCls);
    }

    /**
     * Builds a new client on every call, unlike the cached getters above.
     */
    public static <T> T getApi(Class<T> serviceCls) {
        return createApi(URL, serviceCls);
    }


    public static <T> T createApi(String baseUrl, Class<T> serviceCls) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxCacheCallAdapterFactory.create(BasicCache.fromCtx(AppContext.getContext()), false))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(ClientFactory.INSTANCE.getHttpClient())
                .build();
        return retrofit.create(serviceCls);
    }
}
