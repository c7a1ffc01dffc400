package com.prirevik.fd.utils

import com.prirevik.fd.databinding.DialogAddressInfoChooseBinding
import com.prirevik.fd.widget.AnimateDialogFragment

/**
 * Opens or closes the soft keyboard on the address dialog's search box when the dialog receives
 * the keyboard events.
 */
class AddressSelectedKeyboardCallback(private val binding: DialogAddressInfoChooseBinding) :
    AnimateDialogFragment.IKeyboardCallback {

    override fun openKeyboard() {
        binding.search.requestFocus()
        KeyboardUtils.showSoftInput(binding.search)
    }

    override fun closeKeyboard() {
        KeyboardUtils.hideSoftInput(binding.search)
    }
}
