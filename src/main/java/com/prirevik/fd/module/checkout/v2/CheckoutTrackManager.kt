/*
 * Sends analytics events for the checkout screen by turning each moment (screen shown, control
 * displayed, control tapped, funnel step reached) into one call on TrackerUtils. Every method
 * builds a new AppCommon from the shared pageCode and uri constants plus the caller's
 * screenReferrer, so callers supply only where the user came from and, for a few events, extra
 * data. Impression methods name a block, passed twice, and one or more displayed items. Click
 * methods send one CommonClick whose itemName and actionType mostly mirror the objectName and
 * first value of the matching impression item. Nothing here holds mutable state, so calls can come
 * in any order; the two ecommerce methods report funnel steps 1 and 2.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ActionFieldObject
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.ValidPaymentWrapperV2
import com.prirevik.fd.utils.TrackerUtils

/**
 * The only members held are two compile-time constants, so repeated calls from any screen share
 * nothing that can change between them.
 */
object CheckoutTrackManager {
    /**
     * Both constants are "checkout". Each AppCommon takes pageCode first and uri third, and Screen
     * takes pageCode then uri. Changing either one retags every event below, but not the separate
     * "checkout" action literal in trackEcommerceCheckoutEvent.
     */
    private const val uri: String = "checkout"
    private const val pageCode: String = "checkout"

    /**
     * The referrer reaches only AppCommon; Screen carries just the page code and uri.
     */
    fun trackCheckoutScreenEvent(screenReferrer: String) {
        TrackerUtils.screen(
            AppCommon(pageCode, screenReferrer, uri),
            Screen(pageCode, uri)
        )
    }

