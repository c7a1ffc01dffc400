/*
 * Dialog view model whose LiveData fields feed the description layout, and whose buttons close the
 * dialog with a type code that tells the callback which control was used.
 */
package com.prirevik.fd.base.vm

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.R
import com.prirevik.fd.databinding.DialogDescriptionLayoutBinding
import com.prirevik.fd.utils.CommonUtil

abstract class AbstractDescriptionDialogVM : BaseDialogVM<DialogDescriptionLayoutBinding>() {

    val content = MutableLiveData<String>()
    /**
     * Text is limited to two lines unless a subclass changes this value.
     */
    val contentMaxLines = MutableLiveData<Int>().apply { value = 2 }
    val confirmContent = MutableLiveData<String>().apply { value = CommonUtil.getText(R.string.app_ok) }
    val notNowVisible = MutableLiveData<Boolean>()
    val closeVisible = MutableLiveData<Boolean>()

    /**
     * Deliberately empty, so a tap on the outer container neither dismisses nor confirms.
     */
    fun outerContainerClick() {

    }

    fun notNowClick() {
        dismiss(NOT_NOW_DISMISS)
    }

    fun closeClick() {
        dismiss(CLOSE_DISMISS)
    }

    /**
     * Reports onConfirm first, then dismisses with the same code.
     */
    fun confirmClick() {
        confirm(CONFIRM_DISMISS)
    }
}
