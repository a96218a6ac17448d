/*
 * Pushes a UserBean and a PhotoManageVM into nine header views and routes four button clicks to a
 * PhotoWallPresenter. Each setter records a bit in dirtyFlags and requests a rebind. Data and
 * model are also registered for observation, so their property changes set the same bits through
 * onFieldChange, while the presenter is picked up only through setP. executeBindings then reruns
 * just the groups whose bits are set: avatar and texts, button visibility and label, or click
 * listeners. One PresenterClickListener instance is kept and reused across rebinds.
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
import com.velverio.gangfriend.home_e.presenter.PhotoWallPresenter;
import com.velverio.gangfriend.home_e.viewmodel.PhotoManageVM;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

/**
 * Header of the photo wall: the owner's avatar, name, age and profile text from a UserBean. On the
 * own wall (model.loading) it shows upload and manage, else add friend (unless already friends) and
 * message. The buttons hand their clicks to the presenter.
 */
public class HeadPhotoWallLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView headImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView ageText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView uploadText;
    @NonNull
    private final TextView managerText;
    @NonNull
    private final TextView addFriendText;
    @NonNull
    private final TextView sendMsgText;
    @Nullable
    private UserBean data;
    @Nullable
    private PhotoManageVM model;
    @Nullable
    private PhotoWallPresenter p;
    /**
     * Created on the first rebind that has a non-null presenter and reused afterwards, with only
     * its presenter swapped.
     */
    private PresenterClickListener clickListener;
    /**
     * Bits: 0x1 data, 0x2 model, 0x4 presenter, 0x8 rebind everything; -1 until the constructor's
     * invalidateAll sets 0x8.
     */
    private long dirtyFlags = -1;

    public HeadPhotoWallLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observed fields, with data in slot 0 and model in slot 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.ageText = (TextView) bindings[3];
        this.ageText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.uploadText = (TextView) bindings[5];
        this.uploadText.setTag(null);
        this.managerText = (TextView) bindings[6];
        this.managerText.setTag(null);
        this.addFriendText = (TextView) bindings[7];
        this.addFriendText.setTag(null);
        this.sendMsgText = (TextView) bindings[8];
        this.sendMsgText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside each of the masks 0x9, 0xa and 0xc, so the next pass refreshes
            // every group.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id is the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false and changes nothing, while a wrong object type for a known id fails in the cast.
        switch (variableId) {
            case 51:
                setData((UserBean) variable);
                return true;
            case 109:
                setModel((PhotoManageVM) variable);
                return true;
            case 131:
                setP((PhotoWallPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setData(@Nullable UserBean data) {
        // Registers the new bean in observer slot 0, so its later property changes reach
        // onFieldChange and set 0x1.
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public UserBean getData() {
        return data;
    }

    public void setModel(@Nullable PhotoManageVM model) {
        // Registers the view model in slot 1, so its property changes set 0x2.
        updateRegistration(1, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public PhotoManageVM getModel() {
        return model;
    }

    public void setP(@Nullable PhotoWallPresenter p) {
        // The presenter is not observed, so changes inside it trigger no rebind; only calling setP
        // does.
        this.p = p;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Nullable
    public PhotoWallPresenter getP() {
        return p;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of an observed variable rebinds what that variable shows.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        // Only slots 0 and 1 are registered, so any other id requests nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserBean data = this.data;
        PhotoManageVM model = this.model;
        PhotoWallPresenter p = this.p;
        PresenterClickListener pClick = null;
        // Example: setModel alone leaves 0x2, and 0x2 & 0x9 is 0, so the avatar and texts are
        // skipped; invalidateAll's 0x8 & 0x9 is 8, so they run. A null data sets all three texts
        // to null.
        if ((dirtyFlags & 0x9L) != 0) {
            // Passes the bean's head image value, which is null when there is no bean, to
            // ImageBindingAdapter together with the icon_default_head drawable and true.
            ImageBindingAdapter.bindingImg(this.headImage, data != null ? data.getHeadImg() : null, getDrawableFromResource(this.headImage, R.drawable.icon_default_head), true);
            TextViewBindingAdapter.setText(this.nameText, data != null ? data.getNickName() : null);
            TextViewBindingAdapter.setText(this.ageText, data != null ? data.getAge() : null);
            TextViewBindingAdapter.setText(this.contentText, data != null ? data.getContentString() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // own comes from isLoading and friend from isEditable, and with a null model both are
            // false.
            boolean own = model != null && model.isLoading();
            boolean friend = model != null && model.isEditable();
            // Example: own true shows upload and manage and hides add friend and message; own
            // false with friend true shows only message; a null model shows add friend and
            // message.
            this.uploadText.setVisibility(own ? View.VISIBLE : View.GONE);
            this.managerText.setVisibility(own ? View.VISIBLE : View.GONE);
            // The manage button's label follows isEnabled, taking the first label while it is true
            // and the second otherwise.
            TextViewBindingAdapter.setText(this.managerText, model != null && model.isEnabled() ? "完成" : "管理");
            this.addFriendText.setVisibility(own || friend ? View.GONE : View.VISIBLE);
            this.sendMsgText.setVisibility(own ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null presenter pClick stays null, which removes the click listeners from all
            // four buttons; otherwise the one cached listener is pointed at p.
            pClick = p == null ? null : (clickListener == null ? (clickListener = new PresenterClickListener()) : clickListener).setValue(p);
            this.uploadText.setOnClickListener(pClick);
            this.managerText.setOnClickListener(pClick);
            this.addFriendText.setOnClickListener(pClick);
            this.sendMsgText.setOnClickListener(pClick);
        }
    }

    /**
     * Forwards clicks to the presenter held in value, so rebinding with a new presenter needs no
     * new listener object.
     */
    public static class PresenterClickListener implements View.OnClickListener {
        private PhotoWallPresenter value;

        public PresenterClickListener setValue(PhotoWallPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // value is non-null whenever executeBindings installs this instance, since it calls
            // setValue only with a non-null presenter.
            value.onClick(v);
        }
    }

    @NonNull
    public static HeadPhotoWallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadPhotoWallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeadPhotoWallLayoutBinding>inflate(inflater, R.layout.head_photo_wall_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadPhotoWallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadPhotoWallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and runs the tag check in bind.
        return bind(inflater.inflate(R.layout.head_photo_wall_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HeadPhotoWallLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadPhotoWallLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from head_photo_wall_layout is rejected with a RuntimeException
        // showing its tag.
        if (!"layout/head_photo_wall_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadPhotoWallLayoutBinding(bindingComponent, view);
    }
}
