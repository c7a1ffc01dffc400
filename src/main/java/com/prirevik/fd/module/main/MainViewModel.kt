/*
 * Holds the main screen's check-in tips flag and forwards coupon-dialog click and impression
 * tracking to HomeTrackManager, passing screenReferrer and uri through unchanged.
 */
package com.prirevik.fd.module.main

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.kotlin.module.home.HomeTrackManager

public class MainViewModel : BaseVM() {
    public companion object {
        /**
         * Distinct integer ids, 1 and 2, for the banner and coupon dialog kinds.
         */
        public const val DIALOG_BANNER_TYPE: Int = 1
        public const val DIALOG_COUPON_TYPE: Int = 2
    }

    /**
     * Created lazily on first access, and it holds no value until something sets one.
     */
    public val showCheckInTipsLD: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    public fun couponDialogCloseTrackClick(screenReferrer: String, uri: String) {
        HomeTrackManager.trackCouponCloseClickEvent(screenReferrer, uri)
    }

    public fun couponDialogSignUpTrackClick(screenReferrer: String, uri: String) {
        HomeTrackManager.trackCouponSignUpOrShopNowClickEvent(
            screenReferrer, uri
        )
    }

    public fun couponDialogCloseTrackImpression(screenReferrer: String, uri: String) {
        HomeTrackManager.trackCouponCloseImpressionEvent(screenReferrer, uri)
    }

    public fun couponDialogSignUpTrackImpression(screenReferrer: String, uri: String) {
        HomeTrackManager.trackCouponSignUpOrShopNowImpressionEvent(screenReferrer, uri)
    }
}
