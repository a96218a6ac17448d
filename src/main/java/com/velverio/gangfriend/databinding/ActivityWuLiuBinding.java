/*
 * Binds the logistics layout with two slots: the root LinearLayout and the RecyclerView, exposed
 * as a public field. There are no variables and no observed fields. The only dirty bit, 0x1, is
 * set by invalidateAll and cleared by executeBindings with no view update. inflate and bind are
 * the static ways to get an instance, and bind rejects a root lacking this layout's tag.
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

/**
 * Binds activity_wu_liu: the logistics trace list. It has no variables.
 */
public class ActivityWuLiuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list has an id but no binding tag, so mapBindings finds it by id and puts it in slot
        // 1.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recycler;
    private long dirtyFlags = -1;

    public ActivityWuLiuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the list was found by id.
        this.rootLayout.setTag(null);
        this.recycler = (RecyclerView) bindings[1];
        setRootTag(root);
        // Marks everything dirty and schedules the first, empty, binding pass.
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
            // True only between invalidateAll and the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id gets false.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWuLiuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWuLiuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and makes the binding; attachToRoot
        // decides whether the root is added to it.
        return DataBindingUtil.<ActivityWuLiuBinding>inflate(inflater, R.layout.activity_wu_liu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWuLiuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWuLiuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root has no parent layout params, then hands it to bind.
        return bind(inflater.inflate(R.layout.activity_wu_liu, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWuLiuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWuLiuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with a different tag, or none, throws a RuntimeException that includes the tag
        // found.
        if (!"layout/activity_wu_liu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWuLiuBinding(bindingComponent, view);
    }
}
