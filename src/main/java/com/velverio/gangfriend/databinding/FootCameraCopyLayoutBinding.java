/*
 * Binds foot_camera_copy_layout, whose only bound view is its RelativeLayout root, to a
 * HomeFilterViewModel and a PublishTeamPresenter. The model's page size decides whether the root
 * is shown, and clicks on the root reach the presenter through a reused CameraCopyClickListener.
 * setModel registers the model, so a change reported with field id 0 or 138 rebinds the
 * visibility, while setP only swaps the click target. executeBindings chooses its work from the
 * dirty bits: 0x1 for the model, 0x2 for the presenter, 0x4 for field 138 and 0x8 for a full
 * refresh.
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
import android.widget.RelativeLayout;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.presenter.PublishTeamPresenter;
import com.velverio.gangfriend.home_e.viewmodel.HomeFilterViewModel;

public class FootCameraCopyLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @Nullable
    private HomeFilterViewModel mModel;
    @Nullable
    private PublishTeamPresenter mPresenter;
    @NonNull
    public final RelativeLayout root;
    /**
     * Created on the first pass that has a presenter and reused on later passes.
     */
    private CameraCopyClickListener mClickListener;

    public FootCameraCopyLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, which the model takes through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of both masks, 0xd and 0xa, so a full refresh sets both the visibility
            // and the click listener.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 109 goes to setModel and 131 to setP; any other id returns false.
        if (109 == variableId) {
            setModel((HomeFilterViewModel) variable);
        }
        else if (131 == variableId) {
            setP((PublishTeamPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HomeFilterViewModel Model) {
        // Registers the model in slot 0 so its notifications arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public HomeFilterViewModel getModel() {
        return mModel;
    }
    public void setP(@Nullable PublishTeamPresenter Presenter) {
        // The presenter is not registered; only a new setP call rebinds the listener.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public PublishTeamPresenter getP() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the model, is observed; other slots return false.
                return onChangeModel((HomeFilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HomeFilterViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 138) {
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
        synchronized(this) {
            // Taking and clearing together means changes made during this pass go to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraCopyClickListener presenterClickListener = null;
        HomeFilterViewModel model = mModel;
        PublishTeamPresenter presenter = mPresenter;
        int rootVisibility = View.VISIBLE;

        // 0xd combines 0x1, 0x4 and 0x8: a new model, field 138, or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
                // A null model counts as page size 0. A size of 7 keeps the root visible, and 8
                // gives GONE.
                boolean modelPageSizeOver7 = (model != null ? model.getPageSize() : 0) > 7;
                if ((dirtyFlags & 0xdL) != 0) {
                        if (modelPageSizeOver7) {
                                // 0x20 and 0x10 are set only in the local copy, not in
                                // mDirtyFlags.
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                // hidden once more than seven are present
                if (modelPageSizeOver7) {
                        rootVisibility = View.GONE;
                }
        }
        // A null presenter leaves the listener null, so the root's click listener is removed
        // below.
        if ((dirtyFlags & 0xaL) != 0 && presenter != null) {
                presenterClickListener = (((mClickListener == null) ? (mClickListener = new CameraCopyClickListener()) : mClickListener)).setValue(presenter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Written each time its mask is dirty, so a page size that drops back to 7 or less
                // restores the VISIBLE default.
                this.root.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.root.setOnClickListener(presenterClickListener);
        }
    }
    @NonNull
    public static FootCameraCopyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootCameraCopyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for it.
        return (FootCameraCopyLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.foot_camera_copy_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FootCameraCopyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootCameraCopyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind.
        return bind(inflater.inflate(R.layout.foot_camera_copy_layout, null, false), bindingComponent);
    }
    @NonNull
    public static FootCameraCopyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootCameraCopyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker, including none, throws a RuntimeException.
        if (!"layout/foot_camera_copy_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootCameraCopyLayoutBinding(bindingComponent, view);
    }
    /**
     * Wraps a presenter as a click listener; setValue returns null instead of this when given a
     * null presenter.
     */
    public static class CameraCopyClickListener implements android.view.View.OnClickListener{
        private PublishTeamPresenter value;
        public CameraCopyClickListener setValue(PublishTeamPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked root view to the presenter set by the last setValue.
            this.value.onClick(arg0); 
        }
    }
}
