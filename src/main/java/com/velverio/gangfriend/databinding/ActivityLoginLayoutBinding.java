/*
 * Connects the login layout to a data binding class. The constructor maps ten views into slots 0
 * to 9 and reserves one observable slot for the model. Dirty bits steer executeBindings: 0x1 marks
 * the model, 0x2 the presenter and 0x4 a full rebind. The 0x5 block refills texts and visibility,
 * the 0x4 block attaches the write-back watchers, and the 0x6 block sets click listeners. Typing
 * flows back through the watchers into the model, whose change notices arrive through
 * onFieldChange and set 0x1 again.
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
import com.velverio.gangfriend.login.model.SmsLoginModel;
import com.velverio.gangfriend.login.presenter.LoginPresenter;

/**
 * Binds activity_login_layout to an SmsLoginModel and a LoginPresenter: phone and code edits
 * write back into the model, the mode label shows the other login mode, the code button shows in SMS
 * mode (seconds != 0), and every button hands its click to the presenter.
 */
public class ActivityLoginLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final EditText codeEdit;
    @NonNull
    private final TextView identifyText;
    @NonNull
    private final TextView msgText;
    @NonNull
    public final TextView loginButton;
    @NonNull
    private final TextView forgetText;
    @NonNull
    private final TextView agreementText;
    @NonNull
    private final ImageView wxImage;
    @NonNull
    private final ImageView qqImage;
    @Nullable
    private SmsLoginModel model;
    @Nullable
    private LoginPresenter p;
    /**
     * Created lazily once and then reused; a presenter change only swaps its target.
     */
    private PresenterClickListener clickListener;
    /**
     * Runs after each edit of phoneEdit and copies the text into the model; with no model set, the
     * text is dropped.
     */
    private InverseBindingListener phoneEditChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (model != null) {
                model.setPhone(TextViewBindingAdapter.getTextString(phoneEdit));
            }
        }
    };
    /**
     * Uses the same seconds test as executeBindings, so the text goes to whichever field the edit
     * was showing: code while seconds != 0, password otherwise.
     */
    private InverseBindingListener codeEditChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (model != null) {
                if (model.getSeconds() != 0) model.setCode(TextViewBindingAdapter.getTextString(codeEdit)); else model.setPassword(TextViewBindingAdapter.getTextString(codeEdit));
            }
        }
    };
    private long dirtyFlags = -1;

    public ActivityLoginLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots, and slot 0 holds the model once setModel
        // registers it.
        super(bindingComponent, root, 1);
        // Ten slots with the root first. sViewsWithIds is null because each view here is reached
        // through its binding tag, which is cleared just after.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEdit = (EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.codeEdit = (EditText) bindings[2];
        this.codeEdit.setTag(null);
        this.identifyText = (TextView) bindings[3];
        this.identifyText.setTag(null);
        this.msgText = (TextView) bindings[4];
        this.msgText.setTag(null);
        this.loginButton = (TextView) bindings[5];
        this.loginButton.setTag(null);
        this.forgetText = (TextView) bindings[6];
        this.forgetText.setTag(null);
        this.agreementText = (TextView) bindings[7];
        this.agreementText.setTag(null);
        this.wxImage = (ImageView) bindings[8];
        this.wxImage.setTag(null);
        this.qqImage = (ImageView) bindings[9];
        this.qqImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 109:
                setModel((SmsLoginModel) variable);
                return true;
            case 131:
                setP((LoginPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(@Nullable SmsLoginModel model) {
        // Moves the observation to the new model, or drops it for null, before storing it, so
        // changes in a previous model stop marking this binding dirty.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public SmsLoginModel getModel() {
        return model;
    }

    public void setP(@Nullable LoginPresenter p) {
        this.p = p;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public LoginPresenter getP() {
        return p;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of an observed variable rebinds what that variable shows.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                // Returning true tells the base class a rebind is needed; any other slot returns
                // false.
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SmsLoginModel model = this.model;
        LoginPresenter p = this.p;
        PresenterClickListener pClick = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: seconds 60 gives sms true, so codeEdit shows the code with the code hint
            // and identifyText is visible. Seconds 0, or no model, gives false: the edit shows the
            // password with the password hint and identifyText is gone.
            boolean sms = model != null && model.getSeconds() != 0;
            // setText leaves a field alone when its text already matches, so a value just written
            // back by a watcher does not set the text again and start another round.
            TextViewBindingAdapter.setText(this.phoneEdit, model != null ? model.getPhone() : null);
            TextViewBindingAdapter.setText(this.codeEdit, model != null ? (sms ? model.getCode() : model.getPassword()) : null);
            this.codeEdit.setHint(sms ? "请输入验证码" : "请输入密码");
            this.identifyText.setVisibility(sms ? View.VISIBLE : View.GONE);
            // With no model, phone, code and label text are all set to null.
            TextViewBindingAdapter.setText(this.msgText, model != null ? model.getDefaultTitle() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Edits reach the model only through these watchers, attached on a full rebind.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeEditChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null presenter gives a null listener, which removes the clicks from all seven
            // views; otherwise the shared listener points at p. Setting only the model (0x1) skips
            // this block, since 0x1 & 0x6 is 0.
            pClick = p == null ? null : (clickListener == null ? (clickListener = new PresenterClickListener()) : clickListener).setValue(p);
            this.identifyText.setOnClickListener(pClick);
            this.msgText.setOnClickListener(pClick);
            this.loginButton.setOnClickListener(pClick);
            this.forgetText.setOnClickListener(pClick);
            this.agreementText.setOnClickListener(pClick);
            this.wxImage.setOnClickListener(pClick);
            this.qqImage.setOnClickListener(pClick);
        }
    }

    /**
     * Forwards a click on any of the seven views to the presenter's onClick with the clicked view,
     * so the presenter tells them apart by the view.
     */
    public static class PresenterClickListener implements View.OnClickListener {
        private LoginPresenter value;

        public PresenterClickListener setValue(LoginPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller clear every listener in one
            // expression.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            value.onClick(v);
        }
    }

    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginLayoutBinding>inflate(inflater, R.layout.activity_login_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root gets no parent layout params before bind checks its
        // tag.
        return bind(inflater.inflate(R.layout.activity_login_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, null included,
        // throws.
        if (!"layout/activity_login_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginLayoutBinding(bindingComponent, view);
    }
}
