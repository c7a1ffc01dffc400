/*
 * Holds a single non-null tips string; it extends no base model.
 */
package com.prirevik.fd.kotlin.module.order.cancel.model

data class PostOrderCancelModel(
	val tips: String
)
