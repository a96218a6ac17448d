/*
 * Binds the VIP layout to a VipCardViewModel and a VipPresenter. Three level icons switch between
 * icon_pay_true and icon_pay_false by the model's card count, a summary TextView shows the card
 * number, and a label plus three option rows forward taps to the presenter. The two RecyclerViews
 * are only looked up by id and exposed to callers. Setters and model callbacks OR bits into
 * mDirtyFlags (0x1 model replaced, 0x2 presenter replaced, 0x4 property 188, 0x8 property 134,
 * 0x10 full invalidate) and request a rebind; executeBindings takes and clears them and updates
 * only the views whose masks match.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.presenter.VipPresenter;
import com.velverio.gangfriend.home_e.viewmodel.VipCardViewModel;

public class ActivityVipLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block so mapBindings can place the two RecyclerViews, which are found
     * by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The recyclers keep their tags and are never written by executeBindings; callers fill them
     * through these public fields.
     */
    @NonNull public final RecyclerView cardRecycler;
    @NonNull public final TextView textVipLabel;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView textSummary;
    @NonNull
    private final ImageView imageLevel1;
    @NonNull
    private final ImageView imageLevel2;
    @NonNull
    private final ImageView imageLevel3;
    /**
     * The label and these three rows all receive the presenter's click listener.
     */
    @NonNull public final LinearLayout layoutOption1;
    @NonNull public final LinearLayout layoutOption2;
    @NonNull public final LinearLayout layoutOption3;
    @NonNull public final RecyclerView servicesRecycler;
    // variables
    @Nullable private VipCardViewModel mModel;
    @Nullable private VipPresenter mP;
    // listeners
    private VipClickListenerImpl mPClickAndroidViewViewOnClickListener;
    /**
     * Starts at -1 so the binding counts as pending; the constructor's invalidateAll narrows it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.servicesRecycler, 9);
        sViewsWithIds.put(R.id.card_recycler, 10);
    }

    public ActivityVipLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local field id 0, reserved for the model.
        super(bindingComponent, root, 1);
        // 11 slots: 0 the root, 1..8 the tagged views, 9 and 10 the recyclers placed by
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cardRecycler = (RecyclerView) bindings[10];
        this.textVipLabel = (TextView) bindings[8];
        this.textVipLabel.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textSummary = (TextView) bindings[1];
        this.textSummary.setTag(null);
        this.imageLevel1 = (ImageView) bindings[3];
        this.imageLevel1.setTag(null);
        this.imageLevel2 = (ImageView) bindings[5];
        this.imageLevel2.setTag(null);
        this.imageLevel3 = (ImageView) bindings[7];
        this.imageLevel3.setTag(null);
        this.layoutOption1 = (LinearLayout) bindings[4];
        this.layoutOption1.setTag(null);
        this.layoutOption2 = (LinearLayout) bindings[6];
        this.layoutOption2.setTag(null);
        this.layoutOption3 = (LinearLayout) bindings[2];
        this.layoutOption3.setTag(null);
        this.servicesRecycler = (RecyclerView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 lies in every mask tested in executeBindings, so the next pass refreshes
                // all bound views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 109 routes to the model and 131 to the presenter; any other id returns false.
        if (109 == variableId) {
            setModel((VipCardViewModel) variable);
        }
        else if (131 == variableId) {
            setP((VipPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable VipCardViewModel Model) {
        // Moves the change callback from the previous model to the new one in slot 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 lies in both 0x19 and 0x15, so the icons and the summary are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public VipCardViewModel getModel() {
        return mModel;
    }
    public void setP(@Nullable VipPresenter P) {
        this.mP = P;
        synchronized(this) {
            // 0x2 lies only in mask 0x12, so only the click listeners are reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public VipPresenter getP() {
        return mP;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((VipCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 (whole model) sets 0x1; 188 sets 0x4, which refreshes only the summary; 134 sets
     * 0x8, which refreshes only the icons; any other id returns false.
     */
    private boolean onChangeModel(VipCardViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes arriving mid-pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipCardViewModel model = mModel;
        String modelCardNo = null;
        android.graphics.drawable.Drawable imageLevel3PayDrawableAndroidBindingsGetDrawableFromResourceImageLevel3IconPayTrueIconPayFalse = null;
        // With a null model the count stays 0 and the card number null: imageLevel1 shows true,
        // the other two false, and the summary gets null text.
        int modelCardCount = 0;
        VipPresenter p = mP;
        android.graphics.drawable.Drawable imageLevel2DrawableImageLevel2PayDrawableImageLevel2DrawableHighlightImageLevel2DrawableNormal = null;
        boolean modelCardCountEQ2 = false;
        boolean modelCardCountEQ1 = false;
        android.graphics.drawable.Drawable imageLevel1PayDrawableAndroidBindingsGetDrawableFromResourceImageLevel1IconPayTrueIconPayFalse = null;
        boolean modelCardCountEQ0 = false;
        VipClickListenerImpl pClickListener = null;

        // 0x1d is the union of the icon mask 0x19 and the summary mask 0x15.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Icons are recomputed for model replaced, property 134 or full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.cardCount
                    modelCardCount = model.getCardCount();
                }


                // read model.cardCount == 2
                modelCardCountEQ2 = (modelCardCount) == (2);
                // read model.cardCount == 1
                modelCardCountEQ1 = (modelCardCount) == (1);
                // read model.cardCount == 0
                modelCardCountEQ0 = (modelCardCount) == (0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelCardCountEQ2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelCardCountEQ1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelCardCountEQ0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // Count 0 lights imageLevel1, 1 lights imageLevel2, 2 lights imageLevel3; for
                    // example count 1 gives false, true, false, and any count above 2 leaves all
                    // three false.
                    imageLevel3PayDrawableAndroidBindingsGetDrawableFromResourceImageLevel3IconPayTrueIconPayFalse = ((modelCardCountEQ2) ? (getDrawableFromResource(this.imageLevel3, R.drawable.icon_pay_true)) : (getDrawableFromResource(this.imageLevel3, R.drawable.icon_pay_false)));
                    imageLevel2DrawableImageLevel2PayDrawableImageLevel2DrawableHighlightImageLevel2DrawableNormal = ((modelCardCountEQ1) ? (getDrawableFromResource(this.imageLevel2, R.drawable.icon_pay_true)) : (getDrawableFromResource(this.imageLevel2, R.drawable.icon_pay_false)));
                    imageLevel1PayDrawableAndroidBindingsGetDrawableFromResourceImageLevel1IconPayTrueIconPayFalse = ((modelCardCountEQ0) ? (getDrawableFromResource(this.imageLevel1, R.drawable.icon_pay_true)) : (getDrawableFromResource(this.imageLevel1, R.drawable.icon_pay_false)));
            }

            // The summary is read for model replaced, property 188 or full invalidate, so a
            // card-count change alone leaves the text untouched.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.cardNo
                        modelCardNo = model.getCardNo();
                    }
            }
        }

        // 0x12 covers presenter replaced or full invalidate.
        if ((dirtyFlags & 0x12L) != 0) {
            if (p != null) {
                // read p::onClick
                pClickListener = (((mPClickAndroidViewViewOnClickListener == null) ? (mPClickAndroidViewViewOnClickListener = new VipClickListenerImpl()) : mPClickAndroidViewViewOnClickListener).setValue(p));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null pClickListener here removes the listeners from all four views.
            this.textVipLabel.setOnClickListener(pClickListener);
            this.layoutOption1.setOnClickListener(pClickListener);
            this.layoutOption2.setOnClickListener(pClickListener);
            this.layoutOption3.setOnClickListener(pClickListener);
        }
        // Same mask as where modelCardNo was read, so the null default reaches the view only when
        // the model itself is null.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.textSummary, modelCardNo);
        }
        // Same mask as the drawable block, so the icons are set only in passes that computed them.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageLevel1, imageLevel1PayDrawableAndroidBindingsGetDrawableFromResourceImageLevel1IconPayTrueIconPayFalse);
            ImageViewBindingAdapter.setImageDrawable(this.imageLevel2, imageLevel2DrawableImageLevel2PayDrawableImageLevel2DrawableHighlightImageLevel2DrawableNormal);
            ImageViewBindingAdapter.setImageDrawable(this.imageLevel3, imageLevel3PayDrawableAndroidBindingsGetDrawableFromResourceImageLevel3IconPayTrueIconPayFalse);
        }
    }
    // Listener Stub Implementations
    public static class VipClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Presenter that receives the clicks; overwritten each time the presenter is rebound.
         */
        private VipPresenter value;

        /**
         * Returns null for a null presenter so no listener is attached, otherwise itself for
         * direct use in setOnClickListener.
         */
        public ActivityVipLayoutBinding.VipClickListenerImpl setValue(VipPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged; only installed while value is non-null.
            this.value.onClick(arg0); 
        }
    }
    @NonNull
    public static ActivityVipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVipLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_vip_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and binds the root through bind.
        return bind(inflater.inflate(R.layout.activity_vip_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVipLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    public static ActivityVipLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag, so only a tree inflated from this
        // layout can be bound.
        if (!"layout/activity_vip_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVipLayoutBinding(bindingComponent, view);
    }
}
