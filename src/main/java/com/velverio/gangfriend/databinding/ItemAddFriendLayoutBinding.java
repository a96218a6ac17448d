/*
 * Binds one user to the add-friend row item_add_friend_layout, filling an avatar, a nickname, an
 * age line and a status line. setUser stores the user, observes it through slot 0 and requests a
 * rebind. Property changes on that user arrive through onFieldChange and set one bit each in
 * dirtyFlags. executeBindings snapshots and clears those bits, then reads only the needed getters
 * and updates only the views whose inputs changed. The static inflate and bind methods create the
 * binding, and bind checks the root view's layout tag first.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ItemAddFriendLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView headImage;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final TextView ageText;
    @NonNull
    private final TextView statusText;
    // variables fields
    @Nullable
    private UserBean user;
    // giant binding flags
    private long dirtyFlags = -1;

    public ItemAddFriendLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observation slot, used for the user in setUser.
        super(bindingComponent, root, 1);
        // Five views: index 0 is the root, and 1 to 4 are the avatar, nickname, age and status
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.nickNameText = (TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.ageText = (TextView) bindings[3];
        this.ageText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so the next pass redoes every view
            // update.
            dirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Variable id 203 is the only one this layout accepts; other ids return false and leave
        // state unchanged.
        if (203 == variableId) {
            setUser((UserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable UserBean user) {
        // Moves observation slot 0 to the new user, so its property notifications route to
        // onChangeUser.
        updateRegistration(0, user);
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Nullable
    public UserBean getUser() {
        return user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(UserBean user, int fieldId) {
        // Maps each property id to a dirty bit read by one view mask: 74 sets 0x2 (avatar, mask
        // 0x43), 122 sets 0x4 (nickname, 0x45), 71 sets 0x8 (gender icon, 0x49), 12 sets 0x10 (age
        // text, 0x51) and 182 sets 0x20 (status, 0x61). Id 0 sets 0x1, which every mask includes,
        // so a whole-object change refreshes everything.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 182) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits as one step under the lock, so notifications arriving mid-pass
        // are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int userVip = 0;
        java.lang.String userStatusString = null;
        boolean userGenderInt1 = false;
        Drawable flagUserGenderInt1Drawabl = null;
        java.lang.String userNickName = null;
        java.lang.String AgeIvStatusTex = null;
        java.lang.String userHeadImg = null;
        boolean userVipInt1 = false;
        boolean userStatusStringNull = false;
        java.lang.Integer userGender = null;
        int userStatusStringIf1VisibleUs = 0;
        int flagUserVipInt1NickNameTexTe = 0;

        UserBean user = this.user;
        // 0x7f is the union of all view masks. Each nested block reads only the getters its own
        // mask needs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The VIP colour has no property bit of its own, so it is recomputed only when the
            // user object changes or on full invalidation.
            if ((dirtyFlags & 0x41L) != 0) {

                // With a null user, userVip stays 0 and the nickname is drawn in colorBlack. Only
                // isVip equal to 1 gives colorTheme.
                if (user != null) {
                    // read user.isVip
                    userVip = user.getIsVip();
                }


                // read user.isVip == 1
                userVipInt1 = (userVip) == (1);
                if ((dirtyFlags & 0x41L) != 0) {
                    if (userVipInt1) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read user.isVip == 1 ? @color/colorTheme : @color/colorBlack
                flagUserVipInt1NickNameTexTe = ((userVipInt1) ? (getColorFromResource(nickNameText, R.color.colorTheme)) : (getColorFromResource(nickNameText, R.color.colorBlack)));
            }

            if ((dirtyFlags & 0x61L) != 0) {

                // A null user leaves statusString null, which hides statusText with View.GONE. Any
                // non-null string, even an empty one, keeps the view VISIBLE.
                if (user != null) {
                    // read user.statusString
                    userStatusString = user.getStatusString();
                }


                // read user.statusString == null
                userStatusStringNull = (userStatusString) == (null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (userStatusStringNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read user.statusString == null ? View.GONE : View.VISIBLE
                userStatusStringIf1VisibleUs = ((userStatusStringNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    // The gender is held as a boxed Integer, and safeUnbox turns null into 0. So a
                    // missing user or gender shows icon_girl, and only 1 shows icon_boy.
                    if (user != null) {
                        // read user.gender
                        userGender = user.getGender();
                    }

                    // read user.gender == 1
                    userGenderInt1 = (ViewDataBinding.safeUnbox(userGender)) == (1);
                if ((dirtyFlags & 0x49L) != 0) {
                    if (userGenderInt1) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                    // read user.gender == 1 ? @drawable/icon_boy : @drawable/icon_girl
                    flagUserGenderInt1Drawabl = ((userGenderInt1) ? (getDrawableFromResource(ageText, R.drawable.icon_boy)) : (getDrawableFromResource(ageText, R.drawable.icon_girl)));
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (user != null) {
                        // read user.nickName
                        userNickName = user.getNickName();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (user != null) {
                        // read user.headImg
                        userHeadImg = user.getHeadImg();
                    }
            }
            // Joins the age and the R.string.old text by string concatenation; for age 20 the text
            // is "20" followed by that string. With a null user the left operand is null, so the
            // text starts with the characters null.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read (user.age) + (ageText.getResources().getString(R.string.old))
                    AgeIvStatusTex = (user != null ? user.getAge() : null) + ageText.getResources().getString(R.string.old);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            // Hands the head image URL to ImageBindingAdapter together with the icon_image_error
            // drawable and a true flag. A null user passes a null URL.
            ImageBindingAdapter.bindingImg(this.headImage, userHeadImg, getDrawableFromResource(this.headImage, R.drawable.icon_image_error), true);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Applies the colour int resolved above through getColorFromResource.
            this.nickNameText.setTextColor(flagUserVipInt1NickNameTexTe);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.nickNameText, userNickName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Sets the gender icon as the left compound drawable of ageText. The icon and the age
            // text on the same view are driven by different bits, 0x49 and 0x51.
            TextViewBindingAdapter.setDrawableLeft(this.ageText, flagUserGenderInt1Drawabl);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.ageText, AgeIvStatusTex);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Visibility and text share one mask, so a hidden status view also has its text set to
            // null.
            this.statusText.setVisibility(userStatusStringIf1VisibleUs);
            TextViewBindingAdapter.setText(this.statusText, userStatusString);
        }
    }

    @NonNull
    public static ItemAddFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAddFriendLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_add_friend_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then runs
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.item_add_friend_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAddFriendLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddFriendLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag marks it as this layout's root; any other view throws
        // RuntimeException instead of mapping the wrong views.
        if (!"layout/item_add_friend_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddFriendLayoutBinding(bindingComponent, view);
    }
}
