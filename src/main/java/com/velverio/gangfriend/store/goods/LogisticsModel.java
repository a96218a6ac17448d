/*
 * Holds the state of a logistics view: title, note, goods, address, tracking number, carrier,
 * time, status and a Traces object. Every field except traces has a @Bindable getter whose setter
 * assigns the value and then calls notifyPropertyChanged with a fixed integer id. setTraces only
 * stores the reference, so replacing traces triggers no refresh on its own. Time and status are
 * plain strings kept as given, with no parsing or format check.
 */
package com.velverio.gangfriend.store.goods;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.GoodsBean;
import com.velverio.gangfriend.bean.Traces;

import kale.dbinding.BaseViewModel;

public class LogisticsModel extends BaseViewModel<LogisticsModel>{

    private String title;
    private String note;
    private GoodsBean goods;
    private AddressBean address;
    private String trackingNo;
    private String carrier;
    private String time;
    private String status;
    private Traces traces;

    /**
     * traces is set and read as one object; edits made inside it after setTraces are not signalled
     * by this model.
     */
    public Traces getTraces() {
        return traces;
    }

    public void setTraces(Traces traces) {
        this.traces = traces;
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(182);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
        notifyPropertyChanged(134);
    }

    @Bindable
    public String getTrackingNo() {
        return trackingNo;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
        notifyPropertyChanged(209);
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
    public GoodsBean getGoods() {
        return goods;
    }

    /**
     * Notifies only when the GoodsBean reference is set; changes made inside the bean after this
     * call send nothing from here.
     */
    public void setGoods(GoodsBean goods) {
        this.goods = goods;
        notifyPropertyChanged(73);
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(129);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(175);
    }
}
