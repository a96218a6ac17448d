package com.velverio.gangfriend.login.model;

import android.databinding.Bindable;

import kale.dbinding.a_2;

public class AgreementModel extends a_2<AgreementModel> {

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
