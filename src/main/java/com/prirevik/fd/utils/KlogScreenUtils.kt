/*
 * Reports the current screen to Firebase Analytics through FirebaseAnalyticsAssist. Each per-page
 * method passes the Activity and a fixed screen name to logScreen on the shared instance. The
 * dispatcher logScreen picks one of those methods, or a name of its own, from the Activity's
 * runtime type, and logs nothing for types it does not list. The screen names are the keys seen in
 * analytics, so editing one string splits a page's data under two names.
 */
package com.prirevik.fd.utils

import android.app.Activity

import com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonAty
import com.prirevik.fd.kotlin.module.faqs.FAQActivity
import com.prirevik.fd.kotlin.module.faqs.FAQAllActivity
import com.prirevik.fd.kotlin.module.faqs.FAQSearchResultActivity
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5
import com.prirevik.fd.kotlin.module.invitefriend.KInviteFriendAty
import com.prirevik.fd.kotlin.module.invitefriend.KInviterRecordsActivity
import com.prirevik.fd.kotlin.module.luckydraw.KLuckyDrawActivity
import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponActivity
import com.prirevik.fd.kotlin.module.order.OrderListActivity
import com.prirevik.fd.kotlin.module.piecetogether.PieceTogetherActivity
import com.prirevik.fd.kotlin.module.points.PointsRecordsActivity
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty
import com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity
import com.prirevik.fd.module.address.v2.list.AddressListActivity
import com.prirevik.fd.module.cart.CartAty
import com.prirevik.fd.module.cash.GetCashDetailActivity
import com.prirevik.fd.module.cash.GetCashMainActivity
import com.prirevik.fd.module.checkout.v2.CheckoutActivity
import com.prirevik.fd.module.favorite.FavAty
import com.prirevik.fd.module.favorite.FavoriteActivity
import com.prirevik.fd.module.flashsale.FlashSaleActivity
import com.prirevik.fd.module.invite.RelationShipActivity
import com.prirevik.fd.module.login.ForgotActivity
import com.prirevik.fd.module.order.orderdetail.OrderAty
import com.prirevik.fd.module.payment.cod.CodVerificationActivity
import com.prirevik.fd.module.payment.common.PayConfirmFailAty
import com.prirevik.fd.module.payment.common.PayConfirmSuccessAty
import com.prirevik.fd.module.payment.common.success.PaymentSuccessActivity
import com.prirevik.fd.module.payment.credit.v2.CreditPayActivity
import com.prirevik.fd.module.rewards.MyRewardsActivity
import com.prirevik.fd.module.wallet.WalletActivity
import com.prirevik.fd.module.wallet.WalletBalanceActivity
import com.prirevik.fd.module.wallet.WalletDrawActivity
import com.prirevik.fd.module.wallet.WalletRecordsActivity
import com.prirevik.fd.module.wallet.WalletRulesActivity
import com.prirevik.fd.third.firebase.FirebaseAnalyticsAssist

object KlogScreenUtils {

