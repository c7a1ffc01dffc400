/*
 * Shows an upload guidance screen. It hides the right side of the title bar, loads a guidance
 * image from a URL passed in the launching intent, and sets a tip text whose leading part is bold.
 * All of this happens in doTransaction, working through mBinding.
 */
package com.prirevik.fd.kotlin.module.buyershow.upload

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.databinding.ActivityUploadguidanceBinding
import com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil

class UploadGuidanceActivity : BaseUI<ActivityUploadguidanceBinding>() {
    override fun getLayoutId() = R.layout.activity_uploadguidance

    override fun doTransaction() {
        //titlebar
        mBinding.titlebar?.apply {
            setVariable(BR.click, TitleBarClick())
            rightContainer.visibility = View.GONE
            rightText.visibility = View.INVISIBLE
            title.text = resources.getString(R.string.app_gallery_uploadTitle)
        }

        intent?.apply {
            // The extra can be missing, so url may be null. It is handed to UrlUtil.refactorUrl
            // without a check here.
            val url = getStringExtra("extra_bundle_0")
            PictureUtil.loadImage(this@UploadGuidanceActivity, UrlUtil.refactorUrl(url), -1, mBinding.ivGuidance)
        }

        val addition = CommonUtil.getString(R.string.app_gallery_uploadTiProgram)
        val upload = CommonUtil.getString(R.string.app_gallery_uploadTipMsg)
        // Only the range from 0 to addition.length is bold. For example, if addition has 8
        // characters, characters 0 to 7 are bold and all of upload stays normal.
        // EXCLUSIVE_EXCLUSIVE means text inserted at either edge does not take the style.
        SpannableString(addition + upload).run {
            setSpan(StyleSpan(Typeface.BOLD), 0, addition.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.tvProgram.text = this
        }
    }
}
