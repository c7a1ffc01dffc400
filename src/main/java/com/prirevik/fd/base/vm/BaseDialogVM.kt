/*
 * Base for dialog view models hosted by a VMDialogFragment. init must run first with the binding,
 * fragment and optional callback, and it ends by calling setup. dismiss and confirm close the
 * fragment and report an integer type code to the callback.
 */
package com.prirevik.fd.base.vm

import androidx.databinding.ViewDataBinding

import com.prirevik.fd.widget.VMDialogFragment

abstract class BaseDialogVM<VB : ViewDataBinding> {

    ////id 为区分点击确认关闭的不同控件，关闭的不同方式【点击不同的按钮，或根据配置弹窗能否通过点击空白处】而有如下值(例如：tag)
    companion object {

        const val CLOSE_DISMISS = 1
        const val CONFIRM_DISMISS = 2
        const val NOT_NOW_DISMISS = 3
    }

    protected lateinit var viewDataBinding: VB
    private lateinit var dialogFragment: VMDialogFragment<VB>
    private var callback: DialogCallback? = null

    /**
     * viewDataBinding and dialogFragment are lateinit, so using dismiss, confirm or the binding
     * before this call throws.
     */
    fun init(viewDataBinding: VB, dialogFragment: VMDialogFragment<VB>, callback: DialogCallback? = null) {
        this.viewDataBinding = viewDataBinding
        this.dialogFragment = dialogFragment
        this.callback = callback
        setup()
    }

    protected abstract fun setup()

    open fun getWindowAnimations(): Int? = null

    open fun canBack(): Boolean = false

    /**
     * The fragment closes before the callback runs. Allowing state loss avoids an exception when
     * the dialog is closed after the host has saved its state.
     */
    protected fun dismiss(type: Int = 0) {
         dialogFragment.dismissAllowingStateLoss()
        callback?.onDismiss(type)
    }

    /**
     * A confirm reaches the callback twice: onConfirm, then onDismiss with the same type.
     */
    protected fun confirm(type: Int = 0) {
        callback?.onConfirm(type)
        dismiss(type)
    }

    open fun onDismiss() {

    }

    /**
     * The default empty bodies let an implementer override just one of the two calls.
     */
    interface DialogCallback {
        fun onDismiss(type: Int) {}
        fun onConfirm(type: Int) {}
    }
}
