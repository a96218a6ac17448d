/*
 * Binds a list item to a ClassifyBean and the user and team beans it holds: the user's head image,
 * the content text, the current count and the team's maximum count. Three observed slots are used:
 * slot 1 holds the bean given to setData, slot 0 its user and slot 2 its tuan team. Slots 0 and 2
 * are re-registered inside executeBindings each time those objects are read. Change notices go
 * through onFieldChange into bits of mDirtyFlags. executeBindings takes and clears the bits and,
 * through three masks, updates only the views whose inputs changed. inflate and bind check the
 * root tag before the constructor maps seven views.
 */
package com.velverio.gangfriend.databinding;

import com.velverio.gangfriend.R;

public class ItemHomeLastLayoutBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // itemLayout and attend are looked up by id and placed at indices 5 and 6. They are not
        // bound to any data, and the constructor leaves their tags untouched.
        sViewsWithIds.put(R.id.itemLayout, 5);
        sViewsWithIds.put(R.id.attend, 6);
    }
    @android.support.annotation.NonNull
    public final com.velverio.gangfriend.mylibrary.ui.MyTextview attendView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView headImageView;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout itemLayout;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout containerLayout;
    @android.support.annotation.NonNull
    private final com.velverio.gangfriend.mylibrary.ui.MyTextview contentTextView;
    @android.support.annotation.NonNull
    private final com.velverio.gangfriend.mylibrary.ui.MyTextview countTextView;
    @android.support.annotation.NonNull
    private final com.velverio.gangfriend.mylibrary.ui.MyTextview userCountTextView;
    @android.support.annotation.Nullable
    private com.velverio.gangfriend.bean.ClassifyBean mData;
    // dirty bits: 0x1 data.user, 0x2 data, 0x4 data.tuan, 0x8 user property 74, 0x10 rebind all
    private long mDirtyFlags = -1L;

    public ItemHomeLastLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 3 is the number of observed slots, matching slots 0 to 2 used by updateRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 3);
        // Maps 7 views: index 0 is the container, 1 to 4 are the four bound views, and 5 and 6 are
        // the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.attendView = (com.velverio.gangfriend.mylibrary.ui.MyTextview) bindings[6];
        this.headImageView = (android.widget.ImageView) bindings[1];
        this.headImageView.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[5];
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentTextView = (com.velverio.gangfriend.mylibrary.ui.MyTextview) bindings[2];
        this.contentTextView.setTag(null);
        this.countTextView = (com.velverio.gangfriend.mylibrary.ui.MyTextview) bindings[3];
        this.countTextView.setTag(null);
        this.userCountTextView = (com.velverio.gangfriend.mylibrary.ui.MyTextview) bindings[4];
        this.userCountTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all three masks used by executeBindings (0x12, 0x1b and 0x16), so one bit
            // refreshes every bound view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setData((com.velverio.gangfriend.bean.ClassifyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@android.support.annotation.Nullable com.velverio.gangfriend.bean.ClassifyBean Data) {
        // Uses slot 1 for the item itself; slots 0 and 2 belong to the nested user and team and
        // are filled during executeBindings.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velverio.gangfriend.bean.ClassifyBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which bean sent the notice, so each case casts to the type
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((com.velverio.gangfriend.bean.UserBean) object, fieldId);
            case 1 :
                return onChangeData((com.velverio.gangfriend.bean.ClassifyBean) object, fieldId);
            case 2 :
                return onChangeDataTuan((com.velverio.gangfriend.bean.TeamBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(com.velverio.gangfriend.bean.UserBean DataUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.velverio.gangfriend.bean.ClassifyBean Data, int fieldId) {
        // A notice on the item itself with field id 0 sets 0x2, which is in all three masks and
        // refreshes every bound view.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTuan(com.velverio.gangfriend.bean.TeamBean DataTuan, int fieldId) {
        // A team notice sets 0x4, which is only in mask 0x16, so only the maximum count text is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataContent = null;
        java.lang.String dataTuanUserMaxE = null;
        java.lang.String dataNowTuanUsersE = null;
        com.velverio.gangfriend.bean.ClassifyBean Data = mData;
        java.lang.String dataUserHeadImg = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x12 means content and count are read only when the item itself changed or
                // all views are being refreshed; user or team notices skip them. With a null item
                // the count stays 0 and is shown as the text "0".
                if((dirtyFlags & 0x12L) != 0) {
                        int dataNowTuanUsers = 0;
                        if (Data != null) {
                            // read Data.content
                            DataContent = Data.getContent();
                            // read Data.nowTuanUsers
                            dataNowTuanUsers = Data.getNowTuanUsers();
                        }
                        // read String.valueOf(Data.nowTuanUsers)
                        dataNowTuanUsersE = java.lang.String.valueOf(dataNowTuanUsers);
                }
                // Mask 0x1b covers the item, its user, user field 74 and rebind-all. Each matching
                // pass reads the item's current user again.
                if((dirtyFlags & 0x1bL) != 0) {
                        com.velverio.gangfriend.bean.UserBean DataUser = null;
                        if (Data != null) {
                            // read Data.user
                            DataUser = Data.getUser();
                        }
                        // Registers whatever user the item now holds, or nothing when it is null,
                        // in slot 0. After the item swaps users, notices come from the new user
                        // only.
                        updateRegistration(0, DataUser);
                        if (DataUser != null) {
                            // read Data.user.headImg
                            dataUserHeadImg = DataUser.getHeadImg();
                        }
                }
                if((dirtyFlags & 0x16L) != 0) {
                        com.velverio.gangfriend.bean.TeamBean dataTuan = null;
                        if (Data != null) {
                            // read Data.tuan
                            dataTuan = Data.getTuan();
                        }
                        // Same re-registration for the team in slot 2. A null item or null team
                        // gives a maximum of 0, shown as "0".
                        updateRegistration(2, dataTuan);
                        // read String.valueOf(Data.tuan.userMax)
                        dataTuanUserMaxE = java.lang.String.valueOf(dataTuan != null ? dataTuan.getUserMax() : 0);
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Passes the head image string, which may be null, together with the icon_logo
            // drawable and true to ImageBindingAdapter.bindingImg.
            com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter.bindingImg(this.headImageView, dataUserHeadImg, getDrawableFromResource(this.headImageView, R.drawable.icon_logo), true);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The two texts share mask 0x12 because both come from fields of the item itself, read
            // in the same block above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, DataContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countTextView, dataNowTuanUsersE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userCountTextView, dataTuanUserMaxE);
        }
    }
    @android.support.annotation.NonNull
    public static ItemHomeLastLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemHomeLastLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemHomeLastLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_last_layout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemHomeLastLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemHomeLastLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_last_layout, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemHomeLastLayoutBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemHomeLastLayoutBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/item_home_last_layout_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeLastLayoutBinding(bindingComponent, view);
    }
}
