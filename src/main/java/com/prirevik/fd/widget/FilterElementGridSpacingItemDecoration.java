/*
 * Grid item decoration that gives every item a bottom gap of spacing and splits the horizontal gap
 * between neighbouring columns into halves, mirrored in right-to-left layouts. The column is taken
 * as the adapter position modulo spanCount.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.utils.CommonUtil;

public class FilterElementGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount, spacing;//列数,间距(px)
    private Context mContext;

    public FilterElementGridSpacingItemDecoration(Context context, int spanCount,int spacing) {
        this.mContext = context;
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // For example, with spanCount 3, position 7 falls in column 1, and a position of -1 yields
        // -1, which takes the middle-column branch.
        int column = position % spanCount;// 计算这个child 处于第几列

        outRect.bottom = spacing;

        // In RTL, column 0 sits at the right edge, so its inner half gap goes on the left; with
        // spacing 10, neighbours each give 5 and outer edges get 0. With spanCount 1, every item
        // is column 0 and gets one half gap.
        if (CommonUtil.isRtl(mContext)) {
            if (column == 0) {
                outRect.left = spacing / 2;
            } else if (column == spanCount - 1) {
                outRect.right = spacing / 2;
            }else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        }else {
            // In LTR, the first column's inner side is on the right and the last column's on the
            // left, so outer edges stay 0; integer division drops the remainder for odd spacing,
            // for example 7 gives 3 per side.
            if (column == 0) {
                outRect.right = spacing / 2;
            } else if (column == spanCount - 1) {
                outRect.left = spacing / 2;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        }

    }

}
