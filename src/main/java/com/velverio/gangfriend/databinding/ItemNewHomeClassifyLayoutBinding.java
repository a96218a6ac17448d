/*
 * Binds one classify list item: a ClassifyBean supplies an image path and a type name, which go
 * into a circular image view and a text view. Changes arrive through setData or setVariable, or
 * through onFieldChange once the bean is registered as an observable. Each of these sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and writes the views when a relevant bit is set. Instances come from the static inflate and
 * bind methods, which require the view to carry this layout's tag.
 */
package com.velverio.gangfriend.databinding;

import android.view.View;

import com.velverio.gangfriend.R;

/**
 * Only rootLayout is public; the image and text views are private and are written only by
 * executeBindings.
 */
public class ItemNewHomeClassifyLayoutBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final com.velverio.gangfriend.mylibrary.utils.CircleImageView picImage;
    @android.support.annotation.NonNull
    private final android.widget.TextView typeNameText;
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.ClassifyBean mData;
    /**
     * Bit 0x1 marks the bean as changed and 0x2 forces a full refresh. Starting at -1 sets every
     * bit, so hasPendingBindings reports true until the first executeBindings pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemNewHomeClassifyLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 given to the superclass is the number of observable slots; slot 0 is the one
        // setData registers through updateRegistration.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and fills a three-slot array, one slot per tagged
        // view. There are no included layouts and no id-only views here.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picImage = (com.velverio.gangfriend.mylibrary.utils.CircleImageView) bindings[1];
        this.picImage.setTag(null);
        this.typeNameText = (android.widget.TextView) bindings[2];
        this.typeNameText.setTag(null);
        setRootTag(root);
        // Invalidating at construction makes the first pass write every view, even before any bean
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2, which lies inside the 0x3 mask in executeBindings,
                // so both views are rewritten on the next pass.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller setting variables
        // generically can tell it was not taken; a wrong object type for the data id fails at the
        // cast.
        boolean variableSet = true;
        // 51 is the variable id of "data"
        if (51 == variableId) {
            setData((com.velverio.gangfriend.bean.ClassifyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@android.support.annotation.Nullable com.velverio.gangfriend.bean.ClassifyBean Data) {
        // updateRegistration moves the observer from the previous bean to this one in slot 0, so
        // later changes reach onFieldChange with localFieldId 0; null only unregisters.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // ORed under the lock because a setter or listener may set bits while executeBindings
            // is reading and clearing them.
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
                // Slot 0 is the bean registered in setData; any other slot number is ignored and
                // reports no change.
                return onChangeData((com.velverio.gangfriend.bean.ClassifyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.velverio.gangfriend.bean.ClassifyBean Data, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True asks for a rebind. A change to a single property returns false below and leaves
            // the views as they are.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a bit set by a setter after this
            // point stays in mDirtyFlags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTypeName = null;
        java.lang.String dataPic = null;
        com.velverio.gangfriend.bean.ClassifyBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean both strings stay null, so the image adapter receives a null
                // path and the text view receives null text.
                if (data != null) {
                    // read data.typeName
                    dataTypeName = data.getTypeName();
                    // read data.pic
                    dataPic = data.getPic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked case: after invalidateAll the flags are 0x2, 0x2 & 0x3 is non-zero, so both
            // views are written. The icon_shop drawable is resolved on every such pass and handed
            // to bindingImg along with the path.
            com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter.bindingImg(this.picImage, dataPic, getDrawableFromResource(this.picImage, R.drawable.icon_shop));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, dataTypeName);
        }
    }
    @android.support.annotation.NonNull
    public static ItemNewHomeClassifyLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemNewHomeClassifyLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout, optionally attaches it to root, and returns
        // the binding for it.
        return (ItemNewHomeClassifyLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_new_home_classify_layout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemNewHomeClassifyLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemNewHomeClassifyLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root receives no layout params from a container; bind
        // then checks the tag.
        return bind(inflater.inflate(R.layout.item_new_home_classify_layout, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemNewHomeClassifyLayoutBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemNewHomeClassifyLayoutBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from item_new_home_classify_layout carries this tag. Any other
        // view, including one whose tag is null, fails here with the actual tag in the message.
        if (!"layout/item_new_home_classify_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewHomeClassifyLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
