/*
 * Binds the dialog_eat_filter_layout views to a ClassifyViewModel and an EatHotPresenter. The
 * model's selectedId picks which of textOption1 to textOption3 is drawn highlighted (red
 * background, white text), and its sortIndex picks which of textOption4 to textOption8 is. The
 * presenter's onClick becomes the click listener of all ten option views. Setters and model change
 * callbacks only OR bits into dirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and redraws only the groups whose bits were set. The model is
 * observed through registration slot 0, while the presenter is not observed, and the three
 * switches and the range seek bar are exposed but get no bound values.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_a.presenter.EatHotPresenter;
import com.velverio.gangfriend.home_a.viewmodel.ClassifyViewModel;
import com.velverio.gangfriend.mylibrary.ui.RangeSeekBar;

public class DialogEatFilterLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the four views with no binding expression fixed slots 11 to 14 of the bindings array
     * so mapBindings finds them by id. Slots 0 to 10 are the root and the ten option views, whose
     * tags the constructor resets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tuhao, 11);
        sViewsWithIds.put(R.id.jingpin, 12);
        sViewsWithIds.put(R.id.chaOne, 13);
        sViewsWithIds.put(R.id.rangeSeekBar, 14);
    }


    @NonNull
    public final Switch chaOneSwitch;
    @NonNull
    public final Switch jingpinSwitch;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RangeSeekBar rangeSeekBar;
    @NonNull
    public final TextView textOption9;
    @NonNull
    public final TextView textOption10;
    /**
     * Registered for change callbacks in setModel. It may be null, in which case executeBindings
     * uses 0 for both selectedId and sortIndex.
     */
    @Nullable
    private ClassifyViewModel model;
    @Nullable
    private EatHotPresenter presenter;
    @NonNull
    public final Switch tuhaoSwitch;
    @NonNull
    public final TextView textOption8;
    @NonNull
    public final TextView textOption7;
    @NonNull
    public final TextView textOption6;
    @NonNull
    public final TextView textOption5;
    @NonNull
    public final TextView textOption4;
    @NonNull
    public final TextView textOption3;
    @NonNull
    public final TextView textOption2;
    @NonNull
    public final TextView textOption1;
    /**
     * Created on the first rebind that has a non-null presenter and reused afterwards; later
     * passes only swap the presenter it points at.
     */
    private FilterClickListener filterListener;

    /**
     * Bit set of pending work: 0x1 model replaced or all of its properties changed, 0x2 presenter
     * replaced, 0x4 model property 166, 0x8 model property 115, 0x10 full invalidation. It starts
     * as all ones until the constructor's invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1;

    public DialogEatFilterLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable objects this binding can register, matching the single
        // slot 0 used for the model.
        super(bindingComponent, root, 1);
        // 15 is the size of the bindings array: the root at 0, the option views at 1 to 10, and
        // the id-mapped switches and seek bar at 11 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.chaOneSwitch = (Switch) bindings[13];
        this.jingpinSwitch = (Switch) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view fetched from slots 0 to 10 has its tag reset to null; the views fetched by id
        // from slots 11 to 14 keep theirs.
        this.rootLayout.setTag(null);
        this.rangeSeekBar = (RangeSeekBar) bindings[14];
        this.textOption9 = (TextView) bindings[9];
        this.textOption9.setTag(null);
        this.textOption10 = (TextView) bindings[10];
        this.textOption10.setTag(null);
        this.tuhaoSwitch = (Switch) bindings[11];
        this.textOption8 = (TextView) bindings[8];
        this.textOption8.setTag(null);
        this.textOption7 = (TextView) bindings[7];
        this.textOption7.setTag(null);
        this.textOption6 = (TextView) bindings[6];
        this.textOption6.setTag(null);
        this.textOption5 = (TextView) bindings[5];
        this.textOption5.setTag(null);
        this.textOption4 = (TextView) bindings[4];
        this.textOption4.setTag(null);
        this.textOption3 = (TextView) bindings[3];
        this.textOption3.setTag(null);
        this.textOption2 = (TextView) bindings[2];
        this.textOption2.setTag(null);
        this.textOption1 = (TextView) bindings[1];
        this.textOption1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass styles all eight highlightable
        // options and installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough for a full pass because every group mask tested in
            // executeBindings (0x15, 0x19 and 0x12) includes it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or change callback until executeBindings takes the flags and
        // zeroes the field.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the two handled below returns false, so a caller can tell the value
        // was not applied.
        boolean variableSet = true;
        // 109 and 131 are the generated property ids of "model" and "p"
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
        // Moves the change listener from the previous model to this one under slot 0, so this
        // model's later property changes reach onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 109 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public ClassifyViewModel getModel() {
        return model;
    }

    public void setP(@Nullable EatHotPresenter P) {
        // Unlike setModel nothing is registered here, so new click listeners are installed only
        // when setP is called again or on a full invalidation.
        this.presenter = P;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is the only registered object, so slot 0 is the only one handled and every
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((ClassifyViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the base class a rebind is needed. Example: property 166 sets 0x4,
     * which only the selectedId mask 0x15 tests, so textOption1 to textOption3 are restyled while
     * textOption4 to textOption8 keep their look.
     */
    private boolean onChangeModel(ClassifyViewModel Model, int fieldId) {
        // 0 means all properties changed; 166 and 115 are single property ids
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works on the same model and
        // presenter even if a setter runs meanwhile.
        ClassifyViewModel model = this.model;
        EatHotPresenter presenter = this.presenter;
        // These defaults stand when the model is null. selectedId and sortIndex stay 0, which
        // highlights textOption3 and textOption4.
        int modelSelectedId = 0;
        boolean modelSelectedIdMinusOne = false;
        boolean modelSelectedIdOne = false;
        boolean modelSelectedIdZero = false;
        int modelSortIndex = 0;
        boolean modelSortIndexZero = false;
        boolean modelSortIndexOne = false;
        boolean modelSortIndexTwo = false;
        boolean modelSortIndexThree = false;
        boolean modelSortIndexFour = false;
        int textOption1TextColor = 0;
        Drawable textOption1Drawable = null;
        int textOption2TextColor = 0;
        Drawable textOption2Drawable = null;
        int textOption3TextColor = 0;
        Drawable textOption3Drawable = null;
        int textOption4TextColor = 0;
        Drawable textOption4Drawable = null;
        int textOption5TextColor = 0;
        Drawable textOption5Drawable = null;
        int textOption6TextColor = 0;
        Drawable textOption6Drawable = null;
        int textOption7TextColor = 0;
        Drawable textOption7Drawable = null;
        int textOption8TextColor = 0;
        Drawable textOption8Drawable = null;
        FilterClickListener presenterOnClickAndroidViewViewAndroidViewOnClickListener = null;

        // 0x1d joins every bit that can change model-driven styling: 0x1, 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x15 covers a replaced model, property 166 or a full invalidation; only then are
            // selectedId and the styles of textOption1 to textOption3 recomputed.
            if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    // read model.selectedId
                    modelSelectedId = model.getSelectedId();
                }


                // At most one of these three is true. Any other selectedId, e.g. 2, leaves all
                // three options gray with black text.
                modelSelectedIdMinusOne = (modelSelectedId) == (-1);
                modelSelectedIdOne = (modelSelectedId) == (1);
                modelSelectedIdZero = (modelSelectedId) == (0);
                // record the chosen branches in the local flags
                if ((dirtyFlags & 0x15L) != 0) {
                    if (modelSelectedIdMinusOne) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (modelSelectedIdOne) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (modelSelectedIdZero) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000000L;
                    }
                }

                // Example: selectedId 1 gives textOption2 shape_solid_red with colorWhite, while
                // textOption1 and textOption3 get shape_solid_gray_4 with colorBlack.
                if (modelSelectedIdMinusOne) {
                    textOption1TextColor = getColorFromResource(this.textOption1, R.color.colorWhite);
                } else {
                    textOption1TextColor = getColorFromResource(this.textOption1, R.color.colorBlack);
                }
                if (modelSelectedIdMinusOne) {
                    textOption1Drawable = getDrawableFromResource(this.textOption1, R.drawable.shape_solid_red);
                } else {
                    textOption1Drawable = getDrawableFromResource(this.textOption1, R.drawable.shape_solid_gray_4);
                }
                if (modelSelectedIdOne) {
                    textOption2Drawable = getDrawableFromResource(this.textOption2, R.drawable.shape_solid_red);
                } else {
                    textOption2Drawable = getDrawableFromResource(this.textOption2, R.drawable.shape_solid_gray_4);
                }
                if (modelSelectedIdOne) {
                    textOption2TextColor = getColorFromResource(this.textOption2, R.color.colorWhite);
                } else {
                    textOption2TextColor = getColorFromResource(this.textOption2, R.color.colorBlack);
                }
                if (modelSelectedIdZero) {
                    textOption3TextColor = getColorFromResource(this.textOption3, R.color.colorWhite);
                } else {
                    textOption3TextColor = getColorFromResource(this.textOption3, R.color.colorBlack);
                }
                if (modelSelectedIdZero) {
                    textOption3Drawable = getDrawableFromResource(this.textOption3, R.drawable.shape_solid_red);
                } else {
                    textOption3Drawable = getDrawableFromResource(this.textOption3, R.drawable.shape_solid_gray_4);
                }
            }
            // 0x19 covers a replaced model, property 115 or a full invalidation, and selects the
            // sortIndex group.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.sortIndex
                    modelSortIndex = model.getSortIndex();
                }


                // sortIndex values 0 to 4 map in order to textOption4 to textOption8. A value
                // outside 0 to 4 highlights none of them.
                modelSortIndexOne = (modelSortIndex) == (1);
                modelSortIndexZero = (modelSortIndex) == (0);
                modelSortIndexThree = (modelSortIndex) == (3);
                modelSortIndexTwo = (modelSortIndex) == (2);
                modelSortIndexFour = (modelSortIndex) == (4);
                // record the chosen branches in the local flags
                if ((dirtyFlags & 0x19L) != 0) {
                    if (modelSortIndexOne) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (modelSortIndexZero) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (modelSortIndexThree) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (modelSortIndexTwo) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (modelSortIndexFour) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000000L;
                    }
                }

                // Example: sortIndex 2 makes only modelSortIndexTwo true, so textOption6 turns red
                // with white text and textOption4, 5, 7 and 8 stay gray with black text.
                if (modelSortIndexOne) {
                    textOption5Drawable = getDrawableFromResource(this.textOption5, R.drawable.shape_solid_red);
                } else {
                    textOption5Drawable = getDrawableFromResource(this.textOption5, R.drawable.shape_solid_gray_4);
                }
                if (modelSortIndexOne) {
                    textOption5TextColor = getColorFromResource(this.textOption5, R.color.colorWhite);
                } else {
                    textOption5TextColor = getColorFromResource(this.textOption5, R.color.colorBlack);
                }
                if (modelSortIndexZero) {
                    textOption4Drawable = getDrawableFromResource(this.textOption4, R.drawable.shape_solid_red);
                } else {
                    textOption4Drawable = getDrawableFromResource(this.textOption4, R.drawable.shape_solid_gray_4);
                }
                if (modelSortIndexZero) {
                    textOption4TextColor = getColorFromResource(this.textOption4, R.color.colorWhite);
                } else {
                    textOption4TextColor = getColorFromResource(this.textOption4, R.color.colorBlack);
                }
                if (modelSortIndexThree) {
                    textOption7Drawable = getDrawableFromResource(this.textOption7, R.drawable.shape_solid_red);
                } else {
                    textOption7Drawable = getDrawableFromResource(this.textOption7, R.drawable.shape_solid_gray_4);
                }
                if (modelSortIndexThree) {
                    textOption7TextColor = getColorFromResource(this.textOption7, R.color.colorWhite);
                } else {
                    textOption7TextColor = getColorFromResource(this.textOption7, R.color.colorBlack);
                }
                if (modelSortIndexTwo) {
                    textOption6Drawable = getDrawableFromResource(this.textOption6, R.drawable.shape_solid_red);
                } else {
                    textOption6Drawable = getDrawableFromResource(this.textOption6, R.drawable.shape_solid_gray_4);
                }
                if (modelSortIndexTwo) {
                    textOption6TextColor = getColorFromResource(this.textOption6, R.color.colorWhite);
                } else {
                    textOption6TextColor = getColorFromResource(this.textOption6, R.color.colorBlack);
                }
                if (modelSortIndexFour) {
                    textOption8Drawable = getDrawableFromResource(this.textOption8, R.drawable.shape_solid_red);
                } else {
                    textOption8Drawable = getDrawableFromResource(this.textOption8, R.drawable.shape_solid_gray_4);
                }
                if (modelSortIndexFour) {
                    textOption8TextColor = getColorFromResource(this.textOption8, R.color.colorWhite);
                } else {
                    textOption8TextColor = getColorFromResource(this.textOption8, R.color.colorBlack);
                }
            }
        }
        // 0x12 covers a replaced presenter or a full invalidation. With a null presenter the local
        // listener stays null, so the views below lose their click listeners.
        if ((dirtyFlags & 0x12L) != 0) {

            // The same FilterClickListener instance is reused and only re-pointed at the current
            // presenter.
            if (presenter != null) {
                // read inv(presenter::onClick)
                presenterOnClickAndroidViewViewAndroidViewOnClickListener = (((filterListener == null) ? (filterListener = new FilterClickListener()) : filterListener).bindPresenter(presenter));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // All ten option views share one listener, so the View passed to onClick is the only
            // thing that tells which option was tapped. textOption9 and textOption10 get this
            // listener but no styling.
            this.textOption9.setOnClickListener(presenterOnClickAndroidViewViewAndroidViewOnClickListener);
            this.textOption2.setOnClickListener(presenterOnClickAndroidViewViewAndroidViewOnClickListener);
            this.textOption3.setOnClickListener(presenterOnClickAndroidViewViewAndroidViewOnClickListener);
            this.textOption1.setOnClickListener(presenterOnClickAndroidViewViewAndroidViewOnClickListener);
            this.textOption4.setOnClickListener(presenterOnClickAndroidViewViewAndroidViewOnClickListener);
            this.textOption5.setOnClickListener(presenterOnClickAndroidViewViewAndroidViewOnClickListener);
            this.textOption6.setOnClickListener(presenterOnClickAndroidViewViewAndroidViewOnClickListener);
            this.textOption7.setOnClickListener(presenterOnClickAndroidViewViewAndroidViewOnClickListener);
            this.textOption8.setOnClickListener(presenterOnClickAndroidViewViewAndroidViewOnClickListener);
            this.textOption10.setOnClickListener(presenterOnClickAndroidViewViewAndroidViewOnClickListener);
        }
        // Views are written only after every value is computed, and only for groups whose bits are
        // set, so an untouched group keeps its current colors and backgrounds.
        if ((dirtyFlags & 0x15L) != 0) {

            this.textOption2.setTextColor(textOption2TextColor);
            ViewBindingAdapter.setBackground(this.textOption2, textOption2Drawable);
            this.textOption3.setTextColor(textOption3TextColor);
            ViewBindingAdapter.setBackground(this.textOption3, textOption3Drawable);
            this.textOption1.setTextColor(textOption1TextColor);
            ViewBindingAdapter.setBackground(this.textOption1, textOption1Drawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.textOption4.setTextColor(textOption4TextColor);
            ViewBindingAdapter.setBackground(this.textOption4, textOption4Drawable);
            this.textOption5.setTextColor(textOption5TextColor);
            ViewBindingAdapter.setBackground(this.textOption5, textOption5Drawable);
            this.textOption6.setTextColor(textOption6TextColor);
            ViewBindingAdapter.setBackground(this.textOption6, textOption6Drawable);
            this.textOption7.setTextColor(textOption7TextColor);
            ViewBindingAdapter.setBackground(this.textOption7, textOption7Drawable);
            this.textOption8.setTextColor(textOption8TextColor);
            ViewBindingAdapter.setBackground(this.textOption8, textOption8Drawable);
        }
    }
    // Listener Stub Implementations

    public static class FilterClickListener implements View.OnClickListener {
        /**
         * The presenter that clicks are forwarded to; each bindPresenter call replaces it.
         */
        private EatHotPresenter value;

        /**
         * Returns null rather than itself for a null presenter, so setOnClickListener receives
         * null instead of a listener with nothing to call.
         */
        public FilterClickListener bindPresenter(EatHotPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }

    /**
     * With a parent given, inflation goes through DataBindingUtil.inflate using the default
     * component.
     */
    @NonNull
    public static DialogEatFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEatFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogEatFilterLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_eat_filter_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogEatFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEatFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.dialog_eat_filter_layout, null, false), bindingComponent);
    }

    @NonNull
    public static DialogEatFilterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEatFilterLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's marker string, or a RuntimeException is thrown.
        // A view already passed to the constructor has had its tag set to null there, so binding
        // it a second time also throws.
        if (!"layout/dialog_eat_filter_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEatFilterLayoutBinding(bindingComponent, view);
    }
}
