/*
 * Wraps the reply row layout, whose root view is itself the TextView replyText, and accepts a
 * ReplyBean under variable id 51. Pending work is tracked as bits in mDirtyFlags: invalidateAll
 * sets 0x2, and a whole-object change event on observable slot 0 sets 0x1. The static inflate and
 * bind methods create instances, and bind requires the layout's root tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velverio.gangfriend.R;

public class ItemReplyLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView replyText;
    // variables
    @Nullable
    private com.velverio.gangfriend.bean.ReplyBean mData;

    public ItemReplyLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // There is one observable slot and one binding entry. bindings[0] is the root, so
        // replyText and the root are the same view.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.replyText = (android.widget.TextView) bindings[0];
        this.replyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 marks the binding as pending until the next
                // executeBindings clears them.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 51 is accepted, and it must be a ReplyBean or the cast throws; every other id
        // returns false.
        if (51 == variableId) {
            setData((com.velverio.gangfriend.bean.ReplyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.velverio.gangfriend.bean.ReplyBean Data) {
        this.mData = Data;
    }
    @Nullable
    public com.velverio.gangfriend.bean.ReplyBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; events for any other slot return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.velverio.gangfriend.bean.ReplyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.velverio.gangfriend.bean.ReplyBean Data, int fieldId) {
        // Field id 0 reports a change to the whole object and sets 0x1; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so hasPendingBindings returns false
        // afterwards until a new bit is set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
	// dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: invalidate all
    */
    @NonNull
    public static ItemReplyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReplyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, 
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The row is inflated without a parent and then checked by bind.
        return bind(inflater.inflate(R.layout.item_reply_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemReplyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReplyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, 
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, the parent supplies the layout parameters, and attachToRoot decides
        // whether the view is added to it.
        return (ItemReplyLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_reply_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReplyLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReplyLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that reports the tag found.
        if (!"layout/item_reply_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReplyLayoutBinding(bindingComponent, view);
    }

}
