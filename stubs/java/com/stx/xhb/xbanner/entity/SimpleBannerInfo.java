// Stand-in for XBanner (com.stx.xhb.xbanner.entity.SimpleBannerInfo): one banner item.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    /** The image of the item, handed to the XBannerAdapter as the model's url. */
    public abstract Object getXBannerUrl();
}
