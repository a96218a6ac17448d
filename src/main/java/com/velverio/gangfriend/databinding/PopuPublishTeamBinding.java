/*
 * Holds typed references to the views of the popu_publish_team resource: a RelativeLayout root and
 * three text views found by id, text, after and go. Instances come from the static inflate or bind
 * helpers. The constructor resolves the views once with mapBindings and marks the binding dirty.
 * No variables or expressions are bound, so a rebind has no view work and only clears the dirty
 * bit.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;

public class PopuPublishTeamBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root; the constructor's
        // casts depend on these numbers.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.after, 2);
        sViewsWithIds.put(R.id.go, 3);
    }

    @NonNull
    public final TextView after;
    @NonNull
    public final TextView go;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView text;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        // With no variable fields, the value is not kept and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    public PopuPublishTeamBinding (@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and the three id-mapped text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.after = (TextView) bindings[2];
        this.go = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's layout tag is removed; the three text views are found by id and their
        // tags are left as they are.
        this.rootLayout.setTag(null);
        this.text = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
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
        // super was given 0 observed fields, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings () {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bit is the whole pass; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopuPublishTeamBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopuPublishTeamBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.popu_publish_team, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopuPublishTeamBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopuPublishTeamBinding inflate (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and unattached, then checked by bind.
        return bind(inflater.inflate(R.layout.popu_publish_team, null, false), bindingComponent);
    }
    @NonNull
    public static PopuPublishTeamBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopuPublishTeamBinding bind (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including an untagged view, with
        // a RuntimeException that shows the tag.
        if (!"layout/popu_publish_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopuPublishTeamBinding(bindingComponent, view);
    }
}
