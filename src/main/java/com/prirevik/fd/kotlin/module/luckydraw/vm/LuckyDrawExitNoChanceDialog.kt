/*
 * Backs the exit dialog used when no free chance is left. Its only button confirms without a code.
 */
package com.prirevik.fd.kotlin.module.luckydraw.vm

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogLuckyDrawExitNoFreeChanceLayoutBinding

class LuckyDrawExitNoChanceDialog : BaseDialogVM<DialogLuckyDrawExitNoFreeChanceLayoutBinding>() {

    override fun setup() {

    }

    fun confirmClick() {
        confirm()
    }
}
