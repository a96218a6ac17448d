/*
 * Binds a bill header layout to an AmountVM model and a BillPresenter, copying amounts and texts
 * into five text and layout views and routing clicks on clickArea to the presenter. Setting a
 * variable, or a property change on the model, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose mask overlaps them. The model is observed in slot 0, while the presenter is only held, and
 * the static inflate and bind methods build instances from the head_bill_layout resource.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.presenter.BillPresenter;
import com.velverio.gangfriend.home_e.viewmodel.AmountVM;
import com.velverio.gangfriend.mylibrary.utils.TimeUtils;

public class HeadBillLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RelativeLayout clickArea;
    // model
    @Nullable
    private AmountVM mModel;
    // presenter
    @Nullable
    private BillPresenter mPresenter;
    private HeadBillLayoutBinding.PresenterClickListener mPresenterClickListener;
    @NonNull
    public final TextView timeText;
    /**
     * Bit map used below: 0x1 means the model was replaced, 0x2 the presenter was replaced, 0x4 to
     * 0x20 a single model property changed, and 0x40 a full refresh. Starting at -1 sets every bit
     * until invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public HeadBillLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, which the model uses as index 0 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // 7 views are mapped, and the array order differs from the field names: for example
        // bindings[2] is mboundView1 and bindings[1] is clickArea.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[6];
        this.mboundView4.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.clickArea = (RelativeLayout) bindings[1];
        this.clickArea.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x40 alone is part of every mask tested in
                // executeBindings and so refreshes all views.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Turns false only after executeBindings has copied and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 109 and 131 match the ids passed to notifyPropertyChanged in setModel and setP. Any
        // other id leaves state unchanged and returns false, and an object of the wrong type fails
        // the cast with ClassCastException.
        if (109 == variableId) {
            setModel((AmountVM) variable);
        }
        else if (131 == variableId) {
            setP((BillPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable AmountVM Model) {
        // Points observed slot 0 at the new model, so that model's property changes reach
        // onChangeModel through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public AmountVM getModel() {
        return mModel;
    }
    public void setP(@Nullable BillPresenter Presenter) {
        // Unlike setModel, the presenter is not registered for change notifications, so the click
        // listener rebinds only on another setP call or a full refresh.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public BillPresenter getP() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((AmountVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(AmountVM Model, int fieldId) {
        // Field 0 is treated like a model replacement (0x1) and refreshes every model-driven view.
        // Ids 61, 180, 150 and 151 each set one bit, which the masks in executeBindings route to
        // the paid-amount views, timeText, mboundView3 and mboundView4. Any other id returns
        // false, so no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A change that arrives during binding
        // therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTotalText = null;
        java.lang.String modelPaidText = null;
        java.lang.String stringValueOfLongTimeUtilsModelTotalAmount = null;
        long modelPaidAmount = 0;
        com.velverio.gangfriend.home_e.viewmodel.AmountVM model = mModel;
        long modelTotalAmount = 0;
        java.lang.String modelPaidAmountLongTimeUtilsmodelPaid = null;
        int modelPaidAmountLongTimeUtilsmodelPaidViewGONEViewVISIBLE = 0;
        java.lang.String stringValueOfAndroidDatabindingLibModelMTextWeiboPaidText = null;
        com.velverio.gangfriend.home_e.presenter.BillPresenter presenter = mPresenter;
        int modelPaidAmountLongTimeUtilsmodelPaidViewVISIBLEViewGONE1 = 0;
        java.lang.String stringValueOfAndroidDatabindingLibModelMTextWeiboTotalText = null;
        HeadBillLayoutBinding.PresenterClickListener mPresenterPresenterClickListener = null;

        // 0x7d combines 0x40, 0x1 and the four property bits, which covers every case that needs
        // model data. A new presenter alone (0x2) skips this block.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Runs on a full refresh, a new model or a total amount change (0x40|0x8|0x1). With a
            // null model the amount stays 0 and is still passed to TimeUtils.longToDataYMD.
            if ((dirtyFlags & 0x49L) != 0) {

                if (model != null) {
                    // read model.totalAmount
                    modelTotalAmount = model.getTotalAmount();
                }

                        // read TimeUtils.longToDataYMD(model.totalAmount)
                        stringValueOfLongTimeUtilsModelTotalAmount = TimeUtils.longToDataYMD(modelTotalAmount);
            }
            // Mask 0x45 covers a full refresh, a paid amount change and a model replacement, so
            // the nested checks repeating it always pass here.
            if ((dirtyFlags & 0x45L) != 0) {


                if (model != null) {
                    // read model.paidAmount
                    modelPaidAmount = model.getPaidAmount();
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    // read TimeUtils.longToDataYMD(model.paidAmount)
                    modelPaidAmountLongTimeUtilsmodelPaid = TimeUtils.longToDataYMD(modelPaidAmount);
                    // read model.paidAmount == 0
                    boolean modelPaidAmount0 = (modelPaidAmount) == (0L);
                    if((dirtyFlags & 0x45L) != 0) {
                        // Example: a paid amount of 0, which includes a null model, shows
                        // mboundView1 and hides mboundView2 and timeText. Any non-zero value,
                        // negative ones included, does the reverse.
                        if(modelPaidAmount0) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read model.paidAmount == 0 ? View.GONE : View.VISIBLE
                    modelPaidAmountLongTimeUtilsmodelPaidViewGONEViewVISIBLE = ((modelPaidAmount0) ? (View.GONE) : (View.VISIBLE));
                    // read model.paidAmount == 0 ? View.VISIBLE : View.GONE
                    modelPaidAmountLongTimeUtilsmodelPaidViewVISIBLEViewGONE1 = ((modelPaidAmount0) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Prefixes the R.string.money text, read through mboundView3's resources. A null model
            // or null totalText is concatenated as the literal text "null".
            if ((dirtyFlags & 0x51L) != 0) {


                if (model != null) {
                    // read model.totalText
                    modelTotalText = model.getTotalText();
                }


                // read R.string.money + model.totalText
                stringValueOfAndroidDatabindingLibModelMTextWeiboTotalText = mboundView3.getResources().getString(R.string.money) + modelTotalText;
            }
            // Same prefixing for the paid text, read through mboundView4's resources, with the
            // same "null" result when no text is available.
            if ((dirtyFlags & 0x61L) != 0) {


                if (model != null) {
                    // read model.paidText
                    modelPaidText = model.getPaidText();
                }


                // read R.string.money + model.paidText
                stringValueOfAndroidDatabindingLibModelMTextWeiboPaidText = mboundView4.getResources().getString(R.string.money) + modelPaidText;
            }
        }
        // On a new presenter or a full refresh with a null presenter, the local listener stays
        // null, which removes any click listener from clickArea.
        if ((dirtyFlags & 0x42L) != 0) {

                if (presenter != null) {
                    // read presenter::onClick
                    if (mPresenterClickListener == null) {
                        // A single listener object is created lazily and then reused for later
                        // presenters, re-pointed each time by setValue.
                        mPresenterClickListener = new HeadBillLayoutBinding.PresenterClickListener();
                    }
                    mPresenterPresenterClickListener = mPresenterClickListener.setValue(presenter);
                }
        }
        // timeText takes its visibility from the paid amount here, but its text from the total
        // amount (mask 0x49 below), so the two can refresh in separate passes.
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView1.setVisibility(modelPaidAmountLongTimeUtilsmodelPaidViewVISIBLEViewGONE1);
            this.mboundView2.setVisibility(modelPaidAmountLongTimeUtilsmodelPaidViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView2, modelPaidAmountLongTimeUtilsmodelPaid);
            this.timeText.setVisibility(modelPaidAmountLongTimeUtilsmodelPaidViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfAndroidDatabindingLibModelMTextWeiboTotalText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, stringValueOfAndroidDatabindingLibModelMTextWeiboPaidText);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, stringValueOfLongTimeUtilsModelTotalAmount);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.clickArea.setOnClickListener(mPresenterPresenterClickListener);
        }
    }
    @NonNull
    public static HeadBillLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadBillLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeadBillLayoutBinding)DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.head_bill_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadBillLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout parameters from XML are not applied
        // until the view is added to a parent elsewhere.
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.head_bill_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HeadBillLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadBillLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view whose tag equals this layout's marker string is accepted. Any other
        // view, including one with a null tag, throws RuntimeException instead of binding.
        if (!"layout/head_bill_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadBillLayoutBinding(bindingComponent, view);
    }
    /**
     * Forwards View clicks to BillPresenter.onClick, which lets the binding swap presenters
     * without building a new listener.
     */
    public static class PresenterClickListener implements View.OnClickListener{
        private BillPresenter value;
        public PresenterClickListener setValue(BillPresenter value) {
            this.value = value;
            // Returning null for a null presenter makes executeBindings install no listener,
            // rather than one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this runs from clickArea, because executeBindings
            // installs the listener only after setValue has been given a non-null presenter.
            this.value.onClick(arg0);
        }
    }

}
