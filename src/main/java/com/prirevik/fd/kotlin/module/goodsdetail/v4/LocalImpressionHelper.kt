/*
 * A single shared instance holds state for the goods detail pages. It has a comment A/B group
 * stored per app version, tip-hidden flags per goods id kept only in memory, and recent search
 * keys stored through DataCacheManager under "key_local_searches". Construction reads both stored
 * values. The search-key methods change the in-memory list, and only addSearchKey and
 * deleteAllKeys write back to the cache.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.text.TextUtils
import com.prirevik.fd.bean.AllCopyWritingBean
import com.prirevik.fd.framework.cache.DataCacheManager
import com.prirevik.fd.utils.CommonUtil
import com.google.gson.reflect.TypeToken
import kotlin.LazyThreadSafetyMode

class LocalImpressionHelper private constructor() {

    private var TYPE_SHOW_CART_TIPS = 0
    val TYPE_SHOW_CHECKOUT_TIPS = 1
    val TYPE_SHOW_BARRAGE_TIPS = 2

    var detailCommentAbTest = "new"
    var allCopyWritingBean: AllCopyWritingBean? = null

    var currentBrowseGoodsId: Int = 0
    var hasCompleteBrowseReword = false
    /**
     * Tip flags live only in this map, so they do not survive a new instance or process; a missing
     * key means the tip may show.
     */
    private var localCache: HashMap<String, Boolean> = HashMap()
    var localSearchKeys: ArrayList<String>? = ArrayList()

    init {
        try {
            // The key includes the package version name, so each app version reads, and if needed
            // draws, its own group.
            val key = "detail_comment_abtest@${CommonUtil.getPackageVersionName()}"
            detailCommentAbTest = DataCacheManager.getInstance().getString(key)
            if (TextUtils.isEmpty(detailCommentAbTest)) {
                // An empty stored value gets a 50/50 random pick, which is then stored so later
                // reads of the same key return the same group.
                detailCommentAbTest = if (Math.random() > 0.5) "new" else "old"
                DataCacheManager.getInstance().insertString(key, detailCommentAbTest)
            }


            val `object` = DataCacheManager.getInstance().getObject("key_local_searches",
                    object : TypeToken<java.util.ArrayList<String>>() {}.type)
            // The cached list replaces the initial empty list only when it is an ArrayList;
            // otherwise the list stays empty.
            if (`object` != null && `object` is ArrayList<*>) {
                localSearchKeys = `object` as ArrayList<String>
            }
        } catch (e: Exception) {

        }

    }

    fun getTYPE_SHOW_CART_TIPS(): Int {
        return TYPE_SHOW_CART_TIPS
    }

    /**
     * Builds a key of the goods id plus a type suffix and marks it false; for example,
     * hideFlag(42, 1) stores "42@CheckoutTips" = false. A type outside the three constants changes
     * nothing.
     */
    fun hideFlag(goodsId: Int, type: Int) {
        if (type == TYPE_SHOW_CART_TIPS) {
            if (localCache != null) {
                localCache!!.put("$goodsId@CartTips", false)
            }
        } else if (type == TYPE_SHOW_CHECKOUT_TIPS) {
            if (localCache != null) {
                localCache!!.put("$goodsId@CheckoutTips", false)
            }
        } else if (type == TYPE_SHOW_BARRAGE_TIPS) {
            if (localCache != null) {
                localCache!!.put("$goodsId@BarrageTips", false)
            }
        }
    }

    /**
     * Reads the key that hideFlag writes. It returns true when the key is absent or the type is
     * none of the three constants, so only an earlier hideFlag with the same id and type returns
     * false.
     */
    fun canShow(goodsId: Int, type: Int): Boolean {
        if (type == TYPE_SHOW_CART_TIPS) {
            if (localCache != null) {
                return localCache!!["$goodsId@CartTips"] ?: true
            }
        } else if (type == TYPE_SHOW_CHECKOUT_TIPS) {
            if (localCache != null) {
                return localCache!!["$goodsId@CheckoutTips"] ?: true
            }
        } else if (type == TYPE_SHOW_BARRAGE_TIPS) {
            if (localCache != null) {
                return localCache!!["$goodsId@BarrageTips"] ?: true
            }
        }
        return true
    }

    /**
     * Trims the key, removes any earlier copy and puts it at the front, then stores the whole
     * list; for example, [a, b] plus " b " gives [b, a].
     */
    fun addSearchKey(key: String) {
        if (localSearchKeys != null) {
            if (localSearchKeys!!.contains(key.trim())) {
                localSearchKeys!!.remove(key.trim())
            }
        }

        localSearchKeys?.add(0, key.trim())
        DataCacheManager.getInstance().insertObject("key_local_searches", localSearchKeys)

    }

    fun deleteAllKeys() {
        localSearchKeys?.clear()
        DataCacheManager.getInstance().deleteValue("key_local_searches")
    }

    fun getAllSearchKeys(): ArrayList<String> {
        return localSearchKeys ?: ArrayList()
    }

    /**
     * Keeps only the first `position` entries; with 5 keys and position 3, indices 3 and 4 are
     * dropped. A position of 0 or one that is not below the size leaves the list unchanged, and
     * nothing is written to the cache here.
     */
    fun removeAllFromPosition(position: Int) {
        try {
            if (localSearchKeys != null && position > 0 && position < localSearchKeys!!.size) {
                localSearchKeys!!.subList(position, localSearchKeys!!.size).clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {

        /**
         * The first access builds the instance under a lock, so the constructor's cache reads and
         * any random group draw happen once.
         */
        val instance:LocalImpressionHelper by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            LocalImpressionHelper()
        }

    }


}
