/*
 * A full-window dialog fragment shows an optional title, a plain or HTML message, two buttons and
 * an optional text input. Builder setters fill one DialogParams, which is passed to a new dialog
 * that is then shown. When the view is created, initView applies those params to the bound views,
 * and onStart makes the window fill the screen over a transparent background. Button clicks pass
 * the input text to the listeners, and their return value decides whether the dialog dismisses.
 * showErrorTips reveals an error line, and typing into the input hides it.
 */
package com.prirevik.fd.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.prirevik.fd.R
import com.prirevik.fd.databinding.DialogFdAlertStyleBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.listener.IAlertStyleDialogClickListener

class FDAlertStyleDialog() : AppCompatDialogFragment() {
    /**
     * Stays null when the no-argument constructor is used, so setText hides every text view and
     * both buttons just dismiss.
     */
    private var mBuildParams: DialogParams? = null
    /**
     * Assigned in onCreateView, so showErrorTips does nothing through the safe calls before the
     * view exists.
     */
    private var mBinding: DialogFdAlertStyleBinding? = null

    constructor(buildParams: DialogParams) : this() {
        mBuildParams = buildParams
    }

    class Builder {
        /**
         * A single instance is mutated by every setter and handed to the dialog by reference in
         * create.
         */
        private val mParams: DialogParams = DialogParams()

        fun setTitle(title: String?): Builder {
            mParams.title = title
            return this
        }

        /**
         * A null isHtmlFormat is treated as false.
         */
        fun setContentMessage(content: String?, isHtmlFormat: Boolean? = false): Builder {
            mParams.contentMessage = content
            mParams.isContentMsgHtmlFormat = isHtmlFormat ?: false
            return this
        }

        fun setPositiveButton(positiveButton: String?, positiveButtonClickListener: IAlertStyleDialogClickListener?): Builder {
            mParams.positiveButton = positiveButton
            mParams.positiveButtonClickListener = positiveButtonClickListener
            return this
        }

        fun setNegativeButton(negativeButton: String?, negativeButtonClickListener: IAlertStyleDialogClickListener?): Builder {
            mParams.negativeButton = negativeButton
            mParams.negativeButtonClickListener = negativeButtonClickListener
            return this
        }

        /**
         * When showEdit is false, the hint and default text are stored but never applied.
         */
        fun showEdit(showEdit: Boolean, editTextHintStr: String?, defaultEditTextStr: String?): Builder {
            mParams.showEdit = showEdit
            mParams.editTextHintStr = editTextHintStr
            mParams.defaultEditTextStr = defaultEditTextStr
            return this
        }

        /**
         * Returns the shown dialog so callers can later call showErrorTips on it.
         */
        fun show(manager: FragmentManager, tag: String?): FDAlertStyleDialog {
            return create(manager, tag)
        }

        private fun create(manager: FragmentManager, tag: String?): FDAlertStyleDialog {
            val dialog = FDAlertStyleDialog(mParams)
            dialog.show(manager, tag)
            return dialog
        }
    }

    /**
     * A null or empty string here makes initView hide the matching view.
     */
    class DialogParams {
        var title: String? = null
        var contentMessage: String? = null
        var isContentMsgHtmlFormat: Boolean = false
        var positiveButton: String? = null
        var negativeButton: String? = null
        var positiveButtonClickListener: IAlertStyleDialogClickListener? = null
        var negativeButtonClickListener: IAlertStyleDialogClickListener? = null

