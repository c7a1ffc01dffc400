/*
 * Declares Geocoding API calls that return results as RxJava Observables. One reverse-geocodes a
 * latlng value and the other looks up an address; both are limited to the listed result types and
 * use English unless overridden.
 */
package com.prirevik.fd.base.net

import com.prirevik.fd.module.address.AddressGeocodeData

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface KGoogleMapServices {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @GET("/maps/api/geocode/json")
    fun getGoogleMapGeocodeData(
        @Query("latlng") latLng: String,
        @Query("key") api_key: String,
        @Query("result_type") result_type: String = "country|locality|street_address|administrative_area_level_1",
        @Query("language") language: String = "en"
    ): Observable<AddressGeocodeData>

    @GET("/maps/api/geocode/json")
    fun searchGoogleMapGeocodeData(
        @Query("address") address: String,
        @Query("key") api_key: String,
        @Query("result_type") result_type: String = "country|locality|street_address|administrative_area_level_1",
        @Query("language") language: String = "en"
    ): Observable<AddressGeocodeData>

}
