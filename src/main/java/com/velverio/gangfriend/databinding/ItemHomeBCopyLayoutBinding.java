/*
 * Binds one feed-item layout to a DynamicBean and its UserBean, and sends the item's click targets
 * to a MyGangManagerPresenter. Setters and observed property changes only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits, reads from the beans
 * only the values whose bits are set, and pushes them into the matching views. The DynamicBean is
 * observed under local field id 0 and its userInfo under id 1, so an edit to either bean marks
 * only the views it affects. Clicks read the current mP and mData when they happen.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.DynamicBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_e.presenter.MyGangManagerPresenter;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

/**
 * Implements the click Listener so that the five callback objects made in the constructor can
 * forward to _internalCallbackOnClick, each with its own id.
 */
public class ItemHomeBCopyLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // These views have an id but no bound expression, so mapBindings places them in slots 12
        // and 13, after the bound views in slots 0 to 11.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.itemVideo, 12);
        viewsWithIds.put(R.id.video, 13);
    }

    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvReplyCount;
    @NonNull
    public final TextView tvWishTime;
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final StandardGSYVideoPlayer video;
    @NonNull
    public final RelativeLayout itemVideo;
    /**
     * Root view at slot 0. The other private views are reachable only through this class:
     * mboundView2 shows the head image, mboundView3 the nickname and its VIP colour, mboundView4
     * the publish time and mboundView5 the address.
     */
    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Each callback forwards its constructor id, and those ids differ from the field numbers:
     * mCallback2 carries 5 and mCallback5 carries 2. Go by the constructor when tracing a click.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Current item, read by executeBindings and again by every click.
     */
    @Nullable
    private DynamicBean mData;
    @Nullable
    private MyGangManagerPresenter mP;
    // bit flags marking which bindings must be re-evaluated
    private long mDirtyFlags = -1L;

    /**
     * super gets 2 because two observables are registered, data under id 0 and data.userInfo under
     * id 1, matching the cases in onFieldChange.
     */
    public ItemHomeBCopyLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Gathers the layout's 14 views into an array indexed by binding slot. The casts below
        // rely on the layout holding exactly these view types at these slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.tvComment = (TextView) bindings[11];
        // Clearing the tag removes the marker used to locate bound views. video and itemVideo were
        // found by id, so their tags are left alone.
        this.tvComment.setTag(null);
        this.tvContent = (TextView) bindings[7];
        this.tvContent.setTag(null);
        this.tvDelete = (TextView) bindings[6];
        this.tvDelete.setTag(null);
        this.tvLikeCount = (TextView) bindings[9];
        this.tvLikeCount.setTag(null);
        this.tvReplyCount = (TextView) bindings[10];
        this.tvReplyCount.setTag(null);
        this.tvWishTime = (TextView) bindings[8];
        this.tvWishTime.setTag(null);
        this.userLayout = (LinearLayout) bindings[1];
        this.userLayout.setTag(null);
        this.video = (StandardGSYVideoPlayer) bindings[13];
        this.itemVideo = (RelativeLayout) bindings[12];
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones flags with the full-rebind bit 0x400, so the first
        // executeBindings fills every view and attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask tested in executeBindings, so this one bit forces every
            // step. Overwriting the flags instead of OR-ing loses nothing, because 0x400 already
            // covers all the finer bits.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true between a setter or change notification and the next executeBindings, which
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 51 goes to setData and 131 to setP, the same ids those
     * setters pass to notifyPropertyChanged. Any other id returns false and changes nothing. A
     * value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setData((DynamicBean) variable);
        } else if (131 == variableId) {
            setP((MyGangManagerPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registering under id 0 moves observation to the new bean. Bit 0x1 is in every view mask, so
     * the next pass refreshes all data views, but without 0x400 it does not reattach the
     * listeners.
     */
    public void setData(@Nullable DynamicBean Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public DynamicBean getData() {
        return mData;
    }

    /**
     * Bit 0x4 is excluded by the 0x7fb guard and no write step tests it, so a new presenter
     * redraws nothing. Clicks still reach it, because _internalCallbackOnClick reads mP on each
     * click.
     */
    public void setP(@Nullable MyGangManagerPresenter P) {
        this.mP = P;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public MyGangManagerPresenter getP() {
        return mP;
    }

    /**
     * Runs when a registered observable reports a change: local id 0 is the DynamicBean and local
     * id 1 is data.userInfo. Returning true requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((DynamicBean) object, fieldId);
            case 1:
                return onChangeDataUserInfo((UserBean) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each property id to the one bit its views test: 0 (whole object) to 0x1, 165 to 0x8
     * (delete visibility), 143 to 0x10 (wish time visibility), 45 to 0x20 (like text), 91 to 0x40
     * (like icon), 46 to 0x80 (reply text). Unknown ids return false.
     */
    private boolean onChangeData(DynamicBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 165) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 143) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same scheme for the user: 0 sets 0x2, 74 sets 0x100 (head image), 122 sets 0x200 (nickname).
     * For example, a 122 change gives 0x200, which matches only the 0x703 and 0x603 steps, so the
     * user is re-read and only mboundView3's text is set.
     */
    private boolean onChangeDataUserInfo(UserBean DataUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being set adds fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countLickInt = 0;
        int isLickInt = 0;
        java.lang.String stringValueOfDataContent = null;
        android.graphics.drawable.Drawable androidGraphicsDrawableDrawableIsLickIntRM = null;
        java.lang.String dataUserInfoNickName = null;
        int dataUserInfoIsVipInt = 0;
        java.lang.String stringValueOfDataCountReply = null;
        com.velverio.gangfriend.bean.UserBean dataUserInfo = null;
        java.lang.String dataUserInfoHeadImg = null;
        // Reads the field once, so the whole pass works on one data object even if setData runs
        // meanwhile.
        com.velverio.gangfriend.bean.DynamicBean data = mData;
        java.lang.String stringValueOfDataCountLick = null;
        int isVip = 0;
        boolean isLick = false;
        boolean dataPlay = false;
        int dataPlayInt = 0;
        boolean isSelf = false;
        java.lang.String dataPublishTime = null;
        java.lang.String dataWishTime = null;
        java.lang.String dataAddress = null;
        int dataIsSelfInt = 0;
        com.velverio.gangfriend.home_e.presenter.MyGangManagerPresenter p = mP;

        // 0x7fb holds every input bit except 0x4, so a change to the presenter alone skips all
        // value reads.
        if ((dirtyFlags & 0x7fbL) != 0) {

            // Each inner block tests its own views' bits plus 0x1 and 0x400. With null data the
            // default 0 remains, so the like text reads "0".
            if ((dirtyFlags & 0x421L) != 0) {

                if (data != null) {
                    // read data.countLick
                    countLickInt = data.getCountLick();
                }

                // read String.valueOf(data.countLick)
                stringValueOfDataCountLick = java.lang.String.valueOf(countLickInt);
            }
            // Only an isLick of exactly 1 selects the red icon. Any other value, or null data
            // (isLickInt stays 0), gives the gray one.
            if ((dirtyFlags & 0x441L) != 0) {

                if (data != null) {
                    // read data.isLick
                    isLickInt = data.getIsLick();
                }

                // read (data.isLick) == (1)
                isLick = (isLickInt) == (1);
                if((dirtyFlags & 0x441L) != 0) {
                    if(isLick) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read data.isLick ? @drawable/icon_zan_red : @drawable/icon_zan_gray
                    androidGraphicsDrawableDrawableIsLickIntRM = isLick ? getDrawableFromResource(tvLikeCount, R.drawable.icon_zan_red) : getDrawableFromResource(tvLikeCount, R.drawable.icon_zan_gray);
            }
            // With null data these four strings stay null and are passed to the text views as
            // null.
            if ((dirtyFlags & 0x401L) != 0) {
                if (data != null) {
                    // read data.content
                    stringValueOfDataContent = data.getContent();
                    // read data.publishTime
                    dataPublishTime = data.getPublishTime();
                    // read data.wishTime
                    dataWishTime = data.getWishTime();
                    // read data.address
                    dataAddress = data.getAddress();
                }
            }
            // Null data yields String.valueOf(0), so the reply text reads "0".
            if ((dirtyFlags & 0x481L) != 0) {


                    // read String.valueOf(data.countReply)
                    stringValueOfDataCountReply = java.lang.String.valueOf(data != null ? data.getCountReply() : 0);
            }
            // tvDelete gets 0 (View.VISIBLE) when isSelf is true, and 8 (View.GONE) otherwise,
            // including when data is null.
            if ((dirtyFlags & 0x409L) != 0) {
                if (data != null) {
                    // read data.isSelf
                    isSelf = data.isSelf();
                }
            if((dirtyFlags & 0x409L) != 0) {
                if(isSelf) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read data.isSelf ? (0) : (8)
                dataIsSelfInt = ((isSelf) ? (0) : (8));
            }
            // The user is fetched whenever any of its three views, the user itself or the data is
            // dirty. It is then re-registered under id 1, so later edits to a replaced UserBean
            // reach onChangeDataUserInfo.
            if ((dirtyFlags & 0x703L) != 0) {

                if (data != null) {
                    // read data.userInfo
                    dataUserInfo = data.getUserInfo();
                }
                updateRegistration(1, dataUserInfo);

                // 0x503 combines the head-image bit 0x100 with 0x1, 0x2 and 0x400, so replacing
                // either bean also reloads the image.
                if ((dirtyFlags & 0x503L) != 0) {
                    if (dataUserInfo != null) {
                        // read data.userInfo.headImg
                        dataUserInfoHeadImg = dataUserInfo.getHeadImg();
                    }
                }
                if ((dirtyFlags & 0x603L) != 0) {
                    if (dataUserInfo != null) {
                        // read data.userInfo.nickName
                        dataUserInfoNickName = dataUserInfo.getNickName();
                    }
                }
                // An isVip of exactly 1 colours the nickname with colorTheme. Any other value, or
                // a missing user, gives colorBlack.
                if ((dirtyFlags & 0x403L) != 0) {
                    if (dataUserInfo != null) {
                        // read data.userInfo.isVip
                        dataUserInfoIsVipInt = dataUserInfo.getIsVip();
                    }
                    if((dirtyFlags & 0x403L) != 0) {
                        if((dataUserInfoIsVipInt) == (1)) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read (data.userInfo.isVip) == (1) ? @color/colorTheme : @color/colorBlack
                    isVip = (dataUserInfoIsVipInt) == (1) ? getColorFromResource(mboundView3, R.color.colorTheme) : getColorFromResource(mboundView3, R.color.colorBlack);
                }
            }
            // When data.play is true, tvWishTime gets 8 (View.GONE), otherwise 0 (View.VISIBLE),
            // so null data leaves it shown.
            if ((dirtyFlags & 0x411L) != 0) {
                if (data != null) {
                    // read data.play
                    dataPlay = data.isPlay();
                }
                if((dirtyFlags & 0x411L) != 0) {
                    if(dataPlay) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read (data.play) ? (8) : (0)
                    dataPlayInt = ((dataPlay) ? (8) : (0));
            }
        }
        // Listeners are attached only on a full pass. They need no refresh, since each one reads
        // mP and mData at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.tvComment.setOnClickListener(mCallback2);
            this.tvDelete.setOnClickListener(mCallback5);
            this.tvLikeCount.setOnClickListener(mCallback3);
            this.tvReplyCount.setOnClickListener(mCallback4);
            this.userLayout.setOnClickListener(mCallback1);
        }
        // Writes run after all reads, and each is gated by the same mask as its read, so a view is
        // set only from a value computed in this pass.
        if ((dirtyFlags & 0x401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, stringValueOfDataContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWishTime, dataWishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataPublishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAddress);
        }
        // 0x403 includes the user bit 0x2, so replacing the user recolours the nickname even if
        // its isVip is unchanged.
        if ((dirtyFlags & 0x403L) != 0) {
            this.mboundView3.setTextColor(isVip);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.tvDelete.setVisibility(dataIsSelfInt);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.tvWishTime.setVisibility(dataPlayInt);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, stringValueOfDataCountLick);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLikeCount, androidGraphicsDrawableDrawableIsLickIntRM);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyCount, stringValueOfDataCountReply);
        }
        // Passes headImg and the icon_image_error drawable to ImageBindingAdapter.bindingImg on
        // every 0x503 pass, even when the user or headImg is null.
        if ((dirtyFlags & 0x503L) != 0) {
            ImageBindingAdapter.bindingImg(mboundView2, dataUserInfoHeadImg, getDrawableFromResource(mboundView2, R.drawable.icon_image_error), true);
        }
        if ((dirtyFlags & 0x603L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataUserInfoNickName);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.velverio.gangfriend.home_e.presenter.MyGangManagerPresenter p = mP;
        // p != null
        boolean pJavaLangObjectNull = false;
        // The presenter and data are copied once, so every branch uses the same pair even if a
        // setter runs on another thread.
        com.velverio.gangfriend.bean.DynamicBean data1 = mData;


        // All five ids make the same call, passing the clicked view and the current data to
        // handleItemClick, so the receiver must tell the targets apart by the view. With no
        // presenter set, a click does nothing.
        switch (sourceId) {
            case 2: {

                pJavaLangObjectNull = (p) != (null);
                if (pJavaLangObjectNull) {


                    p.handleItemClick(callbackArg_0, data1);
                }
                break;
            }
            case 5: {

                pJavaLangObjectNull = (p) != (null);
                if (pJavaLangObjectNull) {


                    p.handleItemClick(callbackArg_0, data1);
                }
                break;
            }
            case 3: {

                pJavaLangObjectNull = (p) != (null);
                if (pJavaLangObjectNull) {


                    p.handleItemClick(callbackArg_0, data1);
                }
                break;
            }
            case 4: {

                pJavaLangObjectNull = (p) != (null);
                if (pJavaLangObjectNull) {


                    p.handleItemClick(callbackArg_0, data1);
                }
                break;
            }
            case 1: {

                pJavaLangObjectNull = (p) != (null);
                if (pJavaLangObjectNull) {


                    p.handleItemClick(callbackArg_0, data1);
                }
                break;
            }
        }
    }

    /**
     * Inflates into the given parent using the default binding component.
     */
    @NonNull
    public static ItemHomeBCopyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeBCopyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for this layout, which is cast to this class.
        return (ItemHomeBCopyLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_b_copy_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeBCopyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeBCopyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved against one,
        // then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_home_b_copy_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeBCopyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeBCopyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the tag "layout/item_home_b_copy_layout_0" is accepted. Any other
        // view fails here with a RuntimeException that shows its tag.
        if (!"layout/item_home_b_copy_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeBCopyLayoutBinding(bindingComponent, view);
    }
}
