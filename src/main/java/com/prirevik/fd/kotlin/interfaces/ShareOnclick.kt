package com.prirevik.fd.kotlin.interfaces

import com.prirevik.fd.manager.ShareManager

/**
 * Click on one platform of the share sheet, written as a lambda:
 * `ShareOnclick { platform -> … }` and passed to ShareManager.bindPlatforms.
 */
fun interface ShareOnclick : ShareManager.OnShareItemClick
