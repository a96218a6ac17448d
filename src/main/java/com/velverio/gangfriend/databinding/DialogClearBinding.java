/*
 * Binds the clear dialog layout, which has no variables and no observed data. The constructor maps
 * the root and three text views found by id, and executeBindings only clears the pending flag. The
 * three text views are exposed as public fields for callers to use directly.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;

public class DialogClearBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: commplain to 1, clear to 2 and cancel to 3;
     * slot 0 is the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.commplain, 1);
        sViewsWithIds.put(R.id.clear, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }

    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView clearText;
    @NonNull
    public final TextView commplainText;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public DialogClearBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so nothing is registered for change callbacks and onFieldChange
        // never has a case to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // These three views were found by id rather than by binding tag, so unlike the root their
        // tags are not cleared.
        this.cancelText = (TextView) bindings[3];
        this.clearText = (TextView) bindings[2];
        this.commplainText = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only records that a first pass is pending; there is nothing to
            // refresh.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is the whole pass, which makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogClearBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogClearBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogClearBinding) android.databinding.DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.dialog_clear, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogClearBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogClearBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then wraps the view through bind for the
        // tag check.
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.dialog_clear, null, false), bindingComponent);
    }

    @NonNull
    public static DialogClearBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogClearBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view is not the root of this layout, identified by its
        // binding tag.
        if (!"layout/dialog_clear_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogClearBinding(bindingComponent, view);
    }
}
