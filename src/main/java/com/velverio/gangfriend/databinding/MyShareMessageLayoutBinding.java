/*
 * Holds typed references to the views of the my_share_message_layout resource: a LinearLayout root
 * plus a title text, a content text and an image found by id. The static inflate and bind helpers
 * create an instance. The constructor then looks the views up once through mapBindings and calls
 * invalidateAll, which marks the binding dirty and schedules a pass. No variables or expressions
 * are bound, so executeBindings only clears the dirty bit; the public fields are how callers reach
 * the views.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

public class MyShareMessageLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the
        // root, so the three ids take slots 1 to 3.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.image, 3);
    }

    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView title;
    private long mDirtyFlags = -1L;

    public MyShareMessageLayoutBinding (@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, the root at 0 and the three id-mapped views after it; the casts below rely
        // on these slot numbers matching the map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[2];
        this.image = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, the same marker bind checks for, once the lookup has used
        // it.
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[1];
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports true
        // until the next executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings () {
        // Only takes and clears the dirty bits under the lock; no view is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyShareMessageLayoutBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyShareMessageLayoutBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for this layout id; with attachToRoot true the
        // inflated view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.my_share_message_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyShareMessageLayoutBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyShareMessageLayoutBinding inflate (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.my_share_message_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MyShareMessageLayoutBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyShareMessageLayoutBinding bind (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or one with no tag,
        // fails here with a RuntimeException naming the tag found.
        if (!"layout/my_share_message_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyShareMessageLayoutBinding(bindingComponent, view);
    }
}
