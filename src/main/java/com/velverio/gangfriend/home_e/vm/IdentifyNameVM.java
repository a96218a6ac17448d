/*
 * Exposes a name, a code and three photo strings through plain getters. type can only be written.
 * setType is the only member that notifies data-binding observers, using id 199, the same id
 * TipListVM.setType uses.
 */
package com.velverio.gangfriend.home_e.vm;

import kale.dbinding.BaseViewModel;

public class IdentifyNameVM extends BaseViewModel<IdentifyNameVM> {
    private String name;
    private String code;
    private String photo_a;
    private String photo_b;
    private String photo_c;
    private int type;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getPhoto_a() {
        return photo_a;
    }

    public String getPhoto_b() {
        return photo_b;
    }

    public String getPhoto_c() {
        return photo_c;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(199);
    }
}
