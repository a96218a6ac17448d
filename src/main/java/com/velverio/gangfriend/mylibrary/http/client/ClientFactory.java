package com.velverio.gangfriend.mylibrary.http.client;

import com.velverio.gangfriend.mylibrary.AppContext;
import com.velverio.gangfriend.mylibrary.utils.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Enum singleton holding the one OkHttp client every API shares.
 */
public enum ClientFactory {

    INSTANCE;

    private OkHttpClient httpClient;

    /**
     * Every request carries the token saved at login in the access_token header; the "noJwt" paths
     * are the ones the server answers without it.
     */
    public synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            String token = SharedPreferencesUtil.queryToken(AppContext.getContext());
                            return chain.proceed(chain.request().newBuilder()
                                    .header("access_token", token)
                                    .build());
                        }
                    })
                    .build();
        }
        return httpClient;
    }
}
