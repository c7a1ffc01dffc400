/*
 * Holds one ticket page: the total count as text, optional tickets and an upload url.
 */
package com.prirevik.fd.bean

data class InquiresPageInfoData(
        val count: String,
        val ticketList: List<Ticket>?,
        val picUploadUrl: String
)
