/*
 * Binds a NearByBean to one item view: an avatar, a nickname coloured by VIP state, age text with
 * a gender icon, status, distance, a time line that is hidden when empty, and a selection icon.
 * setData or setVariable stores the bean, sets a dirty bit and requests a rebind. Property changes
 * raised by the observed NearByBean (slot 1) or by its UserBean (slot 0) set further bits through
 * onFieldChange. executeBindings takes the bits under the lock, reads only the values whose masks
 * they hit, and then writes those values to the views. The static inflate and bind helpers build
 * instances, and bind rejects a view whose root tag does not name this layout.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.gangfriend.R;

public class ItemNearbyFriendCopyLayoutBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // itemLayout has an id but no expression; slot 8 follows the expression-bound views 0 to
        // 7, and it is the one view whose tag the constructor leaves alone.
        sViewsWithIds.put(R.id.itemLayout, 8);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout itemLayout;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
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
    @android.support.annotation.NonNull
    public final android.widget.ImageView payIcon;
    // variables
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.NearByBean mData;
    /**
     * Bits: 0x1 user replaced or fully changed, 0x2 data replaced or fully changed, 0x4 headImg,
     * 0x8 nickName, 0x10 age, 0x20 gender, 0x40 select, 0x80 timeString, 0x100 invalidate-all.
     * Starting at -1 marks every bit dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemNearbyFriendCopyLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 reserves the two observation slots, 0 and 1, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 2);
        // mapBindings walks the inflated tree and returns the nine views, indexed as the layout
        // numbered them.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.itemLayout = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag once the view is found, so the view's tag is free again.
        this.rootLayout.setTag(null);
        this.headImage = (android.widget.ImageView) bindings[2];
        this.headImage.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[3];
        this.nickNameText.setTag(null);
        this.ageText = (android.widget.TextView) bindings[4];
        this.ageText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[6];
        this.distanceText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[7];
        this.timeText.setTag(null);
        this.payIcon = (android.widget.ImageView) bindings[1];
        this.payIcon.setTag(null);
        // Links the root view to this binding, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Forces the first bind to refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x100 alone is inside every mask in
                // executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true right after construction because invalidateAll has set 0x100, and it
            // stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 51 is handled, and it goes to setData; a value that is not a NearByBean throws
        // ClassCastException, and any other id returns false.
        if (51 == variableId) {
            setData((com.velverio.gangfriend.bean.NearByBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@android.support.annotation.Nullable com.velverio.gangfriend.bean.NearByBean Data) {
        // Moves observation slot 1 to the new bean, so its property changes arrive at
        // onFieldChange case 1.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x2 is inside every data-dependent mask, so a new bean refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        // Because the bits are set before this call, the pass it schedules sees them.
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
                // Slot 0 holds the current user and slot 1 the data bean; any other slot returns
                // false and schedules nothing.
                return onChangeDataUser((com.velverio.gangfriend.bean.UserBean) object, fieldId);
            case 1 :
                return onChangeData((com.velverio.gangfriend.bean.NearByBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(com.velverio.gangfriend.bean.UserBean DataUser, int fieldId) {
        // fieldId 0 sets 0x1, which is in every user mask, so all user-derived views refresh; the
        // named ids below refresh one view each.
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
        // isVip has no branch, so a change to it alone refreshes nothing until the user or the
        // data is replaced or everything is invalidated; false tells the base class that no rebind
        // is needed.
        return false;
    }
    private boolean onChangeData(com.velverio.gangfriend.bean.NearByBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // select
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // timeString
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // distanceString and statusString have no branch either, so they refresh only through 0x2
        // or 0x100.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives during the pass sets fresh bits
            // and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataUserGetHeadImg = null;
        android.graphics.drawable.Drawable ageTextAndroidDrawableBoyAndroidDrawableGirl = null;
        int dataUserGetIsVipViewColorTheme = 0;
        java.lang.String dataStatusString = null;
        java.lang.String dataUserAgeAgeTextAndroidStringOld = null;
        android.graphics.drawable.Drawable payIconAndroidDrawablePayTruePayIconAndroidDrawablePayFalse = null;
        java.lang.String dataDistanceString = null;
        com.velverio.gangfriend.bean.UserBean dataUser = null;
        // Reading mData once keeps the whole pass on one bean even if setData runs meanwhile.
        com.velverio.gangfriend.bean.NearByBean data = mData;
        java.lang.String dataUserNickName = null;
        java.lang.Integer dataUserGetGender = null;
        java.lang.String dataTimeString = null;
        boolean dataUserGetGenderInt1 = false;
        boolean dataGetIsSelect = false;
        boolean dataTimeStringNullInt0 = false;
        int dataTimeStringNullInt0TimeTextAndroidVisibleGoneInt0 = 0;
        int dataUserGetIsVip = 0;
        boolean dataUserGetIsVipInt1 = false;

        // Every later mask lies inside 0x1ff, so with no bits set nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x182 is 0x100, 0x80 and 0x2. For example, a timeString change sets only 0x80, which
            // matches this mask and no other, so only the time view is updated.
            if ((dirtyFlags & 0x182L) != 0) {

                    // With null data the time string stays null, so the time view is set to GONE
                    // with empty text.
                    if (data != null) {
                        // read data.timeString
                        dataTimeString = data.getTimeString();
                    }


                    // read data.timeString == null
                    dataTimeStringNullInt0 = (dataTimeString) == (null);
                    if ((dirtyFlags & 0x182L) != 0) {
                        if (dataTimeStringNullInt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read data.timeString == null ? View.GONE : View.VISIBLE
                    dataTimeStringNullInt0TimeTextAndroidVisibleGoneInt0 = ((dataTimeStringNullInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x13f covers every user bit plus 0x2 and 0x100, so the user is re-read whenever
            // anything that derives from it may be stale.
            if ((dirtyFlags & 0x13fL) != 0) {

                    if (data != null) {
                        // read data.user
                        dataUser = data.getUser();
                    }
                    // Points slot 0 at the user now held by data (null if data or user is null),
                    // so later UserBean changes reach onChangeDataUser.
                    updateRegistration(0, dataUser);


                if ((dirtyFlags & 0x107L) != 0) {

                        if (dataUser != null) {
                            // read data.user.headImg
                            dataUserGetHeadImg = dataUser.getHeadImg();
                        }
                }
                // 0x123 is gender (0x20) plus user, data and invalidate-all. safeUnbox turns a
                // null gender into 0, so a null user or gender falls to the girl icon.
                if ((dirtyFlags & 0x123L) != 0) {

                        if (dataUser != null) {
                            // read data.user.gender
                            dataUserGetGender = dataUser.getGender();
                        }


                        // read data.user.gender == 1
                        dataUserGetGenderInt1 = ViewDataBinding.safeUnbox(dataUserGetGender) == 1;
                        if ((dirtyFlags & 0x123L) != 0) {
                            if (dataUserGetGenderInt1) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read data.user.gender == 1 ? icon_boy : icon_girl
                        ageTextAndroidDrawableBoyAndroidDrawableGirl = ((dataUserGetGenderInt1) ? (getDrawableFromResource(ageText, R.drawable.icon_boy)) : (getDrawableFromResource(ageText, R.drawable.icon_girl)));
                }
                // Only age (0x10) and the broad bits trigger this. A null user concatenates as the
                // text "null" followed by the old-suffix string.
                if ((dirtyFlags & 0x113L) != 0) {

                        // read data.user.age + @string/old
                        dataUserAgeAgeTextAndroidStringOld = (dataUser != null ? dataUser.getAge() : null)
                            + ageText.getResources().getString(R.string.old);
                }
                // No bit is specific to isVip. A null user leaves 0, which is not 1, so the
                // nickname is drawn in colorBlack; only 1 selects colorTheme.
                if ((dirtyFlags & 0x103L) != 0) {

                        if (dataUser != null) {
                            // read data.user.isVip
                            dataUserGetIsVip = dataUser.getIsVip();
                        }


                        // read data.user.isVip == 1
                        dataUserGetIsVipInt1 = (dataUserGetIsVip) == (1);
                        if ((dirtyFlags & 0x103L) != 0) {
                            if (dataUserGetIsVipInt1) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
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
                if ((dirtyFlags & 0x10bL) != 0) {

                        if (dataUser != null) {
                            // read data.user.nickName
                            dataUserNickName = dataUser.getNickName();
                        }
                }
            }
            // Distance and status have no bit of their own, so this runs only for 0x2 or 0x100,
            // and null data writes null text to both views.
            if ((dirtyFlags & 0x102L) != 0) {

                    if (data != null) {
                        // read data.distanceString
                        dataDistanceString = data.getDistanceString();
                        // read data.statusString
                        dataStatusString = data.getStatusString();
                    }
            }
            // 0x142 is select (0x40) plus data and invalidate-all. A false or null-data selection
            // shows icon_pay_false.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (data != null) {
                        // read data.isSelect
                        dataGetIsSelect = data.isSelect();
                    }
                    if ((dirtyFlags & 0x142L) != 0) {
                        if (dataGetIsSelect) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read data.isSelect ? icon_pay_true : icon_pay_false
                    payIconAndroidDrawablePayTruePayIconAndroidDrawablePayFalse = ((dataGetIsSelect) ? (getDrawableFromResource(payIcon, R.drawable.icon_pay_true)) : (getDrawableFromResource(payIcon, R.drawable.icon_pay_false)));
            }
        }
        // Each write repeats the mask of its computed value, so a view is only touched when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x107L) != 0) {

            // Passes the error drawable together with the image URL for the adapter to use.
            com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter.bindingImg(this.headImage, dataUserGetHeadImg, getDrawableFromResource(headImage, R.drawable.icon_image_error), true);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, dataUserNickName);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.nickNameText.setTextColor(dataUserGetIsVipViewColorTheme);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, dataUserAgeAgeTextAndroidStringOld);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.ageText, ageTextAndroidDrawableBoyAndroidDrawableGirl);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, dataStatusString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, dataDistanceString);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Visibility and text are applied together, so a hidden time view also gets null text.
            this.timeText.setVisibility(dataTimeStringNullInt0TimeTextAndroidVisibleGoneInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataTimeString);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.payIcon, payIconAndroidDrawablePayTruePayIconAndroidDrawablePayFalse);
        }
    }

    @android.support.annotation.NonNull
    public static ItemNearbyFriendCopyLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemNearbyFriendCopyLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding it creates.
        return (ItemNearbyFriendCopyLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_nearby_friend_copy_layout, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemNearbyFriendCopyLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemNearbyFriendCopyLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is still checked.
        return bind(inflater.inflate(R.layout.item_nearby_friend_copy_layout, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemNearbyFriendCopyLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemNearbyFriendCopyLayoutBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root tag is set when the layout is inflated; a view from any other layout, or one
        // without that tag, makes this throw.
        if (!"layout/item_nearby_friend_copy_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNearbyFriendCopyLayoutBinding(bindingComponent, view);
    }
}
