// Stands in for Baidu location's LocationClient (com.baidu.location): there is no device to
// locate here, so start() reports the position given by the system properties
// gangfriend.location.lat and gangfriend.location.lng (and the city in gangfriend.location.city)
// to the registered listeners on the main thread, and no fix at all when they are not set.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        String lat = System.getProperty("gangfriend.location.lat");
        String lng = System.getProperty("gangfriend.location.lng");
        if (lat == null || lng == null) {
            return;
        }
        final BDLocation location = new BDLocation(Double.parseDouble(lat), Double.parseDouble(lng),
                System.getProperty("gangfriend.location.city"));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                        listener.onReceiveLocation(location);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
