/*
 * Gives typed access to the views of dialog_share_layout: a LinearLayout root and eight text views
 * found by id, with slots 1 to 8 shown in sViewsWithIds. No bindable variables are declared, so
 * the dirty flag only records whether a first pass is still pending. The static inflate and bind
 * methods create the binding either from a LayoutInflater or from a view that is already inflated
 * and carries the layout's marker tag.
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

public class DialogShareLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.pinyou, 2);
        sViewsWithIds.put(R.id.qq, 3);
        sViewsWithIds.put(R.id.weixin, 4);
        sViewsWithIds.put(R.id.weixin_circle, 5);
        sViewsWithIds.put(R.id.qq_zone, 6);
        sViewsWithIds.put(R.id.xinlang, 7);
        sViewsWithIds.put(R.id.cancel, 8);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x1
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvPinyou;
    @NonNull
    public final TextView tvQq;
    @NonNull
    public final TextView tvQqZone;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWeixin;
    @NonNull
    public final TextView tvWeixinCircle;
    @NonNull
    public final TextView tvXinlang;
    @NonNull
    private final LinearLayout root;

    public DialogShareLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 9 covers the root at index 0 plus the eight id indexes listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.tvCancel = (TextView) bindings[8];
        this.root = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so it no longer sits on the root.
        this.root.setTag(null);
        this.tvPinyou = (TextView) bindings[2];
        this.tvQq = (TextView) bindings[3];
        this.tvQqZone = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[1];
        this.tvWeixin = (TextView) bindings[4];
        this.tvWeixinCircle = (TextView) bindings[5];
        this.tvXinlang = (TextView) bindings[7];
        // Links the root view back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single refresh bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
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
            // With no variables to apply, the pass only takes and clears the flags, which makes
            // hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and returns its binding; root
        // may be null when attachToRoot is false.
        return (DialogShareLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_share_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.dialog_share_layout, null, false), bindingComponent);
    }
    @NonNull
    public static DialogShareLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal the layout marker exactly; a null tag or one from another layout
        // throws, and the message shows the tag that was found.
        if (!"layout/dialog_share_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareLayoutBinding(bindingComponent, view);
    }
}
