/*
 * Declares tracking for GuessPriceActivity with the Click and Impression annotations and the
 * COMMON subtype, not the NewClick/NewImpression NORMAL pair used elsewhere. Both calls describe
 * an item inside a list given by listUri and listName.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.module.rewards.guess.GuessPriceActivity
import com.prirevik.fd.statistic.annomation.Click
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.Impression
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

@Service(service = GuessPriceActivity::class)
interface GuessPriceStatisticService {
    /**
     * Only content is optional and defaults to empty. The item is given by ID, NAME and TYPE
     * rather than ELEMENT_ fields.
     */
    @Impression(methodSubType = MethodSubType.COMMON)
    fun commonImpression(
            @Content(ContentType.LIST_URI) listUri: String,
            @Content(ContentType.LIST_NAME) listName: String,
            @Content(ContentType.ID) id: String,
            @Content(ContentType.NAME) name: String,
            @Content(ContentType.TYPE) type: String,
            @Content(ContentType.CONTENT) content: String = ""
    )

    /**
     * Here the parameter named type maps to ELEMENT_TYPE, while in commonImpression the same name
     * maps to TYPE.
     */
    @Click(methodSubType = MethodSubType.COMMON)
    fun commonClick(
            @Content(ContentType.ELEMENT_NAME) elementName: String,
            @Content(ContentType.LIST_URI) listUri: String,
            @Content(ContentType.LIST_NAME) listName: String,
            @Content(ContentType.ELEMENT_ID) elementId: String,
            @Content(ContentType.ELEMENT_TYPE) type: String
    )

}
