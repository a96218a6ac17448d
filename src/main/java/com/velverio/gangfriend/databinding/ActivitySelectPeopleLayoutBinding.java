/*
 * Binds the activity_select_people_layout view tree to a CheckItemModel and a SelectPeopleP
 * presenter. Setters and model property notifications OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes the mask under the lock and updates only the affected views.
 * The model's label fills the EditText, and its checked flag chooses payView's left drawable. Text
 * edits flow back through setLabel, and payView and submitView share one cached
 * SelectPeopleClickHandler that forwards clicks to the presenter.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.BR;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.SelectPeopleP;
import com.velverio.gangfriend.home_d.model.CheckItemModel;

public class ActivitySelectPeopleLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.twink, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.bottom, 7);
    }

    @Nullable
    private CheckItemModel model;
    @Nullable
    private SelectPeopleP presenter;
    /**
     * Created on the first pass that has a presenter and reused afterwards, with only its
     * presenter replaced.
     */
    private SelectPeopleClickHandler clickHandler;
    // Two-way binding: writes the edit text's content back into the model
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on each text change once the watcher is attached. With no model bound, the
            // edit is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivitySelectPeopleLayoutBinding.this.editText);
            CheckItemModel vm = ActivitySelectPeopleLayoutBinding.this.model;
            if (vm != null) {
                vm.setLabel(callbackArg_0);
            }
        }
    };
    /**
     * Bits: 0x1 means the model was replaced or reported all properties changed; 0x2 means the
     * presenter was replaced; 0x4 is model field 41; 0x8 is model field 160; 0x10 is a full
     * rebind. The initial -1 is replaced with 0x10 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView payView;
    @NonNull
    public final TextView submitView;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    public ActivitySelectPeopleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight views are mapped. Indices 0 to 3 have their tags cleared below, while 4 to 7 come
        // from sViewsWithIds by id and are left as they are.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bottomLayout = (LinearLayout) bindings[7];
        this.editText = (EditText) bindings[1];
        this.editText.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.payView = (TextView) bindings[2];
        this.payView.setTag(null);
        this.submitView = (TextView) bindings[3];
        this.submitView.setTag(null);
        this.refreshLayout = (TwinklingRefreshLayout) bindings[5];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelChecked = false;
        CheckItemModel model = this.model;
        SelectPeopleP presenter = this.presenter;
        Drawable modelCheckedDrawable = null;
        String modelLabel = null;

        SelectPeopleClickHandler presenterAndroidViewViewOnClickListener = null;

        // 0x1d is 0x1|0x4|0x8|0x10. For example, a field 41 notification sets 0x4: 0x15 matches,
        // so the label is re-read and set, while 0x19 and 0x12 do not match, so the drawable and
        // click listeners are untouched.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read model.label
            if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    modelLabel = model.getLabel();
                }
            }


            if ((dirtyFlags & 0x19L) != 0) {

                // With no model, checked stays false, so payView gets icon_pay_false.
                if (model != null) {
                    // read model.checked
                    modelChecked = model.isChecked();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (modelChecked) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // model.checked ? R.drawable.icon_pay_true : R.drawable.icon_pay_false
                modelCheckedDrawable = ((modelChecked) ? (getDrawableFromResource(payView, R.drawable.icon_pay_true)) : (getDrawableFromResource(payView, R.drawable.icon_pay_false)));
            }
        }

        // 0x12 covers a replaced presenter or a full rebind. A null presenter leaves the listener
        // null, which clears the click listeners on payView and submitView below.
        if ((dirtyFlags & 0x12L) != 0) {


            if (presenter != null) {
                // read presenter::onClick, reusing the cached handler
                presenterAndroidViewViewOnClickListener = (((clickHandler == null) ? (clickHandler = new SelectPeopleClickHandler()) : clickHandler).setPresenter(presenter));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.editText, modelLabel);
        }
        // Only a full rebind attaches the watcher, so it is set on the first pass and after any
        // later invalidateAll, not on each label change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.payView.setOnClickListener(presenterAndroidViewViewOnClickListener);
            this.submitView.setOnClickListener(presenterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // 0x19 covers a replaced model, field 160 or a full rebind; only these change the
            // drawable.
            TextViewBindingAdapter.setDrawableLeft(this.payView, modelCheckedDrawable);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x10, which matches every test in executeBindings and so
            // refreshes every view.
            mDirtyFlags = 0x10L;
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

    // 109 and 131 are the BR ids of the "model" and "p" variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (109 == variableId) {
            setModel((CheckItemModel) variable);
        } else if (131 == variableId) {
            setP((SelectPeopleP) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CheckItemModel Model) {
        // Registers the new model as observed field 0 before storing it, so its property
        // notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public CheckItemModel getModel() {
        return model;
    }

    public void setP(@Nullable SelectPeopleP P) {
        // The presenter is not observed; only replacing it sets bit 0x2.
        this.presenter = P;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public SelectPeopleP getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((CheckItemModel) object, fieldId);
        }
        return false;
    }


    private boolean onChangeModel(CheckItemModel Model, int fieldId) {
        // Maps model notifications to dirty bits. _all sets 0x1, which re-reads label and checked.
        // 41 sets 0x4, which re-reads only the label. 160 sets 0x8, which re-reads only checked
        // and the drawable. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 160) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static ActivitySelectPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelectPeopleLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_people_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_select_people_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectPeopleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectPeopleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag, or a RuntimeException naming the tag it
        // found is thrown.
        if (!"layout/activity_select_people_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectPeopleLayoutBinding(bindingComponent, view);
    }

    // Forwards clicks to the presenter; setPresenter returns null when there is no presenter
    public static class SelectPeopleClickHandler implements android.view.View.OnClickListener {
        private SelectPeopleP presenter;

        public SelectPeopleClickHandler setPresenter(SelectPeopleP presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter makes the binding expression produce a null
            // listener directly.
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            presenter.onClick(arg0);
        }
    }
}
