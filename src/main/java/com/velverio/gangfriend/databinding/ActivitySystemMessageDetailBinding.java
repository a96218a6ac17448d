/*
 * Binds the activity_system_message_detail layout to one SystemMessageBean, filling the title and
 * publish-time text views from it. setData and change notifications from the bean set dirty bits,
 * and executeBindings reads both strings again and writes them whenever the data bit (0x1) or the
 * full-rebind bit (0x2) is set. tvContent is found by id only and gets no binding, so its text is
 * left for the caller to set through the public field.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.SystemMessageBean;

public class ActivitySystemMessageDetailBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // R.id.content has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.content, 3);
    }

    @NonNull
    public final TextView tvContent;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvPublishTime;
    /**
     * Observed through local field slot 0 once set.
     */
    @Nullable
    private SystemMessageBean data;

    public ActivitySystemMessageDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field slot for the observed data bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Found by id, so its tag is left as it is, unlike the three tagged views below.
        this.tvContent = (TextView) bindings[3];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvPublishTime = (TextView) bindings[2];
        this.tvPublishTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; together with the data bit it forms the 0x3 mask used in
            // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Takes only the data variable id; any other id returns false and leaves the binding
        // unchanged.
        if (51 == variableId) {
            setData((SystemMessageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable SystemMessageBean data) {
        // Moves the slot 0 observer from the previous bean to this one, so notifications from a
        // replaced bean stop driving this view.
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        // Schedules the pass instead of running it, so several setters in a row cost one rebind.
        super.requestRebind();
    }

    @Nullable
    public SystemMessageBean getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((SystemMessageBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the id sent when every property is notified, marks the data dirty; a
     * notification for one property returns false and leaves the views unchanged until the next
     * full notify or setData.
     */
    private boolean onChangeData(SystemMessageBean Data, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits in one locked step, so a change arriving while the pass
            // runs triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataPublishTime = null;
        java.lang.String dataTitle = null;
        SystemMessageBean data = this.data;

        // With no bean set both strings stay null, which clears the title and time views.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.title
                dataTitle = ( data != null) ? data.getTitle() : null;
                // read data.publishTime
                dataPublishTime = ( data != null) ? data.getPublishTime() : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views are written together because they share the same 0x3 mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, dataPublishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
    @NonNull
    public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable
                                                         DataBindingComponent bindingComponent) {
        return (ActivitySystemMessageDetailBinding)DataBindingUtil
                .inflate(inflater, R.layout.activity_system_message_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable
                                                         DataBindingComponent bindingComponent) {
     // Inflates without a parent, so the view comes back unattached.
     return bind(inflater.inflate(R.layout.activity_system_message_detail, null, false), bindingComponent);
                    }

    @NonNull
    public static ActivitySystemMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemMessageDetailBinding bind(@NonNull View view,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag throws, naming the tag it had.
        if (!"layout/activity_system_message_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivitySystemMessageDetailBinding(bindingComponent, view);
    }
}
