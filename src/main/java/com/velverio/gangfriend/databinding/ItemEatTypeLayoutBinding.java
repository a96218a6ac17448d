/*
 * Binds a single String to the one text view of a type row. setData stores the string, sets bit 1
 * and requests a rebind, while invalidateAll sets bit 2. executeBindings copies the string into
 * the view when either bit is pending. No observable is watched, so the text changes only through
 * setData or invalidateAll.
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
import android.widget.TextView;

import com.velverio.gangfriend.R;

public class ItemEatTypeLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView typeText;
    @Nullable
    private String data;

    public ItemEatTypeLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observer slots are reserved, matching onFieldChange returning false for every input.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.typeText = (TextView) bindings[0];
        this.typeText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings tests mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 51 is the only variable accepted. A non-null value that is not a String makes the
            // cast throw ClassCastException.
            case 51:
                this.setData((String) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Nothing is registered with updateRegistration, unlike the bean setters, because a String
     * sends no change notices.
     */
    public void setData(@Nullable String Data) {
        this.data = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public String getData() {
        return this.data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clears the flags under the lock, so a setData arriving during the bind sets a fresh
            // bit for another pass.
            this.mDirtyFlags = 0L;
        }

        String data1 = this.data;
        // Mask 3 covers both the setData bit and the invalidate-all bit; null data writes null
        // text.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.typeText, data1);
        }

    }

    @NonNull
    public static ItemEatTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEatTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEatTypeLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_eat_type_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEatTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEatTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then sends the root through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_eat_type_layout, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemEatTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEatTypeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag exactly, or the RuntimeException reports the tag
        // it found.
        if (!"layout/item_eat_type_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemEatTypeLayoutBinding(bindingComponent, view);
        }
    }
}
