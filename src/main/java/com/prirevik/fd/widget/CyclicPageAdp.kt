package com.prirevik.fd.widget

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Endless pager adapter over a fixed list of page views: with more than one page the count is
 * Int.MAX_VALUE and position p shows page p % size. Subclasses fill each page when it is attached.
 */
abstract class CyclicPageAdp(private val views: List<View>) : PagerAdapter() {

    abstract fun instantiateCyclicItem(view: View, position: Int)

    override fun getCount(): Int = if (views.size > 1) Int.MAX_VALUE else views.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val realPosition = position % views.size
        val view = views[realPosition]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        instantiateCyclicItem(view, realPosition)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // With fewer than three pages the same view can be attached for two positions; only
        // remove it when it is not the one just re-attached.
        val view = obj as View
        if (views.size > 2 && view.parent === container) {
            container.removeView(view)
        }
    }

    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
