package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * One element shown on screen in a tracked impression. Fields keep the names the tracker sends;
 * missing values are filled with "" before sending. The first six fields are the ones the tracker
 * normalises; the others are extra fields single pages attach. element_type/elementType,
 * element_name/elementName, element_id/elementId and element_content are aliases that fill type,
 * name, id and content when those are left empty.
 */
@Keep
open class CommonImpressionItem @JvmOverloads constructor(
    var id: String? = "",
    var picture: String? = "",
    var position: String? = "",
    var name: String? = "",
    var type: String? = "",
    var content: String? = "",
    var element_code: Any? = null,
    var identifier_type: Any? = null,
    var identifier_value: Any? = null,
    var objectName: Any? = null,
    var objectType: Any? = null,
    var sort: Any? = null,
    var itemCode: Any? = null,
    var elementShowWay: Any? = null,
    var location: Any? = null,
    var obj_id: Any? = null,
    var comp: Any? = null,
    var module_type: Any? = null,
    var element: Any? = null,
    var elementValue: Any? = null,
    var set_order: Any? = null,
    var creative: Any? = null,
    var creative_type: Any? = null,
    var creative_url: Any? = null,
    var commonId: Any? = null,
    var newCommonId: Any? = null,
    var commonType: Any? = null,
    var relation_id: Any? = null,
    var item_id: Any? = null,
    var module: Any? = null,
    var element_status: Any? = null,
    var typeName: Any? = null,
    var propertyName: Any? = null,
    var cat: Any? = null,
    var elementUri: Any? = null,
    var targetType: Any? = null,
    var event: Any? = null,
    var url: Any? = null,
    var title: Any? = null,
    var value: Any? = null,
    var act: Any? = null,
    var scm: Any? = null,
    var includeParam: Any? = null,
    var actionType: Any? = null,
    var linkCode: Any? = null,
    var pageType: Any? = null,
    var pageRegion: Any? = null,
    element_type: Any? = null,
    elementType: Any? = null,
    element_name: Any? = null,
    elementName: Any? = null,
    element_id: Any? = null,
    elementId: Any? = null,
    element_content: Any? = null
) {
    init {
        if (type.isNullOrEmpty() && element_type != null) type = element_type.toString()
        if (type.isNullOrEmpty() && elementType != null) type = elementType.toString()
        if (name.isNullOrEmpty() && element_name != null) name = element_name.toString()
        if (name.isNullOrEmpty() && elementName != null) name = elementName.toString()
        if (id.isNullOrEmpty() && element_id != null) id = element_id.toString()
        if (id.isNullOrEmpty() && elementId != null) id = elementId.toString()
        if (content.isNullOrEmpty() && element_content != null) content = element_content.toString()
    }

    override fun toString(): String =
        "CommonImpressionItem(id=$id, picture=$picture, position=$position, name=$name, type=$type, content=$content, " +
            "element_code=$element_code)"
}
