/*
 * Binds one VideoInfo object to a linear layout that holds three text views and an image view, and
 * writes the item's title, size and time into the text views. A bitmask in mDirtyFlags records
 * what has changed: setData, or a field-id-0 notification from the bound object, sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes the mask and clears it under the object's lock
 * before it writes to the views. The static inflate and bind factories build an instance from
 * item_video_layout, and bind rejects a view whose tag does not match.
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
import com.velverio.gangfriend.bean.VideoInfo;

public class ItemVideoLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps R.id.image to slot 4, so mapBindings captures the image view even though no
        // expression writes to it.
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView image;
    // variables
    @Nullable
    private VideoInfo mData;
    /**
     * Every bit starts set, and the constructor's invalidateAll then overwrites the mask with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    public ItemVideoLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Returns five slots: index 0 is the container, 1 to 3 are the text views and 4 is the
        // image found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // The tags on bound views only mark them for mapBindings, so each one is cleared once the
        // view is captured.
        this.container.setTag(null);
        this.image = (ImageView) bindings[4];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views are filled before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with 0x2;
                // executeBindings' 0x3 mask still treats that as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero bit means a change that executeBindings has not yet consumed.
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
            setData((VideoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable VideoInfo Data) {
        // Registers listener slot 0 on the new object, replacing whatever was there, so its change
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public VideoInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((VideoInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VideoInfo Data, int fieldId) {
        // Only field id 0 marks the data dirty; a notification under any other id returns false
        // and leaves the views unchanged.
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
            // The snapshot and the reset happen under the lock, so a change that arrives during
            // the bind sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataSize = null;
        java.lang.String dataTime = null;
        VideoInfo data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the getters are skipped. For example, after setData(null) the
                // flags are 0x1, and 0x1 & 0x3 is non-zero, so all three text views receive null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.size
                    dataSize = data.getSize();
                    // read data.time
                    dataTime = data.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataSize);
            TextViewBindingAdapter.setText(this.mboundView3, dataTime);
        }
    }
    @NonNull
    public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and constructs this binding, attaching it to root
        // only when attachToRoot is true.
        return (ItemVideoLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_video_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the result through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.item_video_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemVideoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check stops a view from another layout reaching the constructor, whose casts
        // assume this layout's views.
        if (!"layout/item_video_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
