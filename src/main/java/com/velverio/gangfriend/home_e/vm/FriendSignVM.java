/*
 * Holds a SignBean list and two counts, num and allNum. Each setter stores its value and passes
 * its own id (51, 124 or 14) to notifyPropertyChanged.
 */
package com.velverio.gangfriend.home_e.vm;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.SignBean;

import kale.dbinding.BaseViewModel;

import java.util.ArrayList;

public class FriendSignVM extends BaseViewModel<FriendSignVM> {
    private ArrayList<SignBean> data;
    private int num;
    private int allNum;

    /**
     * The list is kept by reference, so later edits to it send no signal.
     */
    public void setData(ArrayList<SignBean> data) {
        this.data = data;
        notifyPropertyChanged(51);
    }

    @Bindable
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
        notifyPropertyChanged(124);
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
        notifyPropertyChanged(14);
    }
}
