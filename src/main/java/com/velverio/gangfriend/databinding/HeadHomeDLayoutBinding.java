/*
 * Binds a header layout to a ChatSearchModel and a FriendPresenter. Clicks on four LinearLayouts
 * go to the presenter, and a RelativeLayout is shown or hidden by the model's sortType. Setters
 * and model notifications OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits and updates only the views their masks cover.
 * Because the model is observed and the presenter is not, a sortType change alone updates the
 * visibility, while a new presenter must come through setP.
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
import android.widget.RelativeLayout;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_d.model.ChatSearchModel;
import com.velverio.gangfriend.home_d.presenter.FriendPresenter;

public class HeadHomeDLayoutBinding extends ViewDataBinding {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all six bound views are found through their binding tags,
     * which the constructor then clears.
     */
    @Nullable
    private final static SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout badgeLayout;
    @Nullable
    private ChatSearchModel model;
    @Nullable
    private FriendPresenter presenter;
    // callbacks
    private HomeClickHandler clickHandler;
    /**
     * Pending change bits, with meanings in the flag mapping after HomeClickHandler. The field is
     * all ones until the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;

    public HeadHomeDLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, local field id 0, which setModel uses for the model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.firstLayout = (LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[3];
        this.secondLayout.setTag(null);
        this.thirdLayout = (LinearLayout) bindings[5];
        this.thirdLayout.setTag(null);
        this.fourthLayout = (LinearLayout) bindings[4];
        this.fourthLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeLayout = (RelativeLayout) bindings[2];
        this.badgeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 is the "null" flag. Both masks in executeBindings (0xd and 0xa) include 0x8,
            // so this forces every view update on the next pass.
            dirtyFlags = 0x8L;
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
        // Only ids 109 and 131 are accepted, for model and presenter; this layout has no other
        // variable, so any other id returns false.
        if (109 == variableId) {
            setModel((ChatSearchModel) variable);
        } else if (131 == variableId) {
            setP((FriendPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ChatSearchModel model) {
        // Moves the change listener to the new model, so later sortType changes arrive through
        // onFieldChange.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public ChatSearchModel getModel() {
        return model;
    }

    public void setP(@Nullable FriendPresenter presenter) {
        // The presenter is not observed, so only this setter (bit 1) or invalidateAll rebinds the
        // click listeners.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public FriendPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ChatSearchModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ChatSearchModel Model, int fieldId) {
        // Field id 0 is a change of the whole model.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under the lock, so bits set by a concurrent change are kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelSortType = 0;
        int modelSortTypeIntVieweGONEVIEWVISIBLE = 0;
        boolean modelSortTypeInt0 = false;
        ChatSearchModel model = this.model;
        FriendPresenter presenter = this.presenter;
        HomeClickHandler presenterClickHandler = null;

        // 0xd joins the model, sortType and invalidate bits.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                // A null model reads as sortType 0.
                if (model != null) {
                    // read model.sortType
                    modelSortType = model.getSortType();
                }


                // read (model.sortType) == (0)
                modelSortTypeInt0 = (modelSortType) == (0);
                // Bits 4 and 5 are set only in this local copy to record which branch of the
                // sortType test applies; the field is not changed.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (modelSortTypeInt0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read (model.sortType) == (0) ? View.GONE : View.VISIBLE
                modelSortTypeIntVieweGONEVIEWVISIBLE = ((modelSortType) == (0)) ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // A null presenter leaves the handler null, so all four layouts lose their click
            // listeners.
            if (presenter != null) {
                // read (presenter)::onClick
                if (clickHandler == null) {
                    // One handler is kept across passes, and only its target presenter changes.
                    presenterClickHandler = (clickHandler = new HomeClickHandler());
                    presenterClickHandler = presenterClickHandler.setValue(presenter);
                } else {
                    presenterClickHandler = clickHandler.setValue(presenter);
                }
            }
        }
        // All four layouts share one listener, and the presenter's onClick receives the clicked
        // view to tell them apart.
        if ((dirtyFlags & 0xaL) != 0) {
            this.firstLayout.setOnClickListener(presenterClickHandler);
            this.secondLayout.setOnClickListener(presenterClickHandler);
            this.thirdLayout.setOnClickListener(presenterClickHandler);
            this.fourthLayout.setOnClickListener(presenterClickHandler);
        }
        // sortType 0, which includes a null model, gives GONE and frees the badge's space. Any
        // other value, such as 3, gives VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.badgeLayout.setVisibility(modelSortTypeIntVieweGONEVIEWVISIBLE);
        }
    }

    // Listener Stub Implementations
    public static class HomeClickHandler implements android.view.View.OnClickListener {
        private FriendPresenter value;

        public HomeClickHandler setValue(FriendPresenter value) {
            this.value = value;
            // For a null presenter, returns null so no listener is installed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // flag mapping
    // flag 0: model
    // flag 1: presenter
    // flag 2: model.sortType
    // flag 3: null
    // flag 4: (model.sortType) == (0) ? View.GONE : View.VISIBLE
    // flag 5: (model.sortType) == (0) ? View.GONE : View.VISIBLE

    @NonNull
    public static HeadHomeDLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadHomeDLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeadHomeDLayoutBinding) DataBindingUtil.<HeadHomeDLayoutBinding>inflate(inflater, R.layout.head_home_d_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadHomeDLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadHomeDLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.head_home_d_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HeadHomeDLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadHomeDLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the tag found when the view is not the root of this
        // layout.
        if (!"layout/head_home_d_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadHomeDLayoutBinding(bindingComponent, view);
    }

}
