package com.prirevik.fd.bean

import androidx.annotation.Keep

/**
 * Kept so list_uri, list_name and item_list keep their names for serialization.
 */
@Keep
data class CommonImpression (
    var list_uri: String,
    var list_name: String,
    var item_list: List<CommonImpressionItem>
)
{
    /**
     * The named forms the trackers use: element_code/bnId/section/attrType name the list like
     * list_uri, element_name/eventPage/block/attrName like list_name, and list/impressionItems/
     * typeData hold the items.
     */
    constructor(
        element_code: String? = null, element_name: String? = null,
        list: Collection<CommonImpressionItem>? = null,
        bnId: String? = null, eventPage: String? = null,
        impressionItems: Collection<CommonImpressionItem>? = null,
        section: String? = null, block: String? = null,
        typeData: Collection<CommonImpressionItem>? = null,
        attrType: String? = null, attrName: String? = null
    ) : this(
        element_code ?: bnId ?: section ?: attrType ?: "",
        element_name ?: eventPage ?: block ?: attrName ?: "",
        (list ?: impressionItems ?: typeData ?: emptyList()).toList()
    )
}
