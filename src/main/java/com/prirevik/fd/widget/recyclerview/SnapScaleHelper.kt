/*
 * Tracks the scroll offset of a horizontal card gallery and scales and fades the cards around the
 * centred one. attachToRecyclerView must be called first: it hooks a scroll listener, posts the
 * width measurement until after layout, and attaches the snap helper. Each horizontal scroll adds
 * dx to a running offset (subtracting it in RTL), re-derives the page index from the one-page
 * width, and then restyles up to two positions on each side of it. Page and scale listeners
 * receive the results. Page padding and strip width are read only in the posted measurement, so
 * they must be set before it runs.
 */
package com.prirevik.fd.widget.recyclerview

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.prirevik.common.util.L
import com.prirevik.fd.utils.CommonUtil

class SnapScaleHelper {
    private var mContext: Context? = null
    /**
     * 相对于origin原点的坐标
     */
    private var mCurrentItemOffset: Int = 0
    /**
     * 画廊宽度
     */
    private var mCardGalleryWidth = 0
    /**
     * 每一页Card宽度
     */
    private var mCardWidth = 0
    /**
     * 每一页所占宽度
     */
    private var mOnePageWidth = 0
    /**
     * 当前中间位置
     */
    private var mCurrentItemPos = 0
    /**
     * 非选中页Scale大小
     */
    private var mScale = 0.8f
    /**
     * 非选中页透明度大小
     */
    private var mTransparent = 0.7f
    /**
     * 当前相邻页面dp尺寸
     */
    private var mPagePadding = 0f
    /**
     * 当前显示的左侧剩余尺寸
     */
    private var mShowLeftCardWidth = 58f
    /**
     * 变换监听
     */
    private var mListener: OnPageChangeListener? = null
    /**
     * 自动选中页面滑动
     */
    private val mLinearSnapHelper = ScaleLinearSnapHelper()


    private var mScaleListener: OnScaleListener? = null

    /**
     * RTL环境下切换方向
     */
    private var mSymbol: Int = 1

    /**
     * Set by attachToRecyclerView; being lateinit, it throws if anything reads it before that
     * call.
     */
    lateinit var mRecyclerView: RecyclerView

