/*
 * Binds a profile-form layout to a ProfileFormVM view model and a HeaderApplyPresenter through the
 * Android data binding library. setModel, setP and the observable-property callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, calls
 * just the view-model getters whose bits are set, and writes text, visibility, images and click
 * listeners into the views. Three EditTexts also write back: their inverse listeners copy typed
 * text into view-model setters. The constructor maps the views and calls invalidateAll, so the
 * first executeBindings pass writes every view and installs the text watchers.
 */
package com.velverio.gangfriend.databinding;

import com.velverio.gangfriend.R;

/**
 * Each bound value has its own dirty bit, and each group of views is guarded by a mask of those
 * bits. Every mask also includes 0x400, the bit invalidateAll sets, so a full invalidate refreshes
 * everything.
 */
public class ActivityHeaderApplyLayoutBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included layouts; it is passed to mapBindings in the
     * constructor.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every mapped view here is found by its binding tag rather than by an id.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Observed in registration slot 1 (see setModel), so its property changes reach onFieldChange
     * case 1.
     */
    @android.support.annotation.Nullable
    private  com.velverio.gangfriend.home_e.viewmodel.ProfileFormVM viewModel;
    /**
     * Not observed; only setP marks it dirty, so changes inside the presenter never trigger a
     * rebind.
     */
    @android.support.annotation.Nullable
    private  com.velverio.gangfriend.home_e.presenter.HeaderApplyPresenter presenter;
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText editName;
    @android.support.annotation.NonNull
    public final android.widget.TextView textSubmit;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutFirst;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutSecond;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutThird;
    /**
     * Slot 0 of the mapped bindings, which is the root view passed to the constructor.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout layoutRoot;
    @android.support.annotation.NonNull
    private final android.widget.EditText editPhone;
    @android.support.annotation.NonNull
    private final android.widget.ImageView imageFirst;
    @android.support.annotation.NonNull
    private final android.widget.ImageView imageIcon;
    @android.support.annotation.NonNull
    private final android.widget.TextView textPrice;
    @android.support.annotation.NonNull
    private final android.widget.EditText editContent;
    @android.support.annotation.NonNull
    private final android.widget.ImageView imageSecond;
    @android.support.annotation.NonNull
    private final android.widget.ImageView imageThird;
    @android.support.annotation.NonNull
    private final android.widget.ImageView imageFourth;
    @android.support.annotation.NonNull
    private final android.widget.ImageView imageFifth;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutBottom;
    // variables
    private com.velverio.gangfriend.databinding.ActivityHeaderApplyLayoutBinding.ApplyClickListener applyClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editNameAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on editName under bit 0x400. It
        // reads the current text and passes it to setOccupation.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setOccupation(text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            com.velverio.gangfriend.home_e.viewmodel.ProfileFormVM viewModel = ActivityHeaderApplyLayoutBinding.this.viewModel;
            // With no view model set, the typed text stays only in the view and is not stored
            // anywhere.
            if (viewModel != null) {
                viewModel.setOccupation(text);
            }
        }
    };
    /**
     * Same pattern as editNameAttrChanged, but editPhone text goes to setNickname and is dropped
     * if no view model is set.
     */
    private android.databinding.InverseBindingListener editPhoneAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.setNickname(text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            com.velverio.gangfriend.home_e.viewmodel.ProfileFormVM viewModel = ActivityHeaderApplyLayoutBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setNickname(text);
            }
        }
    };
    /**
     * Same pattern again: editContent text goes to setHometown, guarded by the same null check.
     */
    private android.databinding.InverseBindingListener editContentAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            //         is viewModel.setHometown(text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(editContent);
            com.velverio.gangfriend.home_e.viewmodel.ProfileFormVM viewModel = ActivityHeaderApplyLayoutBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setHometown(text);
            }
        }
    };

    // General Methods
    public ActivityHeaderApplyLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // The 2 is the number of observable slots: slot 0 holds the selected TextBean and slot 1
        // holds the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects 16 views into an array indexed by their binding slot; each index from 0 to 15
        // is cast to its view type below.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.editName = (android.widget.EditText) bindings[3];
        // Clears the tag on each mapped view once it has been captured in its field.
        this.editName.setTag(null);
        this.textSubmit = (android.widget.TextView) bindings[15];
        this.textSubmit.setTag(null);
        this.layoutFirst = (android.widget.LinearLayout) bindings[4];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (android.widget.LinearLayout) bindings[7];
        this.layoutSecond.setTag(null);
        this.layoutThird = (android.widget.LinearLayout) bindings[10];
        this.layoutThird.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.editPhone = (android.widget.EditText) bindings[1];
        this.editPhone.setTag(null);
        this.imageFirst = (android.widget.ImageView) bindings[11];
        this.imageFirst.setTag(null);
        this.imageIcon = (android.widget.ImageView) bindings[12];
        this.imageIcon.setTag(null);
        this.textPrice = (android.widget.TextView) bindings[14];
        this.textPrice.setTag(null);
        this.editContent = (android.widget.EditText) bindings[2];
        this.editContent.setTag(null);
        this.imageSecond = (android.widget.ImageView) bindings[5];
        this.imageSecond.setTag(null);
        this.imageThird = (android.widget.ImageView) bindings[6];
        this.imageThird.setTag(null);
        this.imageFourth = (android.widget.ImageView) bindings[8];
        this.imageFourth.setTag(null);
        this.imageFifth = (android.widget.ImageView) bindings[9];
        this.imageFifth.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[13];
        this.layoutBottom.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every view and installs
        // the inverse text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x400 is in every mask tested in executeBindings, so
                // any other pending bits are redundant.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit has not yet been consumed by executeBindings; this layout
            // has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Maps layout variable ids to setters: 109 goes to setModel and 131 to setP. A value of
        // the wrong type fails the cast with ClassCastException.
        if (109 == variableId) {
            setModel((com.velverio.gangfriend.home_e.viewmodel.ProfileFormVM) variable);
        }
        else if (131 == variableId) {
            setP((com.velverio.gangfriend.home_e.presenter.HeaderApplyPresenter) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@android.support.annotation.Nullable com.velverio.gangfriend.home_e.viewmodel.ProfileFormVM viewModel) {
        // Moves observation in slot 1 to the new view model, or clears it when null, before the
        // field is replaced.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in every view-model mask (0x40b, 0x412, 0x422, 0x442, 0x482, 0x502,
            // 0x602), so a new model refreshes all model-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.home_e.viewmodel.ProfileFormVM getModel() {
        return viewModel;
    }
    public void setP(@android.support.annotation.Nullable com.velverio.gangfriend.home_e.presenter.HeaderApplyPresenter p) {
        this.presenter = p;
        synchronized(this) {
            // Bit 0x4 appears only in the presenter mask 0x404, so a new presenter rebinds only
            // the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.home_e.presenter.HeaderApplyPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by registration slot: slot 0 is the selected TextBean and slot 1 is the
        // view model. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectMoney((com.velverio.gangfriend.bean.TextBean) object, fieldId);
            case 1 :
                return onChangeModel((com.velverio.gangfriend.home_e.viewmodel.ProfileFormVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectMoney(com.velverio.gangfriend.bean.TextBean ModelSelectMoney, int fieldId) {
        // Field id 0 means the whole bean changed. Both this case and id 144 set a bit inside the
        // price mask 0x40b, so only textPrice is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.velverio.gangfriend.home_e.viewmodel.ProfileFormVM Model, int fieldId) {
        // Id 0 sets 0x2 and refreshes everything. Each other id sets one bit that falls in exactly
        // one mask: 120→0x10 (phone text, 0x412), 136→0x20 (content, 0x422), 31→0x40 (name,
        // 0x442), 139→0x80 (second/third images, 0x482), 140→0x100 (fourth/fifth images, 0x502),
        // 141→0x200 (first image/icon, 0x602), 161→0x1 (price, 0x40b).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change arriving while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velverio.gangfriend.home_e.viewmodel.ProfileFormVM viewModel = this.viewModel;
        com.velverio.gangfriend.home_e.presenter.HeaderApplyPresenter p = this.presenter;
        java.lang.String viewModelName;
        java.lang.String viewModelPhone;
        java.lang.String viewModelThirdImage;
        java.lang.String priceText;
        java.lang.String viewModelContent;
        java.lang.String viewModelFirstImage;
        java.lang.String viewModelSecondImage;
        int imageFirstVisibility;
        int imageIconVisibility;
        int imageSecondVisibility;
        int imageThirdVisibility;
        int imageFourthVisibility;
        int imageFifthVisibility;

        // 0x7fb covers every view-model bit but leaves out 0x4. For example, after only setP the
        // flags are 0x4, this test fails, and no getter is called.
        if ((dirtyFlags & 0x7fbL) != 0) {
            // The price mask is 0x400|0x8|0x2|0x1: a full invalidate, the bean's field 144, a new
            // model, or a change to the bean itself or to field 161.
            if ((dirtyFlags & 0x40bL) != 0) {
                com.velverio.gangfriend.bean.TextBean viewModelSelectMoney;
                if (viewModel != null) {
                    // read viewModel.selectMoney
                    viewModelSelectMoney = viewModel.getSelected();
                } else {
                    viewModelSelectMoney = null;
                }
                // Re-points slot 0 at whichever bean is selected now, so a replaced bean is
                // observed from this pass on. A null bean leaves the slot with nothing to observe.
                updateRegistration(0, viewModelSelectMoney);

                // read viewModel.selectMoney.price
                double viewModelSelectMoneyPrice = viewModelSelectMoney != null ? viewModelSelectMoney.getPrice() : 0.0;
                // read @string/money + viewModel.selectMoney.price
                priceText = textPrice.getResources().getString(R.string.money) + viewModelSelectMoneyPrice;
            } else {
                priceText = null;
            }
            long thirdImageFlags = dirtyFlags & 0x602L;
            // getHouse decides which of imageFirst and imageIcon is shown. Only a non-null value
            // is loaded into imageIcon.
            if (thirdImageFlags != 0) {
                if (viewModel != null) {
                    viewModelThirdImage = viewModel.getHouse();
                } else {
                    viewModelThirdImage = null;
                }
                boolean viewModelThirdImageNull = viewModelThirdImage == null;
                if (thirdImageFlags != 0) {
                    dirtyFlags = viewModelThirdImageNull ? dirtyFlags | 0x40000L | 0x400000L : dirtyFlags | 0x20000L | 0x200000L;
                }
                // imageFirst stands in while there is no image, imageIcon shows it once there is one
                imageFirstVisibility = viewModelThirdImageNull ? android.view.View.VISIBLE : android.view.View.GONE;
                imageIconVisibility = viewModelThirdImageNull ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                viewModelThirdImage = null;
                // Placeholder values that are never applied, because the setVisibility calls that
                // would use them check the same 0x602 mask.
                imageFirstVisibility = 0;
                imageIconVisibility = 0;
            }
            // Reads getHometown only when bit 0x20, 0x2 or 0x400 is set; with no model the text
            // becomes null.
            if ((dirtyFlags & 0x422L) != 0 && viewModel != null) {
                // read viewModel.content
                viewModelContent = viewModel.getHometown();
            } else {
                viewModelContent = null;
            }
            // Reads getOccupation for editName only under mask 0x442.
            if ((dirtyFlags & 0x442L) != 0 && viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getOccupation();
            } else {
                viewModelName = null;
            }
            // getIncome toggles the pair: when it is null imageFourth is shown and imageFifth
            // hidden, otherwise imageFifth is shown and given that value.
            long secondImageFlags = dirtyFlags & 0x502L;
            if (secondImageFlags != 0) {
                if (viewModel != null) {
                    viewModelSecondImage = viewModel.getIncome();
                } else {
                    viewModelSecondImage = null;
                }
                boolean viewModelSecondImageNull = viewModelSecondImage == null;
                if (secondImageFlags != 0) {
                    dirtyFlags = viewModelSecondImageNull ? dirtyFlags | 0x1000L | 0x100000L : dirtyFlags | 0x800L | 0x80000L;
                }
                imageFifthVisibility = viewModelSecondImageNull ? android.view.View.GONE : android.view.View.VISIBLE;
                imageFourthVisibility = viewModelSecondImageNull ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelSecondImage = null;
                imageFifthVisibility = 0;
                imageFourthVisibility = 0;
            }
            // getEducation toggles imageSecond and imageThird the same way: imageSecond shows when
            // the value is null, and imageThird shows and loads it otherwise.
            long firstImageFlags = dirtyFlags & 0x482L;
            if (firstImageFlags != 0) {
                if (viewModel != null) {
                    viewModelFirstImage = viewModel.getEducation();
                } else {
                    viewModelFirstImage = null;
                }
                boolean viewModelFirstImageNull = viewModelFirstImage == null;
                imageThirdVisibility = viewModelFirstImageNull ? android.view.View.GONE : android.view.View.VISIBLE;
                imageSecondVisibility = viewModelFirstImageNull ? android.view.View.VISIBLE : android.view.View.GONE;
                if (firstImageFlags != 0) {
                    dirtyFlags = viewModelFirstImageNull ? dirtyFlags | 0x4000L | 0x10000L : dirtyFlags | 0x2000L | 0x8000L;
                }
            } else {
                viewModelFirstImage = null;
                imageThirdVisibility = 0;
                imageSecondVisibility = 0;
            }
            // Reads getNickname for editPhone only under mask 0x412.
            if ((dirtyFlags & 0x412L) != 0 && viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.getNickname();
            } else {
                viewModelPhone = null;
            }
        } else {
            // Nothing model-related is dirty. These nulls and zeros are never written, because
            // every view-model write below checks a mask this branch already failed.
            viewModelName = null;
            viewModelPhone = null;
            viewModelThirdImage = null;
            priceText = null;
            viewModelContent = null;
            viewModelFirstImage = null;
            viewModelSecondImage = null;
            imageFirstVisibility = 0;
            imageIconVisibility = 0;
            imageSecondVisibility = 0;
            imageThirdVisibility = 0;
            imageFourthVisibility = 0;
            imageFifthVisibility = 0;
        }
        // The presenter mask 0x404 is set by setP or a full invalidate.
        long presenterFlags = dirtyFlags & 0x404L;
        com.velverio.gangfriend.databinding.ActivityHeaderApplyLayoutBinding.ApplyClickListener applyClickListenerOnClick;
        if (presenterFlags != 0 && p != null) {
            // read p::onClick
            com.velverio.gangfriend.databinding.ActivityHeaderApplyLayoutBinding.ApplyClickListener listener;
            // One listener instance is created lazily and reused; each pass only swaps the
            // presenter it forwards to.
            if (applyClickListener == null) {
                listener = new com.velverio.gangfriend.databinding.ActivityHeaderApplyLayoutBinding.ApplyClickListener();
                applyClickListener = listener;
            } else {
                listener = applyClickListener;
            }
            // setHandler returns null for a null presenter, so the views below end up with no
            // click listener.
            applyClickListenerOnClick = listener.setHandler(p);
        } else {
            applyClickListenerOnClick = null;
        }
        // batch finished
        if ((dirtyFlags & 0x442L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelName);
        }
        // Watchers are installed only on a full rebind, not on every property change. The inverse
        // listeners are fixed fields, so reinstalling them is not needed.
        if ((dirtyFlags & 0x400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editContentAttrChanged);
        }
        // All five clickable views share one listener. The presenter receives the clicked View and
        // can tell them apart from it.
        if (presenterFlags != 0) {
            this.textSubmit.setOnClickListener(applyClickListenerOnClick);
            this.layoutFirst.setOnClickListener(applyClickListenerOnClick);
            this.layoutSecond.setOnClickListener(applyClickListenerOnClick);
            this.layoutThird.setOnClickListener(applyClickListenerOnClick);
            this.layoutBottom.setOnClickListener(applyClickListenerOnClick);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelPhone);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.imageFirst.setVisibility(imageFirstVisibility);
            this.imageIcon.setVisibility(imageIconVisibility);
            // Passes getHouse's value and the icon_image_error drawable to the shared
            // ImageBindingAdapter.bindingImg, along with imageIcon.
            com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter.bindingImg(this.imageIcon, viewModelThirdImage, getDrawableFromResource(this.imageIcon, R.drawable.icon_image_error));
        }
        if ((dirtyFlags & 0x40bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, priceText);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editContent, viewModelContent);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.imageSecond.setVisibility(imageSecondVisibility);
            this.imageThird.setVisibility(imageThirdVisibility);
            // Same call for imageThird, using getEducation's value.
            com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter.bindingImg(this.imageThird, viewModelFirstImage, getDrawableFromResource(this.imageThird, R.drawable.icon_image_error));
        }
        if ((dirtyFlags & 0x502L) != 0) {
            this.imageFourth.setVisibility(imageFourthVisibility);
            this.imageFifth.setVisibility(imageFifthVisibility);
            // Same call for imageFifth, using getIncome's value.
            com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter.bindingImg(this.imageFifth, viewModelSecondImage, getDrawableFromResource(this.imageFifth, R.drawable.icon_image_error));
        }
    }

    @android.support.annotation.NonNull
    public static ActivityHeaderApplyLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflation overloads without a component fall back to DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityHeaderApplyLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_header_apply_layout and returns the binding created
        // for it.
        return (ActivityHeaderApplyLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_header_apply_layout, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityHeaderApplyLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityHeaderApplyLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_header_apply_layout, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityHeaderApplyLayoutBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityHeaderApplyLayoutBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag data binding writes for this layout; any other view
        // fails with a RuntimeException that shows the tag it found.
        if (!"layout/activity_header_apply_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHeaderApplyLayoutBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class ApplyClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to, replaced on each rebind through setHandler.
         */
        private com.velverio.gangfriend.home_e.presenter.HeaderApplyPresenter value;
        /**
         * Returns this only when a presenter is given, letting the caller clear the listeners by
         * setting null.
         */
        public ApplyClickListener setHandler(com.velverio.gangfriend.home_e.presenter.HeaderApplyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
