/*
 * Gives each RecyclerView grid item a top gap and splits the horizontal spacing between
 * neighbours, adds edge padding to the outer columns when asked, and mirrors the sides in
 * right-to-left layouts. The first userdefinedNum adapter positions get no offsets, and column
 * numbers count from the first item after them.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.utils.CommonUtil;

public class GategoriaGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;

    private int spacing;

    private Context mContext;

    /**
     * Leading adapter positions skipped before column counting starts.
     */
    private int mUserdefinedNum = 0;

    private boolean mHasEdge;
    private int mEdgePadding;

    //同排下 间距采用 spacing/2
    public GategoriaGridSpacingItemDecoration(Context context, int spanCount, int spacing,
        int userdefinedNum, boolean hasEdge, int edgPadding) {
        // edgPadding is applied only when hasEdge is true, on the outer side of the first and last
        // columns.
        this.mContext = context;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.mUserdefinedNum = userdefinedNum;
        this.mHasEdge = hasEdge;
        this.mEdgePadding = edgPadding;
    }

    public GategoriaGridSpacingItemDecoration(Context context, int spanCount, int spacing) {
        this(context, spanCount, spacing, 0, false, 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns -1 for a view with no adapter position, so that case and
        // the skipped leading items both give a negative value and get no offsets.
        int position = parent.getChildAdapterPosition(view) - mUserdefinedNum; // item position
        if (position < 0) {
            return;
        }
        // Example: spanCount 3, userdefinedNum 1, adapter position 5 gives position 4 and column
        // 1, a middle column; spacing 20 then gives 10 on each side.
        int column = position % spanCount; // item column

        outRect.top = spacing;
        // In RTL column 0 sits at the right, so its inner half gap goes on the left and the edge
        // padding on the right; the LTR branch is the mirror image.
        if (CommonUtil.isRtl(mContext)) {
            if (column == 0) {
                outRect.left = spacing / 2;
                if (mHasEdge) {
                    outRect.right = mEdgePadding;
                }
            } else if (column == spanCount - 1) {
                outRect.right = spacing / 2;
                if (mHasEdge) {
                    outRect.left = mEdgePadding;
                }
            } else {
                outRect.right = spacing / 2;
                outRect.left = spacing / 2;
            }

        } else {
            // With spanCount 1 every item is column 0 and takes this branch, so it gets a half gap
            // on one side only.
            if (column == 0) {
                outRect.right = spacing / 2;
                if (mHasEdge) {
                    outRect.left = mEdgePadding;
                }
            } else if (column == spanCount - 1) {
                outRect.left = spacing / 2;
                if (mHasEdge) {
                    outRect.right = mEdgePadding;
                }
            } else {
                outRect.right = spacing / 2;
                outRect.left = spacing / 2;
            }
        }
    }
}
