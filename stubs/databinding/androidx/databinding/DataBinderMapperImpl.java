// Stand-in for the root androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates in the application module.
package androidx.databinding;

/** The mapper DataBindingUtil uses: the app module's mapper and, through it, its dependencies. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prirevik.td.DataBinderMapperImpl());
  }
}
