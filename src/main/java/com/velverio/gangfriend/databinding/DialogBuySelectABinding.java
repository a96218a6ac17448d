/*
 * Binds a purchase-selection dialog layout to a StoreInfoViewModel and a BuyPresenter. Setters and
 * observable-field callbacks OR bits into mDirtyFlags. executeBindings later takes those bits,
 * reads only the model getters whose bits are set, and pushes the values into six text views and
 * three option backgrounds. The model is observed through registration slot 0, so its property
 * changes come back through onFieldChange and onChangeModel; the presenter is not observed and
 * changes only through setP. One reusable click listener forwards clicks on the confirm button and
 * the three option layouts to the presenter, and the static inflate and bind methods all end in
 * the constructor.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_a.presenter.BuyPresenter;
import com.velverio.gangfriend.home_a.viewmodel.StoreInfoViewModel;

public class DialogBuySelectABinding extends ViewDataBinding {
    /**
     * Both are null, so there are no included layouts and no views looked up by id; every view in
     * the bindings array comes from its binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final TextView tipText;
    @NonNull
    private final TextView levelText;
    @NonNull
    private final TextView statusText;
    @NonNull
    public final LinearLayout option0Layout;
    @NonNull
    public final LinearLayout option2Layout;
    @NonNull
    public final LinearLayout option1Layout;
    @Nullable
    private StoreInfoViewModel mModel;
    @Nullable
    private BuyPresenter mP;
    /**
     * Created on the first bind with a non-null presenter and then reused, so binding a new
     * presenter retargets this same object rather than allocating a new listener.
     */
    private OnClickListenerImpl mOldListener;
    /**
     * Pending-work bits: 0x1 is the model replaced or wholly changed, 0x2 the presenter, 0x4
     * level, and 0x8, 0x10, 0x20, 0x40, 0x80 and 0x100 the avatarUrl, nickname, description,
     * coverUrl, logoUrl and bannerUrl reads; 0x200 is a full refresh. The -1 start is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public DialogBuySelectABinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable-listener slot in the base class, which setModel fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Returns 11 views indexed by binding tag, with index 0 the root; the casts below rely on
        // this index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each tagged view has its binding marker tag cleared right after it is mapped.
        this.confirmButton = (TextView) bindings[10];
        this.confirmButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.detailText = (TextView) bindings[5];
        this.detailText.setTag(null);
        this.tipText = (TextView) bindings[6];
        this.tipText.setTag(null);
        this.levelText = (TextView) bindings[8];
        this.levelText.setTag(null);
        this.statusText = (TextView) bindings[9];
        this.statusText.setTag(null);
        this.option0Layout = (LinearLayout) bindings[1];
        this.option0Layout.setTag(null);
        this.option2Layout = (LinearLayout) bindings[7];
        this.option2Layout.setTag(null);
        this.option1Layout = (LinearLayout) bindings[4];
        this.option1Layout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, hasPendingBindings returns
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 alone is inside every mask in executeBindings, so the
            // next pass refreshes all views and listeners.
            mDirtyFlags = 0x200L;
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
        // 109 and 131 are the same ids that setModel and setP pass to notifyPropertyChanged; any
        // other id returns false so the caller knows this binding does not hold that variable.
        if (109 == variableId) {
            setModel((StoreInfoViewModel) variable);
        } else if (131 == variableId) {
            setP((BuyPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable StoreInfoViewModel Model) {
        // Moves the observable listener in slot 0 from the previous model to this one, so later
        // property changes of this model arrive through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // 0x1 is in every model mask, so a new model refreshes all six texts and the three
            // level-driven backgrounds on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        // Only requests a rebind; several setter calls before the next pass collapse into one
        // executeBindings.
        super.requestRebind();
    }

    @Nullable
    public StoreInfoViewModel getModel() {
        return mModel;
    }

    public void setP(@Nullable BuyPresenter P) {
        // The presenter is not registered for change callbacks, so only this setter marks its 0x2
        // bit.
        this.mP = P;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public BuyPresenter getP() {
        return mP;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made in setModel; any other slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModel((StoreInfoViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each known fieldId sets one bit and returns true so the base class schedules a rebind. For
     * example, fieldId 66 sets 0x80, which only the logoUrl mask 0x281 contains, so only levelText
     * is updated. fieldId 0 marks the whole model dirty, and unknown ids return false.
     */
    private boolean onChangeModel(StoreInfoViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 199) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 63) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and is bound on a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelLevel2 = false;
        boolean modelLevel = false;
        java.lang.String modelBannerUrl = null;
        java.lang.String modelAvatarUrl = null;
        java.lang.String modelNickname = null;
        // Fields are copied to locals once, so the whole pass works with one model and one
        // presenter.
        BuyPresenter p = mP;
        boolean modelLevel0 = false;
        java.lang.String modelLogoUrl = null;
        android.graphics.drawable.Drawable option1LayoutAndroidDrawableShapeCircleRedUn16 = null;
        android.graphics.drawable.Drawable option0LayoutAndroidDrawableShapeCircleRedUn16 = null;
        java.lang.String modelDescription = null;
        StoreInfoViewModel model = mModel;
        android.graphics.drawable.Drawable option2LayoutAndroidDrawableShapeCircleRedUn16 = null;
        java.lang.String modelCoverUrl = null;

        // 0x3fd is every bit except the presenter's 0x2, so a presenter-only change skips all
        // model reads.
        if ((dirtyFlags & 0x3fdL) != 0) {

            if ((dirtyFlags & 0x281L) != 0) {

                    // With a null model the string stays null, and the matching text view is then
                    // set to null text.
                    if (model != null) {
                        // read model.logoUrl
                        modelLogoUrl = model.getLogoUrl();
                    }
            }
            // At most one of the three level flags can be true. For level 1, option1Layout gets
            // shape_circle_red_un_16 and the other two get shape_circle_white_16; a level outside
            // 0..2 leaves all three white.
            if ((dirtyFlags & 0x205L) != 0) {
                    // read model.level
                    int modelLevelJava = 0;
                    // The level stays 0 when the model is null, so option0Layout is then the red
                    // one.
                    if (model != null) {
                        modelLevelJava = model.getLevel();
                    }


                    // read model.level == 0
                    modelLevel = (modelLevelJava) == (0);
                    // read model.level == 2
                    modelLevel2 = (modelLevelJava) == (2);
                    // read model.level == 1
                    modelLevel0 = (modelLevelJava) == (1);
                if((dirtyFlags & 0x205L) != 0) {
                    if(modelLevel) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x205L) != 0) {
                    if(modelLevel2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x205L) != 0) {
                    if(modelLevel0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read model.level == 0 ? @drawable/shape_circle_red_un_16 : @drawable/shape_circle_white_16
                    option0LayoutAndroidDrawableShapeCircleRedUn16 = (modelLevel) ? (getDrawableFromResource(option0Layout, R.drawable.shape_circle_red_un_16)) : (getDrawableFromResource(option0Layout, R.drawable.shape_circle_white_16));
                    // read model.level == 2 ? @drawable/shape_circle_red_un_16 : @drawable/shape_circle_white_16
                    option2LayoutAndroidDrawableShapeCircleRedUn16 = (modelLevel2) ? (getDrawableFromResource(option2Layout, R.drawable.shape_circle_red_un_16)) : (getDrawableFromResource(option2Layout, R.drawable.shape_circle_white_16));
                    // read model.level == 1 ? @drawable/shape_circle_red_un_16 : @drawable/shape_circle_white_16
                    option1LayoutAndroidDrawableShapeCircleRedUn16 = (modelLevel0) ? (getDrawableFromResource(option1Layout, R.drawable.shape_circle_red_un_16)) : (getDrawableFromResource(option1Layout, R.drawable.shape_circle_white_16));
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (model != null) {
                        // read model.nickname
                        modelNickname = model.getNickname();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.bannerUrl
                        modelBannerUrl = model.getBannerUrl();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (model != null) {
                        // read model.description
                        modelDescription = model.getDescription();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (model != null) {
                        // read model.coverUrl
                        modelCoverUrl = model.getCoverUrl();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (model != null) {
                        // read model.avatarUrl
                        modelAvatarUrl = model.getAvatarUrl();
                    }
            }
        }
        // p1 stays null when the presenter is unchanged, but it is only applied under the same
        // 0x202 mask, so the views keep their current listener.
        OnClickListenerImpl p1 = null;
        if ((dirtyFlags & 0x202L) != 0) {


            // A null presenter yields null listeners, which removes click handling from all four
            // views.
            if (p == null) {
                p1 = null;
            } else {
                // read p::onClick
                if (mOldListener == null) {
                    mOldListener = new OnClickListenerImpl();
                }
                mOldListener.setValue(p);
                p1 = mOldListener;
            }
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // All four views share one listener, so the presenter can tell them apart only by the
            // View passed to onClick.
            this.confirmButton.setOnClickListener(p1);
            this.option0Layout.setOnClickListener(p1);
            this.option2Layout.setOnClickListener(p1);
            this.option1Layout.setOnClickListener(p1);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // Mask 0x209 is the avatarUrl bit 0x8 plus the model and full-refresh bits; priceText
            // receives the avatarUrl value read above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, modelAvatarUrl);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, modelNickname);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, modelDescription);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, modelCoverUrl);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, modelLogoUrl);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, modelBannerUrl);
        }
        // All three backgrounds are set under the one level mask, so they always reflect the same
        // level value.
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.option0Layout, option0LayoutAndroidDrawableShapeCircleRedUn16);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.option2Layout, option2LayoutAndroidDrawableShapeCircleRedUn16);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.option1Layout, option1LayoutAndroidDrawableShapeCircleRedUn16);
        }
    }
    /**
     * Delegates with the default DataBindingComponent; DataBindingUtil.inflate returns the binding
     * for the inflated layout.
     */
    @NonNull
    public static DialogBuySelectABinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBuySelectABinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogBuySelectABinding)android.databinding.DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.dialog_buy_select_a, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBuySelectABinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, then routes the view through bind for the
     * tag check and construction.
     */
    @NonNull
    public static DialogBuySelectABinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.dialog_buy_select_a, null, false), bindingComponent);
    }
    @NonNull
    public static DialogBuySelectABinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBuySelectABinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's root binding tag; any other view throws a
        // RuntimeException before a binding is built.
        if (!"layout/dialog_buy_select_a_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBuySelectABinding(bindingComponent, view);
    }
    /**
     * Adapter that lets the presenter be swapped without replacing the listener on the views;
     * setValue returns null for a null presenter and this instance otherwise.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BuyPresenter value;
        public OnClickListenerImpl setValue(BuyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
