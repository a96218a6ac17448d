/*
 * Binds the cash screen's eleven views both ways to a BankVM and the BankBean it returns, and
 * routes clicks on four views to a CashPresenter. Model values reach the views in executeBindings,
 * driven by dirtyFlags bits that the setters and change callbacks set. Edits to the card number
 * and password fields flow back into the BankVM through two inverse listeners. The bean is re-read
 * and re-observed on each pass that needs it, and whether it exists decides which of the bank and
 * password layouts is shown.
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

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.BankBean;
import com.velverio.gangfriend.home_e.presenter.CashPresenter;
import com.velverio.gangfriend.home_e.viewmodel.BankVM;
import com.velverio.gangfriend.mylibrary.ui.MyTextview;

public class ActivityCashBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout bankLayout;
    @NonNull
    public final MyTextview bankNameView;
    @NonNull
    public final LinearLayout passwordLayout;
    @NonNull
    public final MyTextview bankItem;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final MyTextview bankNameText;
    @NonNull
    private final MyTextview passwordLabel;
    @NonNull
    private final MyTextview accountNameText;
    @NonNull
    private final EditText cardNumberEdit;
    @NonNull
    private final MyTextview phoneText;
    @NonNull
    private final EditText passwordEdit;
    @Nullable
    private BankVM model;
    @Nullable
    private CashPresenter handler;
    private CashClickListener clickListener;
    /**
     * Runs after the card number field's text changes and copies the text into
     * model.setCardNumber. If no model is set, the edit is dropped.
     */
    private InverseBindingListener numberWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
        String cardNumberText = TextViewBindingAdapter.getTextString(cardNumberEdit);
        BankVM model = ActivityCashBinding.this.model;
        if (model != null) {
            model.setCardNumber(cardNumberText);
            }
        }
    };
    /**
     * Same path as numberWatcher, but for the password field and model.setPassword.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
        String passwordText = TextViewBindingAdapter.getTextString(passwordEdit);
        BankVM model = ActivityCashBinding.this.model;
        if (model != null) {
            model.setPassword(passwordText);
            }
        }
    };
    /**
     * Pending-change bits: 0x1 the BankBean or model field 22, 0x2 the model, 0x4 the presenter,
     * 0x8 bean field 21, 0x10, 0x20, 0x40 and 0x80 model fields 49, 85, 111 and 54, and 0x100
     * everything.
     */
    private long dirtyFlags = -1;

    public ActivityCashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the BankBean returned by model.getBank() and slot 1 holds the BankVM
        // itself. onFieldChange uses the same order.
        super(bindingComponent, root, 2);
        // Eleven tagged views are resolved by index. Each tag is cleared right after its view is
        // taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, sViewsWithIds);
        this.bankLayout = (LinearLayout) bindings[4];
        this.bankLayout.setTag(null);
        this.bankNameView = (MyTextview) bindings[8];
        this.bankNameView.setTag(null);
        this.passwordLayout = (LinearLayout) bindings[1];
        this.passwordLayout.setTag(null);
        this.bankItem = (MyTextview) bindings[10];
        this.bankItem.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankNameText = (MyTextview) bindings[2];
        this.bankNameText.setTag(null);
        this.passwordLabel = (MyTextview) bindings[3];
        this.passwordLabel.setTag(null);
        this.accountNameText = (MyTextview) bindings[5];
        this.accountNameText.setTag(null);
        this.cardNumberEdit = (EditText) bindings[6];
        this.cardNumberEdit.setTag(null);
        this.phoneText = (MyTextview) bindings[7];
        this.phoneText.setTag(null);
        this.passwordEdit = (EditText) bindings[9];
        this.passwordEdit.setTag(null);
        setRootTag(root);
        // Starts with 0x100 pending, so the first pass writes every view and also attaches the two
        // text watchers, which are installed only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x100L;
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
        // Dispatches by the same ids that setModel and setP announce. Any other id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (109 == variableId) {
            setModel((BankVM) variable);
        }
        else if (131 == variableId) {
            setP((CashPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BankVM Model) {
        // Moves the slot 1 observer to this model. The bean it returns is registered in slot 0
        // later, during executeBindings.
        updateRegistration(1, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public BankVM getModel() {
        return model;
    }
    /**
     * The presenter is not observed. Only 0x4 is set, which rebuilds the click listeners and
     * nothing else.
     */
    public void setP(@Nullable CashPresenter Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public CashPresenter getP() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBean((BankBean) object, fieldId);
            case 1 :
                return onChangeModel((BankVM) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1, which redraws the visibility, the password label and the bank name.
     * Field 21 sets 0x8, which only lies in mask 0x10b and so refreshes just bankNameText.
     */
    private boolean onChangeModelBean(BankBean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 22 sets 0x1 like a bean change, so the bean is re-read and re-observed. Fields 49, 85,
     * 111 and 54 each refresh one view: account name, card number, phone and password.
     */
    private boolean onChangeModel(BankVM Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during this pass set new bits for
            // a following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BankVM model = this.model;
        CashPresenter handler = this.handler;
        int bankLayoutVisibility = 0;
        int passwordLayoutVisibility = 0;
        String modelAccountName = null;
        String modelPhone = null;
        String modelCardNumber = null;
        BankBean modelBankBean = null;
        String modelBankBeanAddPasswordNumber = null;
        String modelBankBeanBankName = null;
        String modelPassword = null;
        CashClickListener cashClickListener = null;

        // 0x1fb excludes the presenter bit, so a presenter-only change skips every model read.
        if ((dirtyFlags & 0x1fbL) != 0) {
            // getRate feeds accountNameText. The mask combines the model bit, field 49's bit and
            // full invalidation.
            if ((dirtyFlags & 0x112L) != 0) {
                if (model != null) {
                    modelAccountName = model.getRate();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (model != null) {
                    modelPhone = model.getHolder();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (model != null) {
                    modelCardNumber = model.getCardNumber();
                }
            }
            // Runs when the model or either bean bit is dirty. Slot 0 is then re-registered on the
            // bean just read, or on null, so the observer follows the bean the model currently
            // returns.
            if ((dirtyFlags & 0x10bL) != 0) {

                    if (model != null) {
                        modelBankBean = model.getBank();
                    }
                updateRegistration(0, modelBankBean);


                // Example: with no bean, bankLayout becomes VISIBLE, passwordLayout GONE, and the
                // password label's text null. With a bean, the layouts swap and the label shows
                // getAddPasswordNumber.
                if ((dirtyFlags & 0x103L) != 0) {
                            if (modelBankBean != null) {
                                modelBankBeanAddPasswordNumber = modelBankBean.getAddPasswordNumber();
                            }
                        if(modelBankBean   == null) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        // without a bank card only the add-card layout shows
                        bankLayoutVisibility = (modelBankBean == null) ? View.VISIBLE : View.GONE;
                        passwordLayoutVisibility = (modelBankBean == null) ? View.GONE : View.VISIBLE;
                }

                    // Read for any bit in 0x10b, so a field 21 change updates the bank name
                    // without recomputing visibility.
                    if (modelBankBean != null) {
                        modelBankBeanBankName = modelBankBean.getBankName();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (model != null) {
                    modelPassword = model.getPassword();
                }
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {

                    // With a null handler cashClickListener stays null, and all four views get a
                    // null click listener.
                    if (handler != null) {
                        // One listener instance is created lazily and reused. Only its handler is
                        // swapped on later passes.
                        if (this.clickListener == null) {
                            this.clickListener = new CashClickListener();
                        }
                        cashClickListener = this.clickListener.withHandler(handler);
                    }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.bankLayout.setOnClickListener(cashClickListener);
            this.bankNameView.setOnClickListener(cashClickListener);
            this.passwordLayout.setOnClickListener(cashClickListener);
            this.bankItem.setOnClickListener(cashClickListener);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            this.bankLayout.setVisibility(bankLayoutVisibility);
            this.passwordLayout.setVisibility(passwordLayoutVisibility);

                TextViewBindingAdapter.setText(this.passwordLabel, modelBankBeanAddPasswordNumber);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            TextViewBindingAdapter.setText(this.bankNameText, modelBankBeanBankName);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            TextViewBindingAdapter.setText(this.accountNameText, modelAccountName);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.cardNumberEdit, modelCardNumber);
        }
        // Attached only when 0x100 is pending, which the constructor guarantees for the first
        // pass. Ordinary field updates skip this block.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.cardNumberEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, numberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, modelPhone);
        }
        // The password edit text is written from model.getPassword whenever the model, field 54 or
        // full invalidation is pending.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, modelPassword);
        }
    }
    // Listener Stub Implementations
    public static class CashClickListener implements android.view.View.OnClickListener{
        /**
         * Receives clicks from bankLayout, bankNameView, passwordLayout and bankItem.
         */
        private CashPresenter handler;
        public CashClickListener withHandler(CashPresenter handler) {
            this.handler = handler;
            // Returns null for a null handler, so the views get no listener instead of one whose
            // onClick would call through null.
            return (handler == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onClick(arg0);
        }
    }
    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCashBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_cash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then uses the tag-checked bind path.
        return bind(inflater.inflate(R.layout.activity_cash, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so views are never mapped by
        // the wrong index layout.
        if (!"layout/activity_cash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCashBinding(bindingComponent, view);
    }
}
