/*
 * Serializable titled group of category beans; both fields may be null.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class Category(val title: String?, val list: List<CategoryBean>?): Serializable
