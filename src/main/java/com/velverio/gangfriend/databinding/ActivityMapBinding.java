/*
 * Binds the activity_map layout to fields holding its map, text box, list, container and two image
 * buttons, so activity code can reach these views without looking them up. It has no variables and
 * no observed fields, so a rebind only clears the pending flag. Callers get an instance through an
 * inflate overload or bind, and bind throws unless the root view carries this layout's tag.
 */
package com.velverio.gangfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.MapView;
import com.velverio.gangfriend.R;

public class ActivityMapBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps the ids of views without a binding tag to their slots in the bindings array. Slot 0 is
    // the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapView, 1);
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.edit, 3);
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.daohang, 5);
    sViewsWithIds.put(R.id.location, 6);
  }

  /**
   * Starts with every bit set, so a binding is pending from the start. The constructor's
   * invalidateAll then narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final ImageButton daohangButton;
  @NonNull
  public final EditText editText;
  @NonNull
  public final LinearLayout layoutContainer;
  @NonNull
  public final ImageButton locationButton;
  @NonNull
  public final MapView mapView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Fills 7 slots: slot 0 is the root and slots 1 to 6 come from sViewsWithIds. The casts below
    // depend on that mapping.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, sViewsWithIds);
    this.daohangButton = (ImageButton) bindings[5];
    this.editText = (EditText) bindings[3];
    this.layoutContainer = (LinearLayout) bindings[2];
    this.locationButton = (ImageButton) bindings[6];
    this.mapView = (MapView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag on the root. setRootTag then stores this binding on the root view.
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses. requestRebind schedules executeBindings, which
        // resets the flag to zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any id as set, but stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only takes and clears the pending flags, so hasPendingBindings returns false afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_map into root and returns its binding. The cast
        // assumes that this layout maps to this class.
        return (ActivityMapBinding)DataBindingUtil.inflate(inflater, R.layout.activity_map, root, attachToRoot, bindingComponent);
    }
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is detached, then runs the same tag check through bind.
    return bind(inflater.inflate(R.layout.activity_map, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Accepts only a root carrying this layout's tag. Any other tag, null included, throws with
    // that tag in the message.
    if (!"layout/activity_map_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMapBinding(bindingComponent, view);
  }

}
