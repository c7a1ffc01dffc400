/*
 * Draws a row or column of ImageView dots for a pager and highlights the dot at the current
 * position. Setting indicatorCount rebuilds all children through createIndicator, which gives each
 * dot the selected or unselected size and drawable depending on currentPosition. onPageSelected
 * then changes only two children in place. It resets the one at lastPosition to unselected, marks
 * the new position as selected, and records that position for the next call. Sizes and margins are
 * pixel values, and the XML constructor reads them from styled attributes.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.prirevik.fd.R

class IndicatorWidget : LinearLayout {

    /**
     * Edge length in pixels of the selected dot, where a negative value makes the dot
     * WRAP_CONTENT. Changing it only requests layout, so existing dots keep their old params until
     * they are rebuilt or touched by onPageSelected.
     */
    var indicatorSelectedSize = 10
        set(value) {
            field = value
            requestLayout()
        }

    var indicatorUnSelectedSize = 10
        set(value) {
            field = value
            requestLayout()
        }

    var indicatorDrawableSelected = R.drawable.shape_circle_b7b7b7_background

    var indicatorDrawableUnSelected = R.drawable.shape_circle_d3d3d3_background

    /**
     * Each assignment removes every child and creates the dots again, so a count of zero or less
     * leaves the widget empty. The constructor never sets this, so no dots exist until a caller
     * assigns it.
     */
    var indicatorCount = 1
        set(value) {
            field = value
            createIndicator()
            requestLayout()
        }

    /**
     * Applied on both sides of each dot along the orientation, so neighbouring dots are twice this
     * value apart, for example 5 gives a 10 px gap.
     */
    var indicatorMargin = 5
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Index drawn as selected whenever the dots are rebuilt.
     */
    private var currentPosition = 0

    /**
     * Index selected on the previous onPageSelected call; it starts at 0, matching the dot that
     * createIndicator selects by default.
     */
    private var lastPosition = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // getDimension returns pixels, and the 10dp fallback is converted with the display
        // density, so at density 2.0 it becomes 20f and then 20 after toInt. These assignments go
        // through the setters, so each one also requests layout.
        val array = context.obtainStyledAttributes(attrs, R.styleable.IndicatorWidget)
        indicatorSelectedSize =
            array.getDimension(
                R.styleable.IndicatorWidget_ind_selected_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
            ).toInt()
        indicatorUnSelectedSize =
            array.getDimension(
                R.styleable.IndicatorWidget_ind_unselected_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
            ).toInt()
        indicatorDrawableSelected =
            array.getResourceId(R.styleable.IndicatorWidget_ind_drawable_selected, R.drawable.shape_circle_b7b7b7_background)
        indicatorDrawableUnSelected =
            array.getResourceId(R.styleable.IndicatorWidget_ind_drawable_unselected, R.drawable.shape_circle_d3d3d3_background)
        indicatorMargin = array.getDimension(
            R.styleable.IndicatorWidget_ind_margin,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics)
        ).toInt()
        // The TypedArray must be recycled after the last read and cannot be used afterwards.
        array.recycle()
    }

    private fun createIndicator() {
        removeAllViews()
        if (indicatorCount <= 0) {
            return
        }
        for (i in 0 until indicatorCount) {
            createIndicatorImage(i)
        }
    }

    private fun createIndicatorImage(position: Int) {
        val image = ImageView(context)
        // Negative sizes map to WRAP_CONTENT, for example -1 yields a dot sized by its drawable.
        val selectedSize = if (indicatorSelectedSize >= 0) indicatorSelectedSize else LayoutParams.WRAP_CONTENT
        val unSelectedSize = if (indicatorUnSelectedSize >= 0) indicatorUnSelectedSize else LayoutParams.WRAP_CONTENT
        val params = LayoutParams(selectedSize, selectedSize)
        // Margins are set only on the axis of the LinearLayout orientation, so dots are spaced
        // along the line and not across it.
        if (orientation == VERTICAL) {
            params.topMargin = indicatorMargin
            params.bottomMargin = indicatorMargin
        } else {
            params.leftMargin = indicatorMargin
            params.rightMargin = indicatorMargin
        }
        if (position == currentPosition) {
            image.setImageResource(indicatorDrawableSelected)
            params.width = selectedSize
            params.height = selectedSize
        } else {
            image.setImageResource(indicatorDrawableUnSelected)
            params.width = unSelectedSize
            params.height = unSelectedSize
        }
        // Dots at index 20 and above are still added, so childCount matches indicatorCount, but
        // they take no space.
        if (position >= 20) {
            image.visibility = View.GONE
        }
        addView(image, params)
    }

    fun onPageSelected(position: Int) {
        this.currentPosition = position

        val selectedSize = if (indicatorSelectedSize >= 0) indicatorSelectedSize else LayoutParams.WRAP_CONTENT
        val unSelectedSize = if (indicatorUnSelectedSize >= 0) indicatorUnSelectedSize else LayoutParams.WRAP_CONTENT

        // Both bounds checks use childCount, so a position past the last dot is stored but changes
        // no child. On the first call, the child unselected is index 0.
        if (lastPosition < childCount) {
            val child = getChildAt(lastPosition)
            if (child is ImageView) {
                val childAT = child
                val params = childAT.layoutParams
                params?.width = unSelectedSize
                params?.height = unSelectedSize
                // Assigning the params back to the child makes it measure again with the new size.
                childAT.layoutParams = params
                childAT.setImageResource(indicatorDrawableUnSelected)
            }
        }
        if (position < childCount) {
            val child = getChildAt(position)
            if (child is ImageView) {
                val childAT = child
                val params = childAT.layoutParams
                params.width = selectedSize
                params.height = selectedSize
                childAT.layoutParams = params
                childAT.setImageResource(indicatorDrawableSelected)
            }
        }

        // Recorded so the next call knows which single dot to reset instead of walking all
        // children.
        lastPosition = position
    }
}
