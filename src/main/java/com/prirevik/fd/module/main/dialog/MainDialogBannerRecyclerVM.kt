/*
 * Binds a banner row in the main coupon dialog. It publishes the banner through model and sizes
 * the image to the screen width minus a fixed inset, keeping the image's aspect ratio. It then
 * loads the picture with a default placeholder.
 */
package com.prirevik.fd.module.main.dialog

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.IndexCouponBanner
import com.prirevik.fd.databinding.ItemMainDialogBannerLayoutBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil

class MainDialogBannerRecyclerVM : BaseRecyclerViewVM<IndexCouponBanner>() {

    var model = MutableLiveData<IndexCouponBanner>()
    var resizeWidth = MutableLiveData<Int>()
    var resizeHeight = MutableLiveData<Int>()

    override fun bind(data: IndexCouponBanner, position: Int) {
        model.value = data
        // With no size, only model is set: no width, no height and no image load happen.
        data.size?.let {
            resizeWidth.value = CommonUtil.getScreenWidth(context) - CommonUtil.dip2px(context, 114F)
            if (it.width != 0) {
                // Multiplying before dividing keeps integer precision, e.g. width 600 and size
                // 300x150 give 600*150/300 = 300; a zero width leaves resizeHeight at its previous
                // value.
                resizeHeight.value = (resizeWidth.value ?: 0) * it.height / it.width
            }
            // If the binding is not the banner binding type, a null target view is passed.
            PictureUtil.loadImageDefault(
                    context, data.url, R.drawable.banner_default_bg,
                    (viewDataBinding as? ItemMainDialogBannerLayoutBinding)?.imageView
            )
        }
    }
}
