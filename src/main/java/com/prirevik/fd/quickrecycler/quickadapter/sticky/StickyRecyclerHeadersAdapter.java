package com.prirevik.fd.quickrecycler.quickadapter.sticky;

import android.view.ViewGroup;

import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;

/**
 * Adapter that supplies sticky header views and their ids.
 */
public interface StickyRecyclerHeadersAdapter<VH extends QuickAdapter.VH> {

    /**
     * Returns the header id for the item at the given position.
     *
     * @param position the item position
     * @return the header id
     */
    long getHeaderId(int position);

    /**
     * Creates a new header ViewHolder.
     *
     * @param parent the header's view parent
     * @return a view holder for the created view
     */
    VH onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Updates the header view to reflect the header data for the given position
     *
     * @param holder   the header view holder
     * @param position the header's item position
     */
    void onBindHeaderViewHolder(VH holder, int position);


    /**
     * Lets header code check that a position is within the adapter's item range.
     */
    int getItemCount();
}
