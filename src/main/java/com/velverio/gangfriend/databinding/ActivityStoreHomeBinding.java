/*
 * Binds the activity_store_home layout: it finds the root LinearLayout, the refresh layout and the
 * RecyclerView once and exposes the last two as public fields. Every inflate overload ends in bind
 * or in DataBindingUtil, and both reach the constructor, which maps the views and schedules one
 * rebind. The layout declares no variables, so the dirty-flag cycle only moves from pending to
 * clean and never writes to a view.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;

public class ActivityStoreHomeBinding extends ViewDataBinding {
    /**
     * Null because the layout embeds no included layouts for mapBindings to resolve.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps view ids to their slots in the array that mapBindings returns; the root has no entry
     * because it is found by its binding tag and takes slot 0.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.twink, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    /**
     * The local field count passed to super is 0 because this binding observes no objects, and
     * mapBindings is sized 3 to hold slots 0 to 2.
     */
    public ActivityStoreHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has used it to find the view.
        this.rootLayout.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.refreshLayout = (TwinklingRefreshLayout) bindings[1];
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writers, so the result reflects the latest
            // invalidateAll or executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a flag set while this pass runs
            // schedules another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
                // Uses the process-wide default DataBindingComponent.
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
    @NonNull
    public static ActivityStoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable
                                                         DataBindingComponent bindingComponent) {
        return (ActivityStoreHomeBinding)DataBindingUtil
                .inflate(inflater, R.layout.activity_store_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable
                                                         DataBindingComponent bindingComponent) {
     // Inflates with no parent, so the returned view is not attached to anything and its layout
     // params come only from its own XML.
     return bind(inflater.inflate(R.layout.activity_store_home, null, false), bindingComponent);
                    }

    @NonNull
    public static ActivityStoreHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreHomeBinding bind(@NonNull View view,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view carrying this layout's root tag; any other view, including one with
        // a null tag, throws and the message shows the tag found.
        if (!"layout/activity_store_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityStoreHomeBinding(bindingComponent, view);
    }
}
