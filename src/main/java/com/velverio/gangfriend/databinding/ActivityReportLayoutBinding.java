/*
 * Wraps the activity_report_layout view tree for an activity. The static inflate and bind methods
 * check the root view's layout tag and then build an instance. The constructor caches the root
 * LinearLayout and schedules a first bind. The model and presenter are kept as plain references
 * that executeBindings never reads, so a binding pass only clears the pending dirty bits and
 * writes nothing to any view. onFieldChange handles only local field 0, setting bit 0x1 when that
 * observable reports a change to all of its properties.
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

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_b.model.ReportModel;
import com.velverio.gangfriend.home_b.presenter.ReportPresenter;

public class ActivityReportLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings is true from the moment the object exists;
     * the constructor's invalidateAll then overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private ReportModel model;
    @Nullable
    private ReportPresenter presenter;


    public ActivityReportLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Only one view is mapped, index 0, the root LinearLayout; both static tables are null
        // because no view is looked up by id or through an included layout.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        // The root layout's tag is cleared after mapping, and setRootTag then attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the same lock the setters use, so a bit set by
        // another thread during the pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    // 109 and 131 are the BR ids of the "model" and "p" variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 109 or 131 returns false. A value of the wrong type for a known id
        // fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (109 == variableId) {
            setModel((ReportModel) variable);
        }
        else if (131 == variableId) {
            setP((ReportPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested.
     */
    public void setModel(@Nullable ReportModel Model) {
        this.model = Model;
    }
    @Nullable
    public ReportModel getModel() {
        return model;
    }
    /**
     * As with setModel, the presenter is stored without scheduling a rebind.
     */
    public void setP(@Nullable ReportPresenter P) {
        this.presenter = P;
    }
    @Nullable
    public ReportPresenter getP() {
        return presenter;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ReportModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ReportModel Model, int fieldId) {
        // Any other field id returns false, which reports that nothing bound here changed.
        if (fieldId == com.velverio.gangfriend.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReportLayoutBinding)DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.activity_report_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // check still applies.
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.activity_report_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReportLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag. A view from another layout, or one with no
        // tag, throws a RuntimeException that includes the tag it found.
        if (!"layout/activity_report_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReportLayoutBinding(bindingComponent, view);
    }
}
