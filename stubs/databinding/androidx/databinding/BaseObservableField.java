// Stand-in for androidx.databinding.BaseObservableField of databinding-runtime (not served by any registry).
package androidx.databinding;

/** Common parent of the ObservableX value holders: one value, change reported as property 0. */
abstract class BaseObservableField extends BaseObservable {
  BaseObservableField() {
  }
}
