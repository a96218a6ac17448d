/*
 * Wraps the dialog_recycler layout: a title, a cancel button and a RecyclerView are public fields,
 * and the root LinearLayout is kept private as rootLayout. No variables are bound and nothing is
 * observed. Callers fill the title and give the RecyclerView its adapter and layout themselves.
 * mDirtyFlags only tracks whether a pass is owed, and executeBindings clears it without touching
 * the views. Instances come from the static inflate and bind methods after a tag check.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.velverio.gangfriend.R;

public class DialogRecyclerBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // title, cancel and recycler take slots 1, 2 and 3, which is how the constructor casts
        // them, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView cancelButton;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;

    // State field.
    private long mDirtyFlags = -1;

    public DialogRecyclerBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 reserves no observed-object slots, consistent with onFieldChange never requesting
        // a rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancelButton = (android.widget.TextView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then links this binding to the root.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.titleText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Flags start at -1 so a pass is owed from construction, and invalidateAll resets them to
        // 0x1.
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
            // Any set bit means a pass is owed, and only executeBindings returns the flags to 0.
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
        // Nothing is registered for observation, so field changes never reach this binding.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock is all this pass does, and it is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static DialogRecyclerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogRecyclerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then bind checks the tag.
        return bind(inflater.inflate(R.layout.dialog_recycler, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogRecyclerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogRecyclerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, attaching only if attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_recycler, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogRecyclerBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogRecyclerBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Anything other than this exact tag, including null, causes a RuntimeException that names
        // the tag found.
        if (!"layout/dialog_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRecyclerBinding(bindingComponent, view);
    }
}
