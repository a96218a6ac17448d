/*
 * Holds one StoreBean for a view; its getter is not @Bindable and its setter sends no change
 * notification.
 */
package com.velverio.gangfriend.home_a.vm;

import com.velverio.gangfriend.bean.StoreBean;

import kale.dbinding.BaseViewModel;

public class StoreVM extends BaseViewModel<StoreVM> {
    private StoreBean bean;

    public StoreBean getBean() {
        return bean;
    }

    public void setBean(StoreBean bean) {
        this.bean = bean;
    }
}
