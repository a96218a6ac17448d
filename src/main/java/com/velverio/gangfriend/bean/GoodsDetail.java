/*
 * Groups a shopGoods item with a size list and two ClassifyBean categories. Unlike GoodsBean it is
 * neither Serializable nor observable, and all four fields are references that the setters store
 * as given and the getters return unchanged.
 */
package com.velverio.gangfriend.bean;

import java.util.ArrayList;

public class GoodsDetail{

    private GoodsBean shopGoods;
    private ArrayList<GoodsSize> goodsSize;
    private ClassifyBean oneType;
    private ClassifyBean twoType;

    public GoodsBean getShopGoods() {
        return shopGoods;
    }

    public void setShopGoods(GoodsBean shopGoods) {
        this.shopGoods = shopGoods;
    }

    public ArrayList<GoodsSize> getGoodsSize() {
        return goodsSize;
    }

    public void setGoodsSize(ArrayList<GoodsSize> goodsSize) {
        this.goodsSize = goodsSize;
    }

    public ClassifyBean getOneType() {
        return oneType;
    }

    public void setOneType(ClassifyBean oneType) {
        this.oneType = oneType;
    }

    public ClassifyBean getTwoType() {
        return twoType;
    }

    public void setTwoType(ClassifyBean twoType) {
        this.twoType = twoType;
    }

}
