/*
 * Binds one StoreItemBean to a row showing a user's avatar and nickname, a cover image, a price,
 * TeamBean title, times and address, two counts, and two status images. It observes three objects
 * at once: the item's tuan user in slot 0, the item in slot 1 and its tuan in slot 2. Slots 0 and
 * 2 are re-registered each time executeBindings re-reads them, so replacing the item moves those
 * listeners to its new nested objects. Each change sets a bit in dirtyFlags: 1, 2 and 4 for
 * whole-object changes of user, item and tuan; 8 and 16 for user field ids 74 and 122; 32 for item
 * field id 148; and 64 for a full invalidate. executeBindings clears the bits and tests each group
 * of views against the mask of the bits it depends on, so a change to one nested object redraws
 * only its own views.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.StoreItemBean;
import com.velverio.gangfriend.bean.TeamBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;
import com.velverio.gangfriend.mylibrary.ui.MyItemScrollView;

public class ItemCollectLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView assembleAddressView;
    @NonNull
    private final TextView assembleTimeView;
    @NonNull
    private final ImageView badgeView;
    /**
     * Found by id through sViewsWithIds rather than by binding tag, and never written by
     * executeBindings.
     */
    @NonNull
    public final TextView deleteView;
    @NonNull
    private final ImageView headImageView;
    @NonNull
    private final ImageView imageView;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    private final TextView nickNameView;
    @NonNull
    private final TextView nowUsersView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView publishTimeView;
    @NonNull
    public final MyItemScrollView scrollView;
    @NonNull
    private final ImageView statusImageView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView userMaxView;
    private long dirtyFlags;

    @Nullable
    private StoreItemBean data;

    static {
        sIncludes = null;
        // Views that executeBindings never sets are placed by id: itemLayout at index 13 and
        // delete at index 14 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 13);
        sViewsWithIds.put(R.id.delete, 14);
    }

    public ItemCollectLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed slots: 0 for the tuan user, 1 for the item and 2 for the tuan.
        super(bindingComponent, root, 3);
        dirtyFlags = (long) -1;
        // The array has 15 entries. Index 0 is the root scroll view, 1 to 12 are the bound views,
        // and 13 and 14 are the two views mapped by id.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.deleteView = (TextView) bindings[14];
        this.itemLayout = (RelativeLayout) bindings[13];
        this.scrollView = (MyItemScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headImageView = (ImageView) bindings[1];
        this.headImageView.setTag(null);
        this.priceView = (TextView) bindings[10];
        this.priceView.setTag(null);
        this.statusImageView = (ImageView) bindings[11];
        this.statusImageView.setTag(null);
        this.badgeView = (ImageView) bindings[12];
        this.badgeView.setTag(null);
        this.nickNameView = (TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.publishTimeView = (TextView) bindings[3];
        this.publishTimeView.setTag(null);
        this.imageView = (ImageView) bindings[4];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.assembleTimeView = (TextView) bindings[6];
        this.assembleTimeView.setTag(null);
        this.assembleAddressView = (TextView) bindings[7];
        this.assembleAddressView.setTag(null);
        this.nowUsersView = (TextView) bindings[8];
        this.nowUsersView.setTag(null);
        this.userMaxView = (TextView) bindings[9];
        this.userMaxView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 64, a bit inside every mask in executeBindings, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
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
        boolean variableSet = true;
        if (51 == variableId) {
            setData((StoreItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable StoreItemBean data) {
        // Registers only the item here. Its nested user and tuan are registered in
        // executeBindings, once the item is read.
        updateRegistration(1, data);
        this.data = data;
        synchronized (this) {
            // Bit 2 is part of every view mask, so a new item redraws the whole row.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public StoreItemBean getData() {
        return this.data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the updateRegistration calls: 0 for the user and 2 for
        // the tuan in executeBindings, and 1 for the item in setData.
        switch (localFieldId) {
            case 0:
                return onChangeDataTuanUser((UserBean) object, fieldId);
            case 1:
                return onChangeData((StoreItemBean) object, fieldId);
            case 2:
                return onChangeDataTuan((TeamBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDataTuanUser(UserBean dataTuanUser, int fieldId) {
        // A whole-object user change sets bit 1, which redraws the nickname, its colour and the
        // avatar. Field 74 sets bit 8, which only masks 91 and 75 contain, so only the avatar is
        // redone. Field 122 sets bit 16, which reaches only the nickname text through mask 83.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 122) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }

    private boolean onChangeData(StoreItemBean data, int fieldId) {
        // Field 148 sets bit 32. Only mask 98 contains it, so only the price text is redone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 148) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    private boolean onChangeDataTuan(TeamBean dataTuan, int fieldId) {
        // Only a whole-object tuan change counts. Changes reported for a single tuan field return
        // false and redraw nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits in one locked step, so anything flagged during this pass
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoreItemBean data = this.data;
        String dataTuanAssembleTime = null;
        String dataTuanTitle;
        String dataTuanUserMax;
        String dataTuanUserNickName;
        String dataTuanUserHeadImg;
        String dataPriceString;
        String dataTuanPublishTime;
        String dataTuanAssembleAddress;
        String dataImg;
        String dataNowTuanUsers;
        int dataTuanStatus;
        int badgeViewVisibility;
        boolean dataTuanStatusEqual2;
        int nickNameViewTextColor;
        // Mask 127 covers every bit, so this branch runs whenever anything is pending. The
        // fallback values in the else branches are never written to a view, because each setter at
        // the end tests a mask that is contained in the one that gated its value.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 98) != 0 && data != null) {
                dataPriceString = data.getPriceString();
            } else {
                dataPriceString = null;
            }
            if ((dirtyFlags & 91) != 0) {
                UserBean dataTuanUser;
                if (data != null) {
                    dataTuanUser = data.getTuanUser();
                } else {
                    dataTuanUser = null;
                }
                // Re-registers slot 0 on whichever user the current item holds. This runs for any
                // bit in 91, so a change to the user alone (bit 1, 8 or 16) also re-reads it from
                // the item.
                updateRegistration(0, dataTuanUser);
                dataTuanUserNickName = (dirtyFlags & 83) != 0 && dataTuanUser != null ? dataTuanUser.getNickName() : null;
                if ((dirtyFlags & 67) != 0) {
                    // A null user counts as isVip 0. Example: isVip 1 gives colorTheme, while 0 or
                    // 2 gives colorBlack.
                    boolean dataTuanUserIsVipEqual1 = (dataTuanUser != null ? dataTuanUser.getIsVip() : 0) == 1;
                    if (dataTuanUserIsVipEqual1) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                    if (dataTuanUserIsVipEqual1) {
                        nickNameViewTextColor = getColorFromResource(this.nickNameView, R.color.colorTheme);
                    } else {
                        nickNameViewTextColor = getColorFromResource(this.nickNameView, R.color.colorBlack);
                    }
                } else {
                    nickNameViewTextColor = 0;
                }
                dataTuanUserHeadImg = (dirtyFlags & 75) != 0 && dataTuanUser != null ? dataTuanUser.getHeadImg() : null;
            } else {
                dataTuanUserHeadImg = null;
                dataTuanUserNickName = null;
                nickNameViewTextColor = 0;
            }
            // Only bits 2 and 64 drive the cover image and the current count. A null item shows
            // "0", because nowTuanUsers falls back to 0 before String.valueOf.
            if ((dirtyFlags & 66) != 0) {
                int nowTuanUsers;
                if (data != null) {
                    dataImg = data.getImg();
                    nowTuanUsers = data.getNowTuanUsers();
                } else {
                    dataImg = null;
                    nowTuanUsers = 0;
                }
                dataNowTuanUsers = String.valueOf(nowTuanUsers);
            } else {
                dataNowTuanUsers = null;
                dataImg = null;
            }
            if ((dirtyFlags & 70) != 0) {
                TeamBean dataTuan;
                if (data != null) {
                    dataTuan = data.getTuan();
                } else {
                    dataTuan = null;
                }
                // Slot 2 follows the item's current tuan in the same way that slot 0 follows its
                // user.
                updateRegistration(2, dataTuan);
                int userMax;
                if (dataTuan != null) {
                    dataTuanAssembleTime = dataTuan.getAssembleTime();
                    dataTuanAssembleAddress = dataTuan.getAssembleAddress();
                    dataTuanTitle = dataTuan.getTitle();
                    dataTuanStatus = dataTuan.getStatus();
                    dataTuanPublishTime = dataTuan.getPublishTime();
                    userMax = dataTuan.getUserMax();
                } else {
                    // With no tuan, the texts clear to null (assembleTime keeps its null start
                    // value), the status becomes 0 and userMax shows "0".
                    dataTuanAssembleAddress = null;
                    dataTuanTitle = null;
                    dataTuanPublishTime = null;
                    dataTuanStatus = 0;
                    userMax = 0;
                }
                boolean dataTuanStatusGreaterThan3 = dataTuanStatus > 3;
                dataTuanStatusEqual2 = dataTuanStatus == 2;
                dataTuanUserMax = String.valueOf(userMax);
                if (dataTuanStatusGreaterThan3) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
                if (dataTuanStatusEqual2) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. The badge shows only for a status above
                // 3; for example, status 4 shows it and status 3 hides it.
                badgeViewVisibility = dataTuanStatusGreaterThan3 ? 0 : 8;
            } else {
                dataTuanTitle = null;
                dataTuanUserMax = null;
                dataTuanPublishTime = null;
                dataTuanAssembleAddress = null;
                dataTuanStatus = 0;
                badgeViewVisibility = 0;
                dataTuanStatusEqual2 = false;
            }
        } else {
            dataTuanTitle = null;
            dataTuanUserMax = null;
            dataTuanUserNickName = null;
            dataTuanUserHeadImg = null;
            dataPriceString = null;
            dataTuanPublishTime = null;
            dataTuanAssembleAddress = null;
            dataImg = null;
            dataNowTuanUsers = null;
            dataTuanStatus = 0;
            badgeViewVisibility = 0;
            dataTuanStatusEqual2 = false;
            nickNameViewTextColor = 0;
        }
        // status 3 is only checked when status is not 2 (flag 128)
        boolean dataTuanStatusEqual2OrEqual3 = (dirtyFlags & 128) != 0 && dataTuanStatus == 3;
        int statusImageViewVisibility;
        // Example: status 2 forces the flag true here, and status 3 was already true from the line
        // above. Status 0, 1 or 5 leaves it false and hides the status image.
        if ((dirtyFlags & 70) != 0) {
            if (dataTuanStatusEqual2) {
                dataTuanStatusEqual2OrEqual3 = true;
            }
            if (dataTuanStatusEqual2OrEqual3) {
                dirtyFlags |= 1024;
            } else {
                dirtyFlags |= 512;
            }
            statusImageViewVisibility = dataTuanStatusEqual2OrEqual3 ? 0 : 8;
        } else {
            // This default is never applied, since the visibility setter below also requires mask
            // 70.
            statusImageViewVisibility = 0;
        }
        if ((75 & dirtyFlags) != 0) {
            // The avatar redraws for bits 1, 2, 8 or 64, so not for a change to user field 122
            // alone.
            ImageBindingAdapter.bindingImg(this.headImageView, dataTuanUserHeadImg, getDrawableFromResource(this.headImageView, R.drawable.icon_logo), true);
        }
        if ((98 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.priceView, dataPriceString);
        }
        // All tuan-derived views are written together under mask 70, so a new tuan or a new item
        // replaces all seven at once.
        if ((70 & dirtyFlags) != 0) {
            this.statusImageView.setVisibility(statusImageViewVisibility);
            this.badgeView.setVisibility(badgeViewVisibility);
            TextViewBindingAdapter.setText(this.publishTimeView, dataTuanPublishTime);
            TextViewBindingAdapter.setText(this.titleView, dataTuanTitle);
            TextViewBindingAdapter.setText(this.assembleTimeView, dataTuanAssembleTime);
            TextViewBindingAdapter.setText(this.assembleAddressView, dataTuanAssembleAddress);
            TextViewBindingAdapter.setText(this.userMaxView, dataTuanUserMax);
        }
        // The nickname text uses mask 83, which includes bit 16 for field 122 but not bit 8.
        if ((83 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nickNameView, dataTuanUserNickName);
        }
        // The colour uses mask 67, so only a new user, a new item or a full invalidate recomputes
        // it.
        if ((67 & dirtyFlags) != 0) {
            this.nickNameView.setTextColor(nickNameViewTextColor);
        }
        if ((66 & dirtyFlags) != 0) {
            ImageBindingAdapter.bindingImg(this.imageView, dataImg, getDrawableFromResource(this.imageView, R.drawable.icon_logo), true);
            TextViewBindingAdapter.setText(this.nowUsersView, dataNowTuanUsers);
        }
    }

    @NonNull
    public static ItemCollectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_collect_layout with the given parent and attach flag through
        // DataBindingUtil.
        return (ItemCollectLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_collect_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_collect_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCollectLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws a RuntimeException
        // that includes the tag found.
        if ("layout/item_collect_layout_0".equals(view.getTag())) {
            return new ItemCollectLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
