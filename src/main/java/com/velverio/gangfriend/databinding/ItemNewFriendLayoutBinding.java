/*
 * Binds one new-friend row to four inputs: a FriendBean request, the requesting UserBean, the
 * enclosing FriendAllBean list and a NewFriendPresenter. The three beans are observed in listener
 * slots 0 to 2. Their setters and field changes OR bits into mDirtyFlags, and executeBindings
 * clears those bits under the lock and updates only the views whose mask overlaps the snapshot.
 * The request sets the status button's text, look and enabled state, and together with the list's
 * type it decides whether the action view shows. The user sets the avatar, the nickname and its
 * colour. Clicks on the avatar, status button and action view all go to the presenter's onClick
 * along with the list bean.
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
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.bean.FriendAllBean;
import com.velverio.gangfriend.bean.FriendBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_d.presenter.NewFriendPresenter;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ItemNewFriendLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView statusButton;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView nicknameView;
    /**
     * Bits: 1 is data, 2 user, 4 datas, 8 presenter; 16, 32 and 64 are single request fields; 128
     * and 256 are single user fields; 512 is everything.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private FriendBean data;
    @Nullable
    private NewFriendPresenter presenter;
    @Nullable
    private FriendAllBean datas;
    @Nullable
    private UserBean user;
    @Nullable
    private final View.OnClickListener avatarClickListener;
    @Nullable
    private final View.OnClickListener statusClickListener;
    @Nullable
    private final View.OnClickListener actionClickListener;

    public ItemNewFriendLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 observed slots: 0 is the request, 1 the user and 2 the list. The presenter
        // is stored without a listener.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.statusButton = (TextView) bindings[3];
        this.statusButton.setTag((Object) null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag((Object) null);
        this.actionView = (TextView) bindings[4];
        this.actionView.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag((Object) null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag((Object) null);
        this.setRootTag(root);
        // Each listener forwards to _internalCallbackOnClick with its id: 1 for the avatar, 2 for
        // the status button, 3 for the action view. They are created once, before invalidateAll,
        // and attached on the first full pass.
        this.avatarClickListener = new OnClickListener(this, 1);
        this.statusClickListener = new OnClickListener(this, 2);
        this.actionClickListener = new OnClickListener(this, 3);
        this.invalidateAll();
    }

    @NonNull
    public static ItemNewFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_new_friend_layout, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemNewFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNewFriendLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_new_friend_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewFriendLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewFriendLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view that carries this layout's tag; anything else throws.
        if (!"layout/item_new_friend_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemNewFriendLayoutBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 512 alone lies in every mask, including the one that attaches the click
            // listeners.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps variable ids 51, 203, 53 and 131 to their setters; any other id returns false.
        boolean handled = true;
        if (51 == variableId) {
            this.setData((FriendBean) variable);
        } else if (203 == variableId) {
            this.setUser((UserBean) variable);
        } else if (53 == variableId) {
            this.setDatas((FriendAllBean) variable);
        } else if (131 == variableId) {
            this.setP((NewFriendPresenter) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setData(@Nullable FriendBean data) {
        this.updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public FriendBean getData() {
        return this.data;
    }

    public void setUser(@Nullable UserBean user) {
        this.updateRegistration(1, user);
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Nullable
    public UserBean getUser() {
        return this.user;
    }

    public void setDatas(@Nullable FriendAllBean datas) {
        this.updateRegistration(2, datas);
        this.datas = datas;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public FriendAllBean getDatas() {
        return this.datas;
    }

    public void setP(@Nullable NewFriendPresenter presenter) {
        // No listener is registered for the presenter, and bit 8 lies in no refresh mask, so
        // setting it redraws nothing. The click handler reads this field at click time instead.
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public NewFriendPresenter getP() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a bean change by listener slot: 0 is the request, 1 the user and 2 the list.
        switch (localFieldId) {
            case 0:
                return this.onChangeData((FriendBean) object, fieldId);
            case 1:
                return this.onChangeUser((UserBean) object, fieldId);
            case 2:
                return this.onChangeDatas((FriendAllBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(FriendBean data, int fieldId) {
        // Field 0 means the whole request changed. 17 sets bit 16 (agree look, mask 529), 182 sets
        // bit 32 (status text, 545) and 181 sets bit 64 (status number, 581).
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 182) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeUser(UserBean user, int fieldId) {
        // 74 sets bit 128 (avatar, mask 642) and 122 sets bit 256 (nickname, 770). The nickname
        // colour follows only whole-user changes, through bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDatas(FriendAllBean datas, int fieldId) {
        // Only a whole-list change is tracked. Bit 4 re-runs the action-visibility check under
        // mask 581.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and zeroes the flags under the lock, so changes made during this pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FriendBean data = this.data;
        UserBean user = this.user;
        FriendAllBean datas = this.datas;
        String statusString;
        Drawable statusBackground;
        boolean statusEnabled;
        int statusColor;
        boolean statusNew;
        // 629 joins every bit a request-derived value depends on, plus bit 4 for the list, which
        // mask 581 also needs.
        if ((dirtyFlags & 629L) != 0L) {
            if ((dirtyFlags & 529L) != 0L) {
                // With no request, agree stays false and the button takes the pending look.
                boolean agree = false;
                if (data != null) {
                    agree = data.isArgee();
                }

                if ((dirtyFlags & 529L) != 0L) {
                    if (agree) {
                        dirtyFlags |= 8192L;
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 4096L;
                        dirtyFlags |= 16384L;
                    }
                }

                // An agreed request gives a disabled button with no background and grey text.
                // Otherwise the button is enabled, with a red background and white text.
                statusEnabled = !agree;
                statusBackground = agree ? null : ViewDataBinding.getDrawableFromResource(this.statusButton, R.drawable.shape_solid_red);
                if (agree) {
                    statusColor = ViewDataBinding.getColorFromResource(this.statusButton, R.color.colorWordGray);
                } else {
                    statusColor = ViewDataBinding.getColorFromResource(this.statusButton, R.color.colorWhite);
                }
            } else {
                statusBackground = null;
                statusColor = 0;
                statusEnabled = false;
            }

            if ((dirtyFlags & 581L) != 0L) {
                // A missing request counts as status 0, so it is treated as new.
                statusNew = (data != null ? data.getStatus() : 0) == 0;
                if ((dirtyFlags & 581L) != 0L) {
                    if (statusNew) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
            } else {
                statusNew = false;
            }

            if ((dirtyFlags & 545L) != 0L && data != null) {
                statusString = data.getStatusString();
            } else {
                statusString = null;
            }
        } else {
            statusString = null;
            statusBackground = null;
            statusEnabled = false;
            statusColor = 0;
            statusNew = false;
        }

        String avatarUrl;
        String nickname;
        int nicknameColor;
        // 898 joins the user bits 2, 128 and 256 with 512.
        if ((dirtyFlags & 898L) != 0L) {
            if ((dirtyFlags & 514L) != 0L) {
                // Only isVip equal to 1 gives the theme colour; no user, or any other value, gives
                // black.
                boolean vip = (user != null ? user.getIsVip() : 0) == 1;
                if ((dirtyFlags & 514L) != 0L) {
                    if (vip) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                if (vip) {
                    nicknameColor = ViewDataBinding.getColorFromResource(this.nicknameView, R.color.colorTheme);
                } else {
                    nicknameColor = ViewDataBinding.getColorFromResource(this.nicknameView, R.color.colorBlack);
                }
            } else {
                nicknameColor = 0;
            }

            nickname = (dirtyFlags & 770L) != 0L && user != null ? user.getNickName() : null;
            avatarUrl = (dirtyFlags & 642L) != 0L && user != null ? user.getHeadImg() : null;
        } else {
            avatarUrl = null;
            nickname = null;
            nicknameColor = 0;
        }

        // the action is only shown for new requests on a list of type 2
        boolean showAction = (dirtyFlags & 131072L) != 0L && (datas != null ? datas.getType() : 0) == 2;
        int actionVisibility;
        // Example: status 0 on a list of type 2 gives 0 (VISIBLE), while status 1 or any other
        // type gives 8 (GONE). When mask 581 is clean, the 0 assigned below is never written to
        // the view.
        if ((dirtyFlags & 581L) != 0L) {
            if (!statusNew) {
                showAction = false;
            }

            if ((dirtyFlags & 581L) != 0L) {
                if (showAction) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }

            actionVisibility = showAction ? 0 : 8;
        } else {
            actionVisibility = 0;
        }

        // Listeners are attached only on a full pass. They read the presenter and the list when
        // clicked, so later setter calls need no re-attach.
        if ((dirtyFlags & 512L) != 0L) {
            this.statusButton.setOnClickListener(this.statusClickListener);
            this.avatarView.setOnClickListener(this.avatarClickListener);
            this.actionView.setOnClickListener(this.actionClickListener);
        }

        if ((dirtyFlags & 529L) != 0L) {
            this.statusButton.setEnabled(statusEnabled);
            ViewBindingAdapter.setBackground(this.statusButton, statusBackground);
            this.statusButton.setTextColor(statusColor);
        }

        if ((dirtyFlags & 545L) != 0L) {
            TextViewBindingAdapter.setText(this.statusButton, statusString);
        }

        if ((dirtyFlags & 642L) != 0L) {
            // avatarUrl is null when there is no user, and the logo drawable is passed alongside
            // it.
            ImageBindingAdapter.bindingImg(this.avatarView, avatarUrl, ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.icon_logo), true);
        }

        if ((dirtyFlags & 581L) != 0L) {
            this.actionView.setVisibility(actionVisibility);
        }

        if ((dirtyFlags & 770L) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
        }

        if ((dirtyFlags & 514L) != 0L) {
            // The colour is written only under mask 514, that is on a new user or a full pass.
            this.nicknameView.setTextColor(nicknameColor);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasPresenter = false;
        NewFriendPresenter presenter;
        FriendAllBean datas;
        switch (sourceId) {
            case 1:
                presenter = this.presenter;
                datas = this.datas;
                hasPresenter = presenter != null;
                if (hasPresenter) {
                    presenter.onClick(view, datas);
                }
                break;
            case 2:
                presenter = this.presenter;
                datas = this.datas;
                hasPresenter = presenter != null;
                if (hasPresenter) {
                    presenter.onClick(view, datas);
                }
                break;
            case 3:
                presenter = this.presenter;
                datas = this.datas;
                hasPresenter = presenter != null;
                if (hasPresenter) {
                    presenter.onClick(view, datas);
                }
                break;
            default:
                break;
        }
    }
}
