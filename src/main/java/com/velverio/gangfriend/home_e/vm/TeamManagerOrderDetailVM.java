/*
 * Carries a bean, a group id and a status for an order detail screen. Only status is bindable and
 * notifies views on change, while the bean and id are plain fields.
 */
package com.velverio.gangfriend.home_e.vm;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.HotBean;

import kale.dbinding.BaseViewModel;

public class TeamManagerOrderDetailVM extends BaseViewModel<TeamManagerOrderDetailVM> {
    private HotBean bean;
    private int tuanId;
    private int status;

    public HotBean getBean() {
        return bean;
    }

    public void setBean(HotBean bean) {
        this.bean = bean;
    }

    public int getTuanId() {
        return tuanId;
    }

    public void setTuanId(int tuanId) {
        this.tuanId = tuanId;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(121);
    }
}
