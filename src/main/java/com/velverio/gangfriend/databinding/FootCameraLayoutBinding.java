/*
 * Connects the foot_camera_layout view tree to an AssessPresenter, so that taps on the root
 * RelativeLayout reach the presenter's onClick. A caller gets an instance through inflate or bind
 * and passes the presenter through setP or setVariable. The base ViewDataBinding later calls
 * executeBindings, which reads the pending bits in mDirtyFlags and attaches or clears the click
 * listener. The setters and executeBindings share state only through mDirtyFlags, and every access
 * to it is synchronized on the binding. The nested OnClickHandler is created once per binding,
 * reused on each rebind, and forwards every click to the stored presenter.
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
import com.velverio.gangfriend.home_e.presenter.AssessPresenter;
import com.velverio.gangfriend.home_e.viewmodel.RatingVM;

public class FootCameraLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout root;
    @Nullable
    private RatingVM model;
    @Nullable
    private AssessPresenter presenter;
    private OnClickHandler clickHandler;
    /**
     * Pending-change bits: 1 is a model field change, 2 is a new presenter and 4 is a full
     * invalidation. executeBindings reads and clears all of them in one step.
     */
    private long mDirtyFlags;

    public FootCameraLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that this binding watches one observable local field, the one
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // mapBindings walks the tree under root and returns the views it finds in an array of size
        // 1. With no includes and no id map, only slot 0, the root layout, is filled.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked, now that mapping is done.
        this.root.setTag((Object) null);
        this.setRootTag(root);
        // Makes the first executeBindings run with bit 4 set, so the click listener is applied
        // even before any presenter is given.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already passes the mask 6 tested in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a variable id to its typed setter. Ids this layout does not declare return false, so
     * the caller can tell the variable was ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 109:
                this.setModel((RatingVM) variable);
                return true;
            case 131:
                this.setP((AssessPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(@Nullable RatingVM Model) {
        this.model = Model;
    }

    @Nullable
    public RatingVM getModel() {
        return this.model;
    }

    /**
     * Stores the presenter, marks bit 2 and requests a rebind. The root's listener does not change
     * until executeBindings runs.
     */
    public void setP(@Nullable AssessPresenter P) {
        this.presenter = P;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public AssessPresenter getP() {
        return this.presenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((RatingVM) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, the signal that any property of the model changed, sets bit 1. Other ids
     * return false and mark nothing.
     */
    private boolean onChangeModel(RatingVM Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so changes that arrive while views
            // update set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AssessPresenter p = this.presenter;
        FootCameraLayoutBinding.OnClickHandler pAndroidViewViewOnClickAndroidViewViewOnClickListener = null;
        // Mask 6 is bit 2 or bit 4. After invalidateAll the flags are 4, and 4 & 6 = 4, so this
        // runs; a lone model change gives 1 & 6 = 0 and leaves the listener as it was.
        if ((dirtyFlags & 6L) != 0L && p != null) {
            if (this.clickHandler == null) {
                this.clickHandler = new FootCameraLayoutBinding.OnClickHandler();
            }

            pAndroidViewViewOnClickAndroidViewViewOnClickListener = this.clickHandler.setPresenter(p);
        }

        // When the presenter is null the local stays null, so this call removes any earlier
        // listener from the root.
        if ((dirtyFlags & 6L) != 0L) {
            this.root.setOnClickListener(pAndroidViewViewOnClickAndroidViewViewOnClickListener);
        }

    }

    @NonNull
    public static FootCameraLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootCameraLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FootCameraLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.foot_camera_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootCameraLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.foot_camera_layout, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FootCameraLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootCameraLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted; any other tag,
        // including none, throws.
        if (!"layout/foot_camera_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FootCameraLayoutBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public static class OnClickHandler implements View.OnClickListener {
        private AssessPresenter presenter;

        public OnClickHandler() {
        }

        public FootCameraLayoutBinding.OnClickHandler setPresenter(AssessPresenter value) {
            this.presenter = value;
            // Returning null for a null presenter lets executeBindings pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.presenter.onClick(view);
        }
    }
}
