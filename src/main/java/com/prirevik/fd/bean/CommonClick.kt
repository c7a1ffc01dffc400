package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * A tracked click on a page element. Fields keep the names the tracker sends; missing values are
 * filled with "" before sending. The first ten fields are the ones the tracker normalises; the
 * others are extra fields single pages attach. Camel-case aliases (elementType, listUri...) only
 * fill the snake-case field of the same meaning when that one is left empty.
 */
@Keep
open class CommonClick @JvmOverloads constructor(
    var element_name: String? = "",
    var element_url: String? = "",
    var element_content: String? = "",
    var list_uri: String? = "",
    var list_name: String? = "",
    var element_id: String? = "",
    var element_type: String? = "",
    var picture: String? = "",
    var position: String? = "",
    var element_index: String? = "",
    var element_code: Any? = null,
    var type: Any? = null,
    var module_code: Any? = null,
    var module_name: Any? = null,
    var click_name: Any? = null,
    var id: Any? = null,
    var scm: Any? = null,
    var page_type: Any? = null,
    var page_id: Any? = null,
    var jump_url: Any? = null,
    var element_panel: Any? = null,
    var attrType: Any? = null,
    var attrName: Any? = null,
    var page_num: Any? = null,
    var elementApiPath: Any? = null,
    var itemCode: Any? = null,
    var itemContent: Any? = null,
    var pagePart: Any? = null,
    var pageElement: Any? = null,
    var obj_id: Any? = null,
    var refer_module: Any? = null,
    var refer_screen_name: Any? = null,
    var module_type: Any? = null,
    var section_code: Any? = null,
    var group_code: Any? = null,
    var tab_value: Any? = null,
    var tab_name: Any? = null,
    var tab_key: Any? = null,
    var nav_column: Any? = null,
    var nav_name: Any? = null,
    var nav_position: Any? = null,
    var creative_type: Any? = null,
    var creative_value: Any? = null,
    var creative_position: Any? = null,
    var position_code: Any? = null,
    var module: Any? = null,
    var elements_status: Any? = null,
    var title: Any? = null,
    var abtest: Any? = null,
    var object_id: Any? = null,
    var object_type: Any? = null,
    var object_context: Any? = null,
    var object_name: Any? = null,
    var cause: Any? = null,
    var page_index: Any? = null,
    var list_type: Any? = null,
    var list_position: Any? = null,
    var curration_id: Any? = null,
    var goods_list_type_position: Any? = null,
    var btn_position: Any? = null,
    var btn_action: Any? = null,
    var component_type: Any? = null,
    var btn_id: Any? = null,
    var absolute_position: Any? = null,
    var content: Any? = null,
    var element_position: Any? = null,
    var elementUri: Any? = null,
    var listSection: Any? = null,
    var listSectionPosition: Any? = null,
    var pr: Any? = null,
    var pr_id: Any? = null,
    var pr_attr: Any? = null,
    var ev_sr: Any? = null,
    var sr: Any? = null,
    var nu_type: Any? = null,
    var relation_id: Any? = null,
    var pageId: Any? = null,
    var refName: Any? = null,
    var refPageId: Any? = null,
    var parentElementId: Any? = null,
    var parentTpa: Any? = null,
    var moduleId: Any? = null,
    var moduleName: Any? = null,
    var targetPage: Any? = null,
    var targetPageId: Any? = null,
    var componentName: Any? = null,
    var cat: Any? = null,
    var dialogCode: Any? = null,
    var dialogName: Any? = null,
    var operation: Any? = null,
    var event_type: Any? = null,
    var goods_element_url: Any? = null,
    var goods_element_name: Any? = null,
    var goods_id: Any? = null,
    var trigger_sequence_number: Any? = null,
    elementType: Any? = null,
    elementName: Any? = null,
    elementId: Any? = null,
    elementContent: Any? = null,
    listUri: Any? = null,
    listName: Any? = null,
    elementIndex: Any? = null
) {
    /** Fields of the checkout page's clicks (see the item-first constructor). */
    var itemName: Any? = null
    var itemType: Any? = null
    var blockName: Any? = null
    var blockType: Any? = null
    var actionType: Any? = null
    var actionField: Any? = null

    /** Fields of the order detail page's clicks (see the name-first constructor). */
    var name: Any? = null
    var a_page_code: Any? = null
    var click_page_code: Any? = null

    /**
     * The checkout page's form: the item's name first, then its content; block and action say
     * where on the page and what the tap does.
     */
    constructor(
        itemName: Any?,
        itemContent: Any? = null,
        itemType: Any? = null,
        blockName: Any? = null,
        blockType: Any? = null,
        actionType: Any? = null,
        actionField: Any? = null,
        content: Any? = null
    ) : this() {
        this.itemName = itemName
        this.itemContent = itemContent
        this.itemType = itemType
        this.blockName = blockName
        this.blockType = blockType
        this.actionType = actionType
        this.actionField = actionField
        this.content = content
    }

    /**
     * The order detail page's form: the element's name first, then its url; the page codes name
     * the page the tap happens on.
     */
    constructor(
        name: Any?,
        url: String?,
        content: Any? = null,
        a_page_code: Any? = null,
        click_page_code: Any? = null,
        type: Any? = null
    ) : this(element_url = url) {
        this.name = name
        this.content = content
        this.a_page_code = a_page_code
        this.click_page_code = click_page_code
        this.type = type
    }

    init {
        if (element_type.isNullOrEmpty() && elementType != null) element_type = elementType.toString()
        if (element_name.isNullOrEmpty() && elementName != null) element_name = elementName.toString()
        if (element_id.isNullOrEmpty() && elementId != null) element_id = elementId.toString()
        if (element_content.isNullOrEmpty() && elementContent != null) element_content = elementContent.toString()
        if (list_uri.isNullOrEmpty() && listUri != null) list_uri = listUri.toString()
        if (list_name.isNullOrEmpty() && listName != null) list_name = listName.toString()
        if (element_index.isNullOrEmpty() && elementIndex != null) element_index = elementIndex.toString()
    }

    override fun toString(): String =
        "CommonClick(element_name=$element_name, element_url=$element_url, element_content=$element_content, " +
            "list_uri=$list_uri, list_name=$list_name, element_id=$element_id, element_type=$element_type, " +
            "picture=$picture, position=$position, element_index=$element_index, element_code=$element_code, " +
            "module_code=$module_code, module_name=$module_name)"
}
