package com.prirevik.fd.module.rewards.dialogvm

import android.text.SpannableString
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogCheckedInExitTipsBinding
import com.prirevik.fd.utils.CommonUtil

class CheckedInExitDialogVM(private val titleTips:String?) : BaseDialogVM<DialogCheckedInExitTipsBinding>() {

    override fun setup() {
    }
    fun onGetItClick(){
        // Dismisses with result code 0, distinct from the codes used by the other exit dialog.
        dismiss(0)
    }
    fun getTitleSpan():SpannableString{
        // A null titleTips is treated as an empty string, both for the highlight and in the
        // format string.
        return CommonUtil.getCommonColorSpannableStr(titleTips?:"", String.format(CommonUtil.getText(
            R.string.app_rewards_get_tomorrow),titleTips?:""),CommonUtil.getColor(
            R.color.color_theme))
    }
}
