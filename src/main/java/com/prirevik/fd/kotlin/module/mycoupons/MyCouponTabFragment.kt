/*
 * Hosts one coupon tab as a pull-to-refresh fragment. Its arguments hold the type, a color, and
 * the tab strings stored under "data", whose first entry is the tab name used for tracking. The
 * first onResume only marks the fragment as initialized, and every later resume calls refresh, so
 * returning to the screen reloads the list. setTopTipsVisible is driven by KMyCouponPL when an
 * unused-tab response arrives.
 */
package com.prirevik.fd.kotlin.module.mycoupons

import android.os.Bundle
import android.view.View
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.databinding.BasePullLoadLayoutBinding
import com.prirevik.fd.utils.TrackerUtils
import java.util.Locale

class MyCouponTabFragment : QuickPullLoadFrag() {
    /**
     * Stays false until the first onResume, so the initial display skips the extra refresh.
     */
    private var mHadInit = false

    companion object {
        fun newInstance(type: Int, color: Int, vararg args: String): BaseFragment<*> {
            return MyCouponTabFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putStringArray("data", args)
                    putInt("color", color)
                }
            }
        }
    }

    // 刷新数据
    override fun onResume() {
        super.onResume()
        if (mHadInit) {
            // Runs on every resume after the first, including returns from screens opened from
            // this tab.
            refresh()
        } else {
            mHadInit = true
        }
    }

    override fun doTransaction() {
        super.doTransaction()
        // Records a "shop_now" impression tagged with the lowercased tab name. Nothing is sent
        // unless the host is a KMyCouponActivity.
        shopNowTrackImpression()
    }

    private fun shopNowTrackImpression() {
        (context as? KMyCouponActivity)?.run {
            TrackerUtils.commonImpression(
                appCommon = AppCommon("couponList", this.screenReferrer, this.uri()),
                impression = CommonImpression(
                    section = "coupon_list",
                    block = "coupon_list",
                    typeData = mutableListOf(
                        CommonImpressionItem(
                            "",
                            typeName = "shop_now",
                            type = "button",
                            propertyName = arguments?.getStringArray("data")?.get(0)?.lowercase(Locale.getDefault())
                        )
                    )
                )
            )
        }
    }

    fun setTopTipsVisible(visibility: Boolean) {
        // GONE rather than INVISIBLE, so a hidden tip takes no layout space.
        mBinding.tipsLayout.visibility = if (visibility) View.VISIBLE else View.GONE
    }

}
