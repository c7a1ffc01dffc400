package com.prirevik.fd.widget.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * Builds and fills the page views of a Banner: createImageView makes one page (null lets the
 * Banner use a plain ImageView), displayImage shows the item at that page.
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    default T createImageView(Context context) {
        return null;
    }
}
