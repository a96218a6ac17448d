/*
 * Wraps the activity_setting view tree and exposes two Switch views, two LinearLayouts and two
 * TextViews, all found by id. No variables or observed objects are held, so a binding pass only
 * clears the dirty mask and writes nothing to the views. The static inflate and bind methods check
 * the root's layout tag before building an instance.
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
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.velverio.gangfriend.R;

public class ActivitySettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.switch_one, 1);
        sViewsWithIds.put(R.id.switch_two, 2);
        sViewsWithIds.put(R.id.setting_clear, 3);
        sViewsWithIds.put(R.id.text_cache, 4);
        sViewsWithIds.put(R.id.setting_about, 5);
        sViewsWithIds.put(R.id.exit, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView exitText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout aboutLayout;
    @NonNull
    public final LinearLayout clearLayout;
    @NonNull
    public final Switch switchOne;
    @NonNull
    public final Switch switchTwo;
    @NonNull
    public final TextView cacheText;


    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange has no field to dispatch.
        super(bindingComponent, root, 0);
        // Seven views are mapped: the root at index 0 and six by id through sViewsWithIds at 1 to
        // 6. Only the root has its tag cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.exitText = (TextView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aboutLayout = (LinearLayout) bindings[5];
        this.clearLayout = (LinearLayout) bindings[3];
        this.switchOne = (Switch) bindings[1];
        this.switchTwo = (Switch) bindings[2];
        this.cacheText = (TextView) bindings[4];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Consumes the pending bits under the lock; there are no expressions to evaluate after
        // that.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; hasPendingBindings stays true until the next pass resets
            // the mask.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and ignores the value, since there is no variable to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, com.velverio.gangfriend.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(com.velverio.gangfriend.R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag, or a RuntimeException naming the tag it
        // found is thrown.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
