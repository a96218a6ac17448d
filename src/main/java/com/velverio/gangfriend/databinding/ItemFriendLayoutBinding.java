/*
 * Binds a friend-list row. A user bean fills the avatar, the nickname text and its colour, and
 * whether enText is visible; a second bean fills enText's text. Setters and the observed-field
 * callbacks only OR bits into mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those bits in one locked step, reads only the bean values
 * whose bits are set, and writes only the affected views. invalidateAll sets 0x20, which every
 * mask in executeBindings contains, so it forces a full refresh; the constructor calls it, so a
 * new binding always starts with one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;
import com.velverio.gangfriend.mylibrary.ui.MyItemScrollView;

public class ItemFriendLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are placed into the given slot of the bindings array by id, so slots 4
        // to 7 come from ids. Slots 0 to 3 are found from layout tags instead, which is why only
        // those views get setTag(null) in the constructor.
        sViewsWithIds.put(R.id.itemScrollView, 4);
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }
    // views
    @NonNull
    public final TextView delete;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final MyItemScrollView itemScrollView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView enText;
    @NonNull
    private final TextView nickName;
    @NonNull
    public final ImageView phoneImage;
    // variables
    @Nullable
    private UserBean data;
    @Nullable
    private FriendAllBean friendAll;

    /**
     * The pending bits are copied and cleared atomically, so a change that arrives while views are
     * being written sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when data is null: isVip 0 gives the black nickname colour, and a
        // false pinyin flag hides enText.
        int dataIsVip = 0;
        boolean dataIsVipInt1 = false;
        UserBean data = this.data;
        java.lang.String datANickName = null;
        java.lang.String datasEn = null;
        int datANickNameColor = 0;
        java.lang.String dataHeadImg = null;
        int dataIsPinyinVisibleViewVISIBLEViewGONE = 0;
        boolean dataIsPinyinVisible = false;
        FriendAllBean datas = this.friendAll;

        // 0x3d is the union of every bit that involves data (0x20, 0x10, 0x8, 0x4 and 0x1), so all
        // data reads are skipped when only the second bean changed (0x2).
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x29 = 0x20 | 0x8 | 0x1, so the avatar URL is re-read on a full refresh, on a new or
            // wholly changed data object, or when onChangeData reports field 74.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (data != null) {
                        // read data.headImg
                        dataHeadImg = data.getHeadImg();
                    }
            }
            // 0x21 contains no single-field bit, so the colour is recomputed only on a full
            // refresh or a whole-object change of data. Example: isVip 1 picks colorTheme, while
            // 0, any other value or a null bean picks colorBlack.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (data != null) {
                        // read data.isVip
                        dataIsVip = data.getIsVip();
                    }

                    // read data.isVip == 1
                    dataIsVipInt1 = dataIsVip == 1;
                if((dirtyFlags & 0x21L) != 0) {
                    if(dataIsVipInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read data.isVip == 1 ? @color/colorTheme : @color/colorBlack
                    datANickNameColor = dataIsVipInt1 ? getColorFromResource(nickName, R.color.colorTheme) : getColorFromResource(nickName, R.color.colorBlack);
            }
            // 0x31 = 0x20 | 0x10 | 0x1, so field 122 updates the nickname text without recomputing
            // its colour.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.nickName
                        datANickName = data.getNickName();
                    }
            }
            // 0x25 = 0x20 | 0x4 | 0x1, so field 142 switches enText between VISIBLE and GONE, and
            // GONE also removes the space it takes in the layout.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (data != null) {
                        // read data.isPinyinVisible
                        dataIsPinyinVisible = data.isPinyinVisible();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(dataIsPinyinVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read data.isPinyinVisible ? View.VISIBLE : View.GONE
                    dataIsPinyinVisibleViewVISIBLEViewGONE = dataIsPinyinVisible ? View.VISIBLE : View.GONE;
            }
        }

        // 0x22 is the only mask holding 0x2, so replacing the second bean rewrites just enText's
        // text; a null bean passes null text.
        if ((dirtyFlags & 0x22L) != 0) {

                if (datas != null) {
                    // read datas.en
                    datasEn = datas.getEn();
                }
        }
        // Each view update reuses the mask of its read above, so no view gets a value that was not
        // read in this pass.
        if ((dirtyFlags & 0x29L) != 0) {

            ImageBindingAdapter.bindingImg(this.headImage, dataHeadImg, getDrawableFromResource(headImage, R.drawable.icon_logo), true);
        }
        // enText takes its visibility from data and its text from the second bean under separate
        // masks, so either bean can change without rewriting the other's part.
        if ((dirtyFlags & 0x25L) != 0) {

            this.enText.setVisibility(dataIsPinyinVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.enText, datasEn);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.nickName.setTextColor(datANickNameColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.nickName, datANickName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 2 passed to the base class is the number of observed slots, matching local ids 0 (data)
     * and 1 (second bean) used by updateRegistration and onFieldChange; 8 is the length of the
     * bindings array.
     */
    public ItemFriendLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.delete = (TextView) bindings[7];
        this.headImage = (ImageView) bindings[2];
        this.headImage.setTag(null);
        this.itemLayout = (LinearLayout) bindings[5];
        this.itemScrollView = (MyItemScrollView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.enText = (TextView) bindings[1];
        this.enText.setTag(null);
        this.nickName = (TextView) bindings[3];
        this.nickName.setTag(null);
        this.phoneImage = (ImageView) bindings[6];
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier partial bits can be dropped because
                // 0x20 alone already selects every update.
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

    /**
     * Returns false for any id other than 51 or 53, so a caller can tell the variable is not part
     * of this layout. A value of the wrong bean type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setData((UserBean) variable);
        }
        else if (53 == variableId) {
            setDatas((FriendAllBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable UserBean Data) {
        // Moves observation slot 0 to the new bean before storing it, so later field changes on
        // that bean reach onChangeData; notifyPropertyChanged then tells listeners on this binding
        // that the variable changed.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public UserBean getData() {
        return data;
    }
    public void setDatas(@Nullable FriendAllBean Datas) {
        updateRegistration(1, Datas);
        this.friendAll = Datas;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public FriendAllBean getDatas() {
        return friendAll;
    }

    /**
     * localFieldId is the slot number that was given to updateRegistration; returning true marks
     * the change as relevant so the base class schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((UserBean) object, fieldId);
            case 1 :
                return onChangeDatas((FriendAllBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each reported field id maps to its own bit. Field 0 means the whole bean changed and sets
     * 0x1, which every data mask contains; unknown ids return false and trigger nothing.
     */
    private boolean onChangeData(UserBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
    /**
     * Only a whole-object change (field 0) of the second bean matters here, because enText's text
     * is its only use.
     */
    private boolean onChangeDatas(FriendAllBean Datas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * With a parent given, DataBindingUtil inflates and binds in one step, and attachToRoot
     * decides whether the row is added to that parent.
     */
    @NonNull
    public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFriendLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_friend_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.item_friend_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFriendLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriendLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_friend_layout carries this tag; any other view, or a view with no
        // tag, is rejected before the constructor casts views by index.
        if (!"layout/item_friend_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFriendLayoutBinding(bindingComponent, view);
    }
}
