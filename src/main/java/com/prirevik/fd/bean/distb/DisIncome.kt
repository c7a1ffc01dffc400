package com.prirevik.fd.bean.distb

import com.prirevik.fd.bean.Paging

/**
 * 收入预览
 */
data class DisIncome(
        /**
         * 今日收入
         */
        val todayReview: TodayIncome?,
        /**
         * 累计收入
         */
        val accIncomeReview: AccIncome?,
        /**
         * 最近几个月的销售收入
         */
        val pastMonthsReviews: List<PathMonth?>?,
        var paging: Paging? = null
)
