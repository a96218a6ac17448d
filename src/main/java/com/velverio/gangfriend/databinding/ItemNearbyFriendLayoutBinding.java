/*
 * Binds a NearByBean to one item view that shows an avatar, a nickname coloured by VIP state, age
 * text with a gender icon, status, distance, and a time line that is hidden when empty. setData or
 * setVariable records the bean and a dirty bit and then requests a rebind; changes from the
 * observed NearByBean (slot 1) or UserBean (slot 0) set bits through onFieldChange.
 * executeBindings takes and clears the bits, recomputes just the values their masks reach, and
 * writes them to the views. The static inflate and bind helpers create instances after checking
 * the root tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.gangfriend.R;

public class ItemNearbyFriendLayoutBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means the layout has no views that carry only an id, so every mapped view has an
     * expression.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.ImageView headImage;
    @android.support.annotation.NonNull
    private final android.widget.TextView nickNameText;
    @android.support.annotation.NonNull
    private final android.widget.TextView ageText;
    @android.support.annotation.NonNull
    private final android.widget.TextView statusText;
    @android.support.annotation.NonNull
    private final android.widget.TextView distanceText;
    @android.support.annotation.NonNull
    private final android.widget.TextView timeText;
    // variables
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.NearByBean mData;
    /**
     * Bits: 0x1 user, 0x2 data, 0x4 headImg, 0x8 nickName, 0x10 age, 0x20 gender, 0x40 timeString,
     * 0x80 invalidate-all. The initial -1 marks everything dirty.
     */
    private long mDirtyFlags = -1L;

    public ItemNearbyFriendLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two observation slots: 0 for the user, 1 for the data bean.
        super(bindingComponent, root, 2);
        // Seven views, indexed 0 to 6 as the layout numbered them.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag now that the view has been found.
        this.rootLayout.setTag(null);
        this.headImage = (android.widget.ImageView) bindings[1];
        this.headImage.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.ageText = (android.widget.TextView) bindings[3];
        this.ageText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[5];
        this.distanceText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[6];
        this.timeText.setTag(null);
        // Ties the root view to this binding for later lookups.
        setRootTag(root);
        // Makes the first pass refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is inside every mask used in executeBindings, so assigning it alone
                // refreshes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 51 is the only one handled, and it is cast to NearByBean; other ids report false.
        if (51 == variableId) {
            setData((com.velverio.gangfriend.bean.NearByBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@android.support.annotation.Nullable com.velverio.gangfriend.bean.NearByBean Data) {
        // Moves slot 1 to the new bean so its changes reach onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x2 sits in every mask, so a new bean updates all views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.NearByBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number picks the handler; an unknown slot returns false.
                return onChangeDataUser((com.velverio.gangfriend.bean.UserBean) object, fieldId);
            case 1 :
                return onChangeData((com.velverio.gangfriend.bean.NearByBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(com.velverio.gangfriend.bean.UserBean DataUser, int fieldId) {
        // 0x1 is in every user-derived mask, so this refreshes avatar, nickname, colour, age and
        // gender icon together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // headImg
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // nickName
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // age
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // gender
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isVip has no id branch, so its colour changes only via 0x1, 0x2 or 0x80; unknown ids
        // return false and schedule nothing.
        return false;
    }
    private boolean onChangeData(com.velverio.gangfriend.bean.NearByBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // timeString
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Status and distance have no id branch and update only through 0x2 or 0x80.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets changes that arrive during the pass
            // schedule a new one.
            mDirtyFlags = 0;
        }
        com.velverio.gangfriend.bean.UserBean dataUser = null;
        java.lang.String dataStatusString = null;
        java.lang.String dataUserGetHeadImg = null;
        android.graphics.drawable.Drawable ageTextAndroidDrawableBoyAndroidDrawableGirl = null;
        java.lang.String dataDistanceString = null;
        java.lang.String dataUserAgeAgeTextAndroidStringOld = null;
        int dataUserGetIsVipViewColorTheme = 0;
        java.lang.String dataUserNickName = null;
        java.lang.Integer dataUserGetGender = null;
        java.lang.String dataTimeString = null;
        boolean dataUserGetGenderInt1 = false;
        int dataUserGetIsVip = 0;
        boolean dataUserGetIsVipInt1 = false;
        boolean dataTimeStringNullInt0 = false;
        int dataTimeStringNullInt0TimeTextAndroidVisibleGoneInt0 = 0;
        // One read of mData keeps the pass consistent if setData runs concurrently.
        com.velverio.gangfriend.bean.NearByBean data = mData;

        // All masks below fall inside 0xff, so an empty flag set skips the whole method.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc2 is 0x80, 0x40 and 0x2. A timeString change sets 0x40, which no other mask
            // contains, so only the time view is redone.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // Null data leaves the string null, which hides the time view.
                    if (data != null) {
                        // read data.timeString
                        dataTimeString = data.getTimeString();
                    }


                    // read data.timeString == null
                    dataTimeStringNullInt0 = (dataTimeString) == (null);
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (dataTimeStringNullInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read data.timeString == null ? View.GONE : View.VISIBLE
                    dataTimeStringNullInt0TimeTextAndroidVisibleGoneInt0 = ((dataTimeStringNullInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xbf covers every user bit plus 0x2 and 0x80.
            if ((dirtyFlags & 0xbfL) != 0) {

                    if (data != null) {
                        // read data.user
                        dataUser = data.getUser();
                    }
                    // Re-points slot 0 at the current user (or null), so its later changes arrive
                    // at onChangeDataUser.
                    updateRegistration(0, dataUser);


                if ((dirtyFlags & 0x87L) != 0) {

                        if (dataUser != null) {
                            // read data.user.headImg
                            dataUserGetHeadImg = dataUser.getHeadImg();
                        }
                }
                // 0xa3 is gender (0x20) with the broad bits. A null gender unboxes to 0, so the
                // girl icon is used.
                if ((dirtyFlags & 0xa3L) != 0) {

                        if (dataUser != null) {
                            // read data.user.gender
                            dataUserGetGender = dataUser.getGender();
                        }


                        // read data.user.gender == 1
                        dataUserGetGenderInt1 = ViewDataBinding.safeUnbox(dataUserGetGender) == 1;
                        if ((dirtyFlags & 0xa3L) != 0) {
                            if (dataUserGetGenderInt1) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read data.user.gender == 1 ? icon_boy : icon_girl
                        ageTextAndroidDrawableBoyAndroidDrawableGirl = ((dataUserGetGenderInt1) ? (getDrawableFromResource(ageText, R.drawable.icon_boy)) : (getDrawableFromResource(ageText, R.drawable.icon_girl)));
                }
                // A null user concatenates as "null" in front of the old-suffix string.
                if ((dirtyFlags & 0x93L) != 0) {

                        // read data.user.age + @string/old
                        dataUserAgeAgeTextAndroidStringOld = (dataUser != null ? dataUser.getAge() : null)
                            + ageText.getResources().getString(R.string.old);
                }
                // Only the broad bits reach here. Any isVip other than 1, including 0 for a null
                // user, gives colorBlack.
                if ((dirtyFlags & 0x83L) != 0) {

                        if (dataUser != null) {
                            // read data.user.isVip
                            dataUserGetIsVip = dataUser.getIsVip();
                        }


                        // read data.user.isVip == 1
                        dataUserGetIsVipInt1 = (dataUserGetIsVip) == (1);
                        if ((dirtyFlags & 0x83L) != 0) {
                            if (dataUserGetIsVipInt1) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                        if (dataUserGetIsVipInt1) {
                                // read @color/colorTheme
                                dataUserGetIsVipViewColorTheme = getColorFromResource(nickNameText, R.color.colorTheme);
                        }
                        else {
                                // read @color/colorBlack
                                dataUserGetIsVipViewColorTheme = getColorFromResource(nickNameText, R.color.colorBlack);
                        }
                }
                if ((dirtyFlags & 0x8bL) != 0) {

                        if (dataUser != null) {
                            // read data.user.nickName
                            dataUserNickName = dataUser.getNickName();
                        }
                }
            }
            // Runs only for 0x2 or 0x80; null data writes null text to both views.
            if ((dirtyFlags & 0x82L) != 0) {

                    if (data != null) {
                        // read data.distanceString
                        dataDistanceString = data.getDistanceString();
                        // read data.statusString
                        dataStatusString = data.getStatusString();
                    }
            }
        }
        // Every write reuses the mask of the value it applies, so untouched views keep their
        // current state.
        if ((dirtyFlags & 0x87L) != 0) {

            // Supplies the error drawable to the image adapter together with the URL.
            com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter.bindingImg(this.headImage, dataUserGetHeadImg, getDrawableFromResource(headImage, R.drawable.icon_image_error), true);
        }
        if ((dirtyFlags & 0x8bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, dataUserNickName);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.nickNameText.setTextColor(dataUserGetIsVipViewColorTheme);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, dataUserAgeAgeTextAndroidStringOld);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.ageText, ageTextAndroidDrawableBoyAndroidDrawableGirl);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, dataStatusString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, dataDistanceString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Visibility is set together with the text, so a hidden time view also gets null text.
            this.timeText.setVisibility(dataTimeStringNullInt0TimeTextAndroidVisibleGoneInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataTimeString);
        }
    }

    @android.support.annotation.NonNull
    public static ItemNearbyFriendLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemNearbyFriendLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true.
        return (ItemNearbyFriendLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_nearby_friend_layout, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemNearbyFriendLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemNearbyFriendLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_nearby_friend_layout, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemNearbyFriendLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemNearbyFriendLayoutBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws.
        if (!"layout/item_nearby_friend_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNearbyFriendLayoutBinding(bindingComponent, view);
    }
}
