/*
 * Wraps the account screen's network calls. Each method starts a request on the scope given at
 * construction and runs one netPageService call from the KApi singleton as its block. On success,
 * it hands the response's data to the caller's onSuccess. The methods differ only in the endpoint
 * they call and in how a failure reaches the caller.
 */
package com.prirevik.fd.kotlin.module.account.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.AccountBannerData
import com.prirevik.fd.bean.CopyWritingBeanData
import com.prirevik.fd.bean.FavoritesIdList
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.WorryFreeReturnSwitch
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

/**
 * The same scope is passed to every request, so the caller decides the context these calls run in.
 */
class AccountRepository constructor(
    private val scope: CoroutineScope
) {

    /**
     * No onError is passed here or in getOrderCount, so failures follow the default handling of
     * request.
     */
    fun getFavorite(onSuccess: (FavoritesIdList) -> Unit) {
        request(
            scope = scope,
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            block = {
                KApi.getInstance().netPageService.getFavorite()!!
            }
        )
    }

    fun getOrderCount(onSuccess: (UserDataBean.UserOrderPointInfo) -> Unit) {
        request(
            scope = scope,
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            block = {
                KApi.getInstance().netPageService.getOrderCount()
            }
        )
    }

    /**
     * This method and getAccountReturnAccessStatus forward a failure to the caller's onError. It
     * takes no arguments, so the cause of the error is not passed on.
     */
    fun getAccountCenterData(onError: () -> Unit, onSuccess: (AccountBannerData) -> Unit) {
        request(
            scope = scope,
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            onError = {
                onError.invoke()
            },
            block = {
                KApi.getInstance().netPageService.getAccountCenterData()
            }
        )
    }

    fun getAccountReturnAccessStatus(
        onError: () -> Unit,
        onSuccess: (WorryFreeReturnSwitch) -> Unit
    ) {
        request(
            scope = scope,
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            onError = {
                onError.invoke()
            },
            block = {
                KApi.getInstance().netPageService.accountAccessReturnCheck()
            }
        )
    }

    /**
     * The empty onError means a failure calls no caller callback. The fixed type value is sent
     * with every copy-writing call.
     */
    fun unLoginCopyWriting(onSuccess: (CopyWritingBeanData) -> Unit) {
        request(
            scope = scope,
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            onError = {},
            block = {
                KApi.getInstance().netPageService.copyWriting(
                    type = "account_register"
                )
            }
        )
    }

    fun getUserCoupon(onSuccess: (UserCoupons) -> Unit) {
        request(
            scope = scope,
            onSuccess = {
                onSuccess.invoke(it.data)
            },
            onError = {},
            block = {
                KApi.getInstance().netPageService.getAccountCouponsInfoV2()
            }
        )
    }

    /**
     * Unlike the other methods, this one passes on only the unReadCount field of data, as a
     * String, not the whole data object.
     */
    fun getInquiriesCount(onSuccess: (String) -> Unit) {
        request(
            scope = scope,
            onSuccess = {
                onSuccess.invoke(it.data.unReadCount)
            },
            onError = {},
            block = {
                KApi.getInstance().netPageService.getInquiriesCount()
            }
        )
    }
}
