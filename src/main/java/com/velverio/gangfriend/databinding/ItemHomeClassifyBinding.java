/*
 * Binds one classify item view to a ClassifyBean: the bean's type name goes into a text view, and
 * its selected state picks a red or small white background with white or black text. Instances
 * come from inflate or bind, which check the root view's tag and then run the constructor. setData
 * stores the bean, registers it for change notices in slot 0, sets a dirty bit and asks for a
 * rebind. Change notices arrive through onFieldChange and also set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * parts whose bits are set.
 */
package com.velverio.gangfriend.databinding;

import com.velverio.gangfriend.R;

public class ItemHomeClassifyBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final com.velverio.gangfriend.mylibrary.ui.MyTextview typeNameView;
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.ClassifyBean mData;
    // dirty bits: 0x1 data, 0x2 data property 159, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public ItemHomeClassifyBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 1);
        // Maps 2 views from the root: index 0 is the root layout and index 1 the type name view.
        // The 1 passed to super is the number of observed-object slots, matching slot 0 used by
        // setData.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once the views are mapped, so the views keep no leftover tag value.
        this.rootLayout.setTag(null);
        this.typeNameView = (com.velverio.gangfriend.mylibrary.ui.MyTextview) bindings[1];
        this.typeNameView.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Sets the rebind-all bit, so the first executeBindings fills the views even if setData is
        // never called; a null bean then gives no text and the unselected colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone is enough, because every mask tested in
            // executeBindings (0x7 and 0x5) includes it.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 51 is accepted, and the value is cast to ClassifyBean, so an object of
        // another type under that id throws ClassCastException. Any other id returns false and
        // changes nothing.
        if (51 == variableId) {
            setData((com.velverio.gangfriend.bean.ClassifyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@android.support.annotation.Nullable com.velverio.gangfriend.bean.ClassifyBean Data) {
        // Moves slot 0 to the new bean, or to nothing when it is null, so notices from a replaced
        // bean no longer reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.ClassifyBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.velverio.gangfriend.bean.ClassifyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.velverio.gangfriend.bean.ClassifyBean Data, int fieldId) {
        // Field id 0 marks the whole bean as dirty, the same bit setData uses. Field 159 sets only
        // 0x2, which refreshes colour and background but not the text. Other ids return false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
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
        synchronized (this) {
            // Reads and clears the bits inside the lock, so a change that arrives during this pass
            // sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTypeName = null;
        com.velverio.gangfriend.bean.ClassifyBean Data = mData;
        boolean dataIsSelect = false;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        int textColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // Example: a notice with only field 159 leaves flags 0x2, and 0x2 & 0x5 is 0. So
                // the name is not read and the setText call below is skipped, while colour and
                // background are still refreshed.
                if ((dirtyFlags & 0x5L) != 0 && Data != null) {
                    // read data.typeName
                    dataTypeName = Data.getTypeName();
                }
                // With a null bean dataIsSelect stays false, so a cleared item shows the white
                // background and black text.
                if (Data != null) {
                    // read data.isSelect()
                    dataIsSelect = Data.isSelect();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(dataIsSelect) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read data.isSelect() ? @drawable/shape_solid_red : @drawable/shape_solid_white_small
                backgroundDrawable = getDrawableFromResource(this.typeNameView, dataIsSelect ? R.drawable.shape_solid_red : R.drawable.shape_solid_white_small);
                // read data.isSelect() ? @color/colorWhite : @color/colorBlack
                textColor = getColorFromResource(this.typeNameView, dataIsSelect ? R.color.colorWhite : R.color.colorBlack);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameView, dataTypeName);
        }
        // Colour and background are reapplied on any dirty bit, because both come from the same
        // selected flag read just above.
        if ((dirtyFlags & 0x7L) != 0) {
            this.typeNameView.setTextColor(textColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.typeNameView, backgroundDrawable);
        }
    }
    @android.support.annotation.NonNull
    public static ItemHomeClassifyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemHomeClassifyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemHomeClassifyBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_classify, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemHomeClassifyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemHomeClassifyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
        // also applies on this path.
        return bind(inflater.inflate(R.layout.item_home_classify, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemHomeClassifyBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemHomeClassifyBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/item_home_classify_0".equals(view.getTag())) {
            // Any view whose tag is not exactly the layout string above, including an untagged
            // view, fails here instead of being mapped to the wrong indices.
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeClassifyBinding(bindingComponent, view);
    }
}
