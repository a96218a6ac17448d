/*
 * Binds video_feng, a layout whose root is itself an ImageView, with no variables. The constructor
 * maps that root into slot 0 as image, and the binding only tracks a full-invalidation flag.
 * setVariable refuses every id and executeBindings just clears the flags, so whatever the image
 * shows is set by code that holds image.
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

import com.velverio.gangfriend.R;

/**
 * Binds video_feng, the cover image of a video; the image is the root, so it can be handed to a
 * player as its thumbnail. It has no variables.
 */
public class VideoFengBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView image;
    /**
     * The only bit is 0x1, the full invalidation. The -1 start value holds every bit set until the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public VideoFengBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout holds a single view, the root, found by its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[0];
        // The binding tag is cleared first. setRootTag below then links this binding to the same
        // view.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // A rebind only takes and clears the flags, so hasPendingBindings turns false. The
            // image itself is never changed here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static VideoFengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoFengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, and attaches it to root only
        // when attachToRoot is true.
        return DataBindingUtil.<VideoFengBinding>inflate(inflater, R.layout.video_feng, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoFengBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoFengBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.video_feng, null, false), bindingComponent);
    }

    @NonNull
    public static VideoFengBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoFengBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an ImageView root carrying video_feng's data binding tag is accepted. Any other
        // view throws a RuntimeException that names the tag found.
        if (!"layout/video_feng_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoFengBinding(bindingComponent, view);
    }
}
