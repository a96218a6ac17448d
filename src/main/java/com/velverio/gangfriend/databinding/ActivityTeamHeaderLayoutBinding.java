/*
 * Binds a header layout to three inputs: a WallBean, a ToggleViewModel and a TeamHeaderPresenter.
 * The WallBean's user supplies the avatar, nickname, age, gender icon, content string, star score,
 * VIP badge and tuan total. The model's expanded and selected flags hide the back button and
 * tuanText, and the presenter receives clicks from four views. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits,
 * recomputes only the values whose bits are set, and writes them into the views. The user is
 * registered again as observable slot 0 on each data pass, so edits to it arrive through
 * onFieldChange even when the WallBean itself is unchanged.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.bean.WallBean;
import com.velverio.gangfriend.home_a.presenter.TeamHeaderPresenter;
import com.velverio.gangfriend.home_a.viewmodel.ToggleViewModel;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;
import com.velverio.gangfriend.mylibrary.ui.MyStarView;

public class ActivityTeamHeaderLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageButton moreButton;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView tuanText;
    @NonNull
    public final MyStarView starView;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final ViewPager viewPager;
    @Nullable
    private ToggleViewModel mModel;
    @Nullable
    private WallBean mData;
    @Nullable
    private TeamHeaderPresenter mPresenter;
    /**
     * Kept across rebinds, so a new presenter only swaps the reference inside this one listener.
     */
    private ActivityTeamHeaderLayoutBinding.HeaderClickListener mPresenterOnClickAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1 user replaced, 0x2 model, 0x4 data, 0x8 presenter, 0x10 to 0x100 single user
     * fields, 0x200 and 0x400 model fields, 0x800 a data field, 0x1000 full rebind. Starting at
     * all bits makes hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.coorDinator, 14);
        sViewsWithIds.put(R.id.AppBarLayout, 15);
        sViewsWithIds.put(R.id.collapsing, 16);
        sViewsWithIds.put(R.id.title_bar, 17);
        sViewsWithIds.put(R.id.tabs, 18);
        sViewsWithIds.put(R.id.viewpager, 19);
    }

    public ActivityTeamHeaderLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for the user, 1 for the model, 2 for the data.
        super(bindingComponent, root, 3);
        // Walks the view tree into 20 slots, placing tagged views by their tag index and id-only
        // views by the indexes in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[15];
        this.backButton = (ImageButton) bindings[7];
        // Clears the binding tag that mapBindings used to find this view.
        this.backButton.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[16];
        this.coordinator = (CoordinatorLayout) bindings[14];
        this.moreButton = (ImageButton) bindings[13];
        this.moreButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[8];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[9];
        this.mboundView8.setTag(null);
        this.ageText = (TextView) bindings[12];
        this.ageText.setTag(null);
        this.tuanText = (TextView) bindings[6];
        this.tuanText.setTag(null);
        this.starView = (MyStarView) bindings[10];
        this.starView.setTag(null);
        this.tabs = (TabLayout) bindings[18];
        this.titleBar = (RelativeLayout) bindings[17];
        this.viewPager = (ViewPager) bindings[19];
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass with every value marked for computing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is part of every mask tested in executeBindings, so one pass recomputes and
            // rewrites every bound view.
            mDirtyFlags = 0x1000L;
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
        // Each accepted id is the same one its setter passes to notifyPropertyChanged; any other
        // id returns false and stores nothing.
        if (109 == variableId) {
            setModel((ToggleViewModel) variable);
        } else if (51 == variableId) {
            setData((WallBean) variable);
        } else if (131 == variableId) {
            setP((TeamHeaderPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ToggleViewModel Model) {
        // Registers the model as slot 1 so its property changes reach onChangeModel; a later call
        // replaces the observer held in that slot.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public ToggleViewModel getModel() {
        return mModel;
    }

    public void setData(@Nullable WallBean Data) {
        // Registers the data as slot 2 so its property changes reach onChangeData.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public WallBean getData() {
        return mData;
    }

    public void setP(@Nullable TeamHeaderPresenter Presenter) {
        // The presenter is not registered, so only another setP call rebinds the listeners; bit
        // 0x8 is part of the 0x1008 listener mask.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public TeamHeaderPresenter getP() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks for a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDataUser((UserBean) object, fieldId);
            case 1:
                return onChangeModel((ToggleViewModel) object, fieldId);
            case 2:
                return onChangeData((WallBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataUser(UserBean DataUser, int fieldId) {
        // fieldId 0 means the whole user changed and sets 0x1. Each other id sets one bit that is
        // tested with one view value: 0x10 the avatar, 0x20 the nickname, 0x40 the age, 0x80 the
        // gender icon and 0x100 the content string. Unknown ids return false.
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
        } else if (fieldId == 122) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(ToggleViewModel Model, int fieldId) {
        // 0x200 drives tuanText visibility through mask 0x1202, and 0x400 drives the back button
        // through mask 0x1402.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 165) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(WallBean Data, int fieldId) {
        // 0x800 is paired with the data bit 0x4 in mask 0x1804, which guards the created-tuan
        // text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 48) {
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
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToggleViewModel model = mModel;
        WallBean data = mData;
        TeamHeaderPresenter presenter = mPresenter;
        int backButtonVisibility;
        int tuanTextVisibility;
        // 0x1602 is the model bit, both model field bits and the full-rebind bit.
        if ((dirtyFlags & 0x1602L) != 0) {
            if ((dirtyFlags & 0x1402L) != 0) {
                // A null model counts as not expanded, leaving the back button VISIBLE; isExpanded
                // true gives GONE.
                boolean modelExpanded = model != null ? model.isExpanded() : false;
                if (modelExpanded) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                backButtonVisibility = modelExpanded ? View.GONE : View.VISIBLE;
            } else {
                backButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                // A null model counts as not selected, so tuanText stays VISIBLE; isSelected true
                // gives GONE.
                boolean modelSelected = model != null ? model.isSelected() : false;
                if (modelSelected) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                tuanTextVisibility = modelSelected ? View.GONE : View.VISIBLE;
            } else {
                tuanTextVisibility = 0;
            }
        } else {
            tuanTextVisibility = 0;
            backButtonVisibility = 0;
        }
        String dataUserContentString;
        String dataUserHeadImg;
        Drawable genderDrawable;
        String dataUserNickName;
        String dataUserStarString;
        UserBean dataUser;
        int tuanVisibility;
        int vipVisibility;
        boolean starStringNull;
        boolean dataNull;
        String createTuanText;
        // 0x19f5 is the union of every mask that reads data or its user.
        if ((dirtyFlags & 0x19f5L) != 0) {
            if ((dirtyFlags & 0x11b5L) != 0) {
                if (data != null) {
                    dataUser = data.getUser();
                } else {
                    dataUser = null;
                }
                // Runs on each pass that touches user values, so a swapped user replaces the
                // observed one in slot 0, and a null user clears the slot.
                updateRegistration(0, dataUser);
                if ((dirtyFlags & 0x1015L) != 0 && dataUser != null) {
                    dataUserHeadImg = dataUser.getHeadImg();
                } else {
                    dataUserHeadImg = null;
                }
                // The score text, VIP badge and tuan visibility share mask 0x1005: the user
                // replaced, the data replaced, or a full rebind.
                if ((dirtyFlags & 0x1005L) != 0) {
                    int dataUserIsVip;
                    double dataUserTuanTotalNum;
                    if (dataUser != null) {
                        dataUserStarString = dataUser.getStarString();
                        dataUserTuanTotalNum = dataUser.getTuanTotalNum();
                        dataUserIsVip = dataUser.getIsVip();
                    } else {
                        dataUserIsVip = 0;
                        dataUserStarString = null;
                        dataUserTuanTotalNum = 0.0;
                    }
                    starStringNull = dataUserStarString == null;
                    // Example: a tuan total of 0.0 hides the score text and starView; isVip 1
                    // shows mboundView4, and any other value hides it.
                    boolean noTuan = dataUserTuanTotalNum == 0.0;
                    boolean vip = dataUserIsVip == 1;
                    if ((dirtyFlags & 0x1005L) != 0) {
                        if (starStringNull) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    if ((dirtyFlags & 0x1005L) != 0) {
                        if (noTuan) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x1005L) != 0) {
                        if (vip) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    tuanVisibility = noTuan ? View.GONE : View.VISIBLE;
                    vipVisibility = vip ? View.VISIBLE : View.GONE;
                } else {
                    starStringNull = false;
                    vipVisibility = 0;
                    tuanVisibility = 0;
                    dataUserStarString = null;
                }
                if ((dirtyFlags & 0x1085L) != 0) {
                    // safeUnbox turns a null gender into 0, so a missing user or gender picks
                    // icon_girl; only 1 picks icon_boy.
                    boolean male = ViewDataBinding.safeUnbox(dataUser != null ? dataUser.getGender() : null) == 1;
                    if ((dirtyFlags & 0x1085L) != 0) {
                        if (male) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                    genderDrawable = getDrawableFromResource(mboundView5, male ? R.drawable.icon_boy : R.drawable.icon_girl);
                } else {
                    genderDrawable = null;
                }
                if ((dirtyFlags & 0x1025L) != 0 && dataUser != null) {
                    dataUserNickName = dataUser.getNickName();
                } else {
                    dataUserNickName = null;
                }
                if ((dirtyFlags & 0x1105L) != 0 && dataUser != null) {
                    dataUserContentString = dataUser.getContentString();
                } else {
                    dataUserContentString = null;
                }
            } else {
                starStringNull = false;
                vipVisibility = 0;
                tuanVisibility = 0;
                dataUser = null;
                dataUserHeadImg = null;
                genderDrawable = null;
                dataUserNickName = null;
                dataUserStarString = null;
                dataUserContentString = null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // Example: getCreateTuanNum 3 gives "3" followed by the ciTeam string; a null data
                // gives 0 followed by that string.
                createTuanText = (data != null ? data.getCreateTuanNum() : 0)
                        + mboundView8.getResources().getString(R.string.ciTeam);
            } else {
                createTuanText = null;
            }
            if ((dirtyFlags & 0x1045L) != 0) {
                // When data is not null, bit 0x2000000 is set, and that bit alone gates the age
                // lookup further down.
                dataNull = data == null;
                if ((dirtyFlags & 0x1045L) != 0) {
                    if (dataNull) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                dataNull = false;
            }
        } else {
            createTuanText = null;
            dataUserContentString = null;
            dataUserHeadImg = null;
            genderDrawable = null;
            dataUserNickName = null;
            dataUserStarString = null;
            dataUser = null;
            tuanVisibility = 0;
            vipVisibility = 0;
            starStringNull = false;
            dataNull = false;
        }
        // Listeners are rebound on a presenter change or a full rebind.
        long listenerFlags = dirtyFlags & 0x1008L;
        ActivityTeamHeaderLayoutBinding.HeaderClickListener presenterOnClickListener;
        // With a null presenter the null listener below removes click handling from all four
        // views.
        if (listenerFlags != 0 && presenter != null) {
            ActivityTeamHeaderLayoutBinding.HeaderClickListener listener;
            if (mPresenterOnClickAndroidViewViewOnClickListener == null) {
                listener = new HeaderClickListener();
                mPresenterOnClickAndroidViewViewOnClickListener = listener;
            } else {
                listener = mPresenterOnClickAndroidViewViewOnClickListener;
            }
            presenterOnClickListener = listener.withPresenter(presenter);
        } else {
            presenterOnClickListener = null;
        }
        String dataUserAge;
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Reached only when data was not null under mask 0x1045, so the user is read from data
            // and registered again in slot 0.
            UserBean ageUser = data != null ? data.getUser() : dataUser;
            updateRegistration(0, ageUser);
            if (ageUser != null) {
                dataUserAge = ageUser.getAge();
            } else {
                dataUserAge = null;
            }
        } else {
            dataUserAge = null;
        }
        long scoreFlags = dirtyFlags & 0x1005L;
        String scoreText;
        if (scoreFlags != 0) {
            // Example: a null star string gives the zero string followed by the score string;
            // otherwise the star string comes first.
            scoreText = (starStringNull ? mboundView10.getResources().getString(R.string.zero) : dataUserStarString)
                    + mboundView10.getResources().getString(R.string.score);
        } else {
            scoreText = null;
        }
        long ageFlags = dirtyFlags & 0x1045L;
        String dataUserAgeText;
        if (ageFlags != 0) {
            // A null data gives the zero string followed by the old string; otherwise the user's
            // age comes first.
            dataUserAgeText = (dataNull ? mboundView5.getResources().getString(R.string.zero) : dataUserAge)
                    + mboundView5.getResources().getString(R.string.old);
        } else {
            dataUserAgeText = null;
        }

        // Each write uses the same mask as the value's computation, so a view is only touched when
        // its value was recomputed.
        if ((dirtyFlags & 0x1402L) != 0) {
            this.backButton.setVisibility(backButtonVisibility);
        }
        if (listenerFlags != 0) {
            this.backButton.setOnClickListener(presenterOnClickListener);
            this.moreButton.setOnClickListener(presenterOnClickListener);
            this.ageText.setOnClickListener(presenterOnClickListener);
            this.tuanText.setOnClickListener(presenterOnClickListener);
        }
        if ((dirtyFlags & 0x1015L) != 0) {
            ImageBindingAdapter.bindingImg(this.mboundView1, dataUserHeadImg, (Drawable) null);
            // Both avatar views take the same image URL; this one also gets icon_logo as its
            // drawable argument.
            ImageBindingAdapter.bindingImg(this.mboundView2, dataUserHeadImg, getDrawableFromResource(mboundView2, R.drawable.icon_logo), true);
        }
        if (scoreFlags != 0) {
            // tuanVisibility is shared by the score text and starView, so both hide together when
            // the tuan total is 0.0.
            this.mboundView10.setVisibility(tuanVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, scoreText);
            this.mboundView4.setVisibility(vipVisibility);
            this.starView.setVisibility(tuanVisibility);
        }
        if ((dirtyFlags & 0x1025L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataUserNickName);
        }
        if (ageFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dataUserAgeText);
        }
        if ((dirtyFlags & 0x1085L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mboundView5, genderDrawable);
        }
        if ((dirtyFlags & 0x1105L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, dataUserContentString);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, createTuanText);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            this.tuanText.setVisibility(tuanTextVisibility);
        }
    }

    @NonNull
    public static ActivityTeamHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTeamHeaderLayoutBinding)DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.activity_team_header_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTeamHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.activity_team_header_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTeamHeaderLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamHeaderLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is this layout's tag is accepted; any other view raises a
        // RuntimeException.
        if (!"layout/activity_team_header_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeamHeaderLayoutBinding(bindingComponent, view);
    }
    /**
     * Forwards each click on the four header views to the presenter stored by withPresenter.
     */
    public static class HeaderClickListener implements android.view.View.OnClickListener{
        private TeamHeaderPresenter presenter;
        public com.velverio.gangfriend.databinding.ActivityTeamHeaderLayoutBinding.HeaderClickListener withPresenter(TeamHeaderPresenter presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so the caller sets no click listener instead of
            // one with nothing to forward to.
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onClick(arg0);
        }
    }
}
