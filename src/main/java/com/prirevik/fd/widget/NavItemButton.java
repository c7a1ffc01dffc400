/*
 * Builds a navigation tab from a transparent radio button whose label colors and top icon are
 * supplied as strings and URLs. bindNavContent sets the text, then builds a ColorStateList for the
 * unchecked and checked states, using black when a color string can't be parsed. It then starts a
 * ComputableLiveData that fetches both icon bitmaps with blocking Glide requests and combines them
 * into a StateListDrawable. The observer passes that drawable to the overridden
 * setCompoundDrawablesRelative, which sizes any StateListDrawable in the top slot to the px_75
 * square before it is drawn.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Priority;
import com.prirevik.fd.R;
import com.prirevik.fd.livedata.ComputableLiveData;
import com.prirevik.fd.third.glide.GlideApp;
import com.prirevik.fd.third.glide.GlideRequests;
import com.prirevik.fd.utils.CommonUtil;

import java.util.concurrent.ExecutionException;

public class NavItemButton extends AppCompatRadioButton {
    private GlideRequests mRequestManager;
    private int mIconWidth;
    private int mIconHeight;

    public NavItemButton(Context context) {
        super(context);
        init();
    }

    public NavItemButton(Context context, AttributeSet att) {
        super(context, att);
        init();
    }

    public NavItemButton(Context context, AttributeSet att, int defStyle) {
        super(context, att, defStyle);
        init();
    }

    private void init() {
        mRequestManager = GlideApp.with(getContext());
        mIconWidth = getResources().getDimensionPixelSize(R.dimen.px_75);
        mIconHeight = getResources().getDimensionPixelSize(R.dimen.px_75);
        // Hides the radio circle and the background so only the text and icon show.
        setButtonDrawable(android.R.color.transparent);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void bindNavContent(String text, String normalColor, String selectedColor, String imageNormalUrl, String imageSelectedUrl) {
        setText(text);
        try {
            // A negated state id means that state must be absent, so the first row matches
            // unchecked and the second matches checked.
            ColorStateList navColors = new ColorStateList(
                    new int[][]{{-android.R.attr.state_checked}, {android.R.attr.state_checked}},
                    new int[]{CommonUtil.parseColor(normalColor, Color.BLACK),
                            CommonUtil.parseColor(selectedColor, Color.BLACK)}
            );
            setTextColor(navColors);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With a LifecycleOwner context the observer is removed when that owner is destroyed;
        // observeForever keeps it registered, and each call creates a new LiveData.
        if (getContext() instanceof LifecycleOwner) {
            loadTabIcon(imageNormalUrl, imageSelectedUrl).observe((LifecycleOwner) this.getContext(), mObserver);
        } else {
            loadTabIcon(imageNormalUrl, imageSelectedUrl).observeForever(mObserver);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Re-applies the XML top drawable through the override, only when both its width and
        // height differ from the icon size.
        if (drawables.length == 4 && drawables[1] != null && drawables[1].getBounds().width() != mIconWidth && drawables[1].getBounds().height() != mIconHeight) {
            setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.px_0));
            setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        if (top instanceof StateListDrawable) {
            // Bounds must be set because setCompoundDrawablesRelative uses them as they are.
            top.setBounds(0, 0, mIconWidth, mIconHeight);
            setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.px_0));
        }
        super.setCompoundDrawablesRelative(start, top, end, bottom);
    }

    private Observer<StateListDrawable> mObserver = (Observer<StateListDrawable>) drawable -> {
        // A null result, meaning either icon failed to load, leaves the current icon in place.
        if (drawable == null) return;
        setCompoundDrawablesRelative(null, drawable, null, null);
    };


    private LiveData<StateListDrawable> loadTabIcon(String imageNormalUrl, String imageSelectedUrl) {
        return new ComputableLiveData<StateListDrawable>() {
            @Override
            protected StateListDrawable compute() {
                Bitmap selectedIcon = loadBitmap(imageSelectedUrl);
                Bitmap normalIcon = loadBitmap(imageNormalUrl);
                // Both bitmaps are required; the selected one is passed first, then the normal
                // one.
                if (selectedIcon == null || normalIcon == null) return null;
                return CommonUtil.createStateListDrawable(new BitmapDrawable(null, selectedIcon),
                        new BitmapDrawable(null, normalIcon));
            }
        }.getLiveData();
    }

    private Bitmap loadBitmap(String url) {
        // get() blocks until Glide delivers a bitmap of the icon size; any exception returns null.
        try {
            return mRequestManager
                    .asBitmap()
                    .load(url)
                    .priority(Priority.IMMEDIATE)
                    .submit(mIconWidth, mIconHeight).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
