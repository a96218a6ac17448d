/*
 * Binds the views of the activity_buy layout to a StoreInfoViewModel and a BuyPresenter, copying
 * model values into texts, icons and visibilities, and copying three edit boxes back into the
 * model. Setters and observed model changes OR bits into dirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * Bit 0x1000, set by invalidateAll, is in every mask, so a full refresh touches every view and is
 * the only pass that attaches the text watchers. dirtyFlags is read and written under
 * synchronized(this). Instances come from inflate or bind, which checks the root view's tag.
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
import com.velverio.gangfriend.home_a.viewmodel.StoreInfoViewModel;
import com.velverio.gangfriend.home_a.presenter.BuyPresenter;

public class ActivityBuyBinding extends ViewDataBinding  {

    /**
     * Both lookup tables are null, so mapBindings finds the 19 views only through their layout
     * tags, with no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Public views are reachable by callers of the binding; private ones are driven only by
     * executeBindings.
     */
    @NonNull
    public final EditText firstEdit;
    @NonNull
    public final EditText secondEdit;
    @NonNull
    public final EditText thirdEdit;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final ImageView iconLeft;
    @NonNull
    private final ImageView iconMiddle;
    @NonNull
    private final ImageView iconRight;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final ImageView arrowIcon;
    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final LinearLayout extraLayout;
    @NonNull
    private final LinearLayout moreLayout;
    @NonNull
    public final LinearLayout actionFirst;
    @NonNull
    public final LinearLayout actionSecond;
    @NonNull
    public final LinearLayout actionThird;
    @NonNull
    public final LinearLayout actionFourth;
    @NonNull
    public final TextView submitText;
    /**
     * Two-way path for the first edit box: when the user changes its text, the text is pushed into
     * the model's title. With no model bound, the edit is dropped and nothing is stored.
     */
    private InverseBindingListener firstEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read at change time, so the model always gets the full string
            // and not a delta.
            String input = TextViewBindingAdapter.getTextString(firstEdit);
            StoreInfoViewModel model = ActivityBuyBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.setTitle(input)
            boolean modelSetTitleAndroidDatabindingViewDataBindingSafeUnboxInput = false;



            // The model is copied into a local before the check, so a setModel call from elsewhere
            // cannot swap it between the test and the setter call.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelSetTitleAndroidDatabindingViewDataBindingSafeUnboxInput = true;
            }
            if (modelSetTitleAndroidDatabindingViewDataBindingSafeUnboxInput) {
                model.setTitle(input);
            }
        }
    };
    /**
     * Same two-way path as the first box, but routes the second box's text into setPhone.
     */
    private InverseBindingListener secondEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String input = TextViewBindingAdapter.getTextString(secondEdit);
            StoreInfoViewModel model = ActivityBuyBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.setPhone(input)
            boolean modelSetPhoneAndroidDatabindingViewDataBindingSafeUnboxInput = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelSetPhoneAndroidDatabindingViewDataBindingSafeUnboxInput = true;
            }
            if (modelSetPhoneAndroidDatabindingViewDataBindingSafeUnboxInput) {
                model.setPhone(input);
            }
        }
    };
    /**
     * Same two-way path again, routing the third box's text into setEmail.
     */
    private InverseBindingListener thirdEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String input = TextViewBindingAdapter.getTextString(thirdEdit);
            StoreInfoViewModel model = ActivityBuyBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.setEmail(input)
            boolean modelSetEmailAndroidDatabindingViewDataBindingSafeUnboxInput = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelSetEmailAndroidDatabindingViewDataBindingSafeUnboxInput = true;
            }
            if (modelSetEmailAndroidDatabindingViewDataBindingSafeUnboxInput) {
                model.setEmail(input);
            }
        }
    };
    /**
     * One ClickHandler is created lazily and then reused; a new presenter only replaces the
     * presenter inside it.
     */
    private ActivityBuyBinding.ClickHandler clickHandler;
    @Nullable
    private BuyPresenter presenter;
    /**
     * Observed through local field id 0, so its property changes arrive in onFieldChange.
     */
    @Nullable
    private StoreInfoViewModel model;
    // pending rebind flags, see the flag mapping at the end of the class
    private long dirtyFlags = -1;

    /**
     * Runs once per root view: it casts the 19 mapped views by index into their fields, clears
     * their tags, tags the root, and schedules a full first bind.
     */
    public ActivityBuyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed slots; there is exactly one, the model at
        // local id 0, matching updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // The index order comes from the layout: index 0 is the root LinearLayout, and indices 1
        // to 18 follow the tagged views.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.firstEdit = (android.widget.EditText) bindings[1];
        this.firstEdit.setTag(null);
        this.secondEdit = (android.widget.EditText) bindings[5];
        this.secondEdit.setTag(null);
        this.thirdEdit = (android.widget.EditText) bindings[7];
        this.thirdEdit.setTag(null);
        this.labelText = (android.widget.TextView) bindings[9];
        this.labelText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[11];
        this.amountText.setTag(null);
        this.iconLeft = (android.widget.ImageView) bindings[12];
        this.iconLeft.setTag(null);
        this.iconMiddle = (android.widget.ImageView) bindings[14];
        this.iconMiddle.setTag(null);
        this.iconRight = (android.widget.ImageView) bindings[16];
        this.iconRight.setTag(null);
        this.statusText = (android.widget.TextView) bindings[17];
        this.statusText.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[3];
        this.arrowIcon.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[4];
        this.detailLayout.setTag(null);
        this.extraLayout = (android.widget.LinearLayout) bindings[6];
        this.extraLayout.setTag(null);
        this.moreLayout = (android.widget.LinearLayout) bindings[8];
        this.moreLayout.setTag(null);
        this.actionFirst = (android.widget.LinearLayout) bindings[15];
        this.actionFirst.setTag(null);
        this.actionSecond = (android.widget.LinearLayout) bindings[10];
        this.actionSecond.setTag(null);
        this.actionThird = (android.widget.LinearLayout) bindings[13];
        this.actionThird.setTag(null);
        this.actionFourth = (android.widget.LinearLayout) bindings[2];
        this.actionFourth.setTag(null);
        this.submitText = (android.widget.TextView) bindings[18];
        this.submitText.setTag(null);
        // Marks the root so that the binding can later be found again from the view.
        setRootTag(root);
        // Sets the 0x1000 bit so the first executeBindings writes every view and attaches the
        // three text watchers.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the pending bits with 0x1000; because every update mask contains
     * that bit, nothing is lost by dropping the finer bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True from construction (dirtyFlags starts at -1, all bits set) until an executeBindings pass
     * clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id: 109 goes to setModel and 131 goes to setP. Any other id
     * returns false. The casts throw ClassCastException if the object is of the wrong type for
     * that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (109 == variableId) {
            setModel((StoreInfoViewModel) variable);
        }
        else if (131 == variableId) {
            setP((BuyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers observation on the new model before storing it, so change events from a
     * previous model stop arriving here. It then marks bit 0x1, which is part of every
     * model-derived mask, so all model-backed views are refreshed.
     */
    public void setModel(@Nullable StoreInfoViewModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 109 that setVariable maps to the model, so listeners on this binding
        // see the change.
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public StoreInfoViewModel getModel() {
        return model;
    }
    /**
     * The presenter is not observed, so only bit 0x2 is set, and the next pass rebuilds nothing
     * but the click listeners.
     */
    public void setP(@Nullable BuyPresenter P) {
        this.presenter = P;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public BuyPresenter getP() {
        return presenter;
    }

    /**
     * Local id 0 is the only registered slot; events from any other slot are ignored by returning
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((StoreInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to one dirty bit, so a single property change refreshes only the
     * views that use it. For example, fieldId 106 sets 0x8, which only the 0x1009 mask tests, so
     * the next pass recomputes just actionFourth's visibility. It returns true when the id is
     * known, and false for unknown ids.
     */
    private boolean onChangeModel(StoreInfoViewModel Model, int fieldId) {
        // Field id 0 stands for the whole object changing, so it is treated like a new model and
        // sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes values only for the groups whose bits are set, then pushes them into the views.
     * With a null model, every string stays null, every int 0 and every boolean false. Texts are
     * therefore cleared, all icons show icon_pay_false, and the three detail layouts and
     * actionFourth become GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and zeroes the bits under the lock, so changes that arrive during this
        // pass set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals are read once, so every view in this pass is built from the same model and
        // presenter.
        StoreInfoViewModel Model = model;
        BuyPresenter p = presenter;
        int actionFourthVisibility = 0;
        String ModelGetTitle = null;
        String ModelGetWebsite = null;
        Drawable IconLeftDrawable = null;
        String ModelGetEmail = null;
        Drawable IconMiddleDrawable = null;
        Drawable IconRightDrawable = null;
        String ModelGetPhone = null;
        String ModelGetPrice = null;
        String ModelGetAddress = null;
        Drawable ArrowIconDrawable = null;
        int verifiedVisibility = 0;
        ActivityBuyBinding.ClickHandler pClickHandler = null;

        // 0x1ffd covers bits 0 and 2 to 12, all model-related, and skips 0x2. A presenter-only
        // change (dirtyFlags == 0x2) therefore skips every model read.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // The 0x1201 mask combines whole-model, visitCount and full-refresh bits. A visitCount
            // of exactly 1 picks icon_pay_true for iconLeft; any other value, 0 with no model
            // included, picks icon_pay_false.
            if ((dirtyFlags & 0x1201L) != 0) {
                    int ModelGetVisitCount = 0;

                    if (Model != null) {
                        // read model.visitCount
                        ModelGetVisitCount = Model.getVisitCount();
                    }


                    boolean visitCountIsOne = (ModelGetVisitCount) == (1);
                if ((dirtyFlags & 0x1201L) != 0) {
                    if(visitCountIsOne) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ((model.visitCount) == (1)) ? @drawable/icon_pay_true : @drawable/icon_pay_false
                    IconLeftDrawable = ((visitCountIsOne) ? (getDrawableFromResource(iconLeft, R.drawable.icon_pay_true)) : (getDrawableFromResource(iconLeft, R.drawable.icon_pay_false)));
            }
            // The rank picks two icons at once. Rank 1 gives iconMiddle true and iconRight false.
            // Rank 2 gives iconMiddle false and iconRight true. Any other rank, such as 0 with no
            // model, gives false on both.
            if ((dirtyFlags & 0x1401L) != 0) {
                    int ModelGetRank = 0;

                    if (Model != null) {
                        // read model.rank
                        ModelGetRank = Model.getRank();
                    }




                    boolean ModelGetRank2 = (ModelGetRank) == (2);
                    boolean ModelGetRank1 = (ModelGetRank) == (1);
                if ((dirtyFlags & 0x1401L) != 0) {
                    if(ModelGetRank2) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x1401L) != 0) {
                    if(ModelGetRank1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ((model.rank) == (2)) ? @drawable/icon_pay_true : @drawable/icon_pay_false
                    IconRightDrawable = ((ModelGetRank2) ? (getDrawableFromResource(iconRight, R.drawable.icon_pay_true)) : (getDrawableFromResource(iconRight, R.drawable.icon_pay_false)));
                    // read ((model.rank) == (1)) ? @drawable/icon_pay_true : @drawable/icon_pay_false
                    IconMiddleDrawable = ((ModelGetRank1) ? (getDrawableFromResource(iconMiddle, R.drawable.icon_pay_true)) : (getDrawableFromResource(iconMiddle, R.drawable.icon_pay_false)));
            }
            // Each single-value read below only runs when its own bit, the whole-model bit 0x1 or
            // 0x1000 is set. Here the phone uses 0x20.
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (Model != null) {
                        // read model.phone
                        ModelGetPhone = Model.getPhone();
                    }
            }
            // A single verified flag drives four views: the arrow icon's drawable and the
            // visibility of detailLayout, extraLayout and moreLayout. Hidden views use GONE, so
            // they also give up their space.
            if ((dirtyFlags & 0x1011L) != 0) {
                    boolean ModelVerified = false;

                    if (Model != null) {
                        // read model.verified
                        ModelVerified = Model.isVerified();
                    }
                if ((dirtyFlags & 0x1011L) != 0) {
                    if(ModelVerified) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read (model.verified) ? (View.VISIBLE) : (View.GONE)
                    verifiedVisibility = ((ModelVerified) ? (View.VISIBLE) : (View.GONE));
                    // read (model.verified) ? @drawable/icon_pay_true : @drawable/icon_pay_false
                    ArrowIconDrawable = ((ModelVerified) ? (getDrawableFromResource(arrowIcon, R.drawable.icon_pay_true)) : (getDrawableFromResource(arrowIcon, R.drawable.icon_pay_false)));
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (Model != null) {
                        // read model.email
                        ModelGetEmail = Model.getEmail();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (Model != null) {
                        // read model.price
                        ModelGetPrice = Model.getPrice();
                    }
            }
            // The title is read under 0x4 and also shown under the same 0x1005 mask further down,
            // so the edit box and the value always move together.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (Model != null) {
                        // read model.title
                        ModelGetTitle = Model.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (Model != null) {
                        // read model.address
                        ModelGetAddress = Model.getAddress();
                    }
            }
            // The enabled flag only controls whether actionFourth is shown; its click listener is
            // set separately, from the presenter block.
            if ((dirtyFlags & 0x1009L) != 0) {
                    boolean ModelEnabled = false;

                    if (Model != null) {
                        // read model.enabled
                        ModelEnabled = Model.isEnabled();
                    }


                    // read (model.enabled) ? (View.VISIBLE) : (View.GONE)
                    actionFourthVisibility = ((ModelEnabled) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0x1009L) != 0) {
                    if(ModelEnabled) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (Model != null) {
                        // read model.website
                        ModelGetWebsite = Model.getWebsite();
                    }
            }
        }
        // Runs on a new presenter or a full refresh. With a null presenter, pClickHandler stays
        // null, so the listeners below are cleared.
        if ((dirtyFlags & 0x1002L) != 0) {

                if (p != null) {
                    // read p::onClick
                    pClickHandler = (((clickHandler == null) ? (clickHandler = new ActivityBuyBinding.ClickHandler()) : clickHandler).setPresenter(p));
                }
        }
        // setText runs on every pass that includes 0x4 or 0x1, even if the title did not change.
        if ((dirtyFlags & 0x1005L) != 0) {

            TextViewBindingAdapter.setText(this.firstEdit, ModelGetTitle);
        }
        // Watchers are attached only on full-refresh passes, which the constructor guarantees
        // happens once. Later partial passes leave them in place.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstEditTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondEditTextListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdEditTextListener);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            TextViewBindingAdapter.setText(this.secondEdit, ModelGetPhone);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            TextViewBindingAdapter.setText(this.thirdEdit, ModelGetEmail);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, ModelGetWebsite);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, ModelGetPrice);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconLeft, IconLeftDrawable);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconMiddle, IconMiddleDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.iconRight, IconRightDrawable);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, ModelGetAddress);
        }
        // All four views tied to verified are updated together, so they never disagree about the
        // same flag.
        if ((dirtyFlags & 0x1011L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, ArrowIconDrawable);
            this.detailLayout.setVisibility(verifiedVisibility);
            this.extraLayout.setVisibility(verifiedVisibility);
            this.moreLayout.setVisibility(verifiedVisibility);
        }
        // All five clickable views share one handler; the presenter tells them apart by the View
        // passed to onClick.
        if ((dirtyFlags & 0x1002L) != 0) {

            this.actionFirst.setOnClickListener(pClickHandler);
            this.actionSecond.setOnClickListener(pClickHandler);
            this.actionThird.setOnClickListener(pClickHandler);
            this.actionFourth.setOnClickListener(pClickHandler);
            this.submitText.setOnClickListener(pClickHandler);
        }
        // Visibility is applied after the click listener, but the two are independent: a GONE
        // actionFourth keeps its listener.
        if ((dirtyFlags & 0x1009L) != 0) {

            this.actionFourth.setVisibility(actionFourthVisibility);
        }
    }

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds this binding for
        // R.layout.activity_buy and may attach the result to root.
        return (ActivityBuyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_buy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then binds, so the result is detached and the tag check in
     * bind still applies.
     */
    @NonNull
    public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_buy, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects views that do not carry the activity_buy root tag, throwing a RuntimeException that
     * names the tag it found.
     */
    @NonNull
    public static ActivityBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyBinding(bindingComponent, view);
    }

    /**
     * A single OnClickListener that forwards every click to the presenter's onClick, so the
     * presenter can be swapped without replacing listeners on the views.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private BuyPresenter presenter;
        /**
         * Returns null for a null presenter, so a caller can hand the result straight to
         * setOnClickListener and clear the listener.
         */
        public ClickHandler setPresenter(BuyPresenter presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        /**
         * Assumes a presenter was set; it is only installed on views after setPresenter returned
         * this.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): p
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model.enabled
        flag 4 (0x10L): model.verified
        flag 5 (0x20L): model.phone
        flag 6 (0x40L): model.email
        flag 7 (0x80L): model.website
        flag 8 (0x100L): model.price
        flag 9 (0x200L): model.visitCount
        flag 10 (0x400L): model.rank
        flag 11 (0x800L): model.address
        flag 12 (0x1000L): null
        flag 13 (0x2000L): (model.rank) == (1)
        flag 14 (0x4000L): (model.rank) == (1)
        flag 15 (0x8000L): model.verified
        flag 16 (0x10000L): model.verified
        flag 17 (0x20000L): (model.visitCount) == (1)
        flag 18 (0x40000L): (model.visitCount) == (1)
        flag 19 (0x80000L): model.enabled
        flag 20 (0x100000L): model.enabled
        flag 21 (0x200000L): (model.rank) == (2)
        flag 22 (0x400000L): (model.rank) == (2)
        flag 23 (0x800000L): model.verified
        flag 24 (0x1000000L): model.verified
    flag mapping end*/
}
