/*
 * Forwards every lookup (binding for one root view or several, layout id for a tag, variable name
 * for an id) unchanged to one delegate mapper, made on first use and kept in a field.
 */
package android.databinding;

import android.view.View;

/**
 * The mapper DataBindingUtil creates: it hands each call to k, the app's generated mapper.
 */
public class DataBinderMapper {
  static int TARGET_MIN_SDK = 19;

  private DataBinderMapper mapper;

  /**
   * The first call creates the delegate, and later calls return that same instance.
   */
  private DataBinderMapper mapper() {
    if (mapper == null) {
      mapper = new k();
    }
    return mapper;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return mapper().getDataBinder(component, view, layoutId);
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    return mapper().getDataBinder(component, view, layoutId);
  }

  public int getLayoutId(String tag) {
    return mapper().getLayoutId(tag);
  }

  public String convertBrIdToString(int id) {
    return mapper().convertBrIdToString(id);
  }
}
