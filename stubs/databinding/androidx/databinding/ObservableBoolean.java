// Stand-in for androidx.databinding.ObservableBoolean of databinding-runtime (not served by any registry).
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** Holds a boolean and notifies its callbacks when it changes; parcels as an int. */
public class ObservableBoolean extends BaseObservableField implements Parcelable, Serializable {
  static final long serialVersionUID = 1L;
  private boolean mValue;

  public ObservableBoolean(boolean value) {
    mValue = value;
  }

  public ObservableBoolean() {
  }

  public boolean get() {
    return mValue;
  }

  public void set(boolean value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mValue ? 1 : 0);
  }

  public static final Parcelable.Creator<ObservableBoolean> CREATOR =
      new Parcelable.Creator<ObservableBoolean>() {
        @Override
        public ObservableBoolean createFromParcel(Parcel source) {
          return new ObservableBoolean(source.readInt() == 1);
        }

        @Override
        public ObservableBoolean[] newArray(int size) {
          return new ObservableBoolean[size];
        }
      };
}
