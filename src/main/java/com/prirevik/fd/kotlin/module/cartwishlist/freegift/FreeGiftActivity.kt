/*
 * Shows the free-gift list screen, getting its FreeGiftVM from ViewModelProviders. doTransaction
 * styles the status bar through ImmersionBar, sets the title and makes the title bar's menu button
 * go back. Response status views attach to the refresh layout, and the load-more footer stops once
 * loading ends.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.freegift

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.databinding.ActivityFreeGiftLayoutBinding
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar

class FreeGiftActivity: BaseMvvmActivity<ActivityFreeGiftLayoutBinding, FreeGiftVM>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_free_gift_layout
    }

    override fun getVM(): FreeGiftVM {
        return ViewModelProviders.of(this).get(FreeGiftVM::class.java)
    }

    override fun doTransaction() {
        with(vb.titleBar){
            // The search bar is passed to ImmersionBar as the title bar, and the status bar text
            // is switched to dark.
            ImmersionBar.with(this@FreeGiftActivity).titleBar(uiSearchBar).statusBarDarkFont(true).init()
            uiSearchBar.title = CommonUtil.getText(R.string.cart_free_gifts)
            uiSearchBar.setMenuClickListener { onBackPressed() }
        }
    }

    override fun getResponseStatusTargetLayout(): View {
        return vb.refreshLayout
    }

    /**
     * Only the end of loading is handled here; a true value leaves the footer as it is.
     */
    override fun onLoading(loading: Boolean) {
        if (!loading) {
            vb.refreshLayout.finishLoadMore()
        }
    }
}
