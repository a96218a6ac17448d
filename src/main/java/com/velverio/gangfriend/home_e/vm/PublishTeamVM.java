/*
 * Holds the inputs of a team post for reading. Title, content, time, price, headcount and the two
 * age bounds are kept as strings, beside a shop id, an AddressBean, two ClassifyBean selections,
 * an activity string and two flags. Every member is a plain getter, and nothing here calls
 * notifyPropertyChanged.
 */
package com.velverio.gangfriend.home_e.vm;

import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.bean.ClassifyBean;

import kale.dbinding.BaseViewModel;

public class PublishTeamVM extends BaseViewModel<PublishTeamVM> {
    private String title;
    private String inputContent;
    private String time;
    private String price;
    private String num;
    /**
     * Both age bounds are strings, so any numeric check, or a comparison of min with max, must
     * parse them first.
     */
    private String minAge;
    private String maxAge;
    /**
     * A primitive int, so it reads as 0 until assigned.
     */
    private int shopId;
    private AddressBean addressBean;
    private ClassifyBean oldBean;
    private ClassifyBean secondbean;
    private String activity;
    private boolean jinpin;
    private boolean real;

    public String getTitle() {
        return title;
    }

    public String getInputContent() {
        return inputContent;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public String getMinAge() {
        return minAge;
    }

    public String getMaxAge() {
        return maxAge;
    }

    public int getShopId() {
        return shopId;
    }

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public ClassifyBean getOldBean() {
        return oldBean;
    }

    public ClassifyBean getSecondbean() {
        return secondbean;
    }

    public String getActivity() {
        return activity;
    }

    public boolean isJinpin() {
        return jinpin;
    }

    public boolean isReal() {
        return real;
    }
}
