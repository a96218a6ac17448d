/*
 * Binds an AgeBean to one TextView that shows the age as text and colours it by the bean's select
 * flag. setData or setVariable stores the bean, registers for its notifications in slot 0 and sets
 * bit 0x1. onFieldChange maps whole-object changes to 0x1 and field id 159 to 0x2, while
 * invalidateAll uses 0x4. executeBindings takes and clears the bits under the lock and updates
 * only the parts whose masks match, so the text and the colour can change independently.
 */
package com.velverio.gangfriend.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AgeBean;

public class ItemAgeLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView ageText;
    @Nullable
    private AgeBean data;
    /**
     * Bits: 0x1 means the bean was replaced or fully changed, 0x2 that field 159 changed, and 0x4
     * a full invalidation. The -1 start value makes the binding pending before invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public ItemAgeLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Only one view is mapped, at index 0, and it is also the layout root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.ageText = (TextView) bindings[0];
        this.ageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 falls inside both masks, so the text and the colour
                // are both rewritten.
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
            setData((AgeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable AgeBean Data) {
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public AgeBean getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((AgeBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field 159 sets only 0x2. That bit is outside the 0x5 mask, so such a change recolours the
     * text but leaves the age string alone.
     */
    private boolean onChangeData(AgeBean Data, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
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
            this.dirtyFlags = 0;
        }
        com.velverio.gangfriend.bean.AgeBean data = this.data;
        java.lang.String dataAgeString = null;
        int dataAge = 0;
        boolean dataSelect = false;
        int dataSelectTextViewColorColorThemeTextViewColorColorWordGray = 0;

        // 0x7 is 0x1 | 0x2 | 0x4, so any dirty bit enters this block.
        if ((dirtyFlags & 0x7L) != 0) {

            // The age string is rebuilt only for a new bean or a full invalidation. With a null
            // bean dataAge stays 0 and the text becomes "0".
            if((dirtyFlags & 0x5L) != 0) {
                    if (data != null) {
                        // read data.age
                        dataAge = data.getAge();
                    }
                    // read "" + data.age
                    dataAgeString = "" + dataAge;
            }
                // select is read on every pass that reaches here, including one caused only by
                // field 159; a null bean leaves it false.
                if (data != null) {
                    // read data.select
                    dataSelect = data.isSelect();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read data.select ? @color/colorTheme : @color/colorWordGray
                dataSelectTextViewColorColorThemeTextViewColorColorWordGray = dataSelect ? getColorFromResource(ageText, R.color.colorTheme) : getColorFromResource(ageText, R.color.colorWordGray);
        }
        // Each write tests the same mask as the step that computed its value, so a view never
        // receives a default it was not meant to get.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, dataAgeString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The colour is resolved from the colorTheme resource when select is true and from
            // colorWordGray otherwise, using ageText as the view argument.
            this.ageText.setTextColor(dataSelectTextViewColorColorThemeTextViewColorColorWordGray);
        }
    }
    @NonNull
    public static ItemAgeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAgeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAgeLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.item_age_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAgeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAgeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.item_age_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAgeLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAgeLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binding refuses any root view whose tag is not this layout's tag and throws instead.
        if (!"layout/item_age_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAgeLayoutBinding(bindingComponent, view);
    }
}
