package com.prirevik.fd.third.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.prirevik.common.util.Utils;

import java.io.File;

/**
 * The app's Glide setup: images are cached on disk in one folder of the app cache, which the
 * settings screen measures and clears through getImagePath(). Glide's annotation processor
 * generates GlideApp and GlideRequests from this class.
 */
@com.bumptech.glide.annotation.GlideModule
public class GlideModule extends AppGlideModule {

    private static final String IMAGE_CACHE_DIR = "image_cache";

    private static final long DISK_CACHE_SIZE = 250L * 1024 * 1024;

    private static String sImagePath;

    /**
     * Folder of Glide's disk cache.
     */
    public static synchronized String getImagePath() {
        if (sImagePath == null) {
            Context context = Utils.getApp();
            File base = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
            sImagePath = new File(base, IMAGE_CACHE_DIR).getAbsolutePath();
        }
        return sImagePath;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        if (sImagePath == null) {
            synchronized (GlideModule.class) {
                if (sImagePath == null) {
                    sImagePath = new File(context.getCacheDir(), IMAGE_CACHE_DIR).getAbsolutePath();
                }
            }
        }
        builder.setDiskCache(new DiskLruCacheFactory(getImagePath(), DISK_CACHE_SIZE));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
