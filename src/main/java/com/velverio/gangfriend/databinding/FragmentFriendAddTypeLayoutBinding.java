/*
 * Binds a FriendFilterModel and a FriendAddTypePresenter to a filter screen with four text fields,
 * three gender labels and a set of clickable rows. The setters and the model's change callbacks
 * only set bits in dirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. The model's gender picks
 * which of textFive, textSix and textSeven is highlighted. The presenter is wrapped in a single
 * reused ClickHandler that serves as the click listener for eight views.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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
import com.velverio.gangfriend.home_d.model.FriendFilterModel;
import com.velverio.gangfriend.home_d.presenter.FriendAddTypePresenter;

public class FragmentFriendAddTypeLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout layoutAll;
    @NonNull
    public final TextView textAll;
    @NonNull
    private final LinearLayout layoutOne;
    @NonNull
    private final TextView textOne;
    @NonNull
    private final TextView textTwo;
    @NonNull
    private final TextView textThree;
    @NonNull
    private final TextView textFour;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout layoutThree;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final LinearLayout layoutFour;
    private FragmentFriendAddTypeLayoutBinding.ClickHandler clickHandler;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 128. The bits
     * are: 1 means the model was replaced or changed as a whole, 2 the presenter, 4 gender, 8 age
     * range, 16 province, 32 city, 64 district and 128 a full rebind. These meanings follow from
     * the masks tested in executeBindings.
     */
    private long dirtyFlags = -1;
    @Nullable
    private FriendFilterModel model;
    @Nullable
    private FriendAddTypePresenter presenter;

    /**
     * Maps the 13 tagged views of the layout by index and clears their binding tags. It then calls
     * invalidateAll so the first pass fills every view.
     */
    public FragmentFriendAddTypeLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.layoutAll = (LinearLayout) bindings[8];
        this.layoutAll.setTag(null);
        this.textAll = (TextView) bindings[12];
        this.textAll.setTag(null);
        this.layoutOne = (LinearLayout) bindings[0];
        this.layoutOne.setTag(null);
        this.textOne = (TextView) bindings[11];
        this.textOne.setTag(null);
        this.textTwo = (TextView) bindings[5];
        this.textTwo.setTag(null);
        this.textThree = (TextView) bindings[7];
        this.textThree.setTag(null);
        this.textFour = (TextView) bindings[9];
        this.textFour.setTag(null);
        this.layoutTwo = (LinearLayout) bindings[4];
        this.layoutTwo.setTag(null);
        this.layoutThree = (LinearLayout) bindings[10];
        this.layoutThree.setTag(null);
        this.textFive = (TextView) bindings[2];
        this.textFive.setTag(null);
        this.textSix = (TextView) bindings[3];
        this.textSix.setTag(null);
        this.textSeven = (TextView) bindings[1];
        this.textSeven.setTag(null);
        this.layoutFour = (LinearLayout) bindings[6];
        this.layoutFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask tested in executeBindings, so setting it alone forces
            // every view to be refreshed on the next pass.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 109 is routed to setModel and id 131 to setP. Any other id returns false, which tells
        // the caller this binding does not hold that variable.
        if (109 == variableId) {
            setModel((FriendFilterModel) variable);
        } else if (131 != variableId) {
            return false;
        } else {
            setP((FriendAddTypePresenter) variable);
        }
        return true;
    }

    public void setModel(@Nullable FriendFilterModel Model) {
        // Registering the model as observed slot 0 moves change callbacks from the previous model
        // to this one. Those callbacks arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public FriendFilterModel getModel() {
        return this.model;
    }

    /**
     * The presenter is not registered for change callbacks, so only calling setP again sets bit 2
     * and rebinds the click listeners.
     */
    public void setP(@Nullable FriendAddTypePresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public FriendAddTypePresenter getP() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((FriendFilterModel) object, fieldId);
            default:
                return false;
        }
    }

    // Maps each bindable property of the model to its own dirty bit
    private boolean onChangeModel(FriendFilterModel model, int fieldId) {
        // A fieldId of 0 means the model reported a change as a whole, so it sets the same bit 1
        // as setModel and every model-driven view is refreshed. Returning true asks the base class
        // for a rebind, and an unknown fieldId returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        // Bit 4 appears only in the mask 133, so a gender change restyles the three gender labels
        // and leaves the text fields alone.
        if (fieldId == 166) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (fieldId == 12) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        if (fieldId == 211) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        if (fieldId == 7) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        if (fieldId == 78) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static FragmentFriendAddTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFriendAddTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the generated layout id, so the result casts back to this binding type only when
        // the inflated root carries this layout's tag.
        return (FragmentFriendAddTypeLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_friend_add_type_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFriendAddTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFriendAddTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind, where the
        // tag is checked.
        return bind(inflater.inflate(R.layout.fragment_friend_add_type_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFriendAddTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFriendAddTypeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout is rejected with a RuntimeException instead
        // of being mapped with the wrong indexes.
        if ("layout/fragment_friend_add_type_layout_0".equals(view.getTag())) {
            return new FragmentFriendAddTypeLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        FragmentFriendAddTypeLayoutBinding.ClickHandler presenterOnClickAndroidViewViewOnClickListener;
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FriendFilterModel model3 = this.model;
        FriendAddTypePresenter presenter2 = this.presenter;
        FragmentFriendAddTypeLayoutBinding.ClickHandler clickListener = null;
        int textFiveColor = 0;
        int textSixColor = 0;
        int textSevenColor = 0;
        Drawable textFiveBackground = null;
        Drawable textSixBackground = null;
        Drawable textSevenBackground = null;
        String ageRange = null;
        String city = null;
        String province = null;
        String district = null;
        // 253 is 128|64|32|16|8|4|1, which covers every model bit and leaves out 2. A change to
        // the presenter alone therefore skips all model reads.
        if ((253 & dirtyFlags2) != 0) {
            if ((133 & dirtyFlags2) != 0) {
                // A null model is treated as gender 0. For example, gender -1 makes only
                // genderIsMinusOne true, so textSeven gets the red style and textFive and textSix
                // get the gray style. A value such as 2 matches none of the three, so no label is
                // highlighted.
                int modelGender = model3 != null ? model3.getGender() : 0;
                boolean genderIsMinusOne = modelGender == -1;
                boolean genderIsOne = modelGender == 1;
                boolean genderIsZero = modelGender == 0;
                // The high bits only record which branch was taken
                if ((133 & dirtyFlags2) != 0) {
                    if (genderIsMinusOne) {
                        dirtyFlags2 |= 2048;
                        dirtyFlags2 |= 8192;
                    } else {
                        dirtyFlags2 |= 1024;
                        dirtyFlags2 |= 4096;
                    }
                }
                if ((133 & dirtyFlags2) != 0) {
                    if (genderIsOne) {
                        dirtyFlags2 |= 32768;
                        dirtyFlags2 |= 524288;
                    } else {
                        dirtyFlags2 |= 16384;
                        dirtyFlags2 |= 262144;
                    }
                }
                if ((133 & dirtyFlags2) != 0) {
                    if (genderIsZero) {
                        dirtyFlags2 |= 512;
                        dirtyFlags2 |= 131072;
                    } else {
                        dirtyFlags2 |= 256;
                        dirtyFlags2 |= 65536;
                    }
                }
                // Each label gets colorWhite text on shape_solid_red when its gender value
                // matches. Otherwise it gets colorBlack text on shape_solid_gray_4.
                textSevenColor = genderIsMinusOne ? getColorFromResource(this.textSeven, R.color.colorWhite) : getColorFromResource(this.textSeven, R.color.colorBlack);
                textSevenBackground = genderIsMinusOne ? getDrawableFromResource(this.textSeven, R.drawable.shape_solid_red) : getDrawableFromResource(this.textSeven, R.drawable.shape_solid_gray_4);
                textFiveBackground = genderIsOne ? getDrawableFromResource(this.textFive, R.drawable.shape_solid_red) : getDrawableFromResource(this.textFive, R.drawable.shape_solid_gray_4);
                textFiveColor = genderIsOne ? getColorFromResource(this.textFive, R.color.colorWhite) : getColorFromResource(this.textFive, R.color.colorBlack);
                textSixColor = genderIsZero ? getColorFromResource(this.textSix, R.color.colorWhite) : getColorFromResource(this.textSix, R.color.colorBlack);
                textSixBackground = genderIsZero ? getDrawableFromResource(this.textSix, R.drawable.shape_solid_red) : getDrawableFromResource(this.textSix, R.drawable.shape_solid_gray_4);
            }
            // 137 is 128|8|1. With a null model, ageRange stays null and the later setText call
            // empties textTwo.
            if ((137 & dirtyFlags2) != 0 && model3 != null) {
                ageRange = model3.getAgeRange();
            }
            // 161 is 128|32|1, so city is read only on a full rebind, a model change or a city
            // change.
            if ((161 & dirtyFlags2) != 0 && model3 != null) {
                city = model3.getCity();
            }
            // 145 is 128|16|1, which covers a full rebind, a model change or a province change.
            if ((145 & dirtyFlags2) != 0 && model3 != null) {
                province = model3.getProvince();
            }
            // 193 is 128|64|1, so district is read on a full rebind, a model change or a district
            // change.
            if ((193 & dirtyFlags2) != 0 && model3 != null) {
                district = model3.getDistrict();
            }
        }
        // 130 is 128|2. When the presenter is null, clickListener stays null and the block below
        // clears the listener on every clickable view.
        if ((dirtyFlags2 & 130) != 0 && presenter2 != null) {
            // The same ClickHandler instance is kept across passes, and only the presenter it
            // forwards to is swapped.
            ClickHandler clickHandler2 = this.clickHandler;
            if (clickHandler2 == null) {
                presenterOnClickAndroidViewViewOnClickListener = new FragmentFriendAddTypeLayoutBinding.ClickHandler();
                this.clickHandler = presenterOnClickAndroidViewViewOnClickListener;
            } else {
                presenterOnClickAndroidViewViewOnClickListener = clickHandler2;
            }
            clickListener = presenterOnClickAndroidViewViewOnClickListener.bindPresenter(presenter2);
        }
        if ((dirtyFlags2 & 130) != 0) {
            // All eight views share one listener, so the presenter receives the clicked view
            // itself as the argument to onClick.
            this.layoutAll.setOnClickListener(clickListener);
            this.textAll.setOnClickListener(clickListener);
            this.layoutTwo.setOnClickListener(clickListener);
            this.layoutThree.setOnClickListener(clickListener);
            this.textFive.setOnClickListener(clickListener);
            this.textSix.setOnClickListener(clickListener);
            this.textSeven.setOnClickListener(clickListener);
            this.layoutFour.setOnClickListener(clickListener);
        }
        if ((dirtyFlags2 & 193) != 0) {
            // The district string goes to textOne, age range to textTwo, province to textThree and
            // city to textFour. Each is written only when its own mask matches.
            TextViewBindingAdapter.setText(this.textOne, district);
        }
        if ((dirtyFlags2 & 137) != 0) {
            TextViewBindingAdapter.setText(this.textTwo, ageRange);
        }
        if ((dirtyFlags2 & 145) != 0) {
            TextViewBindingAdapter.setText(this.textThree, province);
        }
        if ((161 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.textFour, city);
        }
        // The colors and drawables were computed together under the same 133 test above, so these
        // six setters always apply one consistent gender state.
        if ((dirtyFlags2 & 133) != 0) {
            this.textFive.setTextColor(textFiveColor);
            ViewBindingAdapter.setBackground(this.textFive, textFiveBackground);
            this.textSix.setTextColor(textSixColor);
            ViewBindingAdapter.setBackground(this.textSix, textSixBackground);
            this.textSeven.setTextColor(textSevenColor);
            ViewBindingAdapter.setBackground(this.textSeven, textSevenBackground);
        }
    }

    /**
     * Forwards each click to whichever presenter was last passed to bindPresenter.
     */
    public static class ClickHandler implements View.OnClickListener {
        private FriendAddTypePresenter listener;

        public ClickHandler bindPresenter(FriendAddTypePresenter value) {
            this.listener = value;
            // For a null presenter it returns null, so the caller would install no listener rather
            // than one that forwards to nothing.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
