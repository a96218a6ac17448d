/*
 * A lazily created, shared in-memory holder for session data: the user bean, an address, city and
 * mood lists, the zhiyes and hobbys lists, phone, service id and two flags. Most members are plain
 * accessors. getBean falls back to LitePal storage when no bean is held, caching the first stored
 * UserBean. getAddressBean creates an empty AddressBean on first use, so it never returns null.
 */
package com.velverio.gangfriend.mylibrary;

import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.City;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.MoodBean;
import com.velverio.gangfriend.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 单例模式，协助存储一些数据
 */

public class MyUser {

    private UserBean bean;
    private boolean isFirst=false;
    private AddressBean addressBean;
    private ArrayList<City> citysBeans;
    private String phone;
    private String service_id;
    private int isNew;
    private ArrayList<MoodBean> moodBeans;
    private ArrayList<ClassifyBean> zhiyes;
    private ArrayList<ClassifyBean> hobbys;
    private static MyUser myUser;

    /**
     * Despite its name, this creates the object only on the first call; every later call returns
     * that same instance.
     */
    public static MyUser newInstance() {
        if (myUser == null) {
            myUser = new MyUser();
        }
        return myUser;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public ArrayList<ClassifyBean> getZhiyes() {
        return zhiyes;
    }

    public void setZhiyes(ArrayList<ClassifyBean> zhiyes) {
        this.zhiyes = zhiyes;
    }

    public ArrayList<ClassifyBean> getHobbys() {
        return hobbys;
    }

    public void setHobbys(ArrayList<ClassifyBean> hobbys) {
        this.hobbys = hobbys;
    }

    public ArrayList<MoodBean> getMoodBeans() {
        return moodBeans;
    }

    public void setMoodBeans(ArrayList<MoodBean> moodBeans) {
        this.moodBeans = moodBeans;
    }

    public ArrayList<City> getCitysBeans() {
        return citysBeans;
    }

    public void setCitysBeans(ArrayList<City> citysBeans) {
        this.citysBeans = citysBeans;
    }

    /**
     * When no bean is cached, this loads every UserBean row through DataSupport.findAll and caches
     * the list's first element. With an empty table the field stays null, and the next call
     * queries again.
     */
    public UserBean getBean() {
        if (bean==null){
            List<UserBean> list =  DataSupport.findAll(UserBean.class);
            if (list!=null&&list.size()!=0){
                setBean(list.get(0));
            }
        }
        return bean;
    }

    public void setBean(UserBean bean) {
        this.bean = bean;
    }

    /**
     * The created AddressBean is stored in the field, so later callers share and edit the same
     * object. After setAddressBean(null), the next call creates a fresh one.
     */
    public AddressBean getAddressBean() {
        if (addressBean==null){
            addressBean=new AddressBean();
        }
        return addressBean;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }
}
