/*
 * Holds the state of a goods detail view: the chosen GoodsBean and GoodsSize plus display values
 * for image, thumbnail, brand, code, specification, price, weight, volume, quantity and stock.
 * Each @Bindable property's setter stores the value and then calls notifyPropertyChanged with its
 * own fixed integer id. Remark, goods and size are plain fields whose setters notify nothing, so
 * changing them alone triggers no refresh.
 */
package com.velverio.gangfriend.store.goods;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.GoodsBean;
import com.velverio.gangfriend.bean.GoodsSize;

import kale.dbinding.BaseViewModel;

public class GoodsDetailModel extends BaseViewModel<GoodsDetailModel>{

    private GoodsBean goods;
    private GoodsSize size;
    private String image;
    private String thumbnail;
    private String brand;
    private String specification;
    private String code;
    private String remark;
    private double price;
    private double weight;
    private double volume;
    /**
     * Starts at 1 rather than 0, so a model whose setQuantity was never called reports one unit.
     */
    private int quantity=1;
    /**
     * Stock starts at 0, and nothing here compares it with quantity.
     */
    private int stock;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Bindable
    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
        notifyPropertyChanged(190);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(191);
    }

    /**
     * goods and size are stored by reference with no notification; the flat display fields are not
     * derived from them here.
     */
    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(113);
    }

    @Bindable
    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        notifyPropertyChanged(114);
    }

    @Bindable
    public double getPrice() {
        return price;
    }

    /**
     * Price, weight and volume are doubles stored as given, with no rounding or sign check.
     */
    public void setPrice(double price) {
        this.price = price;
        notifyPropertyChanged(145);
    }

    @Bindable
    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
        notifyPropertyChanged(146);
    }

    @Bindable
    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
        notifyPropertyChanged(147);
    }

    @Bindable
    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
        notifyPropertyChanged(170);
    }

    @Bindable
    public int getQuantity() {
        return quantity;
    }

    /**
     * Accepts any int, including zero or negative values; no check against stock happens here.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(124);
    }

    @Bindable
    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
        notifyPropertyChanged(199);
    }

    public GoodsSize getSize() {
        return size;
    }

    public void setSize(GoodsSize size) {
        this.size = size;
    }
}
