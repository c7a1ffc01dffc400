/*
 * Supplies a new RecyclerViewItemShowUtils on every call, so callers never share an instance.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.utils.RecyclerViewItemShowUtils

object RecyclerViewItemShowUtilsFactory: () -> RecyclerViewItemShowUtils {
    override fun invoke(): RecyclerViewItemShowUtils {
        return RecyclerViewItemShowUtils()
    }

}
