/*
 * Binds a layout's views to a DynamicBean and its user info: avatar, nickname, gender and age
 * badge, times, address, content, and like and reply counts. It also routes taps to a
 * WishDetailPresenter. Setters and observer callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later swaps the flags out under the lock and rewrites only the views
 * whose mask bits are set. The data bean is observed in slot 1 and its user bean in slot 2, so a
 * single property change arrives through onFieldChange as one narrow bit. Instances come from
 * inflate or bind, which check the root tag and map the views before any setter runs.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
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
import com.velverio.gangfriend.home_b.model.DynamicDetailModel;
import com.velverio.gangfriend.home_b.presenter.WishDetailPresenter;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

/**
 * Layout of dirtyFlags bits: 0x2 is data replaced, 0x4 is user bean replaced, 0x8 is presenter,
 * 0x10 to 0x100 are single data properties, 0x200 to 0x1000 are single user-bean properties, and
 * 0x2000 is full invalidation. Bits from 0x4000 up are set only inside executeBindings while it
 * picks branches.
 */
public class HeadGandFriendLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {


    /**
     * No included layouts, so mapBindings resolves all 16 views from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found through this id table instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Binding indexes 13 to 15 are resolved by id, which is why the constructor does not call
        // setTag(null) on itemLayout, itemVideo or videoPlayer.
        sViewsWithIds.put(R.id.itemLayout, 13);
        sViewsWithIds.put(R.id.itemVideo, 14);
        sViewsWithIds.put(R.id.video, 15);
    }

    @Nullable
    private DynamicDetailModel model;
    /**
     * Observed in registration slot 1; nearly every bound view value is derived from it.
     */
    @Nullable
    private DynamicBean data;
    /**
     * Read again on every tap by the callback listeners, so replacing it takes effect for delete,
     * like and reply even before a rebind.
     */
    @Nullable
    private WishDetailPresenter presenter;
    // views
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final RelativeLayout itemVideo;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final TextView genderText;
    @NonNull
    private final TextView publishTimeText;
    @NonNull
    private final TextView addressText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView replyCountText;
    @NonNull
    public final TextView replyButton;
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;
    @NonNull
    public final TextView wishTimeText;
    @NonNull
    public final TextView likeButton;
    // variables
    private HeadGandFriendLayoutBinding.ClickHandler clickHandler;
    // listeners
    @Nullable
    private final View.OnClickListener likeClickListener;
    @Nullable
    private final View.OnClickListener replyClickListener;
    @Nullable
    private final View.OnClickListener deleteClickListener;
    // runtime: bit flags of the bound values that changed since the last rebind
    private long dirtyFlags = -1L;


