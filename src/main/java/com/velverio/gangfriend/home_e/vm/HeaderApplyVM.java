/*
 * Holds application form values: name, phone, card and three photo strings with plain getters, a
 * list of TextBean money options, the selected option and a type. Only setSelectMoney and setType
 * send signals, with ids 161 and 199, while setMoneyList stores the list without one.
 */
package com.velverio.gangfriend.home_e.vm;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.TextBean;

import kale.dbinding.BaseViewModel;

import java.util.ArrayList;

public class HeaderApplyVM extends BaseViewModel<HeaderApplyVM> {
    private String name;
    private String phone;
    private String card;
    private String photo_a;
    private String photo_b;
    private String photo_c;
    private ArrayList<TextBean> moneyList;
    private TextBean selectMoney;
    private int type;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCard() {
        return card;
    }

    public String getPhoto_a() {
        return photo_a;
    }

    public String getPhoto_b() {
        return photo_b;
    }

    public String getPhoto_c() {
        return photo_c;
    }

    public ArrayList<TextBean> getMoneyList() {
        return moneyList;
    }

    public void setMoneyList(ArrayList<TextBean> moneyList) {
        this.moneyList = moneyList;
    }

    @Bindable
    public TextBean getSelectMoney() {
        return selectMoney;
    }

    /**
     * Nothing ties the selection to moneyList, so any TextBean, or null, is stored.
     */
    public void setSelectMoney(TextBean selectMoney) {
        this.selectMoney = selectMoney;
        notifyPropertyChanged(161);
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(199);
    }
}
