/*
 * Supplies numeric shipping method IDs for standard, priority and COD delivery, chosen by app
 * code. Each getter runs a when over the fixed subject ConstantApp.APP_TD, so its result depends
 * on that subject and not on any runtime input. The getters share no state.
 */
package com.prirevik.appdiff

object ShippingSmIdConstant {
    /**
     * FD Standard 5
     * FD Priority 4
     * FD COD 6
     * AD,CB,BU Standard 8
     * AD,CB,BU Priority 7
     * AD,CB,BU COD 9
     * SD Standard 11
     * SD Priority 10
     * SD COD 12
     * TD Standard 14
     * TD Priority 13
     * TD COD 15
     */
    private const val SHIPPING_STANDARD_FD = 5

    /**
     * Expedited here corresponds to Priority in the table above, for example 4 for FD.
     */
    private const val SHIPPING_EXPEDITED_FD = 4

    private const val SHIPPING_COD_FD = 6

    private const val SHIPPING_STANDARD_AD = 8
    private const val SHIPPING_STANDARD_CB = 8
    private const val SHIPPING_STANDARD_BU = 8

    private const val SHIPPING_EXPEDITED_AD = 7
    private const val SHIPPING_EXPEDITED_CB = 7
    private const val SHIPPING_EXPEDITED_BU = 7

    private const val SHIPPING_COD_AD = 9
    private const val SHIPPING_COD_CB = 9
    private const val SHIPPING_COD_BU = 9

    private const val SHIPPING_STANDARD_SD = 11
    private const val SHIPPING_EXPEDITED_SD = 10
    private const val SHIPPING_COD_SD = 12

    private const val SHIPPING_STANDARD_TD = 14
    private const val SHIPPING_EXPEDITED_TD = 13
    private const val SHIPPING_COD_TD = 15

    fun shippingStandard(): Int {
        // The subject and the first branch are both APP_TD ("td"), so this returns 14. The other
        // branches and the else value of 5 apply only if the subject changes.
        return when(ConstantApp.APP_TD){
            ConstantApp.APP_TD -> 14
            ConstantApp.APP_FD -> 5
            ConstantApp.APP_AD -> 8
            ConstantApp.APP_CB -> 8
            ConstantApp.APP_BU -> 8
            ConstantApp.APP_SD -> 11
            else -> 5
        }
    }

    fun shippingExpedited(): Int {
        // Same pattern: "td" matches first, giving 13, and else falls back to the FD value 4.
        return when(ConstantApp.APP_TD){
            ConstantApp.APP_TD -> 13
            ConstantApp.APP_FD -> 4
            ConstantApp.APP_AD -> 7
            ConstantApp.APP_CB -> 7
            ConstantApp.APP_BU -> 7
            ConstantApp.APP_SD -> 10
            else -> 4
        }
    }

    fun shippingCod(): Int {
        // Resolves to 15 for "td", and else falls back to the FD COD value 6.
        return when(ConstantApp.APP_TD){
            ConstantApp.APP_TD -> 15
            ConstantApp.APP_FD -> 6
            ConstantApp.APP_AD -> 9
            ConstantApp.APP_CB -> 9
            ConstantApp.APP_BU -> 9
            ConstantApp.APP_SD -> 12
            else -> 6
        }
    }
}
