/*
 * Binds one message row to a MessageHelpBean and shows only its creation time. setData registers
 * the bean in observable slot 0 and sets bit 0x1; a whole-object change reported by the bean does
 * the same. invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and
 * rewrites tvCreateTime when either bit is set.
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
import android.widget.RelativeLayout;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.MessageHelpBean;
import com.velverio.gangfriend.mylibrary.ui.MyTextview;

import io.rong.imkit.widget.AsyncImageView;

public class ItemHomeCLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AsyncImageView ivImage;
    @NonNull
    public final RelativeLayout rlPoint;
    @NonNull
    public final MyTextview tvText;
    @NonNull
    private final MyTextview tvCreateTime;
    @Nullable
    private MessageHelpBean data;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * 0x1 marks data and 0x2 a full refresh; the constructor's invalidateAll replaces the initial
     * -1 with 0x2.
     */
    private long dirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // views without bindings, mapped to their index in the bindings array
    static {
        viewsWithIds.put(R.id.image, 2);
        viewsWithIds.put(R.id.point, 3);
        viewsWithIds.put(R.id.text, 4);
    }

    public ItemHomeCLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot, which setData uses for the data bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.ivImage = ((AsyncImageView) (bindings[2]));
        this.llRoot = ((LinearLayout) (bindings[0]));
        this.llRoot.setTag(null);
        this.tvCreateTime = ((MyTextview) (bindings[1]));
        this.tvCreateTime.setTag(null);
        this.rlPoint = ((RelativeLayout) (bindings[3]));
        this.tvText = ((MyTextview) (bindings[4]));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 51, the id setData reports through notifyPropertyChanged, returns
        // false.
        if (51 == variableId) {
            setData(((MessageHelpBean) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable MessageHelpBean Data) {
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public MessageHelpBean getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData(((MessageHelpBean) (object)), fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole bean, marks 0x1. A change reported for a single
     * property returns false and does not refresh the row.
     */
    private boolean onChangeData(MessageHelpBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // localize variables for thread safety
        MessageHelpBean data = this.data;
        java.lang.String datacreateTime = null;
        // With null data the text stays null and tvCreateTime is cleared; e.g. after
        // setData(null), bit 0x1 is set, the read is skipped, and setText receives null.
        if ((dirtyFlagsLocal & 0x3L) != 0 && data != null) {
            datacreateTime = data.getCreateTime();
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCreateTime, datacreateTime);
        }
    }
    @NonNull
    public static ItemHomeCLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeCLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeCLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_c_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeCLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeCLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied before binding.
        return bind(inflater.inflate(R.layout.item_home_c_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeCLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeCLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_home_c_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeCLayoutBinding(bindingComponent, view);
    }
}
