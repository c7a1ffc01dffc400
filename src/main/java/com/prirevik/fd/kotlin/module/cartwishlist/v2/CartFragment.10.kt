package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.animation.ValueAnimator
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentCartBinding

class CartFragment: BaseFragment<FragmentCartBinding>() {
    private var noticeAnim: ValueAnimator? = null

    private var isUserEmptyAddress = false

    companion object

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.cartRefresh, EventType.switchCurrency, EventType.FdLoginIn, EventType.FdLoingOut, EventType.someGoodsSoldOutEvent,
            EventType.allGoodsSoldOutEvent, EventType.switchCountry -> {
                // Every listed event triggers a reload; only someGoodsSoldOutEvent passes
                // reportShow = false, so a partial sell-out refresh is not reported as a fresh
                // show.
                requestData(reportShow = event.eventType != EventType.someGoodsSoldOutEvent)
            }
            EventType.hasAddressOrNot -> {
                // Only the exact strings "true" and "false" change the flag; null or any other
                // data leaves isUserEmptyAddress unchanged.
                if (event.data == "true") {
                    isUserEmptyAddress = false
                } else if (event.data == "false") {
                    isUserEmptyAddress = true
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        // Cancel before clearing the reference so a running animation stops.
        noticeAnim?.cancel()
        noticeAnim = null
        super.onDestroy()
    }
}
