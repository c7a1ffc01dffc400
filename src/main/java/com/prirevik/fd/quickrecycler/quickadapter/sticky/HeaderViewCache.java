/*
 * Supplies sticky-header views keyed by the adapter's header id. The first request for an id
 * creates a view holder, binds it to that position, measures and lays it out once against the
 * RecyclerView, and keeps the view. Later positions with the same id get that view back unchanged,
 * so its content reflects the first position bound. invalidate() empties the cache, and it must be
 * called after the data or the header layout changes so that headers are rebuilt.
 */
package com.prirevik.fd.quickrecycler.quickadapter.sticky;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;

/**
 * Creates, binds and measures one header view per header id and keeps it, so that drawing a
 * sticky header does not inflate a view on every frame. invalidate() drops them all.
 */
public class HeaderViewCache implements HeaderProvider {

    private final StickyRecyclerHeadersAdapter mAdapter;
    private final LongSparseArray<View> mHeaderViews = new LongSparseArray<>();
    private final OrientationProvider mOrientationProvider;

    public HeaderViewCache(StickyRecyclerHeadersAdapter adapter, OrientationProvider orientationProvider) {
        mAdapter = adapter;
        mOrientationProvider = orientationProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getHeader(RecyclerView parent, int position) {
        // Positions out of range, including every position of an empty adapter, give no header
        // instead of reaching getHeaderId.
        if (position < 0 || position >= mAdapter.getItemCount()) {
            return null;
        }
        long headerId = mAdapter.getHeaderId(position);

        View header = mHeaderViews.get(headerId);
        if (header == null) {
            QuickAdapter.VH viewHolder = mAdapter.onCreateHeaderViewHolder(parent);
            mAdapter.onBindHeaderViewHolder(viewHolder, position);
            header = viewHolder.itemView;
            // getChildMeasureSpec below reads width and height from the layout params, so a view
            // without params is given wrap-content ones.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            int widthSpec;
            int heightSpec;
            // The scroll axis is measured UNSPECIFIED so the header takes its natural size along
            // it, and the cross axis is held EXACTLY to the parent. For example, in a vertical
            // list 1080 px wide with 16 px padding on each side, a match-parent header is measured
            // exactly 1048 px wide.
            if (mOrientationProvider.getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
                heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.UNSPECIFIED);
                heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY);
            }

            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            // Laid out at the origin with its measured size, because the view is not added to any
            // parent here that would lay it out.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            mHeaderViews.put(headerId, header);
        }
        return header;
    }

    @Override
    public void invalidate() {
        mHeaderViews.clear();
    }
}
