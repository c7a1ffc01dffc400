package com.prirevik.fd.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading into views through Glide.
 */
public class GlideUtils {

    private GlideUtils() {
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, null, 0, 0);
    }

    /**
     * Loads url into imageView. options may be null; placeholder and error are drawable ids, 0 for
     * none. Nothing is loaded for a missing view or a destroyed activity.
     */
    public static void loadImage(Context context, String url, ImageView imageView, RequestOptions options,
                                 int placeholder, int error) {
        if (imageView == null) {
            return;
        }
        Context ctx = context != null ? context : imageView.getContext();
        if (ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
            return;
        }
        RequestOptions requestOptions = options != null ? options : new RequestOptions();
        if (placeholder != 0) {
            requestOptions = requestOptions.placeholder(placeholder);
        }
        if (error != 0) {
            requestOptions = requestOptions.error(error);
        }
        Glide.with(ctx).load(url).apply(requestOptions).into(imageView);
    }
}
