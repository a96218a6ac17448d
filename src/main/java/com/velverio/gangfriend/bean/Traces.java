/*
 * Represents one entry with location, time and content text plus a flag, and exposes each value as
 * a bindable property. Each setter stores its value and then notifies observers with a fixed
 * property id, so bound views refresh. The class is also Parcelable: the Parcel constructor and
 * CREATOR rebuild an instance from what writeToParcel wrote.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

/**
 * 物流信息
 */
public class Traces extends BaseMyObservable implements Parcelable {

    private boolean isOne;
    private String location;
    private String time;
    private String context;

    @Bindable
    public boolean isOne() {
        return isOne;
    }

    public void setOne(boolean one) {
        isOne = one;
        notifyPropertyChanged(126);
    }

    @Bindable
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
        notifyPropertyChanged(102);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(187);
    }

    @Bindable
    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
        notifyPropertyChanged(44);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the three strings in a fixed order that the Parcel constructor reads back the
        // same way; reordering only one side would swap the values.
        parcel.writeString(this.location);
        parcel.writeString(this.time);
        parcel.writeString(this.context);
    }

    public Traces() {
    }

    protected Traces(Parcel in) {
        this.location = in.readString();
        this.time = in.readString();
        this.context = in.readString();
    }

    /**
     * Lets Android create Traces from a Parcel and allocate typed arrays of them.
     */
    public static final Parcelable.Creator<Traces> CREATOR = new Parcelable.Creator<Traces>() {
        @Override
        public Traces createFromParcel(Parcel source) {
            return new Traces(source);
        }

        @Override
        public Traces[] newArray(int size) {
            return new Traces[size];
        }
    };
}
