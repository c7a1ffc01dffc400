// Stand-in for sticky-headers-recyclerview 0.4.x StickyRecyclerHeadersDecoration (vertical lists), on androidx RecyclerView.
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays headers out only for vertical, top-to-bottom lists with no header margins; the library's
 * decoration also handles horizontal and reversed layouts and header margins.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter mAdapter;
    private final LongSparseArray<View> mHeaderViews = new LongSparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        mAdapter = adapter;
    }

    /** Drops the cached header views, so they are made and bound again. */
    public void invalidateHeaders() {
        mHeaderViews.clear();
    }

    private boolean hasHeader(int position) {
        return position >= 0 && position < mAdapter.getItemCount() && mAdapter.getHeaderId(position) >= 0;
    }

    /** Whether the item starts a new section (its header is drawn above it). */
    private boolean hasNewHeader(int position) {
        if (!hasHeader(position)) return false;
        return position == 0 || mAdapter.getHeaderId(position - 1) != mAdapter.getHeaderId(position);
    }

    @SuppressWarnings("unchecked")
    private View getHeaderView(RecyclerView parent, int position) {
        long headerId = mAdapter.getHeaderId(position);
        View header = mHeaderViews.get(headerId);
        if (header == null) {
            RecyclerView.ViewHolder holder = mAdapter.onCreateHeaderViewHolder(parent);
            mAdapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int width = (parent.getWidth() > 0 ? parent.getWidth() : parent.getMeasuredWidth())
                    - parent.getPaddingLeft() - parent.getPaddingRight();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY);
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            int heightSpec = lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            mHeaderViews.put(headerId, header);
        }
        return header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && hasNewHeader(position)) {
            outRect.top = getHeaderView(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int count = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int top = parent.getPaddingTop();
        long drawnStickyId = Long.MIN_VALUE;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !hasHeader(position)) continue;
            boolean first = drawnStickyId == Long.MIN_VALUE;
            if (!first && !hasNewHeader(position)) continue;
            View header = getHeaderView(parent, position);
            int headerTop;
            if (first) {
                // the sticky one: at the top, pushed up by the next section's header
                drawnStickyId = mAdapter.getHeaderId(position);
                headerTop = Math.max(top, child.getTop() - header.getHeight());
                int next = nextSectionTop(parent, i, drawnStickyId);
                if (next != Integer.MIN_VALUE && next < headerTop + header.getHeight()) {
                    headerTop = next - header.getHeight();
                }
            } else {
                headerTop = child.getTop() - header.getHeight();
            }
            canvas.save();
            canvas.translate(left, headerTop);
            header.draw(canvas);
            canvas.restore();
        }
    }

    /** Top of the header of the next section below child {@code from}, or MIN_VALUE if none is shown. */
    private int nextSectionTop(RecyclerView parent, int from, long currentId) {
        for (int j = from + 1; j < parent.getChildCount(); j++) {
            View child = parent.getChildAt(j);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && hasNewHeader(position) && mAdapter.getHeaderId(position) != currentId) {
                return child.getTop() - getHeaderView(parent, position).getHeight();
            }
        }
        return Integer.MIN_VALUE;
    }
}
