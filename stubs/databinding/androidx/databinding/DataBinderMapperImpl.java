// Stand-in for the root androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates in the application module.
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app module's mapper and, through it, its dependencies.
 * The generated class names the app mapper directly; this stand-in is compiled with every build,
 * also while the app mapper is still left out, so it looks the app mapper up by name.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    try {
      addMapper((DataBinderMapper) Class.forName("com.prirevik.td.DataBinderMapperImpl")
          .getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("no application data-binding mapper", e);
    }
  }
}