        var showEdit: Boolean = false
        var editTextHintStr: String? = null
        var defaultEditTextStr: String? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, and any parent the root still has is removed, because a view
        // that already has a parent cannot be returned as the fragment's view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fd_alert_style, null, false)
        if (mBinding?.root?.parent is ViewGroup) {
            (mBinding?.root?.parent as ViewGroup).removeView(mBinding?.root)
        }
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val attrs = window.attributes
                // Running in onStart means the dialog window exists, and with both sizes at
                // MATCH_PARENT and a transparent background the layout itself must draw the
                // visible card.
                attrs.gravity = Gravity.CENTER
                attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
                attrs.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes = attrs
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    private fun initView() {
        mBinding?.run {
            setText(mBuildParams?.title, tvTitle)
            // Follows setText's hide-when-empty rule but renders markup, so "<b>Hi</b>" shows as
            // bold Hi.
            if (mBuildParams?.isContentMsgHtmlFormat == true) {
                if (mBuildParams?.contentMessage.isNullOrEmpty()) {
                    tvContentMessage.visibility = View.GONE
                } else {
                    tvContentMessage.visibility = View.VISIBLE
                    tvContentMessage.text = Html.fromHtml(mBuildParams?.contentMessage)
                }
            } else {
                setText(mBuildParams?.contentMessage, tvContentMessage)
            }
            setText(mBuildParams?.positiveButton, btnPositive)
            setText(mBuildParams?.negativeButton, btnNegative)
            if (mBuildParams?.showEdit == true) {
                aetContent.visibility = View.VISIBLE
                // An empty hint leaves the layout's own hint unchanged.
                if (!mBuildParams?.editTextHintStr.isNullOrEmpty()) {
                    aetContent.hint = mBuildParams?.editTextHintStr ?: ""
                }
                if (!mBuildParams?.defaultEditTextStr.isNullOrEmpty()) {
                    aetContent.setText(mBuildParams?.defaultEditTextStr ?: "")
                    // Moves the cursor to the end of the default text, so "abc" puts it at index
                    // 3.
                    aetContent.setSelection((mBuildParams?.defaultEditTextStr ?: "").length)
                }
                aetContent.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    }

                    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        // Only hides the tip; clearing the text again does not bring it back.
                        if (!editable?.toString().isNullOrEmpty()) {
                            tvErrorTips.setVisibilityOnce(View.GONE)
                        }
                    }
                })
            }
            // A listener returning true keeps the dialog open
            btnPositive.setOnClickListener {
                // With no listener the expression falls back to false and the dialog dismisses,
                // and the text is read from aetContent even when the input is hidden.
                if (!(mBuildParams?.positiveButtonClickListener?.onButtonClick(this@FDAlertStyleDialog, aetContent.editableText?.toString())
                            ?: false)) {
                    this@FDAlertStyleDialog.dismissAllowingStateLoss()
                }
            }
            // Follows the same rule as the positive button: no listener, or a false return,
            // dismisses the dialog.
            btnNegative.setOnClickListener {
                if (!(mBuildParams?.negativeButtonClickListener?.onButtonClick(this@FDAlertStyleDialog, aetContent.editableText?.toString())
                            ?: false)) {
                    this@FDAlertStyleDialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Meant to be called from a listener that returns true, so the dialog stays open and shows a
     * validation message.
     */
    fun showErrorTips(errorTips: String) {
        mBinding?.tvErrorTips?.setText(errorTips)
        mBinding?.tvErrorTips?.setVisibilityOnce(View.VISIBLE)
    }

    private fun setText(text: String?, textView: TextView?) {
        if (text.isNullOrEmpty()) {
            // Both null and "" hide the view, so an unset button label removes that button
            // entirely.
            textView?.visibility = View.GONE
        } else {
            textView?.visibility = View.VISIBLE
            textView?.text = text
        }
    }

    // Sets DialogFragment's private state via reflection so the transaction can be committed allowing state loss
    override fun show(manager: FragmentManager, tag: String?) {
        val mDismissed = "mDismissed"
        // The names must match private fields of DialogFragment; if a lookup fails, the error is
        // swallowed and the transaction still commits.
        accessField(this@FDAlertStyleDialog, mDismissed, false)
        val mShownByMe = "mShownByMe"
        accessField(this@FDAlertStyleDialog, mShownByMe, true)
        val ft = manager.beginTransaction()
        ft.add(this@FDAlertStyleDialog, tag)
        ft.commitAllowingStateLoss()

    }

    private fun accessField(obj: Any, fieldName: String, value: Any) {
        try {
            // getDeclaredField only finds fields declared on that exact class, so it is looked up
            // on DialogFragment rather than on this subclass.
            val aField = DialogFragment::class.java.getDeclaredField(fieldName)
            aField.isAccessible = true
            aField.set(obj, value)
        } catch (e: java.lang.Exception) {
        }

    }
}
