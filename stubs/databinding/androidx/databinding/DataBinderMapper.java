// Stand-in for androidx.databinding.DataBinderMapper of databinding-runtime (not served by any registry).
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

/** Creates the binding of a layout id; one generated subclass per module. */
public abstract class DataBinderMapper {
  /** The binding for {@code view}, the root of layout {@code layoutId}, or null if not this module's. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  /** The binding for a merge layout whose roots are {@code view}, or null if not this module's. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId);

  /** The layout id for a root tag such as {@code layout/name_0}, 0 if unknown. */
  public abstract int getLayoutId(String tag);

  /** The name of BR id {@code id}, null if unknown. */
  public abstract String convertBrIdToString(int id);

  /** The mappers of the modules this one depends on. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
