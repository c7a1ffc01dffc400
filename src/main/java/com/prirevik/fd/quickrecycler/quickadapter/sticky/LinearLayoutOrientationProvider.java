/*
 * Reads the orientation and the reverse-layout flag from a RecyclerView's LinearLayoutManager for
 * the sticky header code. Both getters check the manager first and throw IllegalStateException for
 * any other kind; subclasses such as GridLayoutManager pass the check.
 */
package com.prirevik.fd.quickrecycler.quickadapter.sticky;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutOrientationProvider implements OrientationProvider {
    @Override
    public int getOrientation(final androidx.recyclerview.widget.RecyclerView recyclerView) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        throwIfNotLinearLayoutManager(layoutManager);
        final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
        return llm.getOrientation();
    }

    @Override
    public boolean isReverseLayout(final RecyclerView recyclerView) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        throwIfNotLinearLayoutManager(layoutManager);
        final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
        return llm.getReverseLayout();
    }

    /**
     * A RecyclerView with no layout manager set also fails instanceof and throws.
     */
    private void throwIfNotLinearLayoutManager(final RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
        }
    }
}
