/*
 * Wraps one page view so that convert can fill it. ViewPagerAdapter.instantiateItem makes a new
 * helper for each page it builds, so a helper serves only the page it was created with.
 */
package com.prirevik.fd.framework.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder of one page for {@link ViewPagerAdapter}: caches the child views it is asked for and
 * offers short setters for them.
 */
public class PagerAdapterHelper {

    /**
     * Found views are kept by id. A stored null reads back as null, so an id missing from the page
     * is searched again on every call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    private final View mItemView;

    /**
     * Set once. A rebuilt page gets a new helper with its own position.
     */
    private final int mPosition;

    PagerAdapterHelper(View itemView, int position) {
        mItemView = itemView;
        mPosition = position;
    }

    public View getItemView() {
        return mItemView;
    }

    public int getPosition() {
        return mPosition;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mItemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public PagerAdapterHelper setText(int viewId, CharSequence value) {
        View view = getView(viewId);
        // Each setter does nothing when the id is missing or names the wrong kind of view, and
        // returns this so calls can be chained.
        if (view instanceof TextView) {
            ((TextView) view).setText(value);
        }
        return this;
    }

    public PagerAdapterHelper setImageResource(int viewId, int imageResId) {
        View view = getView(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(imageResId);
        }
        return this;
    }

    public PagerAdapterHelper setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) {
            // GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }
}
