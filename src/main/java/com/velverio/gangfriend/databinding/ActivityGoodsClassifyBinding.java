/*
 * Holds a goods-classify layout whose root contains two recycler views. It declares no variables
 * and observes nothing, so binding only locates the views; the dirty mask uses one bit, which
 * invalidateAll sets and executeBindings clears. Callers fill the recyclers through the public
 * fields.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velverio.gangfriend.R;

public class ActivityGoodsClassifyBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each recycler its slot in the array returned by mapBindings: 1 for the first, 2 for
     * the second.
     */
    private static final SparseIntArray sViewsWithIds;
    @android.support.annotation.NonNull
    public final RecyclerView recycler;
    @android.support.annotation.NonNull
    public final RecyclerView secondRecycler;
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final LinearLayout root;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ActivityGoodsClassifyBinding.sViewsWithIds.put(R.id.recycler, 1);
        ActivityGoodsClassifyBinding.sViewsWithIds.put(R.id.secondRecycler, 2);
    }

    public ActivityGoodsClassifyBinding(@android.support.annotation.NonNull final DataBindingComponent bindingComponent, @android.support.annotation.NonNull final View root) {
        // Zero observable slots, since no model is registered.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root and 1 and 2 are the recyclers.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityGoodsClassifyBinding.sIncludes, ActivityGoodsClassifyBinding.sViewsWithIds);
        this.recycler = (RecyclerView) mapBindings[1];
        this.root = (LinearLayout) mapBindings[0];
        // The root was found through its tag, which is cleared once the field holds it.
        this.root.setTag((Object) null);
        this.secondRecycler = (RecyclerView) mapBindings[2];
        this.setRootTag(root);
        // Sets the single bit, so hasPendingBindings reports true until the first pass clears it.
        this.invalidateAll();
    }

    @android.support.annotation.NonNull
    public static ActivityGoodsClassifyBinding inflate(@android.support.annotation.NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityGoodsClassifyBinding inflate(@android.support.annotation.NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityGoodsClassifyBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_goods_classify, viewGroup, attachToRoot, dataBindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityGoodsClassifyBinding inflate(@android.support.annotation.NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityGoodsClassifyBinding inflate(@android.support.annotation.NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_goods_classify, null, false), dataBindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityGoodsClassifyBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityGoodsClassifyBinding bind(@android.support.annotation.NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any root not tagged for this layout, including one with no tag, throws RuntimeException.
        if (!"layout/activity_goods_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsClassifyBinding(dataBindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit this binding ever uses.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the mask under the lock, which makes
        // hasPendingBindings false again.
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

}
