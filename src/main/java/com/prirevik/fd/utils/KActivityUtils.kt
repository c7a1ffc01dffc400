/*
 * Navigation helper for the app's screens. Each function builds an Intent, fills its extras and
 * starts it from the caller's Context. Some targets are chosen by the A/B flag
 * FirebaseABTestManager.isCommonProducts, and the rest are reached through startAty, which uses an
 * implicit action string built from the package name. State lives outside the intents as well: the
 * clickMills debounce, the global list in GoodsListForDetailManager and the bitmap stored in
 * LocalSetting are shared with the goods detail screen. Login flows register their callbacks with
 * Login2Activity before starting it; for lifecycle owners the result is relayed through a
 * SingleLiveEvent.
 */
package com.prirevik.fd.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.prirevik.fd.R
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.OrigialPage
import com.prirevik.fd.bean.PixPaymentResultData
import com.prirevik.fd.bean.PushData
import com.prirevik.fd.bean.UploadBuyerShowData
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.Wallet
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.kotlin.module.buyershow.BuyerShowGalleryActivity
import com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailActivity
import com.prirevik.fd.kotlin.module.buyershow.upload.BuyerShowUploadActivity
import com.prirevik.fd.kotlin.module.buyershow.upload.UploadGuidanceActivity
import com.prirevik.fd.kotlin.module.buyershow.upload.UploadSuccessActivity
import com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftActivity
import com.prirevik.fd.kotlin.module.cartwishlist.recommend.CartRecommendListActivity
import com.prirevik.fd.kotlin.module.comment.CommentOrderActivity
import com.prirevik.fd.kotlin.module.comment.success.ui.CommentSuccessActivity
import com.prirevik.fd.kotlin.module.comment.v2.CommentOrderListActivity
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5
import com.prirevik.fd.kotlin.module.luckydraw.LuckyMyRewardsActivity
import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponActivity
import com.prirevik.fd.kotlin.module.newin.NewInAty
import com.prirevik.fd.kotlin.module.newzone.NewZoneActivity
import com.prirevik.fd.kotlin.module.order.OrderGoodsDetailItemsActivity
import com.prirevik.fd.kotlin.module.points.exchange.CouponExchangeActivity
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.FirebaseABTestManager
import com.prirevik.fd.manager.GoodsListForDetailManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.LocalSetting
import com.prirevik.fd.manager.SchemeManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.activityplist.ActivityPlistActivity
import com.prirevik.fd.module.cash.GetCashDetailActivity
import com.prirevik.fd.module.cash.GetCashMainActivity
import com.prirevik.fd.module.category.CategoryPromotionAty
import com.prirevik.fd.module.favorite.FavAty
import com.prirevik.fd.module.favorite.FavoriteActivity
import com.prirevik.fd.module.feedback.FeedbackActivity
import com.prirevik.fd.module.flashsale.FlashSaleV3Activity
import com.prirevik.fd.module.goods.ClearanceGoodsActivity
import com.prirevik.fd.module.inspiration.InspirationDetailActivity
import com.prirevik.fd.module.invite.RelationShipActivity
import com.prirevik.fd.module.login.ForgotActivity
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.module.main.SplashActivity
import com.prirevik.fd.module.newarrival.NewArrivalActivity
import com.prirevik.fd.module.newin.NewInActivity
import com.prirevik.fd.module.payment.common.success.PaymentSuccessActivity
import com.prirevik.fd.module.payment.pix.PixPaymentDetailActivity
import com.prirevik.fd.module.payment.wiretransfer.WireTransferConfirmationActivity
import com.prirevik.fd.module.products.CommonProductsActivity
import com.prirevik.fd.module.products.weekPush.WeekPushActivity
import com.prirevik.fd.module.rewards.MyRewardsActivity
import com.prirevik.fd.module.rewards.buy.BuyWithPointsActivity
import com.prirevik.fd.module.rewards.guess.GuessPriceActivity
import com.prirevik.fd.module.toppick.TopPickActivity
import com.prirevik.fd.module.wallet.WalletActivity
import com.prirevik.fd.module.wallet.WalletBalanceActivity
import com.prirevik.fd.module.wallet.WalletDrawActivity
import com.prirevik.fd.module.wallet.WalletRecordsActivity
import com.prirevik.fd.module.wallet.WalletRulesActivity
import com.prirevik.fd.module.web.FDWebViewActivity
import com.livechatinc.inappchat.ChatWindowActivity

import org.jetbrains.anko.bundleOf

/**
 * Because this is a Kotlin object, its one instance and the clickMills debounce state below are
 * shared by every caller in the process.
 */
object KActivityUtils {

    /**
     * Starts whichever activity declares the given action in an intent filter. Only String, Int
     * and Boolean values are copied into extras. Entries of any other type, and entries whose
     * value is null, fall into the empty else branch, so those keys are simply absent for the
     * receiver.
     */
    @SuppressLint("CheckResult")
    private fun startAty(
        context: Context,
        action: String,
        prams: Map<String, Any?>? = null
    ) {
        // The intent has an action but no component, so the system resolves it against manifest
        // intent filters. If no activity declares the action, startActivity throws
        // ActivityNotFoundException.
        val intent = Intent(action)
        // A null map means the intent carries no extras at all.
        prams?.forEach { (k, v) ->
            when (v) {
                is String -> {
                    intent.putExtra(k, v)
                }
                is Int -> {
                    intent.putExtra(k, v)
                }
                is Boolean -> {
                    intent.putExtra(k, v)
                }
                else -> {

                }
            }
        }
        context.startActivity(intent)
    }

