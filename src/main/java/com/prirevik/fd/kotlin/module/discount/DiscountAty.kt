package com.prirevik.fd.kotlin.module.discount

import android.view.View
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.databinding.ActivityNewinBinding
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonFragment
import com.prirevik.fd.utils.KStringUtils

/**
 * 折扣 (KActivityUtils.toDiscountActivity, action "<package>.k.goods.k.discount"): the title bar
 * with the extra title, as the other list pages, over the discount products as a DISCOUNT
 * QuickPullLoadFrag (DiscountPL) in a CategorySortCommonFragment, whose sort choices the list's head
 * row opens. The extras title, href and event go to DiscountPL's places of them; the route sn and
 * the name filter stay empty.
 */
class DiscountAty : BaseUI<ActivityNewinBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_newin

    override fun initView() {
        mBinding.titlebar?.apply {
            cart.visibility = View.INVISIBLE
            cartCount.visibility = View.GONE
            setVariable(BR.click, TitleBarClick())
            title.text = KStringUtils.upFirstTextStr(intent.getStringExtra("title"))
        }
    }

    override fun doTransaction() {
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, CategorySortCommonFragment.newInstance(QuickPLType.DISCOUNT.ordinal,
                    "", "", intent.getStringExtra("event") ?: "", intent.getStringExtra("title") ?: "",
                    "", intent.getStringExtra("href") ?: "", ""))
                .commitAllowingStateLoss()
        }
    }

    override fun getBackItemView(): View? {
        return mBinding.titlebar?.goBack
    }
}
