/*
 * Binds an address row to an observable AddressBean, with two TextViews showing its addressName
 * and address values. setAddress and the bean's change events set bits in mDirtyFlags: 0x1 marks a
 * new or fully changed bean, and 0x2 and 0x4 each mark one property. executeBindings clears the
 * bits and updates only the matching text view. The static inflate and bind methods create
 * instances, and bind requires the layout's root tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velverio.gangfriend.R;

public class ItemSearchLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.TextView addressNameText;
    @android.support.annotation.NonNull
    private final android.widget.TextView addressText;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private com.velverio.gangfriend.bean.AddressBean mAddress;

    public ItemSearchLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable slot (the address bean) and three binding entries: the root and two text
        // views.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressNameText = (android.widget.TextView) bindings[1];
        this.addressNameText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[2];
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks used in executeBindings (0xb and 0xd), so both texts are
                // written.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable; a value that is not an AddressBean makes the cast throw.
        if (7 == variableId) {
            setAddress((com.velverio.gangfriend.bean.AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable com.velverio.gangfriend.bean.AddressBean Address) {
        // Registering slot 0 moves the change listener from the previous bean to this one. Setting
        // bit 0x1 then makes both texts refresh on the next pass.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.velverio.gangfriend.bean.AddressBean getAddress() {
        return mAddress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((com.velverio.gangfriend.bean.AddressBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddress(com.velverio.gangfriend.bean.AddressBean Address, int fieldId) {
        // Field id 0 (the whole object) sets 0x1 and refreshes both views. Field id 9 sets 0x2,
        // which only the addressName mask contains, and field id 7 sets 0x4, which only the
        // address mask contains. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String addressAddressName = null;
        java.lang.String addressAddress = null;
        // The flags are copied and cleared under the lock, so a change during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velverio.gangfriend.bean.AddressBean address = mAddress;

        // 0xf covers every bit, so reading is skipped only when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xb is 0x1 | 0x2 | 0x8. For example, flags 0x2 read only addressName, while a
            // null bean leaves the text null and clears the view.
            if ((dirtyFlags & 0xbL) != 0) {
                if (address != null) {
                    // read address.addressName
                    addressAddressName = address.getAddressName();
                }
            }
            // Mask 0xd is 0x1 | 0x4 | 0x8, so a property-7 change (0x4) reads only address.
            if ((dirtyFlags & 0xdL) != 0) {
                if (address != null) {
                    // read address.address
                    addressAddress = address.getAddress();
                }
            }
        }
        // The setter is applied under the same mask that chose to read the value, so a view is
        // never written with a value that was not read.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressNameText, addressAddressName);
        }
        // The same mask guards this view, so a property-9 change alone leaves addressText as it
        // is.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressAddress);
        }
    }
	// dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: address
        0x2L: address property 9 changed
        0x4L: address property 7 changed
        0x8L: invalidate all
    */
    @NonNull
    public static ItemSearchLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, 
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The row is inflated without a parent and then checked by bind.
        return bind(inflater.inflate(R.layout.item_search_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSearchLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, 
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent supplies the layout parameters, and attachToRoot decides whether the view is
        // added to it.
        return (ItemSearchLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_search_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A tag that is not this layout's marker throws, and the message shows the tag found.
        if (!"layout/item_search_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchLayoutBinding(bindingComponent, view);
    }

}
