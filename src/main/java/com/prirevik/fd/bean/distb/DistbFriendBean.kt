package com.prirevik.fd.bean.distb

import androidx.annotation.Keep

/**
 * One invited friend (DistbFriendListBase lists); its fields are not read yet.
 */
@Keep
class DistbFriendBean
