/*
 * Binds item_hobby_layout to one observable ClassifyBean, data. Its hobby name fills nameText and
 * its select flag picks the background drawable of that text view. setData registers the bean as
 * observed field 0, raises bit 0x1 and requests a rebind. Any property change the bean reports
 * raises the same bit through onFieldChange. executeBindings clears the flags under the lock and
 * redraws the text and the background together whenever a bit is set.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.ClassifyBean;

/**
 * Row of the hobby picker: the hobby name on a red background when selected, grey otherwise. The
 * screen handles clicks on rootLayout.
 */
public class ItemHobbyLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @Nullable
    private ClassifyBean data;
    /**
     * Bits: 0x1 for data, set by both setData and a field change, and 0x2 for a full invalidation.
     * The -1 start value holds every bit set until invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public ItemHobbyLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which setData uses for the bean.
        super(bindingComponent, root, 1);
        // The layout has two views, found by binding tag in slots 0 and 1. rootLayout stays public
        // so holders of the binding can reach the row's root.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        switch (variableId) {
            case 51:
                setData((ClassifyBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setData(@Nullable ClassifyBean data) {
        // This moves the observer from the previous bean to the new one, or drops it on null,
        // before the field is replaced.
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public ClassifyBean getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of an observed variable rebinds what that variable shows.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    // This is the same bit setData uses. If the bean reports a change, for example
                    // to its select flag, the name and background are redrawn without a new
                    // setData call.
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and background are always rewritten together, because both hang on the single
            // data bit.
            TextViewBindingAdapter.setText(this.nameText, data != null ? data.getHobbyName() : null);
            // A null bean or an unselected bean falls to the grey drawable. Only a non-null bean
            // whose isSelect is true gets the red one.
            this.nameText.setBackgroundResource(data != null && data.isSelect() ? R.drawable.shape_solid_red : R.drawable.shape_solid_gray);
        }
    }

    @NonNull
    public static ItemHobbyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHobbyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row and builds the binding, and attaches it to root only
        // when attachToRoot is true.
        return DataBindingUtil.<ItemHobbyLayoutBinding>inflate(inflater, R.layout.item_hobby_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHobbyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHobbyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_hobby_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHobbyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHobbyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout lacks this root tag and throws a RuntimeException.
        if (!"layout/item_hobby_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHobbyLayoutBinding(bindingComponent, view);
    }
}
