/*
 * Holds a category listing screen's state for data binding: the chosen category label, grid
 * layout, filter switches, location and keyword filters, paging flags and the sort choice. Each
 * @Bindable getter has a setter that stores the value and then calls notifyPropertyChanged with a
 * fixed id, so bound views re-read it. Plain fields such as classifies, selectedClassify, keyword,
 * city, district, street and typeId change without notice, so a view has to fetch them again
 * itself.
 */
package com.velverio.gangfriend.home_a.viewmodel;

import android.databinding.Bindable;

import com.velverio.gangfriend.bean.ClassifyBean;

import java.util.ArrayList;

import kale.dbinding.BaseViewModel;

public class ClassifyViewModel extends BaseViewModel<ClassifyViewModel> {

    /**
     * Label shown until a category is picked through setCategoryName.
     */
    private String categoryName = "全部类别";

    /**
     * Set with no change event, so a list bound to this field will not redraw on its own when it
     * is replaced.
     */
    private ArrayList<ClassifyBean> classifies;

    /**
     * The grid starts at two columns. setColumns notifies, so a bound layout picks up later
     * changes.
     */
    private int columns = 2;
    private ClassifyBean selectedClassify;
    private String keyword;
    private String city;
    private String street;
    private String district;

    private boolean showAll;
    private boolean online;
    private boolean vip;


    private int typeId;
    /**
     * columnCount and itemCount are separate from columns and have their own notification ids;
     * changing one does not change the others.
     */
    private int columnCount;
    private int itemCount;


    private boolean loading;
    private boolean refreshing;
    /**
     * Starts at -1 rather than the int default of 0, so before setSelectedId runs it cannot equal
     * a real zero value.
     */
    private int selectedId = -1;
    /**
     * Stored as given with no range check, so callers must pass an index the sort options actually
     * have.
     */
    private int sortIndex;


    @Bindable
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        notifyPropertyChanged(201);
    }

    public ArrayList<ClassifyBean> getClassifies() {
        return classifies;
    }

    public void setClassifies(ArrayList<ClassifyBean> classifies) {
        this.classifies = classifies;
    }

    @Bindable
    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = columns;
        notifyPropertyChanged(121);
    }

    public ClassifyBean getSelectedClassify() {
        return selectedClassify;
    }

    public void setSelectedClassify(ClassifyBean selectedClassify) {
        this.selectedClassify = selectedClassify;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @Bindable
    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyPropertyChanged(33);
    }

    @Bindable
    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
        notifyPropertyChanged(97);
    }

    @Bindable
    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
        notifyPropertyChanged(197);
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        // typeId (the chosen tab's type id) is not notified, so bound views do not see it change.
        this.typeId = typeId;
    }

    @Bindable
    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        notifyPropertyChanged(26);
    }

    @Bindable
    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        notifyPropertyChanged(25);
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    /**
     * loading and refreshing are independent; setting one does not clear the other, so callers
     * reset each flag themselves.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(68);
    }

    @Bindable
    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        notifyPropertyChanged(199);
    }

    @Bindable
    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyPropertyChanged(166);
    }


    @Bindable
    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
        notifyPropertyChanged(115);
    }
}
