/*
 * Binds one VipCardBean to a card: a relative layout with a title, a price, an old-price text view
 * and a selection icon. The text values (title, price and old price) are rebuilt only when the
 * data object is replaced, a field-id-0 notification arrives or everything is invalidated. The
 * selection state restyles the card's background, icon and three text colors on any dirty bit,
 * including a change reported under field id 159. setData, onChangeData and invalidateAll set bits
 * in mDirtyFlags, and executeBindings takes and clears those bits under the lock before writing to
 * the views. The inflate and bind factories create it from item_vip_card_layout and check the root
 * tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.VipCardBean;

public class ItemVipCardLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id lookup, so all five slots come from the tagged bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final TextView oldPriceView;
    // variables
    @Nullable
    private VipCardBean mData;
    /**
     * Every bit starts set, and the constructor's invalidateAll then replaces the mask with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    public ItemVipCardLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The slots are 0 for the card layout, 1 for the title, 2 for the price, 3 for the old
        // price and 4 for the icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardLayout = (RelativeLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.oldPriceView = (TextView) bindings[3];
        this.oldPriceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks that executeBindings tests (0x7 and 0x5), so both the
                // styling and the text are rebound.
                mDirtyFlags = 0x4L;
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
        // Only variable id 51 is accepted; any other id returns false.
        if (51 == variableId) {
            setData((VipCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable VipCardBean Data) {
        // Registers listener slot 0 on the new bean, so its notifications reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public VipCardBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((VipCardBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VipCardBean Data, int fieldId) {
        // Field id 0 sets bit 0x1, which lies in both masks, so the text and the styling are both
        // redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset are done together under the lock, so a change made during
            // the bind survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String oldPriceText = null;
        java.lang.String priceText = null;
        boolean dataSelect = false;
        int priceColor = 0;
        int titleColor = 0;
        int oldPriceColor = 0;
        Drawable selectIcon = null;
        Drawable cardBackground = null;
        VipCardBean data = mData;

        if ((dirtyFlags & 0x7L) != 0) {

                // The title and price strings are built only for bit 0x1 or 0x4.
                if ((dirtyFlags & 0x5L) != 0) {
                        double dataPrice = 0.0;
                        int dataOldPrice = 0;
                        // With null data the title stays null and both prices stay 0, so the price
                        // texts still render with a zero amount.
                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                            // read data.oldPrice
                            dataOldPrice = data.getOldPrice();
                            // read data.price
                            dataPrice = data.getPrice();
                        }
                        // The old-price text is originPrice plus money plus the int amount. The
                        // price text is money plus the double through string concatenation, so a
                        // price of 30 shows as 30.0 after the symbol.
                        oldPriceText = oldPriceView.getResources().getString(R.string.originPrice)
                                + oldPriceView.getResources().getString(R.string.money) + dataOldPrice;
                        priceText = mboundView2.getResources().getString(R.string.money) + dataPrice;
                }

                // isSelect is read on any dirty bit, because the styling depends on it even when
                // only 0x2 changed; null data counts as unselected.
                if (data != null) {
                    // read data.select
                    dataSelect = data.isSelect();
                }
            // Records which side of each select-dependent choice was taken, in the local copy
            // only; mDirtyFlags is not affected.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // When selected, the title, price and old price are white. Otherwise the title and
            // price are black and the old price is colorWordGray, and the icon and background
            // switch between their _true and _false drawables.
            priceColor = dataSelect ? getColorFromResource(mboundView2, R.color.colorWhite) : getColorFromResource(mboundView2, R.color.colorBlack);
            selectIcon = dataSelect ? getDrawableFromResource(mboundView4, R.drawable.icon_vip_select_true) : getDrawableFromResource(mboundView4, R.drawable.icon_vip_select_false);
            titleColor = dataSelect ? getColorFromResource(mboundView1, R.color.colorWhite) : getColorFromResource(mboundView1, R.color.colorBlack);
            cardBackground = dataSelect ? getDrawableFromResource(cardLayout, R.drawable.shape_vip_select_true) : getDrawableFromResource(cardLayout, R.drawable.shape_vip_select_false);
            oldPriceColor = dataSelect ? getColorFromResource(oldPriceView, R.color.colorWhite) : getColorFromResource(oldPriceView, R.color.colorWordGray);
        }
        // The styling is written for any bit in 0x7, so it follows every kind of change.
        if ((dirtyFlags & 0x7L) != 0) {

                ViewBindingAdapter.setBackground(cardLayout, cardBackground);
                mboundView1.setTextColor(titleColor);
                mboundView2.setTextColor(priceColor);
                ImageViewBindingAdapter.setImageDrawable(mboundView4, selectIcon);
                oldPriceView.setTextColor(oldPriceColor);
        }
        // This block runs only for 0x1 or 0x4, so a selection-only change keeps the text already
        // shown.
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
                TextViewBindingAdapter.setText(this.mboundView2, priceText);
                TextViewBindingAdapter.setText(this.oldPriceView, oldPriceText);
        }
    }
    @NonNull
    public static ItemVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemVipCardLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_vip_card_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.item_vip_card_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemVipCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVipCardLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check stops a view from another layout reaching the constructor's casts.
        if (!"layout/item_vip_card_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVipCardLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.select
        flag 2 (0x4L): null
        flags 0x8L to 0x1000L: branches of data.select
    flag mapping end*/
}
