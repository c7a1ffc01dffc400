/*
 * Draws one header view over a RecyclerView that uses a linear layout manager, taking the view
 * from a HeaderViewCache built around the adapter. getItemOffsets reserves the header's measured
 * height above the item at layout position 1. onDrawOver draws the header either just below item 0
 * or pinned at the top, and stores the drawn rectangle in headerOffset. findHeaderPositionUnder
 * hit-tests against that last rectangle, so it can only report a hit after at least one draw pass.
 */
package com.prirevik.fd.quickrecycler.quickadapter.sticky;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "ItemHeaderDecoration::";
    public static String currentTag = "0";

    /**
     * Rectangle of the header from the latest onDrawOver pass; it stays null until the first draw.
     */
    Rect headerOffset;
    /**
     * Keeps each drawn header rectangle keyed by the first visible position; this class only
     * writes to it.
     */
    private final SparseArray<Rect> mHeaderRects = new SparseArray<>();

    LinearLayoutOrientationProvider mOrientationProvider;

    private HeaderProvider mProvider;

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        mOrientationProvider = new LinearLayoutOrientationProvider();
        mProvider = new HeaderViewCache(adapter, mOrientationProvider);
    }

    public static void setCurrentTag(String tag) {
        currentTag = tag;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Only the item at layout position 1 gets extra top space; every other item keeps the
        // offsets set by super.
        if (itemPosition != 1) {
            return;
        }
        View header = mProvider.getHeader(parent, itemPosition);
        if (header != null) {
            outRect.top = header.getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a LinearLayoutManager; the first visible position decides both which
        // header is fetched and where it is placed.
        final int headerPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        View header = mProvider.getHeader(parent, headerPosition);
        if (header != null) {
            if (headerPosition == 0) {
                View bindView = parent.findViewHolderForLayoutPosition(0).itemView;
                headerOffset = new Rect();
                // Pin the header to the top once the first item has scrolled past, otherwise draw it below that item
                if (-bindView.getTop() > bindView.getMeasuredHeight()) {
                    headerOffset.set(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
                } else {
                    // Example: if item 0 ends at y 120 and the header is 48 tall, the header
                    // covers y 120 to 168, so it slides up as item 0 scrolls.
                    headerOffset.set(0, bindView.getBottom(), header.getMeasuredWidth(), header.getMeasuredHeight()+ bindView.getBottom());
                }
            } else {
                headerOffset = new Rect();
                headerOffset.set(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            }
            mHeaderRects.put(headerPosition, headerOffset);
            // Translating between save and restore keeps the shift from affecting later drawing on
            // the shared canvas.
            canvas.save();
            final int left = headerOffset.left;
            final int top = headerOffset.top;
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    public Rect getHeaderOffset() {
        return headerOffset;
    }

    /**
     * For a given x,y position, returns 1 if it lies inside the currently drawn
     * header. Otherwise, returns -1.
     *
     * @param x The x position in pixels.
     * @param y The y position in pixels.
     * @return 1 if the position is inside the header, -1 otherwise
     */
    public int findHeaderPositionUnder(int x, int y) {
        // Tests against the rectangle from the last draw, so before any draw this always returns
        // -1.
        if (headerOffset != null && headerOffset.contains(x, y)) {
            return 1;
        }
        return -1;
    }

    public View getHeaderView(RecyclerView recyclerView, int position) {
        return mProvider.getHeader(recyclerView, position);
    }
}
