/*
 * Lays out adapter item views left to right and starts a new line when the next item would cross
 * the right padding. setAdapter stores the adapter, registers an observer and calls drawLayout.
 * drawLayout rebuilds the children from the adapter and reuses the view cached for each position,
 * and every data change repeats that rebuild. onMeasure and onLayout walk the children with the
 * same wrapping test and the same line and tag spacing. oneLine and maxLine end the measuring walk
 * early, and a callback reports how many children fit within maxLine.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.CommonUtil;

public class FlowLayout extends LinearLayout {
    // item行间距
    private int mLineSpacing;
    // item间距
    private int mTagSpacing;

    /**
     * Only stores the value and does not request a layout, so it takes effect on the next measure
     * and layout pass; setmTagSpacing behaves the same way.
     */
    public void setmLineSpacing(int mLineSpacing) {
        this.mLineSpacing = mLineSpacing;
    }

    public void setmTagSpacing(int mTagSpacing) {
        this.mTagSpacing = mTagSpacing;
    }

    // 超过多少行不再绘制
    private int maxLine = Integer.MAX_VALUE;
    // 仅仅按照一行分布
    private boolean oneLine = false;

    /**
     * Views from the adapter, keyed by position, passed back as convertView on the next drawLayout
     * so the adapter can rebind them instead of building new ones; cleared when the view is
     * detached.
     */
    private SparseArray<View> mChildrenViews = new SparseArray<>();
    private DataChangeObserver mObserver;

    private IMeasureMaxCountCallback measureMaxCountCallback;

    public FlowLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Both spacings come from FlowLayoutConfig, which reads them from the same dimension resource.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        FlowLayoutConfig config = new FlowLayoutConfig(context, attrs);
        mLineSpacing = config.getLineSpacing();
        mTagSpacing = config.getTagSpacing();
    }

    /**
     * onMeasure reads this only when a wrap is about to happen; the default Integer.MAX_VALUE is
     * never reached, and a value of 1 or less stops at the first wrap.
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    /**
     * Settings filled once in the constructor; FlowLayout copies the spacings in init, so later
     * setters here do not change a layout already built.
     */
    public static class FlowLayoutConfig {
        //私有化公共变量
        private static final int DEFAULT_TAG_SPACING = 15;
        private static final int DEFAULT_LINE_SPACING = 5;
        private static final int DEFAULT_FIXED_COLUMN_SIZE = 3;
        private int tagSpacing;
        private int lineSpacing;
        private int columnSize;
        private boolean isFixed;

        //将attr中的数据读取到配置类中
        public FlowLayoutConfig(Context context, AttributeSet attrs) {
            //读取自定义属性
            TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
            // recycle runs in finally, so the TypedArray is returned even if a lookup throws;
            // getDimension gives float pixels and the cast drops any fraction.
            try {
                tagSpacing = (int) context.getResources().getDimension(R.dimen.px_20);
                lineSpacing = (int) context.getResources().getDimension(R.dimen.px_20);
                columnSize = typeArray.getInteger(R.styleable.FlowLayout_columnSize, DEFAULT_FIXED_COLUMN_SIZE);
                isFixed = typeArray.getBoolean(R.styleable.FlowLayout_isFixed, false);
            } finally {
                typeArray.recycle();
            }
        }

        public int getLineSpacing() {
            return lineSpacing;
        }

        public void setLineSpacing(int lineSpacing) {
            this.lineSpacing = lineSpacing;
        }

        public int getTagSpacing() {
            return tagSpacing;
        }

        public void setTagSpacing(int tagSpacing) {
            this.tagSpacing = tagSpacing;
        }

        public int getColumnSize() {
            return columnSize;
        }

        public void setColumnSize(int columnSize) {
            this.columnSize = columnSize;
        }

        public boolean isFixed() {
            return isFixed;
        }

        public void setIsFixed(boolean fixed) {
            isFixed = fixed;
        }
    }

    //如果每次去根据Adapter的Count来绘制Layout的话，重复绘制，耗时耗内存，应该把子View缓存起来。
    private void drawLayout() {
        // 当前布局中没有绑定适配器 或者 适配器记录为0 则不处理
        if (mAdapter == null || mAdapter.getCount() == 0) {
            removeAllViews();
            return;
        }
        // 每次重绘先把所有 item 全部移除
        removeAllViews();

        // Every adapter position is added here; onMeasure decides later how many fit.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;

            View view;
            // Positions are cached in order from 0, so size() equals the number of cached
            // positions and i < size() means position i already has a view.
            if (i < mChildrenViews.size()) {
                view = mAdapter.getView(i, mChildrenViews.get(i), null);
                // The returned view replaces the cached one, because the adapter may return a
                // different view from the one passed in.
                mChildrenViews.put(i, view);
            } else {
                view = mAdapter.getView(i, null, null);
                mChildrenViews.put(i, view);
            }

            // position is a final copy of i, so each view reports its own adapter position;
            // mListener is read at click time, so a listener set later still works.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.itemClick(position);
                }
            });
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int SPEC_PADDING = 0;
        // 默认宽度就是容器有多大 就应该填充多大
        int widthSize = resolveSize(SPEC_PADDING, widthMeasureSpec);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight(); // 相减得到可用宽度
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom(); // 相减得到可用高度

        int childLeft = paddingLeft; // start 至少 从零 + 左边宽度开始

        // maxLineHeight is the tallest child on the current line, fifMeasureHeight sums the
        // finished lines from the top padding, and lineCount starts at 1 for the first line.
        int maxLineHeight = 0;
        int fifMeasureHeight = paddingTop;
        int lineCount = 1;


        // Example: width 300, padding 10 on each side, tag spacing 15, children 100 wide: child 0
        // ends at 10+100+10=120, child 1 at 125+100+10=235, child 2 would reach 240+100+10=350 >
        // 300, so it wraps and each line holds two.
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, lp.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height);
            child.measure(childWidthSpec, childHeightSpec);


            // 获取view的宽和高
            int childHeight = child.getMeasuredHeight();
            int childWidth = child.getMeasuredWidth();

            // 即使两者的高度不一样，也按照最高的作为一行的高度
            maxLineHeight = Math.max(childHeight, maxLineHeight);

            if (childLeft + childWidth + paddingRight > widthSize) {
                // 换行 childLeft = 0 offset
                if (oneLine) {
                    // In one-line mode measuring stops at the first overflow, so the height covers
                    // one line and the callback is not called.
                    break;
                }
                // With maxLine 1 in the example above, child 2 hits this check and the callback
                // gets 2, the number of children that fit.
                if (lineCount >= maxLine) {
                    if (measureMaxCountCallback != null) {
                        measureMaxCountCallback.measuredMaxCount(index);
                    }
                    break;
                }
                lineCount += 1;

                // This adds the finished line's maximum height, the same height onLayout uses.
                fifMeasureHeight += (mLineSpacing + maxLineHeight);
                // The wrapping child opens the new line, so its height is that line's starting
                // maximum.
                maxLineHeight = childHeight;
                // 折行了 所以需要 offset 到下一行
                childLeft = paddingLeft;
            }
            // 左边宽度 + 每个item的间距
            childLeft += childWidth + mTagSpacing;
        }


        // The last line is never closed by a wrap, so its height and the bottom padding are added
        // here. Example: two lines of 40-high children, line spacing 20, vertical padding 10: 10 +
        // (20+40) + 40 + 10 = 120.
        fifMeasureHeight += (maxLineHeight + paddingBottom);
        // 根据子项测量出自身的高度
        int fifHeightSize = resolveSize(fifMeasureHeight, heightMeasureSpec);

        setMeasuredDimension(widthSize, fifHeightSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int containerWidth = r - l;
        int childLeft = getPaddingLeft(); // start 至少 从零 + 左边宽度开始
        int childTop = getPaddingTop();

        final int paddingRight = getPaddingRight();

        int maxLineHeight = 0;

        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);

            if (child.getVisibility() == GONE) {
                continue;
            }
            // 获取view的宽和高
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // 即使两者的高度不一样，也按照最高的作为一行的高度
            maxLineHeight = Math.max(childHeight, maxLineHeight);

            // Same wrap test and spacing as onMeasure; in one-line mode the remaining children are
            // not laid out.
            if (childLeft + childWidth + paddingRight > containerWidth) {
                if (oneLine) {
                    break;
                }
                // offset 同一直线增量 却是累加的使用 前一个累加 和自己累加也就得到了总高
                childTop += (mLineSpacing + maxLineHeight);
                maxLineHeight = childHeight;

                // 折行了 所以需要 offset 到下一行
                childLeft = getPaddingLeft();
            }
            // 在rtl 布局中 反转布局向 去左边
            if (CommonUtil.isRtl(getContext())) {
                // The LTR position is mirrored across the width: with width 300, childLeft 10 and
                // a 100-wide child, the child spans 190 to 290, so the left padding becomes the
                // right inset.
                child.layout(containerWidth - (childLeft + childWidth),
                        childTop,
                        containerWidth - childLeft,
                        childTop + childHeight);
            } else {
                child.layout(childLeft,
                        childTop,
                        childLeft + childWidth,
                        childTop + childHeight);
            }
            // 左边宽度 + 每个item的间距
            childLeft += childWidth + mTagSpacing;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    /**
     * Only the first adapter is taken; once mAdapter is set, later calls change nothing. The
     * observer makes each notifyDataSetChanged rebuild the children.
     */
    public void setAdapter(BaseAdapter baseAdapter) {
        if (mAdapter == null) {
            this.mAdapter = baseAdapter;
            if (mObserver == null) {
                mObserver = new DataChangeObserver();
                mAdapter.registerDataSetObserver(mObserver);
            }
            drawLayout();
        }
    }

    public BaseAdapter getmAdapter() {
        return mAdapter;
    }

    /** Same adapter as getmAdapter; pairs with setAdapter as the Kotlin property adapter. */
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    //添加监听机制，drawLayout()的时候，给子View添加响应的点击事件
    private BaseAdapter mAdapter;

    private TagItemClickListener mListener;

    public void setItemClickListener(TagItemClickListener listener) {
        this.mListener = listener;
    }

    public void setMeasureMaxCountCallback(IMeasureMaxCountCallback measureMaxCountCallback) {
        this.measureMaxCountCallback = measureMaxCountCallback;
    }

    public interface TagItemClickListener {
        void itemClick(int position);
    }

    /**
     * Called from onMeasure, so it can run on every measure pass, each time with the count of
     * children that fit within maxLine lines.
     */
    public interface IMeasureMaxCountCallback {
        void measuredMaxCount(int maxCount);
    }

    // 数据源发生变化时重新绘制布局

    class DataChangeObserver extends DataSetObserver {

        /**
         * Rebuilds all children through drawLayout and reuses the cached views.
         */
        @Override
        public void onChanged() {
            drawLayout();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    }

    public boolean isOneLine() {
        return oneLine;
    }

    public void setOneLine(boolean oneLine) {
        this.oneLine = oneLine;
    }

    @Override
    protected void onDetachedFromWindow() {
        // After clearing, the next drawLayout asks the adapter for new views; the children already
        // attached stay.
        mChildrenViews.clear();
        super.onDetachedFromWindow();
    }
}
