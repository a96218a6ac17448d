/*
 * Binds one address and a presenter to the address-list row item_address_goods_layout, showing
 * name, phone and display name texts, a default-address icon and label colour, and four clickable
 * areas. setData stores and observes the address in slot 0, and setP stores the presenter.
 * Observed property changes set bits in dirtyFlags through onChangeData. executeBindings snapshots
 * the bits, reads only the changed getters, updates only the matching views, and attaches click
 * listeners only on a full invalidation. Each click reaches _internalCallbackOnClick with its
 * listener id and goes to the presenter's handleItemClick with the clicked view and the current
 * address.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.store.presenter.AddressListPresenter;

public class ItemAddressGoodsLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView editText;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView showNameText;
    @NonNull
    private final ImageView defaultImage;
    @NonNull
    private final TextView defaultText;
    /**
     * Four listener objects, each carrying an id from 1 to 4 and each calling back into
     * _internalCallbackOnClick of this binding. They are created once in the constructor and never
     * replaced.
     */
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener3;
    // variables fields
    @Nullable
    private AddressBean address;
    @Nullable
    private AddressListPresenter callback;
    // giant binding flags
    private long dirtyFlags = -1;

    public ItemAddressGoodsLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observation slot: only the address is observed, not the presenter.
        super(bindingComponent, root, 1);
        // Nine tagged views; the casts below tie each array index to its field, for example index
        // 8 is editText and index 7 is deleteText.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionLayout = (LinearLayout) bindings[4];
        this.actionLayout.setTag(null);
        this.editText = (TextView) bindings[8];
        this.editText.setTag(null);
        this.deleteText = (TextView) bindings[7];
        this.deleteText.setTag(null);
        this.showNameText = (TextView) bindings[3];
        this.showNameText.setTag(null);
        this.defaultImage = (ImageView) bindings[5];
        this.defaultImage.setTag(null);
        this.defaultText = (TextView) bindings[6];
        this.defaultText.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener4 = new OnClickListener(this, 4);
        this.clickListener3 = new OnClickListener(this, 3);
        // Has to run after the listeners exist, because the first pass attaches them under bit
        // 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the only bit that attaches click listeners, and it is part of every view
            // mask. So the next pass sets all texts, the icon, the colour and the listeners.
            dirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 51 goes to setData and id 131 to setP; any other id returns false and changes
        // nothing.
        if (51 == variableId) {
            setData((AddressBean) variable);
        } else if (131 == variableId) {
            setP((AddressListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable AddressBean data) {
        // Moves observation slot 0 to the new address, so its property changes reach onChangeData.
        updateRegistration(0, data);
        this.address = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public AddressBean getData() {
        return address;
    }

    public void setP(@Nullable AddressListPresenter P) {
        // Sets bit 0x2, but no mask in executeBindings tests it, so a pass caused only by this
        // call updates no views. Clicks still use the new presenter, because the callback reads
        // this.callback when it fires.
        this.callback = P;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public AddressListPresenter getP() {
        return callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((AddressBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(AddressBean data, int fieldId) {
        // Property ids map to bits read by one view mask each: 120 sets 0x4 (name, 0x45), 136 sets
        // 0x8 (phone, 0x49), 171 sets 0x10 (display name, 0x51) and 87 sets 0x20 (default icon and
        // colour, 0x61). Id 0 sets 0x1, which every data mask includes.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 136) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 171) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 87) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes signalled during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int dataIsDefaultInt1IntDefaultI = 0;
        Drawable flagDataIsDefaultInt1DefaultI = null;
        java.lang.String dataPhone = null;
        java.lang.String dataShowName = null;
        java.lang.String dataName = null;
        int colorWordGray = 0;
        boolean dataIsDefaultInt1 = false;

        AddressBean data = address;
        // 0x7d covers every data mask but leaves out the presenter bit 0x2, since no value
        // computed here depends on the presenter.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                // A null address leaves isDefault at 0, so the row shows the non-default icon and
                // colorWordGray. Only exactly 1 selects icon_select_address_true and colorTheme.
                if (data != null) {
                    // read data.isDefault
                    dataIsDefaultInt1IntDefaultI = data.getIsDefault();
                }


                // read data.isDefault == 1
                dataIsDefaultInt1 = (dataIsDefaultInt1IntDefaultI) == (1);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (dataIsDefaultInt1) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }

                // read data.isDefault == 1 ? @drawable/icon_select_address_true : @drawable/icon_select_address_false
                flagDataIsDefaultInt1DefaultI = (dataIsDefaultInt1) ? (getDrawableFromResource(defaultImage, R.drawable.icon_select_address_true)) : (getDrawableFromResource(defaultImage, R.drawable.icon_select_address_false));

                // read data.isDefault == 1 ? @color/colorTheme : @color/colorWordGray
                colorWordGray = ((dataIsDefaultInt1) ? (getColorFromResource(defaultText, R.color.colorTheme)) : (getColorFromResource(defaultText, R.color.colorWordGray)));
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (data != null) {
                        // read data.showName
                        dataShowName = data.getShowName();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on full invalidation, because they read the address and
            // presenter at click time; data or presenter changes need no reattachment.
            this.actionLayout.setOnClickListener(clickListener2);
            this.editText.setOnClickListener(clickListener4);
            this.deleteText.setOnClickListener(clickListener3);
            this.rootLayout.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.showNameText, dataShowName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The icon and the label colour share mask 0x61, so both switch together whenever
            // isDefault changes.
            ImageViewBindingAdapter.setImageDrawable(this.defaultImage, flagDataIsDefaultInt1DefaultI);
            this.defaultText.setTextColor(colorWordGray);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, dataName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.phoneText, dataPhone);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 root, 2 action layout, 3
        // delete, 4 edit. Every case makes the same call, and only the view passed along differs
        // between them.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                AddressListPresenter p1 = this.callback;
                AddressBean p01 = this.address;
                // callback != null
                boolean callbackP1 = (p1) != (null);
                // Without a presenter the click is ignored; the address is passed even when it is
                // null.
                if (callbackP1) {
                    p1.handleItemClick(callbackArg_0, p01);
                }
                break;
            }
            case 2: {
                AddressListPresenter p2 = this.callback;
                AddressBean p02 = this.address;
                // callback != null
                boolean callbackPNull2 = (p2) != (null);
                if (callbackPNull2) {
                    p2.handleItemClick(callbackArg_0, p02);
                }
                break;
            }
            case 3: {
                AddressListPresenter p = this.callback;
                AddressBean p0 = this.address;
                // callback != null
                boolean callbackP3 = (p) != (null);
                if (callbackP3) {
                    p.handleItemClick(callbackArg_0, p0);
                }
                break;
            }
            case 4: {
                AddressListPresenter p3 = this.callback;
                AddressBean p03 = this.address;
                // callback != null
                boolean callbackPNull4 = (p3) != (null);
                if (callbackPNull4) {
                    p3.handleItemClick(callbackArg_0, p03);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemAddressGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAddressGoodsLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_address_goods_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddressGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root, which still has to be added to a
        // view hierarchy by the caller.
        return bind(inflater.inflate(R.layout.item_address_goods_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAddressGoodsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddressGoodsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged as this layout's root, so bind cannot map the views of
        // another layout.
        if (!"layout/item_address_goods_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressGoodsLayoutBinding(bindingComponent, view);
    }
}
