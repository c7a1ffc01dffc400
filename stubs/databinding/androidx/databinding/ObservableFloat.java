// Stand-in for androidx.databinding.ObservableFloat of databinding-runtime (not served by any registry).
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** Holds a float and notifies its callbacks when it changes. */
public class ObservableFloat extends BaseObservableField implements Parcelable, Serializable {
  static final long serialVersionUID = 1L;
  private float mValue;

  public ObservableFloat(float value) {
    mValue = value;
  }

  public ObservableFloat() {
  }

  public float get() {
    return mValue;
  }

  public void set(float value) {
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
    dest.writeFloat(mValue);
  }

  public static final Parcelable.Creator<ObservableFloat> CREATOR =
      new Parcelable.Creator<ObservableFloat>() {
        @Override
        public ObservableFloat createFromParcel(Parcel source) {
          return new ObservableFloat(source.readFloat());
        }

        @Override
        public ObservableFloat[] newArray(int size) {
          return new ObservableFloat[size];
        }
      };
}
