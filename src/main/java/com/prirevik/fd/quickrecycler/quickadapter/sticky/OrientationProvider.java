/*
 * Abstracts reading a RecyclerView's layout orientation and whether it is laid out in reverse.
 */
package com.prirevik.fd.quickrecycler.quickadapter.sticky;

import androidx.recyclerview.widget.RecyclerView;

public interface OrientationProvider {
    @RecyclerView.Orientation
    int getOrientation(RecyclerView recyclerView);

    boolean isReverseLayout(RecyclerView recyclerView);
}
