/*
 * Binds one ClassifyBean to a row with a round image and a type-name text inside a LinearLayout.
 * Bit 1 of dirtyFlags marks a new or wholly changed bean, and bit 2 marks a full invalidate.
 * executeBindings tests a single mask of 3, so either bit refreshes the image and the text
 * together. setData and onChangeData only set bit 1 and request a rebind; executeBindings reads
 * and clears the bits under the same lock before it touches the views.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;
import com.velverio.gangfriend.mylibrary.utils.CircleImageView;

public class ItemClassifyLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CircleImageView picView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    private final TextView typeNameView;
    private long dirtyFlags;

    @Nullable
    private ClassifyBean data;

    public ItemClassifyLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, local id 0, holds the bound bean.
        super(bindingComponent, root, 1);
        dirtyFlags = (long) -1;
        // Maps 3 tagged views: the root layout at index 0, the image at 1 and the text at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.picView = (CircleImageView) bindings[1];
        this.picView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeNameView = (TextView) bindings[2];
        this.typeNameView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 2, so the first pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 51 is accepted. Other ids return false and leave data unchanged.
        if (51 == variableId) {
            setData((ClassifyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ClassifyBean data) {
        // Watches the new bean under slot 0, so its change notifications reach onFieldChange.
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public ClassifyBean getData() {
        return this.data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((ClassifyBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(ClassifyBean data, int fieldId) {
        // Only field id 0, a whole-object change, marks bit 1. Any other reported field id returns
        // false and does not redraw the row.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String dataTypeName = null;
        // Snapshots the bits and clears them under the lock, so changes flagged during this pass
        // schedule another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Object dataPic = null;
        ClassifyBean data = this.data;
        // With a null bean both values stay null. The views are still written, because the mask
        // test below does not depend on data.
        if ((dirtyFlags & 3) != 0 && data != null) {
            dataTypeName = data.getTypeName();
            dataPic = data.getPic();
        }
        if ((3 & dirtyFlags) != 0) {
            // getPic() is read as an Object and cast to String here, so it must return a String or
            // null. The icon_logo drawable is passed as the third argument to the image adapter.
            ImageBindingAdapter.bindingImg(this.picView, (String) dataPic, getDrawableFromResource(this.picView, R.drawable.icon_logo));
            TextViewBindingAdapter.setText(this.typeNameView, dataTypeName);
        }
    }

    @NonNull
    public static ItemClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_classify_layout with the given parent and attach flag through
        // DataBindingUtil.
        return (ItemClassifyLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_classify_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_classify_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemClassifyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassifyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws a RuntimeException
        // that includes the tag found.
        if ("layout/item_classify_layout_0".equals(view.getTag())) {
            return new ItemClassifyLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
