/*
 * Bindable form state for RegisterActivity: a numeric type, account, password, verification code
 * and a title. Each setter stores its value and then fires notifyPropertyChanged with a fixed id
 * so bound views refresh. RegisterActivity sets type from its launch intent and then branches on
 * it.
 */
package com.velverio.gangfriend.login.model;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class RegisterModel extends BaseViewModel<RegisterModel> {

    private int type;

    private String account;

    private String password;

    private String verifyCode;

    private String title;

    @Bindable
    public String getTitle(){
        return this.title;
    }

    public void setTitle(String title){
        this.title = title;
        notifyPropertyChanged(27);
    }

    /**
     * The phone number lives in the account field; getPhone and setPhone are its only accessors.
     */
    @Bindable
    public String getPhone(){return this.account;}

    public void setPhone(String account){
        this.account = account;
        notifyPropertyChanged(136);
    }

    @Bindable
    public String getPassword(){
        return this.password;
    }

    public void setPassword(String password){
        this.password = password;
        notifyPropertyChanged(36);
    }

    /**
     * The code accessors read and write verifyCode.
     */
    @Bindable
    public  String getCode(){
        return this.verifyCode;
    }

    public  void  setCode(String verifyCode){
        this.verifyCode = verifyCode;
        notifyPropertyChanged(132);
    }

    @Bindable
    public int getType(){
        return this.type;
    }

    public void setType(int type){
        this.type = type;
        notifyPropertyChanged(199);
    }
}
