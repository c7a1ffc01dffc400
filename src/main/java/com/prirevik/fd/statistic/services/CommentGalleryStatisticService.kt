/*
 * Declares click tracking for the comment gallery screen, bound by @Service to CommentGalleryAty.
 * The method has no body, so what gets recorded rests only on its annotations.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.comment.CommentGalleryAty
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.AppCommonType
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType

@Service(service = CommentGalleryAty::class)
interface CommentGalleryStatisticService {
    /**
     * Only elementName is required. Callers that pass just that by name send the page code
     * "pictureView" with an empty referrer and uri.
     */
    @NewClick(methodSubType = MethodSubType.NORMAL)
    fun trackCLick(@AppCommon(AppCommonType.PAGE_CODE) pageCode: String = "pictureView",
                   @AppCommon(AppCommonType.REFERRER) referrer: String = "",
                   @AppCommon(AppCommonType.URI) uri: String = "",
                   @Content(ContentType.ELEMENT_NAME) elementName: String)
}
