/*
 * Makes bitmaps from the app's resources and from drawables. getBitmap decodes in two passes:
 * first only the size, then the pixels at the power-of-two sample size from calculateInSampleSize.
 * When decoding yields null it falls back to drawing the resource's drawable into a new bitmap.
 */
package com.prirevik.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Bitmaps from resources and drawables.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** The resource decoded with a sample size that keeps it near maxWidth x maxHeight. */
    public static Bitmap getBitmap(int resId, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, so the
        // sample size is known before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(Utils.getApp().getResources(), resId, options);
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(Utils.getApp().getResources(), resId, options);
        // Decoding gives null for resources that are not bitmap images; these are drawn through
        // drawable2Bitmap instead.
        if (bitmap == null) {
            Drawable drawable = Utils.getApp().getResources().getDrawable(resId, null);
            bitmap = drawable2Bitmap(drawable);
        }
        return bitmap;
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // A zero or negative limit means no scaling.
        if (maxWidth <= 0 || maxHeight <= 0) return inSampleSize;
        // Halves until both sides are within twice the limit, so the decoded image can be up to
        // twice the maximum. For example, 4000x3000 with a 1000x1000 limit: 4000 > 2000 halves to
        // 2000x1500 with size 2, and neither side is above 2000, so the result is 2.
        while (height > maxHeight * 2 || width > maxWidth * 2) {
            height >>= 1;
            width >>= 1;
            inSampleSize <<= 1;
        }
        return inSampleSize;
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable == null) return null;
        // A BitmapDrawable that already holds a bitmap returns it directly, without drawing.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1. The floor of 1 keeps createBitmap from
        // getting a zero or negative size.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
