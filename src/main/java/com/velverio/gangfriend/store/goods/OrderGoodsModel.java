/*
 * Holds the state for ordering goods: title, address, goods, size, quantity, price, weight and
 * volume. Only title and address are @Bindable and notify observers from their setters. The other
 * six setters just assign, so bound views are not told when those values change.
 */
package com.velverio.gangfriend.store.goods;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.GoodsBean;
import com.velverio.gangfriend.bean.GoodsSize;

import kale.dbinding.BaseViewModel;

public class OrderGoodsModel extends BaseViewModel<OrderGoodsModel>{

    private String title;
    private AddressBean address;
    private GoodsBean goods;
    private GoodsSize size;
    /**
     * Starts at 0; no setter here bounds it or ties price, weight or volume to it.
     */
    private int quantity;
    private double price;
    private double weight;
    private double volume;

    /**
     * Weight, volume and price are stored as given; nothing here multiplies them by quantity.
     */
    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public GoodsSize getSize() {
        return size;
    }

    public void setSize(GoodsSize size) {
        this.size = size;
    }

    @Bindable
    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(54);
    }
}
