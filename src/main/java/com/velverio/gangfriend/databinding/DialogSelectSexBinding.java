/*
 * Exposes the two choice views of the dialog_select_sex layout, sexAButton and sexBButton, as
 * public fields, with the root LinearLayout kept private. The class binds no variables and
 * observes nothing, so the views keep whatever the layout and callers give them. mDirtyFlags only
 * records whether a pass is owed, and executeBindings clears it and nothing else. The static
 * inflate and bind methods produce instances after checking the layout tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.velverio.gangfriend.R;

public class DialogSelectSexBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // sex_a takes slot 1 and sex_b slot 2, and slot 0 is the root, so mapBindings gets three
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sex_a, 1);
        sViewsWithIds.put(R.id.sex_b, 2);
    }

    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView sexAButton;
    @android.support.annotation.NonNull
    public final android.widget.TextView sexBButton;
    // State field.
    private long mDirtyFlags = -1;

    public DialogSelectSexBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No observed-object slots, matching onFieldChange, which never asks for a rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.sexAButton = (android.widget.TextView) bindings[1];
        this.sexBButton = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Flags start at -1, so a pass is owed at once, and invalidateAll narrows them to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, which means until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The locked read and reset is the entire pass, after which hasPendingBindings reports
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static DialogSelectSexBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSelectSexBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is used and nothing is attached, and bind then verifies the tag.
        return bind(inflater.inflate(R.layout.dialog_select_sex, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogSelectSexBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSelectSexBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, attaching only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_select_sex, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogSelectSexBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSelectSexBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails here, because equals is called on the literal, and the message
        // shows the tag found.
        if (!"layout/dialog_select_sex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectSexBinding(bindingComponent, view);
    }
}
