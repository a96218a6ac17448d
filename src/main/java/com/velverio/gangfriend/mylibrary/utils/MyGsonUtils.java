package com.velverio.gangfriend.mylibrary.utils;

import com.google.gson.Gson;

/**
 * Parses JSON text into a bean.
 */
public class MyGsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T getBeanByJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
