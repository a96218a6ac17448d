// Stands in for Baidu location's Address (com.baidu.location): the address parts of a fix.
package com.baidu.location;

public class Address {

    public final String city;
    public final String district;
    public final String address;

    Address(String city, String district, String address) {
        this.city = city;
        this.district = district;
        this.address = address;
    }
}
