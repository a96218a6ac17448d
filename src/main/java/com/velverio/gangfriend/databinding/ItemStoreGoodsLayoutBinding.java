/*
 * Shows one GoodsBean as a row: an image, the goods name, a show price and an original price, both
 * after the money string, and the show count. data has no listener slot and onFieldChange always
 * returns false. The row therefore changes only when setData or invalidateAll sets a dirty bit and
 * executeBindings rewrites all five views.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ItemStoreGoodsLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is located by id; all six come from binding indices 0 to 5.
        sViewsWithIds = null;
    }

    @NonNull
    public final ImageView ivImage;
    /**
     * Field names do not follow binding indices: mboundView1 is index 2, mboundView3 is index 3,
     * mboundView4 is index 5 and tvYuanPrice is index 4.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvYuanPrice;

    @Nullable
    private com.velverio.gangfriend.bean.GoodsBean mData;

    /**
     * Passes 0 observable slots, which matches setData never registering a listener.
     */
    public ItemStoreGoodsLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvYuanPrice = (TextView) bindings[4];
        this.tvYuanPrice.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    /**
     * Sets only bit 0x2; mask 0x3 covers it, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 51 goes to setData, and any other id returns false. A value for id 51 that is
     * not a GoodsBean fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setData((com.velverio.gangfriend.bean.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean without registering a listener and marks 0x1. Changes made inside the same
     * bean show only after another setData or invalidateAll.
     */
    public void setData(@Nullable com.velverio.gangfriend.bean.GoodsBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public com.velverio.gangfriend.bean.GoodsBean getData() {
        return mData;
    }

    /**
     * No slots exist, so no callback can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a rebind request arriving mid-pass sets bits
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGoodsName = null;
        double dataYuanPrice = 0;
        java.lang.String dataShowPrice = null;
        java.lang.String dataShowNum = null;
        com.velverio.gangfriend.bean.GoodsBean data = mData;
        java.lang.String viewDataGoodsLog = null;
        java.lang.String dataShowPriceTvShowPriceAndroidStringMoneyDataShowPrice = null;
        java.lang.String dataYuanPriceTvYuanPriceAndroidStringMoneyDataYuanPrice = null;

        // showPrice is appended as a String and yuanPrice as a double. With null data, showPrice
        // stays null and string concatenation appends "null", while yuanPrice stays 0 and appends
        // "0.0". A yuanPrice of 12.5 gives the money string followed by "12.5".
        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.goodsName
                dataGoodsName = data.getGoodsName();
                // read data.yuanPrice
                dataYuanPrice = data.getYuanPrice();
                // read data.showPrice
                dataShowPrice = data.getShowPrice();
                // read data.showNum
                dataShowNum = data.getShowNum();
                // read data.goodsLog
                viewDataGoodsLog = data.getGoodsLog();
            }


            // read @string/money + data.showPrice
            dataShowPriceTvShowPriceAndroidStringMoneyDataShowPrice = mboundView3.getResources().getString(R.string.money) + dataShowPrice;
            // read @string/money + data.yuanPrice
            dataYuanPriceTvYuanPriceAndroidStringMoneyDataYuanPrice = tvYuanPrice.getResources().getString(R.string.money) + dataYuanPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The fallback drawable here is icon_image_error; the image URL comes from goodsLog.
            ImageBindingAdapter.bindingImg(this.ivImage, viewDataGoodsLog, getDrawableFromResource(ivImage, R.drawable.icon_image_error), true);
            // mboundView1 gets the goods name, mboundView3 the show price, mboundView4 the show
            // count and tvYuanPrice the original price.
            TextViewBindingAdapter.setText(this.mboundView1, dataGoodsName);
            TextViewBindingAdapter.setText(this.mboundView3, dataShowPriceTvShowPriceAndroidStringMoneyDataShowPrice);
            TextViewBindingAdapter.setText(this.mboundView4, dataShowNum);
            TextViewBindingAdapter.setText(this.tvYuanPrice, dataYuanPriceTvYuanPriceAndroidStringMoneyDataYuanPrice);
        }
    }

    @NonNull
    public static ItemStoreGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate builds the binding for item_store_goods_layout; the cast holds only
     * because that layout is requested.
     */
    @NonNull
    public static ItemStoreGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemStoreGoodsLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_store_goods_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStoreGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout params on the XML root are not applied, then validates
     * the result through bind.
     */
    @NonNull
    public static ItemStoreGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_store_goods_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStoreGoodsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the view carries this layout's marker tag; each successful
     * call creates a new binding.
     */
    @NonNull
    public static ItemStoreGoodsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_store_goods_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreGoodsLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
