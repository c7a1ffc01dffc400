/*
 * Retrofit interface for log upload: one multipart file upload and four form endpoints that each
 * send a single "data" string. Completable returns report only success or failure.
 */
package com.prirevik.fd.api.service

import io.reactivex.Completable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The leading slash makes each path resolve from the root of the Retrofit base URL host.
 */
interface LogService {

    /**
     * 资源文件上传
     */
    @Multipart
    @POST("/file")
    fun file(@Part file: MultipartBody.Part): Completable

    /**
     * HTTP失败日志上报
     */
    @FormUrlEncoded
    @POST("/http")
    fun http(@Field("data") data: String): Completable

    /**
     * 性能异常日志上报
     */
    @FormUrlEncoded
    @POST("/performance")
    fun performance(@Field("data") data: String): Completable

    /**
     * 调试日志上报
     */
    @FormUrlEncoded
    @POST("/debug")
    fun debug(@Field("data") data: String): Completable

    /**
     * 异常错误日志上报
     */
    @FormUrlEncoded
    @POST("/error")
    fun error(@Field("data") data: String): Completable

}
