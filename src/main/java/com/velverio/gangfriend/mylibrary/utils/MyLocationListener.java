package com.velverio.gangfriend.mylibrary.utils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Location listener that sets up the client the subclass gives (asking for address, description
 * and nearby places) and hands each fix to getAddressBean.
 */
public abstract class MyLocationListener extends BDAbstractLocationListener {

    public MyLocationListener() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        getmLocationClient().setLocOption(option);
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            getAddressBean(location);
        }
    }

    public abstract void getAddressBean(BDLocation location);

    public abstract LocationClient getmLocationClient();
}
