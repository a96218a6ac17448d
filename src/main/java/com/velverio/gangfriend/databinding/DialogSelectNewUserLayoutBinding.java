/*
 * Gives access to the two choice views of the dialog_select_new_user_layout layout, newUserButton
 * and oldUserButton, with the root LinearLayout kept private. No variables are bound and nothing
 * is observed, so callers attach their own click handling to the public fields. The dirty flags
 * only mark that a pass is owed, and executeBindings clears them without touching any view. The
 * static inflate and bind methods end in the constructor once the view's tag matches.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.velverio.gangfriend.R;

public class DialogSelectNewUserLayoutBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // newUser maps to slot 1 and oldUser to slot 2, and slot 0 is the root, which makes the
        // three slots given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newUser, 1);
        sViewsWithIds.put(R.id.oldUser, 2);
    }

    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView newUserButton;
    @android.support.annotation.NonNull
    public final android.widget.TextView oldUserButton;
    // State field.
    private long mDirtyFlags = -1;

    public DialogSelectNewUserLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No observed-object slots are needed, and onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is over, and setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        this.newUserButton = (android.widget.TextView) bindings[1];
        this.oldUserButton = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // The -1 start value keeps the binding pending, and invalidateAll replaces it with 0x1.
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
            // Any set bit means a pass is owed, and the flags reach 0 only in executeBindings.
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
        // No observable is registered, so there is nothing whose change could dirty the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is the whole pass, and it ends the
            // pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static DialogSelectNewUserLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSelectNewUserLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_select_new_user_layout, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogSelectNewUserLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSelectNewUserLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, and attachToRoot decides whether the
        // view is added.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_select_new_user_layout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogSelectNewUserLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSelectNewUserLayoutBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag causes a RuntimeException carrying the tag that was found.
        if (!"layout/dialog_select_new_user_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectNewUserLayoutBinding(bindingComponent, view);
    }
}
