/*
 * Binds a TextBean to a selectable row made of a check image and a text. setData stores and
 * observes the bean, and executeBindings picks one of two drawables from the bean's select flag
 * and shows its text. Bit 1 marks a new or wholly changed bean, bit 2 a change of its field 159,
 * and bit 4 invalidateAll. Field 159 alone swaps only the image, because the text follows mask 5
 * and updates only on a new bean or a full invalidation.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.velverio.gangfriend.bean.TextBean;

public class ItemPintuanTextLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    private final ImageView selectImage;
    @NonNull
    private final TextView textView;
    @Nullable
    private TextBean data;
    /**
     * Starts with every bit set, then the constructor's invalidateAll leaves only bit 4. It is
     * accessed under the lock on this binding.
     */
    private long mDirtyFlags = -1;

    /**
     * Index 0 is the row, 1 the check image and 2 the text. One observable slot is reserved for
     * the bean.
     */
    public ItemPintuanTextLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.selectImage = (ImageView) bindings[1];
        this.selectImage.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemPintuanTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPintuanTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPintuanTextLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_pintuan_text_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPintuanTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPintuanTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_pintuan_text_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPintuanTextLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPintuanTextLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws, so a view from another layout is rejected.
        if ("layout/item_pintuan_text_layout_0".equals(view.getTag())) {
            return new ItemPintuanTextLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks 7 and 5, so the first pass after construction sets both the
            // image and the text.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 51 is accepted; any other id returns false.
        if (51 != variableId) {
            variableSet = false;
        } else {
            setData((TextBean) variable);
        }
        return variableSet;
    }

    public void setData(@Nullable TextBean Data) {
        // Moves the listener in slot 0 to this bean, so its field changes reach onChangeData.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public TextBean getData() {
        return this.data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((TextBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 sets bit 1 as a whole-bean change, and field 159 sets bit 2. Other fields return
     * false and request no rebind.
     */
    private boolean onChangeData(TextBean data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 159) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        Drawable selectImageSelectImageGetDrawableFromResource = null;
        String dataText = null;
        boolean dataSelect = false;
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under one lock keeps a concurrent change for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextBean dataText2 = this.data;
        if ((7 & dirtyFlags) != 0) {
            // Mask 5 is bits 1 and 4. With a null bean, or when only bit 2 is set, the text is not
            // read.
            if ((5 & dirtyFlags) != 0 && dataText2 != null) {
                dataText = dataText2.getText();
            }
            // The select flag is read for every bit in mask 7, since each can change which
            // drawable shows. Example: flags of 2 after field 159 changes give a nonzero 7 & 2, so
            // the image is redrawn. Since 5 & 2 is zero, the text is skipped.
            if (dataText2 != null) {
                dataSelect = dataText2.isSelect();
            }
            if ((7 & dirtyFlags) != 0) {
                if (dataSelect) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // A selected bean shows icon_pay_true, otherwise icon_pay_false. A null bean counts as
            // not selected.
            if (dataSelect) {
                selectImageSelectImageGetDrawableFromResource = getDrawableFromResource(this.selectImage, R.drawable.icon_pay_true);
            } else {
                selectImageSelectImageGetDrawableFromResource = getDrawableFromResource(this.selectImage, R.drawable.icon_pay_false);
            }
        }
        if ((7 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.selectImage, selectImageSelectImageGetDrawableFromResource);
        }
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView, dataText);
        }
    }
}
