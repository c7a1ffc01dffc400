/*
 * Shows any given fragment as full-screen, frameless dialog content by adding it as a child into
 * fl_container when the dialog's view is created. instantiate keeps the content fragment and its
 * tag in fields, findDialogByTag reuses a dialog already registered under a tag, and show adds the
 * dialog with a commit that tolerates saved state.
 */
package com.prirevik.fd.module.sizechart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prirevik.common.util.L
import com.prirevik.fd.R

/**
 * Dialog Fragment
 * 可以将指定的Fragment作为当前DialogFragment的内容
 *
 * 对this的相关操作请使用tag
 *
 */
class UDDialogFragment : AppCompatDialogFragment() {

    private var mDialogTag : String? = null
    private var mFragment : Fragment? = null

    private var mWindowAnimations : Int? = null

    companion object {

        /**
         * The tag defaults to the companion object's toString(). It becomes the child fragment's
         * tag, not the dialog's.
         */
        fun instantiate(fragment: Fragment, tag: String = toString()) : UDDialogFragment {
            val fdDilogFragment = UDDialogFragment().apply {
                mFragment = fragment
                mDialogTag = tag
            }
            return fdDilogFragment
        }

        /**
         * If a fragment of another type holds the tag, it is removed and null is returned so the
         * caller can create a fresh dialog.
         */
        fun findDialogByTag(fragmentManager: FragmentManager, tag: String) : UDDialogFragment? {
            val dialog = fragmentManager.findFragmentByTag(tag)
            if (null != dialog) {
                if (dialog is UDDialogFragment) {
                    return dialog
                } else {
                    fragmentManager.beginTransaction()
                            .remove(dialog)
                            .commitAllowingStateLoss()
                }
            }
            return null
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before DialogFragment builds its dialog, for the frameless
        // fullscreen theme to apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Dialog_Fullscreen)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_uddialog, container, false).apply {
            // With no content fragment set, the inflated container is returned empty.
            mFragment?.run {
                this@UDDialogFragment.childFragmentManager
                    .beginTransaction()
                    .add(R.id.fl_container, this, mDialogTag)
                        .commitAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skipping when already added prevents a second add of the same instance.
        if (!isAdded) {
            // These two private DialogFragment fields are the ones its own show() sets. Setting
            // them by reflection keeps dismiss behaving normally, while the commit below allows
            // state loss.
            accessField(this, "mDismissed", false)
            accessField(this, "mShownByMe", true)
            manager.beginTransaction()
                    .add(this, tag)
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Any reflection failure, such as a renamed field, is only logged, so show still adds the
     * dialog.
     */
    private fun accessField(obj : Any, name : String, value : Any) {
        try {
            val field = DialogFragment::class.java.getDeclaredField(name)
            field.isAccessible = true
            field.set(obj, value)
        } catch (e: Exception) {
            L.e("FDDialogFragment", "accessField", e)
        }
    }

    fun setWindowAnimations(resId: Int) {
        this.mWindowAnimations = resId
    }

}
