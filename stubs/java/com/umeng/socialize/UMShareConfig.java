// Stands in for Umeng share's UMShareConfig (com.umeng.socialize): share settings, which change
// nothing while no platform can be reached.
package com.umeng.socialize;

public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
