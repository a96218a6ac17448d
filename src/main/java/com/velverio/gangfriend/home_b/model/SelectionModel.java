package com.velverio.gangfriend.home_b.model;

import kale.dbinding.a_2;

public class SelectionModel extends a_2<SelectionModel> {

    private boolean mSelected;

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
