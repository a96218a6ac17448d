/*
 * Binds a single image string to a layout that holds an image and a delete icon. A factory
 * inflates or checks the layout, and the constructor finds the three views and schedules a first
 * pass. setData stores the string and sets bit 0x1, and executeBindings passes the string to the
 * image adapter. mDirtyFlags is set under the object lock by setData and invalidateAll, and it is
 * read and cleared by executeBindings.
 */
package com.velverio.gangfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.gangfriend.R;

public class ItemCamareLayoutBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete icon is found by its id into slot 2 rather than by tag, so its tag is not
        // cleared in the constructor, and no expression binds to it.
        sViewsWithIds.put(R.id.delete, 2);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.ImageView deleteView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageView;
    // variables
    @android.support.annotation.Nullable
    private String mData;

    public ItemCamareLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Reserves no observer slots: the bound value is a String, so setData never calls
        // updateRegistration.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 is the image and 2 is the delete icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.deleteView = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // The first pass runs with a null string unless setData is called before it.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable  Object variable)  {
        boolean variableSet = true;
            // Only variable id 51 is accepted, and its value is cast to String; any other id
            // returns false.
            if (51 == variableId) {
                setData((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@android.support.annotation.Nullable String Data) {
        // Setting a new string is the only way to refresh the image, because no change
        // notifications are observed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public String getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mData;

        // Either the data bit or the invalidate-all bit reloads the image. The first pass
        // therefore calls the adapter even while the string is still null, passing
        // icon_image_error as the error drawable.
        if ((dirtyFlags & 0x3L) != 0) {

            com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter.bindingImg(this.imageView, data, getDrawableFromResource(this.imageView, R.drawable.icon_image_error), true);
        }
    }

    @android.support.annotation.NonNull
    public static ItemCamareLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemCamareLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCamareLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_camare_layout, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemCamareLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemCamareLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and binds the new
        // root.
        return bind(inflater.inflate(R.layout.item_camare_layout, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemCamareLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemCamareLayoutBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string, otherwise this throws with the tag
        // it found.
        if (!"layout/item_camare_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCamareLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: invalidate all
    */
}
