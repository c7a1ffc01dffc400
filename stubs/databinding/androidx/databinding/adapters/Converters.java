// Stand-in for androidx.databinding.adapters.Converters of databinding-adapters (not served by any registry).
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Conversions the bindings apply between expression and attribute types. */
public class Converters {
  /** A color int where a Drawable is expected. */
  public static ColorDrawable convertColorToDrawable(int color) {
    return new ColorDrawable(color);
  }
}
