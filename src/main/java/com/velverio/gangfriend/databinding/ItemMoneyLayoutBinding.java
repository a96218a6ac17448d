/*
 * Shows one price in a single TextView as the text of R.string.money followed by the TextBean's
 * price. setData and field change events only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and rewrites the text. The bind
 * factories accept only a root tagged for item_money_layout.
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
import com.velverio.gangfriend.bean.TextBean;

public class ItemMoneyLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    private final TextView priceText;
    @Nullable
    private TextBean mData;
    /**
     * Pending-work bits: 0x1 data replaced, 0x2 data field 144 changed, 0x4 full invalidation.
     * Mask 0x7 in executeBindings covers all three.
     */
    private long mDirtyFlags = -1L;

    public ItemMoneyLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 2 is the number of bound views, root and price text. No id-only views are mapped because
        // sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (TextView) bindings[1];
        this.priceText.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass writes the price text even if no data is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 51 returns false; a non-TextBean value for id 51 fails the cast.
        if (51 == variableId) {
            setData((TextBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable TextBean Data) {
        // Points slot 0 at the new TextBean so its change events reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public TextBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((TextBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(TextBean Data, int fieldId) {
        // A whole-bean change re-flags data replacement and field 144 sets 0x2; either way the
        // price text is rebuilt, since every bit is in mask 0x7.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps changes that arrive during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double dataPrice = 0;
        TextBean data = mData;
        String moneyString = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // With null data the price stays 0.
                if (data != null) {
                    // read data.price
                    dataPrice = data.getPrice();
                }


                // read @string/money + data.price
                moneyString = priceText.getResources().getString(R.string.money) + dataPrice;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, moneyString);
        }
    }

    @NonNull
    public static ItemMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMoneyLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_money_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.item_money_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMoneyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMoneyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, null included, with a
        // RuntimeException that names the tag found.
        if (!"layout/item_money_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMoneyLayoutBinding(bindingComponent, view);
    }
}
