/*
 * URLSpan that keeps the base click behaviour but catches ActivityNotFoundException, logging it,
 * so tapping a link no installed app can open does not crash.
 */
package com.prirevik.fd.widget;

import android.content.ActivityNotFoundException;
import android.os.Parcel;
import android.text.style.URLSpan;
import android.view.View;

import com.prirevik.common.util.L;

public class FDURLSpan extends URLSpan{

    public FDURLSpan(String url) {
        super(url);
    }

    public FDURLSpan(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void onClick(View widget) {
        try {
            super.onClick(widget);
        } catch (ActivityNotFoundException e) {
            L.e("FDURLSpan", e);
            e.printStackTrace();
        }
    }
}
