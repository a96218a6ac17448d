/*
 * Binds the charge screen's views to a ValueVM model and a ChargePresenter. setModel and setP
 * store the objects and set dirty bits, and changes to the model's fields arrive through
 * onFieldChange as more bits. executeBindings later reads only the properties whose bits are set
 * and applies them. The model's count chooses which of the two pay icons shows icon_pay_true, its
 * title fills amountInput, and edits to amountInput flow back through setTitle. One reused
 * ChargeClickListener forwards clicks on the pay button and on both pay options to the presenter.
 * Instances come from the static inflate and bind methods, which require the layout's root tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.velverio.gangfriend.home_e.presenter.ChargePresenter;
import com.velverio.gangfriend.home_e.viewmodel.ValueVM;

/**
 * The dirty bits are used as follows: 0x1 means the model was replaced or all of its fields
 * changed, 0x2 means the presenter was replaced, 0x4 and 0x8 each mean that one model field
 * changed, and 0x10 means full invalidation. executeBindings tests these bits through combined
 * masks.
 */
public class ActivityChargeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. R.id.text goes to slot 7 of the
     * bindings array, which becomes titleText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text, 7);
    }

    @NonNull
    public final TextView payButton;
    @NonNull
    public final LinearLayout aliPayOption;
    @NonNull
    public final LinearLayout wechatPayOption;
    @NonNull
    public final TextView titleText;
    @Nullable
    private ValueVM model;
    @NonNull
    private final LinearLayout optionsLayout;
    @NonNull
    private final ImageView aliPayIcon;
    @NonNull
    private final ImageView wechatPayIcon;
    @NonNull
    private final EditText amountInput;
    @Nullable
    private ChargePresenter presenter;
    /**
     * Created lazily the first time a presenter is bound and reused afterwards; only its handler
     * is swapped.
     */
    private com.velverio.gangfriend.databinding.ActivityChargeBinding.ChargeClickListener clickListener;
    /**
     * Two-way path for amountInput: when its text changes, the text is copied into the model's
     * title. With no model the edit is dropped.
     */
    private InverseBindingListener amountTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String title = TextViewBindingAdapter.getTextString(amountInput);
            ValueVM model = ActivityChargeBinding.this.model;
            if ((model != null ? true : false)) {
                model.setTitle(title);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityChargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which is used as local field id 0 for the model.
        super(bindingComponent, root, 1);
        // Collects the layout's 8 views into one array, with titleText placed by the sViewsWithIds
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.payButton = (TextView) bindings[6];
        // Views that carry an expression have their tag cleared after mapping; titleText, found
        // through sViewsWithIds, keeps its tag.
        this.payButton.setTag(null);
        this.optionsLayout = (LinearLayout) bindings[0];
        this.optionsLayout.setTag(null);
        this.aliPayIcon = (ImageView) bindings[2];
        this.aliPayIcon.setTag(null);
        this.wechatPayIcon = (ImageView) bindings[4];
        this.wechatPayIcon.setTag(null);
        this.amountInput = (EditText) bindings[5];
        this.amountInput.setTag(null);
        this.aliPayOption = (LinearLayout) bindings[3];
        this.aliPayOption.setTag(null);
        this.wechatPayOption = (LinearLayout) bindings[1];
        this.wechatPayOption.setTag(null);
        this.titleText = (TextView) bindings[7];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x10 is part of every mask that executeBindings
            // checks, so this bit alone forces a full rebind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is waiting for executeBindings, which clears all of them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 109 selects the model and 131 the presenter; an object of the wrong type throws
        // ClassCastException from the cast, and any other id returns false.
        if (109 == variableId) {
            setModel((ValueVM) variable);
        }
        else if (131 == variableId) {
            setP((ChargePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ValueVM Model) {
        // Moves the observation in slot 0 from the previous model to this one before storing it,
        // so that later property changes reach onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public ValueVM getModel() {
        return model;
    }
    public void setP(@Nullable ChargePresenter P) {
        // The presenter is not observed; its 0x2 bit only drives the click listeners.
        this.presenter = P;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public ChargePresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ValueVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ValueVM Model, int fieldId) {
        // Field id 0 means all fields changed and is handled like a new model. 134 sets 0x4, which
        // redoes only the icons, and 111 sets 0x8, which redoes only the title. Other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ValueVM model = this.model;
        String modelTitle = null;
        boolean modelCountIsEquals = false;
        ChargePresenter p = this.presenter;
        int modelCount = 0;
        Drawable aliPayIconAndroidDrawableIconPayTrueAliPayIconAndroidDrawableIconPayFalse = null;
        boolean modelCountIsEqualsModelShow = false;
        android.graphics.drawable.Drawable wechatPayIconAndroidDrawableIconPayTrueWechatPayIconAndroidDrawableIconPayFalse = null;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so changes made during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1d combines every model-related bit (0x1, 0x4, 0x8, 0x10), so this block is skipped
        // when only the presenter changed.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // With no model the count stays 0. Example: count 0 puts icon_pay_true on
                // aliPayIcon and icon_pay_false on wechatPayIcon; count 1 gives the reverse; count
                // 2 leaves both on icon_pay_false.
                if (model != null) {
                    // read model.count
                    modelCount = model.getCount();
                }
                // read model.count == 1
                modelCountIsEquals = (modelCount) == (1);
                // read model.count == 0
                modelCountIsEqualsModelShow = (modelCount) == (0);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (modelCountIsEquals) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (modelCountIsEqualsModelShow) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read model.count == 1 ? @drawable/icon_pay_true : @drawable/icon_pay_false
                wechatPayIconAndroidDrawableIconPayTrueWechatPayIconAndroidDrawableIconPayFalse = ((modelCountIsEquals) ? (getDrawableFromResource(wechatPayIcon, R.drawable.icon_pay_true)) : (getDrawableFromResource(wechatPayIcon, R.drawable.icon_pay_false)));
                // read model.count == 0 ? @drawable/icon_pay_true : @drawable/icon_pay_false
                aliPayIconAndroidDrawableIconPayTrueAliPayIconAndroidDrawableIconPayFalse = ((modelCountIsEqualsModelShow) ? (getDrawableFromResource(aliPayIcon, R.drawable.icon_pay_true)) : (getDrawableFromResource(aliPayIcon, R.drawable.icon_pay_false)));
            }
            // 0x19 holds the title's bits. With no model, modelTitle stays null and null is
            // written to amountInput.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
            }
        }
        ChargeClickListener pChargeClickAndroidViewViewOnClickListener = null;
        // 0x12 means the presenter was replaced or the binding was fully invalidated. With no
        // presenter the listener stays null, which clears clicks on all three views.
        if ((dirtyFlags & 0x12L) != 0) {
            if (p != null) {
                if (clickListener == null) {
                    clickListener = new ChargeClickListener();
                }
                pChargeClickAndroidViewViewOnClickListener = clickListener.withHandler(p);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.payButton.setOnClickListener(pChargeClickAndroidViewViewOnClickListener);
            this.aliPayOption.setOnClickListener(pChargeClickAndroidViewViewOnClickListener);
            this.wechatPayOption.setOnClickListener(pChargeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.aliPayIcon, aliPayIconAndroidDrawableIconPayTrueAliPayIconAndroidDrawableIconPayFalse);
            ImageViewBindingAdapter.setImageDrawable(this.wechatPayIcon, wechatPayIconAndroidDrawableIconPayTrueWechatPayIconAndroidDrawableIconPayFalse);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // On the first pass the watcher is attached only after this line, so the initial title
            // is not sent back through amountTextChanged.
            TextViewBindingAdapter.setText(this.amountInput, modelTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on full invalidation, because the listener object never changes.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountTextChanged);
        }
    }
    @NonNull
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil under the given parent, which returns the binding for
        // the layout.
        return DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.activity_charge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.activity_charge, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, including one with no tag,
        // throws.
        if (!"layout/activity_charge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChargeBinding(bindingComponent, view);
    }
    /**
     * Forwards View clicks to the current presenter's onClick. The binding keeps a single instance
     * and points it at a new presenter through withHandler.
     */
    public static class ChargeClickListener implements android.view.View.OnClickListener {
        private ChargePresenter handler;
        public ChargeClickListener withHandler(ChargePresenter handler) {
            this.handler = handler;
            // Returns null for a null handler, so callers attach no listener instead of one that
            // has nothing to call.
            return (handler == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onClick(arg0);
        }
    }
}
