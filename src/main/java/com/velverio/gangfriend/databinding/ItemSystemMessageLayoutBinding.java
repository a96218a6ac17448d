/*
 * Binds a RelativeLayout row to a nullable SystemMessageBean and copies the bean's title and
 * publish time into two TextViews. setData registers a listener on the bean, stores it and sets
 * dirty bit 0x1. After that, a whole-object change notification from the bean arrives through
 * onFieldChange and onChangeData and sets the same bit. invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and rewrites both texts if either bit
 * was set. The static inflate and bind methods end in the constructor, which maps the views and
 * schedules the first bind.
 */
package com.velverio.gangfriend.databinding;

import android.view.View;

import com.velverio.gangfriend.R;

public class ItemSystemMessageLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.itemLayout, 3);
        viewsWithIds.put(R.id.content, 4);
    }
    @android.support.annotation.NonNull
    public final android.widget.TextView contentText;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout itemLayout;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView titleText;
    @android.support.annotation.NonNull
    private final android.widget.TextView publishTimeText;
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.SystemMessageBean data;

    public ItemSystemMessageLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observed-field slot, and setData registers the bean as local field 0
        // in that slot.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.contentText = (android.widget.TextView) bindings[4];
        this.itemLayout = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the views found through tags have their tags cleared; the two views found by id
        // keep theirs.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.publishTimeText = (android.widget.TextView) bindings[2];
        this.publishTimeText.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 makes the first bind run with a null bean, which leaves both texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so it replaces any pending 0x1 bit; the 0x3 mask treats
                // the two bits alike.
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
        boolean variableSet = true;
        // 51 is the generated id of the "data" variable
        if (51 == variableId) {
            setData((com.velverio.gangfriend.bean.SystemMessageBean) variable);
        }
        else {
            // Any id other than 51 is refused and the variable is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@android.support.annotation.Nullable com.velverio.gangfriend.bean.SystemMessageBean Data) {
        // Registering before the field is stored lets the listener follow the new bean. Passing
        // null only removes the registration.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.SystemMessageBean getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the bean, is observed; any other id reports no change.
            case 0 :
                return onChangeData((com.velverio.gangfriend.bean.SystemMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.velverio.gangfriend.bean.SystemMessageBean Data, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole object marks the row dirty. Notifications for single
            // properties return false and do not trigger a rebind.
            case com.velverio.gangfriend.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags while holding the lock means a bit set by a concurrent setData or
            // bean change triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.velverio.gangfriend.bean.SystemMessageBean data = this.data;
        java.lang.String dataPublishTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so the title and publish time are cleared
                // rather than keeping the values from the previous bean.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.publishTime
                    dataPublishTime = data.getPublishTime();
                }
        }
        // Example: after a bean change the flags are 0x1 and 0x1 & 0x3 = 1, so the texts are
        // rewritten. The content text is not touched in this method.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeText, dataPublishTime);
        }
    }

    @android.support.annotation.NonNull
    public static ItemSystemMessageLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemSystemMessageLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSystemMessageLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_system_message_layout, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemSystemMessageLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemSystemMessageLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated unattached and then passes through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.item_system_message_layout, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemSystemMessageLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemSystemMessageLayoutBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Views from other layouts throw a RuntimeException
        // that shows the tag found.
        if (!"layout/item_system_message_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSystemMessageLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
