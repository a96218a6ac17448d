/*
 * Binds a DetailVM to the seven views of the activity_pay_result layout: a status image, a title,
 * a detail container and three more texts. Setting the model registers a listener on it, and each
 * property change it reports sets one bit in a shared dirty mask. executeBindings later copies and
 * clears that mask under the lock and refreshes only the views whose group masks it touches. Flags
 * must be set before requestRebind, which schedules executeBindings. Instances come from the
 * static inflate and bind factories, which check the root's layout tag before constructing.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.viewmodel.DetailVM;

public class ActivityPayResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView statusImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout detailContainer;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView moneyText;
    @NonNull
    private final TextView hintText;
    /**
     * Filled only by setModel; with no model every read keeps its default, so sortIndex is 0 and
     * address, phone, email and remark are null.
     */
    @Nullable
    private DetailVM model;
    // bit 0: model, bits 1-5: model properties, bit 6: full rebind
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observed local fields, here only the model in slot 0.
     * mapBindings collects the seven tagged views into fixed indexes, and each setTag(null) clears
     * the binding tag off that view. invalidateAll at the end replaces the initial all-ones dirty
     * value with the full-rebind bit so the first pass fills every view.
     */
    public ActivityPayResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusImage = (ImageView) bindings[1];
        this.statusImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.detailContainer = (LinearLayout) bindings[3];
        this.detailContainer.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.moneyText = (TextView) bindings[5];
        this.moneyText.setTag(null);
        this.hintText = (TextView) bindings[6];
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x40, the full-rebind bit, which lies inside every group mask
        // (0x43, 0x45, 0x49, 0x51, 0x61), so the next pass refreshes all six bound views.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a model property change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 109 is accepted, the same id setModel reports through
        // notifyPropertyChanged. A value that is not a DetailVM throws ClassCastException, and any
        // other id returns false so the caller knows nothing was stored.
        if (109 == variableId) {
            setModel((DetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable DetailVM model) {
        // Registering in slot 0 moves the property listener from the old model to the new one,
        // which is what routes the model's changes into onFieldChange.
        updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            // Bit 0 is part of every group mask, so a new model, null included, refreshes all six
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public DetailVM getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DetailVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id the model reports to its own dirty bit and returns true so a rebind is
     * scheduled. For example, id 186 sets 0x4, which only mask 0x45 contains, so only titleText is
     * rewritten. Likewise 199 sets 0x2 for the status image, 183 sets 0x8 for the detail container
     * and statusText, 111 sets 0x10 for moneyText, and 187 sets 0x20 for hintText. Id 0 sets bit 0
     * and refreshes everything; unknown ids return false.
     */
    private boolean onChangeModel(DetailVM model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a change that arrives mid-pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmail = null;
        int modelSortIndex = 0;
        boolean modelAddressNull = false;
        boolean modelSortIndexIsFour = false;
        Drawable statusDrawable = null;
        DetailVM model = this.model;
        int detailVisibility = 0;
        java.lang.String modelRemark = null;
        java.lang.String moneyPrefix = null;
        java.lang.String modelAddress = null;
        java.lang.String modelPhone = null;
        java.lang.String moneyTextValue = null;

        // 0x7f covers all seven tracked bits; when none is set, no model getter is called.
        if ((dirtyFlags & 0x7fL) != 0) {


                // sortIndex selects the status drawable. With a null model it stays 0, so 0 == 4
                // is false and R.drawable.shibai is loaded; only a sortIndex of exactly 4 loads
                // R.drawable.zhifu.
                if ((dirtyFlags & 0x43L) != 0) {
                        if (model != null) {
                            // read model.sortIndex
                            modelSortIndex = model.getSortIndex();
                        }


                        // read model.sortIndex == 4
                        modelSortIndexIsFour = (modelSortIndex) == (4);
                    if((dirtyFlags & 0x43L) != 0) {
                        if(modelSortIndexIsFour) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if(modelSortIndexIsFour) {
                            // read R.drawable.zhifu
                        statusDrawable = getDrawableFromResource(statusImage, R.drawable.zhifu);
                    }
                    else {
                            // read R.drawable.shibai
                        statusDrawable = getDrawableFromResource(statusImage, R.drawable.shibai);
                    }
                }
                // A null address, which is also the result with no model, sets the detail
                // container's visibility to 8 (View.GONE). Any non-null address, even an empty
                // string, leaves it at 0 (View.VISIBLE), and the same address becomes statusText's
                // text.
                if ((dirtyFlags & 0x49L) != 0) {


                        if (model != null) {
                            // read model.address
                            modelAddress = model.getAddress();
                        }


                        // read model.address == null
                        modelAddressNull = (modelAddress) == (null);
                    if((dirtyFlags & 0x49L) != 0) {
                        if(modelAddressNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if(modelAddressNull) {
                            // read 8
                        detailVisibility = 8;
                    }
                    else {
                            // read 0
                        detailVisibility = 0;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {


                        if (model != null) {
                            // read model.email
                            modelEmail = model.getEmail();
                        }
                }
                // moneyText shows the R.string.money resource followed by the model's phone.
                // String concatenation turns a null phone into the letters null, so with no model
                // the text ends in null.
                if ((dirtyFlags & 0x51L) != 0) {


                        if (model != null) {
                            // read model.phone
                            modelPhone = model.getPhone();
                        }


                        // read moneyText.getResources()
                        TextView moneyTextObj = this.moneyText;
                        android.content.res.Resources moneyTextResources = moneyTextObj.getResources();

                        // read moneyText.getResources().getString(R.string.money)
                        moneyPrefix = moneyTextResources.getString(R.string.money);

                        // read moneyText.getResources().getString(R.string.money) + model.phone
                        moneyTextValue = moneyPrefix + modelPhone;
                }
                if ((dirtyFlags & 0x45L) != 0) {


                        if (model != null) {
                            // read model.remark
                            modelRemark = model.getRemark();
                        }
                }
        }
        // Each setter below runs under the same mask used to compute its value. A view is written
        // only when a bit feeding it is set; otherwise it keeps its previous content.
        if ((dirtyFlags & 0x43L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.statusImage, statusDrawable);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, modelRemark);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.detailContainer.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.statusText, modelAddress);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.moneyText, moneyTextValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, modelEmail);
        }
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPayResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pay_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag check still applies.
        return bind(inflater.inflate(R.layout.activity_pay_result, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_pay_result_0; any other view, or
        // one with no tag, fails with a RuntimeException naming the tag found.
        if (!"layout/activity_pay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayResultBinding(bindingComponent, view);
    }
}
