/*
 * Shows the typeName of a ClassifyBean in one TextView inside a root LinearLayout. setData
 * observes the bean and marks bit 0x1, and executeBindings then reads typeName and writes it
 * whenever bit 0x1, or the full-refresh bit 0x2 from invalidateAll, is pending.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.ClassifyBean;

/**
 * Has no presenter or click listener; llRoot is public, while the text view is private and written
 * only by executeBindings.
 */
public class ItemTextLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvTypeName;

    // variables
    @Nullable
    private ClassifyBean data;

    /**
     * Starts as all ones, and the constructor's invalidateAll then narrows it to 0x2; it is read
     * and written only while synchronized on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * The mapped array has two slots, the root at 0 and the text view at 1; super gets one
     * observed slot, which setData uses as local field 0.
     */
    public ItemTextLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTypeName = (android.widget.TextView) bindings[1];
        this.tvTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 51: data
        if (51 == variableId) {
            setData((ClassifyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves observation to the new bean, so events from the old bean stop reaching this binding,
     * then marks 0x1 and schedules a pass.
     */
    public void setData(@Nullable ClassifyBean Data) {
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public ClassifyBean getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ClassifyBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change marks the text dirty; property-specific events return false and
     * schedule nothing, so a typeName change shows only if it is reported as a whole-object
     * change.
     */
    private boolean onChangeData(ClassifyBean Data, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass schedule another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null for a null bean, which empties tvTypeName.
        java.lang.String dataTypeName = null;
        com.velverio.gangfriend.bean.ClassifyBean data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.typeName
                    dataTypeName = data.getTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTypeName, dataTypeName);
        }
    }

    @NonNull
    public static ItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_text_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.item_text_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTextLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag does not mark it as this layout's root by throwing
     * RuntimeException.
     */
    @NonNull
    public static ItemTextLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_text_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTextLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
