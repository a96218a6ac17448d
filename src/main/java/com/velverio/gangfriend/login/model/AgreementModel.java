/*
 * Holds one agreement flag for data binding: setAgreed stores it and then notifies bound views so
 * they re-read isAgreed.
 */
package com.velverio.gangfriend.login.model;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class AgreementModel extends BaseViewModel<AgreementModel> {

    private boolean agreed;

    @Bindable
    public boolean isAgreed(){
        return this.agreed;
    }

    public void setAgreed(boolean agreed){
        this.agreed = agreed;
        notifyPropertyChanged(69);
    }
}
