/*
 * Drives the guess-price page. setup logs a rules impression, builds an adapter with the single
 * top view type, and then loads data. loadData reads the guessed goods ids from preferences and
 * resets them to an empty list stamped with the current time when DateUtil.moreThan(stored time,
 * now, 1) is true. It then sends the JSON Base64-encoded to the repository. The callback publishes
 * the rule text to tips and refills the adapter or reports the no-item status.
 */
package com.prirevik.fd.module.rewards.guess.vm

import android.app.Application
import android.text.TextUtils
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.GuessPriceModel
import com.prirevik.fd.bean.GuessTempModel
import com.prirevik.fd.bean.NoItemResponseStatus
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.module.rewards.guess.adapter.GuessPriceAdapter
import com.prirevik.fd.module.rewards.guess.repository.GuessPriceRepository
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.DateUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.snowplowanalytics.snowplow.tracker.utils.Util
import com.google.gson.Gson

class GuessPriceVM(application: Application, private val fragmentManager: FragmentManager) :
    BaseMvvmVm(application) {

    companion object {
        const val TOP_GUESS_PRICE_TYPE = 1
        const val PAGE_CODE = "guessprice"
    }

    var tips = MutableLiveData<String>()

    /**
     * Only view type 1 is registered. It maps the top layout to a factory that builds
     * GuessPriceTopRecyclerVM with this page's fragment manager.
     */
    private val vhSparseArray: SparseArray<RecyclerViewVHMapModel<GuessPriceModel>> = sparseOf(
        TOP_GUESS_PRICE_TYPE to RecyclerViewVHMapModel<GuessPriceModel>(R.layout.item_guess_price_top_layout) {
            GuessPriceTopRecyclerVM(fragmentManager)
        }
    )

    private val mGson by lazy { Gson() }

    private val mGuessPriceRepository by lazy { GuessPriceRepository(viewModelScope) }

    /**
     * Null until setup runs. The safe calls in the loadData callback skip list updates if it is
     * still null.
     */
    var adapter: BaseRecyclerViewAdapter<GuessPriceModel>? = null

    override fun setup(lifecycle: Lifecycle) {
        rulesTrackerImpression()
        adapter = GuessPriceAdapter(
            vhSparseArray,
            screenReference,
            uri,
            lifecycle
        )
        loadData()
    }

    override fun loadData() {
        loading.value = true
        var tempGuessGoodsIds = SPUtils.getString("guess_goods_ids")
        // The stored JSON is parsed only when it is non-empty. A reset writes the fresh empty-list
        // model back to preferences, so later loads keep it until the check is true again.
        if (!TextUtils.isEmpty(tempGuessGoodsIds) && DateUtil.moreThan(
                mGson.fromJson(tempGuessGoodsIds, GuessTempModel::class.java).time,
                System.currentTimeMillis(),
                1
            )
        ) {
            tempGuessGoodsIds =
                mGson.toJson(GuessTempModel(ArrayList(), System.currentTimeMillis()))
            SPUtils.putString("guess_goods_ids", tempGuessGoodsIds)
        }
        // The id JSON goes under the key "data". The callback clears the list first, so each load
        // replaces the previous content. The whole response is added as one item, matching the
        // single top view type.
        mGuessPriceRepository.getGuessPriceProduct(
            this,
            hashMapOf("data" to Util.base64Encode(tempGuessGoodsIds))
        ) {
            tips.value = it.rule
            adapter?.clear()
            if (it.productsList.isNullOrEmpty()) {
                handlerResponseStatus(NoItemResponseStatus())
            } else {
                adapter?.addData(it)
            }
        }
    }

    /**
     * Public tracker for the rules button click. It pairs with the impression that setup logs
     * once.
     */
    fun rulesTrackerClick() {
        StatisticServices.instance.guessPriceStatisticService.commonClick(
            "guess_price_rules",
            "guess_price",
            "guess_price",
            "guess_price_rules",
            "button"
        )
    }

    private fun rulesTrackerImpression() {
        StatisticServices.instance.guessPriceStatisticService.commonImpression(
            "guess_price",
            "guess_price",
            "guess_price_rules",
            "guess_price_rules",
            "button"
        )
    }

}
