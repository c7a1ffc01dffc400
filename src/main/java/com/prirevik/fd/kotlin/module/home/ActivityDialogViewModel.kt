/*
 * Decides whether to show a promotional dialog described by activityInfo, preloads its coupon
 * image, then shows it. A show_type of 0, or a failed image load, is reported through
 * activityDialogDataDisableLiveData. A show_type equal to the one last saved is skipped silently.
 * showActivityDialog shows nothing until both mainDialogShowed is true and the image has loaded,
 * so it has to be called again after whichever happens last.
 */
package com.prirevik.fd.kotlin.module.home

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirevik.fd.bean.ActivityDialogInfo
import com.prirevik.fd.extensions.getActivity
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil

class ActivityDialogViewModel : ViewModel() {

    private companion object {
        private const val ACTIVITY_SHOW_TYPE = "activity_show_type"
    }

    /**
     * While this is null, loadActivityDialog does nothing.
     */
    var activityInfo: ActivityDialogInfo? = null
    private var couponImgBmp: Drawable? = null
    var dialogDataRequested = false
    var mainDialogShowed = false
    val activityDialogDataDisableLiveData = MutableLiveData<Boolean>()

    fun loadActivityDialog(context: Context?) {
        activityInfo?.let {
            // Reads -1 when no show_type has been saved yet, so any non-zero show_type counts as
            // new.
            val lastShowType = KSPUtils.getData(ACTIVITY_SHOW_TYPE, -1L)
            if (it.show_type == 0L) {
                activityDialogDataDisableLiveData.postValue(true)
                return
            }
            // The dialog appears only for a show_type other than the one the dialog's callback
            // last saved. A context that is not a FragmentActivity ends here without posting
            // anything.
            if (it.show_type != lastShowType && context != null) {
                val activity = context.getActivity() as? FragmentActivity
                activity?.let { a ->
                    PictureUtil.loadImageByTargetCallback(
                        a,
                        UrlUtil.refactorUrl(it.coupon_img),
                        object : PictureUtil.OnLoadImageTargetCallback {
                            override fun onResourceReady(resource: Drawable?) {
                                couponImgBmp = resource
                                showActivityDialog(a)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                activityDialogDataDisableLiveData.postValue(true)
                            }
                        })
                    return
                }
            }
        }
    }

    fun showActivityDialog(activity: FragmentActivity) {
        if (mainDialogShowed && couponImgBmp != null) {
            activityInfo?.run {
                val dialog = DialogFactory.createActivityDialog(activity,
                    title,
                    bg_color,
                    activity_tips,
                    couponImgBmp,
                    coupon_img_size,
                    button_bg_color
                ) {
                    // loadActivityDialog compares later show_types against this saved value to
                    // skip repeats.
                    KSPUtils.saveData(ACTIVITY_SHOW_TYPE, show_type)
                    AnalyticsAssistUtil.logEvent("ac_Popups_click")
                }
                // Avoids showing on a finishing activity or adding the same dialog fragment twice.
                if (!activity.isFinishing && !dialog.isAdded) {
                    AnalyticsAssistUtil.logEvent("ac_Popups_appear")
                    dialog.show(activity.supportFragmentManager, "activity_dialog")
                }
            }
        }
    }
}
