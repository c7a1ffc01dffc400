/*
 * Retrofit interface for the Google Maps Geocoding API. The key, English language and result types
 * are fixed in the path, and raw JSON is returned as an RxJava ResponseBody for callers to parse.
 */
package com.prirevik.fd.api.service

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleMapService {

    /**
     * 根据经纬度返回地址
     */
    @GET(
        "/maps/api/geocode/json?" +
                "key=YOUR_GOOGLE_MAPS_API_KEY" +
                "&language=en" +
                "&result_type=country|locality|administrative_area_level_1|street_address"
    )
    /**
     * Reverse lookup by "lat,lng" string; unlike the address search, it also accepts
     * street_address results.
     */
    fun geocode(
        @Query("latlng") latlng: String,
    ): Observable<ResponseBody>

    /**
     * 根据地址返回经纬度
     */
    @GET(
        "/maps/api/geocode/json?" +
                "key=YOUR_GOOGLE_MAPS_API_KEY" +
                "&language=en" + "&result_type=country|locality|administrative_area_level_1"
    )
    fun searchGoogleMapGeocodeData(
        @Query("address") address: String,
    ): Observable<ResponseBody>
}
