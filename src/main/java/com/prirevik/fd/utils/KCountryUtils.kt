/*
 * Builds the app's currency tables from one of two sources: a server currency list saved in the
 * data cache or, if nothing is cached, resource arrays bundled with the app. currencyDataMap is
 * built lazily by getInitCurrencies. That call also starts a background server refresh once 24
 * hours have passed since the last saved refresh. Refreshed data only goes into the cache, so it
 * is used the next time the lazy value is initialised. Reading the cache fills three parallel
 * lists, which currencySignSymbolsMap later zips into a map keyed by currency code, so it reflects
 * server data only if currencyDataMap was read first.
 */
package com.prirevik.fd.utils

import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.CurrencyConfigWrapper
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.ServerCurrencyBean
import com.prirevik.fd.bean.ServerCurrencyList
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.framework.cache.DataCacheManager
import kotlinx.coroutines.GlobalScope

/**
 * @desctription 货币辅助类
 */
class KCountryUtils {
    companion object {
        private const val CURRENCY_CACHE_DATA_TAG = "currency_cache_data_tag"
        /**
         * These three lists stay index-aligned, so the same index describes the same currency.
         * Only the cached-data branch of getInitCurrencies fills them, and that branch runs once
         * because it sits behind a lazy property.
         */
        private val serverCurrenciesNames = ArrayList<String>()
        private val serverCurrenciesValues = ArrayList<String>()
        private val serverCurrenciesDataWrappers = ArrayList<CurrencyConfigWrapper>()

        /**
         * Keyed by English description for cached data or by display name for bundled data. It is
         * null when the cached object has no currency list or when loading throws.
         */
        val currencyDataMap by lazy {
            getInitCurrencies()
        }

        /**
         * Keyed by currency code. If this is read before currencyDataMap, the lists are still
         * empty, so the bundled fallback is chosen and kept for the process lifetime.
         */
        val currencySignSymbolsMap by lazy {
            // Currency configs loaded from the server cache
            if (serverCurrenciesValues.isNotEmpty() && serverCurrenciesDataWrappers.isNotEmpty()) {
                HashMap<String, CurrencyConfigWrapper>(serverCurrenciesValues.size).apply {
                    for (i in serverCurrenciesValues.indices) {
                        put(
                            serverCurrenciesValues[i],
                            serverCurrenciesDataWrappers[i])
                    }
                }
            } else {
                val currencyCodes = Utils.getApp().getResources()
                    .getStringArray(R.array.currency_values)
                val currencySigns = Utils.getApp().getResources()
                    .getStringArray(R.array.currency_dollars)
                HashMap<String, CurrencyConfigWrapper>(currencyCodes.size).apply {
                    // Relies on currency_dollars having at least as many entries as
                    // currency_values; otherwise indexing throws. Each fallback entry uses the USD
                    // logo and the sign for both sign fields.
                    for (i in currencyCodes.indices) {
                        this[currencyCodes[i]] = CurrencyConfigWrapper(
                            ServerCurrencyBean("",
                            currencyCodes[i],
                            currencySigns[i],
                            currencySigns[i],
                            false,
                            ""
                        ), R.drawable.icon_currency_usd_logo)
                    }
                }
            }
        }


        /**
         * 86,400,000 ms is 24 hours, the minimum gap between server refreshes.
         */
        private const val loadCurrencyDataFromServerPeriod = 86400000
        internal fun getInitCurrencies(): Map<String, CurrencyConfigWrapper>? {
            try {
                // The cache is read before any refresh is started, so a refresh begun here never
                // changes this call's result.
                val cachedServerData = DataCacheManager.getInstance().getObject(
                    CURRENCY_CACHE_DATA_TAG,
                    ServerCurrencyList::class.java)
                if (needLoadDataFromServer()) {
                    loadCurrenciesInfo()
                }
                if (cachedServerData == null) {
                    val customCurrencies = HashMap<String, CurrencyConfigWrapper>()
                    val currencies = Utils.getApp().getResources()
                        .getStringArray(R.array.currency_names)
                    val currencyCodes = Utils.getApp().getResources()
                        .getStringArray(R.array.currency_values)
                    val currencySigns = Utils.getApp().getResources()
                        .getStringArray(R.array.currency_dollars)

                    val typedArray = Utils.getApp().getResources()
                        .obtainTypedArray(R.array.currency_logo)
                    val logoIDs = IntArray(typedArray.length())
                    for (j in logoIDs.indices) {
                        logoIDs[j] = typedArray.getResourceId(j, 0)
                    }
                    typedArray.recycle()
                    for (i in currencies.indices) {
                        // The id is the 1-based position as text; index 0 gives "1". The logo is
                        // looked up by the lowercased code, so "USD" looks for
                        // icon_currency_usd_logo.
                        customCurrencies[currencies[i]] = (CurrencyConfigWrapper(ServerCurrencyBean(
                            (i + 1).toString(),
                            currencyCodes[i],
                            currencySigns[i],
                            currencySigns[i],
                            false,
                            currencies[i]), getResourceID(currencyCodes[i].lowercase())))
                    }
                    return customCurrencies
                } else {
                    // A cached object without a currency list makes the whole result null and
                    // leaves the parallel lists empty.
                    val customServerCurrencies = cachedServerData.currencies ?: return null
                    val customCurrencies = HashMap<String, CurrencyConfigWrapper>()
                    for (i in customServerCurrencies.indices) {
                        val currencyConfigWrapper = CurrencyConfigWrapper(
                            customServerCurrencies[i],
                            getResourceID(customServerCurrencies[i].name?.lowercase()))
                        serverCurrenciesNames.add(currencyConfigWrapper.bean.desc_en ?: "")
                        serverCurrenciesValues.add(currencyConfigWrapper.bean.name ?: "")
                        serverCurrenciesDataWrappers.add(currencyConfigWrapper)

                        // Falls back to the 1-based index when desc_en is null. Duplicate keys
                        // overwrite earlier map entries, while the parallel lists keep every item.
                        customCurrencies[customServerCurrencies[i].desc_en ?: (i + 1).toString()] =
                            currencyConfigWrapper
                    }
                    return customCurrencies
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Resolves a drawable id by reflecting on R.drawable's field names. A null name maps to
         * the USD logo, and a missing field falls back to the common logo.
         */
        private fun getResourceID(idName: String?): Int {
            try {
                val logoName = "icon_currency_${idName ?: "usd"}_logo"
                val field = R.drawable::class.java.getDeclaredField(logoName)
                // The field is static, so the object passed to getInt is ignored.
                return field.getInt(field)
            } catch (e: Exception) {
                e.printStackTrace()
                return R.drawable.icon_currency_common_logo
            }
        }

        private fun needLoadDataFromServer(): Boolean {
            val saveTime = SPUtils.getLong("CURRENCY_NEW_VERSION_DATE")
            return (System.currentTimeMillis() - saveTime) >= loadCurrencyDataFromServerPeriod
        }

        private fun loadCurrenciesInfo() {
            // On success, the new list is cached and the refresh time is saved. Errors are dropped
            // without saving a time, so the next initialisation tries again.
            request(GlobalScope, { response: ResponseSuccess<ServerCurrencyList> ->
                DataCacheManager.getInstance().insertObject(CURRENCY_CACHE_DATA_TAG, response.data)
                SPUtils.putLong("CURRENCY_NEW_VERSION_DATE", System.currentTimeMillis())
            }, { error: ResponseError ->
            },
                block = {
                    KApi.getInstance().netPageService.getCurrenciesInfoFromServer()
                })
        }
    }
}
