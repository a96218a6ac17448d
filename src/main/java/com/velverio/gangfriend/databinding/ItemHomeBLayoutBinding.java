/*
 * Binds one home list item to a DynamicBean and its nested UserBean, with a HomeListPresenter
 * receiving clicks. Setting data or the presenter, or a property change reported by an observed
 * bean, ORs a bit into dirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, then rewrites only the views whose bit mask matches. Three observable
 * slots are used: 0 for the model, 1 for data and 2 for data's user info, which is re-registered
 * each time user-derived values are recomputed. Six click listeners all forward to the presenter's
 * onItemClick with the clicked view and the current data.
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
import com.velverio.gangfriend.home_b.model.SelectionModel;
import com.velverio.gangfriend.home_b.presenter.HomeListPresenter;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

/**
 * Implements the click callback listener so the six listener objects made in the constructor route
 * back to _internalCallbackOnClick by their source id.
 */
public class ItemHomeBLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llUser;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    private final LinearLayout llTop;
    @NonNull
    private final TextView tvNickname;
    @NonNull
    private final TextView tvSex;
    @NonNull
    private final TextView tvTime;
    @NonNull
    private final TextView tvAddress;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;
    @NonNull
    public final TextView tvWishTime;
    @NonNull
    public final TextView tvLike;
    @Nullable
    private SelectionModel model;
    @Nullable
    private DynamicBean data;
    @Nullable
    private HomeListPresenter presenter;
    /**
     * Each listener carries a source id (user 1, head 2, delete 3, like 4, reply 5, share 6), and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final View.OnClickListener onDeleteClick;
    @Nullable
    private final View.OnClickListener onHeadClick;
    @Nullable
    private final View.OnClickListener onUserClick;
    @Nullable
    private final View.OnClickListener onLikeClick;
    @Nullable
    private final View.OnClickListener onShareClick;
    @Nullable
    private final View.OnClickListener onReplyClick;
    /**
     * One bit per reason to rebind: 0x1 model, 0x2 data, 0x4 data's user info object, 0x8
     * presenter, 0x10 to 0x100 single data properties, 0x200 to 0x1000 single user info
     * properties, and 0x2000 a full refresh. Every read and write is done inside
     * synchronized(this).
     */
    private long dirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have ids but no bound expressions, each mapped to its slot in the bindings array,
     * so the constructor can read them without clearing a tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // views without bindings, mapped to their index in the bindings array
    static {
        viewsWithIds.put(R.id.itemVideo, 13);
        viewsWithIds.put(R.id.video, 14);
    }

    /**
     * Maps the 15 tagged views of the inflated layout into fields and clears the binding tags on
     * bound views. It then calls invalidateAll, so the first executeBindings fills every view and
     * attaches the listeners.
     */
    public ItemHomeBLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots used by updateRegistration: model 0, data 1, user
        // info 2.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.tvDelete = ((TextView) (bindings[7]));
        this.tvDelete.setTag(null);
        this.ivHead = ((ImageView) (bindings[2]));
        this.ivHead.setTag(null);
        this.llUser = ((LinearLayout) (bindings[1]));
        this.llUser.setTag(null);
        this.tvContent = ((TextView) (bindings[8]));
        this.tvContent.setTag(null);
        // Indices 13 and 14 come from viewsWithIds, so these two views keep their tags.
        this.rlVideo = ((RelativeLayout) (bindings[13]));
        this.llTop = ((LinearLayout) (bindings[0]));
        this.llTop.setTag(null);
        this.tvNickname = ((TextView) (bindings[3]));
        this.tvNickname.setTag(null);
        this.tvSex = ((TextView) (bindings[4]));
        this.tvSex.setTag(null);
        this.tvTime = ((TextView) (bindings[5]));
        this.tvTime.setTag(null);
        this.tvAddress = ((TextView) (bindings[6]));
        this.tvAddress.setTag(null);
        this.tvReply = ((TextView) (bindings[11]));
        this.tvReply.setTag(null);
        this.tvShare = ((TextView) (bindings[12]));
        this.tvShare.setTag(null);
        this.videoPlayer = ((StandardGSYVideoPlayer) (bindings[14]));
        this.tvWishTime = ((TextView) (bindings[9]));
        this.tvWishTime.setTag(null);
        this.tvLike = ((TextView) (bindings[10]));
        this.tvLike.setTag(null);
        setRootTag(root);
        // listeners
        this.onUserClick = new OnClickListener(this, 1);
        this.onShareClick = new OnClickListener(this, 6);
        this.onLikeClick = new OnClickListener(this, 4);
        this.onReplyClick = new OnClickListener(this, 5);
        this.onHeadClick = new OnClickListener(this, 2);
        this.onDeleteClick = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in. 0x2000 is in every mask in
            // executeBindings, so all views are rewritten, and the click listeners, which are only
            // set under 0x2000, get attached.
            dirtyFlags = 0x2000L;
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
        if (109 == variableId) {
            setModel(((SelectionModel) (variable)));
        } else if (51 == variableId) {
            setData(((DynamicBean) (variable)));
        } else if (131 == variableId) {
            setP(((HomeListPresenter) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable SelectionModel Model) {
        this.model = Model;
    }

    @Nullable
    public SelectionModel getModel() {
        return model;
    }

    public void setData(@Nullable DynamicBean Data) {
        // Moves the slot 1 listener to the new bean, so its later property changes arrive in
        // onChangeData. Bit 0x2 then makes every data-derived view refresh, because each data mask
        // includes 0x2.
        updateRegistration(1, Data);
        this.data = Data;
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

    public void setP(@Nullable HomeListPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x8 appears in no mask in executeBindings; the presenter is read when a click
            // happens, so a new one takes effect without redrawing any view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public HomeListPresenter getP() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel(((SelectionModel) (object)), fieldId);
            case 1:
                return onChangeData(((DynamicBean) (object)), fieldId);
            case 2:
                return onChangeDataUserInfo(((UserBean) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeModel(SelectionModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the whole bean changed and marks 0x2. Each other recognised field id marks
     * only its own bit, which gates a single view group in executeBindings; e.g. the id that marks
     * 0x40 refreshes only the like count text. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeData(DynamicBean Data, int fieldId) {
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
     * Same scheme for the nested user info: 0x4 marks the whole object. As the masks in
     * executeBindings show, 0x200, 0x400, 0x800 and 0x1000 mark the head image, the nickname, the
     * age text and the gender-driven sex badge.
     */
    private boolean onChangeDataUserInfo(UserBean DataUserInfo, int fieldId) {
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
        } else if (fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the shared bits under the lock, so a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // localize variables for thread safety
        DynamicBean data = this.data;
        HomeListPresenter presenter = this.presenter;
        int tvWishTimeVisibility = 0;
        int tvDeleteVisibility;
        int tvNicknameColor;
        int tvTimeVisibility;
        String dataAddress;
        String dataWishTime;
        String dataUserInfoNickName;
        String dataUserInfoAge;
        String dataContent;
        String dataPublishTime;
        Drawable tvSexBackground;
        String dataUserInfoHeadImg;
        String dataCountReply;
        String dataCountLick;
        Drawable tvLikeDrawable;
        Drawable tvSexDrawable;
        // 0x3ff6 is every bit except model 0x1 and presenter 0x8. When neither data nor user info
        // is dirty, all values keep their defaults and no mask below matches except through those
        // two bits.
        if ((dirtyFlagsLocal & 0x3ff6L) != 0) {
            // Null data shows "0"; e.g. a bean whose count is 12 gives the text "12".
            dataCountLick = (dirtyFlagsLocal & 0x2042L) != 0 ? String.valueOf(data != null ? data.getCountLick() : 0) : null;
            if ((dirtyFlagsLocal & 0x2082L) != 0) {
                // Only exactly 1 counts as liked and picks the red icon; 0, any other value, or
                // null data gives the gray one.
                boolean isLick = (data != null ? data.getIsLick() : 0) == 1;
                dirtyFlagsLocal = isLick ? dirtyFlagsLocal | 0x8000L : dirtyFlagsLocal | 0x4000L;
                tvLikeDrawable = getDrawableFromResource(this.tvLike, isLick ? R.drawable.icon_zan_red : R.drawable.icon_zan_gray);
            } else {
                tvLikeDrawable = null;
            }
            // Text fields are read only when the whole data or a full refresh is pending. With
            // null data they become null and the four text views are cleared.
            if ((dirtyFlagsLocal & 0x2002L) != 0 && data != null) {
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
            dataCountReply = (dirtyFlagsLocal & 0x2102L) != 0 ? String.valueOf(data != null ? data.getCountReply() : 0) : null;
            if ((dirtyFlagsLocal & 0x2012L) != 0) {
                // Null data counts as not own, so the publish time is shown and the delete button
                // hidden.
                boolean isSelf = data != null ? data.isSelf() : false;
                if (isSelf) {
                    dirtyFlagsLocal |= 0x200000L;
                    dirtyFlagsLocal |= 0x8000000L;
                } else {
                    dirtyFlagsLocal |= 0x100000L;
                    dirtyFlagsLocal |= 0x4000000L;
                }
                // the delete button is shown for own posts, the publish time for others
                tvDeleteVisibility = isSelf ? View.VISIBLE : View.GONE;
                tvTimeVisibility = isSelf ? View.GONE : View.VISIBLE;
            } else {
                // These defaults never reach a view, because the same 0x2012 mask gates the
                // setVisibility calls below.
                tvTimeVisibility = 0;
                tvDeleteVisibility = 0;
            }
            if ((dirtyFlagsLocal & 0x3e06L) != 0) {
                // Re-registers slot 2 to the current user info, which may be a different object
                // after setData or may be null. Property changes then keep coming from the bean
                // actually displayed.
                UserBean dataUserInfo = data != null ? data.getUserInfo() : null;
                updateRegistration(2, dataUserInfo);
                if ((dirtyFlagsLocal & 0x3006L) != 0) {
                    // safeUnbox turns a null gender into 0, so a missing user or gender falls to
                    // the girl background and icon; only 1 chooses the boy ones.
                    boolean isBoy = ViewDataBinding.safeUnbox(dataUserInfo != null ? dataUserInfo.getGender() : null) == 1;
                    if (isBoy) {
                        dirtyFlagsLocal |= 0x20000L;
                        dirtyFlagsLocal |= 0x80000L;
                    } else {
                        dirtyFlagsLocal |= 0x10000L;
                        dirtyFlagsLocal |= 0x40000L;
                    }
                    if (isBoy) {
                        tvSexBackground = getDrawableFromResource(this.tvSex, R.drawable.shape_boy_back);
                    } else {
                        tvSexBackground = getDrawableFromResource(this.tvSex, R.drawable.item_solid_sex_18);
                    }
                    tvSexDrawable = getDrawableFromResource(this.tvSex, isBoy ? R.drawable.icon_boy : R.drawable.icon_girl);
                } else {
                    tvSexBackground = null;
                    tvSexDrawable = null;
                }
                dataUserInfoAge = (dirtyFlagsLocal & 0x2806L) != 0 ? (dataUserInfo != null ? dataUserInfo.getAge() : null) : null;
                dataUserInfoHeadImg = (dirtyFlagsLocal & 0x2206L) != 0 && dataUserInfo != null ? dataUserInfo.getHeadImg() : null;
                dataUserInfoNickName = (dirtyFlagsLocal & 0x2406L) != 0 && dataUserInfo != null ? dataUserInfo.getNickName() : null;
                if ((dirtyFlagsLocal & 0x2006L) != 0) {
                    // VIP colours the nickname with colorTheme; anything else, or a missing user,
                    // gives colorBlack. No property bit covers this value, so it refreshes only
                    // when data, the user info object or a full refresh is pending.
                    boolean isVip = (dataUserInfo != null ? dataUserInfo.getIsVip() : 0) == 1;
                    if (isVip) {
                        dirtyFlagsLocal |= 0x800000L;
                    } else {
                        dirtyFlagsLocal |= 0x400000L;
                    }
                    tvNicknameColor = isVip ? getColorFromResource(this.tvNickname, R.color.colorTheme) : getColorFromResource(this.tvNickname, R.color.colorBlack);
                } else {
                    tvNicknameColor = 0;
                }
            } else {
                tvNicknameColor = 0;
                tvSexDrawable = null;
                dataUserInfoAge = null;
                dataUserInfoHeadImg = null;
                dataUserInfoNickName = null;
                tvSexBackground = null;
            }
            if ((dirtyFlagsLocal & 0x2022L) != 0) {
                // tvWishTimeVisibility starts at 0, which equals View.VISIBLE, so the wish time
                // shows unless isPlay is true. Null data counts as not playing.
                boolean isPlay = data != null ? data.isPlay() : false;
                if (isPlay) {
                    dirtyFlagsLocal |= 0x2000000L;
                } else {
                    dirtyFlagsLocal |= 0x1000000L;
                }
                // hidden while the video plays
                if (isPlay) {
                    tvWishTimeVisibility = View.GONE;
                }
            }
        } else {
            tvDeleteVisibility = 0;
            tvNicknameColor = 0;
            tvTimeVisibility = 0;
            tvWishTimeVisibility = 0;
            dataAddress = null;
            dataWishTime = null;
            dataUserInfoNickName = null;
            dataUserInfoAge = null;
            dataContent = null;
            dataPublishTime = null;
            tvSexBackground = null;
            tvSexDrawable = null;
            dataUserInfoHeadImg = null;
            dataCountReply = null;
            dataCountLick = null;
            tvLikeDrawable = null;
        }
        if ((dirtyFlagsLocal & 0x2012L) != 0) {
            this.tvDelete.setVisibility(tvDeleteVisibility);
            this.tvTime.setVisibility(tvTimeVisibility);
        }
        // The listeners are final, so they only need attaching on a full refresh; other passes
        // leave them in place.
        if ((dirtyFlagsLocal & 0x2000L) != 0) {
            this.tvDelete.setOnClickListener(onDeleteClick);
            this.ivHead.setOnClickListener(onHeadClick);
            this.llUser.setOnClickListener(onUserClick);
            this.tvReply.setOnClickListener(onReplyClick);
            this.tvShare.setOnClickListener(onShareClick);
            this.tvLike.setOnClickListener(onLikeClick);
        }
        if ((dirtyFlagsLocal & 0x2206L) != 0) {
            // Loads the head image URL with icon_image_error as the fallback drawable. A null URL,
            // from missing user info, is passed on as it is.
            ImageBindingAdapter.bindingImg(this.ivHead, dataUserInfoHeadImg, getDrawableFromResource(this.ivHead, R.drawable.icon_image_error), true);
        }
        if ((dirtyFlagsLocal & 0x2002L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, dataContent);
            TextViewBindingAdapter.setText(this.tvTime, dataPublishTime);
            TextViewBindingAdapter.setText(this.tvAddress, dataAddress);
            TextViewBindingAdapter.setText(this.tvWishTime, dataWishTime);
        }
        if ((dirtyFlagsLocal & 0x2406L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickname, dataUserInfoNickName);
        }
        if ((dirtyFlagsLocal & 0x2006L) != 0) {
            this.tvNickname.setTextColor(tvNicknameColor);
        }
        if ((dirtyFlagsLocal & 0x2806L) != 0) {
            TextViewBindingAdapter.setText(this.tvSex, dataUserInfoAge);
        }
        if ((dirtyFlagsLocal & 0x3006L) != 0) {
            ViewBindingAdapter.setBackground(this.tvSex, tvSexBackground);
            TextViewBindingAdapter.setDrawableLeft(this.tvSex, tvSexDrawable);
        }
        if ((dirtyFlagsLocal & 0x2102L) != 0) {
            TextViewBindingAdapter.setText(this.tvReply, dataCountReply);
        }
        if ((dirtyFlagsLocal & 0x2022L) != 0) {
            this.tvWishTime.setVisibility(tvWishTimeVisibility);
        }
        if ((dirtyFlagsLocal & 0x2042L) != 0) {
            TextViewBindingAdapter.setText(this.tvLike, dataCountLick);
        }
        if ((dirtyFlagsLocal & 0x2082L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvLike, tvLikeDrawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Fields are read into locals once, so the null check and the call see the same
                // presenter even if setP runs on another thread.
                final HomeListPresenter presenter = this.presenter;
                final DynamicBean variables = this.data;
                if (presenter != null) {
                    presenter.onItemClick(callbackArg_0, variables);
                }
                break;
            }
            case 2: {
                final HomeListPresenter presenter1 = this.presenter;
                final DynamicBean variables1 = this.data;
                if (presenter1 != null) {
                    presenter1.onItemClick(callbackArg_0, variables1);
                }
                break;
            }
            case 3: {
                final HomeListPresenter presenter2 = this.presenter;
                final DynamicBean variables2 = this.data;
                if (presenter2 != null) {
                    presenter2.onItemClick(callbackArg_0, variables2);
                }
                break;
            }
            case 4: {
                final HomeListPresenter presenter3 = this.presenter;
                final DynamicBean variables3 = this.data;
                if (presenter3 != null) {
                    presenter3.onItemClick(callbackArg_0, variables3);
                }
                break;
            }
            case 5: {
                final HomeListPresenter presenter4 = this.presenter;
                final DynamicBean variables4 = this.data;
                if (presenter4 != null) {
                    presenter4.onItemClick(callbackArg_0, variables4);
                }
                break;
            }
            case 6: {
                final HomeListPresenter presenter5 = this.presenter;
                final DynamicBean variables5 = this.data;
                if (presenter5 != null) {
                    presenter5.onItemClick(callbackArg_0, variables5);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemHomeBLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeBLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeBLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_b_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeBLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeBLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_b_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeBLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeBLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_home_b_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeBLayoutBinding(bindingComponent, view);
    }
}
