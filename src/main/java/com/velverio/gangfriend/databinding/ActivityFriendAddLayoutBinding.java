/*
 * Binds the friend-add layout to a FriendAddModel and a FriendAddPresenter. The model's total
 * decides which of two tab labels is drawn white, and the presenter handles clicks on both labels.
 * The setters and the model's property callback OR bits into dirtyFlags under the object's lock
 * and request a rebind. executeBindings copies and clears the mask, then updates only the views
 * the set bits cover. Construction maps the tree into the view fields and marks the whole binding
 * dirty, so the first pass fills every view.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_d.model.FriendAddModel;
import com.velverio.gangfriend.home_d.presenter.FriendAddPresenter;

public class ActivityFriendAddLayoutBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 are views found by id. Slots 0 to 2 are found through tags, which the
     * constructor clears after lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.leftBack, 4);
        sViewsWithIds.put(R.id.common_button, 5);
        sViewsWithIds.put(R.id.right_image_button, 6);
        sViewsWithIds.put(R.id.frame_layout, 7);
    }

    @NonNull
    public final android.widget.Button commonButton;

    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageButton backButton;
    // variables
    private FriendAddPresenterFriendAddPresenterSwitchTabTwoAndroidViewViewOnClickListener presenterListener;
    /**
     * The root of the layout, at slot 0; unlike the other views it is private.
     */
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.TextView leftTextView;
    @NonNull
    public final android.widget.ImageButton rightImageButton;
    @Nullable
    private FriendAddModel model;
    @NonNull
    public final android.widget.TextView rightTextView;
    @Nullable
    private FriendAddPresenter presenter;
    // runtime
    private long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout titleBar;

    /**
     * The 1 passed to super counts the single observed field, the model in slot 0. mapBindings
     * fills an 8-slot array whose indices must match sViewsWithIds and the layout's tags.
     * invalidateAll runs last so that the first pass sees fully mapped fields.
     */
    public ActivityFriendAddLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.commonButton = (android.widget.Button) bindings[5];
        this.leftTextView = (android.widget.TextView) bindings[1];
        this.leftTextView.setTag(null);
        this.rightTextView = (android.widget.TextView) bindings[2];
        this.rightTextView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[7];
        this.backButton = (android.widget.ImageButton) bindings[4];
        this.bottomLayout = (android.widget.LinearLayout) bindings[0];
        this.bottomLayout.setTag(null);
        this.rightImageButton = (android.widget.ImageButton) bindings[6];
        this.titleBar = (RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8, the full-invalidation bit that both masks in executeBindings include, so the
     * next pass rewrites the colors and the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings resets the mask to 0 when it takes its copy.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 109 and 131 are the ids of the "model" and "p" layout variables
    @Override
    public boolean setVariable(int variableId
            , @Nullable Object variable) {
        // An unknown id returns false; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (109 == variableId) {
            setModel((FriendAddModel) variable);
        } else if (131 == variableId) {
            setP((FriendAddPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the property listener to the new model, or drops it for
     * null, so later changes arrive in onFieldChange with slot 0. Bit 0x1 makes the next pass
     * reread total.
     */
    public void setModel(@Nullable FriendAddModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public FriendAddModel getModel() {
        return model;
    }

    /**
     * The presenter is not observed; bit 0x2 only refreshes the click listeners.
     */
    public void setP(@Nullable FriendAddPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public FriendAddPresenter getP() {
        return presenter;
    }

    /**
     * Slot 0 is the only registered field; changes from any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((FriendAddModel) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that all properties of the model changed
    private boolean onChangeModel(FriendAddModel Model, int fieldId) {
        // Only property id 199 is handled. It sets 0x4, which the 0xd mask in executeBindings ties
        // to total. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 199) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks: 0xd is total (0x4) plus model replaced (0x1) plus full invalidation (0x8), and 0xa is
     * the presenter (0x2) plus full invalidation. Both label colors are computed before either
     * view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change that arrives mid-pass sets fresh
        // bits for another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelTotal3 = false;
        boolean modelTotalJavaLangObjectNull = false;
        FriendAddPresenter presenter = this.presenter;
        int rightTextViewModelTotal = 0;
        FriendAddModel model = this.model;
        int rightTextViewModelTotal2 = 0;
        FriendAddPresenterFriendAddPresenterSwitchTabTwoAndroidViewViewOnClickListener presenterJavaLangObjectNullPresenterListener = null;
        int modelTotal1 = 0;

        // A null model leaves total at 0, which selects the left label. A total of 2 or more, or a
        // negative total, leaves both labels in tab_unselect_word.
        if ((dirtyFlags & 0xdL) != 0) {
            if (model != null) {
                // read model.total
                modelTotal1 = model.getTotal();
            }
            // the left tab is highlighted for 0, the right one for 1
            modelTotalJavaLangObjectNull = modelTotal1 == 0;
            modelTotal3 = modelTotal1 == 1;
            if ((dirtyFlags & 0xdL) != 0) {
                if (modelTotalJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (modelTotal3) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // For example, total 1 gives leftTextView tab_unselect_word and rightTextView white.
            // Each color is resolved against the view it is written to.
            rightTextViewModelTotal = ((modelTotalJavaLangObjectNull) ? (getColorFromResource(leftTextView, R.color.colorWhite)) : (getColorFromResource(leftTextView, R.color.tab_unselect_word)));
            rightTextViewModelTotal2 = ((modelTotal3) ? (getColorFromResource(rightTextView, R.color.colorWhite)) : (getColorFromResource(rightTextView, R.color.tab_unselect_word)));
        }

        // With no presenter the listener local stays null, so both labels lose their click
        // listener.
        if ((dirtyFlags & 0xaL) != 0) {
            if (presenter != null) {
                if (presenterListener == null) {
                    presenterListener = new FriendAddPresenterFriendAddPresenterSwitchTabTwoAndroidViewViewOnClickListener();
                }
                // The kept listener is pointed at the current presenter and the same instance is
                // returned.
                presenterJavaLangObjectNullPresenterListener = presenterListener.setValue(presenter);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.leftTextView.setTextColor((rightTextViewModelTotal));
            this.rightTextView.setTextColor((rightTextViewModelTotal2));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both labels share one listener, so the presenter's onClick must tell them apart by
            // the View it receives.
            this.leftTextView.setOnClickListener(presenterJavaLangObjectNullPresenterListener);
            this.rightTextView.setOnClickListener(presenterJavaLangObjectNullPresenterListener);
        }
    }

    /**
     * Uses the process-wide default component. The cast in the next overload depends on
     * DataBindingUtil producing this class for activity_friend_add_layout.
     */
    @NonNull
    public static ActivityFriendAddLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendAddLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFriendAddLayoutBinding) DataBindingUtil.inflate
                (inflater, R.layout.activity_friend_add_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFriendAddLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the new root directly.
     */
    @NonNull
    public static ActivityFriendAddLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_friend_add_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFriendAddLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry this layout's tag. Any other tag, including null, throws before any view
     * is mapped.
     */
    @NonNull
    public static ActivityFriendAddLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_friend_add_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendAddLayoutBinding(bindingComponent, view);
    }

    /**
     * setValue returns null for a null presenter, so callers then install no listener; otherwise
     * it returns this same instance.
     */
    public static class FriendAddPresenterFriendAddPresenterSwitchTabTwoAndroidViewViewOnClickListener implements android.view.View.OnClickListener {
        private FriendAddPresenter value;

        public FriendAddPresenterFriendAddPresenterSwitchTabTwoAndroidViewViewOnClickListener setValue(FriendAddPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view unchanged to the presenter's onClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
