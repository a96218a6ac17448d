/*
 * Binds an InfoFormVM and an IdentifyNamePresenter to a layout with two text boxes, four images
 * and three clickable views. Setters and the model's property callbacks OR bits into dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, then pushes only the
 * affected values into the views. Text typed into the two boxes flows back into the model through
 * two InverseBindingListeners. Clicks on the submit text and both row layouts reach the presenter
 * through one reused IdentifyNameClickListener.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.presenter.IdentifyNamePresenter;
import com.velverio.gangfriend.home_e.viewmodel.InfoFormVM;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ActivityIdentifyNameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending work, guarded by synchronized(this): 0x1 model replaced, 0x2 presenter replaced, 0x4
     * name, 0x8 city, 0x10 salary, 0x20 remark, 0x40 full rebind. It starts at -1 so every bit is
     * set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long dirtyFlags = -1;
    @Nullable
    private InfoFormVM model;
    @Nullable
    private IdentifyNamePresenter presenter;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final EditText nameInput;
    @NonNull
    private final EditText contactInput;
    @NonNull
    private final ImageView imageOne;
    @NonNull
    private final ImageView imageTwo;
    @NonNull
    public final TextView submitText;
    @NonNull
    private final ImageView imageThree;
    @NonNull
    private final ImageView imageFour;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    /**
     * Created on the first pass that has a non-null presenter, then reused with only its handler
     * swapped.
     */
    private ActivityIdentifyNameBinding.IdentifyNameClickListener clickListener;
    /**
     * Reverse binding for nameInput: each edit copies the box's text into the model's city, and
     * does nothing while no model is set.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            InfoFormVM presenterModel = model;
            if (presenterModel != null) {
                presenterModel.setCity(callbackArg_0);
            }
        }
    };
    /**
     * Reverse binding for contactInput: each edit copies the box's text into the model's name.
     */
    private InverseBindingListener contactWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contactInput);
            // localize variables for thread safety
            InfoFormVM presenterModel = model;
            if (presenterModel != null) {
                presenterModel.setName(callbackArg_0);
            }
        }
    };

    public ActivityIdentifyNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observer slots; slot 0 holds the model, as onFieldChange expects.
        super(bindingComponent, root, 1);
        // Array indexes follow the layout's binding tags, with 0 being the root view; each view's
        // tag is cleared right after it is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.nameInput = (EditText) bindings[2];
        this.nameInput.setTag(null);
        this.submitText = (TextView) bindings[9];
        this.submitText.setTag(null);
        this.layoutFirst = (LinearLayout) bindings[3];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[6];
        this.layoutSecond.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.contactInput = (EditText) bindings[1];
        this.contactInput.setTag(null);
        this.imageOne = (ImageView) bindings[4];
        this.imageOne.setTag(null);
        this.imageTwo = (ImageView) bindings[5];
        this.imageTwo.setTag(null);
        this.imageThree = (ImageView) bindings[7];
        this.imageThree.setTag(null);
        this.imageFour = (ImageView) bindings[8];
        this.imageFour.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass, so the views get values and watchers even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs, since 0x40 alone already makes every check in
                // executeBindings pass.
                dirtyFlags = 0x40L;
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
        // Returns true only for the two ids labelled model and p; any other id returns false and
        // the value is ignored.
        switch (variableId) {
            // model
            case 109: {
                setModel((InfoFormVM) variable);
                return true;
            }
            // p
            case 131: {
                setP((IdentifyNamePresenter) variable);
                return true;
            }
        }
        return false;
    }

    public void setModel(@Nullable InfoFormVM model) {
        // Moves observer slot 0 from the old model to the new one, so only the new model's
        // property changes reach onChangeModel; a null model just unregisters.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            // 0x1 alone refreshes every model-derived view, because each model mask in
            // executeBindings includes it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public InfoFormVM getModel() {
        return model;
    }
    public void setP(@Nullable IdentifyNamePresenter presenter) {
        // The presenter is not observed; only another setP call sets 0x2 and refreshes the click
        // listeners.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public IdentifyNamePresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, exists; a true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((InfoFormVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own dirty bit so only the views that read that property
     * refresh. fieldId 0 means the whole model changed and maps to 0x1. Unknown ids return false
     * and trigger no rebind.
     */
    private boolean onChangeModel(InfoFormVM model, int fieldId) {
        // whole model changed
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.name
        else if (fieldId == 120) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.city
        else if (fieldId == 36) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.salary
        else if (fieldId == 140) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // model.remark
        else if (fieldId == 141) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. Changes that arrive while the views are
        // being updated then set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelCity = null;
        java.lang.String modelSalary = null;
        java.lang.String modelRemark = null;
        java.lang.String modelName = null;
        boolean modelSalaryJavaLangObjectNull = false;
        boolean modelRemarkJavaLangObjectNull = false;
        int imageOneVisibility = 0;
        int imageTwoVisibility = 0;
        int imageThreeVisibility = 0;
        int imageFourVisibility = 0;
        ActivityIdentifyNameBinding.IdentifyNameClickListener presenterSubmit = null;

        // Reads both fields once, so the whole pass uses one consistent pair even if a setter runs
        // meanwhile.
        InfoFormVM model = this.model;
        IdentifyNamePresenter presenter = this.presenter;

        // 0x7d is every bit except 0x2, so a presenter-only change skips all model reads.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x61 means full rebind, whole model, or remark. Example: a null remark gives
            // imageThree VISIBLE and imageFour GONE, and any non-null remark gives the reverse. A
            // null model counts as a null remark.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (model != null) {
                        // read model.remark
                        modelRemark = model.getRemark();
                    }

                    // read (model.remark) == (null)
                    modelRemarkJavaLangObjectNull = (modelRemark) == (null);
                    if (modelRemarkJavaLangObjectNull) {
                            dirtyFlags |= 0x400L | 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x2000L;
                    }

                    // read (model.remark) == (null) ? (View.VISIBLE) : (View.GONE)
                    imageThreeVisibility = ((modelRemarkJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    // read (model.remark) == (null) ? (View.GONE) : (View.VISIBLE)
                    imageFourVisibility = ((modelRemarkJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x51 means full rebind, whole model, or salary. A null salary shows imageOne and
            // hides imageTwo; a non-null salary does the reverse.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (model != null) {
                        // read model.salary
                        modelSalary = model.getSalary();
                    }

                    // read (model.salary) == (null)
                    modelSalaryJavaLangObjectNull = (modelSalary) == (null);
                    if (modelSalaryJavaLangObjectNull) {
                            dirtyFlags |= 0x100L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x800L;
                    }

                    // read (model.salary) == (null) ? (View.GONE) : (View.VISIBLE)
                    imageTwoVisibility = ((modelSalaryJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                    // read (model.salary) == (null) ? (View.VISIBLE) : (View.GONE)
                    imageOneVisibility = ((modelSalaryJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            // With a null model, city and name stay null, so the setText calls below clear both
            // boxes.
            if ((dirtyFlags & 0x49L) != 0 && model != null) {
                    // read model.city
                    modelCity = model.getCity();
            }
            if ((dirtyFlags & 0x45L) != 0 && model != null) {
                    // read model.name
                    modelName = model.getName();
            }
        }
        // 0x42 means full rebind or new presenter. With a null presenter, presenterSubmit stays
        // null and the three views below lose their click listener.
        if ((dirtyFlags & 0x42L) != 0 && presenter != null) {
                if (clickListener == null) {
                    clickListener = new ActivityIdentifyNameBinding.IdentifyNameClickListener();
                }
                presenterSubmit = clickListener.setHandler(presenter);
        }

        // nameInput shows the model's city, the same property nameWatcher writes back to.
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, modelCity);
        }
        // Watchers are attached only on a full rebind (0x40), which the constructor always
        // schedules.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.contactInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactWatcher);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.submitText.setOnClickListener(presenterSubmit);
            this.layoutFirst.setOnClickListener(presenterSubmit);
            this.layoutSecond.setOnClickListener(presenterSubmit);
        }
        // contactInput shows the model's name, the property contactWatcher writes.
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.contactInput, modelName);
        }
        // The salary string is the image source for imageTwo, with icon_image_error as the
        // fallback drawable.
        if ((dirtyFlags & 0x51L) != 0) {
            this.imageOne.setVisibility(imageOneVisibility);
            this.imageTwo.setVisibility(imageTwoVisibility);
            ImageBindingAdapter.bindingImg(this.imageTwo, modelSalary, getDrawableFromResource(imageTwo, R.drawable.icon_image_error), true);
        }
        // The same pattern for remark: imageFour loads the remark string, with the same fallback
        // drawable.
        if ((dirtyFlags & 0x61L) != 0) {
            this.imageThree.setVisibility(imageThreeVisibility);
            this.imageFour.setVisibility(imageFourVisibility);
            ImageBindingAdapter.bindingImg(this.imageFour, modelRemark, getDrawableFromResource(imageFour, R.drawable.icon_image_error), true);
        }
    }
    @NonNull
    public static ActivityIdentifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIdentifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIdentifyNameBinding)DataBindingUtil.inflate(inflater, R.layout.activity_identify_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIdentifyNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIdentifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_identify_name, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityIdentifyNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIdentifyNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries the tag that data binding puts on this layout's root.
        // This means only a root inflated from activity_identify_name can be bound.
        if (!"layout/activity_identify_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIdentifyNameBinding(bindingComponent, view);
    }

    // forwards clicks to the presenter
    public static class IdentifyNameClickListener implements View.OnClickListener {
        private IdentifyNamePresenter handler;

        /**
         * Returns null for a null handler, so the caller's setOnClickListener clears the listener
         * instead of installing one with nobody to call.
         */
        public ActivityIdentifyNameBinding.IdentifyNameClickListener setHandler(IdentifyNamePresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            handler.onClick(view);
        }
    }
}
