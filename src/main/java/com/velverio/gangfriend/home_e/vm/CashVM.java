/*
 * Backs a cash screen with data binding: a displayed money string, the amount the user types and a
 * bank bean. Each setter stores its value and notifies bound views by property id. Both amounts
 * stay strings and are never parsed in this class.
 */
package com.velverio.gangfriend.home_e.vm;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.BankBean;

import kale.dbinding.BaseViewModel;

public class CashVM extends BaseViewModel<CashVM> {
    private String money;
    private String inputMoney;
    private BankBean bean;

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(80);
    }

    @Bindable
    public BankBean getBean() {
        return bean;
    }

    public void setBean(BankBean bean) {
        this.bean = bean;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getInputMoney() {
        return inputMoney;
    }

    public void setInputMoney(String inputMoney) {
        this.inputMoney = inputMoney;
        notifyPropertyChanged(62);
    }
}
