/*
 * Holds the fields of a bank card form as bindable properties: the chosen BankBean, the holder
 * name, the card number, a password and a rate string. Each setter stores the value as given, with
 * no trimming or format check, and passes its own id to notifyPropertyChanged.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.BankBean;

import kale.dbinding.BaseViewModel;

/**
 * Withdrawal form: the card, the amount that can be taken, the amount, the remark and the fee rate.
 */
public class BankVM extends BaseViewModel<BankVM> {
    private BankBean bank;
    private String holder;
    private String cardNumber;
    private String password;
    private String rate;

    @Bindable
    public BankBean getBank() {
        return bank;
    }

    /**
     * The BankBean is kept by reference, so later edits to its fields send no signal. Call setBank
     * again to refresh bound views.
     */
    public void setBank(BankBean bank) {
        this.bank = bank;
        notifyPropertyChanged(22);
    }

    @Bindable
    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        notifyPropertyChanged(85);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
        notifyPropertyChanged(49);
    }
}
