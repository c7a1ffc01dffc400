/*
 * A DialogFragment that inflates a data-binding layout, binds a BaseDialogVM to it and shows it as
 * a full-screen window with bottom gravity and a transparent background. getInstance sets the view
 * model, layout id, callback and binding variable before the fragment is shown. onCreateView then
 * inflates the layout, initializes the view model with the binding, the fragment and the callback,
 * and binds it. onStart sizes the window and applies the view model's animations, and onDismiss
 * forwards to the view model. show adds the fragment with commitAllowingStateLoss after setting
 * DialogFragment's private show flags by reflection.
 */
package com.prirevik.fd.widget

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.base.vm.BaseDialogVM

class VMDialogFragment<VB : ViewDataBinding> : AppCompatDialogFragment() {
    private var mVm: BaseDialogVM<VB>? = null
    /**
     * Int.MIN_VALUE means no layout was given; onCreateView then dismisses the dialog and returns
     * null.
     */
    private var mLayoutId: Int = Int.MIN_VALUE
    private var mVariableId: Int = BR.vm
    private var mCallback: BaseDialogVM.DialogCallback? = null
    /**
     * Assigned only in the layout branch of onCreateView.
     */
    private lateinit var mViewDataBinding: VB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (mLayoutId != Int.MIN_VALUE) {
            // No parent and no attach, because the root is returned to DialogFragment, which
            // places it in the dialog.
            mViewDataBinding = DataBindingUtil.inflate(inflater, mLayoutId, null, false)
            // The view model gets the binding and callback before it is set as a variable, so
            // executePendingBindings below reads a view model that is already initialized.
            mVm?.init(mViewDataBinding, this, mCallback)
            mViewDataBinding.setVariable(mVariableId, mVm)
            // 设置生命周期，允许LiveData能在Fragment中使用
            mViewDataBinding.lifecycleOwner = this
            // Applies the bindings now instead of on the next frame.
            mViewDataBinding.executePendingBindings()
            handleBack()
            return mViewDataBinding.root
        } else {
            dismissAllowingStateLoss()
        }
        return null
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The window animations are replaced only when the view model returns a non-null
            // value.
            mVm?.getWindowAnimations()?.let { layoutParams.windowAnimations = it }
            window.attributes = layoutParams
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible
            // across the full-screen window.
            window.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    private fun handleBack() {
        // Comparing with false means a null view model leaves back handling untouched.
        if (mVm?.canBack() == false) {
            // Returning true consumes both the down and up back events, so back cannot cancel the
            // dialog; other keys return false and pass through.
            dialog?.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The view model is told before the base class handles the dismissal.
        mVm?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The first call adds the fragment; a later call on an already added fragment only shows
        // it again.
        if (!isAdded) {
            // Set DialogFragment's private show-state flags, then commit allowing state loss
            accessField(this, "mDismissed", false)
            accessField(this, "mShownByMe", true)
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // Allows showing after the host has saved its state without throwing an
            // IllegalStateException.
            ft.commitAllowingStateLoss()
        } else {
            manager.beginTransaction().show(this).commitAllowingStateLoss()
        }
    }

    private fun accessField(anyObject: Any, fieldName: String, value: Any) {
        try {
            // Looked up on DialogFragment itself, because getDeclaredField only sees fields
            // declared on that exact class; any failure is logged and ignored, so show goes on
            // with the flags unchanged.
            val field = DialogFragment::class.java.getDeclaredField(fieldName)
            field.isAccessible = true
            field[anyObject] = value
        } catch (ex: java.lang.Exception) {
            L.e("FDDialogFragment", "accessField", ex)
        }
    }

    companion object {

        /**
         * Lets Java callers write VMDialogFragment.getInstance without going through Companion.
         */
        @JvmStatic
        fun <VB : ViewDataBinding> getInstance(
            vm: BaseDialogVM<VB>, layoutId: Int,
            callback: BaseDialogVM.DialogCallback? = null, variableId: Int = BR.vm
        ): VMDialogFragment<VB> {
            val bindingDialogFragment = VMDialogFragment<VB>()
            vm.let {
                bindingDialogFragment.mVm = it
                bindingDialogFragment.mLayoutId = layoutId
                bindingDialogFragment.mCallback = callback
                bindingDialogFragment.mVariableId = variableId
                return bindingDialogFragment
            }
        }
    }

}
