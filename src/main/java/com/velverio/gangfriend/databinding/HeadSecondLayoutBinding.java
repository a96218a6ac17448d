/*
 * Binds the head_second_layout views to one nullable string, data, which executeBindings passes to
 * ImageBindingAdapter together with headImage and a default head drawable. setData stores the
 * value, raises a bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears
 * the flags under the object's lock, and redraws the image only if a relevant bit was set.
 * countText is exposed to callers but never written by this class.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.gangfriend.R;
import com.velverio.gangfriend.mylibrary.dbinding.ImageBindingAdapter;

/**
 * Header of the friends-circle feed: the avatar of the latest notice (data, an image url) and the
 * count of new notices, which the screen sets.
 */
public class HeadSecondLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView countText;
    @Nullable
    private String data;
    /**
     * One bit per source of change: 0x1 for data and 0x2 for a full invalidation. The -1 start
     * value keeps every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public HeadSecondLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout has three views, mapped by their binding tags into slots 0 to 2. No view is
        // looked up by id, so sViewsWithIds stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view found through a binding tag has that tag cleared once it is mapped.
        this.rootLayout.setTag(null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind draws the image even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // Only id 51 is accepted; it is also the id setData notifies. Any other id leaves the
        // binding untouched and returns false.
        switch (variableId) {
            case 51:
                setData((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setData(@Nullable String data) {
        this.data = data;
        synchronized (this) {
            // The OR keeps bits that are already pending. For example, a full invalidation (0x2)
            // still waiting from construction becomes 0x3 rather than being replaced.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public String getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor reserves no observed fields and nothing is registered, so no field
        // change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags together under the lock means a setter that runs
            // during the bind sets fresh bits for the next pass, instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x3 is the data bit plus the full-invalidation bit. After setData alone the flags are
        // 0x1, and 0x1 & 0x3 is 1, so the image is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.bindingImg(this.headImage, data, getDrawableFromResource(this.headImage, R.drawable.icon_default_head), true);
        }
    }

    @NonNull
    public static HeadSecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadSecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, and attaches it to root only
        // when attachToRoot is true.
        return DataBindingUtil.<HeadSecondLayoutBinding>inflate(inflater, R.layout.head_second_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadSecondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout_ attributes are not resolved
        // against one. The view then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.head_second_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HeadSecondLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadSecondLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This is the tag data binding places on the layout's root. A view from any other layout
        // fails here with a RuntimeException that names the tag it found.
        if (!"layout/head_second_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadSecondLayoutBinding(bindingComponent, view);
    }
}
