/*
 * Shows a MoodBean as an image and a MyTextview title inside rootLayout. Setting data or receiving
 * a field change event sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * refreshes only the view whose mask matches, so a change reported for one field does not reload
 * the other view. The inflate and bind factories build the binding only on a root tagged for
 * item_mood_layout.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.MoodBean;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;
import com.velverio.gangfriend.mylibrary.ui.MyTextview;

public class ItemMoodLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final MyTextview mboundView2;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    private MoodBean mData;
    /**
     * Bits: 0x1 data replaced, 0x2 data field 81 changed, 0x4 data field 192 changed, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemMoodLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 3 bound views are read from their slots; no id-only views exist because sViewsWithIds is
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MyTextview) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both view masks, 0xb and 0xd, so a full invalidation fills both the image
            // and the title.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 51 returns false; a non-MoodBean value for id 51 fails the cast.
        if (51 == variableId) {
            setData((MoodBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable MoodBean Data) {
        // Points slot 0 at the new MoodBean so its change events reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public MoodBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((MoodBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(MoodBean Data, int fieldId) {
        // A whole-bean change sets 0x1, which both masks include. Fields 81 and 192 each set a bit
        // that only one mask reads, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 81) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 192) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataIcon = null;
        MoodBean data = mData;
        String dataTitle = null;

        // 0xf is the union of the two view masks.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb covers invalidation, a replaced data object, or a field 81 change. For
                // example, an event for field 81 leaves dirtyFlags at 0x2; 0x2 & 0xb is nonzero
                // while 0x2 & 0xd is zero, so only the icon is read and only the image is rebound.
                if ((dirtyFlags & 0xbL) != 0 && data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                }
                // 0xd covers invalidation, a replaced data object, or a field 192 change; null
                // data clears the title to null.
                if ((dirtyFlags & 0xdL) != 0) {



                            if (data != null) {
                                // read data.title
                                dataTitle = data.getTitle();
                            }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // icon_dialog_a is passed to the adapter along with the icon url, which is null when
            // data is null.
            Drawable drawableMboundView1Drawable0 = getDrawableFromResource(mboundView1, R.drawable.icon_dialog_a);

            ImageBindingAdapter.bindingImg(this.mboundView1, dataIcon, drawableMboundView1Drawable0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
    }

    @NonNull
    public static ItemMoodLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMoodLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMoodLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_mood_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMoodLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_mood_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMoodLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMoodLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, raises
        // RuntimeException.
        if (!"layout/item_mood_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMoodLayoutBinding(bindingComponent, view);
    }
}
