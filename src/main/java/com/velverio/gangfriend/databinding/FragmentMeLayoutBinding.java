/*
 * Binds the fragment_me_layout views to four variables (a UserStateVM, a UserBean, a HomeEBean and
 * a MePresenter) and pushes their values into text, visibility, image and click-listener settings.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then updates just the views whose bits
 * are set. The first three variables are observed in slots 0–2, so a change to one of their fields
 * reaches onFieldChange and marks one narrower bit. The presenter is not observed, so only
 * replacing it triggers a rebind.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.bean.HomeEBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_e.presenter.MePresenter;
import com.velverio.gangfriend.home_e.viewmodel.UserStateVM;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;
import com.velverio.gangfriend.mylibrary.ui.MyTextview;

public class FragmentMeLayoutBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag; title_bar lands at index 36 of the
     * mapped-view array, which is where rootLayout is read from.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.velverio.gangfriend.R.id.title_bar, 36);
    }

    /**
     * Bitset of pending work: 0x1, 0x2, 0x4 and 0x8 mean the model, data, home or presenter
     * variable was replaced; 0x10 to 0x800 mean one observed field changed; 0x1000 means refresh
     * everything. It starts as all ones until the constructor's invalidateAll narrows it to
     * 0x1000. Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public final MyTextview coinCount;
    public final MyTextview fansCount;
    public final MyTextview followCount;
    public final MyTextview likeCount;
    public final MyTextview entryLabel;
    public final LinearLayout vipLayout;
    public final LinearLayout orderLayout;
    public final LinearLayout walletLayout;
    public final MyTextview settingsLabel;
    @NonNull
    private final LinearLayout headerLayout;
    public final ImageView avatar;
    public final LinearLayout profileLayout;
    public final MyTextview editLabel;
    public final MyTextview nicknameLabel;
    public final MyTextview genderLabel;
    public final MyTextview ageLabel;
    public final MyTextview cityLabel;
    public final MyTextview jobLabel;
    public final MyTextview heightLabel;
    public final MyTextview incomeLabel;
    public final ImageView vipBadge;
    public final ImageView arrowMore;
    public final ImageButton backButton;
    public final MyTextview shareLabel;
    public final MyTextview tagLabel;
    public final ImageView moreIcon;
    public final MyTextview logoutLabel;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    private final ImageView backgroundImage;
    @NonNull
    private final MyTextview nameText;
    @NonNull
    private final MyTextview idText;
    @NonNull
    private final MyTextview statusText;
    @NonNull
    private final TextView hiddenBadge;
    @NonNull
    private final MyTextview nicknameView;
    @NonNull
    private final ImageView vipIcon;
    @NonNull
    private final MyTextview signatureText;
    @NonNull
    private final MyTextview bioText;
    @Nullable
    private UserStateVM model;
    @Nullable
    private UserBean data;
    @Nullable
    private HomeEBean home;
    @Nullable
    private MePresenter presenter;
    /**
     * One listener instance reused across rebinds, created lazily the first time a non-null
     * presenter is bound.
     */
    private ClickHandler clickHandler;

    public FragmentMeLayoutBinding(@NonNull DataBindingComponent bd, @NonNull View root) {
        // The 3 reserves observer slots 0, 1 and 2, the localFieldId values that
        // updateRegistration and onFieldChange use for model, data and home.
        super(bd, root, 3);
        // Collects the 37 views of the layout into an array indexed by binding position; each cast
        // below must match the view type at its index, or construction throws ClassCastException.
        Object[] objs = mapBindings(bd, root, 37, sIncludes, sViewsWithIds);
        this.entryLabel = (MyTextview) objs[17];
        // Views found through binding tags get their tag cleared so the app can use setTag on
        // them; rootLayout was found by id and keeps its tag.
        this.entryLabel.setTag(null);
        this.coinCount = (MyTextview) objs[18];
        this.coinCount.setTag(null);
        this.fansCount = (MyTextview) objs[28];
        this.fansCount.setTag(null);
        this.followCount = (MyTextview) objs[19];
        this.followCount.setTag(null);
        this.likeCount = (MyTextview) objs[33];
        this.likeCount.setTag(null);
        this.vipLayout = (LinearLayout) objs[10];
        this.vipLayout.setTag(null);
        this.orderLayout = (LinearLayout) objs[14];
        this.orderLayout.setTag(null);
        this.walletLayout = (LinearLayout) objs[12];
        this.walletLayout.setTag(null);
        this.settingsLabel = (MyTextview) objs[32];
        this.settingsLabel.setTag(null);
        this.headerLayout = (LinearLayout) objs[0];
        this.headerLayout.setTag(null);
        this.avatar = (ImageView) objs[2];
        this.avatar.setTag(null);
        this.profileLayout = (LinearLayout) objs[3];
        this.profileLayout.setTag(null);
        this.editLabel = (MyTextview) objs[34];
        this.editLabel.setTag(null);
        this.nicknameLabel = (MyTextview) objs[21];
        this.nicknameLabel.setTag(null);
        this.genderLabel = (MyTextview) objs[20];
        this.genderLabel.setTag(null);
        this.ageLabel = (MyTextview) objs[23];
        this.ageLabel.setTag(null);
        this.cityLabel = (MyTextview) objs[24];
        this.cityLabel.setTag(null);
        this.jobLabel = (MyTextview) objs[30];
        this.jobLabel.setTag(null);
        this.heightLabel = (MyTextview) objs[26];
        this.heightLabel.setTag(null);
        this.incomeLabel = (MyTextview) objs[31];
        this.incomeLabel.setTag(null);
        this.vipBadge = (ImageView) objs[25];
        this.vipBadge.setTag(null);
        this.arrowMore = (ImageView) objs[8];
        this.arrowMore.setTag(null);
        this.backButton = (ImageButton) objs[9];
        this.backButton.setTag(null);
        this.shareLabel = (MyTextview) objs[35];
        this.shareLabel.setTag(null);
        this.tagLabel = (MyTextview) objs[22];
        this.tagLabel.setTag(null);
        this.moreIcon = (ImageView) objs[16];
        this.moreIcon.setTag(null);
        this.logoutLabel = (MyTextview) objs[29];
        this.logoutLabel.setTag(null);
        this.rootLayout = (RelativeLayout) objs[36];
        this.backgroundImage = (ImageView) objs[1];
        this.backgroundImage.setTag(null);
        this.nameText = (MyTextview) objs[11];
        this.nameText.setTag(null);
        this.idText = (MyTextview) objs[13];
        this.idText.setTag(null);
        this.statusText = (MyTextview) objs[15];
        this.statusText.setTag(null);
        this.hiddenBadge = (TextView) objs[27];
        this.hiddenBadge.setTag(null);
        this.nicknameView = (MyTextview) objs[4];
        this.nicknameView.setTag(null);
        this.vipIcon = (ImageView) objs[5];
        this.vipIcon.setTag(null);
        this.signatureText = (MyTextview) objs[6];
        this.signatureText.setTag(null);
        this.bioText = (MyTextview) objs[7];
        this.bioText.setTag(null);
        // Marks root as owned by this binding, then invalidateAll schedules a first full pass so
        // every bound view is filled even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1000 is part of every mask tested in executeBindings, so
            // the next pass refreshes all bound views.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the setters and executeBindings use, so a bit set
            // just before this check is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id returns false, so the caller can
        // tell the variable does not belong to this layout. A value of the wrong type for a known
        // id throws ClassCastException at the cast.
        if (109 == variableId) {
            setModel((UserStateVM) variable);
        } else if (51 == variableId) {
            setData((UserBean) variable);
        } else if (79 == variableId) {
            setHome((HomeEBean) variable);
        } else if (131 == variableId) {
            setP((MePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable UserStateVM Model) {
        // Moves observer slot 0 from the previous model to this one, so later field changes on the
        // new object reach onChangeModel and changes on the old one no longer do.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            // Bit 0x1 alone drives the phone, status and online reads, since every model mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public UserStateVM getModel() {
        return model;
    }

    public void setData(@Nullable UserBean Data) {
        // Slot 1 observes the data object; bit 0x2 is in all four data masks, so a new UserBean
        // refreshes the vip icon, nickname, signature and account text together.
        updateRegistration(1, Data);
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public UserBean getData() {
        return data;
    }

    public void setHome(@Nullable HomeEBean Home) {
        // Slot 2 observes home; bit 0x4 is in both counter masks, so a new HomeEBean refreshes
        // both counter texts.
        updateRegistration(2, Home);
        this.home = Home;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Nullable
    public HomeEBean getHome() {
        return home;
    }

    public void setP(@Nullable MePresenter Presenter) {
        // Not registered for observation, so property changes inside the presenter never mark
        // bits; only calling setP again re-wires the click listeners, through bit 0x8.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public MePresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((UserStateVM) object, fieldId);
            case 1:
                return onChangeData((UserBean) object, fieldId);
            case 2:
                return onChangeHome((HomeEBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(UserStateVM Model, int fieldId) {
        // fieldId 0 means the whole object reported a change, so it sets the same bit as replacing
        // the variable. Each other id maps to the one bit that drives a single view; for example
        // 69 sets 0x40, which executeBindings uses only for the hidden badge visibility. Unlisted
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 192) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(UserBean Data, int fieldId) {
        // Same pattern for data: 122, 174 and 3 set 0x80, 0x100 and 0x200, which feed the
        // nickname, signature and account texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 174) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHome(HomeEBean Home, int fieldId) {
        // For home, 47 sets 0x400, which drives idText through mask 0x1404, and 38 sets 0x800,
        // which drives statusText through mask 0x1804.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so any bit set while the views are being updated
        // stays in mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vipIconVisibility = 0;
        String modelPhone = null;
        String dataSignatureJavaLangString = null;
        boolean dataAccount = false;
        String modelStatusTextviewStatus = null;
        String dataAccountTextviewNameAndJavaLangStringZero = null;
        boolean modelOnline = false;
        String dataAccountJavaLangString = null;
        boolean isVipInt1 = false;
        String homeCollectNumJavaLangString = null;
        // Each variable is read once into a local, so the whole pass works on one set of objects
        // even if a setter replaces a field meanwhile.
        UserStateVM model = this.model;
        HomeEBean home = this.home;
        UserBean data = this.data;
        String dataNickName = null;
        MePresenter presenter = this.presenter;
        ClickHandler presenterOnClickListener = null;
        int modelOnlineHiddenBadgeAndroidViewViewGONEHiddenBadgeAndroidViewViewVISIBLE = 0;
        String homeCouponNumJavaLangString = null;
        int dataIsVip = 0;
        // 0x1071 combines the model replace bit, the three model field bits and the full-refresh
        // bit; each inner test narrows to one field. Example: only the online field changed, so
        // the flags are 0x40. Then 0x40 & 0x1071 and 0x40 & 0x1041 are non-zero, while 0x40 &
        // 0x1011 and 0x40 & 0x1021 are zero, so only the badge visibility is recomputed.
        if ((dirtyFlags & 0x1071L) != 0) {


            if ((dirtyFlags & 0x1011L) != 0) {

                    // A null model leaves the defaults: null phone, null status and modelOnline
                    // false, which makes the badge GONE.
                    if (model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (model != null) {
                        // read model.status
                        modelStatusTextviewStatus = model.getStatus();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (model != null) {
                        // read model.online
                        modelOnline = model.isOnline();
                    }
                if((dirtyFlags & 0x1041L) != 0) {
                    if(modelOnline) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read model.online ? android.view.View.VISIBLE : android.view.View.GONE
                    modelOnlineHiddenBadgeAndroidViewViewGONEHiddenBadgeAndroidViewViewVISIBLE = (modelOnline) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // 0x1382 combines the data replace bit, the three data field bits and the full-refresh
        // bit.
        if ((dirtyFlags & 0x1382L) != 0) {


            if ((dirtyFlags & 0x1002L) != 0) {

                    // With data null, dataIsVip stays 0, so isVipInt1 is false and the vip icon is
                    // GONE. Only a value of exactly 1 shows it; 2, for example, also hides it.
                    if (data != null) {
                        // read data.isVip
                        dataIsVip = data.getIsVip();
                    }


                    // read data.isVip == 1
                    isVipInt1 = (dataIsVip) == (1);
                if((dirtyFlags & 0x1002L) != 0) {
                    if(isVipInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read data.isVip == 1 ? android.view.View.VISIBLE : android.view.View.GONE
                    vipIconVisibility = ((isVipInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1082L) != 0) {

                    if (data != null) {
                        // read data.nickName
                        dataNickName = data.getNickName();
                    }
            }
            if ((dirtyFlags & 0x1102L) != 0) {

                    if (data != null) {
                        // read data.signature
                        dataSignatureJavaLangString = data.getSignature();
                    }
            }
            if ((dirtyFlags & 0x1202L) != 0) {

                    // A null account, including the case where data itself is null, is shown as
                    // the R.string.zero resource text. Any non-null account, even an empty one, is
                    // shown as is.
                    if (data != null) {
                        // read data.account
                        dataAccountJavaLangString = data.getAccount();
                    }


                    // read (data.account) == (null)
                    dataAccount = (dataAccountJavaLangString) == (null);
                if((dirtyFlags & 0x1202L) != 0) {
                    if(dataAccount) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (data.account) == (null) ? nameText.getResources().getString(R.string.zero) : data.account
                    dataAccountTextviewNameAndJavaLangStringZero = ((dataAccount) ? (nameText.getResources().getString(com.velverio.gangfriend.R.string.zero)) : (dataAccountJavaLangString));
            }
        }
        // 0x1c04 combines the home replace bit, both counter bits and the full-refresh bit.
        if ((dirtyFlags & 0x1c04L) != 0) {


            // A null home shows "0" for both counters, because 0 is passed to String.valueOf in
            // place of the count.
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read String.valueOf(home.collectNum)
                    homeCollectNumJavaLangString = String.valueOf(home != null ? home.getCollectNum() : 0);
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    // read String.valueOf(home.couponNum)
                    homeCouponNumJavaLangString = String.valueOf(home != null ? home.getCouponNum() : 0);
            }
        }
        // The listener is built only when a presenter exists. Otherwise presenterOnClickListener
        // stays null, and the setters below clear the listener on every clickable view.
        if ((dirtyFlags & 0x1008L) != 0 && presenter != null) {
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
            }
            presenterOnClickListener = clickHandler.setPresenter(presenter);
        }

        // Each view write below reuses the mask of the read that produced its value, so a view is
        // touched only when one of its inputs changed or a full refresh is pending.
        if ((dirtyFlags & 0x1041L) != 0) {

            this.hiddenBadge.setVisibility(modelOnlineHiddenBadgeAndroidViewViewGONEHiddenBadgeAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            this.vipIcon.setVisibility(vipIconVisibility);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, dataAccountTextviewNameAndJavaLangStringZero);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameView, dataNickName);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            TextViewBindingAdapter.setText(this.idText, homeCouponNumJavaLangString);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, homeCollectNumJavaLangString);
        }
        // signatureText shows the model's status, while bioText below shows the data's signature.
        if ((dirtyFlags & 0x1021L) != 0) {

            TextViewBindingAdapter.setText(this.signatureText, modelStatusTextviewStatus);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            TextViewBindingAdapter.setText(this.bioText, dataSignatureJavaLangString);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            // Both images take the model's phone value as their source, each with its own fallback
            // drawable; the avatar call also passes true to ImageBindingAdapter.
            ImageBindingAdapter.bindingImg(this.backgroundImage, modelPhone, ViewDataBinding.getDrawableFromResource(backgroundImage, com.velverio.gangfriend.R.drawable.icon_title_background));
            ImageBindingAdapter.bindingImg(this.avatar, modelPhone, ViewDataBinding.getDrawableFromResource(avatar, com.velverio.gangfriend.R.drawable.icon_logo), true);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // One shared ClickHandler serves all 26 views. onClick forwards the clicked View, so
            // the presenter receives whichever of these views was tapped.
            this.cityLabel.setOnClickListener(presenterOnClickListener);
            this.avatar.setOnClickListener(presenterOnClickListener);
            this.arrowMore.setOnClickListener(presenterOnClickListener);
            this.shareLabel.setOnClickListener(presenterOnClickListener);
            this.backButton.setOnClickListener(presenterOnClickListener);
            this.profileLayout.setOnClickListener(presenterOnClickListener);
            this.ageLabel.setOnClickListener(presenterOnClickListener);
            this.heightLabel.setOnClickListener(presenterOnClickListener);
            this.jobLabel.setOnClickListener(presenterOnClickListener);
            this.incomeLabel.setOnClickListener(presenterOnClickListener);
            this.logoutLabel.setOnClickListener(presenterOnClickListener);
            this.tagLabel.setOnClickListener(presenterOnClickListener);
            this.vipBadge.setOnClickListener(presenterOnClickListener);
            this.editLabel.setOnClickListener(presenterOnClickListener);
            this.settingsLabel.setOnClickListener(presenterOnClickListener);
            this.walletLayout.setOnClickListener(presenterOnClickListener);
            this.orderLayout.setOnClickListener(presenterOnClickListener);
            this.vipLayout.setOnClickListener(presenterOnClickListener);
            this.followCount.setOnClickListener(presenterOnClickListener);
            this.fansCount.setOnClickListener(presenterOnClickListener);
            this.likeCount.setOnClickListener(presenterOnClickListener);
            this.entryLabel.setOnClickListener(presenterOnClickListener);
            this.genderLabel.setOnClickListener(presenterOnClickListener);
            this.coinCount.setOnClickListener(presenterOnClickListener);
            this.nicknameLabel.setOnClickListener(presenterOnClickListener);
            this.moreIcon.setOnClickListener(presenterOnClickListener);
        }
    }
    @NonNull
    public static FragmentMeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMeLayoutBinding)DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.fragment_me_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root tag before
        // building the binding.
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.fragment_me_layout, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag that data binding writes for this layout. Any other
        // view, or one whose tag was overwritten, throws RuntimeException instead of being bound
        // to the wrong views.
        if (!"layout/fragment_me_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeLayoutBinding(bindingComponent, view);
    }
    /**
     * Adapts View.OnClickListener to MePresenter.onClick; one instance lives per binding and has
     * its presenter swapped on rebind.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        private MePresenter value;
        public ClickHandler setPresenter(MePresenter value){
            this.value = value;
            // Returns null for a null presenter, so views get no listener instead of one that
            // would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this handler is installed, because setPresenter hands out
            // the handler only for a non-null presenter.
            this.value.onClick(arg0);
        }
    }
}
