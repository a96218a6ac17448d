/*
 * Observable, serializable bank card. name, bankName and accountNumber are bindable and notify on
 * every set, while id and addPasswordNumber are plain fields.
 */
package com.velverio.gangfriend.bean;

import android.databinding.Bindable;

import com.velverio.gangfriend.mylibrary.base.BaseMyObservable;

import java.io.Serializable;

/**
 * A bank card for withdrawals.
 */
public class BankBean extends BaseMyObservable implements Serializable {

    private int id;
    private String name;
    private String bankName;
    private String accountNumber;
    private String addPasswordNumber;

    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // Uses the same id, 120, as AddressBean.setName.
        notifyPropertyChanged(120);
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        // Notifies unconditionally, so bound views refresh even when the same value is set again.
        notifyPropertyChanged(4);
    }

    public String getAddPasswordNumber() {
        return addPasswordNumber;
    }

    public void setAddPasswordNumber(String addPasswordNumber) {
        // No notify, so a view bound to it won't refresh.
        this.addPasswordNumber = addPasswordNumber;
    }
}
