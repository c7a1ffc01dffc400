package com.prirevik.fd.bean

open class CommonClickWithTag(
    element_name: String, element_url: String, element_content: String?, list_uri: String?,
    list_name: String?, element_id: String?, element_type: String?, picture: String?,
    position: String?, element_tag: String, element_batch: String
) : CommonClick(
    element_name,
    element_url,
    element_content,
    list_uri,
    list_name,
    element_id,
    element_type,
    picture,
    position
) {

    /**
     * Tag of the clicked element, kept alongside the fields passed to CommonClick.
     */
    val element_tag = element_tag//标签

    /**
     * Batch and group of the element; unlike most inherited fields, both this and the tag are
     * non-null.
     */
    val element_batch = element_batch//批次和组
}
