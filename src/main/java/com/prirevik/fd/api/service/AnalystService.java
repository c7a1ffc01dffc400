/*
 * Declares Retrofit endpoints that send analytics data as form-encoded POSTs and return the raw
 * response body as an RxJava Observable. Four post a single "data" field to collector paths. One
 * posts an arbitrary field map to the map log path.
 */
package com.prirevik.fd.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AnalystService {
    @FormUrlEncoded
    @POST("/collector/push")
    Observable<ResponseBody> recordWhenClickPush(@Field("data") String data);

    @FormUrlEncoded
    @POST("/collector/register")
    Observable<ResponseBody> RecordWhenRegister(@Field("data") String data);

    @FormUrlEncoded
    @POST("/collector/login")
    Observable<ResponseBody> RecordWhenLogin(@Field("data") String data);


    @FormUrlEncoded
    @POST("/collector/cashhomeqty")
    Observable<ResponseBody> cashHomeQty(@Field("data") String data);

    @FormUrlEncoded
    @POST("/GoogleMap")
    Observable<ResponseBody> recordGoogleMapLog(@FieldMap Map<String,String> data);
}
