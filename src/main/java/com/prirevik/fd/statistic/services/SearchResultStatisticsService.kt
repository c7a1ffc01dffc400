/*
 * Declares the screen-view event for the search page: trackScreen is marked as a Screen event, and
 * its two strings are tagged as the page code and the page URI.
 */
package com.prirevik.fd.statistic.services

import com.prirevik.fd.kotlin.module.search.SearchAty
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Screen
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.type.AppCommonType

@Service(SearchAty::class)
interface SearchResultStatisticsService{

    /**
     * 页面曝光
     *uri 页面的uri（url），
     *page_code
     */
    @Screen
    fun trackScreen(@AppCommon(AppCommonType.PAGE_CODE)pageCode: String, @AppCommon(AppCommonType.URI)uri: String)


}
