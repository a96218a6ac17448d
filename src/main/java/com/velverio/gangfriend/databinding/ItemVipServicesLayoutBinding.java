/*
 * Binds one VipServicesBean to a linear layout that holds an icon image view and a title text
 * view. setData, and a field-id-0 notification from the bean, set bit 0x1 of mDirtyFlags, and
 * invalidateAll sets 0x2. executeBindings consumes the mask under the lock. It passes the icon
 * value and the icon_vip_a drawable to ImageBindingAdapter.bindingImg, then sets the title text.
 * The inflate and bind factories build it from item_vip_services_layout after checking the root
 * tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.VipServicesBean;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ItemVipServicesLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout root;
    // variables
    @Nullable
    private VipServicesBean mData;
    /**
     * Every bit starts set, and the constructor's invalidateAll then replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    public ItemVipServicesLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The three slots are 0 for the layout, 1 for the image and 2 for the text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Inside the constructor the parameter root shadows this field, so this.root is the slot-0
        // view, while setRootTag below receives the parameter.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside executeBindings' 0x3 mask, so a full invalidation rebinds both
                // views.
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
        // Only variable id 51 is accepted; any other id returns false and the value is ignored.
        if (51 == variableId) {
            setData((VipServicesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable VipServicesBean Data) {
        // Registers listener slot 0 on the new bean, replacing the earlier one, so its
        // notifications arrive as localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public VipServicesBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((VipServicesBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VipServicesBean Data, int fieldId) {
        // Only field id 0 marks the data dirty; a notification under any other id returns false
        // without a rebind.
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
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a change made during this bind sets
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataIcon = null;
        VipServicesBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both the title and the icon stay null, and they are still passed
                // to the views below.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is fetched from resources on every pass that meets the mask, whatever
            // the icon value is.
            ImageBindingAdapter.bindingImg(this.mboundView1, dataIcon, getDrawableFromResource(mboundView1, R.drawable.icon_vip_a));
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
    }
    @NonNull
    public static ItemVipServicesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVipServicesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemVipServicesLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_vip_services_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVipServicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVipServicesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check before constructing.
        return bind(inflater.inflate(R.layout.item_vip_services_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemVipServicesLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVipServicesLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check stops a view from another layout reaching the constructor's casts.
        if (!"layout/item_vip_services_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVipServicesLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
