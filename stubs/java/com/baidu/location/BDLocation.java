// Stands in for Baidu location's BDLocation (com.baidu.location): one fix, with no street address
// or nearby places, as a coarse fix has none; its place description is the city.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String city;

    BDLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public Address getAddress() {
        return new Address(city, null, null);
    }

    public List<Poi> getPoiList() {
        return new ArrayList<>();
    }

    public String getLocationDescribe() {
        return city;
    }
}
