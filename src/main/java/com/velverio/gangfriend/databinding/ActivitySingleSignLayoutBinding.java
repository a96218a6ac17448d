/*
 * Binds a layout with one text field and one submit button to a keyword view model and a click
 * presenter, and keeps the field and the model's keyword in step both ways. Setters and observed
 * model changes record what changed as bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * Typing in the field flows back through textWatcher into setKeyword, and button presses reach the
 * presenter through a reused SingleSignClickHandler.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.presenter.SingleSignParams;

public class ActivitySingleSignLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created the first time executeBindings needs it and reused on later rebinds; only the
     * presenter it forwards to is swapped.
     */
    private  SingleSignClickHandler clickHandler;
    @android.support.annotation.NonNull
    public final android.widget.TextView submitButton;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private com.velverio.gangfriend.home_e.viewmodel.KeywordViewModel model;
    @android.support.annotation.NonNull
    private final android.widget.EditText inputField;
    @Nullable
    private com.velverio.gangfriend.home_e.presenter.SingleSignParams params;
    /**
     * Two-way path from view to model: when the field's text changes, it copies the current text
     * into the model's keyword. If no model is set, the edit is dropped. It is attached only in a
     * full-refresh pass of executeBindings.
     */
    private android.databinding.InverseBindingListener textWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse binding
            String inputFieldtext = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            com.velverio.gangfriend.home_e.viewmodel.KeywordViewModel model = ActivitySingleSignLayoutBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setKeyword(inputFieldtext);
            }
        }
    };
    /**
     * Bits of pending work: 0x1 means the model was replaced or wholly changed, 0x2 the presenter
     * was replaced, 0x4 model field id 84 changed, and 0x8 asks for a full refresh. It starts as
     * all ones until the constructor narrows it to 0x8.
     */
    private long dirtyFlags = -1;
    public ActivitySingleSignLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The final 1 reserves one observed-object slot; slot 0 holds the model through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Collects the three tagged views into slots 0 to 2; this layout needs no lookup by id and
        // no included layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.submitButton = (android.widget.TextView) bindings[2];
        // Clears the binding tag once the view has been picked up.
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputField = (android.widget.EditText) bindings[1];
        this.inputField.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the field gets its initial text, the watcher is
        // attached and the button gets its listener.
        invalidateAll();
    }
    /**
     * Sets only the full-refresh bit 0x8. Both masks in executeBindings contain it, so every
     * binding reruns.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
     * Routes a variable by its id: 109 goes to setModel and 131 to setP. Any other id is left
     * unset and returns false. An object of the wrong type for a matched id fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (109 == variableId) {
            setModel((com.velverio.gangfriend.home_e.viewmodel.KeywordViewModel) variable);
        }
        else if (131 == variableId) {
            setP((com.velverio.gangfriend.home_e.presenter.SingleSignParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velverio.gangfriend.home_e.viewmodel.KeywordViewModel Model) {
        // Moves observation slot 0 from the old model to the new one, so later property changes on
        // it reach onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 is in the text mask 0xd, so a new model has its keyword read back into the
            // field.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public com.velverio.gangfriend.home_e.viewmodel.KeywordViewModel getModel() {
        return model;
    }
    public void setP(@Nullable com.velverio.gangfriend.home_e.presenter.SingleSignParams P) {
        // The presenter is stored without being observed; only replacing it triggers a rebind,
        // through bit 0x2.
        this.params = P;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public com.velverio.gangfriend.home_e.presenter.SingleSignParams getP() {
        return params;
    }
    /**
     * Only slot 0 is observed, so any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.velverio.gangfriend.home_e.viewmodel.KeywordViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0, the library's all-properties notice, sets the same bit as replacing the model; id 84
     * sets 0x4. Any other id returns false and schedules nothing.
     */
    private boolean onChangeModel(com.velverio.gangfriend.home_e.viewmodel.KeywordViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setP alone, the flags taken are 0x2. Because 0x2 & 0xd is 0, the field's text
     * is left alone; because 0x2 & 0xa is not 0, only the click listener is rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so bits set by another thread during this
        // pass wait for the next rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelKeyword = null;
        // Reads the fields once, so the whole pass uses one model and one presenter even if they
        // are replaced meanwhile.
        com.velverio.gangfriend.home_e.viewmodel.KeywordViewModel model = this.model;
        com.velverio.gangfriend.home_e.presenter.SingleSignParams p = this.params;
        ActivitySingleSignLayoutBinding.SingleSignClickHandler pHandler = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new model, a change of field 84, or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.keyword
                    modelKeyword = model.getKeyword();
                }
        }
        // 0xa is 0x2 | 0x8: a new presenter or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {



                // With no presenter, pHandler stays null and the button's listener is removed
                // below.
                if (p != null) {
                    // read (p)::handler
                    pHandler = (((clickHandler == null) ? (clickHandler = new SingleSignClickHandler()) : clickHandler).setValue(p));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.submitButton.setOnClickListener(pHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model, modelKeyword stays null and that null is what the field receives.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, modelKeyword);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The three per-phase text hooks are passed as null; the last argument is the
            // write-back listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.textWatcher);
        }
    }
    /**
     * Uses the default binding component; with attachToRoot true, the new view is added to root.
     */
    @android.support.annotation.NonNull
    public static ActivitySingleSignLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivitySingleSignLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySingleSignLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_single_sign_layout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySingleSignLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then goes through bind's tag check.
     */
    @android.support.annotation.NonNull
    public static ActivitySingleSignLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_single_sign_layout, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySingleSignLayoutBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is this layout's own. Any other tag, null included, throws a
     * RuntimeException that shows the tag found.
     */
    @android.support.annotation.NonNull
    public static ActivitySingleSignLayoutBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_single_sign_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySingleSignLayoutBinding(bindingComponent, view);
    }
    /**
     * Turns the presenter into a click listener; one instance serves all rebinds, and only its
     * target changes.
     */
    public static class SingleSignClickHandler implements android.view.View.OnClickListener {
        private SingleSignParams value;
        /**
         * Returns null for a null presenter, so the result can go straight into setOnClickListener
         * to clear it; otherwise it returns itself.
         */
        public SingleSignClickHandler setValue(SingleSignParams value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        /**
         * Hands the clicked view to the presenter's onClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
