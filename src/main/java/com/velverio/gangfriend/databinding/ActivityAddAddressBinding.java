/*
 * Binds the add-address form to an AddressBean. It pushes name, phone, arrName and address into
 * the views, and writes edits in the three EditText fields back into the bean. A presenter
 * supplies the click handler for two row layouts. Setters and property events from the bean set
 * bits in dirtyFlags. executeBindings takes and clears those bits and updates only the views whose
 * inputs changed, attaching text watchers only on a full refresh. A model can also be stored, and
 * the static inflate and bind methods build instances from the layout.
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
import android.widget.Switch;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.store.goods.AddressModel;
import com.velverio.gangfriend.store.presenter.AddAddressPresenter;

public class ActivityAddAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created once, when a presenter is first bound, and reused on later passes with only its
     * target replaced.
     */
    private PresenterClickListener clickListener;
    @Nullable
    private AddressModel model;
    @Nullable
    private AddressBean data;
    @Nullable
    private AddAddressPresenter presenter;
    // Two-way binding: edited text is written back into the bound bean.
    private InverseBindingListener addressEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of addressEdit and stores it in the bean; if no bean is
            // bound, the edit is dropped.
            String callbackArg0 = TextViewBindingAdapter.getTextString(ActivityAddAddressBinding.this.addressEdit);
            AddressBean addressBean = ActivityAddAddressBinding.this.data;
            if ((addressBean != null ? 1 : 0) != 0) {
                addressBean.setAddress(callbackArg0);
            }
        }
    };
    private InverseBindingListener nameEdittextInverseBindingAdapter = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for the name field, using setName.
            String callbackArg0 = TextViewBindingAdapter.getTextString(ActivityAddAddressBinding.this.nameEdit);
            AddressBean addressBean = ActivityAddAddressBinding.this.data;
            if ((addressBean != null ? 1 : 0) != 0) {
                addressBean.setName(callbackArg0);
            }
        }
    };
    private InverseBindingListener phoneEdittextInverseBindingAdapter = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for the phone field, using setPhone.
            String callbackArg0 = TextViewBindingAdapter.getTextString(ActivityAddAddressBinding.this.phoneEdit);
            AddressBean addressBean = ActivityAddAddressBinding.this.data;
            if ((addressBean != null ? 1 : 0) != 0) {
                addressBean.setPhone(callbackArg0);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-refresh bit 128.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final Switch isDefault;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText nameEdit;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final TextView arrNameText;
    @NonNull
    private final EditText addressEdit;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;

    /**
     * Forwards clicks to whichever presenter was set last, so one instance serves both layouts.
     */
    public static class PresenterClickListener implements View.OnClickListener {
        private AddAddressPresenter value;

        /**
         * Returns null when given null, so the caller installs no listener; otherwise it returns
         * itself, and that return value becomes the installed listener.
         */
        public PresenterClickListener setValue(AddAddressPresenter value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Relies on setValue having been called with a non-null presenter; executeBindings
            // only installs this object in that case.
            this.value.onClick(view);
        }
    }

    static {
        // Only the switch has an id without a binding expression; 7 is its index in the mapped
        // views array.
        sViewsWithIds.put(R.id.isDefault, 7);
    }

    public ActivityAddAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two observed slots: 0 is handled as the model in onFieldChange, and 1 holds the
        // address bean.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.isDefault = (Switch) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.phoneEdit = (EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.arrNameText = (TextView) bindings[4];
        this.arrNameText.setTag(null);
        this.addressEdit = (EditText) bindings[5];
        this.addressEdit.setTag(null);
        this.layoutOne = (LinearLayout) bindings[3];
        this.layoutOne.setTag(null);
        this.layoutTwo = (LinearLayout) bindings[6];
        this.layoutTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask that executeBindings checks, so one full pass sets all
            // texts, the click listener and the text watchers.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts the data, model and presenter ids and returns false for any other id, so callers
        // can tell an unknown variable was not taken.
        switch (variableId) {
            case 51:
                setData((AddressBean) variable);
                break;
            case 109:
                setModel((AddressModel) variable);
                break;
            case 131:
                setP((AddAddressPresenter) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setModel(@Nullable AddressModel model) {
        // Only stores the model; no bit is set, no rebind is requested, and executeBindings does
        // not read it.
        this.model = model;
    }

    @Nullable
    public AddressModel getModel() {
        return this.model;
    }

    public void setData(@Nullable AddressBean data) {
        // Moves observation in slot 1 from the old bean to the new one, so its property events
        // reach onChangeData.
        updateRegistration(1, data);
        this.data = data;
        synchronized (this) {
            // Bit 2 belongs to all four text masks, so replacing the bean refreshes every field.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public AddressBean getData() {
        return this.data;
    }

    public void setP(@Nullable AddAddressPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 4 is checked only by the click mask 132, so a new presenter rebuilds the
            // listener without touching any text.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public AddAddressPresenter getP() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((AddressModel) object, fieldId);
            case 1:
                return onChangeData((AddressBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(AddressModel model, int fieldId) {
        // Only a whole-object change, field id 0, sets bit 1; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeData(AddressBean data, int fieldId) {
        // Maps each property id of the bean to its own bit: 0 to 2 (all fields), 120 to 8, 136 to
        // 16, 18 to 32 and 7 to 64. Unknown ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 136) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 7) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String dataArrName;
        String dataPhone;
        String dataName;
        PresenterClickListener presenterClickListener;
        String dataAddress;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any change that arrives during
            // this pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressBean data = this.data;
        AddAddressPresenter presenter = this.presenter;
        // 250 is bits 2, 8, 16, 32, 64 and 128, every bit that feeds a text. Each getter runs only
        // when its own mask matches: name 138 (2, 8, 128), arrName 162 (2, 32, 128), phone 146 (2,
        // 16, 128) and address 194 (2, 64, 128).
        if ((250 & dirtyFlags) != 0) {
            if ((dirtyFlags & 138) == 0 || data == null) {
                dataName = null;
            } else {
                dataName = data.getName();
            }
            if ((162 & dirtyFlags) == 0 || data == null) {
                dataArrName = null;
            } else {
                dataArrName = data.getArrName();
            }
            if ((146 & dirtyFlags) == 0 || data == null) {
                dataPhone = null;
            } else {
                dataPhone = data.getPhone();
            }
            if ((194 & dirtyFlags) == 0 || data == null) {
                dataAddress = null;
            } else {
                dataAddress = data.getAddress();
            }
        } else {
            dataAddress = null;
            dataName = null;
            dataPhone = null;
            dataArrName = null;
        }
        // 132 is bit 4 plus bit 128. With a null presenter the listener is null, and that null
        // clears the click handlers of both layouts.
        if ((132 & dirtyFlags) == 0 || presenter == null) {
            presenterClickListener = null;
        } else {
            if (this.clickListener == null) {
                this.clickListener = new PresenterClickListener();
            }
            presenterClickListener = this.clickListener.setValue(presenter);
        }
        // For example, a bean event with field id 120 leaves only bit 8 set, so only nameEdit gets
        // new text and the other views keep theirs.
        if ((dirtyFlags & 138) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, dataName);
        }
        // Watchers are attached only on a full refresh; each one sends typed text back to the bean
        // through its inverse listener.
        if ((dirtyFlags & 128) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.nameEdittextInverseBindingAdapter);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.phoneEdittextInverseBindingAdapter);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.addressEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 146) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, dataPhone);
        }
        if ((dirtyFlags & 162) != 0) {
            TextViewBindingAdapter.setText(this.arrNameText, dataArrName);
        }
        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText(this.addressEdit, dataAddress);
        }
        if ((dirtyFlags & 132) != 0) {
            // Both rows share the same listener object.
            this.layoutOne.setOnClickListener(presenterClickListener);
            this.layoutTwo.setOnClickListener(presenterClickListener);
        }
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which adds the view to root only when attachToRoot is
        // true.
        return (ActivityAddAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, which checks its layout tag.
        return bind(inflater.inflate(R.layout.activity_add_address, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged for this layout; any other view causes a
        // RuntimeException that names the tag it found.
        if ("layout/activity_add_address_0".equals(view.getTag())) {
            return new ActivityAddAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
