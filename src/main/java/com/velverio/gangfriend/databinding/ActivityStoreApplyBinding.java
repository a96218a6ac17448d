/*
 * Binds a store application form, with four text fields and a submit button, to a form model and a
 * presenter, with two-way sync on each field. Each field maps to one model property: nameInput to
 * title, phoneInput to subtitle, addressInput to description, and detailInput to remark. Setters
 * and observed property changes set bits in dirtyFlags and request a rebind. executeBindings
 * clears those bits under the lock and refreshes only the fields whose bits are present. Edits
 * flow back through four InverseBindingListener fields, and the button's clicks reach the
 * presenter through a reused StoreApplyClickHandler.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.store.presenter.StoreApplyPresenter;

public class ActivityStoreApplyBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created the first time executeBindings needs it, then reused with only its presenter
     * swapped.
     */
    private  StoreApplyClickHandler clickHandler;
    @android.support.annotation.NonNull
    public final android.widget.TextView submitButton;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private com.velverio.gangfriend.store.goods.FormModel model;
    /**
     * Writes nameInput's text into the model's title whenever the field changes. If no model is
     * set, the edit is dropped.
     */
    private android.databinding.InverseBindingListener nameWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse binding
            String nameInputtext = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            com.velverio.gangfriend.store.goods.FormModel model = ActivityStoreApplyBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setTitle(nameInputtext);
            }
        }
    };
    /**
     * Writes phoneInput's text into the model's subtitle on each change; nothing happens while the
     * model is null.
     */
    private android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse binding
            String phoneInputtext = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            com.velverio.gangfriend.store.goods.FormModel model = ActivityStoreApplyBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setSubtitle(phoneInputtext);
            }
        }
    };
    /**
     * Writes addressInput's text into the model's description on each change, and only while a
     * model is set.
     */
    private android.databinding.InverseBindingListener addressWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse binding
            String addressInputtext = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            // localize variables for thread safety
            com.velverio.gangfriend.store.goods.FormModel model = ActivityStoreApplyBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setDescription(addressInputtext);
            }
        }
    };
    /**
     * Writes detailInput's text into the model's remark on each change, and only while a model is
     * set.
     */
    private android.databinding.InverseBindingListener detailWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse binding
            String detailInputtext = android.databinding.adapters.TextViewBindingAdapter.getTextString(detailInput);
            // localize variables for thread safety
            com.velverio.gangfriend.store.goods.FormModel model = ActivityStoreApplyBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setRemark(detailInputtext);
            }
        }
    };
    @android.support.annotation.NonNull
    private final android.widget.EditText nameInput;
    @android.support.annotation.NonNull
    private final android.widget.EditText phoneInput;
    @android.support.annotation.NonNull
    private final android.widget.EditText addressInput;
    @android.support.annotation.NonNull
    private final android.widget.EditText detailInput;
    @Nullable
    private com.velverio.gangfriend.store.presenter.StoreApplyPresenter params;
    /**
     * Pending-work bits: 0x1 model replaced or wholly changed, 0x2 presenter replaced, 0x4 field
     * id 120 (title), 0x8 id 136 (subtitle), 0x10 id 168 (description), 0x20 id 7 (remark), and
     * 0x40 full refresh. It starts as all ones until the constructor narrows it to 0x40.
     */
    private long dirtyFlags = -1;
    public ActivityStoreApplyBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The final 1 reserves one observed-object slot; slot 0 holds the model.
        super(bindingComponent, root, 1);
        // Gathers six tagged views: the root in slot 0, the four inputs in slots 1 to 4 and the
        // button in slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.submitButton = (android.widget.TextView) bindings[5];
        // Each collected view has its binding tag cleared once picked up.
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput = (android.widget.EditText) bindings[1];
        this.nameInput.setTag(null);
        this.phoneInput = (android.widget.EditText) bindings[2];
        this.phoneInput.setTag(null);
        this.addressInput = (android.widget.EditText) bindings[3];
        this.addressInput.setTag(null);
        this.detailInput = (android.widget.EditText) bindings[4];
        this.detailInput.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills all four fields, attaches the watchers and
        // sets the button's listener.
        invalidateAll();
    }
    /**
     * Sets only the full-refresh bit 0x40, which every mask in executeBindings contains.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    /**
     * True while any bit is still waiting for executeBindings to take it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Routes by id: 109 goes to setModel and 131 to setP. Any other id returns false, and a
     * mismatched object type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (109 == variableId) {
            setModel((com.velverio.gangfriend.store.goods.FormModel) variable);
        }
        else if (131 == variableId) {
            setP((com.velverio.gangfriend.store.presenter.StoreApplyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velverio.gangfriend.store.goods.FormModel Model) {
        // Moves observation slot 0 onto the new model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 is in all four field masks, so a new model refreshes every field.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public com.velverio.gangfriend.store.goods.FormModel getModel() {
        return model;
    }
    public void setP(@Nullable com.velverio.gangfriend.store.presenter.StoreApplyPresenter P) {
        // The presenter is not observed; only replacing it triggers a rebind, through 0x2.
        this.params = P;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public com.velverio.gangfriend.store.presenter.StoreApplyPresenter getP() {
        return params;
    }
    /**
     * Only slot 0 is observed; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.velverio.gangfriend.store.goods.FormModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model notice to a bit. Id 0, the all-properties notice, acts like a new model and
     * refreshes all four fields. Ids 120, 136, 168 and 7 each mark one field. Any other id is
     * ignored and returns false.
     */
    private boolean onChangeModel(com.velverio.gangfriend.store.goods.FormModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: the model reports id 136, so the flags taken are 0x8. The outer test 0x7d passes,
     * and of the inner masks only 0x49 contains 0x8. So only the subtitle is read and only
     * phoneInput's text is set. Masks 0x42 and 0x40 fail, so the listeners are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; bits set during the pass stay for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelPhone = null;
        java.lang.String modelDetail = null;
        java.lang.String modelName = null;
        // Reads the fields once, so the pass sees one model and one presenter throughout.
        com.velverio.gangfriend.store.goods.FormModel model = this.model;
        java.lang.String modelAddress = null;
        com.velverio.gangfriend.store.presenter.StoreApplyPresenter p = this.params;
        ActivityStoreApplyBinding.StoreApplyClickHandler pHandler = null;

        // 0x7d is the union of the four field masks, so all model reads are skipped when none of
        // them is dirty.
        if ((dirtyFlags & 0x7dL) != 0) {
                // Each inner mask combines the full-refresh bit 0x40, the new-model bit 0x1 and
                // one field's own bit: 0x49 for subtitle, 0x61 for remark, 0x45 for title and 0x51
                // for description.
                if ((dirtyFlags & 0x49L) != 0) {
                        if (model != null) {
                            // read model.phone
                            modelPhone = model.getSubtitle();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (model != null) {
                            // read model.detail
                            modelDetail = model.getRemark();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        if (model != null) {
                            // read model.name
                            modelName = model.getTitle();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        if (model != null) {
                            // read model.address
                            modelAddress = model.getDescription();
                        }
                }
        }
        // 0x42 is 0x40 | 0x2: a full refresh or a new presenter.
        if ((dirtyFlags & 0x42L) != 0) {



                // With no presenter, pHandler stays null and the button's listener is removed
                // below.
                if (p != null) {
                    // read (p)::handler
                    pHandler = (((clickHandler == null) ? (clickHandler = new StoreApplyClickHandler()) : clickHandler).setValue(p));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {
            this.submitButton.setOnClickListener(pHandler);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, modelName);
        }
        // Attaches the four write-back listeners, but only in a full-refresh pass such as the one
        // the constructor schedules.
        if ((dirtyFlags & 0x40L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.nameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.phoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.addressWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.detailWatcher);
        }
        // A field whose mask is not set keeps whatever text it already shows; a set mask with a
        // null model passes null.
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, modelPhone);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, modelAddress);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailInput, modelDetail);
        }
    }
    /**
     * Uses the default binding component; with attachToRoot true, the view is added to root.
     */
    @android.support.annotation.NonNull
    public static ActivityStoreApplyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityStoreApplyBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityStoreApplyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_store_apply, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityStoreApplyBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then goes through bind's tag check.
     */
    @android.support.annotation.NonNull
    public static ActivityStoreApplyBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_store_apply, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityStoreApplyBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged with this layout's own tag. Any other tag, null included, throws
     * a RuntimeException naming the tag found.
     */
    @android.support.annotation.NonNull
    public static ActivityStoreApplyBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_store_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreApplyBinding(bindingComponent, view);
    }
    /**
     * Adapts the presenter to a click listener; one instance is shared across rebinds.
     */
    public static class StoreApplyClickHandler implements android.view.View.OnClickListener {
        private StoreApplyPresenter value;
        /**
         * Returns null for a null presenter and itself otherwise, so the result can be passed
         * straight to setOnClickListener.
         */
        public StoreApplyClickHandler setValue(StoreApplyPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        /**
         * Forwards the clicked view to the presenter's onClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
