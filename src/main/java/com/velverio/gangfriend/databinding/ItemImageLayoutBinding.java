/*
 * Wraps an inflated view tree whose root is a RelativeLayout and shows one nullable String in its
 * ImageView through ImageBindingAdapter, with icon_image_error as the error drawable. The static
 * inflate and bind factories either inflate the layout resource or check an existing view's tag,
 * and both end in the constructor. The constructor captures the views and marks everything dirty.
 * setData stores the string, sets a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the bits under the object's lock and loads the image when any relevant bit is set.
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
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ItemImageLayoutBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView image;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private String data;

    /**
     * Bit 0x1 means the data changed and 0x2 means a full invalidation. The field starts at -1,
     * with every bit set, so hasPendingBindings reports true before the first pass.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    public ItemImageLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects 2 views from the root: slot 0 is the root RelativeLayout and slot 1
        // the ImageView. The casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Without this, the first executeBindings pass would see no dirty bit and the ImageView
        // would never receive its initial image or error drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so an earlier 0x1 bit is dropped. That loses
            // nothing, because 0x2 alone already passes the 0x3 test in executeBindings.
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
            // Only variable id 51 is accepted. Any other id returns false so the caller can tell
            // the variable does not belong to this layout. A non-String value for id 51 fails the
            // cast with ClassCastException.
            if (51 == variableId) {
                setData((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable String Data) {
        this.data = Data;
        synchronized(this) {

            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a concurrent pass cannot wipe it out unseen.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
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
            // Snapshot and clear happen in one locked step. A setData that runs during the pass
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String data = this.data;


        // 0x3 covers both setData (0x1) and invalidateAll (0x2). After construction the flags are
        // 0x2, and 0x2 & 0x3 = 2, so the image is loaded even while data is still null.
        if (((dirtyFlags & 0x3L) != 0)) {
            ImageBindingAdapter.bindingImg(image, data, getDrawableFromResource(image, R.drawable.icon_image_error));
        }
    }
    @NonNull
    public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the layout resource maps to this binding class.
        return (ItemImageLayoutBinding)DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.item_image_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation here has no parent, and the resulting view then has to pass the tag check in
        // bind.
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.item_image_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemImageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this exact string. Any other tag, including null, throws a
        // RuntimeException that includes the actual tag.
        if (!"layout/item_image_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageLayoutBinding(bindingComponent, view);
    }
}
