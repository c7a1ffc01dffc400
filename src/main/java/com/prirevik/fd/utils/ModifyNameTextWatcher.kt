/*
 * Keeps the nickname dialog's right button selected and enabled only while the input holds text;
 * the two earlier callbacks do nothing.
 */
package com.prirevik.fd.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.prirevik.fd.databinding.KModifyNameDialogLayoutBinding

/**
 * 修改昵称时输入框的监听
 */
class ModifyNameTextWatcher(private val editText : EditText,
                            private val binding : kotlin.jvm.internal.Ref.ObjectRef<KModifyNameDialogLayoutBinding>
) : TextWatcher {
  override fun beforeTextChanged(s : CharSequence?, start : Int, count : Int, after : Int) {

  }
  
  override fun onTextChanged(s : CharSequence?, start : Int, before : Int, count : Int) {

  }
  
  override fun afterTextChanged(s : Editable?) {
    // This reads the watched field rather than s, so the length is that of the whole current text.
    val length = editText.text.toString().length
    binding.element.right.isSelected = length > 0
    binding.element.right.isEnabled = length > 0
  }
}
