/*
 * Holds a titled list of TextBean items with a page index, a column count and a total. setTitle
 * and setTotal notify binding; items, pageIndex and columns are stored silently, so views bound to
 * them change only on rebind.
 */
package com.velverio.gangfriend.home_e.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.TextBean;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class TextListViewModel extends BaseViewModel<TextListViewModel> {
    private String title;
    private int pageIndex, columns;
    private int total;
    private ArrayList<TextBean> items;

    public ArrayList<TextBean> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getItems but
     * trigger no notification.
     */
    public void setItems(ArrayList<TextBean> items) {
        this.items = items;
    }


    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(144);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    @Bindable
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(134);
    }
}
