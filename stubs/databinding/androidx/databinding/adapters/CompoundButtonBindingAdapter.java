// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of databinding-adapters (not served by any registry).
package androidx.databinding.adapters;

import android.widget.CompoundButton;
import androidx.databinding.InverseBindingListener;

/** The android:checked and onCheckedChanged adapters of CompoundButton. */
public class CompoundButtonBindingAdapter {
  public static void setChecked(CompoundButton view, boolean checked) {
    if (view.isChecked() != checked) {
      view.setChecked(checked);
    }
  }

  /** Sets {@code listener}; a two-way binding's {@code attrChange} also hears of each change. */
  public static void setListeners(CompoundButton view,
      final CompoundButton.OnCheckedChangeListener listener,
      final InverseBindingListener attrChange) {
    if (attrChange == null) {
      view.setOnCheckedChangeListener(listener);
    } else {
      view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
          }
          attrChange.onChange();
        }
      });
    }
  }
}
