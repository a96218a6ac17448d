/*
 * Binds an InfoEditModel and an InfoEditPresenter to a profile-style layout: an avatar, a nickname
 * box, age and address texts, two state icons and several clickable rows. Setters and the model's
 * property callbacks OR bits into dirtyFlags. executeBindings takes and clears those bits, then
 * updates only the views tied to them. Edits to the nickname box flow back into the model through
 * nameWatcher. Clicks on the avatar, the subtitle and four rows reach the presenter through one
 * reused InfoEditClickListener.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.login.model.InfoEditModel;
import com.velverio.gangfriend.login.presenter.InfoEditPresenter;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;
import com.velverio.gangfriend.mylibrary.utils.CircleImageView;

public class ActivityInfoEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending work, guarded by synchronized(this): 0x1 model replaced, 0x2 presenter replaced, 0x4
     * headImg, 0x8 nickName, 0x10 address, 0x20 gender, 0x40 age, 0x80 full rebind. The -1 start
     * is narrowed to 0x80 by the constructor.
     */
    private long dirtyFlags = -1;
    @Nullable
    private InfoEditModel model;
    @Nullable
    private InfoEditPresenter presenter;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final EditText nameInput;
    @NonNull
    private final TextView valueView;
    @NonNull
    private final ImageView iconOne;
    @NonNull
    private final ImageView iconTwo;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowFour;
    /**
     * Created on the first pass that has a non-null presenter, then reused with only its handler
     * swapped.
     */
    private ActivityInfoEditBinding.InfoEditClickListener clickListener;
    /**
     * Reverse binding for nameInput: each edit copies the box's text into the model's nickName,
     * and does nothing while no model is set.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            InfoEditModel presenterModel = model;
            if (presenterModel != null) {
                presenterModel.setNickName(callbackArg_0);
            }
        }
    };

    public ActivityInfoEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot; slot 0 holds the model, as onFieldChange expects.
        super(bindingComponent, root, 1);
        // Collects the 12 views by binding-tag index, with 0 being the root; each view's tag is
        // cleared right after it is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.nameInput = (EditText) bindings[2];
        this.nameInput.setTag(null);
        this.valueView = (TextView) bindings[4];
        this.valueView.setTag(null);
        this.iconOne = (ImageView) bindings[6];
        this.iconOne.setTag(null);
        this.iconTwo = (ImageView) bindings[8];
        this.iconTwo.setTag(null);
        this.subtitleView = (TextView) bindings[11];
        this.subtitleView.setTag(null);
        this.rowOne = (LinearLayout) bindings[9];
        this.rowOne.setTag(null);
        this.rowTwo = (LinearLayout) bindings[5];
        this.rowTwo.setTag(null);
        this.rowThree = (LinearLayout) bindings[3];
        this.rowThree.setTag(null);
        this.rowFour = (LinearLayout) bindings[7];
        this.rowFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs, since 0x80 alone makes every check in executeBindings
                // pass.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the ids labelled model and p; any other id returns false.
        switch (variableId) {
            // model
            case 109: {
                setModel((InfoEditModel) variable);
                return true;
            }
            // p
            case 131: {
                setP((InfoEditPresenter) variable);
                return true;
            }
        }
        return false;
    }

    public void setModel(@Nullable InfoEditModel model) {
        // Moves observer slot 0 to the new model, so only its property changes reach
        // onChangeModel; a null model just unregisters.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public InfoEditModel getModel() {
        return model;
    }
    public void setP(@Nullable InfoEditPresenter presenter) {
        // The presenter is not observed; only calling setP again sets 0x2 and rebinds the click
        // listeners.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public InfoEditPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((InfoEditModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one dirty bit so only its views refresh. fieldId 0 maps to 0x1,
     * which refreshes every model view. Unknown ids return false and trigger no rebind.
     */
    private boolean onChangeModel(InfoEditModel model, int fieldId) {
        // whole model changed
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.headImg
        else if (fieldId == 74) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.nickName
        else if (fieldId == 120) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.address
        else if (fieldId == 16) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // model.gender
        else if (fieldId == 166) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // model.age
        else if (fieldId == 12) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityInfoEditBinding.InfoEditClickListener presenterOnClick = null;
        java.lang.String modelNickName = null;
        java.lang.String modelAge = null;
        java.lang.String modelAddress = null;
        java.lang.String modelHeadImg = null;
        int modelGender = 0;
        boolean modelGenderInt1 = false;
        boolean modelGenderInt0 = false;
        Drawable iconOneDrawable = null;
        Drawable iconTwoDrawable = null;

        InfoEditModel model = this.model;
        InfoEditPresenter presenter = this.presenter;

        // 0xfd is every bit except 0x2, so a presenter-only change skips all model reads.
        if ((dirtyFlags & 0xfdL) != 0) {

            // 0x85 means full rebind, whole model, or headImg.
            if ((dirtyFlags & 0x85L) != 0 && model != null) {
                    // read model.headImg
                    modelHeadImg = model.getHeadImg();
            }
            // 0xa1 means full rebind, whole model, or gender. With a null model, gender stays 0.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (model != null) {
                        // read model.gender
                        modelGender = model.getGender();
                    }

                    // read (model.gender) == (1)
                    modelGenderInt1 = (modelGender) == (1);
                    // read (model.gender) == (0)
                    modelGenderInt0 = (modelGender) == (0);
                    if(modelGenderInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    if(modelGenderInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                    // Example: gender 1 gives iconOne icon_pay_true and iconTwo icon_pay_false,
                    // while gender 0 gives the reverse. Any other value, such as 2, gives
                    // icon_pay_false to both icons.
                    iconOneDrawable = ((modelGenderInt1) ? (getDrawableFromResource(this.iconOne, R.drawable.icon_pay_true)) : (getDrawableFromResource(this.iconOne, R.drawable.icon_pay_false)));
                    iconTwoDrawable = ((modelGenderInt0) ? (getDrawableFromResource(this.iconTwo, R.drawable.icon_pay_true)) : (getDrawableFromResource(this.iconTwo, R.drawable.icon_pay_false)));
            }
            // Runs even with a null model: String.valueOf(0) yields "0", so titleView shows 0
            // instead of being cleared.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read String.valueOf(model.age)
                    modelAge = String.valueOf(model != null ? model.getAge() : 0);
            }
            // With a null model, address and nickName stay null, so their setText calls below
            // clear the views.
            if ((dirtyFlags & 0x91L) != 0 && model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
            }
            if ((dirtyFlags & 0x89L) != 0 && model != null) {
                    // read model.nickName
                    modelNickName = model.getNickName();
            }
        }
        // 0x82 means full rebind or new presenter. With a null presenter, presenterOnClick stays
        // null and the six views below lose their click listener.
        if ((dirtyFlags & 0x82L) != 0 && presenter != null) {
                if (clickListener == null) {
                    clickListener = new ActivityInfoEditBinding.InfoEditClickListener();
                }
                presenterOnClick = clickListener.setHandler(presenter);
        }

        if ((dirtyFlags & 0x82L) != 0) {
            this.avatarView.setOnClickListener(presenterOnClick);
            this.subtitleView.setOnClickListener(presenterOnClick);
            this.rowOne.setOnClickListener(presenterOnClick);
            this.rowTwo.setOnClickListener(presenterOnClick);
            this.rowThree.setOnClickListener(presenterOnClick);
            this.rowFour.setOnClickListener(presenterOnClick);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Loads the headImg string into the avatar, with icon_default_head as the fallback
            // drawable.
            ImageBindingAdapter.bindingImg(this.avatarView, modelHeadImg, getDrawableFromResource(avatarView, R.drawable.icon_default_head));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // titleView shows the age string computed above.
            TextViewBindingAdapter.setText(this.titleView, modelAge);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, modelNickName);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher is attached only on a full rebind, which the constructor always
            // schedules.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // valueView shows the model's address.
            TextViewBindingAdapter.setText(this.valueView, modelAddress);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Both icons are always set together, since one gender value decides both of them.
            ImageViewBindingAdapter.setImageDrawable(this.iconOne, iconOneDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.iconTwo, iconTwoDrawable);
        }
    }
    @NonNull
    public static ActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInfoEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_info_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_info_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInfoEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries the tag that data binding puts on activity_info_edit's
        // root.
        if (!"layout/activity_info_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInfoEditBinding(bindingComponent, view);
    }

    // forwards clicks to the presenter
    public static class InfoEditClickListener implements View.OnClickListener {
        private InfoEditPresenter handler;

        public ActivityInfoEditBinding.InfoEditClickListener setHandler(InfoEditPresenter handler) {
            this.handler = handler;
            // Returns null for a null handler, so the caller's setOnClickListener clears the
            // listener.
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            handler.onClick(view);
        }
    }
}