    /**
     * Routing order: when isCommonProducts is on, a non-empty routeArrayName goes to
     * ActivityPlistActivity; otherwise an empty activityName goes to NewArrivalActivity. Every
     * other case falls through to the implicit filter-tab action. For example, with the flag on,
     * routeArrayName "" and activityName "sale", neither early return fires, so the implicit
     * action is used.
     */
    fun toGoodsFilterTabListAty(
        context: Context,
        title: String,
        routeArrayName: String? = null,
        orderMethod: String? = null,
        event: String? = null,
        activityName: String? = null
    ) {

        if (FirebaseABTestManager.getInstance().isCommonProducts) {

            // 有路由数组名时跳转活动商品列表
            if (!TextUtils.isEmpty(routeArrayName)) {
                // TextUtils.isEmpty treats null as empty, so reaching this line means
                // routeArrayName is non-null and the non-null assertion holds. Note that the extra
                // key passed on is route_array_name, not routeArrayName.
                toActivityPlistActivity(context, title, routeArrayName!!, event)
                return
            }

            // 活动路径为空时跳新品界面
            if (TextUtils.isEmpty(activityName)) {
                // NewArrivalActivity receives orderMethod under the key "order". Null title, order
                // or event values are stored as null extras, not omitted.
                val intent = Intent(context, NewArrivalActivity::class.java).apply {
                    putExtra("title", title)
                    putExtra("order", orderMethod)
                    putExtra("event", event)
                }
                context.startActivity(intent)
                return
            }
        }

        // Any of these values that are null are dropped by startAty. For example, a null
        // orderMethod means the target finds no "order" key at all.
        val p = mapOf(
            "title" to title,
            "routeArrayName" to routeArrayName,
            "order" to orderMethod,
            "event" to event,
            "activityName" to activityName
        )
        startAty(context, "${context.packageName}.k.goods.fiter.tab", p)
    }

    /**
     * 跳转新品界面
     */
    fun toNewInActivity(
        context: Context,
        title: String?,
        href: String?,
        event: String?,
        route_sn: String?,
        activityType: String? = null
    ) {
        // Extras are filled before the target class is set, so both flag variants receive the same
        // five keys. Null arguments are stored as null String extras.
        val intent = Intent().apply {
            putExtra("href", href)
            putExtra("event", event)
            putExtra("title", title)
            putExtra("route_sn", route_sn)
            putExtra("activity_type", activityType)
        }

        if (FirebaseABTestManager.getInstance().isCommonProducts) {
            intent.setClass(context, NewInActivity::class.java)
        }else {
            intent.setClass(context, NewInAty::class.java)
        }

        context.startActivity(intent)
    }

