// Stand-in for androidx.databinding.adapters.ViewBindingAdapter of databinding-adapters (not served by any registry).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** The android:background, android:padding(Top) and android:onClick/clickable adapters of View. */
public class ViewBindingAdapter {
  public static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }

  /** Padding in pixels on all four sides. */
  public static void setPadding(View view, float paddingFloat) {
    final int padding = pixelsToDimensionPixelSize(paddingFloat);
    view.setPadding(padding, padding, padding, padding);
  }

  public static void setPaddingTop(View view, float paddingFloat) {
    final int padding = pixelsToDimensionPixelSize(paddingFloat);
    view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(),
        view.getPaddingBottom());
  }

  public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
    view.setOnClickListener(clickListener);
    view.setClickable(clickable);
  }

  /** Rounds as Resources.getDimensionPixelSize does: a non-zero size is at least one pixel. */
  private static int pixelsToDimensionPixelSize(float pixels) {
    final int result = (int) (pixels + 0.5f);
    if (result != 0) {
      return result;
    } else if (pixels == 0) {
      return 0;
    } else if (pixels > 0) {
      return 1;
    }
    return -1;
  }
}
