/*
 * Holds the views of the dialog_message layout: title and phone text views plus cancel and sure
 * buttons, exposed as public fields for callers to fill in and wire up. No variables are bound and
 * nothing is observed, so the dirty flags only record that a pass is owed. executeBindings clears
 * those flags without touching any view. The static inflate and bind methods create instances, and
 * bind rejects a view whose tag is not this layout's.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.velverio.gangfriend.R;

public class DialogMessageBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 4, and slot 0 is the root without an id entry, which is why
        // mapBindings is sized 5 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.sure, 4);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView cancelButton;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView phoneText;
    @android.support.annotation.NonNull
    public final android.widget.TextView sureButton;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;

    // State field.
    private long mDirtyFlags = -1;

    public DialogMessageBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 means no observed-object slots, matching onFieldChange, which never asks for a
        // rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelButton = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the views are mapped, before setRootTag links this binding to
        // root.
        this.mboundView0.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[2];
        this.sureButton = (android.widget.TextView) bindings[4];
        this.titleText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Flags start at -1, so the binding is pending from construction, and invalidateAll then
        // narrows them to the single bit 0x1.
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
            // Stays true from invalidateAll until the next executeBindings resets the flags to 0.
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
        // Nothing is registered for observation here, so no field change can dirty this binding.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With no bound expressions, clearing the flags under the lock is the whole pass, and that
        // is what turns hasPendingBindings false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static DialogMessageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogMessageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_message, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogMessageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogMessageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, attaching only if attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_message, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogMessageBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogMessageBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails as well, because equals is called on the literal, and the
        // RuntimeException shows the tag that was found.
        if (!"layout/dialog_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMessageBinding(bindingComponent, view);
    }
}
