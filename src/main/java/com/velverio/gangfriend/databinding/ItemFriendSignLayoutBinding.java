/*
 * Binds a sign-in row from one bean. The bean's nested user supplies the avatar, nickname,
 * nickname colour and phone text, and its sign-in state decides which of two status texts is
 * shown. Setting the bean or a reported field change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings clears the bits under the lock, re-reads the nested user and registers
 * it in observation slot 0, and then updates only the views whose mask matched. The bean itself
 * sits in slot 1, so both the bean and whichever user it currently holds are observed, and
 * invalidateAll's 0x40 is in every mask, forcing a full pass.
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

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.SignBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ItemFriendSignLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the phone view is placed by id (slot 6); slots 0 to 5 come from layout tags.
        sViewsWithIds.put(R.id.phone, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView headImage;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nickName;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    private final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView signedText;
    @NonNull
    private final android.widget.TextView notSignedText;
    // variables
    @Nullable
    private SignBean sign;

    /**
     * Takes and clears the pending bits in one locked step, so changes made during the pass set
     * new bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean, isSignIn stays 0 and the user stays null. The text fields then get
        // null, the nickname is black, and only signedText is shown.
        boolean dataIsSignIn1 = false;
        int dataUserIsVip = 0;
        java.lang.String dataUserNickName = null;
        boolean dataUserIsVipInt0 = false;
        SignBean data = this.sign;
        boolean dataIsSignIn2 = false;
        java.lang.String dataUserHeadImg = null;
        int notSignedTextVisibility = 0;
        int signedTextVisibility = 0;
        int dataIsSignIn0 = 0;
        UserBean dataUser = null;
        java.lang.String dataUserPhone = null;
        int dataUserNickNameColor = 0;

        // 0x7f is the union of every bit, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x62 = 0x40 | 0x20 | 0x2, so this is recomputed on a full refresh, a new or wholly
            // changed bean, or field 94 on the bean. Example: isSignIn 0 hides notSignedText and
            // shows signedText, 1 does the reverse, and any other value such as 2 leaves both
            // visible.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (data != null) {
                        // read data.isSignIn
                        dataIsSignIn0 = data.getIsSignIn();
                    }


                    // read data.isSignIn == 0
                    dataIsSignIn1 = dataIsSignIn0 == 0;
                    // read data.isSignIn == 1
                    dataIsSignIn2 = dataIsSignIn0 == 1;
                if((dirtyFlags & 0x62L) != 0) {
                    if(dataIsSignIn1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(dataIsSignIn2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read data.isSignIn == 0 ? View.GONE : View.VISIBLE
                    notSignedTextVisibility = dataIsSignIn1 ? View.GONE : View.VISIBLE;
                    // read data.isSignIn == 1 ? View.GONE : View.VISIBLE
                    signedTextVisibility = dataIsSignIn2 ? View.GONE : View.VISIBLE;
            }
            // 0x5f is every bit except 0x20, so a change to the sign-in state alone skips
            // re-reading the user and keeps the current registration.
            if ((dirtyFlags & 0x5fL) != 0) {

                    if (data != null) {
                        // read data.user
                        dataUser = data.getUser();
                    }
                    // Slot 0 is re-registered every time the user is read, so if the bean now
                    // holds a different user, field changes from that user reach onChangeDataUser.
                    updateRegistration(0, dataUser);


                // 0x53 = 0x40 | 0x10 | 0x2 | 0x1, so user field 136 updates only the phone text.
                if ((dirtyFlags & 0x53L) != 0) {

                        if (dataUser != null) {
                            // read data.user.phone
                            dataUserPhone = dataUser.getPhone();
                        }
                }
                // 0x47 adds user field 74 (0x4) to the shared bits, for the avatar URL.
                if ((dirtyFlags & 0x47L) != 0) {

                        if (dataUser != null) {
                            // read data.user.headImg
                            dataUserHeadImg = dataUser.getHeadImg();
                        }
                }
                // 0x43 has no single-field bit, so the colour follows isVip only on a full refresh
                // or when the bean or user is replaced. isVip 1 picks colorTheme; any other value,
                // or a null user, picks colorBlack.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (dataUser != null) {
                            // read data.user.isVip
                            dataUserIsVip = dataUser.getIsVip();
                        }

                        // read data.user.isVip == 1
                        dataUserIsVipInt0 = dataUserIsVip == 1;
                    if((dirtyFlags & 0x43L) != 0) {
                        if(dataUserIsVipInt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read data.user.isVip == 1 ? @color/colorTheme : @color/colorBlack
                        dataUserNickNameColor = dataUserIsVipInt0 ? getColorFromResource(nickName, R.color.colorTheme) : getColorFromResource(nickName, R.color.colorBlack);
                }
                // 0x4b adds user field 122 (0x8) to the shared bits, for the nickname text.
                if ((dirtyFlags & 0x4bL) != 0) {

                        if (dataUser != null) {
                            // read data.user.nickName
                            dataUserNickName = dataUser.getNickName();
                        }
                }
            }
        }
        // Each view update reuses the mask of its read above, so no view gets a value that was not
        // read in this pass.
        if ((dirtyFlags & 0x47L) != 0) {

            ImageBindingAdapter.bindingImg(this.headImage, dataUserHeadImg, getDrawableFromResource(headImage, R.drawable.icon_logo), true);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            TextViewBindingAdapter.setText(this.nickName, dataUserNickName);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.nickName.setTextColor(dataUserNickNameColor);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            TextViewBindingAdapter.setText(this.phoneText, dataUserPhone);
        }
        // Both status views share mask 0x62 and are set together, so they always reflect the same
        // isSignIn value.
        if ((dirtyFlags & 0x62L) != 0) {

            this.notSignedText.setVisibility(notSignedTextVisibility);
            this.signedText.setVisibility(signedTextVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Two observed slots: 0 for the nested user and 1 for the bean itself. The bindings array has
     * 7 slots.
     */
    public ItemFriendSignLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (android.widget.ImageView) bindings[1];
        this.headImage.setTag(null);
        this.nickName = (android.widget.TextView) bindings[2];
        this.nickName.setTag(null);
        // phone is only exposed and never bound, so its tag is not cleared.
        this.phone = (android.widget.TextView) bindings[6];
        this.phoneText = (android.widget.TextView) bindings[3];
        this.phoneText.setTag(null);
        this.signedText = (android.widget.TextView) bindings[4];
        this.signedText.setTag(null);
        this.notSignedText = (android.widget.TextView) bindings[5];
        this.notSignedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40 alone, which every mask includes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 51 is accepted and maps to the sign bean; any other id returns false.
        boolean variableSet = true;
        if (51 == variableId) {
            setData((SignBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable SignBean Data) {
        // The bean takes slot 1; slot 0 is filled by executeBindings with the nested user.
        updateRegistration(1, Data);
        this.sign = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public SignBean getData() {
        return sign;
    }

    /**
     * Slot 0 routes to the user callback and slot 1 to the bean callback, matching the
     * registrations.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((UserBean) object, fieldId);
            case 1 :
                return onChangeData((SignBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 on the user sets 0x1, which is in every user-derived mask but not in 0x62, so a user
     * change never touches the status texts.
     */
    private boolean onChangeDataUser(UserBean DataUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 on the bean sets 0x2, which every mask contains, so a whole-bean change redoes every
     * view. Field 94 sets 0x20, which only the status mask 0x62 and the outer 0x7f contain.
     */
    private boolean onChangeData(SignBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static ItemFriendSignLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent given, DataBindingUtil inflates and binds together, and attachToRoot decides
     * whether the row is added.
     */
    @NonNull
    public static ItemFriendSignLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFriendSignLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_friend_sign_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFriendSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriendSignLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_friend_sign_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFriendSignLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriendSignLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not that of item_friend_sign_layout's root before the
        // constructor casts child views by index.
        if (!"layout/item_friend_sign_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFriendSignLayoutBinding(bindingComponent, view);
    }
}
