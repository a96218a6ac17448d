/*
 * Binds a header view of a hot-list entry to three values (a JoinViewModel, a HotBean and a
 * HotPresenter) and writes their data into about two dozen child views. Setters and observed-field
 * callbacks only set bits in the shared dirtyFlags word and request a rebind. executeBindings
 * later reads and clears that word under the object's lock, then recomputes only the view values
 * whose bits are set. The HotBean's nested category, leader and team objects are re-registered as
 * observables on each pass, so their changes feed back through onFieldChange into the same bits.
 * Clicks on three views go through one reused listener to the presenter, and instances come from
 * the static inflate and bind factories.
 */
package com.velverio.gangfriend.databinding;

import android.content.res.Resources;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.HotBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_a.presenter.HotPresenter;
import com.velverio.gangfriend.home_a.viewmodel.JoinViewModel;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;
import com.youth.banner.Banner;

public class HeadHotLayoutBinding extends ViewDataBinding {
    /**
     * No included layouts are passed to mapBindings, so every child view is looked up in the
     * root's own hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no bound data to fixed slots in the array mapBindings
     * returns: 24 for the banner and 25 for the content layout, after slots 0 to 23 used by bound
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 24);
        sViewsWithIds.put(R.id.content, 25);
    }

    @NonNull
    public final LinearLayout clickLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    private final LinearLayout headLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    public final TextView expandText;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final TextView genderText;
    @NonNull
    private final ImageView vipImage;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final ImageView headImage;
    @NonNull
    private final TextView realText;
    @NonNull
    private final TextView vipText;
    @NonNull
    private final TextView userNumText;
    @NonNull
    private final TextView userMaxText;
    @NonNull
    private final TextView jingpinText;
    @NonNull
    private final TextView contentDetailText;
    @NonNull
    private final TextView genderLimitText;
    @NonNull
    private final TextView priceTypeText;
    @NonNull
    private final TextView aaText;
    @NonNull
    private final TextView realNameText;
    @NonNull
    private final TextView descText;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView addressText;
    /**
     * Each bound value may be null; executeBindings then falls back to null text, zero counts or
     * hidden views, as traced below.
     */
    @Nullable
    private JoinViewModel model;
    @Nullable
    private HotBean data;
    @Nullable
    private HotPresenter presenter;

    /**
     * Created on the first rebind that has a non-null presenter and reused afterwards, with only
     * its presenter swapped.
     */
    private HeadHotLayoutBinding.PresenterClickListener clickListener;

    // bit set of bindings that still need to be applied
    private long dirtyFlags = -1L;

