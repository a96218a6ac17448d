package com.velverio.gangfriend;

import io.rong.imlib.RongIMClient;

/**
 * Receives RongIM connection status changes. Every status reaches the default branch, so nothing
 * is done.
 */
public class ConnectionStatusHandler implements RongIMClient.ConnectionStatusListener {
    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        // 连接状态变化暂不处理
        switch (status){
            default:
                break;
        }

    }
}
