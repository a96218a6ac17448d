/*
 * Server reply envelope: status, message and payload, plus a separate weather status and payload.
 */
package com.velverio.gangfriend.mylibrary.http.api;

public interface IResult<T> {

    boolean isOk();

    int getCode();

    String getMsg();

    T getData();

    int getWeatherCode();

    T getWeatherData();
}
