/*
 * Full-screen, frameless dialog that shows a view handed to newInstance rather than inflating one.
 * onCreateView detaches that view from any previous parent before returning it. The back key can
 * be swallowed, and a window animation set beforehand is applied in onStart. A dismiss callback
 * runs before the normal dismissal. show sets two private DialogFragment fields by reflection and
 * commits the add allowing state loss, so it can be called after state is saved.
 */
package com.prirevik.fd.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.prirevik.common.util.L
import com.prirevik.fd.R

class FDDialogFragment : AppCompatDialogFragment() {

    private var backKey = false

    private var mView: View? = null

    private var mWindowAnimations: Int? = null

    private var mDismissFunction: (() -> Unit)? = null

    companion object {

        fun newInstance(view: View): FDDialogFragment {
            return FDDialogFragment().apply { mView = view }
        }

        fun newInstance(view: View, backKey: Boolean): FDDialogFragment {
            return FDDialogFragment().apply {
                mView = view
                this.backKey = backKey
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Dialog_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A view can have only one parent, so it is removed from the old one before being returned
        // as this dialog's content.
        mView?.let { view ->
            if (view.parent is ViewGroup) {
                (view.parent as ViewGroup).removeView(mView)
            }
        }
        // With backKey true every back key event is consumed, so back never closes the dialog;
        // other keys keep default handling.
        if (backKey) {
            dialog?.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
        // No view means the system recreated the fragment (e.g. on rotation) without what
        // newInstance gave it, so the dialog closes instead of showing empty.
        if (mView == null) {
            dismissAllowingStateLoss()
        }
        return mView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val windowParams = window.attributes
            // Without a saved animation the attributes are written back unchanged, so
            // setWindowAnimations must come before onStart to take effect.
            mWindowAnimations?.let { windowParams.windowAnimations = it }
            window.attributes = windowParams
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        mDismissFunction?.invoke()
        super.onDismiss(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        //通过反射设置DialogFragment内部状态，并允许状态丢失地提交
        this.accessField(this, "mDismissed", false)
        this.accessField(this, "mShownByMe", true)
        manager.beginTransaction().apply {
            add(this@FDDialogFragment, tag)
        }.commitAllowingStateLoss()
    }

    private fun accessField(obj: Any, name: String, value: Any) {
        try {
            val f = DialogFragment::class.java.getDeclaredField(name)
            f.isAccessible = true
            f[obj] = value
        } catch (e: Exception) {
            L.e("FDDialogFragment", "accessField", e)
        }
    }

    fun setOnDismissListener(dismiss: () -> Unit) {
        mDismissFunction = dismiss
    }

    fun setWindowAnimations(resId: Int) {
        mWindowAnimations = resId
    }

}
