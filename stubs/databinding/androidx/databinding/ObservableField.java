// Stand-in for androidx.databinding.ObservableField of databinding-runtime (not served by any registry).
package androidx.databinding;

import java.io.Serializable;

/** Holds one object value and notifies its callbacks when a different value is set. */
public class ObservableField<T> extends BaseObservableField implements Serializable {
  static final long serialVersionUID = 1L;
  private T mValue;

  public ObservableField(T value) {
    mValue = value;
  }

  public ObservableField() {
  }

  public T get() {
    return mValue;
  }

  /** Stores {@code value}; callbacks hear of it only when it is not the same object as before. */
  public void set(T value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
