/*
 * Binds the near-by activity layout to a BadgeModel and a NearByPresenter: it colors two labels by
 * the model's count and routes their clicks to the presenter. Setters and model change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those
 * bits and applies only the groups they cover. Bit 0x1 marks a model change, 0x2 a presenter
 * change, 0x4 a change to the model's field 199, and 0x8 a full invalidation. The static inflate
 * and bind helpers create the binding from the layout resource.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_d.model.BadgeModel;
import com.velverio.gangfriend.home_d.presenter.NearByPresenter;

public class ActivityNearByLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns, here slots 3 to 7. The root
     * and the two labels take slots 0 to 2 and are found without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.leftBack, 4);
        sViewsWithIds.put(R.id.common_button, 5);
        sViewsWithIds.put(R.id.right_image_button, 6);
        sViewsWithIds.put(R.id.frame_layout, 7);
    }
    // views
    @NonNull
    public final android.widget.Button commonButton;
    @NonNull
    public final android.widget.TextView firstLabel;
    @NonNull
    public final android.widget.TextView secondLabel;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageButton leftBackButton;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageButton rightImageButton;
    @NonNull
    public final android.widget.RelativeLayout titleBar;
    // variables
    @Nullable
    private BadgeModel model;
    @Nullable
    private NearByPresenter presenter;
    /**
     * Created once and reused on each rebind, repointed at whatever presenter is current.
     */
    private ActivityNearByLayoutBinding.PresenterClickListener listener;

    public ActivityNearByLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable registrations, matching the single slot 0 used in
        // setModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.commonButton = (android.widget.Button) bindings[5];
        this.firstLabel = (android.widget.TextView) bindings[1];
        // Clearing the tag once the view is found keeps the view's tag free for other uses.
        this.firstLabel.setTag(null);
        this.secondLabel = (android.widget.TextView) bindings[2];
        this.secondLabel.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[7];
        this.leftBackButton = (android.widget.ImageButton) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightImageButton = (android.widget.ImageButton) bindings[6];
        this.titleBar = (android.widget.RelativeLayout) bindings[3];
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks that executeBindings tests, 0xd and 0xa, so the next
                // pass recomputes both the label colors and the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by a model change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 109 and 131 are accepted; any other id returns false so the caller knows the
        // variable is not used here.
        if (109 == variableId) {
            setModel((BadgeModel) variable);
        }
        else if (131 == variableId) {
            setP((NearByPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BadgeModel Model) {
        // Moves observation from the previous model to this one, so later changes on this instance
        // mark the binding dirty.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public BadgeModel getModel() {
        return model;
    }
    public void setP(@Nullable NearByPresenter P) {
        // The presenter is not observed; only the explicit setter marks bit 0x2.
        this.presenter = P;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public NearByPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BadgeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(BadgeModel Model, int fieldId) {
        // fieldId 0 means every property may have changed and sets 0x1; field 199 sets 0x4. Both
        // bits fall in mask 0xd, so either one recomputes the label colors.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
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
            // Copying and clearing under the lock means any change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int firstLabelTextColor = 0;
        com.velverio.gangfriend.databinding.ActivityNearByLayoutBinding.PresenterClickListener pPresenterOnClickAndroidViewViewOnClickListener = null;
        int secondLabelTextColor = 0;
        boolean countIsOne = false;
        int count = 0;
        BadgeModel model = this.model;
        boolean countIsZero = false;
        NearByPresenter p = this.presenter;

        // 0xd covers 0x1 (model replaced), 0x4 (model field 199) and 0x8 (invalidateAll).
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model leaves count at 0, so the first label is still shown as selected.
            if (model != null) {
                count = model.getCount();
            }

            // count 0 highlights the first label, count 1 the second
            countIsZero = (count) == (0);
            countIsOne = (count) == (1);
            if ((dirtyFlags & 0xdL) != 0) {
                if (countIsZero) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (countIsOne) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // With count 1, the first label gets tab_unselect_word and the second gets colorWhite.
            // With count 2, both labels get tab_unselect_word.
            firstLabelTextColor = (countIsZero) ? (getColorFromResource(firstLabel, R.color.colorWhite)) : (getColorFromResource(firstLabel, R.color.tab_unselect_word));
            secondLabelTextColor = (countIsOne) ? (getColorFromResource(secondLabel, R.color.colorWhite)) : (getColorFromResource(secondLabel, R.color.tab_unselect_word));
        }
        // 0xa covers 0x2 (presenter replaced) and 0x8 (invalidateAll).
        if ((dirtyFlags & 0xaL) != 0) {
                // A null presenter leaves the listener variable null, so both labels lose their
                // click handlers.
                if (p != null) {
                    // read p::onClick
                        if (listener == null) {
                            listener = new ActivityNearByLayoutBinding.PresenterClickListener();
                        }
                    pPresenterOnClickAndroidViewViewOnClickListener = listener.setValue(p);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.firstLabel.setOnClickListener(pPresenterOnClickAndroidViewViewOnClickListener);
            this.secondLabel.setOnClickListener(pPresenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.firstLabel.setTextColor(firstLabelTextColor);
            this.secondLabel.setTextColor(secondLabelTextColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityNearByLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNearByLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNearByLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.activity_near_by_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNearByLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNearByLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then verifies the root's tag through
        // bind.
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.activity_near_by_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNearByLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNearByLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws a
        // RuntimeException instead of being cast into wrong slots.
        if (!"layout/activity_near_by_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNearByLayoutBinding(bindingComponent, view);
    }
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private NearByPresenter value;
        public PresenterClickListener setValue(NearByPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets setOnClickListener clear the handler
            // instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes on the clicked view, so the presenter's onClick can tell the two labels
            // apart.
            this.value.onClick(arg0);
        }
    }
}
