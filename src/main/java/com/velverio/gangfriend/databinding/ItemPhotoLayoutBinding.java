/*
 * Binds a photo item to a photo image and an overlay image. A path string set through setData
 * drives the photo, and the enabled state of a PhotoManageVM set through setModel decides whether
 * the overlay shows. Only the model is observed; the string is a plain value, so a new path needs
 * another setData call. Bit 1 marks a new or wholly changed model, bit 2 a new string, bit 4 a
 * change of the model's field 56, and bit 8 invalidateAll.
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
import android.widget.RelativeLayout;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.home_e.viewmodel.PhotoManageVM;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

public class ItemPhotoLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView overlayImage;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    private final ImageView photoImage;
    @Nullable
    private PhotoManageVM model;
    @Nullable
    private String data;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with bit 8. It
     * is accessed under the lock on this binding.
     */
    private long mDirtyFlags = -1;

    /**
     * Index 0 is the root layout, 1 the photo and 2 the overlay. The 1 passed to super reserves
     * one observable slot, which setModel uses.
     */
    public ItemPhotoLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.overlayImage = (ImageView) bindings[2];
        this.overlayImage.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.photoImage = (ImageView) bindings[1];
        this.photoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPhotoLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_photo_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_photo_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPhotoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPhotoLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this one, including none, throws, so only a view of this layout can
        // be bound.
        if ("layout/item_photo_layout_0".equals(view.getTag())) {
            return new ItemPhotoLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks 13 and 10, so the next pass sets both the overlay
            // visibility and the photo.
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
        // Id 51 takes the path string and id 109 the model. A value of the wrong type fails its
        // cast with ClassCastException.
        switch (variableId) {
            case 51:
                setData((String) variable);
                return true;
            case 109:
                setModel((PhotoManageVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(@Nullable PhotoManageVM Model) {
        // Registers the listener in slot 0 on this model, so changes to its fields reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public PhotoManageVM getModel() {
        return this.model;
    }

    /**
     * Unlike setModel, this registers no listener; only bit 2 is set, and that bit reaches the
     * photo alone.
     */
    public void setData(@Nullable String Data) {
        this.data = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public String getData() {
        return this.data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((PhotoManageVM) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 (a whole-model change) sets bit 1 and field 56 sets bit 4. Both bits fall in mask
     * 13, so either one refreshes the overlay. Every other field returns false.
     */
    private boolean onChangeModel(PhotoManageVM model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 56) {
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
        int overlayVisibility;
        long dirtyFlags;
        boolean modelEnabled = false;
        String dataString = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reads and clears the bits in one locked step, so changes that arrive mid-pass are
            // kept for the next one.
            this.mDirtyFlags = 0;
        }
        PhotoManageVM model = this.model;
        String dataString2 = this.data;
        // Mask 13 is bits 1, 4 and 8. A null model counts as not enabled, so the overlay is
        // hidden.
        if ((13 & dirtyFlags) != 0) {
            if (model != null) {
                modelEnabled = model.isEnabled();
            }
            if ((13 & dirtyFlags) != 0) {
                if (modelEnabled) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // The overlay shows only while the model is enabled.
            if (modelEnabled) {
                overlayVisibility = View.VISIBLE;
            } else {
                overlayVisibility = View.GONE;
            }
        } else {
            overlayVisibility = View.VISIBLE;
        }
        // Mask 10 is bits 2 and 8, so only a new string or invalidateAll reloads the photo; a
        // model change leaves it untouched.
        if ((10 & dirtyFlags) != 0) {
            dataString = dataString2;
        }
        if ((13 & dirtyFlags) != 0) {
            this.overlayImage.setVisibility(overlayVisibility);
        }
        if ((10 & dirtyFlags) != 0) {
            // A null path is passed on unchanged, with icon_image_error as the drawable argument.
            ImageBindingAdapter.bindingImg(this.photoImage, dataString, getDrawableFromResource(this.photoImage, R.drawable.icon_image_error), true);
        }
    }
}
