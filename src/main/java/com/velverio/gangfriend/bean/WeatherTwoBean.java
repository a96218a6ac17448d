package com.velverio.gangfriend.bean;

/**
 * The temperature part of the weather.
 */
public class WeatherTwoBean {

    private String temp;

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }
}
