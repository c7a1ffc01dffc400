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

    /**
     * The goods detail form for tab and navigation clicks: the picture group and batch go into
     * element_tag and element_batch, the other values into the CommonClick fields of the same name.
     */
    constructor(
        tab_value: Any? = null, tab_name: Any? = null, tab_key: Any? = null,
        nav_column: Any? = null, nav_name: Any? = null, nav_position: Any? = null,
        creative_type: Any? = null, creative_value: Any? = null, creative_position: Any? = null,
        picture_group: Any? = null, picture_batch: Any? = null
    ) : this("", "", null, null, null, null, null, null, null,
        picture_group?.toString() ?: "", picture_batch?.toString() ?: "") {
        this.tab_value = tab_value
        this.tab_name = tab_name
        this.tab_key = tab_key
        this.nav_column = nav_column
        this.nav_name = nav_name
        this.nav_position = nav_position
        this.creative_type = creative_type
        this.creative_value = creative_value
        this.creative_position = creative_position
    }

    /**
     * The goods detail form for benefit clicks: the element's name first, then the object it
     * acts on; data_tag and data_source go into element_tag and element_batch.
     */
    constructor(
        element_name: String, title: Any? = null, cause: Any? = null, object_id: Any? = null,
        object_type: Any? = null, object_context: Any? = null, object_name: Any? = null,
        abtest: Any? = null, page_index: Any? = null, data_tag: Any? = null, data_source: Any? = null
    ) : this(element_name, "", null, null, null, null, null, null, null,
        data_tag?.toString() ?: "", data_source?.toString() ?: "") {
        this.title = title
        this.cause = cause
        this.object_id = object_id
        this.object_type = object_type
        this.object_context = object_context
        this.object_name = object_name
        this.abtest = abtest
        this.page_index = page_index
    }
}
