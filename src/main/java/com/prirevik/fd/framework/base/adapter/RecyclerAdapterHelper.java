/*
 * Holds one row for RecyclerAdapter: onCreateViewHolder makes one holder per inflated row, and
 * onBindViewHolder hands it to convert each time the row shows an item. Because rows are reused,
 * values set on the views for one item stay until a later convert sets them again.
 */
package com.prirevik.fd.framework.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for {@link RecyclerAdapter}: caches the child views it is asked for and offers short
 * setters for them.
 */
public class RecyclerAdapterHelper extends RecyclerView.ViewHolder {

    /**
     * Lives as long as the holder, across every item the row shows. A stored null reads back as a
     * miss, so an absent id is searched again each time.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerAdapterHelper(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // itemView is the row view that RecyclerView.ViewHolder keeps.
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public RecyclerAdapterHelper setText(int viewId, CharSequence value) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(value);
        }
        return this;
    }

    public RecyclerAdapterHelper setImageResource(int viewId, int imageResId) {
        View view = getView(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(imageResId);
        }
        return this;
    }

    public RecyclerAdapterHelper setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        if (view != null) {
            // color is an ARGB value, not a resource id; 0xFFFF0000, for example, is opaque red.
            view.setBackgroundColor(color);
        }
        return this;
    }

    public RecyclerAdapterHelper setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) {
            // GONE, so the hidden view takes no layout space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }
}
