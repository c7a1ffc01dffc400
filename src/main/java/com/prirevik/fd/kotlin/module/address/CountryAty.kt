/*
 * Screen that sets up a title bar and hosts a single CommonAddressSelectFragment, built with code
 * -100 and this activity's intent extras, in R.id.fragment_layout.
 */
package com.prirevik.fd.kotlin.module.address

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ImageTitleBarClick
import com.prirevik.fd.databinding.ActivityCountryBinding
import com.prirevik.fd.extensions.setTypeface
import com.gyf.immersionbar.ImmersionBar

class CountryAty : BaseUI<ActivityCountryBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_country

    override fun applyScreenAdapter(): Boolean {
        return true
    }
    override fun doTransaction() {
        ImageTitleBarClick().mFinishClick = {
            finish()
        }

        mBinding.titlebar?.apply {
            uiSearchBar.title = resources.getString(R.string.app_acc_shipping_add)
            uiSearchBar.setMenuClickListener { onBackPressed() }
            title.text = getString(R.string.app_address_country_region)
            title.setTypeface("font/gothicb.ttf")
        }
        // Fits the status bar above the search bar with dark icons.
        ImmersionBar.with(this).titleBar(mBinding.titlebar.uiSearchBar).statusBarDarkFont(true, 0.3f).init()
        addFragmentToActivity()
    }

    private fun addFragmentToActivity() {
        // After recreation the fragment manager restores the fragment itself, so a new one is
        // added only when the container is empty; commitAllowingStateLoss avoids a crash if state
        // was already saved, at the cost of possibly losing this add.
        var state = supportFragmentManager.findFragmentById(R.id.fragment_layout)
        if (state == null) {
            state = CommonAddressSelectFragment.getInstance(-100, intent.extras)
            val tran = supportFragmentManager.beginTransaction()
            tran.add(R.id.fragment_layout, state)
            tran.commitAllowingStateLoss()
        }
    }
}