    /**
     * Casts each slot of the mapped view array into its field. The slot indices must match the
     * layout's view order, or a layout change would cast the wrong view or throw
     * ClassCastException.
     */
    public HeadHotLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 reserves observer slots 0 to 4, which updateRegistration uses for the category,
        // leader, model, data and team objects respectively.
        super(bindingComponent, root, 5);
        // 26 is the total slot count, 0 to 25, matching the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.containerLayout = (LinearLayout) bindings[7];
        // Clears the tag the layout set on this view once the view has been mapped into its field.
        this.containerLayout.setTag(null);
        this.banner = (Banner) bindings[24];
        this.contentLayout = (RelativeLayout) bindings[25];
        this.clickLayout = (LinearLayout) bindings[9];
        this.clickLayout.setTag(null);
        this.headLayout = (LinearLayout) bindings[0];
        this.headLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.nickNameText = (TextView) bindings[10];
        this.nickNameText.setTag(null);
        this.genderText = (TextView) bindings[11];
        this.genderText.setTag(null);
        this.vipImage = (ImageView) bindings[12];
        this.vipImage.setTag(null);
        this.contentText = (TextView) bindings[13];
        this.contentText.setTag(null);
        this.headImage = (ImageView) bindings[14];
        this.headImage.setTag(null);
        this.realText = (TextView) bindings[15];
        this.realText.setTag(null);
        this.vipText = (TextView) bindings[16];
        this.vipText.setTag(null);
        this.userNumText = (TextView) bindings[17];
        this.userNumText.setTag(null);
        this.userMaxText = (TextView) bindings[18];
        this.userMaxText.setTag(null);
        this.jingpinText = (TextView) bindings[19];
        this.jingpinText.setTag(null);
        this.contentDetailText = (TextView) bindings[2];
        this.contentDetailText.setTag(null);
        this.genderLimitText = (TextView) bindings[20];
        this.genderLimitText.setTag(null);
        this.priceTypeText = (TextView) bindings[21];
        this.priceTypeText.setTag(null);
        this.aaText = (TextView) bindings[22];
        this.aaText.setTag(null);
        this.realNameText = (TextView) bindings[23];
        this.realNameText.setTag(null);
        this.descText = (TextView) bindings[4];
        this.descText.setTag(null);
        this.typeText = (TextView) bindings[5];
        this.typeText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.addressText = (TextView) bindings[8];
        this.addressText.setTag(null);
        this.expandText = (TextView) bindings[3];
        this.expandText.setTag(null);
        // Marks the root view so this binding can be found again from it.
        setRootTag(root);
        // Schedules a first full bind, so every view is filled even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2000 is set, and every mask tested in executeBindings includes it, so the
            // next pass recomputes every view. This replaces the -1 start value rather than OR-ing
            // into it.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or field change has happened since the last
            // executeBindings, which zeroes the word.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by numeric variable id: 109 goes to setModel, 51 to setData and 131 to setP.
        // Any other id returns false and leaves state unchanged, while a value of the wrong type
        // makes the cast throw ClassCastException.
        if (109 == variableId) {
            setModel((JoinViewModel) variable);
        } else if (51 == variableId) {
            setData((HotBean) variable);
        } else if (131 == variableId) {
            setP((HotPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable JoinViewModel Model) {
        // Moves observer slot 2 from the old model to the new one, so property changes on a
        // replaced model no longer mark this binding dirty.
        updateRegistration(2, Model);
        this.model = Model;
        synchronized (this) {
            // Bit 0x4 is only in mask 0x3004, so a new model recomputes just the expand text.
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that the model variable changed, then requests a
        // rebind that will read the new bit.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public JoinViewModel getModel() {
        return model;
    }

    public void setData(@Nullable HotBean Data) {
        // Slot 3 observes the HotBean itself; its nested objects get slots 0, 1 and 4 only when
        // executeBindings next runs.
        updateRegistration(3, Data);
        this.data = Data;
        synchronized (this) {
            // Bit 0x8 is in every data-derived mask (0x2018, 0x2fca, 0x2009, 0x2008), so a new
            // HotBean refreshes all team, leader, category and member-count views.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public HotBean getData() {
        return data;
    }

    /**
     * The presenter is not registered as an observable, so only a new presenter, not a change
     * inside one, rebinds the click listeners via bit 0x20.
     */
    public void setP(@Nullable HotPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public HotPresenter getP() {
        return presenter;
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot the object was
     * registered under, and a true return tells the base class a rebind is needed; unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataTwoType((ClassifyBean) object, fieldId);
            case 1:
                return onChangeDataTuanZhang((UserBean) object, fieldId);
            case 2:
                return onChangeModel((JoinViewModel) object, fieldId);
            case 3:
                return onChangeData((HotBean) object, fieldId);
            case 4:
                return onChangeDataTuan((TeamBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataTwoType(ClassifyBean DataTwoType, int fieldId) {
        // Only field id 0, a whole-object change, is handled; it sets bit 0x1, which feeds mask
        // 0x2009 for the type text. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTuanZhang(UserBean DataTuanZhang, int fieldId) {
        // Field id 0 sets 0x2, which is inside every leader mask and refreshes all leader views.
        // Each other id sets one bit read by one mask: 122 sets 0x40 (nickname, 0x204a), 12 sets
        // 0x80 (age, 0x208a), 71 sets 0x100 (gender drawables, 0x210a), 43 sets 0x200 (content,
        // 0x220a), 74 sets 0x400 (avatar, 0x240a) and 93 sets 0x800 (real-name badge, 0x280a).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(JoinViewModel Model, int fieldId) {
        // Property id 179 sets 0x1000. Together with 0x4 and 0x2000 this makes up mask 0x3004, so
        // a visibility change on the model re-reads isVisible and swaps the expand text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 179) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(HotBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTuan(TeamBean DataTuan, int fieldId) {
        // Only whole-object changes of the team mark bit 0x10. The team's single properties have
        // no bits, so its views refresh only when field id 0 is reported, the data is replaced or
        // invalidateAll runs.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied into locals once, so every view in this pass sees the same objects
        // even if a setter runs meanwhile.
        JoinViewModel model = this.model;
        HotBean data = this.data;
        HotPresenter presenter = this.presenter;
        // 0x3004 is 0x2000 (invalidateAll) plus 0x1000 (model visibility property) plus 0x4 (new
        // model).
        long modelDirty = dirtyFlags & 0x3004L;
        String expandString;
        if (modelDirty != 0L) {
            boolean modelVisible;
            // With no model, visibility counts as false, so the expand text uses R.string.zhankai.
            if (model != null) {
                modelVisible = model.isVisible();
            } else {
                modelVisible = false;
            }
            if (modelDirty != 0L) {
                dirtyFlags = modelVisible ? dirtyFlags | 0x20000000L : dirtyFlags | 0x10000000L;
            }
            Resources resources;
            int stringId;
            if (modelVisible) {
                resources = expandText.getResources();
                stringId = R.string.spread;
            } else {
                resources = expandText.getResources();
                stringId = R.string.zhankai;
            }
            expandString = resources.getString(stringId);
        } else {
            expandString = null;
        }
        int tuanRealVisibility;
        int genderLimitTwoVisibility;
        int priceTypeVisibility;
        String title;
        String desc;
        String userMaxString;
        int jingpinVisibility;
        int genderLimitThreeVisibility;
        String timeString;
        String content;
        String nickName;
        int vipVisibility;
        int zhimaVisibility;
        String contentString;
        String assembleAddress;
        int userRealVisibility;
        String ageString;
        String typeName;
        int typeVisibility;
        String nowUserNumString;
        Drawable genderBackground;
        String headImg;
        Drawable genderIcon;
        // 0x2fdb is the union of every data-derived mask. If none of its bits are set, the whole
        // block is skipped and every local takes its null or zero default in the final else.
        if ((dirtyFlags & 0x2fdbL) != 0L) {
            if ((dirtyFlags & 0x2008L) != 0L) {
                // A missing HotBean shows the count as "0" rather than empty text.
                nowUserNumString = String.valueOf(data != null ? data.getNowUserNum() : 0);
            } else {
                nowUserNumString = null;
            }
            long twoTypeDirty = dirtyFlags & 0x2009L;
            if (twoTypeDirty != 0L) {
                ClassifyBean twoType;
                if (data != null) {
                    twoType = data.getTwoType();
                } else {
                    twoType = null;
                }
                // Registering slot 0 on every pass makes it follow whichever category the current
                // HotBean holds.
                updateRegistration(0, twoType);
                boolean twoTypeMissing = twoType == null;
                if (twoTypeDirty != 0L) {
                    dirtyFlags = twoTypeMissing ? dirtyFlags | 0x8000000L : dirtyFlags | 0x4000000L;
                }
                if (twoType != null) {
                    typeName = twoType.getTypeName();
                } else {
                    typeName = null;
                }
                // Hides the type text when the category is absent. For example, a HotBean whose
                // getTwoType returns null yields GONE and a null name.
                typeVisibility = twoTypeMissing ? View.GONE : View.VISIBLE;
            } else {
                typeVisibility = 0;
                typeName = null;
            }
            // 0x2fca covers the leader bits: 0x2 (whole leader), 0x40 to 0x800 (single leader
            // properties), 0x8 (new data) and 0x2000.
            if ((dirtyFlags & 0x2fcaL) != 0L) {
                UserBean tuanZhang;
                if (data != null) {
                    tuanZhang = data.getTuanZhang();
                } else {
                    tuanZhang = null;
                }
                updateRegistration(1, tuanZhang);
                // Each leader value is read only when its own mask is dirty. A nickname-only
                // change therefore leaves the others null, and they are not written because their
                // guards below are also clear.
                if ((dirtyFlags & 0x220aL) != 0L && tuanZhang != null) {
                    contentString = tuanZhang.getContentString();
                } else {
                    contentString = null;
                }
                if ((dirtyFlags & 0x204aL) != 0L && tuanZhang != null) {
                    nickName = tuanZhang.getNickName();
                } else {
                    nickName = null;
                }
                long genderDirty = dirtyFlags & 0x210aL;
                if (genderDirty != 0L) {
                    // A gender value of 1 picks the boy icon and the shape_boy_back background;
                    // any other value, such as 0 or 2, picks the girl icon and item_solid_sex_18.
                    boolean isBoy = ViewDataBinding.safeUnbox(tuanZhang != null ? tuanZhang.getGender() : null) == 1;
                    if (genderDirty != 0L) {
                        dirtyFlags = isBoy ? dirtyFlags | 0x8000L | 0x200000L : dirtyFlags | 0x4000L | 0x100000L;
                    }
                    genderIcon = getDrawableFromResource(genderText, isBoy ? R.drawable.icon_boy : R.drawable.icon_girl);
                    genderBackground = getDrawableFromResource(genderText, isBoy ? R.drawable.shape_boy_back : R.drawable.item_solid_sex_18);
                } else {
                    genderBackground = null;
                    genderIcon = null;
                }
                long vipDirty = dirtyFlags & 0x200aL;
                // Mask 0x200a holds no single-property bit, so the vip and zhima views refresh
                // only on a whole-leader change, new data or invalidateAll.
                if (vipDirty != 0L) {
                    int isVip;
                    int isZhima;
                    if (tuanZhang != null) {
                        isZhima = tuanZhang.getIsZhima();
                        isVip = tuanZhang.getIsVip();
                    } else {
                        isVip = 0;
                        isZhima = 0;
                    }
                    // Both flags match only the exact value 1. For example, isVip 1 with isZhima 0
                    // shows vipImage and hides vipText.
                    boolean zhima = isZhima == 1;
                    boolean vip = isVip == 1;
                    if (vipDirty != 0L) {
                        dirtyFlags = zhima ? dirtyFlags | 0x800000L : dirtyFlags | 0x400000L;
                    }
                    if ((dirtyFlags & 0x200aL) != 0L) {
                        dirtyFlags = vip ? dirtyFlags | 0x200000000L : dirtyFlags | 0x100000000L;
                    }
                    zhimaVisibility = zhima ? View.VISIBLE : View.GONE;
                    vipVisibility = vip ? View.VISIBLE : View.GONE;
                } else {
                    vipVisibility = 0;
                    zhimaVisibility = 0;
                }
                if ((dirtyFlags & 0x240aL) != 0L && tuanZhang != null) {
                    headImg = tuanZhang.getHeadImg();
                } else {
                    headImg = null;
                }
                long userRealDirty = dirtyFlags & 0x280aL;
                if (userRealDirty != 0L) {
                    int isReal;
                    if (tuanZhang != null) {
                        isReal = tuanZhang.getIsReal();
                    } else {
                        isReal = 0;
                    }
                    boolean real = isReal == 1;
                    if (userRealDirty != 0L) {
                        dirtyFlags = real ? dirtyFlags | 0x2000000000L : dirtyFlags | 0x1000000000L;
                    }
                    userRealVisibility = real ? View.VISIBLE : View.GONE;
                } else {
                    userRealVisibility = 0;
                }
                // The age string goes into genderText, the same view that gets the gender
                // drawables, but each is written under its own mask (0x208a and 0x210a).
                if ((dirtyFlags & 0x208aL) != 0L) {
                    ageString = tuanZhang != null ? tuanZhang.getAge() : null;
                } else {
                    ageString = null;
                }
            } else {
                userRealVisibility = 0;
                ageString = null;
                genderBackground = null;
                headImg = null;
                genderIcon = null;
                zhimaVisibility = 0;
                contentString = null;
                nickName = null;
                vipVisibility = 0;
            }
            // 0x2018 is 0x2000 plus 0x10 (whole team) plus 0x8 (new data); the team has no
            // per-property bits.
            long tuanDirty = dirtyFlags & 0x2018L;
            if (tuanDirty != 0L) {
                TeamBean tuan;
                if (data != null) {
                    tuan = data.getTuan();
                } else {
                    tuan = null;
                }
                // Slot 4 is re-registered each pass so it follows the team of the current HotBean.
                updateRegistration(4, tuan);
                int isReal;
                int priceType;
                int isJingpin;
                int genderLimit;
                String assembleTime;
                String aaString;
                int userMax;
                // With no team, all numbers are 0 and all strings null, so every team flag below
                // resolves to hidden.
                if (tuan != null) {
                    isReal = tuan.getIsReal();
                    assembleTime = tuan.getAssembleTime();
                    assembleAddress = tuan.getAssembleAddress();
                    content = tuan.getContent();
                    title = tuan.getTitle();
                    isJingpin = tuan.getIsJingpin();
                    desc = tuan.getDesc();
                    priceType = tuan.getPriceType();
                    genderLimit = tuan.getGenderLimit();
                    aaString = tuan.getAaString();
                    userMax = tuan.getUserMax();
                } else {
                    isReal = 0;
                    priceType = 0;
                    isJingpin = 0;
                    genderLimit = 0;
                    assembleTime = null;
                    aaString = null;
                    userMax = 0;
                    assembleAddress = null;
                    content = null;
                    title = null;
                    desc = null;
                }
                // Each flag is an exact match: isReal 1, isJingpin 1, priceType 2, genderLimit 2
                // or genderLimit 3. For example, genderLimit 3 makes genderLimitThreeVisibility
                // VISIBLE and genderLimitTwoVisibility GONE.
                boolean real = isReal == 1;
                boolean jingpin = isJingpin == 1;
                boolean priceTypeTwo = priceType == 2;
                boolean genderLimitThree = genderLimit == 3;
                boolean genderLimitTwo = genderLimit == 2;
                // Uses plain Java string concatenation, so a null part appears as the text "null".
                timeString = assembleTime + aaString;
                // Without a team, userMax is 0 and the text shows "0".
                userMaxString = String.valueOf(userMax);
                if (tuanDirty != 0L) {
                    if (real) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x2018L) != 0L) {
                    if (jingpin) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x2018L) != 0L) {
                    if (priceTypeTwo) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x2018L) != 0L) {
                    if (genderLimitThree) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x2018L) != 0L) {
                    dirtyFlags = genderLimitTwo ? dirtyFlags | 0x80000L : dirtyFlags | 0x40000L;
                }
                tuanRealVisibility = real ? View.VISIBLE : View.GONE;
                jingpinVisibility = jingpin ? View.VISIBLE : View.GONE;
                priceTypeVisibility = priceTypeTwo ? View.VISIBLE : View.GONE;
                genderLimitTwoVisibility = genderLimitTwo ? View.VISIBLE : View.GONE;
                genderLimitThreeVisibility = genderLimitThree ? View.VISIBLE : View.GONE;
            } else {
                tuanRealVisibility = 0;
                genderLimitTwoVisibility = 0;
                priceTypeVisibility = 0;
                title = null;
                desc = null;
                userMaxString = null;
                jingpinVisibility = 0;
                genderLimitThreeVisibility = 0;
                assembleAddress = null;
                timeString = null;
                content = null;
            }
        } else {
            tuanRealVisibility = 0;
            genderLimitTwoVisibility = 0;
            priceTypeVisibility = 0;
            title = null;
            desc = null;
            userMaxString = null;
            jingpinVisibility = 0;
            genderLimitThreeVisibility = 0;
            assembleAddress = null;
            timeString = null;
            content = null;
            nickName = null;
            ageString = null;
            genderBackground = null;
            genderIcon = null;
            vipVisibility = 0;
            zhimaVisibility = 0;
            contentString = null;
            headImg = null;
            userRealVisibility = 0;
            nowUserNumString = null;
            typeVisibility = 0;
            typeName = null;
        }
        // 0x2020 is 0x2000 plus 0x20 (new presenter).
        long presenterDirty = dirtyFlags & 0x2020L;
        HeadHotLayoutBinding.PresenterClickListener presenterClickListener;
        // With a null presenter, no listener is built and the views below receive a null click
        // listener.
        if (presenterDirty != 0L && presenter != null) {
            HeadHotLayoutBinding.PresenterClickListener listener;
            if (this.clickListener == null) {
                listener = new HeadHotLayoutBinding.PresenterClickListener();
                this.clickListener = listener;
            } else {
                listener = this.clickListener;
            }
            // setPresenter returns the listener itself for a non-null presenter, so the same
            // instance is kept across passes.
            presenterClickListener = listener.setPresenter(presenter);
        } else {
            presenterClickListener = null;
        }
        // All three views share one listener, so the presenter's onClick must tell them apart by
        // the view it receives.
        if (presenterDirty != 0L) {
            this.containerLayout.setOnClickListener(presenterClickListener);
            this.clickLayout.setOnClickListener(presenterClickListener);
            this.expandText.setOnClickListener(presenterClickListener);
        }
        // All team values share mask 0x2018, so they are written together.
        if ((dirtyFlags & 0x2018L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.userMaxText, userMaxString);
            this.jingpinText.setVisibility(jingpinVisibility);
            TextViewBindingAdapter.setText(this.contentDetailText, content);
            this.genderLimitText.setVisibility(genderLimitTwoVisibility);
            this.priceTypeText.setVisibility(genderLimitThreeVisibility);
            this.aaText.setVisibility(priceTypeVisibility);
            this.realNameText.setVisibility(tuanRealVisibility);
            TextViewBindingAdapter.setText(this.descText, desc);
            TextViewBindingAdapter.setText(this.timeText, timeString);
            TextViewBindingAdapter.setText(this.addressText, assembleAddress);
        }
        if ((dirtyFlags & 0x204aL) != 0L) {
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
        }
        if ((dirtyFlags & 0x208aL) != 0L) {
            TextViewBindingAdapter.setText(this.genderText, ageString);
        }
        if ((dirtyFlags & 0x210aL) != 0L) {
            ViewBindingAdapter.setBackground(this.genderText, genderBackground);
            TextViewBindingAdapter.setDrawableLeft(this.genderText, genderIcon);
        }
        if ((dirtyFlags & 0x200aL) != 0L) {
            this.vipImage.setVisibility(vipVisibility);
            this.vipText.setVisibility(zhimaVisibility);
        }
        if ((dirtyFlags & 0x220aL) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, contentString);
        }
        if ((dirtyFlags & 0x240aL) != 0L) {
            // Loads headImg into the avatar through the library adapter, passing the icon_logo
            // drawable and true as its further arguments.
            ImageBindingAdapter.bindingImg(this.headImage, headImg, getDrawableFromResource(this.headImage, R.drawable.icon_logo), true);
        }
        if ((dirtyFlags & 0x280aL) != 0L) {
            this.realText.setVisibility(userRealVisibility);
        }
        if ((dirtyFlags & 0x2008L) != 0L) {
            TextViewBindingAdapter.setText(this.userNumText, nowUserNumString);
        }
        if ((dirtyFlags & 0x2009L) != 0L) {
            this.typeText.setVisibility(typeVisibility);
            TextViewBindingAdapter.setText(this.typeText, typeName);
        }
        // The expand text is written only for model-related bits, so new data alone leaves it
        // untouched.
        if ((dirtyFlags & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(this.expandText, expandString);
        }
    }

    @NonNull
    public static HeadHotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadHotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for R.layout.head_hot_layout and attaches the
        // view to root when attachToRoot is true. The cast holds only if that layout maps to this
        // class.
        return (HeadHotLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.head_hot_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadHotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root carries no layout params from a container,
        // and then checks its tag through bind.
        return bind(inflater.inflate(R.layout.head_hot_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HeadHotLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadHotLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must be exactly "layout/head_hot_layout_0". Any other tag, including
        // null, throws a RuntimeException that names the tag found.
        if (!"layout/head_hot_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadHotLayoutBinding(bindingComponent, view);
    }

    // forwards clicks to the presenter bound to this layout
    public static class PresenterClickListener implements View.OnClickListener {
        /**
         * Holds the presenter for the current binding; it is replaced on each rebind that has a
         * non-null presenter.
         */
        private HotPresenter value;

        public HeadHotLayoutBinding.PresenterClickListener setPresenter(HotPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so the result can be passed straight to
            // setOnClickListener to clear click handling; otherwise it returns this.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view unchanged and requires that setPresenter has already
            // stored a non-null presenter.
            this.value.onClick(view);
        }
    }
}
