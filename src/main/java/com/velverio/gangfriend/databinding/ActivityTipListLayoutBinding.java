/*
 * Binds the tip-list layout to a BadgeViewModel and a TipListPresenter. Seven icons each show
 * icon_pay_true or icon_pay_false depending on the model's badge count, and seven option rows
 * forward taps to the presenter. Setters and model change callbacks only OR bits into mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the lock and
 * refreshes just the views whose inputs changed. Bit 0x1 means the model was replaced, 0x2 the
 * presenter was replaced, 0x4 the model reported property 199, and 0x8 a full invalidation.
 * Instances come from inflate or bind, which both end in the constructor that maps the view tree
 * by index.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.presenter.TipListPresenter;
import com.velverio.gangfriend.home_e.viewmodel.BadgeViewModel;

public class ActivityTipListLayoutBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings gets nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: every view kept here is reached through its binding tag index, none through an id
     * lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Option rows are public so callers can reach them; executeBindings gives all seven the same
     * click listener.
     */
    @NonNull public final LinearLayout layoutOption1;
    @NonNull public final LinearLayout layoutOption2;
    @NonNull public final LinearLayout layoutOption3;
    @NonNull public final LinearLayout layoutOption4;
    @NonNull public final LinearLayout layoutOption5;
    @NonNull public final LinearLayout layoutOption6;
    @NonNull public final LinearLayout layoutOption7;
    /**
     * Root of the layout, slot 0 of the mapped bindings.
     */
    @NonNull
    private final LinearLayout layoutContainer;
    /**
     * The pay icons are private because only executeBindings writes to them; which badge count
     * lights each one is fixed there, not by the digit in its name.
     */
    @NonNull
    private final ImageView imagePay3;
    @NonNull
    private final ImageView imagePay5;
    @NonNull
    private final ImageView imagePay6;
    @NonNull
    private final ImageView imagePay1;
    @NonNull
    private final ImageView imagePay2;
    @NonNull
    private final ImageView imagePay4;
    @NonNull
    private final ImageView imagePay7;
    // variables
    @Nullable private BadgeViewModel mModel;
    /**
     * Unlike the model, the presenter is never registered for change callbacks; only setP marks it
     * dirty.
     */
    @Nullable private TipListPresenter mP;
    // listeners
    private TipClickListenerImpl mPClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityTipListLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, used by setModel as local field id 0 for the model.
        super(bindingComponent, root, 1);
        // Walks the root and returns 15 views indexed by binding tag number: 0 is the root, odd
        // indices 1..13 the option rows, even indices 2..14 the pay icons.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.layoutOption1 = (LinearLayout) bindings[1];
        // Each mapped view's tag is cleared once it has been picked up, so the binding markers do
        // not remain on the views.
        this.layoutOption1.setTag(null);
        this.layoutOption2 = (LinearLayout) bindings[3];
        this.layoutOption2.setTag(null);
        this.layoutOption3 = (LinearLayout) bindings[5];
        this.layoutOption3.setTag(null);
        this.layoutOption4 = (LinearLayout) bindings[7];
        this.layoutOption4.setTag(null);
        this.layoutOption5 = (LinearLayout) bindings[9];
        this.layoutOption5.setTag(null);
        this.layoutOption6 = (LinearLayout) bindings[11];
        this.layoutOption6.setTag(null);
        this.layoutOption7 = (LinearLayout) bindings[13];
        this.layoutOption7.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.imagePay3 = (ImageView) bindings[10];
        this.imagePay3.setTag(null);
        this.imagePay5 = (ImageView) bindings[12];
        this.imagePay5.setTag(null);
        this.imagePay6 = (ImageView) bindings[14];
        this.imagePay6.setTag(null);
        this.imagePay1 = (ImageView) bindings[2];
        this.imagePay1.setTag(null);
        this.imagePay2 = (ImageView) bindings[4];
        this.imagePay2.setTag(null);
        this.imagePay4 = (ImageView) bindings[6];
        this.imagePay4.setTag(null);
        this.imagePay7 = (ImageView) bindings[8];
        this.imagePay7.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, because no variable has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs: 0x8 is part of every mask tested in executeBindings,
                // so it alone covers a full refresh.
                mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings; the views change on the next pass, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the initial -1, means a bind is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use, so the caller can tell the value was
        // ignored.
        boolean variableSet = true;
        // Id 109 routes to the model and 131 to the presenter; a value of the wrong type throws
        // ClassCastException at the cast.
        if (109 == variableId) {
            setModel((BadgeViewModel) variable);
        }
        else if (131 == variableId) {
            setP((TipListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BadgeViewModel Model) {
        // Moves the change callback from the previous model, if any, to this one in slot 0; a null
        // model just leaves the slot unobserved.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls in mask 0xd, so the icons are recomputed from the new model.
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing this binding know that variable 109 changed.
        notifyPropertyChanged(109);
        // Rebinding is deferred, so several setter calls before the next pass collapse into one
        // executeBindings.
        super.requestRebind();
    }
    @Nullable
    public BadgeViewModel getModel() {
        return mModel;
    }
    public void setP(@Nullable TipListPresenter P) {
        // Stored without registration because changes inside the presenter are not observed.
        this.mP = P;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so just the click listeners are reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public TipListPresenter getP() {
        return mP;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is registered, so any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BadgeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole model changed and sets 0x1; id 199 sets 0x4. Both lie in mask
     * 0xd, so either redraws the icons; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeModel(BadgeViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass is
        // kept for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: count 0 lights only the count-0 icon and leaves
        // the other six false.
        int badgeCount = 0;
        boolean modelBadgeCountEqualsR0 = false;
        boolean modelBadgeCountEqualsR5 = false;
        boolean modelBadgeCountEqualsR2 = false;
        boolean modelBadgeCountEqualsR4 = false;
        boolean modelBadgeCountEqualsR1 = false;
        boolean modelBadgeCountEqualsR6 = false;
        boolean modelBadgeCountEqualsR3 = false;
        BadgeViewModel Model = mModel;
        // Each drawable stays null when its block is skipped, but it is applied only under the
        // same 0xd mask, so a skipped null is never set on a view.
        android.graphics.drawable.Drawable imagePay7PayDrawableAndroidBindingsGetDrawableFromResourceImagePay7IconPayTrueIconPayFalse = null;
        TipListPresenter P = mP;
        android.graphics.drawable.Drawable imagePay1DrawableImagePay1PayDrawableImagePay1DrawableHighlightImagePay1DrawableNormal = null;
        android.graphics.drawable.Drawable imagePay4PayDrawableAndroidBindingsGetDrawableFromResourceImagePay4IconPayTrueIconPayFalse = null;
        android.graphics.drawable.Drawable imagePay3PayDrawableAndroidBindingsGetDrawableFromResourceImagePay3IconPayTrueIconPayFalse = null;
        android.graphics.drawable.Drawable imagePay2DrawableImagePay2PayDrawableImagePay2DrawableHighlightImagePay2DrawableNormal = null;
        android.graphics.drawable.Drawable imagePay6PayDrawableAndroidBindingsGetDrawableFromResourceImagePay6IconPayTrueIconPayFalse = null;
        android.graphics.drawable.Drawable imagePay5PayDrawableAndroidBindingsGetDrawableFromResourceImagePay5IconPayTrueIconPayFalse = null;
        // Stays null when the presenter is null, which removes the listeners from the option rows.
        TipClickListenerImpl pClickListener = null;

        // 0xd covers model replaced (0x1), property 199 (0x4) and full invalidate (0x8); a
        // presenter-only change skips the icons entirely.
        if ((dirtyFlags & 0xdL) != 0) {
            if (Model != null) {
                // read model.badgeCount
                badgeCount = Model.getBadgeCount();
            }


            // read model.badgeCount == 0
            modelBadgeCountEqualsR0 = (badgeCount) == (0);
            // read model.badgeCount == 5
            modelBadgeCountEqualsR5 = (badgeCount) == (5);
            // read model.badgeCount == 2
            modelBadgeCountEqualsR2 = (badgeCount) == (2);
            // read model.badgeCount == 4
            modelBadgeCountEqualsR4 = (badgeCount) == (4);
            // read model.badgeCount == 1
            modelBadgeCountEqualsR1 = (badgeCount) == (1);
            // read model.badgeCount == 6
            modelBadgeCountEqualsR6 = (badgeCount) == (6);
            // read model.badgeCount == 3
            modelBadgeCountEqualsR3 = (badgeCount) == (3);
            // Each of the seven comparisons records its true or false outcome as a bit in the
            // local snapshot; the inner mask test repeats the outer one, so it passes whenever
            // this block runs.
            if((dirtyFlags & 0xdL) != 0) {
                if(modelBadgeCountEqualsR0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelBadgeCountEqualsR5) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelBadgeCountEqualsR2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelBadgeCountEqualsR4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelBadgeCountEqualsR1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelBadgeCountEqualsR6) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelBadgeCountEqualsR3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Icon for each count: imagePay1 for 0, imagePay2 for 1, imagePay4 for 2,
                // imagePay7 for 3, imagePay3 for 4, imagePay5 for 5, imagePay6 for 6. With count 4
                // only imagePay3 gets icon_pay_true; a count outside 0..6 leaves all seven false.
                imagePay1DrawableImagePay1PayDrawableImagePay1DrawableHighlightImagePay1DrawableNormal = ((modelBadgeCountEqualsR0) ? (getDrawableFromResource(this.imagePay1, R.drawable.icon_pay_true)) : (getDrawableFromResource(this.imagePay1, R.drawable.icon_pay_false)));
                imagePay5PayDrawableAndroidBindingsGetDrawableFromResourceImagePay5IconPayTrueIconPayFalse = ((modelBadgeCountEqualsR5) ? (getDrawableFromResource(this.imagePay5, R.drawable.icon_pay_true)) : (getDrawableFromResource(this.imagePay5, R.drawable.icon_pay_false)));
                imagePay4PayDrawableAndroidBindingsGetDrawableFromResourceImagePay4IconPayTrueIconPayFalse = ((modelBadgeCountEqualsR2) ? (getDrawableFromResource(this.imagePay4, R.drawable.icon_pay_true)) : (getDrawableFromResource(this.imagePay4, R.drawable.icon_pay_false)));
                imagePay3PayDrawableAndroidBindingsGetDrawableFromResourceImagePay3IconPayTrueIconPayFalse = ((modelBadgeCountEqualsR4) ? (getDrawableFromResource(this.imagePay3, R.drawable.icon_pay_true)) : (getDrawableFromResource(this.imagePay3, R.drawable.icon_pay_false)));
                imagePay2DrawableImagePay2PayDrawableImagePay2DrawableHighlightImagePay2DrawableNormal = ((modelBadgeCountEqualsR1) ? (getDrawableFromResource(this.imagePay2, R.drawable.icon_pay_true)) : (getDrawableFromResource(this.imagePay2, R.drawable.icon_pay_false)));
                imagePay6PayDrawableAndroidBindingsGetDrawableFromResourceImagePay6IconPayTrueIconPayFalse = ((modelBadgeCountEqualsR6) ? (getDrawableFromResource(this.imagePay6, R.drawable.icon_pay_true)) : (getDrawableFromResource(this.imagePay6, R.drawable.icon_pay_false)));
                imagePay7PayDrawableAndroidBindingsGetDrawableFromResourceImagePay7IconPayTrueIconPayFalse = ((modelBadgeCountEqualsR3) ? (getDrawableFromResource(this.imagePay7, R.drawable.icon_pay_true)) : (getDrawableFromResource(this.imagePay7, R.drawable.icon_pay_false)));
        }

        // 0xa covers presenter replaced (0x2) and full invalidate (0x8); model changes never touch
        // the listeners.
        if ((dirtyFlags & 0xaL) != 0) {
            // One listener object is created on first use and then reused, with setValue swapping
            // its target presenter.
            if (P != null) {
                // read p::onClick
                pClickListener = (((mPClickAndroidViewViewOnClickListener == null) ? (mPClickAndroidViewViewOnClickListener = new TipClickListenerImpl()) : mPClickAndroidViewViewOnClickListener).setValue(P));
            }
        }
        // All seven rows get the same listener, so the View passed to onClick is the only thing
        // that tells the rows apart.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutOption1.setOnClickListener(pClickListener);
            this.layoutOption2.setOnClickListener(pClickListener);
            this.layoutOption3.setOnClickListener(pClickListener);
            this.layoutOption4.setOnClickListener(pClickListener);
            this.layoutOption5.setOnClickListener(pClickListener);
            this.layoutOption6.setOnClickListener(pClickListener);
            this.layoutOption7.setOnClickListener(pClickListener);
        }
        // Uses the same mask as the block that computed the drawables, so all seven icons are
        // refreshed together.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imagePay3, imagePay3PayDrawableAndroidBindingsGetDrawableFromResourceImagePay3IconPayTrueIconPayFalse);
            ImageViewBindingAdapter.setImageDrawable(this.imagePay5, imagePay5PayDrawableAndroidBindingsGetDrawableFromResourceImagePay5IconPayTrueIconPayFalse);
            ImageViewBindingAdapter.setImageDrawable(this.imagePay6, imagePay6PayDrawableAndroidBindingsGetDrawableFromResourceImagePay6IconPayTrueIconPayFalse);
            ImageViewBindingAdapter.setImageDrawable(this.imagePay1, imagePay1DrawableImagePay1PayDrawableImagePay1DrawableHighlightImagePay1DrawableNormal);
            ImageViewBindingAdapter.setImageDrawable(this.imagePay2, imagePay2DrawableImagePay2PayDrawableImagePay2DrawableHighlightImagePay2DrawableNormal);
            ImageViewBindingAdapter.setImageDrawable(this.imagePay4, imagePay4PayDrawableAndroidBindingsGetDrawableFromResourceImagePay4IconPayTrueIconPayFalse);
            ImageViewBindingAdapter.setImageDrawable(this.imagePay7, imagePay7PayDrawableAndroidBindingsGetDrawableFromResourceImagePay7IconPayTrueIconPayFalse);
        }
    }
    // Listener Stub Implementations
    public static class TipClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Presenter that receives the clicks; overwritten in place each time the presenter is
         * rebound.
         */
        private TipListPresenter value;

        /**
         * Returns null for a null presenter so no listener is installed, otherwise returns itself
         * so the result can go straight to setOnClickListener.
         */
        public ActivityTipListLayoutBinding.TipClickListenerImpl setValue(TipListPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged; the listener is attached only after
            // setValue got a non-null presenter.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Uses the default binding component; the work happens in the four-argument overload.
     */
    @NonNull
    public static ActivityTipListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTipListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTipListLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_tip_list_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTipListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTipListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and binds the root through bind.
        return bind(inflater.inflate(R.layout.activity_tip_list_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTipListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
   }
    @NonNull
    public static ActivityTipListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not the one this layout's root carries, so a binding is
        // never built over a different tree; a null tag fails too.
        if (!"layout/activity_tip_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and queues the first full bind.
        return new ActivityTipListLayoutBinding(bindingComponent, view);
    }
}
