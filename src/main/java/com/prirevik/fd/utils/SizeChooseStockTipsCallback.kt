/*
 * Shows or hides the size dialog's stock tips text and sets its colour and content; with a null
 * binding, every call does nothing.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.databinding.DialogGoodsDetailSizeChooseBinding

/**
 * 更新尺码选择窗提示文案
 */
class SizeChooseStockTipsCallback(private val binding: DialogGoodsDetailSizeChooseBinding?) : (Int, String, Boolean) -> Unit {
    override fun invoke(textColor: Int, content: String, visible: Boolean) {
        binding?.tvSkuAmountTips?.let {
            it.visibility = if (visible) View.VISIBLE else View.GONE
            // textColor goes through CommonUtil.getColor rather than straight to setTextColor.
            it.setTextColor(CommonUtil.getColor(textColor))
            it.text = content
        }
    }

}
