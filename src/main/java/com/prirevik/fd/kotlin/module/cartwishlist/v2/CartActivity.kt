/*
 * Hosts a CartFragment as a standalone screen: it sets a dark status-bar font, adds the fragment
 * with launch_flag 2 to home_content, and posts a cartRefresh event when destroyed. Before each
 * stop it reaches into a Firebase performance monitor's frame-metrics aggregator by reflection and
 * edits its recorded data.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.os.Bundle

import androidx.core.app.FrameMetricsAggregator

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityCartLayoutBinding
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar

class CartActivity : BaseUI<ActivityCartLayoutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_cart_layout
    }

    override fun doTransaction() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.3f)
            .init()
        val transaction = supportFragmentManager.beginTransaction()
        val cartFragment = CartFragment()
        val bundle = Bundle()
        bundle.putInt("launch_flag", 2)
        cartFragment.arguments = bundle
        transaction.add(R.id.home_content, cartFragment, "cart")
        transaction.show(cartFragment)
        transaction.commit()
    }

    override fun onStop() {
        // Firebase fix bug
        try {
            // Reads the private mFrameMetricsAggregator field of the AppStateMonitor singleton;
            // any failure here, such as the field being absent, is caught below so super.onStop
            // still runs.
            val frameMetricsAggregatorField =
                Class.forName("com.google.firebase.perf.internal.AppStateMonitor").getDeclaredField(
                    "mFrameMetricsAggregator"
                )
            frameMetricsAggregatorField.isAccessible = true
            val frameMetricsAggregator =
                frameMetricsAggregatorField[AppStateMonitor.getInstance()] as FrameMetricsAggregator
            val metrics = frameMetricsAggregator.metrics
            if (metrics != null && metrics.size > 0 && metrics[0] != null) {
                val array = metrics[0]
                // Adds key 1 to the first metrics array with five times its current entry count,
                // e.g. 3 entries give value 15.
                array.append(1, array.size() * 5)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Firebase fix bug end
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        notifyEvent(EventType.cartRefresh, "", "")
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    override fun uri(): String {
        return "cart"
    }

}
