/*
 * Turns a latitude/longitude pair into an Address by reverse geocoding through a lazily created
 * network service and parsing the raw JSON body here. convertAddress calls onStart synchronously,
 * then subscribes to the geocode request. Each result's address components are sorted into single
 * Address fields by their type tags, and the first result that ends up with a country code goes to
 * onSuccess. A non-OK status, a parse exception and a stream error all go to onError.
 */
package com.prirevik.fd.module.address.v2.edit

import android.text.TextUtils
import com.prirevik.fd.api.service.GoogleMapService
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.Address
import com.prirevik.fd.bean.GeoGoogleMapAddress
import com.prirevik.fd.extensions.rxCompose
import com.prirevik.fd.utils.StringUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

object GoogleMapManager {
    /**
     * Built on first use and then reused by every call, since the holder is a singleton object.
     */
    private val mGoogleMapService by lazy {
        KApi.instance.service(GoogleMapService::class.java, "https://maps.googleapis.com")//谷歌地图
    }


    /**
     * The coordinates are sent as one "lat,lng" string built from Double.toString, e.g. 48.85 and
     * 2.35 become "48.85,2.35". onStart runs before the request is even subscribed.
     */
    fun convertAddress(lat: Double, lng: Double, onStart: () -> Unit, onError: () -> Unit, onSuccess: (Address) -> Unit) {
        onStart()
        mGoogleMapService.geocode("${lat},${lng}").rxCompose(this)?.subscribe(object : Observer<ResponseBody> {
            override fun onNext(t: ResponseBody) {
                try {
                    // The body is read as a stream into a String and then parsed with the shared
                    // Gson instance, so malformed JSON lands in the catch below.
                    val inputStream = t.byteStream()
                    val resultJson = StringUtils.inputstream2String(inputStream)
                    val responseData = KApi.gson.fromJson(resultJson, GeoGoogleMapAddress::class.java)
                    // Only a response whose status is exactly "OK" and which has at least one
                    // result is parsed; anything else, including a null parse result, reports
                    // onError.
                    if (responseData != null && "OK" == responseData.status && responseData.results != null && responseData.results.isNotEmpty()) {
                        val addressList = arrayListOf<Address>()
                        responseData.results.forEach {
                            // Results with no address components are skipped and add nothing to
                            // addressList.
                            if (it.address_components != null && it.address_components.isNotEmpty()) {
                                val addressResult = Address()
                                // For each component the first matching type in this chain wins,
                                // so a component tagged with both "locality" and "sublocality"
                                // fills city, not sublocality. Each field always keeps the
                                // short_name.
                                it.address_components.forEach { geoAddress ->
                                    if (geoAddress.types != null) {
                                        if (geoAddress.types!!.contains("country")) {
                                            addressResult.countryCode = geoAddress.short_name
                                        } else if (geoAddress.types!!.contains("administrative_area_level_1")) {
                                            addressResult.province = geoAddress.short_name
                                        } else if (geoAddress.types!!.contains("locality")) {
                                            addressResult.city = geoAddress.short_name
                                        } else if (geoAddress.types!!.contains("postal_code")) {
                                            addressResult.postalCode = geoAddress.short_name
                                        } else if (geoAddress.types!!.contains("sublocality")) {
                                            addressResult.sublocality = geoAddress.short_name
                                        } else if (geoAddress.types!!.contains("route")) {
                                            addressResult.route = geoAddress.short_name
                                        } else if (geoAddress.types!!.contains("street_number")) {
                                            addressResult.street_number = geoAddress.short_name
                                        } else if (TextUtils.isEmpty(addressResult.addressLine)) {
                                            addressResult.addressLine = geoAddress.short_name
                                        } else {
                                            addressResult.addressLine += ", ${geoAddress.short_name}"
                                        }
                                    }
                                }
                                // A result is kept only if some component tagged "country"
                                // supplied a non-empty countryCode.
                                if (!TextUtils.isEmpty(addressResult.countryCode)) {
                                    addressList.add(addressResult)
                                }
                            }
                        }
                        // Only the first kept address is passed on, in the order the results
                        // arrived.
                        if (addressList.size > 0) {
                            onSuccess(addressList[0])
                        }
                    } else {
                        onError()
                    }
                } catch (e: Exception) {
                    // Any exception thrown while reading or mapping the body, including one from a
                    // callback, is logged and reported once through onError.
                    e.printStackTrace()
                    onError()
                }
            }

            // Completion needs no action, because all handling happens in onNext.
            override fun onComplete() {

            }

            // The Disposable is not kept, so this class cannot cancel the request itself.
            override fun onSubscribe(d: Disposable) {

            }

            // Transport and stream failures reach the caller through the same onError callback as
            // a bad status.
            override fun onError(e: Throwable) {
                onError()
            }
        })
    }
}
