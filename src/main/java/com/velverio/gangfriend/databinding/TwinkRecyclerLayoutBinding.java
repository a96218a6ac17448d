/*
 * Binds twink_recycler_layout, a view tree with no variables: a root LinearLayout, a
 * TwinklingRefreshLayout and a RecyclerView. Only the root is found by binding tag; the other two
 * are found by id. The binding tracks a single full-invalidation flag. setVariable accepts nothing
 * and executeBindings only clears that flag, so refreshing and list content are left to the code
 * that holds refreshLayout and list.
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

/**
 * Binds twink_recycler_layout: a refresh layout around a list. It has no variables.
 */
public class TwinkRecyclerLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The refresh layout and the RecyclerView are located by id, in slots 1 and 2. The list is
        // looked up through the app's own R.id.list.
        sViewsWithIds.put(R.id.twink, 1);
        sViewsWithIds.put(R.id.list, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView list;
    /**
     * The only bit is 0x1, the full invalidation. The -1 start value holds every bit set until
     * invalidateAll narrows it.
     */
    private long dirtyFlags = -1;

    public TwinkRecyclerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout has three slots: the tagged root in 0, then the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (TwinklingRefreshLayout) bindings[1];
        // Neither view found by id has its tag cleared. Only the root, which carried a binding
        // tag, does.
        this.list = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // A rebind here only clears the flags, so hasPendingBindings turns false. No view is
            // changed.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static TwinkRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwinkRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, and attaches it to root only
        // when attachToRoot is true.
        return DataBindingUtil.<TwinkRecyclerLayoutBinding>inflate(inflater, R.layout.twink_recycler_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TwinkRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwinkRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.twink_recycler_layout, null, false), bindingComponent);
    }

    @NonNull
    public static TwinkRecyclerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwinkRecyclerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without twink_recycler_layout's data binding root tag throws a RuntimeException.
        if (!"layout/twink_recycler_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TwinkRecyclerLayoutBinding(bindingComponent, view);
    }
}
