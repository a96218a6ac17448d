package com.velverio.gangfriend.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * A banner of the mall: its image and the goods it opens.
 */
public class XbannerData extends SimpleBannerInfo {

    private String img;
    private Integer goodsId;

    @Override
    public String getXBannerUrl() {
        return img;
    }

    public Integer getGoodsId() {
        return goodsId;
    }
}
