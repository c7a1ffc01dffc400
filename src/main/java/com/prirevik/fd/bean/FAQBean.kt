/*
 * Wraps a nullable list of Faq entries; null differs from an empty list.
 */
package com.prirevik.fd.bean

data class FAQBean(
    val faqs: List<Faq>?
)
