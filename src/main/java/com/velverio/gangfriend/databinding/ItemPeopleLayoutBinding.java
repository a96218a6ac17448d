/*
 * Binds one user to a row holding a head image and a nickname. setData stores the user, listens to
 * it, marks a dirty bit and asks for a rebind; executeBindings later reads the bits and updates
 * only the views those bits cover. Changes that the observed user reports arrive through
 * onFieldChange and onChangeData, which set their own bits. Bit 1 marks a new or wholly changed
 * user, bits 2 and 4 mark fields 74 and 122, and bit 8 marks invalidateAll.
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
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ItemPeopleLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView headImage;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView nickNameText;
    @Nullable
    private UserBean data;
    /**
     * Starts with every bit set, then the constructor's invalidateAll call replaces it with bit 8
     * alone. After construction it is read and written only while holding the lock on this
     * binding.
     */
    private long mDirtyFlags = -1;

    /**
     * Maps the three views under root: index 0 is the row, 1 the image and 2 the text. It then
     * schedules a first full bind. The 1 passed to super reserves the single observable slot that
     * setData uses for the user.
     */
    public ItemPeopleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.nickNameText = (TextView) bindings[2];
        this.nickNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPeopleLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_people_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_people_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPeopleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPeopleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other tag, including none, throws, so a view
        // from a different layout is rejected before its children are cast.
        if ("layout/item_people_layout_0".equals(view.getTag())) {
            return new ItemPeopleLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 is in every mask executeBindings tests (9, 11, 13),
            // so the next pass refreshes colour, image and nickname together.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 51 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (51 != variableId) {
            variableSet = false;
        } else {
            setData((UserBean) variable);
        }
        return variableSet;
    }

    public void setData(@Nullable UserBean Data) {
        // Moves the listener in slot 0 to this user, so later changes on the previous object no
        // longer reach onChangeData.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public UserBean getData() {
        return this.data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((UserBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a change report from the registered user into dirty bits. Field 0 counts as a
     * whole-object change (bit 1), field 74 sets bit 2 and field 122 sets bit 4. Any other field
     * returns false, so no rebind follows.
     */
    private boolean onChangeData(UserBean data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 122) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int dataIsVipInt0 = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a change that lands while the views
            // are being updated leaves fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserBean dataIsVip = this.data;
        String dataHeadImg = null;
        String dataNickName = null;
        int nickNameTextColor = 0;
        if ((15 & dirtyFlags) != 0) {
            // Mask 11 is bits 1, 2 and 8. Example: after only field 74 changes the flags are 2, so
            // 11 & 2 is nonzero and the image is rebound. Masks 9 and 13 give zero, so the colour
            // and nickname stay as they are.
            if (!((11 & dirtyFlags) == 0 || dataIsVip == null)) {
                dataHeadImg = dataIsVip.getHeadImg();
            }
            if ((9 & dirtyFlags) != 0) {
                // A null user reads as VIP value 0 and gets black; only a value of exactly 1 picks
                // the theme colour. Mask 9 is bits 1 and 8, so the colour is recomputed only for a
                // new user or invalidateAll.
                if ((dataIsVip != null ? dataIsVip.getIsVip() : 0) == 1) {
                    dataIsVipInt0 = 1;
                }
                if ((9 & dirtyFlags) != 0) {
                    if (dataIsVipInt0 != 0) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                if (dataIsVipInt0 != 0) {
                    nickNameTextColor = getColorFromResource(this.nickNameText, R.color.colorTheme);
                } else {
                    nickNameTextColor = getColorFromResource(this.nickNameText, R.color.colorBlack);
                }
            }
            // Mask 13 is bits 1, 4 and 8, so a change of field 122 alone refreshes the nickname.
            if (!((13 & dirtyFlags) == 0 || dataIsVip == null)) {
                dataNickName = dataIsVip.getNickName();
            }
        }
        if ((11 & dirtyFlags) != 0) {
            // With a null user, dataHeadImg stays null and is passed on as is, with icon_logo as
            // the drawable argument.
            ImageBindingAdapter.bindingImg(this.headImage, dataHeadImg, getDrawableFromResource(this.headImage, R.drawable.icon_logo), true);
        }
        if ((9 & dirtyFlags) != 0) {
            this.nickNameText.setTextColor(nickNameTextColor);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nickNameText, dataNickName);
        }
    }
}
