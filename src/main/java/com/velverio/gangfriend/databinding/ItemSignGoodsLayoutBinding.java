/*
 * Shows one SignGoods item: its image, its name and its price after the money string. A selected
 * state swaps the root background between two shapes and shows or hides a marker image. setData,
 * change callbacks from the bean and invalidateAll set bits in mDirtyFlags, and executeBindings
 * takes and clears them. Image, name and price are refreshed only by bits 0x1 or 0x4. The
 * selection also reacts to bit 0x2, so a change reported under id 159 refreshes only the
 * background and marker.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

public class ItemSignGoodsLayoutBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_layout is found by id at index 5, after the five bound views at 0 to 4.
        sViewsWithIds.put(R.id.rl_layout, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivImage;
    /**
     * rlRoot is binding index 0 and receives the selection background.
     */
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlRoot;
    /**
     * mboundView2 is the marker image whose visibility follows data.select.
     */
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView2;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvPrice;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlLayout;
    // variables
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.SignGoods mData;

    /**
     * Reserves one observable slot, used for data. invalidateAll at the end schedules the first
     * full bind.
     */
    public ItemSignGoodsLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvPrice.setTag(null);
        // rlLayout is not a bound view, so its tag is left as is.
        this.rlLayout = (android.widget.RelativeLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which both masks (0x5 and 0x7) contain, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 51 goes to setData, and any other id returns false. A value for id 51 that is
     * not a SignGoods fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setData((com.velverio.gangfriend.bean.SignGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the listener to the new bean before storing it, then marks 0x1. A null argument gives
     * a null name, a price text built from 0, the icon_logo fallback image, the unselected
     * background and a hidden marker.
     */
    public void setData(@android.support.annotation.Nullable com.velverio.gangfriend.bean.SignGoods Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.SignGoods getData() {
        return mData;
    }

    /**
     * Only slot 0 exists; any other slot number returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.velverio.gangfriend.bean.SignGoods) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 (whole object) sets 0x1, which refreshes everything. Id 159 sets 0x2, which only mask
     * 0x7 contains. Every other id returns false, so properties reported under other ids reach the
     * row only after setData or a whole-object notification.
     */
    private boolean onChangeData(com.velverio.gangfriend.bean.SignGoods Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so changes during the pass set bits for the next
     * one. With null data, the locals keep false, 0 and null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double dataPrice = 0;
        int dataSelectViewGONEViewVISIBLE = 0;
        boolean dataSelect = false;
        com.velverio.gangfriend.bean.SignGoods data = mData;
        java.lang.String viewDataImg = null;
        java.lang.String dataPriceJavaLangStringDataPrice = null;
        android.graphics.drawable.Drawable rlRootAndroidDrawableIdShapeSignGoodsSelectTrueRlRootAndroidDrawableIdShapeSignGoodsSelectFalse = null;
        java.lang.String dataName = null;
        java.lang.String dataPriceJavaLangStringDataPriceTvPriceAndroidStringMoneyJavaLangStringDataPrice = null;

        // 0x7 is the union of all three input bits; without any of them nothing is read.
        if ((dirtyFlags & 0x7L) != 0) {

            // Name, image and price are read together under 0x5. The price text is the money
            // resource, read through tvPrice's resources, followed by the String that
            // TimeUtils.doubleUtilZero returns for the price.
            if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.name
                    dataName = data.getName();
                    // read data.img
                    viewDataImg = data.getImg();
                }


                // read TimeUtils.doubleUtilZero(data.price)
                dataPriceJavaLangStringDataPrice = TimeUtils.doubleUtilZero(dataPrice);
                // read @string/money + TimeUtils.doubleUtilZero(data.price)
                dataPriceJavaLangStringDataPriceTvPriceAndroidStringMoneyJavaLangStringDataPrice = tvPrice.getResources().getString(R.string.money) + dataPriceJavaLangStringDataPrice;
            }

                // select is read whenever the outer block runs, because 0x7 is already known to be
                // set.
                if (data != null) {
                    // read data.select
                    dataSelect = data.isSelect();
                }
            // Bits 0x8 to 0x40 only record the branch taken; nothing tests them later.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.select ? @drawable/shape_sign_goods_select_true : @drawable/shape_sign_goods_select_false
                rlRootAndroidDrawableIdShapeSignGoodsSelectTrueRlRootAndroidDrawableIdShapeSignGoodsSelectFalse = ((dataSelect) ? (getDrawableFromResource(rlRoot, R.drawable.shape_sign_goods_select_true)) : (getDrawableFromResource(rlRoot, R.drawable.shape_sign_goods_select_false)));
                // read data.select ? View.VISIBLE : View.GONE
                dataSelectViewGONEViewVISIBLE = ((dataSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x2 & 0x5 is 0, so an id-159 callback alone leaves image, name and price untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // The image URL goes through ImageBindingAdapter.bindingImg, with the icon_logo
            // drawable as its third argument.
            ImageBindingAdapter.bindingImg(this.ivImage, viewDataImg, getDrawableFromResource(ivImage, R.drawable.icon_logo), true);
            TextViewBindingAdapter.setText(this.tvName, dataName);
            TextViewBindingAdapter.setText(this.tvPrice, dataPriceJavaLangStringDataPriceTvPriceAndroidStringMoneyJavaLangStringDataPrice);
        }
        // select true gives shape_sign_goods_select_true and VISIBLE. False or null data gives the
        // _false shape and GONE, which also removes the marker from layout.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.rlRoot, rlRootAndroidDrawableIdShapeSignGoodsSelectTrueRlRootAndroidDrawableIdShapeSignGoodsSelectFalse);
            this.mboundView2.setVisibility(dataSelectViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component; the parent and attachToRoot flag are passed on to
     * DataBindingUtil.inflate.
     */
    @android.support.annotation.NonNull
    public static ItemSignGoodsLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemSignGoodsLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (ItemSignGoodsLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_sign_goods_layout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemSignGoodsLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout params on the XML root are not applied, then validates
     * the result through bind.
     */
    @android.support.annotation.NonNull
    public static ItemSignGoodsLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_sign_goods_layout, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemSignGoodsLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view carries this layout's marker tag; each successful
     * call creates a new binding.
     */
    @android.support.annotation.NonNull
    public static ItemSignGoodsLayoutBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_sign_goods_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSignGoodsLayoutBinding(bindingComponent, view);
    }
}
