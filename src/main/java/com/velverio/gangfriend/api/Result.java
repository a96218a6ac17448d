/*
 * Holds an API reply parsed by Gson: code, msg and data for the app's server, and resultcode and
 * result for weather replies.
 */
package com.velverio.gangfriend.api;

import com.velverio.gangfriend.mylibrary.http.api.IResult;

public class Result<T>  implements IResult {



    private int code;
    private String msg;
    private T data;

    private int resultcode;
    private T result;


    @Override
    public T getData() {
        return data;
    }

    @Override
    public boolean isOk() {
        // Any code below 2000 counts as success: 1000 passes and 2001 fails, and a reply without
        // code leaves it 0, which passes.
        return code <2000;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public int getWeatherCode() {
        return resultcode;
    }

    @Override
    public T getWeatherData() {
        return result;
    }
}
