/*
 * Shrinks ViewPager pages linearly, from full size at their rest position down to scaleX by scaleY
 * at one page away. Positions are measured from the first position the transformer receives, and
 * pages farther than one page stay at the minimum scale.
 */
package com.prirevik.fd.kotlin.module.home

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Describe：买家秀的缩放
 */
class BuyerShowGalleryPageTransformer() : ViewPager.PageTransformer {
    var scaleY = 0.80f
    var scaleX = 0.85f

    /**
     * Float.MIN_VALUE marks "not yet set"; the first position seen, from whichever page is
     * transformed first, becomes the offset for every page.
     */
    private var mOffset: Float = Float.MIN_VALUE

    override fun transformPage(page: View, position: Float) {

        // 首次调用时记录初始偏移
        if (mOffset == Float.MIN_VALUE) {
            mOffset = position
        }
        // 该页相对初始偏移的位置
        val realPosition = position - mOffset


        var scaleX = this.scaleX
        var scaleY = this.scaleY

        if (0 <= realPosition && realPosition <= 1) {
            // 处理正向移动的缩放问题
            scaleX = this.scaleX * realPosition + 1f - realPosition
            // Example: realPosition 0.4 with scaleX 0.85 gives 0.85*0.4+1-0.4 = 0.94.
            scaleY = this.scaleY * realPosition + 1f - realPosition
        } else if (-1 <= realPosition && realPosition < 0) {
            // 处理逆向移动的缩放问题
            scaleX = 1 + realPosition - this.scaleX * realPosition
            // Mirror of the forward case: realPosition -0.4 with scaleX 0.85 gives 1-0.4+0.85*0.4
            // = 0.94.
            scaleY = 1 + realPosition - this.scaleY * realPosition
        }
        // 设置缩放比例
        page.scaleX = scaleX
        page.scaleY = scaleY

    }

}
