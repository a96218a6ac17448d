/*
 * Exposes the agreement popup's text view and its agree and disagree buttons as fields for the
 * screen to fill and wire up. The constructor, reached from every inflate and bind method, maps
 * four views by their binding tags, clears those tags and marks the binding dirty. executeBindings
 * has no expressions to evaluate, so it only consumes the dirty flag that invalidateAll set.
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

/**
 * Binds the agreement popup shown on the login screen. The screen sets its text and buttons up; it
 * has no variables.
 */
public class DialogArgeementBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four views are tagged in the layout instead of being looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView disagreeButton;
    @NonNull
    public final TextView agreeButton;
    /**
     * Begins as -1, then the constructor's invalidateAll sets it to 0x1; 0 means nothing is
     * pending.
     */
    private long dirtyFlags = -1;

    public DialogArgeementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, the content text at 1, disagree at 2 and agree at 3, matching
        // the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.disagreeButton = (TextView) bindings[2];
        this.disagreeButton.setTag(null);
        this.agreeButton = (TextView) bindings[3];
        this.agreeButton.setTag(null);
        setRootTag(root);
        // Queues the first rebind only after every field is assigned.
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
            // True from construction until the first executeBindings, then false until
            // invalidateAll is called again.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Reads and clears the flags in one locked block; no view is updated because none
            // depends on data.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogArgeementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogArgeementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The attachToRoot variant inflates into the given parent and adds the view to it only
        // when attachToRoot is true.
        return DataBindingUtil.<DialogArgeementBinding>inflate(inflater, R.layout.dialog_argeement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogArgeementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogArgeementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_argeement, null, false), bindingComponent);
    }

    @NonNull
    public static DialogArgeementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogArgeementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from dialog_argeement, quoting whatever tag it
        // had.
        if (!"layout/dialog_argeement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogArgeementBinding(bindingComponent, view);
    }
}
