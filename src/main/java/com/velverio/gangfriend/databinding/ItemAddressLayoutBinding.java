/*
 * Binds a City object to an address list item: a root LinearLayout and a TextView that shows the
 * city's area name. Callers build it with inflate or bind, then pass a City to setData or
 * setVariable. Either call marks the data bit dirty and asks for a rebind, and executeBindings
 * later copies getAreaName() into the text view. dirtyFlags is shared with the change listener and
 * is touched only inside synchronized(this).
 */
package com.velverio.gangfriend.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.bean.City;

public class ItemAddressLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    private final TextView areaText;
    @Nullable
    private City data;
    /**
     * Starts with every bit set, so the binding counts as pending from the start. Bit 0x1 marks a
     * new or changed City and bit 0x2 a full invalidation.
     */
    private long dirtyFlags = -1;

    public ItemAddressLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two views are mapped by tag: index 0 is the root and index 1 the area text. Their tags
        // are cleared once they are found.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.areaText = (TextView) bindings[1];
        this.areaText.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setData is never called; with no City the text is set to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 lies inside the 0x3 mask, so the whole item is
                // rebound anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the id of the "data" variable
        if (51 == variableId) {
            setData((City) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable City Data) {
        // Moves the slot-0 listener to the new City, so its notifications reach onFieldChange as
        // localFieldId 0.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public City getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((City) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 returns false and sets no bit, so a single-property notification
     * does not refresh the text.
     */
    private boolean onChangeData(City Data, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.velverio.gangfriend.bean.City data = this.data;
        java.lang.String dataAreaName = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // name is still read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.areaName
                    dataAreaName = data.getAreaName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null City leaves dataAreaName null, which clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, dataAreaName);
        }
    }
    @NonNull
    public static ItemAddressLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAddressLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.item_address_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddressLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.item_address_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAddressLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or one with no tag,
        // throws before a binding is built.
        if (!"layout/item_address_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressLayoutBinding(bindingComponent, view);
    }
}
