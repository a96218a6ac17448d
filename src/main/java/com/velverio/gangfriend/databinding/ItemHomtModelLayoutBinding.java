/*
 * Binds a home model item view to a HomeTabBean by copying its title, desc and people strings into
 * three text views. One observed object is kept in slot 0. setData registers it and sets bit 0x1,
 * a bean notice with field id 0 sets the same bit, and invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock, and any remaining bit refreshes all three texts
 * together. inflate and bind check the root view's tag before the constructor maps six views.
 */
package com.velverio.gangfriend.databinding;

import com.velverio.gangfriend.R;

public class ItemHomtModelLayoutBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // image and home_image_d are found by id at indices 4 and 5. They receive no data, are
        // exposed as public fields, and keep their tags.
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.home_image_d, 5);
    }
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout imageContainerLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageView;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    private final com.velverio.gangfriend.mylibrary.ui.MyTextview titleTextView;
    @android.support.annotation.NonNull
    private final com.velverio.gangfriend.mylibrary.ui.MyTextview descTextView;
    @android.support.annotation.NonNull
    private final com.velverio.gangfriend.mylibrary.ui.MyTextview peopleTextView;
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.HomeTabBean mData;
    // dirty bits: 0x1 data, 0x2 rebind all
    private long mDirtyFlags = -1L;

    public ItemHomtModelLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // The 1 passed to super is the number of observed slots, matching slot 0 used in setData
        // and onFieldChange.
        super(bindingComponent, root, 1);
        // Maps 6 views: index 0 is the root layout and 1 to 3 are the title, desc and people
        // texts, which get their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageContainerLayout = (android.widget.LinearLayout) bindings[5];
        this.imageView = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView = (com.velverio.gangfriend.mylibrary.ui.MyTextview) bindings[1];
        this.titleTextView.setTag(null);
        this.descTextView = (com.velverio.gangfriend.mylibrary.ui.MyTextview) bindings[2];
        this.descTextView.setTag(null);
        this.peopleTextView = (com.velverio.gangfriend.mylibrary.ui.MyTextview) bindings[3];
        this.peopleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it; since both masks in executeBindings are 0x3, that
            // single bit forces a full refresh.
            mDirtyFlags = 0x2L;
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
        // Only id 51 is handled, and the value is cast to HomeTabBean; any other id returns false
        // and leaves the binding unchanged.
        if (51 == variableId) {
            setData((com.velverio.gangfriend.bean.HomeTabBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@android.support.annotation.Nullable com.velverio.gangfriend.bean.HomeTabBean data) {
        // Moves slot 0 to the new bean, so a replaced bean's notices no longer trigger rebinds
        // here.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.HomeTabBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.velverio.gangfriend.bean.HomeTabBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.velverio.gangfriend.bean.HomeTabBean data, int fieldId) {
        // Only field id 0 marks the bean dirty; notices for any other field id return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits inside the lock, so a change made during this pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPeople = null;
        java.lang.String dataTitle = null;
        java.lang.String dataDesc = null;
        com.velverio.gangfriend.bean.HomeTabBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean all three strings stay null, and the texts are set to null
                // below.
                if (data != null) {
                    // read data.people
                    dataPeople = data.getPeople();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.desc
                    dataDesc = data.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three texts share one mask because this layout tracks only one data bit, so they
            // are always refreshed together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descTextView, dataDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peopleTextView, dataPeople);
        }
    }
    @android.support.annotation.NonNull
    public static ItemHomtModelLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemHomtModelLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with this item layout id; the returned binding is cast
        // to this class.
        return (ItemHomtModelLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_homt_model_layout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemHomtModelLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemHomtModelLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then calls bind, so the tag check runs
        // on this path as well.
        return bind(inflater.inflate(R.layout.item_homt_model_layout, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemHomtModelLayoutBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemHomtModelLayoutBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/item_homt_model_layout_0".equals(view.getTag())) {
            // Any view whose tag is not exactly the layout string above, including one with no
            // tag, throws here before any mapping happens.
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomtModelLayoutBinding(bindingComponent, view);
    }
}
