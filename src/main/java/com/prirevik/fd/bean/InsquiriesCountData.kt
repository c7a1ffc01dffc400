package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * Count of unread replies to the user's inquiries; sent as a string.
 */
@Keep
data class InsquiriesCountData(val unReadCount: String = "")
