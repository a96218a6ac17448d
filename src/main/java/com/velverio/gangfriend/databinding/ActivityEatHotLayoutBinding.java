/*
 * Binds the eat-hot activity layout to a ClassifyViewModel and an EatHotPresenter, and redraws
 * only the views whose inputs changed. The setters and the model's property callbacks OR bits into
 * dirtyFlags under the object's lock and then request a rebind. executeBindings later copies and
 * clears that mask, reads the model's refreshing, loading, columns and categoryName, and pushes
 * colors, right-side drawables, text and one shared click listener into the views. Construction
 * maps the inflated tree into the view fields and then marks the whole binding dirty, so the first
 * pass fills every view.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_a.presenter.EatHotPresenter;
import com.velverio.gangfriend.home_a.viewmodel.ClassifyViewModel;

public class ActivityEatHotLayoutBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array (7 to 10). Slots 0 to 6 are found through tags instead, and the constructor
     * clears those tags after lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filter_layout, 7);
        sViewsWithIds.put(R.id.twink, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.bottom, 10);
    }

    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout filterLayout;
    @NonNull
    public final android.widget.TextView filterTextView;
    /**
     * Kept across passes so the views reuse one listener object; it is created on the first pass
     * that has a presenter.
     */
    private EatHotPresenterOnClickAndroidViewViewOnClickListener presenterListener;
    @NonNull
    public final RecyclerView recyclerView;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView sortTextView;
    // variables
    @Nullable
    private ClassifyViewModel model;
    @NonNull
    public final android.widget.TextView priceTextView;
    @Nullable
    private EatHotPresenter presenter;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tabOneTextView;
    @NonNull
    public final android.widget.TextView tabThreeTextView;
    @NonNull
    public final android.widget.TextView tabTwoTextView;
    // runtime
    private long dirtyFlags = -1;

    /**
     * The 1 passed to super is the number of observed local fields, which is only slot 0, the
     * model. mapBindings walks root into an 11-slot array, and the indices must match
     * sViewsWithIds and the tags in the layout. setRootTag and invalidateAll come last so that the
     * first executeBindings sees fully mapped fields.
     */
    public ActivityEatHotLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bottomLayout = (android.widget.LinearLayout) bindings[10];
        this.filterLayout = (android.widget.LinearLayout) bindings[7];
        this.filterTextView = (android.widget.TextView) bindings[4];
        this.filterTextView.setTag(null);
        this.priceTextView = (android.widget.TextView) bindings[1];
        this.priceTextView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortTextView = (android.widget.TextView) bindings[6];
        this.sortTextView.setTag(null);
        this.refreshLayout = (TwinklingRefreshLayout) bindings[8];
        this.tabOneTextView = (android.widget.TextView) bindings[2];
        this.tabOneTextView.setTag(null);
        this.tabThreeTextView = (android.widget.TextView) bindings[5];
        this.tabThreeTextView.setTag(null);
        this.tabTwoTextView = (android.widget.TextView) bindings[3];
        this.tabTwoTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it, which drops earlier bits. Every mask in executeBindings
     * includes 0x40, so the pass rewrites every view and nothing those dropped bits asked for is
     * lost.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings resets the mask to 0 when it takes its copy.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 109 and 131 are the ids of the "model" and "p" layout variables
    @Override
    public boolean setVariable(int variableId
            , @Nullable Object variable) {
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (109 == variableId) {
            setModel((ClassifyViewModel) variable);
        } else if (131 == variableId) {
            setP((EatHotPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the property listener from the old model to the new one, or
     * removes it for null. That is how later model changes reach onFieldChange with localFieldId
     * 0. Bit 0x1 alone makes executeBindings reread every model property.
     */
    public void setModel(@Nullable ClassifyViewModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public ClassifyViewModel getModel() {
        return model;
    }

    /**
     * The presenter is not observed, so only bit 0x2 is set, and it drives only the click-listener
     * block.
     */
    public void setP(@Nullable EatHotPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public EatHotPresenter getP() {
        return presenter;
    }

    /**
     * Slot 0 is the only registered field; a change from any other slot is reported as not
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ClassifyViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that all properties of the model changed
    private boolean onChangeModel(ClassifyViewModel Model, int fieldId) {
        // Each known property id adds one bit, and the masks in executeBindings tie these bits to
        // values: 199 sets 0x4 (refreshing), 201 sets 0x8 (categoryName), 121 sets 0x10 (columns)
        // and 68 sets 0x20 (loading). An unknown id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 199) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 201) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask is one property's bit plus 0x1 (model replaced) and 0x40 (full invalidation): 0x45
     * is refreshing, 0x61 loading, 0x51 columns, 0x49 categoryName and 0x42 the presenter. For
     * example, a change to property 121 sets 0x10, so only the columns block runs and only the two
     * tab colors are rewritten. All values are computed into locals first and written to the views
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelLoading = false;
        android.graphics.drawable.Drawable modelLoadingColorFilterDrawableGetDrawableFilterTextViewIconFilterRedColorFilterDrawableGetDrawableFilterTextViewIconFilterGray = null;
        boolean modelColumns3 = false;
        android.graphics.drawable.Drawable modelRefreshingColorFilterDrawableGetDrawablePriceTextViewIconSanjiaoUpRedColorFilterDrawableGetDrawablePriceTextViewIconSanjiaoXia = null;
        boolean modelRefreshing = false;
        String modelCategoryName = null;
        int modelColumns1 = 0;
        boolean modelColumnsJavaLangObjectNull = false;
        ClassifyViewModel model = this.model;
        int presenterTabThreeTextViewGetColorFromResourceTabOneTextViewColorColorWordGray = 0;
        int presenterTabOneTextViewGetColorFromResourceTabOneTextViewColorThemeJavaLangObjectNull = 0;
        EatHotPresenter presenter = this.presenter;
        int presenterFilterTextViewGetColorFromResourceFilterTextViewColorThemePresenterFilterTextViewGetColorFromResourceFilterTextViewColorBlack = 0;
        int presenterPriceTextViewGetColorFromResourcePriceTextViewColorThemePresenterPriceTextViewGetColorFromResourcePriceTextViewColorBlack = 0;

        // 0x7d is the union of every model-driven bit, so the model reads are skipped when only
        // the presenter changed.
        if ((dirtyFlags & 0x7d) != 0) {
            if ((dirtyFlags & 0x45) != 0) {
                // With a null model the locals keep their defaults (false, 0, null), which gives
                // the not-refreshing and not-loading styling.
                if (model != null) {
                    // read model.refreshing
                    modelRefreshing = model.isRefreshing();
                }
                if ((dirtyFlags & 0x45) != 0) {
                    if (modelRefreshing) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // When refreshing is true, priceTextView gets the theme color and the red up-arrow
                // drawable; when false, it gets black and the other arrow.
                presenterPriceTextViewGetColorFromResourcePriceTextViewColorThemePresenterPriceTextViewGetColorFromResourcePriceTextViewColorBlack = ((modelRefreshing) ? (getColorFromResource(priceTextView, R.color.colorTheme)) : (getColorFromResource(priceTextView, R.color.colorBlack)));
                modelRefreshingColorFilterDrawableGetDrawablePriceTextViewIconSanjiaoUpRedColorFilterDrawableGetDrawablePriceTextViewIconSanjiaoXia = ((modelRefreshing) ? (getDrawableFromResource(priceTextView, R.drawable.icon_sanjiao_up_red)) : (getDrawableFromResource(priceTextView, R.drawable.icon_sanjiao_xia)));
            }
            if ((dirtyFlags & 0x61) != 0) {
                if (model != null) {
                    // read model.loading
                    modelLoading = model.isLoading();
                }
                if ((dirtyFlags & 0x61) != 0) {
                    if (modelLoading) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // When loading is true, filterTextView gets the theme color and the red filter
                // icon; when false, it gets black and the gray icon.
                presenterFilterTextViewGetColorFromResourceFilterTextViewColorThemePresenterFilterTextViewGetColorFromResourceFilterTextViewColorBlack = ((modelLoading) ? (getColorFromResource(filterTextView, R.color.colorTheme)) : (getColorFromResource(filterTextView, R.color.colorBlack)));
                modelLoadingColorFilterDrawableGetDrawableFilterTextViewIconFilterRedColorFilterDrawableGetDrawableFilterTextViewIconFilterGray = ((modelLoading) ? (getDrawableFromResource(filterTextView, R.drawable.icon_filter_red)) : (getDrawableFromResource(filterTextView, R.drawable.icon_filter_gray)));
            }
            if ((dirtyFlags & 0x51) != 0) {
                if (model != null) {
                    // read model.columns
                    modelColumns1 = model.getColumns();
                }
                // tab one is highlighted for 3, tab two for 1
                modelColumnsJavaLangObjectNull = modelColumns1 == 3;
                modelColumns3 = modelColumns1 == 1;
                if ((dirtyFlags & 0x51) != 0) {
                    if (modelColumnsJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x51) != 0) {
                    if (modelColumns3) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Any columns value other than 3 or 1, including the 0 left by a null model,
                // leaves both tabs word-gray. For example, columns 2 colors neither tab with the
                // theme color.
                presenterTabOneTextViewGetColorFromResourceTabOneTextViewColorThemeJavaLangObjectNull = ((modelColumnsJavaLangObjectNull) ? (getColorFromResource(tabOneTextView, R.color.colorTheme)) : (getColorFromResource(tabOneTextView, R.color.colorWordGray)));
                presenterTabThreeTextViewGetColorFromResourceTabOneTextViewColorColorWordGray = ((modelColumns3) ? (getColorFromResource(tabTwoTextView, R.color.colorTheme)) : (getColorFromResource(tabTwoTextView, R.color.colorWordGray)));
            }
            // categoryName stays null when there is no model. It is used only as priceTextView's
            // text, not in a view of its own.
            if ((dirtyFlags & 0x49) != 0) {
                if (model != null) {
                    // read model.categoryName
                    modelCategoryName = model.getCategoryName();
                }
            }
        }
        // Stays null when no presenter is set, and that null is what the click block writes to all
        // six views.
        EatHotPresenterOnClickAndroidViewViewOnClickListener presenterJavaLangObjectNullPresenterListener = null;
        if ((dirtyFlags & 0x42) != 0) {
            if (presenter != null) {
                if (presenterListener == null) {
                    presenterListener = new EatHotPresenterOnClickAndroidViewViewOnClickListener();
                }
                // setValue points the kept listener at the current presenter and hands back the
                // same instance.
                presenterJavaLangObjectNullPresenterListener = presenterListener.setValue(presenter);
            }
        }

        if ((dirtyFlags & 0x61) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.filterTextView, modelLoadingColorFilterDrawableGetDrawableFilterTextViewIconFilterRedColorFilterDrawableGetDrawableFilterTextViewIconFilterGray);
            this.filterTextView.setTextColor((presenterFilterTextViewGetColorFromResourceFilterTextViewColorThemePresenterFilterTextViewGetColorFromResourceFilterTextViewColorBlack));
        }
        if ((dirtyFlags & 0x42) != 0) {
            // One listener serves all six views, so the presenter's onClick must tell them apart
            // by the View it receives.
            this.filterTextView.setOnClickListener(presenterJavaLangObjectNullPresenterListener);
            this.priceTextView.setOnClickListener(presenterJavaLangObjectNullPresenterListener);
            this.sortTextView.setOnClickListener(presenterJavaLangObjectNullPresenterListener);
            this.tabOneTextView.setOnClickListener(presenterJavaLangObjectNullPresenterListener);
            this.tabThreeTextView.setOnClickListener(presenterJavaLangObjectNullPresenterListener);
            this.tabTwoTextView.setOnClickListener(presenterJavaLangObjectNullPresenterListener);
        }
        if ((dirtyFlags & 0x45) != 0) {
            this.priceTextView.setTextColor((presenterPriceTextViewGetColorFromResourcePriceTextViewColorThemePresenterPriceTextViewGetColorFromResourcePriceTextViewColorBlack));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.priceTextView, modelRefreshingColorFilterDrawableGetDrawablePriceTextViewIconSanjiaoUpRedColorFilterDrawableGetDrawablePriceTextViewIconSanjiaoXia);
        }
        // priceTextView gets its styling from the refreshing bits and its text from the
        // categoryName bits, so either can change without rewriting the other.
        if ((dirtyFlags & 0x49) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, modelCategoryName);
        }
        if ((dirtyFlags & 0x51) != 0) {
            this.tabOneTextView.setTextColor((presenterTabOneTextViewGetColorFromResourceTabOneTextViewColorThemeJavaLangObjectNull));
            this.tabTwoTextView.setTextColor((presenterTabThreeTextViewGetColorFromResourceTabOneTextViewColorColorWordGray));
        }
    }

    /**
     * Uses the process-wide default component. The four-argument overload's cast depends on
     * DataBindingUtil producing this class for activity_eat_hot_layout.
     */
    @NonNull
    public static ActivityEatHotLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEatHotLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEatHotLayoutBinding) DataBindingUtil.inflate
                (inflater, R.layout.activity_eat_hot_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEatHotLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the new root directly.
     */
    @NonNull
    public static ActivityEatHotLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_eat_hot_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEatHotLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must carry this layout's tag. Any other tag, including null, throws before any
     * field is mapped.
     */
    @NonNull
    public static ActivityEatHotLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_eat_hot_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEatHotLayoutBinding(bindingComponent, view);
    }

    /**
     * Holds the presenter so one listener instance can serve every pass. setValue returns null for
     * a null presenter, so the views then get no listener at all.
     */
    public static class EatHotPresenterOnClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener {
        private EatHotPresenter value;

        public EatHotPresenterOnClickAndroidViewViewOnClickListener setValue(EatHotPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view unchanged to the presenter's onClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
