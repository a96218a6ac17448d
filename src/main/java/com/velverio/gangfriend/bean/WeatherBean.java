/*
 * Holds the two weather parts that HomeP.getWeather uses: the temperature is taken from sk and
 * written into today, which is then stored and shown.
 */
package com.velverio.gangfriend.bean;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

public class WeatherBean extends BaseMyObservable {
    private WeatherTwoBean sk;
    private WeatherTwoBean today;

    public WeatherTwoBean getSk() {
        return sk;
    }

    public void setSk(WeatherTwoBean sk) {
        this.sk = sk;
    }

    public WeatherTwoBean getToday() {
        return today;
    }

    public void setToday(WeatherTwoBean today) {
        this.today = today;
    }
}
