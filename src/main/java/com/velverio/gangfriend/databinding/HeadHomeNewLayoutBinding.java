/*
 * Holds typed references to a header layout's banner, toolLayout, image and RecyclerView, all
 * found by id, and accepts a SeekerViewModel and a HomeNewPresenter as variables. None of the
 * views takes its value from these variables: the setters only store references, and
 * executeBindings only takes and clears the dirty flags. The views are public fields that callers
 * work with directly. The static inflate and bind methods build an instance after checking the
 * root tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_a.presenter.HomeNewPresenter;
import com.velverio.gangfriend.home_a.viewmodel.SeekerViewModel;
import com.youth.banner.Banner;

public class HeadHomeNewLayoutBinding extends ViewDataBinding {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four ids fill slots 1 to 4 of the bindings array, and slot 0 holds the tagged
        // root.
        sViewsWithIds.put(R.id.tool_layout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.image_b, 3);
        sViewsWithIds.put(R.id.homeModelRecycler, 4);
    }

    @NonNull
    public final Banner banner;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout toolLayout;
    @Nullable
    private SeekerViewModel model;
    @Nullable
    private HomeNewPresenter presenter;
    /**
     * All ones until the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1L;

    public HeadHomeNewLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Five slots: the root plus the four views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[2];
        this.modelRecycler = (RecyclerView) bindings[4];
        this.imageB = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared here; the id-mapped views are not touched.
        this.rootLayout.setTag(null);
        this.toolLayout = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Declared after the constructor but still assigned in it, as Java requires for final fields.
     */
    @NonNull
    public final RecyclerView modelRecycler;
    @NonNull
    public final ImageView imageB;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the "null" flag in the mapping. It keeps hasPendingBindings true until
            // executeBindings clears it.
            dirtyFlags = 0x4L;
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
        // Ids 109 and 131 route to setModel and setP, and other ids return false.
        if (109 == variableId) {
            setModel((SeekerViewModel) variable);
        } else if (131 == variableId) {
            setP((com.velverio.gangfriend.home_a.presenter.HomeNewPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable SeekerViewModel model) {
        // Only stores the reference. No listener is registered, no dirty bit is set and no rebind
        // is requested, so a new model changes no view.
        this.model = model;
    }

    @Nullable
    public SeekerViewModel getModel() {
        return model;
    }

    public void setP(@Nullable HomeNewPresenter presenter) {
        // The presenter is also only stored, with no rebind.
        this.presenter = presenter;
    }

    @Nullable
    public HomeNewPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((SeekerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(SeekerViewModel Model, int fieldId) {
        // Field id 0 would mark bit 0 on a whole-model change. setModel here does not call
        // updateRegistration, so nothing in this class feeds this path.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock. No view is written, so a pass only resets
            // the pending state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // flag mapping
    // flag 0: model
    // flag 2: null

    @NonNull
    public static HeadHomeNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadHomeNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeadHomeNewLayoutBinding) DataBindingUtil.<HeadHomeNewLayoutBinding>inflate(inflater, R.layout.head_home_new_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadHomeNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadHomeNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_home_new_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HeadHomeNewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadHomeNewLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/head_home_new_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadHomeNewLayoutBinding(bindingComponent, view);
    }
}
