/*
 * Backs the lucky-draw exit dialog. setup loads the top image with Glide, sizes the image view to
 * the picture's aspect ratio, and then publishes the URL through imgUrl. Each button calls dismiss
 * or confirm with its own companion code, so the caller can tell which button closed the dialog.
 */
package com.prirevik.fd.kotlin.module.luckydraw.vm

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogLuckyDrawExitLayoutBinding
import com.prirevik.fd.third.glide.GlideApp
import com.prirevik.fd.utils.UrlUtil

class LuckyDrawExitDialogVM(private val img: String?) : BaseDialogVM<DialogLuckyDrawExitLayoutBinding>() {

    var imgUrl = MutableLiveData<String>()

    override fun setup() {
        GlideApp.with(viewDataBinding.root.context).load(UrlUtil.refactorUrl(img)).centerCrop()
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // Height is width times intrinsic height over intrinsic width, with
                        // integer division. For example, a 300 px wide view showing an 800x400
                        // image gets a height of 150 px.
                        viewDataBinding.topImage.layoutParams.height = viewDataBinding.topImage.layoutParams.width *
                                resource.intrinsicHeight / resource.intrinsicWidth
                        // Set only after the image arrives, so observers see the URL once the view
                        // already has its height.
                        imgUrl.value = img
                    }
                })
    }

    fun innerContainerClick() {}

    fun closeClick() {
        dismiss(CLOSE_DISMISS)
    }

    fun outerContainerClick() {}

    fun confirmClick() {
        confirm(CONFIRM_DISMISS)
    }

    fun notNowClick() {
        dismiss(NOT_NOW_DISMISS)
    }

    companion object {
        const val CLOSE_DISMISS = 1
        const val CONFIRM_DISMISS = 2
        const val NOT_NOW_DISMISS = 3
    }
}
