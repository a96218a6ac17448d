/*
 * Holds one AddressBean for data binding; setAddress only stores the reference and sends no
 * property-change notification.
 */
package com.velverio.gangfriend.store.goods;

import com.velverio.gangfriend.bean.AddressBean;

import kale.dbinding.BaseViewModel;

public class AddressModel extends BaseViewModel<AddressModel>{

    private AddressBean address;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }
}
