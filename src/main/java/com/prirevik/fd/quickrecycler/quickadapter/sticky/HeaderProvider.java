package com.prirevik.fd.quickrecycler.quickadapter.sticky;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies header views for sticky header drawing.
 */
public interface HeaderProvider {
    /**
     * Retrieve the header view at requested position.
     *
     * @param position provided absolute position
     * @param recyclerView provided RecyclerView
     * @return the header view
     */
    View getHeader(RecyclerView recyclerView, int position);

    /**
     * Request to update header views.
     */
    void invalidate();
}
