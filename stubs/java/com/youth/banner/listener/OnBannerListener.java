// Stand-in for youth Banner 1.4 (com.youth.banner.listener.OnBannerListener).
package com.youth.banner.listener;

public interface OnBannerListener {

    /** The page at this position of the images was clicked. */
    void OnBannerClick(int position);
}
