/*
 * Shows the success screen after a buyer-show upload. The title bar's finish action and its menu
 * both go through onBackPressed, which also posts uploadSuccessShowFinish. The tip texts come from
 * an UploadBuyerShowData extra: the discount is bolded inside two tips, and a points tip appears
 * only when getPoint parses above zero. One button goes to the home tab, and the other posts
 * uploadSuccessUploadMore and closes the screen.
 */
package com.prirevik.fd.kotlin.module.buyershow.upload

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.UploadBuyerShowData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityBuyerShowUploadSuccessBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ActivityUtil

class UploadSuccessActivity : BaseUI<ActivityBuyerShowUploadSuccessBinding>() {
    override fun getLayoutId() = R.layout.activity_buyer_show_upload_success

    override fun doTransaction() {
        TitleBarClick().apply {
            // Routing finish through onBackPressed means the finish event is posted on this path
            // as well.
            mFinishClick = {
                onBackPressed()
            }
        }.also { click ->
            mBinding.titlebar?.apply {
                setVariable(BR.click, click)
                title.visibility = View.VISIBLE
                title.text = resources.getString(R.string.app_gallery_upload_success_title)
                icetSearch.visibility = View.GONE
                menu.setOnClickListener {
                    onBackPressed()
                }
            }
        }

        //bundle_0 传递数据
        intent?.apply {
            val b0 = getSerializableExtra("extra_bundle_0")
            // If the extra is missing or of another type, none of the tip views are touched and
            // the layout defaults remain.
            if (b0 is UploadBuyerShowData) {
                val tips1 = String.format(resources.getString(R.string.app_gallery_upload_success_tip1), b0.discount)
                val tips2 = String.format(resources.getString(R.string.app_gallery_upload_success_tip2), b0.discount)
                // Both tips are set only when discount is non-null, because the bolding needs a
                // substring to search for.
                b0.discount?.also {
                    mBinding.uploadSuccessTips1.setSpannableString(tips1, it)
                    mBinding.uploadSuccessTips2.setSpannableString(tips2, it)
                }

                b0.getPoint?.also {
                    // When parse2Int gives more than zero, the raw getPoint string is formatted
                    // into the tip and shown. Otherwise the tip is hidden. If getPoint is null,
                    // visibility is left as it is.
                    if (it.parse2Int() > 0) {
                        mBinding.uploadSuccessTipsMid.visibility = View.VISIBLE
                        mBinding.uploadSuccessTipsMid.text = String.format(getString(R.string.app_upload_style_points_tip), it)
                    } else {
                        mBinding.uploadSuccessTipsMid.visibility = View.GONE
                    }
                }
            }
        }



        mBinding.btnShownow.setOnClickListener {
            //跳转首页
            ActivityUtil.toHomeActivity(this, MainActivity.HOME_TAB_HOME)
        }

        mBinding.btnUploadmore.setOnClickListener {
            // The event is posted before finish so it goes out while the activity is still active.
            notifyEvent(EventType.uploadSuccessUploadMore, "", "")
            finish()
        }
    }

    /**
     * Bolds the first occurrence of indexStr. For example, str "Save 10% now" with indexStr "10%"
     * gives i = 5 and bolds 5 to 8. If there is no match, text is not assigned at all, so the view
     * keeps its earlier text.
     */
    private fun TextView.setSpannableString(str: String, indexStr: String) {
        val span = SpannableString(str)
        val i = str.indexOf(indexStr)
        if (i != -1) {
            span.setSpan(StyleSpan(Typeface.BOLD), i, i + indexStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.text = span
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Posted after super.onBackPressed, so it fires once finishing has begun.
        notifyEvent(EventType.uploadSuccessShowFinish, "", "")
    }
}
