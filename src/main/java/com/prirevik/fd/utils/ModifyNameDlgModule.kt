/*
 * Drives the nickname dialog's buttons: the left one cancels the dialog, and the right one checks
 * the typed name before closing the dialog and handing the name to the callback.
 */
package com.prirevik.fd.utils

import android.view.View
import com.prirevik.fd.databinding.KModifyNameDialogLayoutBinding

/**
 * 修改昵称弹框的按钮回调
 */
class ModifyNameDlgModule(private val dlg : DialogFactory.MyDialog,
                          private val binding : kotlin.jvm.internal.Ref.ObjectRef<KModifyNameDialogLayoutBinding>,
                          private val callback : ((modifyName : String) -> Unit)?,
                          leftStr : String, rightStr: String) : DialogFactory.DlgModule(null, null, leftStr, rightStr){
  override fun leftClick(){
    dlg.cancel()
  }
  
  override fun rigClick(){
    binding.element.let { kmb ->
      val nameEdit = kmb.nameEdit
      val nameLenth = nameEdit.text.toString().length
      // Lengths 2 to 15 pass; a 1- or 16-character name only reveals the tip and leaves the dialog
      // open.
      if(nameLenth < 2 || nameLenth > 15){
        binding.element.tip.visibility = View.VISIBLE
      }else{
        dlg.cancel()
        val name = nameEdit.text.toString()

        callback?.invoke(name)
      }
    }
  }
}
