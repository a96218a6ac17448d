/*
 * Wraps the item_image_my_layout view tree, exposes its ImageView as image, and holds a nullable
 * String through setData, getData and setVariable. A static id map lets mapBindings find the
 * ImageView by its resource id. The factories follow the same inflate or tag-check path into the
 * constructor. setData only stores the string, and executeBindings only takes and clears the dirty
 * bits, so the string is read back through getData rather than written to any view.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velverio.gangfriend.R;

public class ItemImageMyLayoutBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView image;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private String data;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings pass
     * clears it.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The ImageView is located by R.id.image and placed in slot 1 of the array that
        // mapBindings returns.
        viewsWithIds.put(R.id.image, 1);

    }
    public ItemImageMyLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 2 slots: 0 for the root RelativeLayout and 1 for the ImageView found
        // through viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds);
        this.image = (ImageView) bindings[1];

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, then schedules a pass through requestRebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 51 is handled, and any other id returns false. A non-String value for id 51
            // throws ClassCastException at the cast.
            if (51 == variableId) {
                setData((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable String Data) {
        // Unlike an invalidation, this changes neither dirtyFlags nor schedules a pass, so
        // hasPendingBindings is unaffected.
        this.data = Data;
    }

    @Nullable
    public String getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps hasPendingBindings false after the pass,
            // until invalidateAll sets the flags again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemImageMyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageMyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemImageMyLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_image_my_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemImageMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageMyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_image_my_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemImageMyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageMyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this string, including null, throws a RuntimeException that names the
        // tag found.
        if (!"layout/item_image_my_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageMyLayoutBinding(bindingComponent, view);
    }
}
