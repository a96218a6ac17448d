/*
 * Binds the activity_sure_pay_layout views to a TextListViewModel and a SurePayPresenter. The
 * setters and the observable callback record what changed as bits in mDirtyFlags (0x1 model, 0x2
 * presenter, 0x4 and 0x8 two model fields, 0x10 full rebind) and request a rebind. executeBindings
 * then takes a snapshot of the bits and touches only views whose inputs changed: the model's title
 * fills tvAmount, its columns toggle tvBalanceHint, and its total picks which of the three check
 * images shows as checked. All four pay rows and the title share one click listener that forwards
 * to the presenter.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.presenter.SurePayPresenter;
import com.velverio.gangfriend.home_e.viewmodel.TextListViewModel;

public class ActivitySurePayLayoutBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Holds the two views that carry an id but no binding expression; R.id.text and R.id.layout
     * land in slots 11 and 12 of the mapped array.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text, 11);
        sViewsWithIds.put(R.id.layout, 12);
    }

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    private final LinearLayout layoutBalance;
    @NonNull
    private final TextView tvAmount;
    @NonNull
    private final TextView tvBalanceHint;
    @NonNull
    private final ImageView ivWechatCheck;
    @NonNull
    private final ImageView ivAlipayCheck;
    @NonNull
    private final ImageView ivUnionCheck;
    @NonNull
    public final LinearLayout layoutPayOne;
    @NonNull
    public final LinearLayout layoutPayTwo;
    @NonNull
    public final LinearLayout layoutPayThree;
    @NonNull
    public final LinearLayout layoutPayFour;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Observed through local field slot 0, so its property changes arrive in onFieldChange.
     */
    @Nullable
    private TextListViewModel model;
    /**
     * Not observed; replacing it is the only way to change the click target.
     */
    @Nullable
    private SurePayPresenter presenter;
    /**
     * Created on first use and then reused, so repeated rebinds keep the same listener object.
     */
    private ActivitySurePayLayoutBinding.PresenterClickListener clickListener;

    public ActivitySurePayLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field slot, used by the model.
        super(bindingComponent, root, 1);
        // Thirteen slots cover the tagged views 0 to 10 plus the two id-only views 11 and 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.tvTitle = (TextView) bindings[10];
        // Tagged views have their binding tag cleared after lookup; tvSubmit and layoutRoot are
        // found by id and keep their tags.
        this.tvTitle.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[12];
        this.layoutBalance = (LinearLayout) bindings[0];
        this.layoutBalance.setTag(null);
        this.tvAmount = (TextView) bindings[2];
        this.tvAmount.setTag(null);
        this.tvBalanceHint = (TextView) bindings[3];
        this.tvBalanceHint.setTag(null);
        this.ivWechatCheck = (ImageView) bindings[5];
        this.ivWechatCheck.setTag(null);
        this.ivAlipayCheck = (ImageView) bindings[7];
        this.ivAlipayCheck.setTag(null);
        this.ivUnionCheck = (ImageView) bindings[9];
        this.ivUnionCheck.setTag(null);
        this.layoutPayOne = (LinearLayout) bindings[1];
        this.layoutPayOne.setTag(null);
        this.layoutPayTwo = (LinearLayout) bindings[4];
        this.layoutPayTwo.setTag(null);
        this.layoutPayThree = (LinearLayout) bindings[8];
        this.layoutPayThree.setTag(null);
        this.layoutPayFour = (LinearLayout) bindings[6];
        this.layoutPayFour.setTag(null);
        this.tvSubmit = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit; the executeBindings masks 0x11, 0x12, 0x15, 0x19 and
            // 0x1d all include it, so every view is refreshed on the next pass.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Dispatches on the variable ids this layout declares and returns false for any other id,
        // so a caller can tell the variable was not taken.
        if (109 == variableId) {
            setModel((TextListViewModel) variable);
        } else if (131 == variableId) {
            setP((SurePayPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable TextListViewModel model) {
        // Swaps the observer registration in slot 0 from the old model to the new one before
        // storing it, so later changes come from the current model only.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        // Calls the base requestRebind directly, which schedules executeBindings rather than
        // running it now.
        super.requestRebind();
    }

    @Nullable
    public TextListViewModel getModel() {
        return model;
    }

    public void setP(@Nullable SurePayPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Only the presenter bit is set, so the next pass rewires click listeners and leaves
            // the model-driven views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public SurePayPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((TextListViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a model notification to dirty bits: fieldId 0, the id sent when every property is
     * notified, sets 0x1 and redraws everything the model drives; 144 sets 0x4, which only the
     * title mask 0x15 includes; 134 sets 0x8, which only the total mask 0x19 includes. Returning
     * false for other ids tells the base class no rebind is needed.
     */
    private boolean onChangeModel(TextListViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 134) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelColumns = 0;
        java.lang.String modelTitle = null;
        int ModelColumns4ViewVISIBLEViewGONE = 0;
        boolean modelColumns2 = false;
        TextListViewModel model = this.model;
        boolean modelTotal2 = false;
        android.graphics.drawable.Drawable modelTotal2WxcheckModelTotal2Wxuncheck = null;
        android.graphics.drawable.Drawable modelTotal0AlipaycheckModelTotal0Alipayuncheck = null;
        android.graphics.drawable.Drawable ModelTotal1UncheckModelTotal1Check = null;
        int modelTotal = 0;
        boolean modelTotal0 = false;
        boolean modelTotal1 = false;
        SurePayPresenter presenter = this.presenter;
        ActivitySurePayLayoutBinding.PresenterClickListener presenterOnClick = null;

        // 0x1d joins the three model-driven masks, so model reads are skipped entirely when only
        // the presenter changed.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Columns depend on the whole model or a full rebind only; with a null model columns
            // reads as 0, so tvBalanceHint becomes GONE.
            if ((dirtyFlags & 0x11L) != 0) {
                    // read model.columns
                    modelColumns = ( model != null) ? model.getColumns() : 0;


                    // read model.columns == 4
                    modelColumns2 = (modelColumns) == (4);
                if((dirtyFlags & 0x11L) != 0) {
                    if(modelColumns2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.columns == 4 ? View.VISIBLE : View.GONE
                    ModelColumns4ViewVISIBLEViewGONE = ((modelColumns2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Total is read when the model, field 134 or a full rebind is dirty. Each check image
            // compares the total with its own value, so at most one shows icon_pay_true; for
            // example total 1 checks only ivUnionCheck, and a total of 3 checks none. A null model
            // reads as total 0 and checks ivAlipayCheck.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read model.total
                    modelTotal = ( model != null) ? model.getTotal() : 0;


                    // read model.total == 2
                    modelTotal2 = (modelTotal) == (2);
                    // read model.total == 1
                    modelTotal1 = (modelTotal) == (1);
                    // read model.total == 0
                    modelTotal0 = (modelTotal) == (0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelTotal2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelTotal1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelTotal0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.total == 2 ? @drawable/icon_pay_true : @drawable/icon_pay_false
                    modelTotal2WxcheckModelTotal2Wxuncheck = ((modelTotal2) ? (getDrawableFromResource(ivWechatCheck, R.drawable.icon_pay_true)) : (getDrawableFromResource(ivWechatCheck, R.drawable.icon_pay_false)));
                    // read model.total == 1 ? @drawable/icon_pay_true : @drawable/icon_pay_false
                    ModelTotal1UncheckModelTotal1Check = ((modelTotal1) ? (getDrawableFromResource(ivUnionCheck, R.drawable.icon_pay_true)) : (getDrawableFromResource(ivUnionCheck, R.drawable.icon_pay_false)));
                    // read model.total == 0 ? @drawable/icon_pay_true : @drawable/icon_pay_false
                    modelTotal0AlipaycheckModelTotal0Alipayuncheck = ((modelTotal0) ? (getDrawableFromResource(ivAlipayCheck, R.drawable.icon_pay_true)) : (getDrawableFromResource(ivAlipayCheck, R.drawable.icon_pay_false)));
            }


            // The title stays null when the model is null, which then clears tvAmount.
            if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read presenter == null ? null : presenter::onClick
                presenterOnClick = ((presenter) == (null)) ? (null) : ((clickListener == null) ? (clickListener = new ActivitySurePayLayoutBinding.PresenterClickListener()) : (clickListener)).setPresenter(presenter);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // All five views share one listener, so the presenter receives the clicked view and
            // must tell the views apart itself.
            this.layoutPayFour.setOnClickListener(presenterOnClick);
            this.layoutPayOne.setOnClickListener(presenterOnClick);
            this.layoutPayThree.setOnClickListener(presenterOnClick);
            this.layoutPayTwo.setOnClickListener(presenterOnClick);
            this.tvTitle.setOnClickListener(presenterOnClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // tvAmount shows the model's title property.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, modelTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.tvBalanceHint.setVisibility(ModelColumns4ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAlipayCheck, modelTotal0AlipaycheckModelTotal0Alipayuncheck);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivUnionCheck, ModelTotal1UncheckModelTotal1Check);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWechatCheck, modelTotal2WxcheckModelTotal2Wxuncheck);
        }
    }
    /**
     * Holds the presenter and forwards each click to its onClick with the clicked view.
     */
    public static class PresenterClickListener implements android.view.View.OnClickListener {
        private SurePayPresenter value;
        public PresenterClickListener setPresenter(SurePayPresenter value) {
            this.value = value;
            // Returns null rather than itself for a null presenter, which lets the caller pass the
            // result straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivitySurePayLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
    @NonNull
    public static ActivitySurePayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable
                                                         DataBindingComponent bindingComponent) {
        return (ActivitySurePayLayoutBinding)DataBindingUtil
                .inflate(inflater, R.layout.activity_sure_pay_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySurePayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySurePayLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable
                                                         DataBindingComponent bindingComponent) {
     return bind(inflater.inflate(R.layout.activity_sure_pay_layout, null, false), bindingComponent);
                    }

    @NonNull
    public static ActivitySurePayLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySurePayLayoutBinding bind(@NonNull View view,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view carrying this layout's root tag and throws otherwise, naming the tag
        // found.
        if (!"layout/activity_sure_pay_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivitySurePayLayoutBinding(bindingComponent, view);
    }
}
