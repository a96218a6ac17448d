/*
 * Binds a BankBean to a list item that has a root LinearLayout and two TextViews, one for
 * getBankName and one for getAddPasswordNumber. setData or setVariable stores the bean, registers
 * for its notifications in slot 0 and sets bit 0x1. onFieldChange turns whole-object changes into
 * 0x1 and field id 21 into 0x2, and invalidateAll sets 0x4. executeBindings takes and clears those
 * bits under synchronized(this). It then refreshes the name on any bit, and the number only on 0x1
 * or 0x4.
 */
package com.velverio.gangfriend.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.bean.BankBean;

public class ItemBankLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    private final TextView bankNameText;
    @NonNull
    private final TextView bankNumberText;
    @Nullable
    private BankBean data;
    /**
     * Bits: 0x1 means the bean was replaced or fully changed, 0x2 that field 21 changed, and 0x4 a
     * full invalidation. The -1 start value marks the binding pending from construction.
     */
    private long dirtyFlags = -1;

    public ItemBankLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three views are mapped by tag: 0 is the root, 1 the name text and 2 the number text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankNameText = (TextView) bindings[1];
        this.bankNameText.setTag(null);
        this.bankNumberText = (TextView) bindings[2];
        this.bankNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 is in both the 0x7 and 0x5 masks, so both texts are
                // rewritten.
                dirtyFlags = 0x4L;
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
            setData((BankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable BankBean Data) {
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public BankBean getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((BankBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field 21 sets 0x2, which only the 0x7 mask includes, so that change rewrites the bank name
     * and leaves the number text as it was.
     */
    private boolean onChangeData(BankBean Data, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // rebind.
            this.dirtyFlags = 0;
        }
        com.velverio.gangfriend.bean.BankBean data = this.data;
        java.lang.String dataBankName = null;
        java.lang.String dataAddPasswordNumber = null;

        // With a null bean both strings stay null, and each text whose mask matches is cleared.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.bankName
                    dataBankName = data.getBankName();
                    // The number is read only on 0x1 or 0x4. On a pass caused only by field 21 it
                    // stays null but is not written, since the write below checks the same 0x5
                    // mask.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read data.addPasswordNumber
                        dataAddPasswordNumber = data.getAddPasswordNumber();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, dataBankName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankNumberText, dataAddPasswordNumber);
        }
    }
    @NonNull
    public static ItemBankLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBankLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemBankLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.item_bank_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBankLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBankLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.item_bank_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBankLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBankLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binding refuses any root view whose tag is not this layout's tag and throws instead.
        if (!"layout/item_bank_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBankLayoutBinding(bindingComponent, view);
    }
}
