package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.R

/**
 * 支持设置 maxHeight的 RecyclerView
 */
class SupportMaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RecyclerView(context, attrs, defStyleAttr) {
    private var mMaxHeight: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SupportMaxHeightRecyclerView)
        // getLayoutDimension can also return the match_parent or wrap_content constants, which are
        // negative, so they count as no maximum.
        mMaxHeight = array.getLayoutDimension(R.styleable.SupportMaxHeightRecyclerView_android_maxHeight, 0)
        array.recycle()
    }

    /**
     * A positive maxHeight replaces the parent's spec with AT_MOST, so the list grows with its
     * content up to that height, or up to the parent's limit when that is smaller. With 0, the
     * default, the parent's spec is used unchanged.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        if (mMaxHeight > 0) {
            val limit = if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED) mMaxHeight else minOf(mMaxHeight, View.MeasureSpec.getSize(heightSpec))
            heightSpec = View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, heightSpec)
    }
}
