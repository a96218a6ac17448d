/*
 * Binds one person row: an avatar, a badge, a status icon and a name are driven by a user bean set
 * as data, the nested user it returns, and a chat manager model. The model, the data and the
 * nested user are observed in registration slots 1, 2 and 0. Their changes, like the setters, set
 * bits in mDirtyFlags, and executeBindings recomputes only the values whose masks are hit. The
 * data's id selects the case: for ids -1 and -2 the avatar is hidden and a status or badge icon
 * depends on the model's isOwner(), while every row shows the nested user's nickname in a colour
 * that depends on VIP status. Instances come from inflate and bind, which check the root tag.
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
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.home_d.model.ChatManagerModel;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ItemPeopleCopyLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView nameView;
    @NonNull
    public final ImageView statusView;
    @Nullable
    private ChatManagerModel mModel;
    @Nullable
    private UserBean mData;
    /**
     * Bit layout: 1 is the nested user as a whole, 2 the model, 4 the data, 8 field 74 of the
     * nested user, 16 its field 122, 32 field 75 of the model, and 64 a full refresh. The starting
     * value -1 has every bit set.
     */
    private long mDirtyFlags = -1L;

    public ItemPeopleCopyLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The argument 3 is the number of observable slots: 0 for the nested user, 1 for the model
        // and 2 for the data. The five views are then mapped by index.
        super(bindingComponent, root, 3);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.badgeView = (ImageView) bindings[2];
        this.badgeView.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.statusView = (ImageView) bindings[3];
        this.statusView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 lies in every mask used below (127, 102, 68, 93, 77, 69, 85), so every view
            // is recomputed.
            this.mDirtyFlags = 64L;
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
        boolean variableSet = true;
        if (109 == variableId) {
            this.setModel((ChatManagerModel) variable);
        } else if (51 == variableId) {
            this.setData((UserBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable ChatManagerModel Model) {
        // Moves the slot-1 observer to the new model. Bit 2 lies only in masks 102 and 127, so
        // only the badge and status icons are recomputed.
        this.updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public ChatManagerModel getModel() {
        return this.mModel;
    }

    public void setData(@Nullable UserBean Data) {
        // Bit 4 is in every data-dependent mask (68, 69, 77, 85, 93, 102), so new data refreshes
        // the whole row and re-registers the nested user.
        this.updateRegistration(2, Data);
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public UserBean getData() {
        return this.mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeDataUser((UserBean) object, fieldId);
            case 1:
                return this.onChangeModel((ChatManagerModel) object, fieldId);
            case 2:
                return this.onChangeData((UserBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A field 74 change sets bit 8 and reloads only the avatar (mask 77), and a field 122 change
     * sets bit 16 and resets only the name (mask 85). A VIP change only arrives as a whole-object
     * change (bit 1), which mask 69 includes.
     */
    private boolean onChangeDataUser(UserBean user, int variableId) {
        if (variableId == com.velverio.gangfriend.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (variableId == 74) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if (variableId == 122) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 32 appears only in masks 102 and 127, so a field 75 change re-reads isOwner() and resets
     * only the badge and status visibility.
     */
    private boolean onChangeModel(ChatManagerModel model, int variableId) {
        if (variableId == com.velverio.gangfriend.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (variableId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeData(UserBean data, int variableId) {
        if (variableId == com.velverio.gangfriend.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChatManagerModel model = this.mModel;
        UserBean data = this.mData;
        String dataUserHeadImg = null;
        int avatarViewVISIBLE0GONE0 = 0;
        boolean dataIdNotMinusTwo = false;
        boolean dataIdMinusOne = false;
        boolean dataIdMinusTwo = false;
        boolean dataIdNotMinusOne = false;
        boolean dataUserIsVip = false;
        boolean dataIdModelisOwner = false;
        int statusView_1VISIBLE0GONE8 = 0;
        int modelIsOwnerBadgeViewVISIBLE0GONE8 = 0;
        int nameViewTextColor = 0;
        String userNickName = null;
        UserBean dataUser = null;
        int dataId1 = 0;

        if ((dirtyFlags & 127L) != 0L) {
            if ((dirtyFlags & 102L) != 0L) {
                // A null data gives id 0, which is neither -1 nor -2, so the row takes the
                // ordinary path.
                dataId1 = data != null ? data.getId() : 0;
                if ((dirtyFlags & 68L) != 0L) {
                    dataIdNotMinusTwo = dataId1 != -2;
                    if ((dirtyFlags & 68L) != 0L) {
                        if (dataIdNotMinusTwo) {
                            // Bit 65536 marks id != -2. It is the only gate for the later id != -1
                            // test.
                            dirtyFlags |= 65536L;
                        } else {
                            dirtyFlags |= 32768L;
                        }
                    }
                }

                dataIdMinusOne = dataId1 == -1;
                dataIdMinusTwo = dataId1 == -2;
                if ((dirtyFlags & 102L) != 0L) {
                    if (dataIdMinusOne) {
                        // Bit 4096 (id -1) and bit 262144 (id -2) together make up mask 266240,
                        // which decides below whether isOwner() is read at all.
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                if ((dirtyFlags & 102L) != 0L) {
                    if (dataIdMinusTwo) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
            }

            if ((dirtyFlags & 93L) != 0L) {
                if (data != null) {
                    dataUser = data.getUser();
                }

                // Slot 0 now watches whichever nested user the data holds at this moment. A null
                // data or user leaves the slot empty.
                this.updateRegistration(0, dataUser);
                if ((dirtyFlags & 77L) != 0L && dataUser != null) {
                    dataUserHeadImg = dataUser.getHeadImg();
                }

                if ((dirtyFlags & 69L) != 0L) {
                    // A null nested user counts as isVip 0. Only a value of exactly 1 selects
                    // colorTheme; anything else selects colorBlack.
                    dataUserIsVip = (dataUser != null ? dataUser.getIsVip() : 0) == 1;
                    if ((dirtyFlags & 69L) != 0L) {
                        if (dataUserIsVip) {
                            dirtyFlags |= 1024L;
                        } else {
                            dirtyFlags |= 512L;
                        }
                    }

                    nameViewTextColor = getColorFromResource(this.nameView, dataUserIsVip ? R.color.colorTheme : R.color.colorBlack);
                }

                if ((dirtyFlags & 85L) != 0L && dataUser != null) {
                    userNickName = dataUser.getNickName();
                }
            }
        }

        if ((dirtyFlags & 65536L) != 0L) {
            dataIdNotMinusOne = dataId1 != -1;
        }

        // isOwner() is read only when the id is -1 or -2. For other ids, or with a null model, the
        // flag stays false, which hides both icons.
        if ((dirtyFlags & 266240L) != 0L && model != null) {
            dataIdModelisOwner = model.isOwner();
        }

        if ((dirtyFlags & 102L) != 0L) {
            // the status icon shows for id -1 and the badge for id -2, both only while the model flag is set
            boolean modelIsOwnerDataIdMinusOne = dataIdMinusOne && dataIdModelisOwner;
            boolean modelIsOwnerDataIdMinusTwo = dataIdMinusTwo && dataIdModelisOwner;
            if ((dirtyFlags & 102L) != 0L) {
                if (modelIsOwnerDataIdMinusOne) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            if ((dirtyFlags & 102L) != 0L) {
                if (modelIsOwnerDataIdMinusTwo) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            // For example, id -1 with isOwner() true gives status 0 (visible) and badge GONE, and
            // id 7 gives GONE for both.
            statusView_1VISIBLE0GONE8 = modelIsOwnerDataIdMinusOne ? 0 : View.GONE;
            modelIsOwnerBadgeViewVISIBLE0GONE8 = modelIsOwnerDataIdMinusTwo ? 0 : View.GONE;
        }

        if ((dirtyFlags & 68L) != 0L) {
            // the avatar is shown only for ids other than -1 and -2
            if (!dataIdNotMinusTwo) {
                dataIdNotMinusOne = false;
            }

            if ((dirtyFlags & 68L) != 0L) {
                if (dataIdNotMinusOne) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }

            avatarViewVISIBLE0GONE0 = dataIdNotMinusOne ? 0 : View.GONE;
        }

        if ((dirtyFlags & 102L) != 0L) {
            this.badgeView.setVisibility(modelIsOwnerBadgeViewVISIBLE0GONE8);
            this.statusView.setVisibility(statusView_1VISIBLE0GONE8);
        }

        if ((dirtyFlags & 68L) != 0L) {
            this.avatarView.setVisibility(avatarViewVISIBLE0GONE0);
        }

        if ((dirtyFlags & 77L) != 0L) {
            // The avatar URL is loaded even when the avatar view is GONE for ids -1 and -2. A true
            // flag and the icon_logo drawable are passed to the adapter.
            ImageBindingAdapter.bindingImg(this.avatarView, dataUserHeadImg, this.getDrawableFromResource(this.avatarView, R.drawable.icon_logo), true);
        }

        if ((dirtyFlags & 69L) != 0L) {
            // The colour resource was resolved earlier against nameView from the VIP flag. Here it
            // is only applied.
            this.nameView.setTextColor(nameViewTextColor);
        }

        if ((dirtyFlags & 85L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, userNickName);
        }

    }

    @NonNull
    public static ItemPeopleCopyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPeopleCopyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPeopleCopyLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_people_copy_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPeopleCopyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPeopleCopyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root-tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.item_people_copy_layout, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemPeopleCopyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPeopleCopyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_people_copy_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemPeopleCopyLayoutBinding(bindingComponent, view);
        }
    }
}
