/*
 * Binds one chat reply to a row with an avatar, a name, a time, content text and a flag label, and
 * also observes the reply's nested user record. A factory inflates or checks the layout, and the
 * constructor finds eight views and schedules a first pass. setData observes the reply in slot 0.
 * executeBindings registers whatever user record the reply holds at that moment in slot 1, so
 * property changes on either object reach onFieldChange and set their own dirty bits. Each pass
 * takes a snapshot of mDirtyFlags and refreshes only the views whose mask overlaps the set bits.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.gangfriend.BR;
import com.velverio.gangfriend.R;

public class ItemChatLayoutBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The name layout and the recycler list are found by id into slots 6 and 7. Unlike the
        // other views, their tags are not cleared and no expression binds to them.
        sViewsWithIds.put(R.id.nameLayout, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView flagView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView avatarView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout nameLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView nameView;
    @android.support.annotation.NonNull
    private final android.widget.TextView timeView;
    @android.support.annotation.NonNull
    public final com.velverio.gangfriend.mylibrary.ui.MyAllRecyclerView recyclerView;
    @android.support.annotation.NonNull
    private final android.widget.TextView contentView;
    // variables
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.ReplyBean mData;

    public ItemChatLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two observer slots: 0 for the reply and 1 for its user record.
        super(bindingComponent, root, 2);
        // Eight slots: 0 is the root, 1 the avatar, 2 the name, 3 the time, 4 the flag, 5 the
        // content, 6 the name layout and 7 the recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flagView = (android.widget.TextView) bindings[4];
        this.flagView.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[6];
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.recyclerView = (com.velverio.gangfriend.mylibrary.ui.MyAllRecyclerView) bindings[7];
        this.contentView = (android.widget.TextView) bindings[5];
        this.contentView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the invalidate-all flag is bit 0x20. Each refresh mask in executeBindings
                // includes it, so this refreshes every bound view.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable  Object variable)  {
        boolean variableSet = true;
            // Only variable id 51 is accepted, and its value is cast to the reply type; any other
            // id returns false.
            if (51 == variableId) {
                setData((com.velverio.gangfriend.bean.ReplyBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@android.support.annotation.Nullable com.velverio.gangfriend.bean.ReplyBean Data) {
        // Observes the new reply in slot 0. The user record is moved to slot 1 only later, during
        // executeBindings.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.ReplyBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.velverio.gangfriend.bean.ReplyBean) object, fieldId);
            // Slot 1 holds the reply's user record, which is registered during the binding pass.
            case 1 :
                return onChangeDataUserInfo((com.velverio.gangfriend.bean.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.velverio.gangfriend.bean.ReplyBean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to field 165 on the reply sets only bit 0x4. Only mask 0x25 tests that bit, so
        // only the flag view's visibility is refreshed.
        if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserInfo(com.velverio.gangfriend.bean.UserBean DataUserInfo, int fieldId) {
        // A whole-object notification from the user record sets 0x2. All the user masks (0x2b,
        // 0x33 and 0x23) include it, so the avatar, the name and the name color all refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear share one lock, so a notification that arrives during the
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserInfoHeadImg = null;
        com.velverio.gangfriend.bean.ReplyBean data = mData;
        java.lang.String dataUserInfoNickName = null;
        java.lang.String dataContent = null;
        java.lang.String dataPublishTime = null;
        com.velverio.gangfriend.bean.UserBean dataUserInfo = null;
        int dataSelfViewVisibleViewGone = 0;
        boolean dataSelf = false;
        int dataUserInfoIsVipColorNameViewAndroidColorColorBlack = 0;
        boolean dataUserInfoIsVipTrue = false;
        int dataUserInfoIsVip = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x25 covers the reply bit, the 0x4 bit and invalidate-all. With a null reply,
            // self stays false and the flag view is set to GONE.
            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    // read data.self
                    dataSelf = data.isSelf();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(dataSelf) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read data.self ? View.VISIBLE : View.GONE
                dataSelfViewVisibleViewGone = ((dataSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Content and publish time have no bit of their own, so they refresh only when the
            // whole reply changes or on invalidate-all.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (data != null) {
                        // read data.content
                        dataContent = data.getContent();
                        // read data.publishTime
                        dataPublishTime = data.getPublishTime();
                    }
            }
            // Mask 0x3b reads the user record when the reply bit or any user bit is set. It then
            // registers slot 1 again, so a reply whose user record was replaced starts reporting
            // the new record's changes.
            if ((dirtyFlags & 0x3bL) != 0) {
                    if (data != null) {
                        // read data.userInfo
                        dataUserInfo = data.getUserInfo();
                    }
                    updateRegistration(1, dataUserInfo);
                    if((dirtyFlags & 0x2bL) != 0) {
                        if (dataUserInfo != null) {
                            // read data.userInfo.headImg
                            dataUserInfoHeadImg = dataUserInfo.getHeadImg();
                        }
                    }
                    if((dirtyFlags & 0x33L) != 0) {
                        if (dataUserInfo != null) {
                            // read data.userInfo.nickName
                            dataUserInfoNickName = dataUserInfo.getNickName();
                        }
                    }
                    // With a null reply or user record, isVip stays 0, which picks colorBlack.
                    // Only a value of exactly 1 picks colorTheme; for example, isVip 2 also gives
                    // black.
                    if ((dirtyFlags & 0x23L) != 0) {
                        if (dataUserInfo != null) {
                            // read data.userInfo.isVip
                            dataUserInfoIsVip = dataUserInfo.getIsVip();
                        }

                        // read data.userInfo.isVip == 1
                        dataUserInfoIsVipTrue = (dataUserInfoIsVip) == (1);
                        if((dirtyFlags & 0x23L) != 0) {
                            if(dataUserInfoIsVipTrue) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // read data.userInfo.isVip == 1 ? @color/colorTheme : @color/colorBlack
                        dataUserInfoIsVipColorNameViewAndroidColorColorBlack = ViewDataBinding.getColorFromResource(nameView, dataUserInfoIsVipTrue ? R.color.colorTheme : R.color.colorBlack);
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.flagView.setVisibility(dataSelfViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // The avatar gets the head image string, which may be null, with icon_logo as its
            // error drawable.
            com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter.bindingImg(this.avatarView, dataUserInfoHeadImg, getDrawableFromResource(avatarView, R.drawable.icon_logo), true);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataUserInfoNickName);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The color is set apart from the text because bit 0x10 alone changes the name text
            // without recomputing the color.
            this.nameView.setTextColor(dataUserInfoIsVipColorNameViewAndroidColorColorBlack);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, dataContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, dataPublishTime);
        }
    }

    @android.support.annotation.NonNull
    public static ItemChatLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemChatLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemChatLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_chat_layout, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemChatLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemChatLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and binds the new
        // root.
        return bind(inflater.inflate(R.layout.item_chat_layout, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemChatLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemChatLayoutBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string, otherwise this throws with the tag
        // it found.
        if (!"layout/item_chat_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: data.userInfo
        0x4L: data.self
        0x8L: data.userInfo.headImg
        0x10L: data.userInfo.nickName
        0x20L: invalidate all
        0x40L / 0x80L: color branch for data.userInfo.isVip != 1 / == 1
        0x100L / 0x200L: visibility branch for data.self false / true
    */
}
