// Stand-in for androidx.databinding.adapters.SeekBarBindingAdapter of databinding-adapters (not served by any registry).
package androidx.databinding.adapters;

import android.widget.SeekBar;

/** The android:progress adapter of SeekBar. */
public class SeekBarBindingAdapter {
  public static void setProgress(SeekBar view, int progress) {
    if (progress != view.getProgress()) {
      view.setProgress(progress);
    }
  }
}
