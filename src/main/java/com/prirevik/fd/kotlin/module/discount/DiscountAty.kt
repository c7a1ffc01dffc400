package com.prirevik.fd.kotlin.module.discount

import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.KActivityBaseLayoutBinding

/**
 * 折扣 (KActivityUtils.toDiscountActivity, action "<package>.k.goods.k.discount"): the discount
 * products as a DISCOUNT QuickPullLoadFrag (DiscountPL). The extras title, href and event go to
 * DiscountPL's places of them; the route sn and the name filter stay empty.
 */
class DiscountAty : BaseUI<KActivityBaseLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.k_activity_base_layout

    override fun doTransaction() {
        if (supportFragmentManager.findFragmentById(R.id.root_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.root_container, QuickPullLoadFrag.newInstance(QuickPLType.DISCOUNT.ordinal,
                    "", "", intent.getStringExtra("event") ?: "", intent.getStringExtra("title") ?: "",
                    "", intent.getStringExtra("href") ?: "", ""))
                .commitAllowingStateLoss()
        }
    }
}
