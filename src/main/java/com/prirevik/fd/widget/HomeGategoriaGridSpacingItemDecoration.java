/*
 * Splits the column spacing in halves between neighbouring grid items and puts a row gap above
 * every item from position 2 on. Position 2 is always treated as column 1, whatever the modulo
 * gives.
 */
package com.prirevik.fd.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HomeGategoriaGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;

    private int spacingRow;

    private int spacingColumn;

    private boolean includeEdge;

    //同排下 间距采用 spacing/2
    public HomeGategoriaGridSpacingItemDecoration(int spanCount, int spacingRow, int spacingColumn, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacingRow = spacingRow;
        this.spacingColumn = spacingColumn;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Example, spanCount 3 and spacingColumn 20: position 4 is column 1 and gets 10 on both
        // sides; position 5 is column 2 and gets only left 10.
        int column = position % spanCount; // item column

        // With spanCount 2, position 2 would be column 0; as column 1 it is the last column and
        // gets left spacing instead of right.
        if (position == 2) {
            column=1;
        }

        // Positions 0 and 1 get no top gap.
        if (position >= 2) {
            outRect.top = spacingRow;
        }

        // Outer sides get no gap and inner sides get half each, so neighbours end up spacingColumn
        // apart.
        if (column == 0) {
            outRect.right = spacingColumn / 2;
        } else if (column == spanCount - 1) {
            outRect.left = spacingColumn / 2;
        } else {
            outRect.right = spacingColumn / 2;
            outRect.left = spacingColumn / 2;
        }
    }
}
