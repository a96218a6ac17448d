/*
 * Binds one nearby-team list row to a NearByBean and its nested UserBean. It fills an avatar, a
 * nickname, an age and gender badge, a title, a score with a star, an empty-team text and a team
 * status. Setting the data, or a change reported by either bean, ORs bits into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the views whose mask overlaps them. The user is read from the data on every pass, and its
 * listener is re-registered then, so edits to whichever user the data now holds reach
 * onFieldChange as local field 0.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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
import com.velverio.gangfriend.bean.NearByBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;
import com.velverio.gangfriend.mylibrary.ui.MyStarView;

public class ItemNearbyTeamLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final MyStarView starView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    private final ImageView avatarView;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView genderView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView emptyTuanView;
    @NonNull
    private final TextView scoreView;
    @NonNull
    private final TextView statusView;
    /**
     * Bit map of what must be redrawn: 1 is the whole user, 2 the data, 4, 8, 16, 32 and 64 are
     * single user fields, and 128 is everything. The -1 start is overwritten with 128 by the
     * constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NearByBean data;

    public ItemNearbyTeamLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local slots: slot 0 follows the nested user and slot 1
        // the data.
        super(bindingComponent, root, 2);
        // Collects the 9 tagged views of the inflated layout into an array, in the order the
        // layout numbered them, and each tag is then cleared. The indexes must match the layout;
        // for example, starView sits at 6 and scoreView at 7.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag((Object) null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag((Object) null);
        this.genderView = (TextView) bindings[3];
        this.genderView.setTag((Object) null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag((Object) null);
        this.emptyTuanView = (TextView) bindings[5];
        this.emptyTuanView.setTag((Object) null);
        this.scoreView = (TextView) bindings[7];
        this.scoreView.setTag((Object) null);
        this.statusView = (TextView) bindings[8];
        this.statusView.setTag((Object) null);
        this.starView = (MyStarView) bindings[6];
        this.starView.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty, so the first pass fills every view.
        this.invalidateAll();
    }

    @NonNull
    public static ItemNearbyTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNearbyTeamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_nearby_team_layout, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemNearbyTeamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNearbyTeamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNearbyTeamLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_nearby_team_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNearbyTeamLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNearbyTeamLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view that carries this layout's tag; any other view, or one with no
        // tag, throws.
        if (!"layout/item_nearby_team_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemNearbyTeamLayoutBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 128 alone lies in every refresh mask, so one full pass
            // follows.
            this.mDirtyFlags = 128L;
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
        // Only variable id 51 is handled; any other id leaves state unchanged and returns false.
        boolean handled = true;
        if (51 == variableId) {
            this.setData((NearByBean) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setData(@Nullable NearByBean data) {
        // Moves listener slot 1 onto the new data, or clears it on null, before storing it, so
        // later changes on this bean report as local field 1.
        this.updateRegistration(1, data);
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Tells observers of this binding that variable 51 changed, then schedules
        // executeBindings.
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public NearByBean getData() {
        return this.data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a bean change by the slot its listener sits in: 0 is the nested user and 1 the
        // data. A true result marks the change as one that affects this row.
        switch (localFieldId) {
            case 0:
                return this.onChangeDataUser((UserBean) object, fieldId);
            case 1:
                return this.onChangeData((NearByBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDataUser(UserBean user, int fieldId) {
        // Field id 0 means the whole user changed and sets bit 1. Each other listed id sets a bit
        // that only one view's mask contains: 74 sets bit 4 (avatar, mask 135), 122 sets bit 8
        // (nickname, 139), 12 sets bit 16 (age, 147), 71 sets bit 32 (gender, 163) and 193 sets
        // bit 64 (title, 195). Unlisted ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 193) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeData(NearByBean data, int fieldId) {
        // Only a whole-data change is tracked. It sets the same bit 2 as setData, and that bit
        // lies in every mask.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots the flags and zeroes them under the lock. Changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NearByBean data = this.data;
        String headImg;
        String nickName;
        String scoreText;
        Drawable genderBackground;
        String ageText;
        String titleString;
        String tuanStatus;
        int scoreVisibility;
        int nicknameColor;
        int emptyTuanVisibility;
        Drawable genderIcon;
        // 255 covers every bit the setters and listeners can set. With none set, every local gets
        // null or 0 and no view is touched.
        if ((dirtyFlags & 255L) != 0L) {
            UserBean user = null;
            if (data != null) {
                user = data.getUser();
            }

            // Re-pointing slot 0 on each pass keeps the listener on the user this data holds now;
            // a null data or user clears it.
            this.updateRegistration(0, user);
            headImg = (dirtyFlags & 135L) != 0L && user != null ? user.getHeadImg() : null;

            // Score, visibility and nickname colour depend on user fields that have no bit of
            // their own. They are rebuilt only on bit 1, 2 or 128.
            if ((dirtyFlags & 131L) != 0L) {
                double tuanTotalNum = 0.0D;
                int isVip = 0;
                if (user != null) {
                    tuanTotalNum = user.getTuanTotalNum();
                    isVip = user.getIsVip();
                }

                // Concatenation uses the double's own text: a total of 3 gives "3.0" followed by
                // the score string.
                scoreText = tuanTotalNum + this.scoreView.getResources().getString(R.string.score);
                boolean hasTuan = tuanTotalNum != 0.0D;
                boolean noTuan = tuanTotalNum == 0.0D;
                boolean vip = isVip == 1;
                if ((dirtyFlags & 131L) != 0L) {
                    if (hasTuan) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                if ((dirtyFlags & 131L) != 0L) {
                    if (noTuan) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                if ((dirtyFlags & 131L) != 0L) {
                    if (vip) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE. A total of 0 hides the score and star
                // and shows the empty-team text, and any other total does the reverse, so exactly
                // one of the two shows.
                scoreVisibility = hasTuan ? 0 : 8;
                emptyTuanVisibility = noTuan ? 0 : 8;
                // VIP means isVip equals 1; any other value, or no user, gives the black colour.
                if (vip) {
                    nicknameColor = ViewDataBinding.getColorFromResource(this.nicknameView, R.color.colorTheme);
                } else {
                    nicknameColor = ViewDataBinding.getColorFromResource(this.nicknameView, R.color.colorBlack);
                }
            } else {
                scoreText = null;
                scoreVisibility = 0;
                nicknameColor = 0;
                emptyTuanVisibility = 0;
            }

            if ((dirtyFlags & 163L) != 0L) {
                // safeUnbox turns a null gender into 0. A missing user or gender therefore falls
                // through to the girl icon and background; only 1 picks the boy ones.
                boolean male = ViewDataBinding.safeUnbox(user != null ? user.getGender() : null) == 1;
                if (male) {
                    dirtyFlags |= 8192L;
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 65536L;
                }

                if (male) {
                    genderIcon = ViewDataBinding.getDrawableFromResource(this.genderView, R.drawable.icon_boy);
                } else {
                    genderIcon = ViewDataBinding.getDrawableFromResource(this.genderView, R.drawable.icon_girl);
                }

                if (male) {
                    genderBackground = ViewDataBinding.getDrawableFromResource(this.genderView, R.drawable.shape_boy_back);
                } else {
                    genderBackground = ViewDataBinding.getDrawableFromResource(this.genderView, R.drawable.item_solid_sex_18);
                }
            } else {
                genderIcon = null;
                genderBackground = null;
            }

            // Each text is read only when its own mask is dirty; otherwise it stays null. The same
            // mask guards its write below, so that view is left alone.
            ageText = (dirtyFlags & 147L) != 0L ? (user != null ? user.getAge() : null) : null;
            nickName = (dirtyFlags & 139L) != 0L && user != null ? user.getNickName() : null;
            titleString = (dirtyFlags & 195L) != 0L && user != null ? user.getTitleString() : null;
            // The status comes from the data, not the user, so mask 130 leaves out the user bit 1.
            tuanStatus = (dirtyFlags & 130L) != 0L && data != null ? data.getTuanStatus() : null;
        } else {
            headImg = null;
            nickName = null;
            scoreText = null;
            genderIcon = null;
            genderBackground = null;
            ageText = null;
            titleString = null;
            tuanStatus = null;
            scoreVisibility = 0;
            nicknameColor = 0;
            emptyTuanVisibility = 0;
        }

        if ((dirtyFlags & 135L) != 0L) {
            // headImg is null when there is no user, and the error drawable is passed alongside
            // it.
            ImageBindingAdapter.bindingImg(this.avatarView, headImg, ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.icon_image_error), true);
        }

        if ((dirtyFlags & 131L) != 0L) {
            // The score text and the star share scoreVisibility, so they always show or hide
            // together.
            this.nicknameView.setTextColor(nicknameColor);
            this.emptyTuanView.setVisibility(emptyTuanVisibility);
            this.scoreView.setVisibility(scoreVisibility);
            TextViewBindingAdapter.setText(this.scoreView, scoreText);
            this.starView.setVisibility(scoreVisibility);
        }

        if ((dirtyFlags & 139L) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameView, nickName);
        }

        if ((dirtyFlags & 147L) != 0L) {
            TextViewBindingAdapter.setText(this.genderView, ageText);
        }

        if ((dirtyFlags & 163L) != 0L) {
            // Background and left icon come from the same gender test, so they always match. The
            // badge's text is the age set above.
            ViewBindingAdapter.setBackground(this.genderView, genderBackground);
            TextViewBindingAdapter.setDrawableLeft(this.genderView, genderIcon);
        }

        if ((dirtyFlags & 195L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleString);
        }

        if ((dirtyFlags & 130L) != 0L) {
            TextViewBindingAdapter.setText(this.statusView, tuanStatus);
        }

    }
}
