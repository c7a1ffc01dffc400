/*
 * Shows the available currencies sorted by name, marks the stored one, and saves a different
 * choice when the title bar's done text is tapped. doTransaction sets up the status bar and title
 * bar, builds the rows from KCountryUtils.currencyDataMap, and hands them to QuickAdp with the
 * stored currency's row preselected. Row taps only update selectedCurrency. On done, the pending
 * value is compared with the currency read at first use. If they differ, it is saved, both
 * favorites caches are cleared and a switchCurrency event is sent. The screen closes in every
 * case.
 */
package com.prirevik.fd.module.currencychoose

import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CurrencyConfigWrapper
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityCurrencyChooseBinding
import com.prirevik.fd.databinding.ItemCurrencyConfigBinding
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KCountryUtils
import com.gyf.immersionbar.ImmersionBar

class CurrencyChooseActivity : BaseUI<ActivityCurrencyChooseBinding>() {
    /**
     * Read lazily, on the first done tap and before setCurrency runs, so it holds the value that
     * was stored before the user's choice.
     */
    private val curSelectedCurrency: String by lazy {
        CurrencyManager.get().getSelectedCurrency()
    }
    /**
     * Pending choice, keyed by desc_en, the same field used to find the preselected row and to
     * compare with the stored currency.
     */
    private var selectedCurrency: String = ""

    private val itemClickListener: BaseAdapter.ClickListener = object : BaseAdapter.ClickListener() {
        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            if (isSelected) {
                (data as? CurrencyConfigWrapper)?.let {
                    // Only selection events change the choice; a wrapper with no desc_en falls
                    // back to "US Dollar".
                    selectedCurrency = it.bean.desc_en ?: "US Dollar"
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_currency_choose
    }

    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(mBinding.titleBar?.uiSearchBar)
            .statusBarDarkFont(true, 0.3f).init()
        // Seeded from the stored currency, so tapping done without picking a row changes nothing.
        selectedCurrency = CurrencyManager.get().getSelectedCurrency()
        val titleBar = mBinding.titleBar
        titleBar?.apply {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.title_currency))
            uiSearchBar.setMenuClickListener {
                onBackPressed()
            }
            title.setTypeface("font/gothicb.ttf")
            righttext.visibility = View.VISIBLE
            righttext.text = CommonUtil.getText(R.string.title_done)
            righttext.setOnClickListener {
                // Saving, clearing both favorites lists and broadcasting happen only on a real
                // change; finish() runs either way.
                if (curSelectedCurrency != selectedCurrency) {
                    CurrencyManager.get().setCurrency(selectedCurrency)
                    OutlineFavoritesGoodsManager.instance.clear()
                    OutlineFavoritesGoodsManager.instance.clearOutlineLikeList()
                    notifyEvent(EventType.switchCurrency, "", TAG)
                }
                finish();
            }
        }
        // Null when currencyDataMap is null; sortedBy puts wrappers whose bean.name is null first.
        val wrappers =
            KCountryUtils.currencyDataMap?.values?.toList()
                ?.sortedBy {
                    it.bean.name
                }
        val adp = QuickAdp(this, R.layout.item_currency_config, wrappers, itemClickListener, true) { binding: ViewDataBinding, pos, item, isSelected ->
                if (binding is ItemCurrencyConfigBinding) {
                    item?.apply {
                        // If setting logoRes throws, the common currency logo is shown instead.
                        try {
                            binding.ivCurrencyCountryLogo.setImageResource(logoRes)
                        } catch (ex: Exception) {
                            ex.printStackTrace();
                            binding.ivCurrencyCountryLogo.setImageResource(R.drawable.icon_currency_common_logo)
                        }
                        binding.tvCurrencyValue.text = bean.name ?: ""

                        // The tick is visible only on the row the adapter reports as selected.
                        binding.ivSelectFlag.setVisibilityOnce(if (isSelected) View.VISIBLE else View.GONE)
                    }
                }
                Log.e("TAGG", "")
            }
        // Stays 0, the first row, when the list is null or no desc_en matches. For example, if the
        // stored currency equals desc_en at index 3, row 3 starts selected.
        var index = 0
        if (wrappers != null) {
            for (i in 0..wrappers.size - 1) {
                if (wrappers[i].bean.desc_en == selectedCurrency) {
                    index = i
                    break
                }
            }
        }
        adp.setMSelectedPos(index)
        mBinding.rvCurrencyConfigContainer.adapter = adp
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }
}
