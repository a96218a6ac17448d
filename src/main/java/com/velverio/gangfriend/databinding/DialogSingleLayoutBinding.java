/*
 * Gives typed access to dialog_single_layout: a LinearLayout root and three text views found by
 * id. No bindable variables are declared, so the dirty flag only says whether the first pass has
 * run. The static inflate and bind methods create the binding from a LayoutInflater or from an
 * inflated view that carries the layout's marker tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;

public class DialogSingleLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sex_a, 1);
        sViewsWithIds.put(R.id.sex_b, 2);
        sViewsWithIds.put(R.id.sex_c, 3);
    }

    /**
     * Replaced by 0x1 in the constructor through invalidateAll, so the initial all-ones value is
     * never read by a pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvSexA;
    @NonNull
    public final TextView tvSexB;
    @NonNull
    public final TextView tvSexC;
    @NonNull
    private final LinearLayout root;

    public DialogSingleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array of 4 holds the root plus the three id-located text views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Removes the marker tag that bind verified from the root.
        this.root.setTag(null);
        this.tvSexA = (TextView) bindings[1];
        this.tvSexB = (TextView) bindings[2];
        this.tvSexC = (TextView) bindings[3];
        // Ties the root view to this binding so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment, so this overwrites whatever bits were set before.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial one, counts as pending work.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing is bound here; clearing the flags is the only effect, and it ends the
            // pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type for it.
        return (DialogSingleLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_single_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSingleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.dialog_single_layout, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSingleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSingleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; any other tag, or none, throws
        // a RuntimeException.
        if (!"layout/dialog_single_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSingleLayoutBinding(bindingComponent, view);
    }
}
