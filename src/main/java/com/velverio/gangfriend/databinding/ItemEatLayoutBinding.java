/*
 * Binds one list row from a StoreItemBean and three beans reached through it: a ClassifyBean, a
 * TeamBean and a UserBean. Each of the four sits in its own observer slot, and each slot or
 * watched property sets one bit in mDirtyFlags, with bit 512 meaning everything is stale.
 * executeBindings reads only the groups whose mask meets the pending flags and re-registers the
 * nested beans it reaches. It then writes text, images, colors and visibility to thirteen views.
 * The static inflate and bind methods create it from the layout and check the root tag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.ClassifyBean;
import com.velverio.gangfriend.bean.StoreItemBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ItemEatLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit map: 1 ClassifyBean, 2 UserBean, 4 data bean, 8 TeamBean, 16 to 128 four user
     * properties, 256 one data property, 512 invalidate-all. It starts all set until the
     * constructor's invalidateAll narrows it to 512.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView assembleAddressText;
    @NonNull
    private final TextView nowUsersText;
    @NonNull
    private final TextView userMaxText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final TextView sexText;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView publishTimeText;
    @NonNull
    private final TextView distanceText;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView assembleTimeText;
    /**
     * The only public view; it is mapped but never written by executeBindings.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    private StoreItemBean data;

    public ItemEatLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves four observer slots: 0 ClassifyBean, 1 UserBean, 2 data bean, 3 TeamBean,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Maps fourteen views. The array indexes do not follow the field order (index 1 is
        // coverImage, 10 is assembleAddressText), so each cast must keep its index.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag((Object) null);
        this.assembleAddressText = (TextView) bindings[10];
        this.assembleAddressText.setTag((Object) null);
        this.nowUsersText = (TextView) bindings[11];
        this.nowUsersText.setTag((Object) null);
        this.userMaxText = (TextView) bindings[12];
        this.userMaxText.setTag((Object) null);
        this.priceText = (TextView) bindings[13];
        this.priceText.setTag((Object) null);
        this.nickNameText = (TextView) bindings[2];
        this.nickNameText.setTag((Object) null);
        this.sexText = (TextView) bindings[3];
        this.sexText.setTag((Object) null);
        this.typeText = (TextView) bindings[4];
        this.typeText.setTag((Object) null);
        this.publishTimeText = (TextView) bindings[5];
        this.publishTimeText.setTag((Object) null);
        this.distanceText = (TextView) bindings[6];
        this.distanceText.setTag((Object) null);
        this.imageView = (ImageView) bindings[7];
        this.imageView.setTag((Object) null);
        this.titleText = (TextView) bindings[8];
        this.titleText.setTag((Object) null);
        this.assembleTimeText = (TextView) bindings[9];
        this.assembleTimeText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 512 is part of every group mask used in executeBindings, so this one bit
            // refreshes all views.
            this.mDirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 51:
                this.setData((StoreItemBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setData(@Nullable StoreItemBean Data) {
        // Slot 2 watches the data bean itself; the nested beans are registered later in
        // executeBindings, once they are read from it.
        this.updateRegistration(2, Data);
        this.data = Data;
        synchronized (this) {
            // Bit 4 is in every group mask, because every group reads through the data bean.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public StoreItemBean getData() {
        return this.data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observer slot to a handler that maps the changed field to a dirty bit; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeDataTwoType((ClassifyBean) object, fieldId);
            case 1:
                return this.onChangeDataTuanUser((UserBean) object, fieldId);
            case 2:
                return this.onChangeData((StoreItemBean) object, fieldId);
            case 3:
                return this.onChangeDataTuan((TeamBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 appears only in masks 1023 and 517, so a ClassifyBean change refreshes just the type
     * text and its visibility.
     */
    private boolean onChangeDataTwoType(ClassifyBean DataTwoType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeDataTuanUser(UserBean DataTuanUser, int fieldId) {
        // Field 0 marks the whole user. The other four ids each refresh one group: 74 sets bit 16
        // for the cover image (mask 534), 122 sets bit 32 for the nickname (550), 12 sets bit 64
        // for the age text (582) and 71 sets bit 128 for the sex icon and background (646). The
        // nickname color has no bit of its own and is refreshed through bits 512, 4 or 2 (mask
        // 518).
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 74) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 122) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else if (fieldId == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else if (fieldId == 71) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeData(StoreItemBean Data, int fieldId) {
        // Field 148 sets bit 256, which only masks 772 and 1023 contain, so it refreshes the price
        // text alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 148) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeDataTuan(TeamBean DataTuan, int fieldId) {
        // Only a whole-bean change is watched; bit 8 is covered by mask 524, the five TeamBean
        // texts.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change arriving mid-bind
            // schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StoreItemBean Data1 = this.data;
        String dataTuanAssembleTime = null;
        String dataTuanPublishTime = null;
        String dataTuanAssembleAddress = null;
        String dataTuanUserMaxString = null;
        String dataTuanTitle = null;
        String dataDistanceString = null;
        String dataImg = null;
        String dataTuanUserHeadImg = null;
        String dataNowTuanUsersString = null;
        String dataTuanUserNickName = null;
        String dataTuanUserAgeString = null;
        Drawable sexTextBackground = null;
        Drawable sexTextIcon = null;
        String dataTwoTypeTypeName = null;
        int nickNameTextColor = 0;
        int typeTextVisibility = 0;
        String dataPriceString = null;
        // 1023 is the OR of all ten bits, so any pending change enters the compute phase.
        if ((dirtyFlags & 1023L) != 0L) {
            // 517 = 512 + 4 + 1: invalidate-all, data bean, or ClassifyBean changed.
            long twoTypeFlags = dirtyFlags & 517L;
            if (twoTypeFlags != 0L) {
                ClassifyBean dataTwoType = null;
                if (Data1 != null) {
                    dataTwoType = Data1.getTwoType();
                }

                // Re-points slot 0 at whatever ClassifyBean the data bean now holds, so later
                // changes to that bean reach onChangeDataTwoType.
                this.updateRegistration(0, dataTwoType);
                boolean dataTwoTypeIsNull = dataTwoType == null;
                if (twoTypeFlags != 0L) {
                    if (dataTwoTypeIsNull) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                if (dataTwoType != null) {
                    dataTwoTypeTypeName = dataTwoType.getTypeName();
                }

                // hidden (View.GONE) when the item has no second-level type
                typeTextVisibility = dataTwoTypeIsNull ? 8 : 0;
            }

            // 772 = 512 + 256 + 4. With a null data bean the price text stays null.
            if ((dirtyFlags & 772L) != 0L && Data1 != null) {
                dataPriceString = Data1.getPriceString();
            }

            // 758 is the OR of the five user sub-masks below, so the user is fetched and
            // re-registered once for any of them.
            if ((dirtyFlags & 758L) != 0L) {
                UserBean dataTuanUser = null;
                if (Data1 != null) {
                    dataTuanUser = Data1.getTuanUser();
                }

                this.updateRegistration(1, dataTuanUser);
                // Each user sub-mask is the shared bits 512, 4 and 2 plus at most one property
                // bit; 550 adds 32 for the nickname.
                if ((dirtyFlags & 550L) != 0L && dataTuanUser != null) {
                    dataTuanUserNickName = dataTuanUser.getNickName();
                }

                long vipFlags = dirtyFlags & 518L;
                if (vipFlags != 0L) {
                    // A null user counts as 0; only the value 1 selects the theme color, and
                    // anything else gives black.
                    boolean isVip = (dataTuanUser != null ? dataTuanUser.getIsVip() : 0) == 1;
                    if (vipFlags != 0L) {
                        if (isVip) {
                            dirtyFlags |= 131072L;
                        } else {
                            dirtyFlags |= 65536L;
                        }
                    }

                    nickNameTextColor = isVip ? this.getColorFromResource(this.nickNameText, R.color.colorTheme) : this.getColorFromResource(this.nickNameText, R.color.colorBlack);
                }

                long genderFlags = dirtyFlags & 646L;
                if (genderFlags != 0L) {
                    // safeUnbox turns a null gender, or a null user, into 0. Only 1 selects the
                    // boy icon and shape; any other value gets the girl drawables.
                    boolean isBoy = ViewDataBinding.safeUnbox(dataTuanUser != null ? dataTuanUser.getGender() : null) == 1;
                    if (genderFlags != 0L) {
                        if (isBoy) {
                            dirtyFlags |= 2048L;
                            dirtyFlags |= 8192L;
                        } else {
                            dirtyFlags |= 1024L;
                            dirtyFlags |= 4096L;
                        }
                    }

                    sexTextIcon = isBoy ? this.getDrawableFromResource(this.sexText, R.drawable.icon_boy) : this.getDrawableFromResource(this.sexText, R.drawable.icon_girl);
                    sexTextBackground = isBoy ? this.getDrawableFromResource(this.sexText, R.drawable.shape_boy_back) : this.getDrawableFromResource(this.sexText, R.drawable.item_solid_sex_18);
                }

                if ((dirtyFlags & 534L) != 0L && dataTuanUser != null) {
                    dataTuanUserHeadImg = dataTuanUser.getHeadImg();
                }

                if ((dirtyFlags & 582L) != 0L) {
                    dataTuanUserAgeString = dataTuanUser != null ? dataTuanUser.getAge() : null;
                }
            }

            // 516 = 512 + 4, only the data bean itself. With a null bean the count shows "0", and
            // the image and distance stay null.
            if ((dirtyFlags & 516L) != 0L) {
                int dataNowTuanUsers = 0;
                if (Data1 != null) {
                    dataImg = Data1.getImg();
                    dataNowTuanUsers = Data1.getNowTuanUsers();
                    dataDistanceString = Data1.getDistanceString();
                }

                dataNowTuanUsersString = String.valueOf(dataNowTuanUsers);
            }

            // 524 = 512 + 8 + 4. Slot 3 is re-pointed at the current TeamBean; without one the
            // maximum shows "0" and the other four texts are null.
            if ((dirtyFlags & 524L) != 0L) {
                TeamBean dataTuan = null;
                if (Data1 != null) {
                    dataTuan = Data1.getTuan();
                }

                this.updateRegistration(3, dataTuan);
                int dataTuanUserMax = 0;
                if (dataTuan != null) {
                    dataTuanAssembleTime = dataTuan.getAssembleTime();
                    dataTuanAssembleAddress = dataTuan.getAssembleAddress();
                    dataTuanTitle = dataTuan.getTitle();
                    dataTuanPublishTime = dataTuan.getPublishTime();
                    dataTuanUserMax = dataTuan.getUserMax();
                }

                dataTuanUserMaxString = String.valueOf(dataTuanUserMax);
            }
        }

        // Each write block repeats the mask of its compute step, so a view is touched only when
        // its inputs may have changed. The icon_logo drawable is handed to ImageBindingAdapter
        // with the head image value.
        if ((dirtyFlags & 534L) != 0L) {
            ImageBindingAdapter.bindingImg(this.coverImage, dataTuanUserHeadImg, this.getDrawableFromResource(this.coverImage, R.drawable.icon_logo), true);
        }

        if ((dirtyFlags & 524L) != 0L) {
            TextViewBindingAdapter.setText(this.assembleAddressText, dataTuanAssembleAddress);
            TextViewBindingAdapter.setText(this.userMaxText, dataTuanUserMaxString);
            TextViewBindingAdapter.setText(this.publishTimeText, dataTuanPublishTime);
            TextViewBindingAdapter.setText(this.titleText, dataTuanTitle);
            TextViewBindingAdapter.setText(this.assembleTimeText, dataTuanAssembleTime);
        }

        if ((dirtyFlags & 516L) != 0L) {
            TextViewBindingAdapter.setText(this.nowUsersText, dataNowTuanUsersString);
            TextViewBindingAdapter.setText(this.distanceText, dataDistanceString);
            ImageBindingAdapter.bindingImg(this.imageView, dataImg, this.getDrawableFromResource(this.imageView, R.drawable.icon_logo), true);
        }

        if ((dirtyFlags & 772L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, dataPriceString);
        }

        if ((dirtyFlags & 550L) != 0L) {
            TextViewBindingAdapter.setText(this.nickNameText, dataTuanUserNickName);
        }

        if ((dirtyFlags & 518L) != 0L) {
            this.nickNameText.setTextColor(nickNameTextColor);
        }

        if ((dirtyFlags & 582L) != 0L) {
            TextViewBindingAdapter.setText(this.sexText, dataTuanUserAgeString);
        }

        if ((dirtyFlags & 646L) != 0L) {
            ViewBindingAdapter.setBackground(this.sexText, sexTextBackground);
            TextViewBindingAdapter.setDrawableLeft(this.sexText, sexTextIcon);
        }

        if ((dirtyFlags & 517L) != 0L) {
            // Visibility comes from the ClassifyBean null check, and a null ClassifyBean also
            // gives null text.
            this.typeText.setVisibility(typeTextVisibility);
            TextViewBindingAdapter.setText(this.typeText, dataTwoTypeTypeName);
        }

    }

    @NonNull
    public static ItemEatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this class for the layout and may attach
        // it to root.
        return (ItemEatLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_eat_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then sends the root through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_eat_layout, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemEatLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEatLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws.
        if (!"layout/item_eat_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemEatLayoutBinding(bindingComponent, view);
        }
    }}
