/*
 * Marks whatever drawable the ImageView holds as auto-mirrored, so it flips horizontally in
 * right-to-left layouts.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

public class MirrorImageView extends ImageView {
    public MirrorImageView(Context context) {
        super(context);
        init();
    }

    public MirrorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MirrorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each drawable replacement goes through setImageResource or setImageDrawable, so init runs
     * again to mark the new drawable; a null drawable is left alone.
     */
    private void init(){
        Drawable drawable = this.getDrawable();
        if(drawable != null){
            drawable.setAutoMirrored(true);
        }
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        init();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        init();
    }
}
