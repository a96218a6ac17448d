/*
 * Connects the register screen's views to a RegisterModel and a RegisterPresenter. Setters and
 * model property callbacks only set bits in a shared dirty-flag word and request a rebind.
 * executeBindings later takes and clears that word under the lock and updates just the views whose
 * bits are set. The model fills the phone, password and code edits and the login text, and its
 * type decides which of the password edit, agreement text and bottom layout are shown. Edits in
 * the three boxes flow back into the model through inverse listeners, and clicks on the register
 * button, login text and agreement text all reach the presenter through one shared listener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.login.model.RegisterModel;
import com.velverio.gangfriend.login.presenter.RegisterPresenter;

public class ActivityRegisterLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView registerButton;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView agreementText;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final EditText passwordEdit;
    @NonNull
    private final EditText codeEdit;
    @NonNull
    private final LinearLayout bottomLayout;
    /**
     * The only observed object, registered as slot 0; its property changes arrive through
     * onFieldChange.
     */
    @Nullable
    private RegisterModel model;
    /**
     * Not observed; replacing it sets bit 0x2 so that the three click listeners are rebound.
     */
    @Nullable
    private RegisterPresenter presenter;
    /**
     * Created on the first pass that has a presenter and reused afterwards.
     */
    private RegisterClickListener clickListener;
    // write the edited texts back into the model
    private InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Each of the three listeners copies one edit's text into the matching model setter;
            // when no model is set, the typed text is not stored anywhere.
            String textString = TextViewBindingAdapter.getTextString(phoneEdit);
            RegisterModel currentModel = model;
            boolean modelNotNull = (currentModel != null) ? true : false;
            if (modelNotNull) {
                currentModel.setPhone(textString);
            }
        }
    };
    private InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(passwordEdit);
            RegisterModel currentModel = model;
            boolean modelNotNull = (currentModel != null) ? true : false;
            if (modelNotNull) {
                currentModel.setPassword(textString);
            }
        }
    };
    private InverseBindingListener codeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(codeEdit);
            RegisterModel currentModel = model;
            boolean modelNotNull = (currentModel != null) ? true : false;
            if (modelNotNull) {
                currentModel.setCode(textString);
            }
        }
    };
    /**
     * Bits: 0x1 means the model was replaced or all its properties changed, 0x2 the presenter, 0x4
     * phone, 0x8 type, 0x10 password, 0x20 code, 0x40 title, and 0x80 full invalidation.
     */
    private long dirtyFlags = -1;

    public ActivityRegisterLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by setModel as slot 0.
        super(bindingComponent, root, 1);
        // 8 views, indexes 0 to 7, all read below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.phoneEdit = (EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.passwordEdit = (EditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.codeEdit = (EditText) bindings[4];
        this.codeEdit.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.registerButton = (TextView) bindings[7];
        this.registerButton.setTag(null);
        this.loginText = (TextView) bindings[5];
        this.loginText.setTag(null);
        this.agreementText = (TextView) bindings[2];
        this.agreementText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x80. Every mask in executeBindings includes that bit, so the first pass
        // binds all values and attaches the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 picks the model and 131 the presenter, the same ids the setters announce through
        // notifyPropertyChanged; any other id returns false.
        if (109 == variableId) {
            setModel((RegisterModel) variable);
        }
        else if (131 == variableId) {
            setP((RegisterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable RegisterModel Model) {
        // Moves the observer from any previous model to the new one, so the new model's property
        // changes reach onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 is in every model mask, so a new model refreshes every model-driven view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public RegisterModel getModel() {
        return model;
    }
    public void setP(@Nullable RegisterPresenter P) {
        // Stored without observation; only a call to this setter causes the click listeners to be
        // rebound.
        this.presenter = P;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public RegisterPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RegisterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(RegisterModel object, int fieldId) {
        // Property id 0 stands for all properties and is handled like a newly set model.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 136) {
            // phone
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 199) {
            // type
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // password
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 132) {
            // code
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 27) {
            // title
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown property ids set no bit and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags under the lock keeps any bits set during this pass for
            // the next one.
            this.dirtyFlags = 0;
        }
        java.lang.String codeModel = null;
        java.lang.String titleModel = null;
        int modelType = 0;
        boolean typeEQUALS2 = false;
        boolean typeEQUALS5 = false;
        int bottomLayoutVisibility = 0;
        java.lang.String passwordModel = null;
        RegisterModel model = this.model;
        int passwordVisibility = 0;
        RegisterPresenter presenter = this.presenter;
        java.lang.String phoneModel = null;
        RegisterClickListener textViewViewAndroidViewViewOnClickListenerP1 = null;

        // 0xfd is every model-related bit plus 0x80; when only the presenter bit is set, all model
        // reads are skipped.
        if ((dirtyFlags & 0xfdL) != 0) {


                // Mask 0xc1 covers the title, the model or full invalidation; the title is later
                // written into loginText.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (model != null) {
                        // read model.title
                        titleModel = model.getTitle();
                    }
                }
                // Type 2 shows bottomLayout and keeps the password edit visible. Type 5 hides the
                // password edit, the agreement text and bottomLayout. Any other type, including
                // the 0 used when no model is set, shows the password edit and hides bottomLayout.
                if ((dirtyFlags & 0x89L) != 0) {
                    if (model != null) {
                        // read model.type
                        modelType = model.getType();
                    }


                        // read model.type == 2
                        typeEQUALS2 = modelType == 2;
                        // read model.type == 5
                        typeEQUALS5 = modelType == 5;
                    if((dirtyFlags & 0x89L) != 0) {
                        if(typeEQUALS2) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read model.type == 5 ? View.GONE : View.VISIBLE
                        passwordVisibility = typeEQUALS5 ? View.GONE : View.VISIBLE;
                        // read model.type == 2 ? View.VISIBLE : View.GONE
                        bottomLayoutVisibility = typeEQUALS2 ? View.VISIBLE : View.GONE;
                    if((dirtyFlags & 0x89L) != 0) {
                        if(typeEQUALS5) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // Like the phone and password reads below, this leaves null when no model is set,
                // and that null is then written as the edit's text.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (model != null) {
                        // read model.code
                        codeModel = model.getCode();
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (model != null) {
                        // read model.phone
                        phoneModel = model.getPhone();
                    }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (model != null) {
                        // read model.password
                        passwordModel = model.getPassword();
                    }
                }
        }

        // With a null presenter the listener variable stays null, and the three views lose their
        // click handlers.
        if ((dirtyFlags & 0x82L) != 0) {
                if (presenter != null) {
                    // One listener object is kept across passes; only its presenter reference
                    // changes.
                    if (clickListener == null) {
                        clickListener = new RegisterClickListener();
                    }
                    // read p::onClick
                    textViewViewAndroidViewViewOnClickListenerP1 = clickListener.withPresenter(presenter);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, phoneModel);
        }
        // Attached only when bit 0x80 is set, normally once after construction, since the three
        // listeners are fixed fields.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeTextAttrChanged);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.passwordEdit.setVisibility(passwordVisibility);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            // The agreement text shares the password edit's visibility, so both are hidden only
            // for type 5.
            this.agreementText.setVisibility(passwordVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, passwordModel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, codeModel);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // One listener serves all three views; the presenter must tell them apart by the view
            // it receives.
            this.registerButton.setOnClickListener(textViewViewAndroidViewViewOnClickListenerP1);
            this.loginText.setOnClickListener(textViewViewAndroidViewViewOnClickListenerP1);
            this.agreementText.setOnClickListener(textViewViewAndroidViewViewOnClickListenerP1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // loginText receives the model's title, read under mask 0xc1.
            TextViewBindingAdapter.setText(this.loginText, titleModel);
        }
    }
    // Listener Stub Implementations
    public static class RegisterClickListener implements android.view.View.OnClickListener{
        private RegisterPresenter presenter;

        public RegisterClickListener withPresenter(RegisterPresenter presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so the result can be passed to setOnClickListener
            // to clear clicks.
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards each click, with the clicked view, to the presenter set by the last
            // withPresenter call.
            presenter.onClick(view);
        }
    }
    /**
     * <p>Inflates the layout into {@code root}, using
     * {@link DataBindingUtil#getDefaultComponent()}.</p>
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The root view to attach to or inflate from.
     * @param attachToRoot true to attach the inflated View to {@code root}.
     * @return The ActivityRegisterLayoutBinding for the inflated View.
     */
    @NonNull
    public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return com.velverio.gangfriend.databinding.ActivityRegisterLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * <p>Inflates the layout into {@code root} with the given component.</p>
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The root view to attach to or inflate from.
     * @param attachToRoot true to attach the inflated View to {@code root}.
     * @param bindingComponent The DataBindingComponent to use in the binding.
     * @return The ActivityRegisterLayoutBinding for the inflated View.
     */
    @NonNull
    public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for this layout id, which the cast relies on.
        return (ActivityRegisterLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_register_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * <p>Inflates the layout without a parent, using
     * {@link DataBindingUtil#getDefaultComponent()}.</p>
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The ActivityRegisterLayoutBinding for the inflated View.
     */
    @NonNull
    public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return com.velverio.gangfriend.databinding.ActivityRegisterLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * <p>Inflates the layout without a parent and binds it with the given component.</p>
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The DataBindingComponent to use in the binding.
     * @return The ActivityRegisterLayoutBinding for the inflated View.
     */
    @NonNull
    public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the inflater returns the layout's root itself,
        // which bind then checks.
        return bind(inflater.inflate(R.layout.activity_register_layout, null, false), bindingComponent);
    }

    /**
     * <p>Binds to a View that has already been inflated, using
     * {@link DataBindingUtil#getDefaultComponent()}.</p>
     *
     * @return The generated DataBinding class instance associated with the View.
     */
    @NonNull
    public static ActivityRegisterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * <p>Binds to a View that has already been inflated.</p>
     *
     * <p>The {@code view} passed to this method must carry the layout tag of
     * activity_register_layout, otherwise a RuntimeException is thrown.</p>
     *
     * @return The generated DataBinding class instance associated with the View.
     */
    @NonNull
    public static ActivityRegisterLayoutBinding bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is refused before its
        // children are mapped.
        if (!"layout/activity_register_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterLayoutBinding(bindingComponent, view);
    }
}
