/*
 * Binds a category banner tile. The data is stored in model for the layout and the click handler.
 * The title's left margin is set from the tile width, and the title's alignment depends on whether
 * its text fits. contentClick opens the stored link and records the click.
 */
package com.prirevik.fd.kotlin.module.home.vm.category

import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.databinding.ItemHomeCategoryItemLayoutBinding
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.CommonUtil

class HomeCategoryVM : BaseRecyclerViewVM<CommonExtraData>() {

    var model = MutableLiveData<CommonExtraData>()

    override fun bind(data: CommonExtraData, position: Int) {
        model.value = data
        val viewDataBinding = viewDataBinding as ItemHomeCategoryItemLayoutBinding
        val title = viewDataBinding.title
        val layoutParams = title.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.let {
            // When the root width is not fixed (<= 0), half of the screen width minus 38dp is used
            // instead. For example, on a 1080 px screen where 38dp is 114 px: (1080 - 114) / 2 =
            // 483, and 483 * 0.50595236 ≈ 244 px.
            layoutParams.leftMargin = ((if (viewDataBinding.root.layoutParams.width <= 0) (CommonUtil.getScreenWidth() - (CommonUtil.dip2px(title.context, 38f))) / 2 else viewDataBinding.root.layoutParams.width) * 0.50595236f).toInt()
        }

        // A negative layout width (match or wrap) is always exceeded, so such titles are always
        // centered.
        title.gravity = if (title.paint.measureText(data.title) > title.layoutParams.width) {
            Gravity.CENTER
        } else {
            Gravity.CENTER_VERTICAL or Gravity.LEFT
        }

    }

    /**
     * Does nothing until bind has set model.
     */
    fun contentClick() {
        model.value?.let {
            RouteManager.parseIntentHref(viewDataBinding.root.context, it)
            HomeTrackManager.trackCategoryBannerClickEvent(screenReferrer, uri, model.value?.event
                    ?: "")
        }
    }
}
