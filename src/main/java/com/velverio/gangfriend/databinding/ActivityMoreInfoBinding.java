/*
 * Keeps the views of the activity_more_info layout in step with a MoreInfoModel and a
 * MoreInfoPresenter. setModel, setP and model property callbacks arriving through onFieldChange
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose bits are set. The model's occupation, hobby
 * and signature fill three text views, its isDog value picks drawables for two image views, and
 * the presenter is wrapped in one shared MoreInfoClickListener attached to seven views. Instances
 * come from the static inflate and bind factories, which require the root view to carry this
 * layout's tag.
 */
package com.velverio.gangfriend.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.login.model.MoreInfoModel;
import com.velverio.gangfriend.login.presenter.MoreInfoPresenter;

public class ActivityMoreInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both arrays are null, so mapBindings is told there are no included layouts and no views that
     * are found only by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The public views all receive the presenter's click listener; the private ones below are
     * either filled from the model or, like headerLayout, only looked up and never changed.
     */
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.TextView phoneLabel;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.TextView genderText;
    @NonNull
    private final android.widget.ImageView genderIcon;
    @NonNull
    private final android.widget.ImageView payIcon;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.TextView cityText;
    @NonNull
    public final android.widget.LinearLayout nameRow;
    @NonNull
    public final android.widget.LinearLayout phoneRow;
    @NonNull
    public final android.widget.LinearLayout genderRow;
    @NonNull
    public final android.widget.LinearLayout cityRow;
    @NonNull
    public final android.widget.LinearLayout payRow;
    @Nullable
    private MoreInfoModel model;
    @Nullable
    private MoreInfoPresenter p;
    /**
     * Created on the first bind that has a non-null presenter and then reused, with setHandler
     * swapping the presenter inside it.
     */
    private ActivityMoreInfoBinding.MoreInfoClickListener clickListener;
    /**
     * Starts with every bit set, and the constructor narrows it to 0x40 through invalidateAll. Bit
     * map: 0x1 model replaced or wholly changed, 0x2 presenter replaced, 0x4/0x8/0x10/0x20 single
     * model properties, 0x40 full rebind.
     */
    private long mDirtyFlags = -1;

    public ActivityMoreInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields; the model is the only one and
        // uses slot 0.
        super(bindingComponent, root, 1);
        // Collects the 13 tagged views into indexes 0 to 12, with index 0 being the root layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.nameLabel = (android.widget.TextView) bindings[11];
        // Each view's tag is cleared once the view has been located, so the tag is free for other
        // use.
        this.nameLabel.setTag(null);
        this.phoneLabel = (android.widget.TextView) bindings[12];
        this.phoneLabel.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.genderText = (android.widget.TextView) bindings[10];
        this.genderText.setTag(null);
        this.genderIcon = (android.widget.ImageView) bindings[2];
        this.genderIcon.setTag(null);
        this.payIcon = (android.widget.ImageView) bindings[4];
        this.payIcon.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[6];
        this.nickNameText.setTag(null);
        this.cityText = (android.widget.TextView) bindings[8];
        this.cityText.setTag(null);
        this.nameRow = (android.widget.LinearLayout) bindings[7];
        this.nameRow.setTag(null);
        this.phoneRow = (android.widget.LinearLayout) bindings[5];
        this.phoneRow.setTag(null);
        this.genderRow = (android.widget.LinearLayout) bindings[3];
        this.genderRow.setTag(null);
        this.cityRow = (android.widget.LinearLayout) bindings[9];
        this.cityRow.setTag(null);
        this.payRow = (android.widget.LinearLayout) bindings[1];
        this.payRow.setTag(null);
        // Stores this binding on the root view so later lookups for that view find this instance.
        setRootTag(root);
        // Schedules the first full bind, so every view is filled before it is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced by 0x40, and because every
            // mask in executeBindings contains 0x40, all views are refreshed.
            mDirtyFlags = 0x40L;
        }
        // Asks for executeBindings to run later instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, so even a bit for a property whose view is already current still
            // reports work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 109 goes to setModel and id 131 to setP; any other id returns false so the caller
        // knows this layout has no such variable.
        if (109 == variableId) {
            setModel((MoreInfoModel) variable);
        } else if (131 == variableId) {
            setP((MoreInfoPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable MoreInfoModel model) {
        // Moves observer slot 0 onto the new model, so its property changes arrive in
        // onFieldChange with localFieldId 0; passing null leaves the slot with nothing to observe.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            // Bit 0x1 is part of every model mask in executeBindings, so a new model refreshes all
            // five model-driven views.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that id 109, the model, has changed.
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public MoreInfoModel getModel() {
        return model;
    }

    public void setP(@Nullable MoreInfoPresenter handler) {
        // The presenter is not registered for observation; its only effect is bit 0x2, which
        // rebinds just the click listeners.
        this.p = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public MoreInfoPresenter getP() {
        return p;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed, so any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MoreInfoModel) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit that belongs to the changed model property
    private boolean onChangeModel(MoreInfoModel model, int fieldId) {
        // Field id 0 is the whole-object change, mapped to 0x1 so that every model view is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id returns false and sets no bit, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set marks a fresh bit for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        MoreInfoModel model = this.model;
        MoreInfoPresenter p = this.p;
        ActivityMoreInfoBinding.MoreInfoClickListener pOnClickListener = null;
        // model.occupation
        java.lang.String modelOccupation = null;
        // model.hobby
        java.lang.String modelHobby = null;
        // model.signature
        java.lang.String modelSignature = null;
        Drawable genderIconDrawable = null;
        Drawable payIconDrawable = null;

        // 0x7d covers 0x40 and every model bit but not 0x2, so a presenter-only change skips all
        // model reads.
        if ((dirtyFlags & 0x7dL) != 0) {

            // Example: property 78 sets 0x8; 0x49 matches, so only hobby is read, while 0x45, 0x61
            // and 0x51 miss and those views keep their values.
            if ((dirtyFlags & 0x49L) != 0) {
                if (model != null) {
                    // read model.hobby
                    modelHobby = model.getHobby();
                }
            }

            if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model.occupation
                    modelOccupation = model.getOccupation();
                }
            }

            if ((dirtyFlags & 0x45L) != 0) {
                // With no model, isDog stays 0 and counts as zero for the second icon.
                int modelIsDog = 0;
                if (model != null) {
                    // read model.isDog
                    modelIsDog = model.getIsDog();
                }
                boolean modelIsDogIsOne = modelIsDog == 1;
                boolean modelIsDogIsZero = modelIsDog == 0;

                // remember which branch of each conditional was taken
                if (modelIsDogIsOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if (modelIsDogIsZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // With isDog 1, genderIcon gets icon_pay_true and payIcon gets icon_pay_false.
                // isDog 0 gives the reverse, and any other value gives icon_pay_false on both.
                genderIconDrawable = ((modelIsDogIsOne) ? (getDrawableFromResource(genderIcon, R.drawable.icon_pay_true)) : (getDrawableFromResource(genderIcon, R.drawable.icon_pay_false)));
                payIconDrawable = ((modelIsDogIsZero) ? (getDrawableFromResource(payIcon, R.drawable.icon_pay_true)) : (getDrawableFromResource(payIcon, R.drawable.icon_pay_false)));
            }

            if ((dirtyFlags & 0x51L) != 0) {
                if (model != null) {
                    // read model.signature
                    modelSignature = model.getSignature();
                }
            }
        }

        // With a null presenter this block is skipped and pOnClickListener stays null.
        if (((dirtyFlags & 0x42L) != 0) && (p != null)) {
            if (clickListener == null) {
                clickListener = new ActivityMoreInfoBinding.MoreInfoClickListener();
            }
            // setHandler returns the same instance after swapping in the new presenter, so views
            // that already hold it call the new presenter.
            pOnClickListener = clickListener.setHandler(p);
        }

        // Example: setP(null) sets 0x2, the block above is skipped, and all seven views get a null
        // listener.
        if ((dirtyFlags & 0x42L) != 0) {
            this.nameLabel.setOnClickListener(pOnClickListener);
            this.phoneLabel.setOnClickListener(pOnClickListener);
            this.nameRow.setOnClickListener(pOnClickListener);
            this.phoneRow.setOnClickListener(pOnClickListener);
            this.genderRow.setOnClickListener(pOnClickListener);
            this.cityRow.setOnClickListener(pOnClickListener);
            this.payRow.setOnClickListener(pOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // With no model, modelOccupation stays null and null is passed on as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, modelOccupation);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderIconDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.payIcon, payIconDrawable);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, modelHobby);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, modelSignature);
        }
    }

    @NonNull
    public static ActivityMoreInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the other overloads follow the same pattern.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoreInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, adding the view to root
        // only when attachToRoot is true.
        return (ActivityMoreInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.activity_more_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMoreInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoreInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below also
        // applies here.
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.activity_more_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMoreInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMoreInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Example: a view from another layout, or one whose getTag() is null, fails the equals
        // check and throws with the tag appended to the message.
        if (!"layout/activity_more_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMoreInfoBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks from every listening view to whichever presenter was set last.
     */
    public static class MoreInfoClickListener implements android.view.View.OnClickListener{
        private MoreInfoPresenter value;
        public MoreInfoClickListener setHandler(MoreInfoPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller pass it straight to
            // setOnClickListener and clear the click handling.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on, so one presenter method can tell which of the seven
            // views was tapped.
            this.value.onClick(arg0);
        }
    }
}
