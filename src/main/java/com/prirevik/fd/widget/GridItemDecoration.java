/*
 * Spaces items in a GridLayoutManager so that columns, or rows in horizontal mode, keep the same
 * gap, outer edges included. Items in the first span group get the leading gap and every item gets
 * the trailing gap. Other items share the cross-axis gap by span index, so each loses the same
 * total space, and the sides swap for right-to-left layouts.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.utils.CommonUtil;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;
    private Context mContext;

    public GridItemDecoration(Context context,int leftRight, int topBottom) {
        this.mContext=context;
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base implementation zeroes outRect, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        // Both casts need a GridLayoutManager and its LayoutParams; any other layout manager
        // throws here.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        //获取view 的位置
        int position = parent.getChildAdapterPosition(view);

        //获取 span 的数量
        int spanCount = layoutManager.getSpanCount();

        //判断是 水平 还是 垂直布局
        int orientation = layoutManager.getOrientation();
        if (orientation == GridLayoutManager.VERTICAL) {
            //判断是否是第一行
            int spanIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
            if (spanIndex == 0) {
                outRect.top = topBottom;
            }
            outRect.bottom = topBottom;

            //当前item占的列数
            int spanSize = layoutParams.getSpanSize();

            //判断是否占满
            if (spanSize == spanCount) {
                //占满 直接设置左右 间距
                outRect.left = leftRight;
                outRect.right = leftRight;
                return;
            }
            // Each item gets (spanCount+1)/spanCount × leftRight in total, so every column loses
            // the same width. Example, spanCount 3, leftRight 30: span index 0 gets left 30 and
            // right 10, index 1 gets 20 and 20, index 2 gets 10 and 30, so every gap, edges
            // included, is 30.
            if(CommonUtil.isRtl(mContext)) {
                //当前item 处在哪一列
                //等分加 间距
                outRect.right = (int) (1f * (spanCount - layoutParams.getSpanIndex()) / spanCount * leftRight);
                outRect.left = (int) (1f * leftRight * (spanCount + 1) / spanCount - outRect.right);
            }else {
                //当前item 处在哪一列
                //等分加 间距
                outRect.left = (int) (1f * (spanCount - layoutParams.getSpanIndex()) / spanCount * leftRight);
                outRect.right = (int) (1f * leftRight * (spanCount + 1) / spanCount - outRect.left);
            }
        } else {
            //判断是否是第一列
            int spanIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
            // In horizontal mode a span group is a column, so only the first column gets the
            // leading gap on its start side.
            if (spanIndex == 0) {
                if(CommonUtil.isRtl(mContext)) {
                    outRect.right = leftRight;
                }else {
                    outRect.left = leftRight;
                }
            }

            if(CommonUtil.isRtl(mContext)) {
                outRect.left = leftRight;
            }else {
                outRect.right = leftRight;
            }
            //当前item占的列数
            int spanSize = layoutParams.getSpanSize();

            //判断是否占满
            if (spanSize == spanCount) {
                // Items that fill every row keep top and bottom at 0.
                return;
            }

            //当前item 处在哪一列
            //等分加 间距
            outRect.top = (int) (1f * (spanCount - layoutParams.getSpanIndex()) / spanCount * topBottom);
            // Same split as the vertical case, applied to rows with topBottom.
            outRect.bottom = (int) (1f * topBottom * (spanCount + 1) / spanCount - outRect.top);
        }
    }
}
