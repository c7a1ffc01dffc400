/*
 * Builds one fixed table of payment methods, each mapping a numeric pay id to an icon, a label
 * string, a PayType and an English name. The companion holds the only instance, and its init fills
 * the list once while that instance is constructed. Callers fetch the instance through instance or
 * getInstance, then look up a method by pay id. The lookup walks the list in insertion order and
 * yields the first entry with that id, or null when no entry has it.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.R
import com.prirevik.fd.bean.type.PayType

import java.util.ArrayList

/**
 * The private constructor means only the companion can create this object, so every caller reads
 * the same list.
 */
class PayTypeConfig private constructor() {


    /**
     * The list is private, so getPayTypeBeanByPayId is the only way outside code reads it; nothing
     * after init adds to it or removes from it.
     */
    private var payTypeList = ArrayList<PayTypeBean>()


    /**
     * Fills the list with 25 entries whose pay ids are all distinct, so each lookup matches at
     * most one entry. The ids are not sorted, and several entries reuse the same icon or label, so
     * only payId tells entries apart.
     */
    init {
        payTypeList.apply {
            // Arguments follow PayTypeBean's order: pay id, drawable, label string, PayType,
            // English name.
            add(
                PayTypeBean(
                    170,
                    R.drawable.creditcard,
                    R.string.app_checkout_payment_methods_card,
                    PayType.CREDIT,
                    "Checkout"
                )
            )
            add(
                PayTypeBean(
                    252,
                    R.drawable.paypal,
                    R.string.app_checkout_payment_methods_paypal,
                    PayType.BRAINTREE,
                    "Braintree"
                )
            )
            add(
                PayTypeBean(
                    181,
                    R.drawable.cod,
                    R.string.app_checkout_payment_methods_COD,
                    PayType.COD,
                    "Cash On Delivery"
                )
            )
            add(
                PayTypeBean(
                    171,
                    R.drawable.icon_klarna_pay,
                    R.string.app_checkout_payment_methods_sofort,
                    PayType.SOFORT,
                    "SOFORT"
                )
            )
            add(
                PayTypeBean(
                    218,
                    R.drawable.mercadopago_icon,
                    R.string.app_payment_mercadopago,
                    PayType.MERCADOPAGE,
                    "mercadopago"
                )
            )
            add(
                PayTypeBean(
                    222,
                    R.drawable.prezelewy_icon,
                    R.string.app_payment_p24,
                    PayType.P24,
                    "Przelewy24"
                )
            )
            add(
                PayTypeBean(
                    230,
                    R.drawable.yandex,
                    R.string.page_payment_method_adyen_yandex_money,
                    PayType.YANDEX,
                    "adyen yandex money"
                )
            )
            // Shares both its icon and its label with id 259, IDEAL_NEW; only the id, the PayType
            // and the English name differ between the two.
            add(
                PayTypeBean(
                    167,
                    R.drawable.icon_ideal_pay,
                    R.string.app_payment_method_ideal,
                    PayType.IDEAL,
                    "adyen-iDEAL"
                )
            )
            add(
                PayTypeBean(
                    236,
                    R.drawable.icon_japan_pay,
                    R.string.app_convenience_store_title,
                    PayType.JAPAN,
                    "konbini"
                )
            )
            // Klarna pay later (237) and Klarna slice (238) use the same icon and differ by id,
            // label and PayType.
            add(
                PayTypeBean(
                    237,
                    R.drawable.icon_klarna_pay,
                    R.string.app_payment_name_klarna_pay_later,
                    PayType.KLARNA_PAY_LATER,
                    "klarna"
                )
            )
            add(
                PayTypeBean(
                    238,
                    R.drawable.icon_klarna_pay,
                    R.string.app_payment_name_klarna_slice,
                    PayType.KLARNA_SLICE,
                    "klarna slice"
                )
            )
            add(
                PayTypeBean(
                    205,
                    R.drawable.icon_oxxo_pay,
                    R.string.app_payment_oxxo,
                    PayType.OXXO,
                    "OXXO"
                )
            )
            add(
                PayTypeBean(
                    203,
                    R.drawable.icon_boleto_pay,
                    R.string.app_payment_boleto,
                    PayType.BOLETO,
                    "Ebanx Boleto"
                )
            )
            add(
                PayTypeBean(
                    178,
                    R.drawable.icon_wire_transfer_pay,
                    R.string.checkout_payment_wire,
                    PayType.WIRE_TRANSFER,
                    "Wire Transfer"
                )
            )
            add(
                PayTypeBean(
                    245,
                    R.drawable.icon_google_pay,
                    R.string.common_google_pay,
                    PayType.GOOGLE_PAY,
                    "Google Pay"
                )
            )
            add(
                PayTypeBean(
                    254,
                    R.drawable.icon_dot_pay,
                    R.string.app_checkout_payment_methods_dotpay,
                    PayType.DOT_PAY,
                    "DotPay"
                )
            )
            add(
                PayTypeBean(
                    255,
                    R.drawable.icon_blik_pay,
                    R.string.app_checkout_payment_methods_blik,
                    PayType.BLIK_PAY,
                    "Blik"
                )
            )
            add(
                PayTypeBean(
                    256,
                    R.drawable.icon_pix_pay,
                    R.string.app_checkout_payment_methods_pix,
                    PayType.PIX_PAY,
                    "Pix"
                )
            )
            add(
                PayTypeBean(
                    239,
                    R.drawable.icon_giro_pay,
                    R.string.app_checkout_payment_methods_giro,
                    PayType.GIRO_PAY,
                    "Giropay"
                )
            )
            add(
                PayTypeBean(
                    204,
                    R.drawable.icon_pse_pay,
                    R.string.app_checkout_payment_methods_pse,
                    PayType.PSE_PAY,
                    "PSE"
                )
            )
            add(
                PayTypeBean(
                    168,
                    R.drawable.icon_trustly_pay,
                    R.string.app_checkout_payment_methods_trustly,
                    PayType.TRUSTLY_PAY,
                    "Trustly"
                )
            )
            add(
                PayTypeBean(
                    241,
                    R.drawable.icon_bancontact_pay,
                    R.string.app_checkout_payment_methods_bancontact,
                    PayType.BANCONTACT_PAY,
                    "Bancontact"
                )
            )
            add(
                PayTypeBean(
                    258,
                    R.drawable.icon_after_pay,
                    R.string.after_pay_name,
                    PayType.AFTER_PAY,
                    "Afterpay"
                )
            )
            add(
                PayTypeBean(
                    259,
                    R.drawable.icon_ideal_pay,
                    R.string.app_payment_method_ideal,
                    PayType.IDEAL_NEW,
                    "IDEAL"
                )
            )
            // Reuses the label of id 171, SOFORT, but has its own icon and PayType SOFORT_NEW.
            add(
                PayTypeBean(
                    260,
                    R.drawable.icon_sofort_v2,
                    R.string.app_checkout_payment_methods_sofort,
                    PayType.SOFORT_NEW,
                    "sofort"
                )
            )
        }
    }

    /**
     * filter builds a new list of matches on each call, and getOrNull(0) takes its head or returns
     * null when that list is empty. For example, 252 gives the Braintree entry with the paypal
     * icon, while an id such as 999 that no entry carries gives null.
     */
    fun getPayTypeBeanByPayId(payId: Int): PayTypeBean? {
        return payTypeList.filter { it.payId == payId }.getOrNull(0)
    }

    companion object {
        /**
         * Created during the class's static initialization, which the JVM runs once under a lock.
         * Every thread therefore sees this one object with its list already filled.
         */
        val instance: PayTypeConfig = PayTypeConfig()

        /** Call form of instance, as the checkout screens use it. */
        @JvmName("instanceOf")
        fun getInstance(): PayTypeConfig = instance
    }
}
