/*
 * Holds a content string and a service id. Only the id can be set, and neither field sends a
 * change signal.
 */
package com.velverio.gangfriend.home_d.vm;

import kale.dbinding.BaseViewModel;

public class HomeDVM extends BaseViewModel<HomeDVM> {
    private String content;
    private String serviceId;

    public String getContent() {
        return content;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
