/*
 * Wraps the recycler_list resource, whose root view is itself the RecyclerView, and gives callers
 * one typed field for it. Creation runs through the static inflate or bind helpers, which check
 * the root's layout tag before the constructor looks the view up. Nothing is bound to it, so a
 * rebind only clears the dirty bit.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.gangfriend.R;

public class RecyclerListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    public RecyclerListBinding (@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root; the cast at slot 0 therefore requires the layout's root to
        // be a RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        // Removes the layout marker tag from the RecyclerView once it has been matched.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty and schedules a pass, which will only reset that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        // No observed fields were registered in the constructor, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings () {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RecyclerListBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerListBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for recycler_list; with attachToRoot true the view is
        // also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.recycler_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerListBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerListBinding inflate (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycler_list, null, false), bindingComponent);
    }
    @NonNull
    public static RecyclerListBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerListBinding bind (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here, so bind must be given this
        // layout's root.
        if (!"layout/recycler_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerListBinding(bindingComponent, view);
    }
}