    /**
     * Passes 3 as the number of observable slots, matching slots 0 to 2 in onFieldChange, then
     * maps 16 views from the root. Calling setTag(null) on each tag-found view drops its binding
     * tag once the view is captured. The constructor ends with invalidateAll, so the first pass
     * fills every view and attaches the click listeners.
     */
    public HeadGandFriendLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.deleteButton = (TextView) bindings[7];
        this.deleteButton.setTag(null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.itemLayout = (LinearLayout) bindings[13];
        this.contentText = (TextView) bindings[8];
        this.contentText.setTag(null);
        this.itemVideo = (RelativeLayout) bindings[14];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText = (TextView) bindings[3];
        this.nickNameText.setTag(null);
        this.genderText = (TextView) bindings[4];
        this.genderText.setTag(null);
        this.publishTimeText = (TextView) bindings[5];
        this.publishTimeText.setTag(null);
        this.addressText = (TextView) bindings[6];
        this.addressText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[2];
        this.actionLayout.setTag(null);
        this.replyCountText = (TextView) bindings[11];
        this.replyCountText.setTag(null);
        this.replyButton = (TextView) bindings[12];
        this.replyButton.setTag(null);
        this.videoPlayer = (StandardGSYVideoPlayer) bindings[15];
        this.wishTimeText = (TextView) bindings[9];
        this.wishTimeText.setTag(null);
        this.likeButton = (TextView) bindings[10];
        this.likeButton.setTag(null);
        setRootTag(root);
        // listeners
        likeClickListener = new OnClickListener(this, 2);
        // Each callback carries an id that _internalCallbackOnClick switches on: 1 is delete, 2 is
        // like and 3 is reply.
        replyClickListener = new OnClickListener(this, 3);
        deleteClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2000 rather than ORing it in. Every view mask in executeBindings
     * contains 0x2000, so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Stays true from the constructor's invalidateAll until the first executeBindings pass clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps generic variable ids to typed setters: 109 goes to setModel, 51 to setData and 131 to
     * setP. An unknown id returns false so the caller knows the variable is not in this layout. A
     * wrong object type for a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 109:
                setModel((DynamicDetailModel) variable);
                return true;
            case 51:
                setData((DynamicBean) variable);
                return true;
            case 131:
                setP((WishDetailPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(@Nullable DynamicDetailModel model) {
        this.model = model;
    }


    @Nullable
    public DynamicDetailModel getModel() {
        return model;
    }

    /**
     * Moves the slot-1 observer to the new bean before storing it, then sets 0x2, which every
     * data-driven mask contains. A null bean is accepted and gives empty texts, "0" counts, the
     * gray like icon, a hidden delete button, girl-side gender drawables and the zero-age badge.
     */
    public void setData(@Nullable DynamicBean data) {
        updateRegistration(1, data);
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }


    @Nullable
    public DynamicBean getData() {
        return data;
    }

    /**
     * Sets 0x8, which only the presenter mask 0x2008 reads, so only the avatar and action-row
     * listeners are rebound.
     */
    public void setP(@Nullable WishDetailPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }


    @Nullable
    public WishDetailPresenter getP() {
        return presenter;
    }

    /**
     * Dispatches observer callbacks by registration slot, and a true result tells the base class
     * to schedule a rebind. Slot 2 holds whichever UserBean executeBindings registered last.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((DynamicDetailModel) object, fieldId);
            case 1:
                return onChangeData((DynamicBean) object, fieldId);
            case 2:
                return onChangeDataUserInfo((UserBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(DynamicDetailModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 means the whole bean changed and sets 0x2. Each other known id sets one bit that
     * one mask reads. For example, 45 sets 0x40 and rewrites only the like count, and 46 sets
     * 0x100 and rewrites only the reply count. An unknown id returns false and causes no rebind.
     */
    private boolean onChangeData(DynamicBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 165) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 143) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the user bean. Id 0 sets 0x4, which refreshes every user-derived view. Id
     * 74 maps to 0x200 for the avatar, 122 to 0x400 for the nickname text, 71 to 0x800 for the
     * gender background and icon, and 12 to 0x1000 for the age text.
     */
    private boolean onChangeDataUserInfo(UserBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view write is guarded by a mask of the bits it depends on plus 0x2000, and values
     * computed for unguarded views are never applied. Worked case: a change to data field 143 sets
     * only 0x20, so only the play branch runs and only wishTimeText's visibility is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swap-and-clear under the lock keeps bits set by other threads during this pass in the
        // field for the next pass, rather than losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        DynamicBean data = this.data;
        WishDetailPresenter presenter = this.presenter;
        String ageText = null;
        boolean dataIsNull = false;
        String dataPublishTime;
        String dataAddress;
        String dataUserInfoHeadImg;
        String dataWishTime;
        String dataContent;
        String dataUserInfoNickName;
        UserBean dataUserInfo;
        Drawable genderDrawable;
        String dataCountReplyString;
        String dataCountLickString;
        Drawable likeDrawable;
        int deleteVisibility;
        int publishTimeVisibility;
        int wishTimeVisibility;
        Drawable genderBackground;
        int nickNameColor;

        // 0x3ff6 covers every data and user-bean bit plus 0x2000. It leaves out 0x1 and 0x8, so a
        // model or presenter change alone skips this block.
        if ((dirtyFlags & 0x3ff6L) != 0) {
            if ((dirtyFlags & 0x2042L) != 0) {
                // String.valueOf turns the count into text, so a null bean shows "0".
                dataCountLickString = String.valueOf(data != null ? data.getCountLick() : 0);
            } else {
                dataCountLickString = null;
            }

            long likeDirtyFlags = dirtyFlags & 0x2082L;
            if (likeDirtyFlags != 0) {
                // Only the value 1 counts as liked; any other number, or a null bean, selects the
                // gray icon.
                boolean liked = (data != null ? data.getIsLick() : 0) == 1;
                if (likeDirtyFlags != 0) {
                    dirtyFlags = liked ? dirtyFlags | 0x8000L : dirtyFlags | 0x4000L;
                }
                likeDrawable = getDrawableFromResource(likeButton,
                        liked ? R.drawable.icon_zan_red : R.drawable.icon_zan_gray);
            } else {
                likeDrawable = null;
            }

            // Content, both times and the address share bit 0x2, so they refresh together only on
            // a new bean or a full invalidation.
            if ((dirtyFlags & 0x2002L) != 0 && data != null) {
                dataContent = data.getContent();
                dataPublishTime = data.getPublishTime();
                dataWishTime = data.getWishTime();
                dataAddress = data.getAddress();
            } else {
                dataContent = null;
                dataPublishTime = null;
                dataWishTime = null;
                dataAddress = null;
            }

            if ((dirtyFlags & 0x2102L) != 0) {
                dataCountReplyString = String.valueOf(data != null ? data.getCountReply() : 0);
            } else {
                dataCountReplyString = null;
            }

            long selfDirtyFlags = dirtyFlags & 0x2012L;
            // Starts at GONE so that a playing item hides the wish time; the play branch below
            // switches it to VISIBLE when the item is not playing.
            wishTimeVisibility = View.GONE;
            if (selfDirtyFlags != 0) {
                boolean self = data != null ? data.isSelf() : false;
                if (selfDirtyFlags != 0) {
                    dirtyFlags = self ? dirtyFlags | 0x200000L | 0x8000000L : dirtyFlags | 0x100000L | 0x4000000L;
                }
                // Delete and publish-time visibility are opposites: a self item shows the delete
                // button and hides the publish time, and any other item does the reverse.
                deleteVisibility = self ? View.VISIBLE : View.GONE;
                publishTimeVisibility = self ? View.GONE : View.VISIBLE;
            } else {
                publishTimeVisibility = 0;
                deleteVisibility = 0;
            }

            if ((dirtyFlags & 0x2e06L) != 0) {
                // Registering slot 2 on each pass moves the observer to the user bean the current
                // data returns, replacing the earlier registration.
                dataUserInfo = data != null ? data.getUserInfo() : null;
                updateRegistration(2, dataUserInfo);

                long genderDirtyFlags = dirtyFlags & 0x2806L;
                if (genderDirtyFlags != 0) {
                    // getGender is boxed, and safeUnbox turns null into 0. So an unknown gender,
                    // like any value other than 1, gets the girl-side background and icon.
                    boolean boy = ViewDataBinding.safeUnbox(dataUserInfo != null ? dataUserInfo.getGender() : null) == 1;
                    if (genderDirtyFlags != 0) {
                        dirtyFlags = boy ? dirtyFlags | 0x20000L | 0x80000L : dirtyFlags | 0x10000L | 0x40000L;
                    }
                    genderBackground = getDrawableFromResource(genderText,
                            boy ? R.drawable.shape_boy_back : R.drawable.item_solid_sex_18);
                    genderDrawable = getDrawableFromResource(genderText,
                            boy ? R.drawable.icon_boy : R.drawable.icon_girl);
                } else {
                    genderBackground = null;
                    genderDrawable = null;
                }

                dataUserInfoHeadImg = (dirtyFlags & 0x2206L) != 0 && dataUserInfo != null ? dataUserInfo.getHeadImg() : null;
                if ((dirtyFlags & 0x2406L) != 0 && dataUserInfo != null) {
                    dataUserInfoNickName = dataUserInfo.getNickName();
                } else {
                    dataUserInfoNickName = null;
                }

                long vipDirtyFlags = dirtyFlags & 0x2006L;
                if (vipDirtyFlags != 0) {
                    int dataUserInfoIsVip = dataUserInfo != null ? dataUserInfo.getIsVip() : 0;
                    // A VIP value of 1 colors the nickname with the theme color and anything else
                    // uses black; the color is read from resources on each pass.
                    boolean vip = dataUserInfoIsVip == 1;
                    if (vipDirtyFlags != 0) {
                        dirtyFlags = vip ? dirtyFlags | 0x800000L : dirtyFlags | 0x400000L;
                    }
                    nickNameColor = getColorFromResource(nickNameText,
                            vip ? R.color.colorTheme : R.color.colorBlack);
                } else {
                    nickNameColor = 0;
                }
            } else {
                genderDrawable = null;
                dataUserInfoHeadImg = null;
                dataUserInfo = null;
                dataUserInfoNickName = null;
                genderBackground = null;
                nickNameColor = 0;
            }

            long playDirtyFlags = dirtyFlags & 0x2022L;
            if (playDirtyFlags != 0) {
                boolean play = data != null ? data.isPlay() : false;
                if (playDirtyFlags != 0) {
                    dirtyFlags = play ? dirtyFlags | 0x2000000L : dirtyFlags | 0x1000000L;
                }
                if (!play) {
                    wishTimeVisibility = View.VISIBLE;
                }
            } else {
                wishTimeVisibility = View.VISIBLE;
            }

            long dataAgeDirtyFlags = dirtyFlags & 0x3006L;
            // dataIsNull is set only here, so it stays false whenever the age bits are clean. When
            // set, it selects the zero-age string instead of a lookup of the user's age.
            if (dataAgeDirtyFlags != 0) {
                if (data == null) {
                    dataIsNull = true;
                }
                if (dataAgeDirtyFlags != 0) {
                    // 0x10000000 marks that data was non-null, and the age lookup below runs only
                    // under that bit.
                    dirtyFlags = dataIsNull ? dirtyFlags | 0x20000000L : dirtyFlags | 0x10000000L;
                }
            }
        } else {
            dataPublishTime = null;
            dataAddress = null;
            dataUserInfoHeadImg = null;
            genderBackground = null;
            dataWishTime = null;
            dataContent = null;
            dataUserInfoNickName = null;
            dataUserInfo = null;
            genderDrawable = null;
            dataCountReplyString = null;
            dataCountLickString = null;
            likeDrawable = null;
            deleteVisibility = 0;
            publishTimeVisibility = 0;
            nickNameColor = 0;
            wishTimeVisibility = 0;
        }

        // The avatar and the action row share one ClickHandler, created on first use and reused
        // after that. With no presenter, both views get a null listener, which removes any
        // previous one.
        long presenterDirtyFlags = dirtyFlags & 0x2008L;
        HeadGandFriendLayoutBinding.ClickHandler presenterClick;
        if (presenterDirtyFlags != 0 && presenter != null) {
            HeadGandFriendLayoutBinding.ClickHandler handler;
            if (clickHandler == null) {
                handler = new HeadGandFriendLayoutBinding.ClickHandler();
                clickHandler = handler;
            } else {
                handler = clickHandler;
            }
            presenterClick = handler.setListener(presenter);
        } else {
            presenterClick = null;
        }

        String dataUserInfoAge;
        if ((dirtyFlags & 0x10000000L) != 0) {
            // Runs only when data was non-null at the age check, so the user bean comes from
            // data.getUserInfo().
            UserBean ageUserInfo = data != null ? data.getUserInfo() : dataUserInfo;
            updateRegistration(2, ageUserInfo);
            if (ageUserInfo != null) {
                dataUserInfoAge = ageUserInfo.getAge();
            } else {
                dataUserInfoAge = null;
            }
        } else {
            dataUserInfoAge = null;
        }

        // read (data == null ? @string/zero : data.userInfo.age) + @string/old
        long ageDirtyFlags = dirtyFlags & 0x3006L;
        if (ageDirtyFlags != 0) {
            // Example: with data null the badge shows R.string.zero followed by R.string.old.
            // Otherwise it shows the user's age string followed by R.string.old.
            ageText = (dataIsNull ? genderText.getResources().getString(R.string.zero) : dataUserInfoAge)
                    + genderText.getResources().getString(R.string.old);
        }

        if ((dirtyFlags & 0x2012L) != 0) {
            deleteButton.setVisibility(deleteVisibility);
            publishTimeText.setVisibility(publishTimeVisibility);
        }
        // The three callback listeners are fixed objects, so they are attached only on a full
        // invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x2000L) != 0) {
            deleteButton.setOnClickListener(deleteClickListener);
            replyButton.setOnClickListener(replyClickListener);
            likeButton.setOnClickListener(likeClickListener);
        }
        if (presenterDirtyFlags != 0) {
            headImage.setOnClickListener(presenterClick);
            actionLayout.setOnClickListener(presenterClick);
        }
        if ((dirtyFlags & 0x2206L) != 0) {
            // The avatar URL is passed as is, with the error drawable supplied for
            // ImageBindingAdapter to use when loading fails.
            ImageBindingAdapter.bindingImg(headImage, dataUserInfoHeadImg, getDrawableFromResource(headImage, R.drawable.icon_image_error), true);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            TextViewBindingAdapter.setText(contentText, dataContent);
            TextViewBindingAdapter.setText(publishTimeText, dataPublishTime);
            TextViewBindingAdapter.setText(addressText, dataAddress);
            TextViewBindingAdapter.setText(wishTimeText, dataWishTime);
        }
        if ((dirtyFlags & 0x2406L) != 0) {
            TextViewBindingAdapter.setText(nickNameText, dataUserInfoNickName);
        }
        if ((dirtyFlags & 0x2006L) != 0) {
            nickNameText.setTextColor(nickNameColor);
        }
        // Gender background and left icon are written together here, while the age text goes to
        // the same view under its own mask.
        if ((dirtyFlags & 0x2806L) != 0) {
            ViewBindingAdapter.setBackground(genderText, genderBackground);
            TextViewBindingAdapter.setDrawableLeft(genderText, genderDrawable);
        }
        if (ageDirtyFlags != 0) {
            TextViewBindingAdapter.setText(genderText, ageText);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            TextViewBindingAdapter.setText(replyCountText, dataCountReplyString);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            wishTimeText.setVisibility(wishTimeVisibility);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            TextViewBindingAdapter.setText(likeButton, dataCountLickString);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(likeButton, likeDrawable);
        }
    }


    /**
     * Target of the three OnClickListener callbacks. Each id reads presenter at click time and
     * forwards the tapped view, so a tap with no presenter set does nothing. The presenter tells
     * the buttons apart only through the view it receives.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                WishDetailPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                WishDetailPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                WishDetailPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Uses the app's default binding component and inflates through DataBindingUtil.
     */
    @NonNull
    public static HeadGandFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadGandFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeadGandFriendLayoutBinding>inflate(inflater, R.layout.head_gand_friend_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadGandFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then calls bind, so the root tag check applies here too.
     */
    @NonNull
    public static HeadGandFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_gand_friend_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HeadGandFriendLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view not inflated from this layout by checking its root tag. A mismatch,
     * including a null tag, throws RuntimeException before any view is mapped.
     */
    @NonNull
    public static HeadGandFriendLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/head_gand_friend_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadGandFriendLayoutBinding(bindingComponent, view);
    }

    /**
     * Adapts a WishDetailPresenter to View.OnClickListener for the avatar and action row, which
     * are wired through a listener object rather than a callback id.
     */
    public static class ClickHandler implements View.OnClickListener {
        private WishDetailPresenter listener;

        /**
         * Returns null for a null presenter so the caller clears the view's listener instead of
         * installing a handler with nothing to call.
         */
        public HeadGandFriendLayoutBinding.ClickHandler setListener(WishDetailPresenter value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }



}
