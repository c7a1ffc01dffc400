/*
 * Shows the guess-price screen, builds its GuessPriceVM through a custom factory and sets up the
 * title bar in doTransaction. The back menu leaves the screen, while the rule icon reports a
 * tracker click to the view model and then opens the rule dialog with the view model's current
 * tips.
 */
package com.prirevik.fd.module.rewards.guess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import android.view.View
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.databinding.ActivityGuessPriceLayoutBinding
import com.prirevik.fd.module.rewards.guess.vm.GuessPriceVM
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.gyf.immersionbar.ImmersionBar

class GuessPriceActivity : BaseMvvmActivity<ActivityGuessPriceLayoutBinding, GuessPriceVM>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_guess_price_layout
    }

    override fun getVM(): GuessPriceVM {
        // A custom factory is needed because GuessPriceVM takes the application and this
        // activity's fragment manager as constructor arguments, and the default factory cannot
        // supply them.
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return GuessPriceVM(Utils.getApp(), supportFragmentManager) as T
            }
        })[GuessPriceVM::class.java]
    }

    override fun getResponseStatusTargetLayout(): View = vb.recyclerView

    override fun doTransaction() {
        initTitleLayout()
    }

    private fun initTitleLayout(){
        vb.titleBar.run {
            // ImmersionBar keeps the search bar clear of the status bar and asks for dark
            // status-bar text.
            ImmersionBar.with(this@GuessPriceActivity)
                .titleBar(vb.titleBar.uiSearchBar)
                .statusBarDarkFont(true)
                .init()
            alignLine.visibility = View.GONE
            uiSearchBar.run {
                setTitle(CommonUtil.getText(R.string.app_guess_price))
                setMenuClickListener{
                    // The left menu works like the system back button.
                    onBackPressed()
                }
                setRightImageResourceId(R.drawable.rule_icon,true){
                    vm.rulesTrackerClick()
                    // The guess-price rule dialog shows the tips text, or an empty string before
                    // tips have loaded.
                    DialogFactory.createRuleDlg(this@GuessPriceActivity, DialogFactory.RULE_GUESS_PRICE,
                        false, vm.tips.value?:"",
                        {}).show(supportFragmentManager,"GuessPriceDialog")
                }
            }
        }

    }
}
