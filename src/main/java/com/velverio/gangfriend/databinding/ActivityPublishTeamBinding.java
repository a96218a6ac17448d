/*
 * Connects the publish-team layout to a HomeFilterViewModel and a PublishTeamPresenter through
 * Android data binding. Setters and model change callbacks set bits in a shared dirtyFlags mask
 * and request a rebind. executeBindings later reads and clears that mask, fetches only the model
 * values whose bits are set, and pushes them into the views. Five inverse listeners copy edited
 * text back into the model. All clickable views share one PresenterClickListener that forwards to
 * the presenter.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.home_e.presenter.PublishTeamPresenter;
import com.velverio.gangfriend.home_e.viewmodel.HomeFilterViewModel;
import com.velverio.gangfriend.mylibrary.ui.MyAllRecyclerView;
import com.velverio.gangfriend.mylibrary.ui.MyFlowView;
import com.velverio.gangfriend.mylibrary.ui.RangeSeekBarTwo;

/**
 * Holds the views found in the inflated layout, plus the current model and presenter. Public
 * fields are the views other code reaches directly; private fields are views written only by
 * executeBindings.
 */
public class ActivityPublishTeamBinding extends ViewDataBinding {
    @NonNull
    public final TextView publishButton;
    @NonNull
    public final MyFlowView flowView;
    @NonNull
    public final MyFlowView flowViewTwo;
    @NonNull
    public final RangeSeekBarTwo rangeSeekBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final MyAllRecyclerView recyclerA;
    @NonNull
    public final MyAllRecyclerView recyclerB;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final LinearLayout areaLayout;
    @NonNull
    public final TextView toggleView;
    @NonNull
    public final TextView submitView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText titleEdit;
    @NonNull
    private final EditText contentEdit;
    @NonNull
    private final EditText numberEdit;
    @NonNull
    private final EditText remarkEdit;
    @NonNull
    private final TextView countText;
    @NonNull
    private final EditText contactEdit;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView addressText;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 14–19 of the bindings array. These views carry ids but no
     * expressions, so mapBindings finds them by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.myflowview, 14);
        sViewsWithIds.put(R.id.myflowviewTwo, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.rangeSeekBar, 17);
        sViewsWithIds.put(R.id.recycler_a, 18);
        sViewsWithIds.put(R.id.recycler_b, 19);
    }

    /**
     * Registered with local id 0 in setModel, so its property changes arrive in onFieldChange case
     * 0.
     */
    @Nullable
    private HomeFilterViewModel model;

    /**
     * Two-way binding for titleEdit: reads the edited text and stores it in the model's income. It
     * reads the field at call time and does nothing while no model is set. The four watchers below
     * follow the same pattern for their own EditText and setter.
     */
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(titleEdit);
            HomeFilterViewModel currentModel = model;
            if (currentModel != null) {
                currentModel.setIncome(value);
            }
        }
    };

    private InverseBindingListener contentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(contentEdit);
            HomeFilterViewModel currentModel = model;
            if (currentModel != null) {
                currentModel.setOccupation(value);
            }
        }
    };

    private InverseBindingListener numberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(numberEdit);
            HomeFilterViewModel currentModel = model;
            if (currentModel != null) {
                currentModel.setNickname(value);
            }
        }
    };

    private InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(remarkEdit);
            HomeFilterViewModel currentModel = model;
            if (currentModel != null) {
                currentModel.setRegion(value);
            }
        }
    };

    private InverseBindingListener contactWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(contactEdit);
            HomeFilterViewModel currentModel = model;
            if (currentModel != null) {
                currentModel.setHeight(value);
            }
        }
    };

    /**
     * Not registered as an observable, so a presenter only takes effect through setP.
     */
    @Nullable
    private PublishTeamPresenter presenter;
    /**
     * Bit set of pending work. 0x1 means the whole model changed, 0x2 the address bean, 0x4 the
     * presenter, 0x8–0x800 single model properties, and 0x1000 a full invalidate. The 0x2000 to
     * 0x10000 bits are set only on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;
    /**
     * Created lazily once and reused, so a rebind only swaps the presenter it points at.
     */
    private ActivityPublishTeamBinding.PresenterClickListener presenterClickListener;

    /**
     * The 2 passed to super is the number of observable slots: the model at 0 and its address bean
     * at 1.
     */
    public ActivityPublishTeamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Collects 20 views. Slots 0–13 are found by their binding tags, and 14–19 by the ids in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.publishButton = (TextView) bindings[13];
        // Clearing the binding tags keeps them from being read as user tags later. Views found by
        // id keep their tags.
        this.publishButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleEdit = (EditText) bindings[11];
        this.titleEdit.setTag(null);
        this.contentEdit = (EditText) bindings[12];
        this.contentEdit.setTag(null);
        this.numberEdit = (EditText) bindings[2];
        this.numberEdit.setTag(null);
        this.remarkEdit = (EditText) bindings[3];
        this.remarkEdit.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.contactEdit = (EditText) bindings[5];
        this.contactEdit.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.addressText = (TextView) bindings[9];
        this.addressText.setTag(null);
        this.flowView = (MyFlowView) bindings[14];
        this.flowViewTwo = (MyFlowView) bindings[15];
        this.rangeSeekBar = (RangeSeekBarTwo) bindings[17];
        this.recycler = (RecyclerView) bindings[16];
        this.recyclerA = (MyAllRecyclerView) bindings[18];
        this.recyclerB = (MyAllRecyclerView) bindings[19];
        this.dateLayout = (LinearLayout) bindings[8];
        this.dateLayout.setTag(null);
        this.areaLayout = (LinearLayout) bindings[6];
        this.areaLayout.setTag(null);
        this.toggleView = (TextView) bindings[1];
        this.toggleView.setTag(null);
        this.submitView = (TextView) bindings[10];
        this.submitView.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x1000 so the first pass runs every block, including the
        // one-time text watcher setup.
        invalidateAll();
    }

    /**
     * 0x1000 is part of every mask tested in executeBindings, so this forces a complete rebind on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including bits left by a setter whose rebind has not run yet.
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

    /**
     * Dispatches a generated variable id to the matching setter. It returns false for any other id
     * so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 109:
                setModel((HomeFilterViewModel) variable);
                break;
            case 131:
                setP((PublishTeamPresenter) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setModel(@Nullable HomeFilterViewModel Model) {
        // Moves the change listener from the previous model to this one, so only the current
        // model's notifications mark bits.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public HomeFilterViewModel getModel() {
        return model;
    }

    /**
     * Unlike setModel, nothing is registered here. Only bit 0x4 is set, and executeBindings uses
     * it to rebuild the click listeners alone.
     */
    public void setP(@Nullable PublishTeamPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public PublishTeamPresenter getP() {
        return presenter;
    }

    /**
     * Routes observable callbacks by slot. Slot 0 is the model, and slot 1 is the AddressBean
     * registered during executeBindings. Returning true tells the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((HomeFilterViewModel) object, fieldId);
            case 1:
                return onChangeModelAddressBean((AddressBean) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated ids of the model's bindable properties
    private boolean onChangeModel(HomeFilterViewModel Model, int fieldId) {
        // fieldId 0 marks every model-derived view for a refresh. For example, fieldId 192 sets
        // 0x10, which matches only the 0x1011 mask, so only the nickname is reread into
        // numberEdit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 192) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 84) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 187) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 callbacks. A general change (0) and property 7 both lead to the address block
     * refreshing addressText.
     */
    private boolean onChangeModelAddressBean(AddressBean ModelAddressBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind pass. Each view block checks its own mask, which pairs its
     * property bit with 0x1 (whole model) and 0x1000 (invalidate).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and schedules another pass instead of being erased.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeFilterViewModel model = this.model;
        PublishTeamPresenter presenter = this.presenter;
        boolean modelSubmitEnabled = false;
        boolean modelRemarkIsEmpty = false;
        String modelTitle = null;
        String modelContent = null;
        String modelNumber = null;
        String modelRemark = null;
        String modelContact = null;
        String modelStatus = null;
        String modelAddressBeanAddress = null;
        Drawable modelToggleDrawable = null;
        ActivityPublishTeamBinding.PresenterClickListener presenterOnClickAndroidViewViewOnClickListener = null;
        // 0x1ffb covers every bit except the presenter's 0x4, so a presenter-only change skips all
        // model reads.
        if ((dirtyFlags & 0x1ffbL) != 0) {
            if ((dirtyFlags & 0x1101L) != 0) {
                if (model != null) {
                    modelSubmitEnabled = model.getEnabled();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                if (model != null) {
                    modelStatus = model.getEducation();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (model != null) {
                    modelTitle = model.getIncome();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (model != null) {
                    modelNumber = model.getNickname();
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                boolean modelExpanded = false;
                if (model != null) {
                    modelExpanded = model.getVip();
                }
                // These branch bits go on the local copy only and are not tested again in this
                // method.
                if (modelExpanded) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                // The drawable is chosen from the vip flag: icon_up_all when true, icon_down_all
                // when false or when no model is set.
                modelToggleDrawable = modelExpanded ? getDrawableFromResource(toggleView, R.drawable.icon_up_all) : getDrawableFromResource(toggleView, R.drawable.icon_down_all);
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                if (model != null) {
                    modelContact = model.getHeight();
                }
            }
            if ((dirtyFlags & 0x1803L) != 0) {
                AddressBean modelAddressBean = null;
                if (model != null) {
                    modelAddressBean = model.getAddress();
                }
                // Runs even when the bean is null, which drops the listener from any earlier bean
                // so a replaced address stops triggering slot 1 callbacks.
                updateRegistration(1, modelAddressBean);
                if (modelAddressBean != null) {
                    modelAddressBeanAddress = modelAddressBean.getAddress();
                }
            }
            // Emptiness is decided here, before the count text is built below. A null remark, as
            // with no model, counts as empty.
            if ((dirtyFlags & 0x1021L) != 0) {
                if (model != null) {
                    modelRemark = model.getRegion();
                }
                modelRemarkIsEmpty = TextUtils.isEmpty(modelRemark);
                if (modelRemarkIsEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (model != null) {
                    modelContent = model.getOccupation();
                }
            }
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // A null presenter yields a null listener, which clears the click handlers. Otherwise
            // the shared instance is pointed at the new presenter.
            presenterOnClickAndroidViewViewOnClickListener = (presenter) == null ? null : ((presenterClickListener == null) ? (presenterClickListener = new ActivityPublishTeamBinding.PresenterClickListener()) : presenterClickListener).setValue(presenter);
        }
        // characters left of the 500 allowed for the remark
        String remarkCountText = (dirtyFlags & 0x8000L) != 0 ? String.valueOf(500 - (modelRemark != null ? modelRemark.length() : 0)) : null;
        // An empty remark shows a string resource instead of a number. Outside a remark refresh
        // the value is unused, because countText is set only under the same mask.
        if ((dirtyFlags & 0x1021L) != 0) {
            if (modelRemarkIsEmpty) {
                remarkCountText = countText.getResources().getString(R.string.lfa);
            }
        } else {
            remarkCountText = null;
        }

        if ((dirtyFlags & 0x1004L) != 0) {
            // The same listener goes on all five views, so the presenter must tell them apart by
            // the View it receives.
            this.publishButton.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.dateLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.areaLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.toggleView.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.submitView.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, modelTitle);
        }
        // Only a full invalidate installs the watchers. Model-only changes never reattach them,
        // which avoids stacking duplicate listeners.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contentWatcher);
            TextViewBindingAdapter.setTextWatcher(this.numberEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, numberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, remarkWatcher);
            TextViewBindingAdapter.setTextWatcher(this.contactEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contactWatcher);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, modelContent);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.numberEdit, modelNumber);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            // The remark and its counter are updated together, so the counter always matches the
            // text just bound.
            TextViewBindingAdapter.setText(this.remarkEdit, modelRemark);
            TextViewBindingAdapter.setText(this.countText, remarkCountText);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.contactEdit, modelContact);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, modelStatus);
        }
        if ((dirtyFlags & 0x1803L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, modelAddressBeanAddress);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.toggleView, modelToggleDrawable);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // With no model, enabled reads as false and the submit view is disabled.
            this.submitView.setEnabled(modelSubmitEnabled);
        }
    }

    @NonNull
    public static ActivityPublishTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The overload below inflates through
        // DataBindingUtil, which builds this class for the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPublishTeamBinding) DataBindingUtil.inflate(inflater, R.layout.activity_publish_team, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPublishTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the new root through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_publish_team, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPublishTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishTeamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag the binding compiler wrote for this layout. Any other view,
        // or a view with no tag, throws before construction.
        if (!"layout/activity_publish_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishTeamBinding(bindingComponent, view);
    }

    /**
     * Adapts View.OnClickListener to the presenter's onClick, holding whichever presenter setValue
     * last stored.
     */
    public static class PresenterClickListener implements View.OnClickListener {
        private PublishTeamPresenter value;

        /**
         * Returning null for a null presenter lets executeBindings clear the click handlers in one
         * expression.
         */
        public PresenterClickListener setValue(PublishTeamPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Only reachable after a non-null setValue, because a null value results in no
            // listener being attached.
            this.value.onClick(arg0);
        }
    }
}
