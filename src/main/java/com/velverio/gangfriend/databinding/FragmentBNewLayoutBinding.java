/*
 * Holds references to the views of fragment_b_new_layout, chiefly the RecyclerView with id
 * recycler, so a caller can set it up without findViewById. Nothing is data-bound here:
 * mDirtyFlags only tracks whether a rebind was requested, and executeBindings resets it. Every
 * inflate overload ends in the constructor, either through DataBindingUtil or through bind once
 * the root's layout tag matches.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velverio.gangfriend.R;

public class FragmentBNewLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler, found by id, goes to slot 1; the root LinearLayout, found by its tag,
        // fills slot 0.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Starts at -1 so that every bit reads as pending; the constructor's invalidateAll then sets
     * it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBNewLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // The size 2 must cover the highest slot read, since bindings[1] is read just below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linearLayout = ((LinearLayout) bindings[0]);
        this.linearLayout.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[1]);
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only bit defined for this layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has run after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A binding pass only clears the flag, because no expression is bound to any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }


    @NonNull
    public static FragmentBNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates fragment_b_new_layout into the optional
        // parent and returns the binding built for it.
        return (FragmentBNewLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_b_new_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and relies on bind to verify the root's tag.
        return bind(inflater.inflate(R.layout.fragment_b_new_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBNewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBNewLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only views carrying this layout's marker tag; any other tag, null included,
        // throws.
        if ("layout/fragment_b_new_layout_0".equals(view.getTag())) {
            return new FragmentBNewLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }

}
