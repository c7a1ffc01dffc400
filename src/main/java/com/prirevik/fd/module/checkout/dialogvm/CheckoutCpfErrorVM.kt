/*
 * Drives a dialog that asks for a Brazilian CPF, reformats the field as the user types, and on
 * submit returns the bare digits through InfoCallback. setup must run first: it caps the field at
 * 14 characters and attaches a TextWatcher that forwards each change to the two formatting
 * handlers. afterBrazilSpecialTextChanged rewrites the text into dotted and dashed form and
 * records it in lastBrazilSpecialTextStr. onBrazilSpecialTextChanged compares a later deletion
 * against that record, so that deleting only a separator also removes the digit before it.
 */
package com.prirevik.fd.module.checkout.dialogvm

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogCheckoutCpfErrorBinding

/**
 * callBack receives the stripped code only after a submit passes validation.
 */
class CheckoutCpfErrorVM(val callBack: InfoCallback) : BaseDialogVM<DialogCheckoutCpfErrorBinding>() {

    companion object {
        const val DIALOG_SUBMIT = 1
    }

    /**
     * Separators are stripped before this check runs, so in practice only digits survive
     * formatting.
     */
    private val brazilPatternStr = "0123456789./-"

    private var mCurrentBrazilTaxCodeText = ""
    /**
     * Holds the last formatted text; while it is empty, deletions are not patched.
     */
    private var lastBrazilSpecialTextStr: String = ""


    fun onSubmitClick() {
        val realBrazilCPFOrCNPJStr = getRealBrazilCPFOrCNPJStr(viewDataBinding.editContent.text.toString())
        // After separators are removed, exactly 11 characters are required: 123.456.789-01 strips
        // to 11 and is accepted, while 123.456 shows the error.
        if (TextUtils.isEmpty(realBrazilCPFOrCNPJStr) || realBrazilCPFOrCNPJStr.length != 11) {
            viewDataBinding.textCpfError.visibility = View.VISIBLE
        } else {
            viewDataBinding.textCpfError.visibility = View.GONE
            confirm(DIALOG_SUBMIT)
            // The callback gets the code without separators, e.g. 12345678901.
            callBack.getCpfCode(realBrazilCPFOrCNPJStr)
        }

    }

    /**
     * 巴西的CPF和CNPJ测试格式化
     */
    private fun onBrazilSpecialTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //全量替换是无限循环的开始，直接 return
        if (start == 0 && count > 1) {
            return
        }
        //配合afterBrazilSpecialTextChanged使用，删除字符后，如果去除格式的文字，和之前的文字列表一致 则全量替换
        val trim: String = getRealBrazilCPFOrCNPJStr(s.toString())

        // Nothing is patched when the text is empty once separators are removed.
        if (trim.isEmpty()) {
            return
        }

