/*
 * Binds a category row from one bean. The bean's text fills typeName, and its selection flag
 * drives four properties together: the row background, the mark's visibility, and typeName's
 * colour and size. Setting the bean or a reported field change ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings clears those bits under the lock and updates only the
 * matching views. invalidateAll's 0x4 is in both masks, so it forces a full pass, and the
 * constructor calls it.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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

public class ItemGoodsClassifyTextLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are placed by id; all three bound views are found from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    private final TextView mark;
    @NonNull
    private final TextView typeName;
    // variables
    @Nullable
    private ClassifyBean classify;

    /**
     * Takes and clears the pending bits atomically, so a change arriving mid-pass sets new bits
     * for another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null bean leaves isSelect false and the text null, so the row shows the unselected
        // look.
        int dataIsSelectMarkAndroidVISIBLEMarkAndroidINVISIBLE = 0;
        java.lang.String dataTypeName = null;
        float dataIsSelectTypeNameAndroidDimenSp_s_16TypeNameAndroidDimenSp_s_14 = 0f;
        int dataIsSelectRootLayoutAndroidColorColorWhiteRootLayoutAndroidColorColorBackground = 0;
        int dataIsSelectTypeNameAndroidColorColorBlackTypeNameAndroidColorColorWordGray = 0;
        boolean dataIsSelect = false;
        ClassifyBean data = this.classify;

        // 0x7 is every bit, so any pending change enters this block. The selection flag is read
        // without a further check because all four of its outputs share this mask.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 = 0x4 | 0x1, so the text is re-read on a full refresh or a new or wholly changed
            // bean, but not for field 159.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (data != null) {
                        // read data.typeName
                        dataTypeName = data.getTypeName();
                    }
            }


                if (data != null) {
                    // read data.isSelect
                    dataIsSelect = data.isSelect();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataIsSelect) {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
                }
            }


                // read data.isSelect ? View.VISIBLE : View.INVISIBLE
                dataIsSelectMarkAndroidVISIBLEMarkAndroidINVISIBLE = dataIsSelect ? View.VISIBLE : View.INVISIBLE;
                // read data.isSelect ? @dimen/sp_s_16 : @dimen/sp_s_14
                dataIsSelectTypeNameAndroidDimenSp_s_16TypeNameAndroidDimenSp_s_14 = dataIsSelect ? typeName.getResources().getDimension(R.dimen.sp_s_16) : typeName.getResources().getDimension(R.dimen.sp_s_14);
                // read data.isSelect ? @color/colorWhite : @color/colorBackground
                dataIsSelectRootLayoutAndroidColorColorWhiteRootLayoutAndroidColorColorBackground = dataIsSelect ? getColorFromResource(rootLayout, R.color.colorWhite) : getColorFromResource(rootLayout, R.color.colorBackground);
                // read data.isSelect ? @color/colorBlack : @color/colorWordGray
                dataIsSelectTypeNameAndroidColorColorBlackTypeNameAndroidColorColorWordGray = dataIsSelect ? getColorFromResource(typeName, R.color.colorBlack) : getColorFromResource(typeName, R.color.colorWordGray);
        }
        // Example: isSelect true gives a colorWhite background, a VISIBLE mark, and colorBlack
        // text at sp_s_16. False gives colorBackground, an INVISIBLE mark that still keeps its
        // space, and colorWordGray text at sp_s_14.
        if ((dirtyFlags & 0x7L) != 0) {

            // convertColorToDrawable wraps the colour int in a drawable, because setBackground
            // takes a Drawable.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(dataIsSelectRootLayoutAndroidColorColorWhiteRootLayoutAndroidColorColorBackground));
            this.mark.setVisibility(dataIsSelectMarkAndroidVISIBLEMarkAndroidINVISIBLE);
            this.typeName.setTextColor(dataIsSelectTypeNameAndroidColorColorBlackTypeNameAndroidColorColorWordGray);
            // getDimension returned a pixel value, and this adapter applies the size in pixels, so
            // the dimension is not scaled a second time.
            TextViewBindingAdapter.setTextSize(this.typeName, dataIsSelectTypeNameAndroidDimenSp_s_16TypeNameAndroidDimenSp_s_14);
        }
        // The text has its own mask, so a change to the selection alone leaves the text untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.typeName, dataTypeName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * One observed slot (0, the bean) and three binding slots; the constructor's invalidateAll
     * schedules the first full bind.
     */
    public ItemGoodsClassifyTextLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mark = (TextView) bindings[1];
        this.mark.setTag(null);
        this.typeName = (TextView) bindings[2];
        this.typeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough because both masks contain it.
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
        // Only id 51 is accepted and maps to the category bean; any other id returns false.
        if (51 == variableId) {
            setData((ClassifyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ClassifyBean Data) {
        // Slot 0 now watches the new bean, so its field changes reach onChangeData.
        updateRegistration(0, Data);
        this.classify = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public ClassifyBean getData() {
        return classify;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ClassifyBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field 159 sets 0x2, which is in 0x7 but not in 0x5, so a selection change restyles the row
     * without resetting its text. Field 0 sets 0x1 and redoes everything.
     */
    private boolean onChangeData(ClassifyBean Data, int fieldId) {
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

    @NonNull
    public static ItemGoodsClassifyTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent given, DataBindingUtil inflates and binds together, and attachToRoot decides
     * whether the row is added.
     */
    @NonNull
    public static ItemGoodsClassifyTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGoodsClassifyTextLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_goods_classify_text_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGoodsClassifyTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodsClassifyTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_goods_classify_text_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGoodsClassifyTextLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodsClassifyTextLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not that of item_goods_classify_text_layout's root before
        // the constructor casts its children by index.
        if (!"layout/item_goods_classify_text_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsClassifyTextLayoutBinding(bindingComponent, view);
    }
}
