/*
 * Collects the views of the dialog_phone layout, a title, a phone text and a phone call button,
 * and exposes them as public fields so callers set their text and click handling. Nothing is bound
 * to a variable and nothing is observed, so the dirty bits only say that a pass is owed.
 * executeBindings consumes those bits and changes no view. The static inflate and bind methods
 * build instances, and bind refuses a view that lacks this layout's tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.velverio.gangfriend.R;

public class DialogPhoneBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // title, phone and phone_call land in slots 1, 2 and 3, and slot 0 is the root, so
        // mapBindings is given four slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.phone_call, 3);
    }

    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView phoneText;
    @android.support.annotation.NonNull
    public final android.widget.TextView phoneCallButton;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;

    // State field.
    private long mDirtyFlags = -1;

    public DialogPhoneBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observed-object slots, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping ends, and setRootTag then ties this binding to
        // root.
        this.mboundView0.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[2];
        this.phoneCallButton = (android.widget.TextView) bindings[3];
        this.titleText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Since the flags began at -1 the binding is already pending, and invalidateAll sets
        // exactly 0x1.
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
            // Any set bit means a pass is still owed, and the flags go back to 0 only in
            // executeBindings.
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
        // No object is registered for observation, so no change can mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock is the entire pass, and afterwards
            // hasPendingBindings is false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static DialogPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is used and nothing is attached, and bind then verifies the tag.
        return bind(inflater.inflate(R.layout.dialog_phone, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflating into the given parent, and attachToRoot decides
        // whether the view is added to it.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_phone, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogPhoneBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogPhoneBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails here, and the RuntimeException message shows the tag that was
        // found.
        if (!"layout/dialog_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPhoneBinding(bindingComponent, view);
    }
}
