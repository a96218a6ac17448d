/*
 * Binds a PointBean log entry to a row showing the other user's avatar and nickname, a type icon,
 * a log line, a creation time and a separate bitmap photo. It observes two objects: slot 1 holds
 * the PointBean from setData, and slot 0 holds the UserBean returned by the bean's getOtherUser.
 * executeBindings re-registers that user on each pass that reads it, so the nested user's own
 * changes also reach the binding. Dirty bits: 1 is the user replaced or wholly changed, 2 the
 * PointBean, 4 the bitmap, 8 and 16 the user's fields 74 and 122, and 32 invalidateAll.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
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
import com.velverio.gangfriend.bean.PointBean;
import com.velverio.gangfriend.bean.UserBean;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ItemPointLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final ImageView typeIcon;
    @NonNull
    private final TextView logText;
    @NonNull
    private final TextView timeText;
    @Nullable
    private PointBean data;
    @Nullable
    private Bitmap bitmap;
    /**
     * Starts with every bit set until the constructor's invalidateAll leaves bit 32. It is
     * accessed under the lock on this binding.
     */
    private long mDirtyFlags = -1;

    /**
     * Two observable slots are reserved: 0 for the nested user and 1 for the PointBean. Indices 0
     * to 6 map the row, avatar, nickname, type icon, log text, time text and photo.
     */
    public ItemPointLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.photoImage = (ImageView) bindings[6];
        this.photoImage.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.nickNameText = (TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.typeIcon = (ImageView) bindings[3];
        this.typeIcon.setTag(null);
        this.logText = (TextView) bindings[4];
        this.logText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPointLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_point_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_point_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPointLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPointLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws, so only a view of this layout is bound.
        if ("layout/item_point_layout_0".equals(view.getTag())) {
            return new ItemPointLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies in every mask used by executeBindings (59, 51, 43, 34, 36), so one pass
            // refreshes every view.
            this.mDirtyFlags = 32;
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
        // Id 24 takes the bitmap and id 51 the PointBean; other ids return false. A value of the
        // wrong type fails its cast.
        switch (variableId) {
            case 24:
                setBitmap((Bitmap) variable);
                return true;
            case 51:
                setData((PointBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setData(@Nullable PointBean Data) {
        // Uses slot 1 rather than 0, because slot 0 belongs to the nested user that
        // executeBindings registers.
        updateRegistration(1, Data);
        this.data = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public PointBean getData() {
        return this.data;
    }

    /**
     * The bitmap is not observed and sets only bit 4. Mask 36 then reloads just the photo.
     */
    public void setBitmap(@Nullable Bitmap Bitmap) {
        this.bitmap = Bitmap;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataOtherUser((UserBean) object, fieldId);
            case 1:
                return onChangeData((PointBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Handles changes of the nested user. Field 0 sets bit 1, field 74 sets bit 8 and field 122
     * sets bit 16; other fields return false.
     */
    private boolean onChangeDataOtherUser(UserBean dataOtherUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 122) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    /**
     * Only field 0 on the PointBean counts, and it sets the same bit as setData. Any other field
     * id returns false, so such a change does not update the row.
     */
    private boolean onChangeData(PointBean data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        int dataOtherUserIsType2ViewGONE;
        int dataOtherUserIsType1ViewGONE;
        long dirtyFlags;
        String dataOtherUserNickName = null;
        String dataOtherUserHeadImg = null;
        String dataType2Log = null;
        String dataGetTime = null;
        synchronized (this) {
            // Reads and clears the bits in one locked step, so a change during the pass is kept
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PointBean dataGetOtherUser = this.data;
        Bitmap bitmapValue = this.bitmap;
        // Mask 59 covers every bit except 4, so a bitmap-only change skips this block entirely.
        if ((59 & dirtyFlags) != 0) {
            UserBean Data;
            if (dataGetOtherUser != null) {
                Data = dataGetOtherUser.getOtherUser();
            } else {
                Data = null;
            }
            // Points slot 0 at the user the current bean returns. After the bean's other user is
            // swapped, the new user's changes are the ones that reach onChangeDataOtherUser.
            updateRegistration(0, Data);
            // Mask 51 (bits 1, 2, 16, 32) lets field 122 refresh the nickname. Mask 43 below (bits
            // 1, 2, 8, 32) ties field 74 to the avatar.
            if ((51 & dirtyFlags) != 0 && Data != null) {
                dataOtherUserNickName = Data.getNickName();
            }
            if ((43 & dirtyFlags) != 0 && Data != null) {
                dataOtherUserHeadImg = Data.getHeadImg();
            }
            // Mask 34 is bits 2 and 32. Type, log and time change only with the PointBean or
            // invalidateAll, never with a user-only change.
            if ((34 & dirtyFlags) != 0) {
                int dataType = 0;
                if (dataGetOtherUser != null) {
                    dataType2Log = dataGetOtherUser.getLog();
                    dataType = dataGetOtherUser.getType();
                    dataGetTime = dataGetOtherUser.getCreateTime();
                }
                boolean dataIsType1;
                // Example: type 2 makes dataIsType1 true, so the log text gets 0 (View.VISIBLE)
                // and the type icon gets 8 (View.GONE). Type 1 gives the opposite. Any other type,
                // including 0 for a null bean, hides both.
                if (dataType == 2) {
                    dataIsType1 = true;
                } else {
                    dataIsType1 = false;
                }
                // Narrows dataType to a 0 or 1 flag for type 1, which then picks the type icon's
                // visibility.
                if (dataType == 1) {
                    dataType = 1;
                } else {
                    dataType = 0;
                }
                if ((34 & dirtyFlags) != 0) {
                    if (dataIsType1) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if ((34 & dirtyFlags) != 0) {
                    if (dataType != 0) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if (dataIsType1) {
                    dataOtherUserIsType2ViewGONE = 0;
                } else {
                    dataOtherUserIsType2ViewGONE = 8;
                }
                if (dataType != 0) {
                    dataOtherUserIsType1ViewGONE = 0;
                } else {
                    dataOtherUserIsType1ViewGONE = 8;
                }
            } else {
                dataOtherUserIsType2ViewGONE = 0;
                dataType2Log = null;
                dataOtherUserIsType1ViewGONE = 0;
            }
        } else {
            dataOtherUserIsType1ViewGONE = 0;
            dataOtherUserIsType2ViewGONE = 0;
        }
        if ((43 & dirtyFlags) != 0) {
            // With a null bean or user, dataOtherUserHeadImg stays null and is passed on with
            // de_default_portrait as the drawable argument.
            ImageBindingAdapter.bindingImg(this.avatarImage, dataOtherUserHeadImg, getDrawableFromResource(this.avatarImage, R.drawable.de_default_portrait), true);
        }
        if ((36 & dirtyFlags) != 0) {
            // Mask 36 is bits 4 and 32, so the photo follows only the bitmap and invalidateAll,
            // whatever the PointBean holds.
            ImageBindingAdapter.bindingImg(this.photoImage, bitmapValue, getDrawableFromResource(this.photoImage, R.drawable.icon_image_error), true);
        }
        if ((51 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nickNameText, dataOtherUserNickName);
        }
        if ((34 & dirtyFlags) != 0) {
            this.typeIcon.setVisibility(dataOtherUserIsType1ViewGONE);
            this.logText.setVisibility(dataOtherUserIsType2ViewGONE);
            // The log text and time are set whatever the type, even while the log view is hidden.
            TextViewBindingAdapter.setText(this.logText, dataType2Log);
            TextViewBindingAdapter.setText(this.timeText, dataGetTime);
        }
    }
}
