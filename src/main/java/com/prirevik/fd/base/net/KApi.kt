/*
 * Holds one eagerly created KApi, which owns a Retrofit pointed at the protocol-prefixed API host
 * and the KNetPageService made from it. That Retrofit comes from NetworkManager. service() instead
 * builds a fresh Retrofit on each call for any interface and base URL. It reuses NetworkManager's
 * OkHttpClient, subscribes RxJava2 calls on the io scheduler and handles JSON bodies with the Gson
 * from JSONUtils.
 */
package com.prirevik.fd.base.net

import com.prirevik.fd.base.Constant
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.http.NetworkManager
import com.google.gson.Gson

import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class KApi private constructor() {
    private val mRetrofit: Retrofit

    /**
     * Created once in init and returned by both netPageService and getNetPageService().
     */
    private var debug4MeNetPageService: KNetPageService

    @get:JvmName("netPageService")
    val netPageService: KNetPageService
        get() = debug4MeNetPageService

    /**
     * Same service as netPageService, for callers written against the accessor form.
     */
    fun getNetPageService(): KNetPageService = debug4MeNetPageService

    init {
        mRetrofit =
            NetworkManager.getInstance().getRetrofit(loadApiUrlForHttp(Constant.Host.API_HOST))
        debug4MeNetPageService =
            mRetrofit.create(KNetPageService::class.java)
    }


    private fun loadApiUrlForHttp(baseUrl: String): String {
        return Constant.Host.PROTOCOL + baseUrl
    }

    /**
     * Nothing is cached, so callers that use a service repeatedly should keep the returned
     * instance rather than call this again.
     */
    fun <T> service(serviceClass: Class<T>, baseUrl: String): T {
        val okHttpClient = NetworkManager.getInstance()
            .okHttpManager.okHttpClient
        return service(okHttpClient, serviceClass, baseUrl)
    }

    private fun <T> service(httpClient: OkHttpClient, serviceClass: Class<T>, baseUrl: String): T {
        val retrofit = buildRetrofit(httpClient, baseUrl)
        return retrofit.create(serviceClass)
    }

    private fun buildRetrofit(httpClient: OkHttpClient, baseUrl: String): Retrofit {
        // The prefix check matches both http and https URLs; any other value, such as a bare host,
        // gets Constant.Host.PROTOCOL put in front of it.
        val url = if (!baseUrl.startsWith("http")) {
            loadApiUrlForHttp(baseUrl)
        } else {
            baseUrl
        }

        return Retrofit.Builder()
            .baseUrl(url)
            .client(httpClient)
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .addConverterFactory(
                GsonConverterFactory.create(
                    JSONUtils.getGson()
                )
            ).addConverterFactory(
                GsonConverterFactory.create(Gson())
            )
            .build()
    }

    fun notifyApiAddressChanged() {
    }

    companion object {

        @get:JvmName("instance")
        val instance: KApi = KApi()

        @get:JvmName("gson")
        val gson: Gson = JSONUtils.getGson()

        /**
         * Same object as instance, for callers written against the accessor form.
         */
        @JvmStatic
        fun getInstance(): KApi = instance

        @JvmStatic
        fun getGson(): Gson = gson
    }
}
