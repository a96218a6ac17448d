/*
 * Binds the buy-card screen's fourteen views to an ItemDetailModel, the AddressBean it returns and
 * a BuyCardPresenter. Setters and change callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and writes just the affected values
 * into the views. The model is observed in slot 0 and its address in slot 1, and the address
 * registration is refreshed on every pass that reads it, so edits to the current address object
 * reach the name, phone and show-name texts. Clicks on the pay button and the four option views
 * all go to the presenter through one shared listener.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.AddressBean;
import com.velverio.gangfriend.store.goods.ItemDetailModel;
import com.velverio.gangfriend.store.presenter.BuyCardPresenter;

public class ActivityBuyCardBinding extends ViewDataBinding {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no id-indexed
     * views, and every bound view comes from its tagged position.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView payButton;
    @NonNull
    private final LinearLayout cardLayout;
    @NonNull
    private final ImageView checkIconA;
    @NonNull
    private final ImageView checkIconB;
    @NonNull
    private final TextView infoText;
    @NonNull
    private final RelativeLayout infoLayout;
    @NonNull
    private final TextView showNameText;
    @NonNull
    private final ImageView checkIconC;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final RelativeLayout optionOne;
    @NonNull
    public final LinearLayout optionTwo;
    @NonNull
    public final LinearLayout optionThree;
    @NonNull
    public final LinearLayout optionFour;
    @Nullable
    private ItemDetailModel model;
    @Nullable
    private BuyCardPresenter pay;
    private PayClickListener clickListener;
    /**
     * Pending-change bits: 0x1 model, 0x2 model field 8 or the address object itself, 0x4
     * presenter, 0x8 and 0x10 model fields 134 and 60, 0x20, 0x40 and 0x80 address fields 120, 136
     * and 171, and 0x100 everything. It starts at -1 so the binding reports pending work until the
     * constructor's invalidateAll narrows it to 0x100.
     */
    private long dirtyFlags = -1;

    public ActivityBuyCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two observable slots, 0 for the model and 1 for its address, in the same order
        // onFieldChange switches on.
        super(bindingComponent, root, 2);
        // Resolves the 14 tagged views into an array indexed by tag position. Each view's tag is
        // cleared right after the view is taken from the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, sViewsWithIds);
        this.payButton = (TextView) bindings[13];
        this.payButton.setTag(null);
        this.cardLayout = (LinearLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.checkIconA = (ImageView) bindings[10];
        this.checkIconA.setTag(null);
        this.checkIconB = (ImageView) bindings[12];
        this.checkIconB.setTag(null);
        this.infoText = (TextView) bindings[2];
        this.infoText.setTag(null);
        this.infoLayout = (RelativeLayout) bindings[3];
        this.infoLayout.setTag(null);
        this.showNameText = (TextView) bindings[6];
        this.showNameText.setTag(null);
        this.checkIconC = (ImageView) bindings[8];
        this.checkIconC.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[5];
        this.phoneText.setTag(null);
        this.optionOne = (RelativeLayout) bindings[1];
        this.optionOne.setTag(null);
        this.optionTwo = (LinearLayout) bindings[11];
        this.optionTwo.setTag(null);
        this.optionThree = (LinearLayout) bindings[7];
        this.optionThree.setTag(null);
        this.optionFour = (LinearLayout) bindings[9];
        this.optionFour.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x100 is part of every mask tested in executeBindings, so this single bit
                    // makes one pass rewrite all views.
                    dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings consumes the bits. Any setter or observed field
            // change makes it true again.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (109 == variableId) {
            setModel((ItemDetailModel) variable);
        }
        else if (131 == variableId) {
            setP((BuyCardPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ItemDetailModel Model) {
        // Moves the slot 0 observer from the previous model to this one before storing it, so
        // field changes on a replaced model no longer reach this binding.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        // Bit 0x1 alone is in every model-driven mask, so it refreshes the enabled state, the
        // count icons and all address views.
        super.requestRebind();
    }
    @Nullable
    public ItemDetailModel getModel() {
        return model;
    }
    /**
     * The presenter is not observed. Only bit 0x4 is set, which rebuilds the click listeners and
     * leaves every other view untouched.
     */
    public void setP(@Nullable BuyCardPresenter Pay) {
        this.pay = Pay;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public BuyCardPresenter getP() {
        return pay;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 its address. A true result tells the base class a rebind
        // is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ItemDetailModel) object, fieldId);
            case 1 :
                return onChangeModelAddressBean((AddressBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model changed and maps to 0x1. Field 8 maps to 0x2, which re-reads
     * the address, 134 refreshes the count icons, and 60 refreshes the pay button.
     */
    private boolean onChangeModel(ItemDetailModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-address change sets 0x2, so every address view redraws. Fields 120, 136 and 171
     * touch only the name, phone and show-name text respectively.
     */
    private boolean onChangeModelAddressBean(AddressBean AddressBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemDetailModel model = this.model;
        BuyCardPresenter pay = this.pay;
        PayClickListener payClickListener = null;
        Drawable modelSetB = null;
        Drawable modelCheckA = null;
        Drawable modelCheckB = null;
        Drawable modelCheckC = null;
        boolean modelB = false;
        int modelAs = 0;
        boolean modelA = false;
        boolean modelBB = false;
        boolean modelBBooleanPay = false;
        AddressBean addressBean = null;
        String addressBeanShowName = null;
        String addressBeanName = null;
        String addressBeanPhone = null;
        int infoTextVisibility = 0;
        int infoLayoutVisibility = 0;

        // 0x1fb is every low bit except the presenter's 0x4, so a presenter-only change skips all
        // model reads.
        if ((dirtyFlags & 0x1fbL) != 0) {
            if ((dirtyFlags & 0x111L) != 0) {
                // With no model, modelB stays false, so the pay button is disabled and gets the
                // shape_solid_pay background.
                if (model != null) {
                    modelB = model.isEnabled();
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    if (modelB) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (modelB) {
                    modelSetB = getDrawableFromResource(payButton, R.drawable.shape_login_button);
                }
                else {
                    modelSetB = getDrawableFromResource(payButton, R.drawable.shape_solid_pay);
                }
            }
            // Example: count 1 makes modelA true, so checkIconB gets icon_pay_true while
            // checkIconA (count 0) and checkIconC (count 2) get icon_pay_false. With no model the
            // count stays 0 and checkIconA is ticked. A count outside 0 to 2 leaves all three
            // unticked.
            if ((dirtyFlags & 0x109L) != 0) {
                if (model != null) {
                    modelAs = model.getCount();
                }
                modelBB = (modelAs == 2);
                modelA = (modelAs == 1);
                modelBBooleanPay = (modelAs == 0);
                if ((dirtyFlags & 0x109L) != 0) {
                    if (modelBB) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    if (modelA) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    if (modelBBooleanPay) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                modelCheckC = modelBB ? getDrawableFromResource(checkIconC, R.drawable.icon_pay_true) : getDrawableFromResource(checkIconC, R.drawable.icon_pay_false);
                modelCheckB = modelA ? getDrawableFromResource(checkIconB, R.drawable.icon_pay_true) : getDrawableFromResource(checkIconB, R.drawable.icon_pay_false);
                modelCheckA = modelBBooleanPay ? getDrawableFromResource(checkIconA, R.drawable.icon_pay_true) : getDrawableFromResource(checkIconA, R.drawable.icon_pay_false);
            }
            // The address is re-read when the model or any address bit is dirty, because the model
            // may now return a different address object.
            if ((dirtyFlags & 0x1e3L) != 0) {
                if (model != null) {
                    addressBean = model.getAddress();
                }
                // Re-registers slot 1 on the address just read, or on null when there is none, so
                // the observer follows whichever address the model currently holds.
                updateRegistration(1, addressBean);

                // Each text is read only when its own bit or a broader change is pending. A
                // missing address leaves the string null, and that null is what the view is given.
                if ((dirtyFlags & 0x143L) != 0 && addressBean != null) {
                    addressBeanPhone = addressBean.getPhone();
                }
                if ((dirtyFlags & 0x123L) != 0 && addressBean != null) {
                    addressBeanName = addressBean.getName();
                }
                // 0x103 covers a model change, a whole-address change and full invalidation, which
                // are the cases where the address may have appeared or vanished.
                if ((dirtyFlags & 0x103L) != 0) {
                    boolean addressBeanNull = (addressBean == null);
                    // without an address the hint text shows instead of the address block
                    infoTextVisibility = addressBeanNull ? View.VISIBLE : View.GONE;
                    infoLayoutVisibility = addressBeanNull ? View.GONE : View.VISIBLE;
                    if ((dirtyFlags & 0x103L) != 0) {
                        if (addressBeanNull) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x183L) != 0 && addressBean != null) {
                    addressBeanShowName = addressBean.getShowName();
                }
            }
        }

        if ((dirtyFlags & 0x104L) != 0) {
            // A null presenter leaves payClickListener null, so the five views below have their
            // click listeners set to null.
            if (pay != null) {
                // One listener object is created lazily and kept. Later passes only swap its
                // handler.
                if (this.clickListener == null) {
                    this.clickListener = new PayClickListener();
                }
                payClickListener = this.clickListener.withHandler(pay);
            }
        }

        if ((dirtyFlags & 0x111L) != 0) {
            this.payButton.setEnabled(modelB);
            ViewBindingAdapter.setBackground(this.payButton, modelSetB);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.payButton.setOnClickListener(payClickListener);
            this.optionOne.setOnClickListener(payClickListener);
            this.optionTwo.setOnClickListener(payClickListener);
            this.optionThree.setOnClickListener(payClickListener);
            this.optionFour.setOnClickListener(payClickListener);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.checkIconA, modelCheckA);
            ImageViewBindingAdapter.setImageDrawable(this.checkIconB, modelCheckB);
            ImageViewBindingAdapter.setImageDrawable(this.checkIconC, modelCheckC);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            this.infoText.setVisibility(infoTextVisibility);
            this.infoLayout.setVisibility(infoLayoutVisibility);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            TextViewBindingAdapter.setText(this.showNameText, addressBeanShowName);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, addressBeanName);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, addressBeanPhone);
        }
    }
    // Listener Stub Implementations
    public static class PayClickListener implements android.view.View.OnClickListener{
        /**
         * Receives every click from the five bound views. Each presenter change replaces it
         * through withHandler.
         */
        private BuyCardPresenter handler;
        public PayClickListener withHandler(BuyCardPresenter handler) {
            this.handler = handler;
            // Returns null for a null handler, so the caller installs no listener at all rather
            // than one whose onClick would call through a null handler.
            return (handler == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onClick(arg0);
        }
    }
    @NonNull
    public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBuyCardBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_buy_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag-checked bind path.
        return bind(inflater.inflate(R.layout.activity_buy_card, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBuyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBuyCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted. Any other view throws, so views
        // are never mapped by the wrong index layout.
        if (!"layout/activity_buy_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyCardBinding(bindingComponent, view);
    }
}
