/*
 * Groups the network calls used when adding or editing an address. Each method passes the scope
 * given at construction to the shared request helper, together with a block that calls the net
 * page service. Results reach the caller only through the callbacks it supplies. Five methods
 * forward just the payload's data, while addAddress and updateAddress forward the whole success or
 * error object. No state is kept between calls apart from the scope.
 */
package com.prirevik.fd.module.address.v2.edit

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.UserTelList
import com.prirevik.fd.bean.ZipAddress
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

/**
 * The scope is the only field, and every request call in this class is started with it.
 */
class AddressAddOrEditRepository(private val scope: CoroutineScope) {
    fun getLocationInfo(
        regionCode: String?, provinceName: String?, cityName: String?,
        onSuccess: (bean: RegionInfo) -> Unit,
        onFailed: () -> Unit,
    ) {
        // Null region code, province or city names are turned into empty strings, so the service
        // always receives three non-null values. Any error is reduced to a bare onFailed, so the
        // caller never sees the ResponseError.
        request(
            scope,
            onSuccess = { success: ResponseSuccess<RegionInfo> ->
                onSuccess(success.data)
            },
            onError = { error: ResponseError ->
                onFailed()
            },
            block = {
                KApi.instance.netPageService.location(
                    regionCode = regionCode ?: "",
                    provinceName = provinceName ?: "",
                    cityName = cityName ?: ""
                )
            }
        )
    }


    fun getUserVerifiedTel(
        onSuccess: (bean: UserTelList) -> Unit,
    ) {
        // Only a success callback is given here, so on failure this method never calls back to its
        // caller.
        request(
            scope,
            onSuccess = { success: ResponseSuccess<UserTelList> ->
                onSuccess(success.data)
            },
            block = {
                KApi.instance.netPageService.getUserVerifiedTel()
            }
        )
    }

    fun getChildRegionListByRegionID(
        regionId: Int,
        onSuccess: (bean: RegionListBean) -> Unit,
        onFailed: () -> Unit,
    ) {
        // The !! in the block makes a null service result throw inside the block rather than
        // reaching onSuccess with a null payload.
        request(
            scope,
            onSuccess = { success: ResponseSuccess<RegionListBean> ->
                onSuccess(success.data)
            },
            onError = { error: ResponseError ->
                onFailed()
            },
            block = {
                KApi.instance.netPageService.getChildRegionListByRegionIdV3(regionId = regionId)!!
            }
        )
    }

    fun updateAddress(
        requestBody: RequestBody,
        onFailed: (ResponseError) -> Unit,
        onSuccess: (ResponseSuccess<AddressResultBean>) -> Unit,
    ) {
        // The whole ResponseSuccess and ResponseError are forwarded, so the caller can inspect
        // more than the data payload. The code array passed to request holds 0 and seven
        // NOT_VERIFY constants from the activity. addAddress passes the same array, so a change
        // here should be mirrored there.
        request(
            scope,
            onSuccess = { success: ResponseSuccess<AddressResultBean> ->
                onSuccess(success)
            },
            onError = { error: ResponseError ->
                onFailed(error)
            },
            code = intArrayOf(
                0,
                AddressAddOrEditActivity.NOT_VERIFY_10026,
                AddressAddOrEditActivity.NOT_VERIFY_10027,
                AddressAddOrEditActivity.NOT_VERIFY_10029,
                AddressAddOrEditActivity.NOT_VERIFY_10030,
                AddressAddOrEditActivity.NOT_VERIFY_10031,
                AddressAddOrEditActivity.NOT_VERIFY_10032,
                AddressAddOrEditActivity.NOT_VERIFY_10033,
            ),
            block = {
                KApi.instance.netPageService.addAddressUpdate(requestBody = requestBody)
            }
        )
    }

    /**
     * Identical to updateAddress except for the service endpoint it calls, so both share the same
     * callback shapes and code array.
     */
    fun addAddress(
        requestBody: RequestBody,
        onFailed: (ResponseError) -> Unit,
        onSuccess: (ResponseSuccess<AddressResultBean>) -> Unit,
    ) {
        request(
            scope,
            onSuccess = { success: ResponseSuccess<AddressResultBean> ->
                onSuccess(success)
            },
            onError = { error: ResponseError ->
                onFailed(error)
            },
            code = intArrayOf(
                0,
                AddressAddOrEditActivity.NOT_VERIFY_10026,
                AddressAddOrEditActivity.NOT_VERIFY_10027,
                AddressAddOrEditActivity.NOT_VERIFY_10029,
                AddressAddOrEditActivity.NOT_VERIFY_10030,
                AddressAddOrEditActivity.NOT_VERIFY_10031,
                AddressAddOrEditActivity.NOT_VERIFY_10032,
                AddressAddOrEditActivity.NOT_VERIFY_10033,
            ),
            block = {
                KApi.instance.netPageService.addAddressAdd(requestBody = requestBody)
            }
        )
    }

    /**
     * The Boolean payload is passed straight to onSuccess, and error details are dropped in favour
     * of a bare onFailed.
     */
    fun getCurCountryTopCountrySwitchStatus(countryCode: String, onFailed: () -> Unit, onSuccess: (Boolean) -> Unit) {
        request(
            scope,
            onSuccess = { success: ResponseSuccess<Boolean> ->
                onSuccess(success.data)
            },
            onError = { error: ResponseError ->
                onFailed()
            },
            block = {
                KApi.instance.netPageService.getTopCountrySwitchStatus(countryCode = countryCode)
            }

        )
    }

    /**
     * The country code and post code are sent as given. A null service result is asserted away
     * with !! in the same way as the child region lookup. An empty list is still passed to
     * onSuccess unchanged.
     */
    fun getAddressWithPostCode(
        countryCode: String,
        postCode: String,
        onFailed: () -> Unit,
        onSuccess: (List<ZipAddress>) -> Unit
    ){
        request(
            scope,
            onSuccess = { success: ResponseSuccess<List<ZipAddress>> ->
                onSuccess(success.data)
            },
            onError = { error: ResponseError ->
                onFailed()
            },
            block = {
                KApi.instance.netPageService.getAddressWithPostCode(countryCode = countryCode, postCode = postCode)!!
            }

        )
    }
}