        // before > 0 means characters were removed. If the digits still match the last formatted
        // text, only a separator went, so the digit before it is dropped too: deleting the dot in
        // 123.4 (start 3) writes 12.4, which afterTextChanged then reformats to 124.
        if (before > 0) {
            // When the deletion starts at index 0, start - 1 is -1 and deleteCharAt throws; the
            // catch leaves the text unchanged.
            try {
                if (lastBrazilSpecialTextStr.isEmpty()) {
                    return
                }
                if (trim == getRealBrazilCPFOrCNPJStr(lastBrazilSpecialTextStr)) {

                    val tempStr = StringBuilder(lastBrazilSpecialTextStr)
                    tempStr.deleteCharAt(start - 1)
                    //执行到这说明 必须是删除时
                    viewDataBinding.editContent.setText(tempStr.toString())
                }
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * 结束编辑之后，重新格式化输入内容
     */
    private fun afterBrazilSpecialTextChanged(s: Editable) {


        val currentBrazilTaxCodeValue = viewDataBinding.editContent.text.toString()

        //新的格式化的字符串
        val newBrazilErrorStr: String = getFormatBrazilCPFOrCNPJString(currentBrazilTaxCodeValue)

        // Both fields are updated even when the result is empty, so clearing the field turns
        // deletion patching off.
        mCurrentBrazilTaxCodeText = newBrazilErrorStr
        lastBrazilSpecialTextStr = newBrazilErrorStr


        if (currentBrazilTaxCodeValue.isNotEmpty()) {

            // Only a differing result is written back. setText re-enters the watcher, and this
            // comparison stops the loop once the text is already formatted.
            if (newBrazilErrorStr != currentBrazilTaxCodeValue) { //全量替换
                viewDataBinding.editContent.setText(newBrazilErrorStr)
                val currentEditText = viewDataBinding.editContent.text
                //光标移到末尾
                if (currentEditText != null) {
                    try {
                        // After each rewrite the cursor moves to the end, even when the edit was
                        // made mid-string.
                        viewDataBinding.editContent.setSelection(currentEditText.length)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    /**
     * 获取巴西的去除格式化的cpf或者cnpj
     */
    private fun getRealBrazilCPFOrCNPJStr(formatStr: String): String {
        // Every dot, dash and slash is removed; all other characters pass through unchanged.
        var cpfStr = formatStr
        if (cpfStr.contains(".")) {
            cpfStr = cpfStr.replace(".", "")
        }
        if (cpfStr.contains("-")) {
            cpfStr = cpfStr.replace("-", "")
        }
        if (cpfStr.contains("/")) {
            cpfStr = cpfStr.replace("/", "")
        }
        return cpfStr
    }

    /**
     * 获取巴西的格式化的cpf或者cnpj
     *
     * @param str cpf或者cnpj
     * @return cpf或者cnpj 格式化字符串
     */
    private fun getFormatBrazilCPFOrCNPJString(str: String): String {
        var str = str
        // Empty input returns an empty string right away.
        if (str.isEmpty()) {
            return ""
        }
        if (str.contains(".")) {
            str = str.replace(".", "")
        }
        if (str.contains("-")) {
            str = str.replace("-", "")
        }

        if (str.contains("/")) {
            str = str.replace("/", "")

        }


        val realStringBuilder = StringBuilder()


        // Positions are 1-based. A dot follows positions 3 and 6 and a dash follows 9, each only
        // if more characters follow: 12345678901 becomes 123.456.789-01, and 1234 becomes 123.4.
        for (i in 1..str.length) {
            val currentStr = str[i - 1].toString()
            if (brazilPatternStr.contains(currentStr)) {
                if (i < 9) { //前8位 每三位输入一个点
                    if (i % 3 == 0 && i != str.length) {
                        realStringBuilder.append("$currentStr.")
                    } else {
                        realStringBuilder.append(currentStr)
                    }
                } else {
                    if (i == 9 && i != str.length) {
                        realStringBuilder.append("$currentStr-")
                    } else {
                        realStringBuilder.append(currentStr)
                    }
                }
            }
        }

        return realStringBuilder.toString()


    }

    fun onCloseClick() {
        dismiss()
    }




    override fun setup() {
        // 14 is the length of a fully formatted 11-digit code such as 123.456.789-01, so typing
        // stops at 11 digits.
        viewDataBinding.editContent.filters = arrayOf(InputFilter.LengthFilter(14))
        viewDataBinding.editContent.addTextChangedListener(object : TextWatcher {

            /**
             * 巴西的CPF和CNPJ测试格式化
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { onBrazilSpecialTextChanged(it, start, before, count) }
            }

            /**
             * 结束编辑之后，隐藏错误提示并重新格式化
             */
            override fun afterTextChanged(s: Editable?) {

                // Any non-empty text hides the error shown by a failed submit.
                if ((s?.toString()?.length ?: 0) > 0) {
                    viewDataBinding.textCpfError.visibility = View.GONE
                }
                s?.let { afterBrazilSpecialTextChanged(it) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
    }


    interface InfoCallback {
        fun getCpfCode(textCodeValue: String)
    }

}
