/*
 * Bindable state for an SMS login form: phone, code, a seconds counter and a title that starts as
 * defaultTitle. Each setter stores its value and notifies bindings by a fixed id. The accessor
 * pairs map onto differently named fields: getCode/setCode use phone, getPhone/setPhone use
 * account, and getPassword/setPassword use code.
 */
package com.velverio.gangfriend.login.model;

import android.databinding.Bindable;

import kale.dbinding.BaseViewModel;

public class SmsLoginModel extends BaseViewModel<SmsLoginModel> {

    private String phone;

    private String code;

    /**
     * Any int is stored by setSeconds; there is no range check.
     */
    private int seconds;

    public final String defaultHint = "";

    public final String defaultTitle = "手机短信登录";

    private String account;

    /**
     * Starts as defaultTitle. setDefaultTitle replaces only this field, while the final
     * defaultTitle stays fixed.
     */
    private String title = defaultTitle;

    @Bindable
    public String getCode(){
        return phone;
    }

    public void setCode(String phone){
        this.phone = phone;
        notifyPropertyChanged(36);
    }

    @Bindable
    public int getSeconds(){
        return seconds;
    }

    public void setSeconds(int seconds){
        this.seconds = seconds;
        notifyPropertyChanged(199);
    }

    @Bindable
    public String getPhone(){
        return account;
    }

    public void setPhone(String account){
        this.account = account;
        notifyPropertyChanged(136);
    }

    @Bindable
    public String getPassword(){
        return code;
    }

    public void  setPassword(String code){
        this.code = code;
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getDefaultTitle(){
        return title;
    }

    public void setDefaultTitle(String title){
        this.title = title;
        notifyPropertyChanged(105);
    }
}
