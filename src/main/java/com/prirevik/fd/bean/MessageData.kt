package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * Reply to saving an inquiry comment: the message as stored.
 */
@Keep
data class MessageData(val message: Message? = null)
