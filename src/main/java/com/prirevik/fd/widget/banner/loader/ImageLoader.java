package com.prirevik.fd.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loader whose pages are plain ImageViews; subclasses only load the picture. */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