    /**
     * The bare "" fills CommonClick's second parameter by position. Kotlin accepts a positional
     * argument after named ones only while each named argument before it sits in its declared
     * slot. Reordering itemName, or naming a different first parameter, stops every click builder
     * in this object from compiling.
     */
    fun trackBackClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "checkout_back",
                "",
                itemType = "button",
                blockName = "checkout_navigation",
                blockType = "checkout_navigation",
                actionType = "checkout_back"
            )
        )
    }

    /**
     * Pairs with trackBackClickEvent: the item value and objectName "checkout_back" match that
     * click's actionType and itemName. Rename both together, or the impression and click for the
     * same button can no longer be joined.
     */
    fun trackBackImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_navigation",
            "checkout_navigation",
            CommonImpressionItem("checkout_back", objectName = "checkout_back", objectType = "button")
        )
    }

    /**
     * Unlike the back button, this uses block "navigation" rather than "checkout_navigation". It
     * sets actionField = "1" and leaves actionType at its default.
     */
    fun trackRightSupportClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "customer_support",
                "",
                itemType = "button",
                blockName = "navigation",
                blockType = "navigation",
                actionField = "1"
            )
        )
    }

    /**
     * No positional item value is given, so only includeParam, objectName and objectType differ
     * from CommonImpressionItem's defaults. The block "navigation" matches the support click
     * above.
     */
    fun trackRightSupportImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "navigation",
            "navigation",
            CommonImpressionItem( includeParam = "1", objectName = "customer_support", objectType = "button")
        )
    }

    /**
     * Pairs with trackContinueClickEvent, whose actionType is "checkout_continue" and itemName is
     * "continue".
     */
    fun trackContinueButtonImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_continue",
            "checkout_continue",
            CommonImpressionItem("checkout_continue", objectName = "continue", objectType = "button")
        )
    }

    /**
     * Reports the coupon pop-up entry alone. trackCouponPopupsCanCheckImpressionEvent also reports
     * this item, so calling both for one display counts coupon_pop_ups twice.
     */
    fun trackCouponPopupsImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_coupon",
            "checkout_coupon",
            CommonImpressionItem("checkout_coupon_pop_ups", objectName = "coupon_pop_ups", objectType = "button")
        )
    }

    /**
     * Both items go out in a single impression call, coupon_check first and then coupon_pop_ups,
     * under the same "checkout_coupon" block.
     */
    fun trackCouponPopupsCanCheckImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_coupon",
            "checkout_coupon",
            arrayListOf(
                CommonImpressionItem("checkout_coupon_check", objectName = "coupon_check", objectType = "button"),
                CommonImpressionItem("checkout_coupon_pop_ups", objectName = "coupon_pop_ups", objectType = "button")
            )
        )
    }

    /**
     * Pairs with trackUsePointsClickEvent. Here objectName is the full "checkout_points_rules",
     * and that click's itemName uses the same full string.
     */
    fun trackPointsRulesImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_points",
            "checkout_points",
            CommonImpressionItem("checkout_points_rules", objectName = "checkout_points_rules", objectType = "button")
        )
    }

    /**
     * Pairs with trackAddAddressClickEvent through objectName "new_address" and value
     * "checkout_new_address".
     */
    fun trackNewAddressImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_address",
            "checkout_address",
            CommonImpressionItem("checkout_new_address", objectName = "new_address", objectType = "button")
        )
    }

    /**
     * The itemName "new_address" and actionType "checkout_new_address" match the impression sent
     * by trackNewAddressImpressionEvent.
     */
    fun trackAddAddressClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "new_address",
                "",
                itemType = "button",
                blockName = "checkout_address",
                blockType = "checkout_address",
                actionType = "checkout_new_address"
            )
        )
    }

    /**
     * The block, item value and objectName all use the same "checkout_return_policy" string.
     */
    fun trackReturnPolicyImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_return_policy",
            "checkout_return_policy",
            CommonImpressionItem("checkout_return_policy", objectName = "checkout_return_policy", objectType = "button")
        )
    }

    /**
     * One of two clicks here that set both actionType and actionField = "1"; the support click
     * sets actionField without actionType.
     */
    fun trackReturnPolicyTipsDialogClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "checkout_return_policy",
                "",
                itemType = "button",
                blockName = "checkout_return_policy",
                blockType = "checkout_return_policy",
                actionType = "checkout_return_policy",
                actionField = "1"
            )
        )
    }

    /**
     * Exit and cancel share the "checkout_popups" block. They differ only by the suffix on
     * itemName and actionType, which matches the two items from trackBackDialogImpressionEvent.
     */
    fun trackBackSureClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "popups_exit",
                "",
                itemType = "button",
                blockName = "checkout_popups",
                blockType = "checkout_popups",
                actionType = "checkout_popups_exit"
            )
        )
    }

    fun trackBackCancelClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "popups_cancel",
                "",
                itemType = "button",
                blockName = "checkout_popups",
                blockType = "checkout_popups",
                actionType = "checkout_popups_cancel"
            )
        )
    }

    /**
     * One call reports both dialog buttons, exit first and then cancel. Each item value equals the
     * actionType of the click method for that button.
     */
    fun trackBackDialogImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_popups",
            "checkout_popups",
            arrayListOf(
                CommonImpressionItem("checkout_popups_exit", objectName = "popups_exit", objectType = "button"),
                CommonImpressionItem("checkout_popups_cancel", objectName = "popups_cancel", objectType = "button")
            )
        )
    }

    /**
     * The click side of the coupon pop-up entry: its itemName and actionType match the
     * "coupon_pop_ups" item sent by both coupon impression methods.
     */
    fun trackUseCouponClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "coupon_pop_ups",
                "",
                itemType = "button",
                blockName = "checkout_coupon",
                blockType = "checkout_coupon",
                actionType = "checkout_coupon_pop_ups"
            )
        )
    }

    fun trackUsePointsClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "checkout_points_rules",
                "",
                itemType = "button",
                blockName = "checkout_points",
                blockType = "checkout_points",
                actionType = "checkout_points_rules"
            )
        )
    }

    /**
     * Pairs with trackPaymentMethodDetailImpressionEvent, whose objectName and item value match
     * this itemName and actionType.
     */
    fun trackPaymentQuestionMarkClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "payment_detail",
                "",
                itemType = "button",
                blockName = "checkout_payment",
                blockType = "checkout_payment",
                actionType = "checkout_payment_detail"
            )
        )
    }

    /**
     * The tips clicks set no actionType. They are told apart only by itemName inside the shared
     * "payment_tips" block, which also holds the second tips variant below.
     */
    fun trackCodTipsClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "cod_tips",
                "",
                itemType = "button",
                blockName = "payment_tips",
                blockType = "payment_tips"
            )
        )
    }

    /**
     * Same block and shape as trackCodTipsClickEvent; only itemName differs, and it matches
     * trackPaymentMethodKlarnaTipsImpressionEvent.
     */
    fun trackKlarnaTipsClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "klarna_tips",
                "",
                itemType = "button",
                blockName = "payment_tips",
                blockType = "payment_tips"
            )
        )
    }

    fun trackContinueClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "continue",
                "",
                itemType = "button",
                blockName = "checkout_continue",
                blockType = "checkout_continue",
                actionType = "checkout_continue"
            )
        )
    }

    /**
     * Block and actionType both carry the "checkout_excess_popups" prefix. The itemName is the
     * full "checkout_excess_popups_ok", the same string as the impression's objectName.
     */
    fun trackSpecialRequiredTipsOkClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "checkout_excess_popups_ok",
                "",
                itemType = "button",
                blockName = "checkout_excess_popups",
                blockType = "checkout_excess_popups",
                actionType = "checkout_excess_popups_ok"
            )
        )
    }

    /**
     * The single OK button is the only item reported for this dialog.
     */
    fun trackSpecialRequiredTipsDialogImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_excess_popups",
            "checkout_excess_popups",
            CommonImpressionItem("checkout_excess_popups_ok", objectName = "checkout_excess_popups_ok", objectType = "button")
        )
    }

    /**
     * The order items impression and trackOrderItemsClickEvent share block "checkout_order_items"
     * and object name "order_items".
     */
    fun trackOrderItemsImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_order_items",
            "checkout_order_items",
            CommonImpressionItem("checkout_order_items", objectName = "order_items", objectType = "button")
        )
    }

    fun trackOrderItemsClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "order_items",
                "",
                itemType = "button",
                blockName = "checkout_order_items",
                blockType = "checkout_order_items",
                actionType = "checkout_order_items"
            )
        )
    }

    /**
     * Sends one impression item per payment wrapper, in list order, all in one call. An empty list
     * passes an empty list to commonImpression, and what that produces depends on TrackerUtils.
     */
    fun trackPaymentMethodChangeImpressionEvent(screenReferrer: String, paymentList: List<ValidPaymentWrapperV2>) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_payment",
            "checkout_payment",
            paymentList.map {
                // A null paymentId becomes an empty prefix. With paymentId null and reduceMsg null
                // the content is "_0". With paymentId "7" and reduceMsg "5% off" it is "7_1".
                CommonImpressionItem(
                    actionType = "checkout_payment_change",
                    objectName = "payment_change",
                    objectType = "button",
                    // "<paymentId>_1" when the payment carries a reduction message, otherwise "<paymentId>_0"
                    content = "${it.paymentsBean.paymentId ?: ""}_${if (it.paymentsBean.reduceMsg.isNullOrEmpty()) "0" else "1"}"
                )
            }
        )
    }

    /**
     * The detail entry is reported as a single item, separate from the per-payment rows sent by
     * trackPaymentMethodChangeImpressionEvent.
     */
    fun trackPaymentMethodDetailImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_payment",
            "checkout_payment",
            CommonImpressionItem("checkout_payment_detail", objectName = "payment_detail", objectType = "button")
        )
    }

    /**
     * Only objectName and objectType are set, so the item value and actionType keep
     * CommonImpressionItem's defaults.
     */
    fun trackPaymentMethodCodTipsImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "payment_tips",
            "payment_tips",
            CommonImpressionItem(objectName = "cod_tips", objectType = "button")
        )
    }

    fun trackPaymentMethodKlarnaTipsImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "payment_tips",
            "payment_tips",
            CommonImpressionItem(objectName = "klarna_tips", objectType = "button")
        )
    }

    /**
     * Content is passed through exactly as given. The impression rows build "<paymentId>_<0|1>"
     * themselves, but this method builds nothing, so the caller decides whether the strings line
     * up.
     */
    fun trackChangePaymentMethodClickEvent(screenReferrer: String, content: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "payment_change",
                "",
                itemType = "button",
                content = content,
                blockName = "checkout_payment",
                blockType = "checkout_payment",
                actionType = "checkout_payment_change"
            )
        )
    }

    /**
     * Chooses the tab by comparing with zero only. Position 0 reports the unused tab, and any
     * other value, such as 1, 2 or -1, reports used_expired.
     */
    fun trackCouponDialogTabSelectClickEvent(screenReferrer: String, position: Int) {
        if (position == 0) {
            TrackerUtils.commonClick(
                AppCommon(pageCode, screenReferrer, uri),
                CommonClick(
                    itemName = "coupon_unused",
                    "",
                    itemType = "button",
                    blockName = "checkout_coupon",
                    blockType = "checkout_coupon",
                    actionType = "checkout_coupon_unused"
                )
            )
        } else {
            TrackerUtils.commonClick(
                AppCommon(pageCode, screenReferrer, uri),
                CommonClick(
                    itemName = "coupon_used_expired",
                    "",
                    itemType = "button",
                    blockName = "checkout_coupon",
                    blockType = "checkout_coupon",
                    actionType = "checkout_coupon_used_expired"
                )
            )
        }
    }

    /**
     * This click and the next two share block "checkout_coupon" with items listed by
     * trackCouponDialogShowImpressionEvent. Each actionType is the "checkout_" prefixed form of
     * its itemName.
     */
    fun trackEditCouponCodeClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "coupon_code_input_box",
                "",
                itemType = "button",
                blockName = "checkout_coupon",
                blockType = "checkout_coupon",
                actionType = "checkout_coupon_code_input_box"
            )
        )
    }

    fun trackSelectCouponClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "coupon_select",
                "",
                itemType = "button",
                blockName = "checkout_coupon",
                blockType = "checkout_coupon",
                actionType = "checkout_coupon_select"
            )
        )
    }

    /**
     * The apply button's actionType "checkout_coupon_code_apply" is the second item value in the
     * coupon dialog impression.
     */
    fun trackCouponApplyButtonClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "coupon_code_apply",
                "",
                itemType = "button",
                blockName = "checkout_coupon",
                blockType = "checkout_coupon",
                actionType = "checkout_coupon_code_apply"
            )
        )
    }

    /**
     * One call reports all five coupon dialog controls, in this order. Each item value matches the
     * actionType of one click method here, including both tab results of
     * trackCouponDialogTabSelectClickEvent.
     */
    fun trackCouponDialogShowImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_coupon",
            "checkout_coupon",
            arrayListOf(
                CommonImpressionItem("checkout_coupon_code_input_box", objectName = "coupon_code_input_box", objectType = "button"),
                CommonImpressionItem("checkout_coupon_code_apply", objectName = "coupon_code_apply", objectType = "button"),
                CommonImpressionItem("checkout_coupon_select", objectName = "coupon_select", objectType = "button"),
                CommonImpressionItem("checkout_coupon_unused", objectName = "coupon_unused", objectType = "button"),
                CommonImpressionItem("checkout_coupon_used_expired", objectName = "coupon_used_expired", objectType = "button")
            )
        )
    }

    /**
     * Pairs with trackShippingMethodImpressionEvent; the change button below has its own
     * impression and click pair in the same block.
     */
    fun trackShippingChooseDialogClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "ship_method_pop_ups",
                "",
                itemType = "button",
                blockName = "checkout_ship_method",
                blockType = "checkout_ship_method",
                actionType = "checkout_ship_method_pop_ups"
            )
        )
    }

    fun trackShippingMethodImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_ship_method",
            "checkout_ship_method",
            CommonImpressionItem("checkout_ship_method_pop_ups", objectName = "ship_method_pop_ups", objectType = "button")
        )
    }

    /**
     * Pairs with trackShippingMethodChangeClickEvent through item value
     * "checkout_ship_method_change".
     */
    fun trackShippingMethodChangeImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_ship_method",
            "checkout_ship_method",
            CommonImpressionItem("checkout_ship_method_change", objectName = "ship_method_change", objectType = "button")
        )
    }

    fun trackShippingMethodChangeClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(pageCode, screenReferrer, uri),
            CommonClick(
                itemName = "ship_method_change",
                "",
                itemType = "button",
                blockName = "checkout_ship_method",
                blockType = "checkout_ship_method",
                actionType = "checkout_ship_method_change"
            )
        )
    }

    /**
     * Reports funnel step 1 under the literal action "checkout". The bare nulls fill
     * ActionFieldObject's second, fourth and seventh parameters by position, so they compile only
     * while the named arguments around them stay in their declared slots. The order number becomes
     * id, and revenue and shipping pass through unchanged.
     */
    fun trackEcommerceCheckoutEvent(screenReferrer: String, orderSn: String, revenue: Float, shipping: Float,
        coupon: String, option: String, productFieldObjs: List<ProductFieldObject>) {
        TrackerUtils.ecommerce(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout",
            ActionFieldObject(
                id = orderSn,
                null,
                revenue = revenue,
                null,
                shipping = shipping,
                coupon = coupon,
                null,
                step = 1,
                option = option
            ),
            productFieldObjs
        )
    }

    /**
     * Sends the same payload shape as trackEcommerceCheckoutEvent, but with action
     * "checkout_option" and step 2, then one more call.
     */
    fun trackEcommerceCheckoutOptionAndFBAddPaymentInfoEvent(screenReferrer: String, orderSn: String, revenue: Float,
        shipping: Float, coupon: String, option: String, productFieldObjs: List<ProductFieldObject>) {
        TrackerUtils.ecommerce(
            AppCommon(pageCode, screenReferrer, uri),
            "checkout_option",
            ActionFieldObject(
                id = orderSn,
                null,
                revenue = revenue,
                null,
                shipping = shipping,
                coupon = coupon,
                null,
                step = 2,
                option = option
            ),
            productFieldObjs
        )
        // Runs only after TrackerUtils.ecommerce returns normally; if that call throws, this event
        // is not sent. The argument is fixed at true for every caller.
        TrackerUtils.logFacebookAddPaymentInfoEvent(true)
    }
}
