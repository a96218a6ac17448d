/*
 * Binds a bottom dialog with five sort options, a flow view and a range seek bar to a
 * ClassifyViewModel and an EatHotPresenter. The model's sortIndex picks which option shows white
 * text on shape_solid_red, while the others show black text on shape_solid_gray_4. The presenter
 * receives clicks from all five options through one reusable listener. setModel, setP and the
 * model's observable callbacks in slot 0 each OR a bit into mDirtyFlags, and executeBindings
 * applies only the parts whose bits are set. The flow view and seek bar are exposed as fields but
 * not bound here.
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
import com.velverio.gangfriend.home_a.presenter.EatHotPresenter;
import com.velverio.gangfriend.home_a.viewmodel.ClassifyViewModel;
import com.velverio.gangfriend.mylibrary.ui.MyFlowView;
import com.velverio.gangfriend.mylibrary.ui.RangeSeekBar;

public class DialogEatBottomLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are found by id, at slots 6 and 7; slots 0 to 5 come from binding tags.
        sViewsWithIds.put(R.id.rangeSeekBar, 6);
        sViewsWithIds.put(R.id.myflowview, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView optionOneText;
    @NonNull
    public final TextView optionTwoText;
    @NonNull
    public final TextView optionThreeText;
    @NonNull
    public final TextView optionFourText;
    @NonNull
    public final TextView optionFiveText;
    @NonNull
    public final MyFlowView flowView;
    @NonNull
    public final RangeSeekBar rangeSeekBar;
    @Nullable
    private ClassifyViewModel mModel;
    @Nullable
    private EatHotPresenter mP;
    /**
     * Created on the first bind with a non-null presenter and then reused, so a new presenter
     * retargets the same listener object.
     */
    private OnClickListenerImpl mOldListener;
    /**
     * Pending-work bits: 0x1 is the model replaced or wholly changed, 0x2 the presenter, 0x4
     * sortIndex and 0x8 a full refresh.
     */
    private long mDirtyFlags = -1;

    public DialogEatBottomLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, filled with the model by updateRegistration(0, ...) in setModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionOneText = (TextView) bindings[1];
        this.optionOneText.setTag(null);
        this.optionTwoText = (TextView) bindings[2];
        this.optionTwoText.setTag(null);
        this.optionThreeText = (TextView) bindings[3];
        this.optionThreeText.setTag(null);
        this.optionFourText = (TextView) bindings[4];
        this.optionFourText.setTag(null);
        this.optionFiveText = (TextView) bindings[5];
        this.optionFiveText.setTag(null);
        // Found by id rather than by binding tag, so their tags are not cleared.
        this.flowView = (MyFlowView) bindings[7];
        this.rangeSeekBar = (RangeSeekBar) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside both masks 0xd and 0xa, so the first pass sets all colors, backgrounds
            // and listeners.
            mDirtyFlags = 0x8L;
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
        // 109 and 131 match the ids that setModel and setP pass to notifyPropertyChanged; any
        // other id returns false.
        if (109 == variableId) {
            setModel((ClassifyViewModel) variable);
        } else if (131 == variableId) {
            setP((EatHotPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ClassifyViewModel Model) {
        // Moves the slot-0 observable listener onto this model, so its property changes reach
        // onFieldChange and onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public ClassifyViewModel getModel() {
        return mModel;
    }

    public void setP(@Nullable EatHotPresenter P) {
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
    public EatHotPresenter getP() {
        return mP;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeModel((ClassifyViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x1 and fieldId 115 sets 0x4, and both bits lie in mask 0xd, so either one
     * recolours all five options. Any other fieldId returns false and causes no rebind.
     */
    private boolean onChangeModel(ClassifyViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 115) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass set fresh bits for a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSortIndex2 = false;
        boolean modelSortIndex1 = false;
        int modelSortIndex0 = 0;
        ClassifyViewModel model = mModel;
        boolean modelSortIndex = false;
        boolean modelSortIndex3 = false;
        boolean modelSortIndex4 = false;
        EatHotPresenter p = mP;
        int optionOneTextTextColor = 0;
        android.graphics.drawable.Drawable optionOneTextBackground = null;
        int optionTwoTextTextColor = 0;
        android.graphics.drawable.Drawable optionTwoTextBackground = null;
        int optionThreeTextTextColor = 0;
        android.graphics.drawable.Drawable optionThreeTextBackground = null;
        int optionFourTextTextColor = 0;
        android.graphics.drawable.Drawable optionFourTextBackground = null;
        int optionFiveTextTextColor = 0;
        android.graphics.drawable.Drawable optionFiveTextBackground = null;

        // 0xd covers the model, sortIndex and full-refresh bits, so a presenter-only change skips
        // every color and drawable lookup. sortIndex 0 to 4 selects optionOneText to
        // optionFiveText in order. For sortIndex 2, only optionThreeText gets colorWhite and
        // shape_solid_red, and a value outside 0..4 leaves all five black on gray.
        if ((dirtyFlags & 0xdL) != 0) {


                // The index stays 0 when the model is null, so optionOneText is then the
                // highlighted option.
                if (model != null) {
                    // read model.sortIndex
                    modelSortIndex0 = model.getSortIndex();
                }


                // read model.sortIndex == 1
                modelSortIndex = (modelSortIndex0) == (1);
                // read model.sortIndex == 0
                modelSortIndex1 = (modelSortIndex0) == (0);
                // read model.sortIndex == 3
                modelSortIndex2 = (modelSortIndex0) == (3);
                // read model.sortIndex == 2
                modelSortIndex3 = (modelSortIndex0) == (2);
                // read model.sortIndex == 4
                modelSortIndex4 = (modelSortIndex0) == (4);
            if((dirtyFlags & 0xdL) != 0) {
                if(modelSortIndex) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelSortIndex1) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelSortIndex2) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelSortIndex3) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelSortIndex4) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read model.sortIndex == 1 ? @color/colorWhite : @color/colorBlack
                optionTwoTextTextColor = (modelSortIndex) ? (getColorFromResource(optionTwoText, R.color.colorWhite)) : (getColorFromResource(optionTwoText, R.color.colorBlack));
                // read model.sortIndex == 1 ? @drawable/shape_solid_red : @drawable/shape_solid_gray_4
                optionTwoTextBackground = (modelSortIndex) ? (getDrawableFromResource(optionTwoText, R.drawable.shape_solid_red)) : (getDrawableFromResource(optionTwoText, R.drawable.shape_solid_gray_4));
                // read model.sortIndex == 0 ? @color/colorWhite : @color/colorBlack
                optionOneTextTextColor = (modelSortIndex1) ? (getColorFromResource(optionOneText, R.color.colorWhite)) : (getColorFromResource(optionOneText, R.color.colorBlack));
                // read model.sortIndex == 0 ? @drawable/shape_solid_red : @drawable/shape_solid_gray_4
                optionOneTextBackground = (modelSortIndex1) ? (getDrawableFromResource(optionOneText, R.drawable.shape_solid_red)) : (getDrawableFromResource(optionOneText, R.drawable.shape_solid_gray_4));
                // read model.sortIndex == 3 ? @color/colorWhite : @color/colorBlack
                optionFourTextTextColor = (modelSortIndex2) ? (getColorFromResource(optionFourText, R.color.colorWhite)) : (getColorFromResource(optionFourText, R.color.colorBlack));
                // read model.sortIndex == 3 ? @drawable/shape_solid_red : @drawable/shape_solid_gray_4
                optionFourTextBackground = (modelSortIndex2) ? (getDrawableFromResource(optionFourText, R.drawable.shape_solid_red)) : (getDrawableFromResource(optionFourText, R.drawable.shape_solid_gray_4));
                // read model.sortIndex == 2 ? @drawable/shape_solid_red : @drawable/shape_solid_gray_4
                optionThreeTextBackground = (modelSortIndex3) ? (getDrawableFromResource(optionThreeText, R.drawable.shape_solid_red)) : (getDrawableFromResource(optionThreeText, R.drawable.shape_solid_gray_4));
                // read model.sortIndex == 2 ? @color/colorWhite : @color/colorBlack
                optionThreeTextTextColor = (modelSortIndex3) ? (getColorFromResource(optionThreeText, R.color.colorWhite)) : (getColorFromResource(optionThreeText, R.color.colorBlack));
                // read model.sortIndex == 4 ? @color/colorWhite : @color/colorBlack
                optionFiveTextTextColor = (modelSortIndex4) ? (getColorFromResource(optionFiveText, R.color.colorWhite)) : (getColorFromResource(optionFiveText, R.color.colorBlack));
                // read model.sortIndex == 4 ? @drawable/shape_solid_red : @drawable/shape_solid_gray_4
                optionFiveTextBackground = (modelSortIndex4) ? (getDrawableFromResource(optionFiveText, R.drawable.shape_solid_red)) : (getDrawableFromResource(optionFiveText, R.drawable.shape_solid_gray_4));
        }
        // p1 stays null when the presenter is unchanged, but it is only applied under the same 0xa
        // mask, so the existing listeners remain.
        OnClickListenerImpl p1 = null;
        if ((dirtyFlags & 0xaL) != 0) {


            // A null presenter yields null listeners, which removes click handling from all five
            // options.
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
        if ((dirtyFlags & 0xaL) != 0) {

            // All five options share one listener, so the presenter can tell them apart only by
            // the View passed to onClick.
            this.optionOneText.setOnClickListener(p1);
            this.optionTwoText.setOnClickListener(p1);
            this.optionThreeText.setOnClickListener(p1);
            this.optionFourText.setOnClickListener(p1);
            this.optionFiveText.setOnClickListener(p1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each option's text color and background come from the same sortIndex in the same
            // pass, so the two always match.
            this.optionOneText.setTextColor(optionOneTextTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.optionOneText, optionOneTextBackground);
            this.optionTwoText.setTextColor(optionTwoTextTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.optionTwoText, optionTwoTextBackground);
            this.optionThreeText.setTextColor(optionThreeTextTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.optionThreeText, optionThreeTextBackground);
            this.optionFourText.setTextColor(optionFourTextTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.optionFourText, optionFourTextBackground);
            this.optionFiveText.setTextColor(optionFiveTextTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.optionFiveText, optionFiveTextBackground);
        }
    }

    /**
     * Delegates with the default DataBindingComponent; DataBindingUtil.inflate returns the binding
     * for the inflated layout.
     */
    @NonNull
    public static DialogEatBottomLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEatBottomLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogEatBottomLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.dialog_eat_bottom_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogEatBottomLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEatBottomLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then routes the view through bind for
        // the tag check and construction.
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.dialog_eat_bottom_layout, null, false), bindingComponent);
    }

    @NonNull
    public static DialogEatBottomLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEatBottomLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's root binding tag.
        if (!"layout/dialog_eat_bottom_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEatBottomLayoutBinding(bindingComponent, view);
    }
    /**
     * Adapter that lets the presenter be swapped without resetting the views' listeners; setValue
     * returns null for a null presenter and this instance otherwise.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EatHotPresenter value;
        public OnClickListenerImpl setValue(EatHotPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
