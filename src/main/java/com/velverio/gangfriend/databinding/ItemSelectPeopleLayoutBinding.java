/*
 * Fills one list row from a FriendAllBean and the UserBean it holds. The row shows a selection
 * icon chosen by user.isSelect, an avatar loaded from user.headImg, and the nickname in a colour
 * chosen by user.isVip. setDatas, change callbacks from either bean, and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * writes just the views whose inputs changed. The nested user has its own listener slot, and each
 * pass moves that slot to the user that datas currently holds.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ItemSelectPeopleLayoutBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only item_layout is located by id. It gets binding index 4, after the four bound views
        // at 0 to 3, which is why mapBindings is asked for 5 entries.
        sViewsWithIds.put(R.id.item_layout, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout itemLayout;
    /**
     * mboundView0 is the row root; mboundView1 to 3 are the icon, avatar and nickname views,
     * written only by executeBindings.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.FriendAllBean mDatas;

    /**
     * Reserves two observable slots: slot 1 for datas itself and slot 0 for datas.user. The
     * invalidateAll call at the end schedules the first full bind.
     */
    public ItemSelectPeopleLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemLayout = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find the bound views are cleared after lookup; itemLayout keeps its own
        // tag because it is found by id only.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Marks the root with this binding so DataBindingUtil can map the view back to it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 rather than OR-ing it in. Every write mask in executeBindings
     * (0x27, 0x2b, 0x23, 0x33) contains 0x20, so the next pass recomputes all four view
     * properties.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter, a callback or invalidateAll has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 53 goes to setDatas, and any other id returns false. A value for id 53 that is
     * not a FriendAllBean fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setDatas((com.velverio.gangfriend.bean.FriendAllBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-1 listener to the new bean before storing it, then sets bit 0x2, which every
     * mask contains. A null argument is accepted. The next pass then shows icon_pay_false, the
     * icon_logo fallback avatar, a null name and black text.
     */
    public void setDatas(@android.support.annotation.Nullable com.velverio.gangfriend.bean.FriendAllBean Datas) {
        updateRegistration(1, Datas);
        this.mDatas = Datas;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.FriendAllBean getDatas() {
        return mDatas;
    }

    /**
     * Dispatches by listener slot: 0 is the nested user and 1 is datas. Returning true asks the
     * base class for a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDatasUser((com.velverio.gangfriend.bean.UserBean) object, fieldId);
            case 1 :
                return onChangeDatas((com.velverio.gangfriend.bean.FriendAllBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps user change ids to bits. Id 0 sets 0x1, which every mask contains. Id 159 sets 0x4,
     * used only by the selection icon. Id 74 sets 0x8, used only by the avatar. Id 122 sets 0x10,
     * used only by the nickname text. Other ids return false. The VIP colour has no id of its own
     * and refreshes only through bits 0x1, 0x2 or 0x20.
     */
    private boolean onChangeDatasUser(com.velverio.gangfriend.bean.UserBean DatasUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (id 0) on datas counts. It reuses bit 0x2, as setDatas
     * does, so the next pass reads datas.user again and re-registers it.
     */
    private boolean onChangeDatas(com.velverio.gangfriend.bean.FriendAllBean Datas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes that arrive while views are being
     * written set fresh bits for the next pass. Locals start at null, false or 0, and keep those
     * values when datas or its user is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velverio.gangfriend.bean.UserBean datasUser = null;
        boolean datasUserIsSelect = false;
        java.lang.String datasUserHeadImg = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableIdIconPayTrueMboundView1AndroidDrawableIdIconPayFalseContextGetDrawableIvSelectAndroidDrawableIdIconPayTrueMboundView1AndroidDrawableIdIconPayFalseContextGetDrawableIvSelectAndroidDrawableIdIconPayFalse = null;
        java.lang.String datasUserNickName = null;
        int datasUserIsVip = 0;
        boolean datasUserIsVipInt1 = false;
        int mboundView3AndroidColorColorBlackMboundView3AndroidColorColorTheme = 0;
        com.velverio.gangfriend.bean.FriendAllBean datas = mDatas;

        // 0x3f is the union of the six input bits; when none is set, no getter runs at all.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (datas != null) {
                    // read datas.user
                    datasUser = datas.getUser();
                }

                // Re-points slot 0 at the user now held by datas, or clears it when that user is
                // null, so later user callbacks come from the current object.
                updateRegistration(0, datasUser);


                // 0x2b is 0x20|0x08|0x02|0x01: the avatar is re-read on full invalidation, on a
                // datas change, on a whole-user change or on id 74.
                if ((dirtyFlags & 0x2bL) != 0) {

                        if (datasUser != null) {
                            // read datas.user.headImg
                            datasUserHeadImg = datasUser.getHeadImg();
                        }
                }
                // 0x27 adds bit 0x04 (id 159) to the shared bits. For example, isSelect true picks
                // icon_pay_true, while false or a null user picks icon_pay_false.
                if ((dirtyFlags & 0x27L) != 0) {

                        if (datasUser != null) {
                            // read datas.user.isSelect
                            datasUserIsSelect = datasUser.isSelect();
                        }
                    // Bits 0x100 and 0x200 only record which branch was taken; no mask in this
                    // method tests them.
                    if((dirtyFlags & 0x27L) != 0) {
                        if(datasUserIsSelect) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read datasUserIsSelect ? @drawable/icon_pay_true : @drawable/icon_pay_false
                        mboundView1AndroidDrawableIdIconPayTrueMboundView1AndroidDrawableIdIconPayFalseContextGetDrawableIvSelectAndroidDrawableIdIconPayTrueMboundView1AndroidDrawableIdIconPayFalseContextGetDrawableIvSelectAndroidDrawableIdIconPayFalse = ((datasUserIsSelect) ? (getDrawableFromResource(mboundView1, R.drawable.icon_pay_true)) : (getDrawableFromResource(mboundView1, R.drawable.icon_pay_false)));
                }
                if ((dirtyFlags & 0x33L) != 0) {

                        if (datasUser != null) {
                            // read datas.user.nickName
                            datasUserNickName = datasUser.getNickName();
                        }
                }
                // Mask 0x23 holds only the shared bits. isVip 1 gives colorTheme; 0 (also the
                // default for a null user) or any other value, such as 2, gives colorBlack.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (datasUser != null) {
                            // read datas.user.isVip
                            datasUserIsVip = datasUser.getIsVip();
                        }


                        // read (datas.user.isVip) == (1)
                        datasUserIsVipInt1 = (datasUserIsVip) == (1);
                    if((dirtyFlags & 0x23L) != 0) {
                        if(datasUserIsVipInt1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read datasUserIsVipInt1 ? @color/colorTheme : @color/colorBlack
                        mboundView3AndroidColorColorBlackMboundView3AndroidColorColorTheme = ((datasUserIsVipInt1) ? (getColorFromResource(mboundView3, R.color.colorTheme)) : (getColorFromResource(mboundView3, R.color.colorBlack)));
                }
        }
        // Each view is written under the same mask that guarded its read above, so a value is
        // never written in a pass that did not compute it.
        if ((dirtyFlags & 0x27L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1AndroidDrawableIdIconPayTrueMboundView1AndroidDrawableIdIconPayFalseContextGetDrawableIvSelectAndroidDrawableIdIconPayTrueMboundView1AndroidDrawableIdIconPayFalseContextGetDrawableIvSelectAndroidDrawableIdIconPayFalse);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // The avatar URL goes through ImageBindingAdapter.bindingImg, with the icon_logo
            // drawable as its third argument.
            ImageBindingAdapter.bindingImg(this.mboundView2, datasUserHeadImg, getDrawableFromResource(mboundView2, R.drawable.icon_logo), true);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView3.setTextColor(mboundView3AndroidColorColorBlackMboundView3AndroidColorColorTheme);
        }
        // Text and colour use separate masks. An id-122 change (0x10) rewrites only the nickname,
        // not its colour.
        if ((dirtyFlags & 0x33L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, datasUserNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component; the parent is passed on to DataBindingUtil.inflate with
     * the attachToRoot flag.
     */
    @android.support.annotation.NonNull
    public static ItemSelectPeopleLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate builds the binding for item_select_people_layout; the cast holds
     * only because that layout is requested.
     */
    @android.support.annotation.NonNull
    public static ItemSelectPeopleLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (ItemSelectPeopleLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_select_people_layout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemSelectPeopleLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout params on the XML root are not applied, then validates
     * the result through bind.
     */
    @android.support.annotation.NonNull
    public static ItemSelectPeopleLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_select_people_layout, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemSelectPeopleLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException for any view whose tag is not this layout's marker, such as a row
     * from another layout. A view that passes is wrapped in a new binding on each call.
     */
    @android.support.annotation.NonNull
    public static ItemSelectPeopleLayoutBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_select_people_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectPeopleLayoutBinding(bindingComponent, view);
    }
}
