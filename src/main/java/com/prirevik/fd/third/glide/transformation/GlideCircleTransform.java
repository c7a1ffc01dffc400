/*
 * Glide transformation that crops bitmaps to a circle sized to the target, delegating to
 * TransformationUtils.circleCrop. It takes no parameters, so every instance is equal, hashes the
 * same and writes the same ID bytes into the disk cache key. Glide therefore treats all instances
 * as one transformation when caching.
 */
package com.prirevik.fd.third.glide.transformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to the largest centred circle.
 */
public class GlideCircleTransform extends BitmapTransformation {

    /**
     * The ID string is both the source of hashCode and, as UTF-8 bytes, the disk cache key.
     */
    private static final String ID = "com.prirevik.fd.third.glide.transformation.GlideCircleTransform";

    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    public GlideCircleTransform() {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
