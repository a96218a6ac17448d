/*
 * Wraps the inflated activity_common_layout view tree in a data-binding object that exposes its
 * RecyclerView and its TwinklingRefreshLayout, with no variables to bind. The static inflate and
 * bind methods create instances. The constructor locates the two views by id through the slot map
 * filled in the static block, then marks the binding dirty. The only work executeBindings does is
 * to clear that mark.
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
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velverio.gangfriend.R;

public class ActivityCommonLayoutBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final TwinklingRefreshLayout twinkRefresh;
  @NonNull
  private final RelativeLayout rootLayout;
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // The refresh layout's id is twink, not the field name, and it takes slot 1 while recycler
    // takes slot 2. The constructor's casts depend on exactly this numbering.
    sViewsWithIds.put(R.id.twink, 1);
    sViewsWithIds.put(R.id.recycler, 2);
  }

  public ActivityCommonLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings =
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root's tag is cleared after mapping. The two children are found by id and keep whatever
    // tags they have.
    this.rootLayout.setTag(null);
    // The casts follow the slot numbers from the static block, not the order in which the fields
    // are declared.
    this.recycler = (RecyclerView) bindings[2];
    this.twinkRefresh = (TwinklingRefreshLayout) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting one bit is enough for hasPendingBindings to report true until the next
      // executeBindings.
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
    // Accepts any variable id without storing anything.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCommonLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_common_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then routes the result through bind so the tag
    // check is applied.
    return bind(inflater.inflate(R.layout.activity_common_layout, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityCommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any view whose tag is not this layout's binding tag, including a null tag, causes a
    // RuntimeException instead of a binding.
    if (!"layout/activity_common_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCommonLayoutBinding(bindingComponent, view);
  }
}