    fun attachToRecyclerView(mRecyclerView: RecyclerView) {
        this.mRecyclerView = mRecyclerView
        mContext = mRecyclerView.context
        // -1 in RTL flips every translationX below, so a shrunk card shifts toward the centre card
        // in either direction.
        mSymbol = if (CommonUtil.isRtl(mContext)) -1 else 1
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Idle at offset 0, or at the offset of the last item, marks no snap
                    // scroll as needed; any other idle offset, and every non-idle state, clears
                    // the flag.
                    mLinearSnapHelper.setMNoNeedToScroll(!(mCurrentItemOffset != 0 && mCurrentItemOffset != getDestItemOffset(
                        (mRecyclerView.adapter?.itemCount ?: 0) - 1
                    )))
                } else {
                    mLinearSnapHelper.setMNoNeedToScroll(false)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dx>0,则表示右滑,dx<0，表示左滑, dy<0，表示上滑,dy>0，表示下滑
                if (dx != 0) {
                    if (CommonUtil.isRtl(mContext)) {
                        // Subtracting in RTL keeps the offset growing as later positions scroll
                        // in, so the same page arithmetic serves both directions.
                        mCurrentItemOffset -= dx
                    } else {
                        mCurrentItemOffset += dx
                    }
                    computeCurrentItemPos()
                    L.v(String.format("dx=%s, dy=%s, mScrolledX=%s", dx, dy, mCurrentItemOffset))
                    onScrolledChangedCallback()
                }
            }
        })
        initWidth()
        mLinearSnapHelper.attachToRecyclerView(mRecyclerView)
    }

    private fun initWidth() {
        // Posted so that the RecyclerView has been measured first; e.g. a width of 1080 px with 58
        // dp at 3x density and no page padding gives a 732 px card and a 731 px page.
        mRecyclerView.post {
            mCardGalleryWidth = mRecyclerView.width
            mCardWidth = mCardGalleryWidth - CommonUtil.dip2px(mContext, (mShowLeftCardWidth * 2).toFloat())
            mOnePageWidth = mCardWidth + CommonUtil.dip2px(mContext, mPagePadding) - 1
            // After the sizes are known, this scrolls toward the preset position and applies the
            // first round of scaling.
            mRecyclerView.smoothScrollToPosition(mCurrentItemPos)
            onScrolledChangedCallback()
        }
    }

    /**
     * 设置预设的初始位置
     */
    fun setCurrentItemPos(currentItemPos: Int) {
        // Only the posted initial scroll uses this as a target. Setting it later changes the index
        // the offset is compared against, without scrolling.
        this.mCurrentItemPos = currentItemPos
    }

    fun getCurrentItemPos(): Int {
        return mCurrentItemPos
    }

    /**
     * 返回滑动到指定item位置时需要滑动的距离
     */
    private fun getDestItemOffset(destPos: Int): Int {
        // The offset grows linearly with position. With a 731 px page, position 3 starts at 2193
        // px.
        return mOnePageWidth * destPos
    }


    /**
     * 计算当前第几页，滑动了多少
     */
    private fun computeCurrentItemPos() {
        // The page width stays 0 until the posted measurement runs, and returning here avoids
        // dividing by zero below.
        if (mOnePageWidth <= 0) return
        var pageChanged = false
        // 滑动超过一页说明已翻页
        if (Math.abs(mCurrentItemOffset - mCurrentItemPos * mOnePageWidth) >= mOnePageWidth) {
            pageChanged = true
        }

        L.v(
            "onCurrentItemPos",
            (mCurrentItemOffset - mCurrentItemPos * mOnePageWidth).toString() + ", " + mOnePageWidth
        )

        if (pageChanged) {
            val tempPos = mCurrentItemPos
            // Integer division floors the index. Starting on page 0 at offset 1500 with 731 px
            // pages, the drift of 1500 is ≥ 731, so the index becomes 2. The change is seen only
            // after a full page of drift, and a large jump can skip indexes.
            mCurrentItemPos = mCurrentItemOffset / mOnePageWidth
            // The listener is told only when the index has changed, never for partial scrolls.
            mListener?.onPageChange(mCurrentItemPos)
            L.v(
                String.format("=======onCurrentItemPos Changed======= tempPos=%s, mCurrentItemPos=%s", tempPos, mCurrentItemPos)
            )
        }
    }

    /**
     * 滑动改变的距离、滑动改变后的组件展示
     */
    private fun onScrolledChangedCallback() {
        L.v("onScrolledChangedCallback $mCurrentItemPos")
        // This is the drift from the start of the current page. With a 731 px page, position 1 and
        // offset 1097, the drift is 366 and percent is about 0.5. A drift of zero gives the floor
        // value 0.0001.
        val offset = mCurrentItemOffset - mCurrentItemPos * mOnePageWidth
        // 当偏差最大时，percent=1；偏差为0时，percent=0.0001
        val percent = Math.max(Math.abs(offset) * 1.0 / mOnePageWidth, 0.0001).toFloat()

        L.v(String.format("offset=%s, percent=%s", offset, percent))
        // 当前item前一个
        if (mCurrentItemPos - 1 >= 0 && mCurrentItemPos - 1 < (mRecyclerView.adapter?.itemCount ?: 0)) {
            val currentView = mRecyclerView.layoutManager?.findViewByPosition(mCurrentItemPos - 1)
            if (currentView != null) {
                // The previous card grows from mScale toward 1 as percent rises. With the defaults
                // at percent 0.5, scale becomes 0.9 and alpha 0.85.
                currentView.scaleY = (1 - mScale) * percent + mScale
                currentView.scaleX = currentView.scaleY
                currentView.alpha = (1 - mTransparent) * percent + mTransparent
                // Half the width lost to scaling is added back as a shift. A 732 px card at scale
                // 0.9 moves 36.6 px toward the centre card.
                currentView.translationX = mSymbol * (1 - currentView.scaleY) * currentView.width / 2
                mScaleListener?.onScaleChangeView(currentView.scaleY, currentView)
            }
        }

        // 当前item的前两个
        if (mCurrentItemPos - 2 >= 0 && mCurrentItemPos - 2 < (mRecyclerView.adapter?.itemCount ?: 0)) {
            val currentView = mRecyclerView.layoutManager?.findViewByPosition(mCurrentItemPos - 2)
            if (currentView != null) {
                // Cards two away always get the full shrink and fade, whatever the scroll
                // progress.
                currentView.scaleY = mScale
                currentView.scaleX = currentView.scaleY
                currentView.alpha = mTransparent
                currentView.translationX = mSymbol * (1 - currentView.scaleY) * currentView.width / 2
                mScaleListener?.onScaleChangeView(currentView.scaleY, currentView)
            }
        }

        // 当前Item要滑走了
        mRecyclerView.layoutManager?.findViewByPosition(mCurrentItemPos)?.let { currentView->
            currentView.scaleY = (mScale - 1) * percent + 1
            // The current card shrinks from 1 toward mScale by the same percent. At 0.5 with the
            // defaults it also reaches 0.9 and alpha 0.85, so it meets its neighbours midway.
            currentView.scaleX = currentView.scaleY
            currentView.alpha = (mTransparent - 1) * percent + 1
            currentView.translationX = mSymbol * (1 - currentView.scaleY) * currentView.width / 2
            mScaleListener?.onScaleChangeView(currentView.scaleY, currentView)
        }

        // 当前item下一个，即将移动到当前Item
        if (mCurrentItemPos >= 0 && mCurrentItemPos + 1 < (mRecyclerView.adapter?.itemCount ?: 0)) {
            val currentView = mRecyclerView.layoutManager?.findViewByPosition(mCurrentItemPos + 1)
            if (currentView != null) {
                currentView.scaleY = (1 - mScale) * percent + mScale
                currentView.scaleX = currentView.scaleY
                currentView.alpha = (1 - mTransparent) * percent + mTransparent
                // The next card uses the same growth curve as the previous one, but the negated
                // sign shifts it the other way, again toward the centre.
                currentView.translationX = -mSymbol * (1 - currentView.scaleY) * currentView.width / 2
                mScaleListener?.onScaleChangeView(currentView.scaleY, currentView)
            }
        }

        // 当前item的下两个
        if (mCurrentItemPos >= 0 && mCurrentItemPos + 2 < (mRecyclerView.adapter?.itemCount ?: 0)) {
            val currentView = mRecyclerView.layoutManager?.findViewByPosition(mCurrentItemPos + 2)
            if (currentView != null) {
                currentView.scaleY = mScale
                currentView.scaleX = currentView.scaleY
                currentView.alpha = mTransparent
                currentView.translationX = -mSymbol * (1 - currentView.scaleY) * currentView.width / 2
                mScaleListener?.onScaleChangeView(currentView.scaleY, currentView)
            }
        }

        // This runs once per pass, after every neighbour found by the layout manager has been
        // restyled.
        mScaleListener?.onScaleChange(mCurrentItemPos)
    }

    /**
     * 设置缩放比例
     */
    fun setScale(scale: Float) {
        this.mScale = scale
    }


    /**
     * 设置当前相邻页面dp尺寸
     */
    fun setPagePadding(pagePadding: Float) {
        this.mPagePadding = pagePadding
    }


    /**
     * 设置显示的左侧剩余尺寸
     */
    fun setShowLeftCardWidth(showLeftCardWidth: Float) {
        this.mShowLeftCardWidth = showLeftCardWidth
    }


    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun addOnPageChangedListener(listener: OnPageChangeListener) {
        this.mListener = listener
    }

    fun addOnScaleListener(listener: OnScaleListener) {
        // As with the page listener, a new call replaces the previous scale listener.
        this.mScaleListener = listener
    }

    interface OnPageChangeListener {
        fun onPageChange(position: Int)
    }

    interface OnScaleListener {
        fun onScaleChange(position: Int)
        fun onScaleChangeView(scale: Float, view: View)
    }
}
