// Stands in for Baidu location's BDAbstractLocationListener (com.baidu.location): hears the fixes
// of a LocationClient.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