    /**
     * The dispatcher has no branch for the home, sign-in, register, category, new-arrivals,
     * account, profile, points or coupon-banner pages, so those are recorded only when a caller
     * invokes their method directly.
     */
    fun logHomePage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "Homepage")//首页
    }

    fun logSignInPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "SignInPage")
    }

    fun logRegisterPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "RegisterPage")
    }

    fun logForgotPWPgae(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "ForgotPWPgae")
    }

    fun logCategoryPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "CategoryPage")
    }

    fun logCommonListPage(activity: Activity) {
        // Shares the product_list name with logActivitiesPage, so category lists and
        // WeeklyHotPlistAty activity lists are counted as one screen.
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "product_list")
    }

    fun logFlashSalePage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "FlashSalePage")
    }

    fun logNewArrivalsPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "NewArrivalsPage")
    }

    fun logWeeklyHotPageH(activity: Activity) {
        // The H and V pairs log separate names for one page so landscape and portrait views are
        // counted apart; logScreen picks one from KUIUtils.isScreenV.
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "WeeklyHotPage_Horizontal")
    }

    fun logWeeklyHotPageV(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "WeeklyHotPage_Vertical")
    }

    fun logDiscountPageH(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "DiscountPage_Horizontal")
    }

    fun logDiscountPageV(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "DiscountPage_Vertical")
    }

    fun logCartPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "CartPage")
    }

    fun logGoodsDetailPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "GoodsDetailPage")
    }

    fun logCheckoutPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "CheckoutPage")
    }

    fun logAddressListPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "AddressListPage")
    }

    fun logAddressEditPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "AddressEditPage")
    }

    fun logCardPayPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "CardPayPage")
    }

    fun logCODPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "CODPage")
    }

    fun logPaySuccessPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "PaySuccessPage")
    }

    fun logPayFailurePage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "PayFailurePage")
    }

    fun logAccountPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "AccountPage")
    }

    fun logOrderListPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "OrderListPage")
    }

    fun logOrderDetailPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "OrderDetailPage")
    }

    fun logMyProfilePage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "MyProfilePage")
    }

    fun logMyFavoritesPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "MyFavoritesPage")
    }

    fun logMyCouponPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "MyCouponPage")
    }

    fun logMyPointsPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "MyPointsPage")
    }

    fun logActivitiesPage(activity: Activity, event: String) {
        // The event argument does not reach the logged name: every WeeklyHotPlistAty event other
        // than WEEKLYHOT and DISCOUNT is reported as product_list.
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "product_list")
    }

    fun logCouponBannerPage(activity: Activity) {
        FirebaseAnalyticsAssist.getInstance().logScreen(activity, "CouponBannerPage")
    }

    /**
     * Dispatches on the runtime type in branch order, and the first matching is-check wins, so if
     * one listed class extends another, the earlier branch decides its name; a subclass must sit
     * above its parent. Activities that match no branch are not logged, and event is read only for
     * WeeklyHotPlistAty.
     */
    fun logScreen(activity: Activity, event: String? = null) {
        when {
            activity is ForgotActivity -> logForgotPWPgae(activity)
            activity is KCategoryCommonAty -> logCommonListPage(activity)
            activity is FlashSaleActivity -> logFlashSalePage(activity)
            activity is GoodsDetailActivityV5 -> logGoodsDetailPage(activity)
            activity is CartAty -> logCartPage(activity)
            activity is CheckoutActivity -> logCheckoutPage(activity)
            activity is AddressListActivity -> logAddressListPage(activity)
            activity is AddressAddOrEditActivity -> logAddressEditPage(activity)
            activity is CreditPayActivity -> logCardPayPage(activity)
            activity is CodVerificationActivity -> logCODPage(activity)
            activity is PayConfirmSuccessAty -> logPaySuccessPage(activity)
            // Two different success screens are merged under PaySuccessPage.
            activity is PaymentSuccessActivity -> logPaySuccessPage(activity)
            activity is PayConfirmFailAty -> logPayFailurePage(activity)
            activity is OrderListActivity -> logOrderListPage(activity)
            activity is OrderAty -> logOrderDetailPage(activity)
            // Both favorites screens share one name.
            activity is FavAty || activity is FavoriteActivity -> logMyFavoritesPage(activity)
            activity is KMyCouponActivity -> logMyCouponPage(activity)
            activity is WeeklyHotPlistAty -> {
                // With a null event WeeklyHotPlistAty logs nothing, so callers must pass the mode
                // string to get any record.
                if (event != null) {
                    when (event) {
                        "WEEKLYHOT" -> {
                            // Orientation is read from the app configuration at call time, e.g.
                            // WEEKLYHOT in portrait logs WeeklyHotPage_Vertical and in landscape
                            // WeeklyHotPage_Horizontal.
                            if (KUIUtils.isScreenV) {
                                logWeeklyHotPageV(activity)
                            } else {
                                logWeeklyHotPageH(activity)
                            }
                        }
                        "DISCOUNT" -> {
                            // DISCOUNT follows the same rule, e.g. landscape gives
                            // DiscountPage_Horizontal.
                            if (KUIUtils.isScreenV) {
                                logDiscountPageV(activity)
                            } else {
                                logDiscountPageH(activity)
                            }
                        }
                        else -> logActivitiesPage(activity, event)
                    }
                }
            }
            activity is KLuckyDrawActivity -> {
                // From here on the branches call FirebaseAnalyticsAssist directly instead of going
                // through a per-page method, so these names exist only in this when block.
                FirebaseAnalyticsAssist.getInstance().logScreen(activity, "BigWheelPage")//大转盘
            }
            activity is KInviteFriendAty -> {
                // These names contain spaces, unlike the CamelCase and snake_case names elsewhere,
                // and are reported exactly as written.
                FirebaseAnalyticsAssist.getInstance().logScreen(activity, "Invite Friend")//推荐好友
            }
            activity is KInviterRecordsActivity -> {
                FirebaseAnalyticsAssist.getInstance().logScreen(activity, "Invite Records")//推荐记录
            }
            activity is MyRewardsActivity -> {
                // MyRewardsActivity reports My Points here rather than through logMyPointsPage, so
                // points screens can appear under two names, My Points and MyPointsPage.
                FirebaseAnalyticsAssist.getInstance().logScreen(activity, "My Points")//积分
            }
            activity is PointsRecordsActivity -> {
                FirebaseAnalyticsAssist.getInstance().logScreen(activity, "Points Records")//积分记录
            }
            // Three FAQ activities collapse into the single FAQPage name, so their separate views
            // are not told apart in reports.
            activity is FAQActivity || activity is FAQAllActivity || activity is FAQSearchResultActivity -> {//都是faq界面
                FirebaseAnalyticsAssist.getInstance().logScreen(activity, "FAQPage")
            }
            activity is PieceTogetherActivity -> {
                FirebaseAnalyticsAssist.getInstance().logScreen(activity, "MakeupOrderPage")//拼单
            }
            activity is WalletActivity -> {
                // The wallet screens share a my_wallet prefix, so they group together in reports.
                FirebaseAnalyticsAssist.getInstance().logScreen(activity, "my_wallet")
            }
            activity is RelationShipActivity -> {
                FirebaseAnalyticsAssist.getInstance().logScreen(activity, "my_wallet_relationship")
            }
            activity is WalletDrawActivity -> {
                FirebaseAnalyticsAssist.getInstance().logScreen(activity, "my_wallet_balance")
            }
            activity is WalletRecordsActivity -> {
                FirebaseAnalyticsAssist.getInstance().logScreen(activity, "my_wallet_balance_record")
            }
            activity is WalletBalanceActivity -> {
                FirebaseAnalyticsAssist.getInstance().logScreen(activity, "my_wallet_withdraw_form")
            }
            activity is WalletRulesActivity -> {
                FirebaseAnalyticsAssist.getInstance().logScreen(activity, "my_wallet_balance_rule")
            }
            activity is GetCashMainActivity -> {
                // Get-cash screens share a get_cash prefix; a new wallet or cash page needs its
                // own branch here or it will not be logged.
                FirebaseAnalyticsAssist.getInstance().logScreen(activity, "get_cash_home")
            }
            activity is GetCashDetailActivity -> {
                FirebaseAnalyticsAssist.getInstance().logScreen(activity, "get_cash_detail")
            }
        }

    }
}
