/*
 * Two-way binds three text fields to a BankBean's name, bankName and accountNumber, and wires the
 * submit view's click to a presenter. Model changes come in through setData and onChangeData,
 * which set bits in mDirtyFlags. executeBindings then rewrites only the fields whose masks meet
 * those bits. User edits flow back through three InverseBindingListener callbacks, attached as
 * text watchers only on a full refresh, which write the text into the current BankBean when one is
 * set.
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
import com.velverio.gangfriend.home_e.presenter.BankAddPresenter;
import com.velverio.gangfriend.mylibrary.ui.MyTextview;

public class ActivityBankAddLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final MyTextview submitView;
    @Nullable
    private BankAddPresenter presenter;
    /**
     * Created on the first bind with a presenter and reused afterwards.
     */
    private BankAddClickListener listener;
    @Nullable
    private BankBean data;
    /**
     * -1 keeps everything pending until invalidateAll sets 0x20; 0x1 marks the bean replaced or
     * changed as a whole, 0x2 the presenter, 0x4, 0x8 and 0x10 field ids 120, 21 and 4, and 0x20 a
     * full refresh.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final EditText accountEdit;
    @NonNull
    private final EditText bankNameEdit;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityBankAddLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // One observation slot, slot 0, used for the BankBean.
        super(bindingComponent, view, 1);
        // mapBindings returns the five tagged views in slot order, and the casts below depend on
        // that order.
        Object[] os = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        nameEdit = (EditText) os[1];
        nameEdit.setTag(null);
        rootLayout = (LinearLayout) os[0];
        rootLayout.setTag(null);
        bankNameEdit = (EditText) os[2];
        bankNameEdit.setTag(null);
        accountEdit = (EditText) os[3];
        accountEdit.setTag(null);
        submitView = (MyTextview) os[4];
        submitView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask of executeBindings and is the only bit that attaches the text
            // watchers.
            mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than these two returns false.
        if (51 == variableId) {
            setData((BankBean) variable);
        }
        else if (131 == variableId) {
            setP((BankAddPresenter) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setData(@Nullable BankBean data) {
        // Slot 0 now observes the new BankBean, so its property events arrive in onChangeData.
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            // 0x1 is in all three text masks, so a new bean rewrites all three fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public BankBean getData() {
        return data;
    }

    public void setP(@Nullable BankAddPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x2 meets only the mask 0x22, so a new presenter rewires submit without touching the
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public BankAddPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((BankBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(BankBean Data, int fieldId) {
        // Field id 0 means the whole bean changed, which refreshes all three fields.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during the pass schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataName = null;
        View.OnClickListener presenterOnClickListener = null;
        String dataBankName = null;
        String dataAccountNumber = null;
        BankBean data = this.data;
        BankAddPresenter presenter = this.presenter;
        // 0x3d covers the bean, the three field bits and a full refresh; with a null bean the
        // three strings stay null and setText receives null.
        if ((dirtyFlags & 0x3dL) != 0) {
                if (data != null) {
                    if ((dirtyFlags & 0x25L) != 0) {
                        // read data.name
                        dataName = data.getName();
                    }
                    if ((dirtyFlags & 0x29L) != 0) {
                        // read data.bankName
                        dataBankName = data.getBankName();
                    }
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read data.accountNumber
                        dataAccountNumber = data.getAccountNumber();
                    }
                }
        }
        // Without a presenter the listener stays null, and submit loses its click handler.
        if (((dirtyFlags & 0x22L) != 0) && (presenter != null)) {
            // read presenter::onClick
            presenterOnClickListener = ((listener == null) ? (listener = new BankAddClickListener()) : listener).setPresenter(presenter);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, dataName);
        }
        // Watchers are attached only when 0x20 is set, that is, on the first pass after
        // construction or after invalidateAll; other passes leave them as they are.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEditAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bankNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bankNameEditAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountEditAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.bankNameEdit, dataBankName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.accountEdit, dataAccountNumber);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.submitView.setOnClickListener(presenterOnClickListener);
        }
    }
    @NonNull
    public static ActivityBankAddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankAddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBankAddLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bank_add_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBankAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankAddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bank_add_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBankAddLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankAddLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_bank_add_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankAddLayoutBinding(bindingComponent, view);
    }
    /* Listener Stub Implementations */
    /* callback impls */
    private InverseBindingListener nameEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to data.name
            String text = TextViewBindingAdapter.getTextString(nameEdit);
            // Despite its name this flag is true when a bean is set, and with no bean the edit is
            // dropped.
            boolean dataNameNull = (data) != (null);
            if (dataNameNull) {
                    data.setName(text);
            }
        }
    };
    private InverseBindingListener bankNameEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to data.bankName
            String text = TextViewBindingAdapter.getTextString(bankNameEdit);
            // True when a bean is set; otherwise the edited bank name is not stored anywhere.
            boolean dataBankNameNull = (data) != (null);
            if (dataBankNameNull) {
                    data.setBankName(text);
            }
        }
    };
    private InverseBindingListener accountEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to data.accountNumber
            String text = TextViewBindingAdapter.getTextString(accountEdit);
            // True when a bean is set; otherwise the edited account number is not stored anywhere.
            boolean dataAccountNumberNull = (data) != (null);
            if (dataAccountNumberNull) {
                    data.setAccountNumber(text);
            }
        }
    };
    /**
     * Holds the current presenter and forwards each click on the submit view to it.
     */
    public static class BankAddClickListener implements View.OnClickListener{
        private BankAddPresenter value;
        public BankAddClickListener setPresenter(BankAddPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so the caller installs no listener rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
