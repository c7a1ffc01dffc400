/*
 * Gives callers one shared holder for the app's statistic services, each made on demand by passing
 * a service class to Statistic.getInstance().create. Callers reach it through
 * StatisticServices.instance, whose lazy initializer builds the holder once. Each property then
 * resolves its own service the first time it is read and returns that same object on every later
 * read. No property depends on another, so they can be read in any order, and a service whose
 * property is never read is never created.
 */
package com.prirevik.fd.statistic

import com.prirevik.fd.statistic.services.AccountStatisticService
import com.prirevik.fd.statistic.services.AddressAddOrEditStatisticService
import com.prirevik.fd.statistic.services.CartStatisticService
import com.prirevik.fd.statistic.services.CommentGalleryStatisticService
import com.prirevik.fd.statistic.services.CommentListStatisticService
import com.prirevik.fd.statistic.services.CommonProductListStatisticService
import com.prirevik.fd.statistic.services.CouponPushStaticsService
import com.prirevik.fd.statistic.services.CreditPayStatisticService
import com.prirevik.fd.statistic.services.ForgotPasswordStatisticService
import com.prirevik.fd.statistic.services.GoodsDetailStatisticService
import com.prirevik.fd.statistic.services.GuessPriceStatisticService
import com.prirevik.fd.statistic.services.HomeCategoryStatisticService
import com.prirevik.fd.statistic.services.HomeStatisticService
import com.prirevik.fd.statistic.services.LoginStatisticService
import com.prirevik.fd.statistic.services.MyRewardsPushStatisticService
import com.prirevik.fd.statistic.services.OrderCancelStatisticService
import com.prirevik.fd.statistic.services.OrderDetailStatisticService
import com.prirevik.fd.statistic.services.OrderListStatisticService
import com.prirevik.fd.statistic.services.SearchResultStatisticsService
import com.prirevik.fd.statistic.services.TopPickStatisticService
import com.prirevik.fd.statistic.services.WeekPushStaticsService

/**
 * The private constructor leaves the companion's instance as the only way to get a holder, so
 * every caller shares the same set of cached services.
 */
class StatisticServices private constructor() {

    /**
     * Kotlin's lazy is synchronized by default, so if two threads read this property for the first
     * time at once, create runs once and both get the same result; the same holds for every
     * property below.
     */
    val guessPriceStatisticService by lazy {
        Statistic
                .getInstance()
                .create(GuessPriceStatisticService::class.java)
    }

    /**
     * Statistic.getInstance() is looked up inside the initializer, so it is first called when some
     * property is first read, not when the holder is constructed.
     */
    val orderCancelStatisticService by lazy {
        Statistic
                .getInstance()
                .create(OrderCancelStatisticService::class.java)
    }

    val accountStatisticService by lazy {
        Statistic
                .getInstance()
                .create(AccountStatisticService::class.java)
    }

    val orderListStatisticService by lazy {
        Statistic
                .getInstance()
                .create(OrderListStatisticService::class.java)
    }

    val orderDetailStatisticService by lazy {
        Statistic
                .getInstance()
                .create(OrderDetailStatisticService::class.java)
    }

    val commentListStatisticService by lazy {
        Statistic
                .getInstance()
                .create(CommentListStatisticService::class.java)
    }



    val commonProductListStatisticService by lazy {
        Statistic
                .getInstance()
                .create(CommonProductListStatisticService::class.java)
    }

    /**
     * If create throws, lazy stores no value, so the next read of this property calls create again
     * instead of keeping the failure.
     */
    val goodsDetailStatisticService by lazy {
        Statistic
                .getInstance()
                .create(GoodsDetailStatisticService::class.java)
    }

    val cartStatisticService by lazy {
        Statistic
                .getInstance()
                .create(CartStatisticService::class.java)
    }

    val homeStatisticService by lazy {
        Statistic
                .getInstance()
                .create(HomeStatisticService::class.java)
    }

    val homeCategoryStatisticService by lazy {
        Statistic
                .getInstance()
                .create(HomeCategoryStatisticService::class.java)
    }

    val loginStatisticService by lazy {
        Statistic
                .getInstance()
                .create(LoginStatisticService::class.java)
    }

    val forgotPasswordStatisticService by lazy {
        Statistic
                .getInstance()
                .create(ForgotPasswordStatisticService::class.java)
    }

    val creditPayStatisticService by lazy {
        Statistic
                .getInstance()
                .create(CreditPayStatisticService::class.java)
    }

    val commentGalleryStatisticService by lazy {
        Statistic
                .getInstance()
                .create(CommentGalleryStatisticService::class.java)
    }

    val topPickStatisticService by lazy {
        Statistic
                .getInstance()
                .create(TopPickStatisticService::class.java)
    }

    val addressAddOrEditStatisticService by lazy {
        Statistic
                .getInstance()
                .create(AddressAddOrEditStatisticService::class.java)
    }

    val searchResultStatisticsService by lazy {
        Statistic
                .getInstance()
                .create(SearchResultStatisticsService::class.java)
    }

    val weekPushStaticsService by lazy {
        Statistic
                .getInstance()
                .create(WeekPushStaticsService::class.java)
    }

    /**
     * The property name and the class passed to create are spelled differently, so search by the
     * class name CouponPushStaticsService to find where this service is defined.
     */
    val couponPushStatisticService by lazy {
        Statistic
                .getInstance()
                .create(CouponPushStaticsService::class.java)
    }

    val myRewardsPushStatisticService by lazy {
        Statistic
                .getInstance()
                .create(MyRewardsPushStatisticService::class.java)
    }

    companion object {
        @JvmStatic
        val instance: StatisticServices by lazy {
            // Runs once, on the first read of instance; the new holder's services stay unresolved
            // until each property is read.
            StatisticServices()
        }
    }
}
