package com.prirevik.fd.kotlin.module.inquiries

import com.prirevik.fd.bean.Ticket
import com.prirevik.fd.widget.TextWatcherAdapter

/**
 * Keeps the reply being typed for a ticket in Ticket.content, so a rebound row shows it again.
 */
class EditTextWatcher(private val ticket: Ticket) : TextWatcherAdapter() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        ticket.content = s?.toString() ?: ""
    }
}