    /**
     * Reached directly or from toGoodsFilterTabListAty. All three values are put even when title
     * or event is null.
     */
    fun toActivityPlistActivity(
        context: Context,
        title: String?,
        route_array_name: String,
        event: String?
    ) {
        val intent = Intent(context, ActivityPlistActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("route_array_name", route_array_name)
        intent.putExtra("event", event)
        context.startActivity(intent)
    }

    /**
     * 首页的模块活动列表
     */
    fun toweeklyhotstyleListAty(
        context: Context,
        title: String,
        href: String,
        event: String? = null,
    ) {
        // The href is parsed into an OrigialPage. Its originPage field decides the route, and its
        // key/value entries are forwarded below.
        val page: OrigialPage = CommonUtil.href2OrigialPage(href)

        // Only this combination opens ActivityPlistActivity directly: the flag is on and
        // originPage equals "activityPlist". Anything else uses the implicit weekly-hot-style
        // action.
        if (FirebaseABTestManager.getInstance().isCommonProducts
            && TextUtils.equals("activityPlist", page.originPage)) {
            val intent = Intent(context, ActivityPlistActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("href", href)
            intent.putExtra("event", event)

            // Each entry of the parsed page becomes a String extra. These are put after title,
            // href and event, so a page entry with one of those keys replaces the value set above.
            for ((k ,v) in page) {
                intent.putExtra(k as String, v as String)
            }

            context.startActivity(intent)
            return
        }

        // Fallback path. A null event is dropped by startAty, while title and href are always
        // present.
        val p = mapOf(
            "title" to title,
            "href" to href,
            "event" to event
        )
        startAty(context, "${context.packageName}.k.goods.weeklyhotstyle.plist", p)
    }

    fun toDiscountActivity(context: Context, title: String, href: String, event: String? = null) {
        // Same three-key pattern as the weekly list, sent to the implicit discount action. A null
        // event is omitted.
        val p = mapOf(
            "title" to title,
            "href" to href,
            "event" to event
        )
        startAty(context, "${context.packageName}.k.goods.k.discount", p)
    }

    /**
     * Thin wrapper over toCommonProducts. It renames activityType to activity_type and never
     * passes weekNum, so the screen always receives a null weekNum extra on this path.
     */
    fun toCategoryCommonAty(
        context: Context,
        title: String,
        route_sn: String,
        filter: String?,
        event: String,
        originPageStr: String?,
        isFromHome: Boolean = false,
        topProduct: String? = null,
        mid: String? = null,
        activityType: String? = null
    ) {
        // isFromHome is forwarded, so toCommonProducts logs the from-home or general event once.
        toCommonProducts(context, title, route_sn, filter, event, originPageStr, isFromHome = isFromHome, topProduct = topProduct, mid = mid, activity_type = activityType)
    }
    
    /**
     * Opens CommonProductsActivity with its extras in one Bundle, then logs one category analytics
     * event. The event is logged only after startActivity returns, so an exception thrown while
     * starting skips the log.
     */
    fun toCommonProducts(
        context: Context,
        title: String,
        route_sn: String,
        filter: String?,
        event: String,
        originPageStr: String?,
        isFromHome: Boolean = false,
        topProduct: String? = null,
        mid: String? = null,
        activity_type: String? = null,
        weekNum: String? = null) {
        
        val intent = Intent(context, CommonProductsActivity::class.java)
        // title, route_sn, filter, event, originPageStr and weekNum are always written, even as
        // null values. The three optional values below are written only when non-null, so the
        // receiver sees them as absent rather than null.
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("route_sn", route_sn)
        bundle.putString("filter", filter)
        bundle.putString("event", event)
        bundle.putString("originPageStr", originPageStr)
        bundle.putString("weekNum", weekNum)
        // The parameter activity_type is stored under the camel-case key "activityType".
        activity_type?.let {
            bundle.putString("activityType", activity_type)

        }
        topProduct?.let {
            bundle.putString("topProduct", topProduct)
        }
        mid?.let {
            bundle.putString("mid", mid)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)

        // isFromHome only selects which of the two logging calls receives the same event string.
        if (isFromHome) {
            AnalyticsAssistUtil.logCategoryEventFromhome(event)
        } else {
            AnalyticsAssistUtil.logCategoryEventGeneral(event)
        }
    }

    //from weeklyPush
    fun toCommonProductsFromWeekPush(
        context: Context,
        title: String?,
        plistType: String?,
        mOriginPage: String?,
        weekNum: String?
    ) {
        // Opens the same CommonProductsActivity with a different key set: plistType and
        // originPage, with no route_sn. This path has no analytics logging.
        val intent = Intent(context, CommonProductsActivity::class.java)
        val bundle = Bundle().apply {
            putString("title", title)
            putString("plistType", plistType)
            putString("weekNum", weekNum)
            putString("originPage", mOriginPage)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun toWeekPushActivity(
        context: Context,
        title: String,
        route_sn: String,
        filter: String?,
        event: String,
        originPageStr: String?,
        isFromHome: Boolean = false,
        topProduct: String? = null,
        mid: String? = null,
        activity_type: String? = null
    ) {
        // Builds the same bundle as toCommonProducts but without weekNum, sends it to
        // WeekPushActivity and uses the same isFromHome logging rule.
        val intent = Intent(context, WeekPushActivity::class.java)
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("route_sn", route_sn)
        bundle.putString("filter", filter)
        bundle.putString("event", event)
        bundle.putString("originPageStr", originPageStr)
        activity_type?.let {
            bundle.putString("activityType", activity_type)

        }
        topProduct?.let {
            bundle.putString("topProduct", topProduct)
        }
        mid?.let {
            bundle.putString("mid", mid)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)

        if (isFromHome) {
            AnalyticsAssistUtil.logCategoryEventFromhome(event)
        } else {
            AnalyticsAssistUtil.logCategoryEventGeneral(event)
        }
    }

    /**
     * virtualGoodsId reaches FlashSaleV3Activity only when the flag is on, and only if non-null.
     * The implicit flash-sale action receives no extras.
     */
    fun toFlashSaleAty(context: Context, virtualGoodsId: String? = null) {
        if (FirebaseABTestManager.getInstance().isCommonProducts) {
            val intent = Intent(context, FlashSaleV3Activity::class.java)
            virtualGoodsId?.let {
                intent.putExtra("virtual_goods_id", it)
            }
            context.startActivity(intent)
        } else {
            startAty(context, "${context.packageName}.k.goods.k.flashsale")
        }
    }

    /**
     * Wall-clock time in ms of the last call to toGoodsDetailAty that passed the vid check,
     * whether accepted or rejected. It starts at 0, so the first call is always accepted.
     */
    private var clickMills: Long = 0
    private var mLastClickTime = SystemClock.currentThreadTimeMillis()
    /**
     * Debounce window in milliseconds for opening goods detail.
     */
    private const val MAX_DIFF_TIME = 500

    /**
     * 跳转商品详情
     */
    fun toGoodsDetailAty(
        context: Context,
        vid: Int,
        thumb: String? = null,
        isShoe: Boolean = false,
        view: View? = null,
        goodsList: ArrayList<Goods>? = null,
        isOnSale: Boolean? = true,
        isAllSquare: Boolean? = false,
        fromPartnerRecommend: Boolean? = false,
        styleId: String? = null,
    ) {
        // A non-positive vid returns before the debounce, so it neither opens anything nor moves
        // clickMills.
        if (vid <= 0) return
        var innerIsShoe = isShoe
        // 重复点击
        val curTime = System.currentTimeMillis()
        // A rejected tap also refreshes clickMills, so a burst of taps extends the window.
        // Example: tap at 1000 opens; tap at 1300 is rejected and stores 1300; tap at 1700 is only
        // 400 after that, so it is rejected too; tap at 2300 opens.
        if (curTime - clickMills < MAX_DIFF_TIME) {
            clickMills = curTime
            return
        }
        clickMills = curTime
        // When detail opens another detail, the current screen's add-to-cart button state is reset
        // first. mModel may be null, in which case nothing is reset.
        if (context is GoodsDetailActivityV5) {
            // 从详情跳转详情时重置加购按钮状态
            context.mModel?.let {
                it.changeAddCartBtnStatus(false)
            }
        }
        // The list is appended to the global list, not used to replace it, so repeated calls
        // accumulate goods there.
        if (goodsList?.isNotEmpty() == true) {
            GoodsListForDetailManager.getInstance().getGoodsList().addAll(goodsList)
        }
        // 全局goodslist多于一项时，使用isAllSquare
        val curList = GoodsListForDetailManager.getInstance().getGoodsList()
        // With more than one goods item in the global list, the isShoe argument is ignored and
        // isAllSquare decides. Example: isShoe true, list size 3, isAllSquare null gives is_shoe
        // false.
        if (curList.size > 1) {
            innerIsShoe = isAllSquare ?: false
        }
        val intent = Intent(context, GoodsDetailActivityV5::class.java)
        var iv = view
        // With no source view, or from a non-Activity context, only the basic extras are sent.
        // style_id and the screen-position bundle are not added on this path.
        if (iv == null || context !is Activity) {
            intent.putExtra("vid", vid)
            intent.putExtra("goodsthumb", thumb)
            intent.putExtra("is_shoe", innerIsShoe)
            intent.putExtra("fromPartnerRecommend", fromPartnerRecommend)
            context.startActivity(intent)
        } else {
            // A row container is searched for its image child by ID, in this order: googs_img,
            // goods_img, goodsImg, then fav_item_img. A view that is not a ViewGroup is used as
            // given.
            if (iv is ViewGroup) {
                val sview = iv.findViewById<View>(R.id.googs_img)
                if (sview != null) {
                    iv = sview
                } else {
                    val v = iv.findViewById<View>(R.id.goods_img)
                    if (v != null)
                        iv = v
                    else
                        iv = iv.findViewById<View>(R.id.goodsImg)
                    // iv becomes null only when the goodsImg lookup also failed. If fav_item_img
                    // is missing too, iv stays null, and the ImageView check below skips the
                    // bitmap.
                    if (iv == null) {
                        val v2 = (view as ViewGroup).findViewById<View>(R.id.fav_item_img)
                        if (v2 != null) {
                            iv = v2
                        }
                    }
                }
            }
            intent.putExtra("vid", vid)
            intent.putExtra("goodsthumb", thumb)
            intent.putExtra("is_shoe", innerIsShoe)
            intent.putExtra("fromPartnerRecommend", fromPartnerRecommend)
            styleId?.let {
                intent.putExtra("style_id", it)
            }
            // Both arrays stay at 0,0 unless an on-sale ImageView with a bitmap is found.
            val screenLocation = intArrayOf(0, 0)
            val bitmapWidthHeight = intArrayOf(0, 0)
            var bmp: Bitmap? = null
            // Position and bitmap are captured only for on-sale goods whose source is an
            // ImageView. isOnSale null or false skips this step.
            if (isOnSale == true && iv is ImageView) {
                iv.getLocationOnScreen(screenLocation)
                bmp = when (iv.drawable) {
                    is BitmapDrawable -> {
                        val drawable = iv.drawable
                        (drawable as? BitmapDrawable)?.bitmap
                    }
                    is TransitionDrawable -> {
                        val drawable = iv.drawable as? TransitionDrawable
                        drawable?.getDrawable(drawable.numberOfLayers - 1)?.let {
                            (it as? BitmapDrawable)?.bitmap
                        }
                    }
                    else -> {
                        null
                    }
                }
                if (bmp != null) {
                    bitmapWidthHeight[0] = bmp.width
                    bitmapWidthHeight[1] = bmp.height
                }
            }
            // The bitmap is handed to the detail screen through the LocalSetting singleton, not
            // inside the intent. Only its screen location and size travel as the extra_bundle_0
            // and extra_bundle_1 int arrays. This happens only while the network is available.
            if (bmp != null && CommonUtil.isNetworkAvailable()) {
                LocalSetting.get().setGoodsBitmap(bmp!!)
                val bundle = Bundle()
                bundle.putIntArray("extra_bundle_0", screenLocation)
                bundle.putIntArray("extra_bundle_1", bitmapWidthHeight)
                intent.putExtras(bundle)
                context.startActivity(intent)
            } else {
                // Storing null means no bitmap left from an earlier goods detail call remains in
                // LocalSetting.
                LocalSetting.get().setGoodsBitmap(null)
                context.startActivity(intent)
            }
        }
    }

    fun toOrderStatusListAty(context: Context, status: Int) {
        // The status Int is sent under the key "type" to the implicit order-list action.
        startAty(context, "${context.packageName}.k.goods.k.orderlist", mapOf("type" to status))
    }

    /**
     * 获取用户信息直接使用userinfoManager
     */
    @Deprecated("获取用户信息直接使用userinfoManager")
    fun toProfileAty(context: Context, userinfo: UserDataBean.UserInfoBean?) {
        // The userinfo extra is added only when non-null; otherwise the profile action opens with
        // no extras.
        val intent = Intent("${context.packageName}.k.goods.k.profileaty")
        userinfo?.let {
            intent.putExtra("userinfo", it)
        }
        context.startActivity(intent)
    }

    fun toProfileAty(context: Context) {
        // Same implicit profile action, with no extras.
        context.startActivity(Intent("${context.packageName}.k.goods.k.profileaty"))
    }

    fun toInquiriesAty(context: Context) {
        startAty(context, "${context.packageName}.k.goods.k.inquiries")
    }

    fun toInquiriesCommentAty(context: Activity, ticket: String) {
        val intent = Intent("${context.packageName}.k.goods.k.inquiries.comment")
        intent.putExtra("ticket", ticket)
        // Uses request code 100, so the reply arrives in the calling Activity's onActivityResult
        // with that code.
        context.startActivityForResult(intent,100)
    }

    fun toSearchTagsAty(context: Activity) {
        startAty(context, "${context.packageName}.k.goods.k.search.tags")
        // Called after starting so that this one transition runs with no enter or exit animation.
        context.overridePendingTransition(0, 0)
    }


    fun toGetCashActivity(context: Context) {
        // The navigation step is wrapped in a lambda so it can run either immediately or after
        // login.
        val doIntent: () -> Unit = {
            val intent = Intent(context, GetCashMainActivity::class.java)
            context.startActivity(intent)
        }

        // Only a logged-out AppCompatActivity context goes through login. A logged-out
        // non-AppCompatActivity context opens the cash screen directly. The positional arguments
        // set showGetCoupon true, isShowNewUserToast false and defaultJumpType 0; every other
        // argument is null.
        if (!UserInfoManager.get().isLoginIn() && context is AppCompatActivity) {
            toFdLoginActivity(
                context,
                null,
                null,
                true,
                null,
                null,
                null,
                false,
                0,
                object : Login2Activity.OnLoginCallback {
                    // The callback does not branch on success; whenever onLogin is delivered, it
                    // runs doIntent.
                    override fun onLogin(success: Boolean, bundle: Bundle) {
                        doIntent.invoke()
                    }
                }
            )
            return
        }
        doIntent.invoke()

    }

    /**
     * 跳转提现页面
     */
    fun toWalletActivity(context: Context) {
        context.startActivity(Intent(context, WalletActivity::class.java))
    }

    fun toWalletDrawActivity(context: Context, wallet: Wallet?) {
        // The Wallet object is attached as extra_bundle_0 only when non-null.
        context.startActivity(Intent(context, WalletDrawActivity::class.java).apply {
            wallet?.let {
                putExtra("extra_bundle_0", it)
            }
        })
    }

    fun toWalletRecordsActivity(context: Context) {
        context.startActivity(Intent(context, WalletRecordsActivity::class.java))
    }

    fun toWalletRulesActivity(context: Context) {
        context.startActivity(Intent(context, WalletRulesActivity::class.java))
    }

    fun toWalletBalanceActivity(context: Context) {
        context.startActivity(Intent(context, WalletBalanceActivity::class.java))
    }

    /**
     * 跳转邀请好友页面
     */
    fun toRelationShipActivity(context: Context) {
        context.startActivity(Intent(context, RelationShipActivity::class.java))
    }

    fun toGetCashDetailActivity(context: Context) {
        context.startActivity(Intent(context, GetCashDetailActivity::class.java))
    }

    fun toSearchAty(context: Activity, query: String?, value: String, is_tag_page: String) {
        // Implicit search action. keyword may be null, while value and is_tag_page are always
        // strings.
        val intent = Intent("${context.packageName}.k.goods.k.search")
        intent.putExtra("keyword", query)
        intent.putExtra("is_tag_page", is_tag_page)
        intent.putExtra("value", value)
        context.startActivity(intent)
    }

    fun toCouponActivity(context: Context) {
        // Delegates to the coupon screen's own launcher, so the extras are defined there.
        KMyCouponActivity.launchActivity(context)
    }

    /**
     * @param requestCode 不为null时使用startActivityForResult
     */
    fun toFdLoginActivity(
        activity: Context,
        requestCode: Int? = null,
        event: String? = null,
        showGetCoupon: Boolean? = true,
        back2home: Boolean? = null,
        pushData: PushData? = null,
        is_from_checkout: Boolean? = null,
        isShowNewUserToast: Boolean? = false,
        defaultJumpType: Int? = 0,
        loginCallback: Login2Activity.OnLoginCallback? = null
        ) {
        // Each optional argument is added only when non-null. Several keys differ from the
        // parameter names: back2home becomes launch_flag, is_from_checkout becomes extra_bundle_0,
        // isShowNewUserToast becomes extra_bundle_1, and defaultJumpType becomes login_jump_type.
        // showGetCoupon, isShowNewUserToast and defaultJumpType have non-null defaults, so they
        // are sent unless a caller passes null explicitly.
        val intent = Intent(activity, Login2Activity::class.java)
        event?.let {
            intent.putExtra("event", it)
        }
        showGetCoupon?.let {
            intent.putExtra("showGetCoupon", it)
        }
        pushData?.let { it ->
            intent.putExtra("push_data", it)
        }
        back2home?.let {
            intent.putExtra("launch_flag", it)
        }
        is_from_checkout?.let {
            intent.putExtra("extra_bundle_0", it)
        }
        isShowNewUserToast?.let {
            intent.putExtra("extra_bundle_1", it)
        }
        defaultJumpType ?.let{
            intent.putExtra("login_jump_type", it)
        }

        // For a LifecycleOwner, a wrapper callback is registered instead of the caller's. The
        // wrapper posts code 0 on success or -1 on failure, with the result bundle, into a
        // SingleLiveEvent. The observer below turns that back into onLogin(code == 0, bundle).
        // LiveData delivers only while the owner is at least STARTED and drops the observer when
        // it is destroyed.
        loginCallback?.apply {
            if (activity is LifecycleOwner) {
                // This local event shadows the String parameter of the same name, which was
                // already written to the intent above.
                val event = SingleLiveEvent<BusinessStatus>()
                val temp2 = object : Login2Activity.OnLoginCallback {
                    override fun onLogin(success: Boolean, bundle: Bundle) {
                        if (success) {
                            // postValue hands the value to the main thread, so the caller's
                            // callback runs there even if Login2Activity reports from another
                            // thread.
                            event.postValue(
                                BusinessStatus(
                                0
                                , ""
                                , bundle
                            ))
                        } else {
                            event.postValue(
                                BusinessStatus(
                                -1
                                ,""
                                , bundle
                            ))
                        }
                    }
                }
                event.observe(activity, Observer {
                    // data holds the Bundle posted by the wrapper, so this cast matches what the
                    // wrapper puts in.
                    loginCallback.onLogin(it.code == 0, it.data as Bundle)
                })
                Login2Activity.addCallback(temp2)
            } else {
                // A context without a lifecycle gets its callback registered as is, and it runs
                // whenever Login2Activity invokes it.
                Login2Activity.addCallback(loginCallback)
            }
        }

        // An Activity starts login for a result when requestCode is non-null, then plays the
        // bottom slide animation. An Application context needs FLAG_ACTIVITY_NEW_TASK. Any other
        // Context type starts nothing.
        if (activity is Activity) {
            requestCode?.let {
                activity.startActivityForResult(intent, it)
            } ?:let {
                activity.startActivity(intent)
            }
            activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
        }else if (activity is Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }

    /**
     * Opens an activity by fully qualified class name, sending logged-out users to login first.
     * Login gets the same bundle plus the target name under login_for_destination. Any exception,
     * such as an unknown class name causing ClassNotFoundException, is only printed, and nothing
     * opens.
     */
    fun toActivityByNameCheckLoginStatus(
        context: Context,
        className: String,
        bundle: Bundle? = null
    ) {

        try {
            if (!UserInfoManager.get().isLoginIn()) {
                val intent = Intent(context, Login2Activity::class.java).apply {
                    bundle?.let {
                        putExtras(it)
                    }
                    putExtra("login_for_destination", className)
                }
                context.startActivity(intent)
                if (context is Activity)
                    context.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)

            } else {
                // Class.forName resolves the name at runtime, so the class must exist in the app
                // under exactly that name.
                val name = ComponentName(context, Class.forName(className))
                val intent = Intent().apply {
                    component = name
                    bundle?.let {
                        putExtras(it)
                    }
                }
                context.startActivity(intent)
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 社交模块
     */
    fun toBuyerShowGallery(context: Context) {
        // Buyer-show screens. Their arguments travel as positional extra_bundle_N extras.
        context.startActivity(Intent(context, BuyerShowGalleryActivity::class.java))
    }
    fun toBuyerShowUpload(context: Context, userInfo: UserDataBean.UserInfoBean?) {
        context.startActivity(Intent(context, BuyerShowUploadActivity::class.java).apply {
            // userInfo is written even when null.
            putExtra("extra_bundle_0", userInfo)
        })
    }
    fun toBuyerShowUploadSuccess(context: Context, showData: UploadBuyerShowData?) {
        context.startActivity(Intent(context, UploadSuccessActivity::class.java).apply {
            putExtra("extra_bundle_0", showData)
        })
    }
    fun toBuyerShowUploadGuidance(context: Context, url: String) {
        context.startActivity(Intent(context, UploadGuidanceActivity::class.java).apply {
            putExtra("extra_bundle_0", url)
        })
    }
    fun toBuyerShowDetail(context: Context, display_order: String, vId: String?) {
        context.startActivity(Intent(context, BuyerShowDetailActivity::class.java).apply {
            // display_order goes to extra_bundle_0 and vId, possibly null, to extra_bundle_1.
            putExtra("extra_bundle_0", display_order)
            putExtra("extra_bundle_1", vId)
        })
    }

    /**
     * 评价
     */
    fun toCommentOrder(
        context: Context,
        type: Int? = 0,
        order_sn: String? = null,
        orderGoods: OrderGoods?,
        event: String? = null,
        receiveflag: Boolean = false
    ) {
        // Only type 0, the default, opens the order's comment list. Any other value, including
        // null, opens the single-order comment screen. For example, type null gives null == 0
        // false, so CommentOrderActivity opens with a null extra_bundle_0.
        if (type == 0) {
            val intent = Intent(context, CommentOrderListActivity::class.java).apply {
                putExtra("order_sn", order_sn)
            }
            context.startActivity(intent)

        } else {
            context.startActivity(Intent(context, CommentOrderActivity::class.java).apply {
                putExtra("extra_bundle_0", type)
                putExtra("extra_bundle_1", orderGoods)
                putExtra("extra_bundle_2", order_sn)
                putExtra("event", event)
                putExtra("receiveflag", receiveflag)
            })
        }
    }

    fun toOrderGoodsDetailItemActivity(
        context: Context,
        orderGoodsInfoList: List<OrderGoodsInfo>?,
        orderSn: String?,
        orderStatusId: Int?
    ) {
        // The goods list is attached only when non-null. orderSn and orderStatusId are always
        // written, even when null.
        val intent = Intent(context, OrderGoodsDetailItemsActivity::class.java).apply {
            orderGoodsInfoList?.let {
                putParcelableArrayListExtra(
                    "extra_bundle_0",
                    it as ArrayList<OrderGoodsInfo>
                )
            }
            putExtra("extra_bundle_1", orderSn)
            putExtra("extra_bundle_2", orderStatusId)
        }
        context.startActivity(intent)
    }


    /**
     * 收藏夹
     */
    fun toFavoriteActivity(context: Context, fav: Boolean = false) {

        // The FAV_FROM_ACTIVITY flag is the same for both targets. The A/B flag then picks
        // FavoriteActivity or FavAty.
        val intent = Intent().apply {
            putExtra("FAV_FROM_ACTIVITY", fav)
        }
        if (FirebaseABTestManager.getInstance().isCommonProducts) {
            intent.setClass(context, FavoriteActivity::class.java)
        } else {
            intent.setClass(context, FavAty::class.java)
        }
        context.startActivity(intent)
    }

    fun toNewAty(
        context: Context,
        clazz: Class<out Activity>
    ) {
        // Convenience overload that opens clazz with no extras.
        toNewAty(context, clazz, null)
    }

    fun toNewAty(
        context: Context,
        clazz: Class<out Activity>,
        bundle: Bundle?
    ) {
        // The bundle, when given, is copied into the intent's extras.
        val intent = Intent(context, clazz)
        bundle?.let {
            intent.putExtras(it)
        }
        if (context is Application)
            // An Application context needs FLAG_ACTIVITY_NEW_TASK to start an activity. Assigning
            // flags replaces the flag set, which is empty on this fresh intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun toPointsActivity(
        context: Context,
        clazz: Class<out Activity>,
        bundle: Bundle? = null
    ) {
        // Same behaviour as toNewAty, including the Application-context rule.
        toNewAty(context, clazz, bundle)
    }

    //积分兑换券
    fun toCouponExchangeActivity(context: Context) {
        // Opens the points-for-coupon exchange screen with no extras.
        context.startActivity(Intent(context, CouponExchangeActivity::class.java))
    }

    //分类首页
    fun toCategoryActivity(context: Activity) {
        context.startActivity(Intent(context, CategoryPromotionAty::class.java))
        // The enter animation comes from the reading side: push_right_in for right-to-left layouts
        // and push_left_in otherwise. The outgoing screen uses push_no_anim.
        if(CommonUtil.isRtl(context)){
            context.overridePendingTransition(R.anim.push_right_in, R.anim.push_no_anim)
        }else{
            context.overridePendingTransition(R.anim.push_left_in, R.anim.push_no_anim)
        }
    }

    fun toForgotActivity(context: Context, email: String?) {
        val intent = Intent(context, ForgotActivity::class.java)
        // email is passed only when non-null. The slide-up transition is applied only when the
        // context is an Activity.
        email?.let {
            intent.putExtra("email", it)
        }
        context.startActivity(intent)
        if (context is Activity) {
            context.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
        }
    }

    fun toSplashActivity(context: Context, uri: Uri?, bundle: Bundle?) {
        context.startActivity(Intent(context, SplashActivity::class.java).apply {
            // The uri becomes the intent's data, and null leaves it unset. The optional bundle is
            // copied into the extras.
            data = uri
            bundle?.let {
                putExtras(bundle)
            }
        })
    }

    /**
     *首页灵感详情
     */
    fun toInspirationDetailActivity(context: Context, url: String?, isVideo: Boolean, theme: String?) {
        val intent = Intent(context, InspirationDetailActivity::class.java)
        // SchemeManager turns the URL into key/value pairs, and each pair becomes a String extra.
        // isVideo and theme are put afterwards, so they replace any map entry with the same key.
        val map = SchemeManager.convertOrigin2Path(url)

        val bundle = Bundle()
        for ((k, v) in map) {
            bundle.putString(k, v)
        }
        bundle.putBoolean("isVideo", isVideo)
        bundle.putString("theme", theme)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun toFDWebViewActivity(context: Context,url: String, title: String) {
        val intent = Intent(context, FDWebViewActivity::class.java).apply {
            // Anko's bundleOf builds the Bundle from the url and title pairs.
            putExtras(bundleOf("url" to url, "title" to title))
        }
        context.startActivity(intent)
    }


    /**
     * 跳转，线下转账付款信息界面
     */
    fun toWireTransferConfirmationActivity(context: Activity, orderSn: String?) {
        val intent = Intent(context, WireTransferConfirmationActivity::class.java)
        // order_sn is omitted, not stored as null, when orderSn is null.
        if (orderSn != null) {
            intent.putExtra("order_sn", orderSn)
        }

        context.startActivity(intent)
    }


    /**
     * 跳转奖励中心
     */
    fun toRewardsActivity(context: Context) {
        // Opens the rewards center with no extras.
        context.startActivity(Intent(context, MyRewardsActivity::class.java))
    }

    fun toClearanceGoodsActivity(context: Context) {
        context.startActivity(Intent(context, ClearanceGoodsActivity::class.java))
    }

    /**
     * 第三方系统在线咨询
     */
    fun toThirdSdkLiveChatActivity(context: Context) {
        // These KEY_* extras are read by the live chat SDK's ChatWindowActivity. The group ID
        // comes from the selected language and the licence number from a string resource. Visitor
        // name and email are added only when user info is loaded, and null fields are sent as
        // empty strings.
        val intent = Intent(context, ChatWindowActivity::class.java).apply {
            putExtra("KEY_GROUP_ID", LanguageManager.get().selectedLanguageLiveChatId)
            putExtra("KEY_LICENCE_NUMBER", CommonUtil.getText(R.string.live_chat_sdk_license_number))
            val userinfo = UserInfoManager.get().getUserInfo()
            userinfo?.userInfo?.let {
                putExtra("KEY_VISITOR_NAME", it.user_name ?: "")
                putExtra("KEY_VISITOR_EMAIL", it.email ?: "")
            }
        }
        context.startActivity(intent)

        if (context is Activity) {
            // The bottom slide-in transition is applied only when an Activity context can override
            // it.
            context.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
        }

    }

    /**
     * 优惠掉落
     */
    fun toGuessPriceActivity(context: Context) {
        // Opens the guess-price screen with no extras.
        context.startActivity(Intent(context, GuessPriceActivity::class.java))
    }

    fun toFreeGuessActivity(context: Context) {
        // Despite its name, this opens FreeGiftActivity.
        context.startActivity(Intent(context, FreeGiftActivity::class.java))
    }

    /**
     * 跳转猜你喜欢-猜你喜欢
     */
    fun toCartRecommendActivity(context: Context) {
        // Opens the cart recommendation list with no extras.
        context.startActivity(Intent(context, CartRecommendListActivity::class.java))
    }

    fun toFeedbackActivity(context: Context) {
        context.startActivity(Intent(context, FeedbackActivity::class.java))
    }

    fun toNewZoneActivity(context: Context, title: String = "") {
        // Opens NewZoneActivity with no extras.
        context.startActivity(Intent(context, NewZoneActivity::class.java))
    }

    fun toLuckyMyRewardsActivity(context: Context) {
        context.startActivity(Intent(context, LuckyMyRewardsActivity::class.java))
    }
    fun toBuyWithPointsActivity(context: Context) {
        context.startActivity(Intent(context, BuyWithPointsActivity::class.java))
    }

    /**
     * 首页模版 TOP PICKS-更多
     */
    fun toTopPickListActivity(context: Context, route_sn: String? = null) {
        val intent = Intent(context, TopPickActivity::class.java)
        // A null or empty route_sn leaves the extra out, so "" is treated the same as null.
        if (!route_sn.isNullOrEmpty()) {
            intent.putExtra("route_sn", route_sn)
        }
        context.startActivity(intent)
    }


    fun toPaymentSuccessActivity(context: Context, orderSn: String?, payCode: Int) {
        // pay_code is always sent, while order_sn is sent only when non-null.
        val intent = Intent(context, PaymentSuccessActivity::class.java).apply {
            if (orderSn != null) {
                putExtra("order_sn", orderSn)
            }
            putExtra("pay_code", payCode)
        }
        context.startActivity(intent)
    }

    fun toCommentSuccessActivity(
        context: Context,
        orderSn: String?,
        rewardsPoints: String,
        rewardsCouponNum: String
    ) {
        // order_sn is sent only when non-null. The rewards points and coupon count strings go to
        // extra_bundle_0 and extra_bundle_1.
        val intent = Intent(context, CommentSuccessActivity::class.java).apply {
            if (orderSn != null) {
                putExtra("order_sn", orderSn)
            }
            putExtra("extra_bundle_0", rewardsPoints)
            putExtra("extra_bundle_1", rewardsCouponNum)
        }
        context.startActivity(intent)
    }


    fun toPixPaymentDetailActivity(context: Context, data: PixPaymentResultData) {
        // The whole payment result object travels as the single extra_bundle_0 extra.
        val intent = Intent(context, PixPaymentDetailActivity::class.java).apply {
            putExtra("extra_bundle_0", data)
        }
        context.startActivity(intent)

    }

}
