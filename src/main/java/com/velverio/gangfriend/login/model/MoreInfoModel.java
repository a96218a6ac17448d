/*
 * Bindable state for the more-info screen: an isDog int, hobby, signature and occupation. Every
 * setter stores its value and then notifies bindings with its own fixed id. MoreInfoActivity seeds
 * the model from a UserBean and later updates hobby, occupation and signature from returned
 * results.
 */
package com.velverio.gangfriend.login.model;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class MoreInfoModel extends BaseViewModel<MoreInfoModel> {

    /**
     * Held as an int, not a boolean; MoreInfoActivity maps a null source value to 0.
     */
    private int isDog;

    private String hobby;

    private String signature;
    //职业
    private String occupation;

    @Bindable
    public  int getIsDog(){
        return isDog;
    }

    public  void setIsDog(int isDog){
        this.isDog = isDog;
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getHobby(){
        return hobby;
    }

    public void setHobby(String hobby){
        this.hobby = hobby;
        notifyPropertyChanged(78);
    }

    @Bindable
    public  String getSignature(){
        return signature;
    }

    public void  setSignature(String signature){
        this.signature = signature;
        notifyPropertyChanged(172);
    }

    @Bindable
    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
        notifyPropertyChanged(98);
    }
}
