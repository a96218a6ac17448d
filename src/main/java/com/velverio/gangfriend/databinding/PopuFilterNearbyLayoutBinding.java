/*
 * Binds the nearby filter popup: nine option text views, a range seek bar reached only by id, and
 * two variables, a UserSearchModel and a FilterHandler set through setP. Setting either variable,
 * or a watched property change on the model, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears those bits and redraws only the groups they cover. The
 * model's age type picks which of options 5 to 8 is highlighted and its gender picks which of
 * options 2 to 4 is. The handler receives clicks from all nine options through one reused
 * FilterClickListener.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_d.model.UserSearchModel;
import com.velverio.gangfriend.home_d.presenter.FilterHandler;
import com.velverio.gangfriend.mylibrary.ui.RangeSeekBar;

public class PopuFilterNearbyLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only rangeSeekBar is found by id; it takes slot 10, after the root and the nine option
        // views, which fill slots 0 to 9.
        sViewsWithIds.put(R.id.rangeSeekBar, 10);
    }

    @NonNull
    public final RangeSeekBar rangeSeekBar;
    @NonNull
    public final TextView textOption1;
    @NonNull
    public final TextView textOption2;
    @NonNull
    public final TextView textOption3;
    @NonNull
    public final TextView textOption4;
    @NonNull
    public final TextView textOption5;
    @NonNull
    public final TextView textOption6;
    @NonNull
    public final TextView textOption7;
    @NonNull
    public final TextView textOption8;
    @NonNull
    public final TextView textOption9;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Written by setP and read once per pass in executeBindings to aim the shared click listener.
     */
    @Nullable
    private FilterHandler mFilter;
    /**
     * Observed through slot 0, so its property notices reach onChangeModel.
     */
    @Nullable
    private UserSearchModel mModel;
    /**
     * Created on the first pass that has a handler and reused afterwards, so a new handler
     * retargets this one object instead of making another listener.
     */
    private PopuFilterNearbyLayoutBinding.FilterClickListener mListener;
    // 0x1: model, 0x2: p, 0x4: model gender, 0x8: model age type, 0x10: full rebind
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 109 and 131 route to setModel and setP; any other id returns false. A value of the
        // wrong type fails with a ClassCastException at the cast.
        if (109 == variableId) {
            setModel((UserSearchModel) variable);
        }
        else if (131 == variableId) {
            setP((FilterHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel (@Nullable UserSearchModel Model) {
        // Moves observation slot 0 to the new model so its property notices arrive through
        // onFieldChange; a null model leaves nothing observed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public UserSearchModel getModel() {
        return mModel;
    }

    /**
     * Unlike setModel, the handler is not registered for observation, so only another setP call
     * marks bit 0x2 dirty.
     */
    public void setP (@Nullable FilterHandler P) {
        this.mFilter = P;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public FilterHandler getP() {
        return mFilter;
    }

    public PopuFilterNearbyLayoutBinding (@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, the model at local id 0, which onFieldChange matches.
        super(bindingComponent, root, 1);
        // Eleven slots: root at 0, the option views at 1 to 9 and the seek bar at 10. The option
        // numbers do not follow the slot numbers; textOption4 is at 1 and textOption1 at 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared on the root and on each option view once mapBindings has used them; the
        // seek bar's tag is not touched.
        this.rootLayout.setTag(null);
        this.rangeSeekBar = (RangeSeekBar) bindings[10];
        this.textOption1 = (TextView) bindings[8];
        this.textOption1.setTag(null);
        this.textOption2 = (TextView) bindings[2];
        this.textOption2.setTag(null);
        this.textOption3 = (TextView) bindings[3];
        this.textOption3.setTag(null);
        this.textOption4 = (TextView) bindings[1];
        this.textOption4.setTag(null);
        this.textOption5 = (TextView) bindings[4];
        this.textOption5.setTag(null);
        this.textOption6 = (TextView) bindings[5];
        this.textOption6.setTag(null);
        this.textOption7 = (TextView) bindings[6];
        this.textOption7.setTag(null);
        this.textOption8 = (TextView) bindings[7];
        this.textOption8.setTag(null);
        this.textOption9 = (TextView) bindings[9];
        this.textOption9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
                // 0x10 is included in every mask executeBindings tests (0x1d, 0x19, 0x15 and
                // 0x12), so a full invalidation restyles both groups and reassigns all listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the model, is observed; any other id reports no change.
                return onChangeModel((UserSearchModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel (UserSearchModel Model, int fieldId) {
        // Field id 0 marks the whole model changed and dirties every model-driven group through
        // 0x1. A notice for 166 dirties only gender (0x4) and one for 181 only age type (0x8).
        // Returning true asks for a rebind; any other id returns false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings () {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter running during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass works from one model and one handler.
        UserSearchModel model = mModel;
        FilterHandler filter = mFilter;
        int textOption2Color = 0;
        Drawable textOption2Background = null;
        int textOption3Color = 0;
        Drawable textOption3Background = null;
        int textOption4Color = 0;
        Drawable textOption4Background = null;
        int textOption5Color = 0;
        Drawable textOption5Background = null;
        int textOption6Color = 0;
        Drawable textOption6Background = null;
        int textOption7Color = 0;
        Drawable textOption7Background = null;
        int textOption8Color = 0;
        Drawable textOption8Background = null;
        PopuFilterNearbyLayoutBinding.FilterClickListener filterOnClick = null;

        // 0x1d covers model, gender, age type and full rebind, so a handler-only change (0x2)
        // skips all styling. For example, a gender-only notice (0x4) enters here, skips the age
        // block because 0x4 & 0x19 is 0, and runs the gender block because 0x4 & 0x15 is 0x4.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null model the age type stays 0, so option 5 is the one highlighted.
                    int modelAgeType = 0;
                    if (model != null) {
                        modelAgeType = model.getAgeType();
                    }

                    boolean modelAgeTypeEquals0 = modelAgeType == 0;
                    boolean modelAgeTypeEquals3 = modelAgeType == 3;
                    boolean modelAgeTypeEquals1 = modelAgeType == 1;
                    boolean modelAgeTypeEquals2 = modelAgeType == 2;
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (modelAgeTypeEquals0) {
                            dirtyFlags = dirtyFlags | 0x10000L | 0x100000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x8000L | 0x80000000L;
                        }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (modelAgeTypeEquals3) {
                            dirtyFlags = dirtyFlags | 0x4000L | 0x100000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x2000L | 0x80000L;
                        }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (modelAgeTypeEquals1) {
                            dirtyFlags = dirtyFlags | 0x40000L | 0x4000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x20000L | 0x2000000L;
                        }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (modelAgeTypeEquals2) {
                            dirtyFlags = dirtyFlags | 0x40L | 0x40000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x20L | 0x20000000L;
                        }
                    }

                    // Each of options 5 to 8 gets white text on the red shape when the age type
                    // equals its value (0, 1, 2, 3 for options 5, 6, 7, 8) and black on grey
                    // otherwise. An age type outside 0 to 3 leaves all four grey.
                    textOption5Color = ((modelAgeTypeEquals0) ? (getColorFromResource(textOption5, R.color.colorWhite)) : (getColorFromResource(textOption5, R.color.colorBlack)));
                    textOption5Background = ((modelAgeTypeEquals0) ? (getDrawableFromResource(textOption5, R.drawable.shape_solid_red)) : (getDrawableFromResource(textOption5, R.drawable.shape_solid_gray_4)));
                    textOption8Color = ((modelAgeTypeEquals3) ? (getColorFromResource(textOption8, R.color.colorWhite)) : (getColorFromResource(textOption8, R.color.colorBlack)));
                    textOption8Background = ((modelAgeTypeEquals3) ? (getDrawableFromResource(textOption8, R.drawable.shape_solid_red)) : (getDrawableFromResource(textOption8, R.drawable.shape_solid_gray_4)));
                    textOption6Background = ((modelAgeTypeEquals1) ? (getDrawableFromResource(textOption6, R.drawable.shape_solid_red)) : (getDrawableFromResource(textOption6, R.drawable.shape_solid_gray_4)));
                    textOption6Color = ((modelAgeTypeEquals1) ? (getColorFromResource(textOption6, R.color.colorWhite)) : (getColorFromResource(textOption6, R.color.colorBlack)));
                    textOption7Color = ((modelAgeTypeEquals2) ? (getColorFromResource(textOption7, R.color.colorWhite)) : (getColorFromResource(textOption7, R.color.colorBlack)));
                    textOption7Background = ((modelAgeTypeEquals2) ? (getDrawableFromResource(textOption7, R.drawable.shape_solid_red)) : (getDrawableFromResource(textOption7, R.drawable.shape_solid_gray_4)));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    // With a null model the gender stays 0, which highlights option 3.
                    int modelGender = 0;
                    if (model != null) {
                        modelGender = model.getGender();
                    }

                    boolean modelGenderEqualsNeg1 = modelGender == -1;
                    boolean modelGenderEquals1 = modelGender == 1;
                    boolean modelGenderEquals0 = modelGender == 0;
                    if ((dirtyFlags & 0x15L) != 0) {
                        if (modelGenderEqualsNeg1) {
                            dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x15L) != 0) {
                        if (modelGenderEquals1) {
                            dirtyFlags = dirtyFlags | 0x400000L | 0x10000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x200000L | 0x8000000L;
                        }
                    }
                    if ((dirtyFlags & 0x15L) != 0) {
                        if (modelGenderEquals0) {
                            dirtyFlags = dirtyFlags | 0x100L | 0x1000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x80L | 0x800000L;
                        }
                    }

                    // Gender -1 highlights option 4, 1 highlights option 2 and 0 highlights option
                    // 3; any other value leaves all three black on grey.
                    textOption4Color = ((modelGenderEqualsNeg1) ? (getColorFromResource(textOption4, R.color.colorWhite)) : (getColorFromResource(textOption4, R.color.colorBlack)));
                    textOption4Background = ((modelGenderEqualsNeg1) ? (getDrawableFromResource(textOption4, R.drawable.shape_solid_red)) : (getDrawableFromResource(textOption4, R.drawable.shape_solid_gray_4)));
                    textOption2Background = ((modelGenderEquals1) ? (getDrawableFromResource(textOption2, R.drawable.shape_solid_red)) : (getDrawableFromResource(textOption2, R.drawable.shape_solid_gray_4)));
                    textOption2Color = ((modelGenderEquals1) ? (getColorFromResource(textOption2, R.color.colorWhite)) : (getColorFromResource(textOption2, R.color.colorBlack)));
                    textOption3Color = ((modelGenderEquals0) ? (getColorFromResource(textOption3, R.color.colorWhite)) : (getColorFromResource(textOption3, R.color.colorBlack)));
                    textOption3Background = ((modelGenderEquals0) ? (getDrawableFromResource(textOption3, R.drawable.shape_solid_red)) : (getDrawableFromResource(textOption3, R.drawable.shape_solid_gray_4)));
            }
        }
        // Runs for a new handler (0x2) or a full rebind; a null handler leaves filterOnClick null.
        if ((dirtyFlags & 0x12L) != 0) {

                if (filter != null) {
                    // withFilter stores the handler and returns the same listener, so all nine
                    // views share one instance.
                    filterOnClick = ((mListener == null) ? (mListener = new FilterClickListener()) : mListener).withFilter(filter);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // Covers all nine options, including options 1 and 9, which get no styling; when
                // the handler is null, passing null removes their click listeners.
                this.textOption1.setOnClickListener(filterOnClick);
                this.textOption2.setOnClickListener(filterOnClick);
                this.textOption3.setOnClickListener(filterOnClick);
                this.textOption4.setOnClickListener(filterOnClick);
                this.textOption5.setOnClickListener(filterOnClick);
                this.textOption6.setOnClickListener(filterOnClick);
                this.textOption7.setOnClickListener(filterOnClick);
                this.textOption8.setOnClickListener(filterOnClick);
                this.textOption9.setOnClickListener(filterOnClick);
        }
        // Uses the same mask as the gender block above, so the locals it fills are set before they
        // are used here. An age-only notice (0x8) skips this and leaves options 2 to 4 as they
        // were.
        if ((dirtyFlags & 0x15L) != 0) {

                this.textOption2.setTextColor(textOption2Color);
                ViewBindingAdapter.setBackground(this.textOption2, textOption2Background);
                this.textOption3.setTextColor(textOption3Color);
                ViewBindingAdapter.setBackground(this.textOption3, textOption3Background);
                this.textOption4.setTextColor(textOption4Color);
                ViewBindingAdapter.setBackground(this.textOption4, textOption4Background);
        }
        // Mirrors the age block's 0x19 mask; a gender-only notice (0x4) leaves options 5 to 8
        // unchanged.
        if ((dirtyFlags & 0x19L) != 0) {

                this.textOption5.setTextColor(textOption5Color);
                ViewBindingAdapter.setBackground(this.textOption5, textOption5Background);
                this.textOption6.setTextColor(textOption6Color);
                ViewBindingAdapter.setBackground(this.textOption6, textOption6Background);
                this.textOption7.setTextColor(textOption7Color);
                ViewBindingAdapter.setBackground(this.textOption7, textOption7Background);
                this.textOption8.setTextColor(textOption8Color);
                ViewBindingAdapter.setBackground(this.textOption8, textOption8Background);
        }
    }
    @NonNull
    public static PopuFilterNearbyLayoutBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopuFilterNearbyLayoutBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.popu_filter_nearby_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopuFilterNearbyLayoutBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopuFilterNearbyLayoutBinding inflate (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the root through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.popu_filter_nearby_layout, null, false), bindingComponent);
    }
    @NonNull
    public static PopuFilterNearbyLayoutBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopuFilterNearbyLayoutBinding bind (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag found.
        if (!"layout/popu_filter_nearby_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopuFilterNearbyLayoutBinding(bindingComponent, view);
    }

    // Forwards clicks on the option views to the bound presenter.
    public static class FilterClickListener implements View.OnClickListener {
        private FilterHandler value;

        /**
         * Returns null for a null handler, so the caller clears click listeners instead of
         * installing one with nothing to call.
         */
        public PopuFilterNearbyLayoutBinding.FilterClickListener withFilter(FilterHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view on unchanged; since one listener serves all nine options,
            // the view is what identifies the option.
            this.value.onClick(view);
        }
    }
}
