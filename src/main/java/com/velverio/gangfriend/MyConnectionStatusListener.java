/*
 * Listens for RongIM connection status changes and shows a "network connection failed" toast when
 * the connection drops or the network is unavailable.
 */
package com.velverio.gangfriend;

import com.velverio.gangfriend.mylibrary.AppContext;
import com.velverio.gangfriend.mylibrary.utils.CommonUtils;

import io.rong.imlib.RongIMClient;

public class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener{
    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        // Only DISCONNECTED and NETWORK_UNAVAILABLE react, both with the same toast through the
        // application context. CONNECTED and every other status do nothing.
        switch (connectionStatus){
            case CONNECTED://连接成功。
                break;
            case DISCONNECTED://断开连接。
                CommonUtils.showToast(AppContext.getContext(),"网络连接失败");
                break;
            case NETWORK_UNAVAILABLE:
                CommonUtils.showToast(AppContext.getContext(),"网络连接失败");
                break;
        }
    }
}
