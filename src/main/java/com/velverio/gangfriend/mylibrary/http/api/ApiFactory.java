/*
 * Builds Retrofit service proxies on demand, making a new Retrofit instance on each call. Both
 * methods use the shared OkHttp client from ClientFactory and an RxJava call adapter, so service
 * methods can return Observables. They differ only in the converter: Gson by default, or a factory
 * the caller supplies. The methods are static, so the enum constant is not needed to call them.
 */
package com.velverio.gangfriend.mylibrary.http.api;

import com.velverio.gangfriend.mylibrary.http.client.ClientFactory;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public enum ApiFactory {

    INSTANCE;

    public static <T> T createApi(String url, Class<T> clz) {
        // Retrofit rejects a base URL whose path does not end in a slash, so url must end with /.
        T tApi = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(url)
                .client(ClientFactory.INSTANCE.getHttpClient())
                .build()
                .create(clz);
        return tApi;
    }

    public static <T> T createApi(String url, Class<T> clz, Converter.Factory factory) {
        T tApi = new Retrofit.Builder()
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(url)
                .client(ClientFactory.INSTANCE.getHttpClient())
                .build()
                .create(clz);
        return tApi;
    }
}
