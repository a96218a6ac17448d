/*
 * Holds one selected flag; setSelected sends no change notice, so bound views do not refresh by
 * themselves.
 */
package com.velverio.gangfriend.home_b.model;

import kale.dbinding.BaseViewModel;

public class SelectionModel extends BaseViewModel<SelectionModel> {

    private boolean mSelected;

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
