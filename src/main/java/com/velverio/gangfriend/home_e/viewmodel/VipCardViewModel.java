/*
 * Holds one VipCardBean along with a card number, type and count. Each of the four setters stores
 * its value, then notifies under its own fixed property id, so every bound getter refreshes its
 * view.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.VipCardBean;

import kale.dbinding.BaseViewModel;

public class VipCardViewModel extends BaseViewModel<VipCardViewModel> {
    private String cardNo;
    private int cardType, cardCount;
    private VipCardBean vipCard;

    @Bindable
    public VipCardBean getVipCard() {
        return vipCard;
    }

    /**
     * Only replacing the bean notifies; changes made to the bean's fields afterwards raise nothing
     * here.
     */
    public void setVipCard(VipCardBean vipCard) {
        this.vipCard = vipCard;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(188);
    }

    @Bindable
    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
        notifyPropertyChanged(164);
    }

    @Bindable
    public int getCardCount() {
        return cardCount;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
        notifyPropertyChanged(134);
    }
}
