// Stand-in for androidx.databinding.DataBindingUtil of databinding-runtime (not served by any registry).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** Inflates binding layouts and finds or creates the binding of a view. */
public class DataBindingUtil {
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
  private static DataBindingComponent sDefaultComponent = null;

  private DataBindingUtil() {
  }

  /** Sets the component every binding created without one receives. */
  public static void setDefaultComponent(DataBindingComponent bindingComponent) {
    sDefaultComponent = bindingComponent;
  }

  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  /**
   * Inflates {@code layoutId} and binds it. When attached to {@code parent}, the views the
   * inflation added to it are bound (several for a merge layout).
   */
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    final boolean useChildren = parent != null && attachToParent;
    final int startChildren = useChildren ? parent.getChildCount() : 0;
    final View view = inflater.inflate(layoutId, parent, attachToParent);
    if (useChildren) {
      return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
    }
    return bind(bindingComponent, view, layoutId);
  }

  public static <T extends ViewDataBinding> T bind(View root) {
    return bind(root, sDefaultComponent);
  }

  /**
   * The binding of {@code root}: the existing one, or a new one for the layout named by the root's
   * {@code layout/NAME_0} tag.
   */
  public static <T extends ViewDataBinding> T bind(View root,
      DataBindingComponent bindingComponent) {
    T binding = getBinding(root);
    if (binding != null) {
      return binding;
    }
    Object tagObj = root.getTag();
    if (!(tagObj instanceof String)) {
      throw new IllegalArgumentException("View is not a binding layout");
    }
    int layoutId = sMapper.getLayoutId((String) tagObj);
    if (layoutId == 0) {
      throw new IllegalArgumentException("View is not a binding layout. Tag: " + tagObj);
    }
    return bind(bindingComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots,
      int layoutId) {
    return (T) sMapper.getDataBinder(bindingComponent, roots, layoutId);
  }

  private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
      ViewGroup parent, int startChildren, int layoutId) {
    final int endChildren = parent.getChildCount();
    final int childrenAdded = endChildren - startChildren;
    if (childrenAdded == 1) {
      return bind(component, parent.getChildAt(endChildren - 1), layoutId);
    }
    final View[] children = new View[childrenAdded];
    for (int i = 0; i < childrenAdded; i++) {
      children[i] = parent.getChildAt(i + startChildren);
    }
    return bind(component, children, layoutId);
  }

  /** The binding whose root is {@code view}, or null. */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) ViewDataBinding.getBinding(view);
  }

  /**
   * The binding of the layout {@code view} belongs to: the nearest bound root among the view and
   * its parents, stopping at the root of a layout that has not been bound.
   */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T findBinding(View view) {
    while (view != null) {
      ViewDataBinding binding = ViewDataBinding.getBinding(view);
      if (binding != null) {
        return (T) binding;
      }
      Object tag = view.getTag();
      if (tag instanceof String) {
        String tagString = (String) tag;
        if (tagString.startsWith("layout") && tagString.endsWith("_0")) {
          final char nextChar = tagString.charAt(6);
          final int slashIndex = tagString.indexOf('/', 7);
          boolean isUnboundRoot = false;
          if (nextChar == '/') {
            isUnboundRoot = slashIndex == -1;
          } else if (nextChar == '-' && slashIndex != -1) {
            isUnboundRoot = tagString.indexOf('/', slashIndex + 1) == -1;
          }
          if (isUnboundRoot) {
            return null;
          }
        }
      }
      ViewParent viewParent = view.getParent();
      view = viewParent instanceof View ? (View) viewParent : null;
    }
    return null;
  }

  /** The name of BR id {@code id}, as the mappers know it; null if unknown. */
  public static String convertBrIdToString(int id) {
    return sMapper.convertBrIdToString(id);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    return setContentView(activity, layoutId, sDefaultComponent);
  }

  /** Sets the activity's content to {@code layoutId} and binds the views it added. */
  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
      DataBindingComponent bindingComponent) {
    activity.setContentView(layoutId);
    View decorView = activity.getWindow().getDecorView();
    ViewGroup contentView = decorView.findViewById(android.R.id.content);
    return bindToAddedViews(bindingComponent, contentView, 0, layoutId);
  }
}
