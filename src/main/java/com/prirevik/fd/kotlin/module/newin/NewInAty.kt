/*
 * Shows a product list screen whose content is one CategorySortCommonFragment configured with the
 * NEWARRIVAL_NEWIN list type. initView sets up the title bar, hiding its cart icon and cart count
 * and taking the title from the "title" intent extra. doTransaction then turns the "href" extra
 * into key/value pairs with parseHref, merges in the title, event and type extras, and passes the
 * values to the fragment factory.
 */
package com.prirevik.fd.kotlin.module.newin

import android.view.View
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.databinding.ActivityNewinBinding
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonFragment
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KStringUtils

class NewInAty : BaseUI<ActivityNewinBinding>() {

    override fun getLayoutId() = R.layout.activity_newin

    /**
     * 初始化基本视图数据
     */
    override fun initView() {
        AnalyticsAssistUtil.logEvent("product_list_qty")
        val binder = mBinding.titlebar
        binder?.apply {
            cart.visibility = View.INVISIBLE
            cartCount.visibility = View.GONE
        }
        // Binds a new TitleBarClick as the title bar's click handler variable.
        binder?.setVariable(BR.click, TitleBarClick())
        binder!!.title.text = KStringUtils.upFirstTextStr(intent.getStringExtra("title"))
    }

    /**
     * 使用事物添加Fragment
     */
    override fun doTransaction() {
        val map = parseHref()
        supportFragmentManager.run {
            beginTransaction().run {
                // Each argument falls back to an empty string when its key is absent from the
                // parsed map.
                add(R.id.fl_container,
                    CategorySortCommonFragment.newInstance(
                        QuickPLType.NEWARRIVAL_NEWIN.ordinal,
                        map["activityType"] ?: "",
                        map["route_sn"] ?: "",
                        map["event"] ?: "",
                        map["title"] ?: "",
                        map["type"] ?: "",
                        map["href"] ?: "",
                        QuickPLType.NEWARRIVAL_NEWIN.toString())
                )
                // commitAllowingStateLoss lets the add go through even if the activity's state has
                // already been saved.
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Splits href on "&" and each piece on the first "=", so "route_sn=12&a=b=c&flag" gives
     * route_sn→"12", a→"b=c" and flag→"". A repeated key keeps its last value.
     */
    private fun parseHref(): Map<String, String> {

        val href = intent.getStringExtra("href")
        val map = mutableMapOf<String, String>()

        if (href != null) {
            val keyValues = href.split("&")

            map.putAll(keyValues.map { kv ->
                kv.split("=", limit = 2).map { it }.run { this[0] to getOrElse(1) { "" } }
            }.toMap())
        }

        // These entries are written after the parsed pairs, so they replace any href keys of the
        // same name.
        map["href"] = href ?: ""
        map["title"] = intent.getStringExtra("title").toString()
        map["event"] = intent.getStringExtra("event").toString()
        // type is set only when the extra exists, so otherwise a "type" key parsed from href
        // survives.
        if (intent.hasExtra("type")) {
            map["type"] = intent.getStringExtra("type").toString()
        }
        return map
    }

    /**
     * The back button comes from the title bar binding and is null if the binding has no title
     * bar.
     */
    override fun getBackItemView(): View? {
        return mBinding.titlebar?.goBack
    }
}
