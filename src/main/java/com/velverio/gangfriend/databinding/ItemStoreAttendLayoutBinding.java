/*
 * Shows one StoreBean as a row: an image, then shop name, strName and address in three text views.
 * The bean is observed, but only whole-object notifications (id 0) mark it dirty. setData, those
 * notifications and invalidateAll each set a bit. executeBindings rewrites all four views whenever
 * any bit is set, because both bits lead to the same reads.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ItemStoreAttendLayoutBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; all five come from binding indices 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivImage;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * mboundView2, 3 and 4 show shop name, strName and address, in that order.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.StoreBean mData;

    /**
     * Reserves one observable slot for data, then schedules the first bind through invalidateAll.
     */
    public ItemStoreAttendLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2; mask 0x3 in executeBindings covers it, so the next pass rewrites
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * not a StoreBean fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setData((com.velverio.gangfriend.bean.StoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the listener to the new bean before storing it, marks 0x1 and requests a rebind. Null
     * is accepted and clears all three texts.
     */
    public void setData(@android.support.annotation.Nullable com.velverio.gangfriend.bean.StoreBean Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.StoreBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.velverio.gangfriend.bean.StoreBean) object, fieldId);
        }
        return false;
    }
    /**
     * Any id other than 0 returns false. A bean that reports single-property changes does not
     * refresh the row; it must report id 0 or be passed to setData again.
     */
    private boolean onChangeData(com.velverio.gangfriend.bean.StoreBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a change arriving mid-pass sets bits for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataShopName = null;
        java.lang.String dataAddress = null;
        com.velverio.gangfriend.bean.StoreBean data = mData;
        java.lang.String viewDataImg = null;
        java.lang.String dataStrName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all four locals stay null: the texts become null and the image
                // gets a null URL.
                if (data != null) {
                    // read data.shopName
                    dataShopName = data.getShopName();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.strName
                    dataStrName = data.getStrName();
                    // read data.img
                    viewDataImg = data.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes through ImageBindingAdapter.bindingImg, with the icon_logo
            // drawable as its third argument.
            ImageBindingAdapter.bindingImg(this.ivImage, viewDataImg, getDrawableFromResource(ivImage, R.drawable.icon_logo), true);
            TextViewBindingAdapter.setText(this.mboundView2, dataShopName);
            TextViewBindingAdapter.setText(this.mboundView3, dataStrName);
            TextViewBindingAdapter.setText(this.mboundView4, dataAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component; the parent and attachToRoot flag are passed on to
     * DataBindingUtil.inflate.
     */
    @android.support.annotation.NonNull
    public static ItemStoreAttendLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemStoreAttendLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (ItemStoreAttendLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_store_attend_layout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemStoreAttendLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout params on the XML root are not applied, then validates
     * the result through bind.
     */
    @android.support.annotation.NonNull
    public static ItemStoreAttendLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_store_attend_layout, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemStoreAttendLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view carries this layout's marker tag; each successful
     * call creates a new binding.
     */
    @android.support.annotation.NonNull
    public static ItemStoreAttendLayoutBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_store_attend_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreAttendLayoutBinding(bindingComponent, view);
    }
}
