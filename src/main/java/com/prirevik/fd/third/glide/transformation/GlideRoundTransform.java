/*
 * Glide transformation that centre-crops a bitmap to the target size and then rounds its corners,
 * skipping the rounding step when the radius is 0. Equality, hashCode and the disk cache key all
 * include the radius, so the same image rounded with different radii is cached separately.
 */
package com.prirevik.fd.third.glide.transformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops the image to the target size and rounds its corners by a radius in pixels.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.prirevik.fd.third.glide.transformation.GlideRoundTransform";

    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public GlideRoundTransform(int radius) {
        // A negative radius is clamped to 0, which means no rounding at all.
        this.radius = Math.max(0, radius);
    }

    public GlideRoundTransform(float radius) {
        // A float radius is rounded to the nearest pixel: 4.5f gives 5, and 4.4f gives 4.
        this(Math.round(radius));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return radius == 0 ? cropped : TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius follows the ID as four big-endian bytes; for example, radius 8 adds 00 00 00
        // 08.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
