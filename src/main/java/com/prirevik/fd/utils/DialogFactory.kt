/*
 * Builds the app's popup windows, plain dialogs and dialog fragments from data-bound layouts,
 * fills their text, visibility and styling from the arguments, and wires button and background
 * taps to callbacks supplied by the caller. Most factory methods inflate a layout with no parent,
 * wrap its root in a PopupWindow, a MyDialog, an FDDialogFragment, an AnimateDialogFragment or a
 * VMDialogFragment, and return it for the caller to show. showTakePhotPw and
 * createPostCodeSelectPopupWindow show their window themselves. Results go back as Booleans or
 * small integer codes whose meaning differs from method to method, and the order of callback and
 * dismissal also varies, so check each handler before reusing a code. The object holds only
 * constants; per-dialog state such as the chosen size index or the share-consent flag lives in Ref
 * holders captured by the click lambdas, and the later factories hand layout and behaviour to a
 * view model instead.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.FilterBean
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.GoodsDetail
import com.prirevik.fd.databinding.ChoosePictureLayoutNewBinding
import com.prirevik.fd.databinding.KDialogLayoutBinding
import com.prirevik.fd.databinding.KGoodsDetailAdd2cartPwLayoutBinding
import com.prirevik.fd.databinding.PwKFilterRightLayoutBinding
import com.prirevik.fd.databinding.PwSortLayoutBinding
import com.prirevik.fd.kotlin.module.cart.full.KCartFullController
import com.prirevik.fd.kotlin.module.goodsdetail.v2.StyleInfoViewModel
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.vc.AddcartDlgVC
import com.prirevik.fd.vc.FilterVC
import com.prirevik.fd.widget.BottomPushPopupWindow
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.textColor
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionBinding
import com.prirevik.fd.kotlin.module.goodsdetail.v5.DescriptionItemBinder
import com.prirevik.fd.databinding.DialogActivitysBinding
import com.prirevik.fd.databinding.DialogGoodsDetailDescriptionBinding
import com.prirevik.fd.databinding.DialogStyleBBinding
import com.prirevik.fd.databinding.DialogStyleEBinding
import com.prirevik.fd.databinding.DialogStyleFBinding
import com.prirevik.fd.databinding.KModifyNameDialogLayoutBinding
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import android.graphics.Paint
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.DialogGoodsDetailReturnBinding
import com.prirevik.fd.databinding.DialogGoodsDetailSizeChooseBinding
import com.prirevik.fd.databinding.DialogGuideOpenNotificationBinding
import com.prirevik.fd.databinding.ItemGoodsDetailCouponItemBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailModelV5
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.widget.FDFontTextView
import java.util.ArrayList
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.fd.timerpick.adapter.ArrayWheelAdapter
import com.prirevik.fd.bean.RegionGroup
import com.prirevik.fd.bean.model.RegionBean
import com.prirevik.fd.databinding.DialogAddressInfoChooseBinding
import com.prirevik.fd.databinding.DialogCartSizeChooseBinding
import com.prirevik.fd.databinding.DialogCommonGreenAdapterBinding
import com.prirevik.fd.databinding.DialogCommonGreenBinding
import com.prirevik.fd.databinding.DialogCommonJustNoticeBinding
import com.prirevik.fd.databinding.DialogSexChooseBinding
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import kotlin.jvm.internal.Ref
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.bean.DataBean
import com.prirevik.fd.bean.InstallmentBean
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.databinding.DialogCommonJustNoticeAdapterBinding
import com.prirevik.fd.databinding.DialogCreditCvvTipsBinding
import com.prirevik.fd.databinding.DialogInstallmentChooseBinding
import com.prirevik.fd.databinding.DialogShippingTipsBinding
import com.prirevik.fd.vc.CommonAdd2CartVCAdapter
import android.text.Spannable
import android.text.SpannableString
import com.prirevik.fd.bean.CommentBodySize
import com.prirevik.fd.databinding.DialogCommentSizeInfoBinding
import org.jetbrains.anko.backgroundDrawable
import android.text.Html
import android.util.TypedValue
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.databinding.DialogRatingTipsLayoutBinding
import com.prirevik.fd.databinding.DialogReturnPolicyTipsAdapterBinding
import com.prirevik.fd.databinding.DialogShippingLayoutBinding
import com.prirevik.fd.databinding.DialogSignupLayoutBinding
import com.prirevik.fd.databinding.ItemPaySuccessCommentBinding
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import java.util.Locale
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.prirevik.fd.databinding.DialogExchangeCouponLayoutBinding
import com.prirevik.fd.bean.IndexCoupon
import com.prirevik.fd.databinding.DialogCheckInSucTypeCouponBinding
import com.prirevik.fd.databinding.DialogPaymentSucessCouponLayoutBinding
import com.prirevik.fd.databinding.DialogRuleLayoutBinding
import com.prirevik.fd.databinding.DialogSportExchangeBinding
import com.prirevik.fd.module.main.adapter.CouponItemAdapter
import org.jetbrains.anko.wrapContent
import android.text.Spanned
import com.prirevik.fd.bean.GuessCheckPrice
import com.prirevik.fd.databinding.DialogFeedbackSubmitSuccessfullyLayoutBinding
import com.prirevik.fd.databinding.DialogGuessCheckPriceLayoutBinding
import com.prirevik.fd.databinding.DialogLuckyDrawLackPointLayoutBinding
import com.prirevik.fd.databinding.DialogRatingFeedbackLayoutBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.bean.BuyerShowModel
import com.prirevik.fd.bean.PudoShopTime
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.databinding.DialogBuyerShowLayoutBinding
import com.prirevik.fd.databinding.DialogCheckSucTipsBinding
import com.prirevik.fd.databinding.DialogLongButtonTipsAdapterBinding
import com.prirevik.fd.databinding.DialogPudoOpenTimeBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowDialogMultipleGoodsHolder
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowDialogRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowDialogSingleGoodsHolder
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewDialogTrackImpl
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewPagerAdapter
import androidx.lifecycle.LifecycleOwner
import com.prirevik.fd.base.vm.AbstractDescriptionDialogVM
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.GoodsDetailInterestPointsData
import com.prirevik.fd.bean.IndexCouponBanner
import com.prirevik.fd.databinding.DialogBindEmailAddressBinding
import com.prirevik.fd.databinding.DialogCheckedInExitTipsBinding
import com.prirevik.fd.databinding.DialogCommonTipsLongButtonStyleAdapterBinding
import com.prirevik.fd.databinding.DialogCommonTipsLongButtonStyleBinding
import com.prirevik.fd.databinding.DialogDescriptionLayoutBinding
import com.prirevik.fd.databinding.DialogDetailDescriptionBinding
import com.prirevik.fd.databinding.DialogDetailInterestPointsBinding
import com.prirevik.fd.databinding.DialogLuckyDrawExitLayoutBinding
import com.prirevik.fd.databinding.DialogLuckyDrawExitNoFreeChanceLayoutBinding
import com.prirevik.fd.databinding.DialogNewCouponLayoutBinding
import com.prirevik.fd.databinding.DialogNewZoneCouponLayoutBinding
import com.prirevik.fd.databinding.DialogNotCheckInExitTipsBinding
import com.prirevik.fd.extensions.setVisibilityText
import com.prirevik.fd.kotlin.module.goodsdetail.v5.dialogconfig.DetailDescriptionVM
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitNoChanceDialog
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogVM
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponItemModel
import com.prirevik.fd.module.main.dialog.MainDialogCouponAdapter
import com.prirevik.fd.module.order.orderdetail.BindingEmailAddressDialogVM
import com.prirevik.fd.module.rewards.dialogvm.CheckedInExitDialogVM
import com.prirevik.fd.module.rewards.dialogvm.NotCheckInExitDialogVM
import com.prirevik.fd.widget.VMDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.prirevik.fd.bean.ZipAddress
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.databinding.DialogAddressVerifyLayoutBinding
import com.prirevik.fd.databinding.DialogAfterPayHelpBinding
import com.prirevik.fd.databinding.DialogCartUserCouponShowBinding
import com.prirevik.fd.databinding.DialogCheckoutCpfErrorBinding
import com.prirevik.fd.databinding.DialogCheckoutSomeGoodsSoldOutTipsBinding
import com.prirevik.fd.databinding.DialogCreditCheckoutFailBinding
import com.prirevik.fd.databinding.DialogKlarnaPaymentPhoneNumberErrorTipsBinding
import com.prirevik.fd.databinding.DialogLuckyDrawPointCouponLayoutBinding
import com.prirevik.fd.databinding.DialogMainCouponLayoutBinding
import com.prirevik.fd.databinding.DialogRememberCardTipsBinding
import com.prirevik.fd.databinding.PostCodeSelectLayoutBinding
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartUserDialogVM
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.AfterpayHelpDialogVM
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyDialogVM
import com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM
import com.prirevik.fd.module.checkout.dialogvm.CheckoutSomeGoodsSoldOutVM
import com.prirevik.fd.module.main.dialog.MainDialogVM
import com.prirevik.fd.module.payment.credit.v2.CreditCheckoutFailVm
import com.prirevik.fd.module.payment.credit.v2.RememberCardTipsDialogVM
import com.prirevik.fd.module.payment.klarna.KlarnaPhoneNumberCheckVM

/**
 * The constructor is private, so instances can only be created inside this class.
 */
// Builds the return, open-notification, coupon and size-choice dialogs and wires their click handlers.
/**
 * Each method inflates its layout with no parent, wraps the root view in a dialog fragment and
 * returns it unshown, so the caller must show it.
 */
// 极简Dialog工厂
object DialogFactory {
    /**
     * Receives the three choices of the photo popup from showTakePhotPw. Each one is forwarded
     * from the layout's TakePhotoClick handler before the popup closes.
     */
    interface TakePhotoInterface {
        fun takePhoto()
        fun choosePhoto()
        fun cancle()
    }
    /**
     * A plain Dialog that will not show once its host is finishing. The context passed in must be
     * an Activity: show casts it unconditionally, so any other Context throws ClassCastException
     * on the first show call.
     */
    class MyDialog(val mC: Context) :
        Dialog(mC) {
        /**
         * When the activity is finishing the call is skipped, so the dialog never appears and the
         * caller gets no signal that it was dropped.
         */
        override fun show() {
            if(!(mC as Activity).isFinishing){
                super.show()
            }
        }
    }
    /**
     * Holds the title, content and two button labels for the dialog layouts that take it as their
     * module variable, together with the two button actions. Subclasses below decide what each
     * button reports and whether it closes the dialog.
     */
    abstract class DlgModule(
        val mTitle: String? = null, val mContent: String? = null,
        val mLeft: String? = null, val mRight: String? = null
    ) {
        abstract fun leftClick()
        abstract fun rigClick()
    }
    /**
     * Builds a full-width bottom popup listing the given sort or filter rows. Every row tap,
     * whether it arrives through onItemClick or onSingleClick, closes the popup first and then
     * forwards the same arguments to click, so callers never dismiss it themselves. Tapping the
     * layout's outside view closes it with no callback.
     */
    fun createSortPw(context: Context, list: List<FilterSortBeanWrapper>, click: BaseAdapter.ClickListener, isRight: Boolean = true, isSort: Boolean = true): PopupWindow {
        // Starts as null because sortClick and the outside-view listener are created before the
        // window object exists. They read this captured var only when a tap arrives, by which time
        // it holds the popup.
        var pw: PopupWindow? = null
        val sortClick = object : BaseAdapter.ClickListener() {
            override fun onItemClick(view: View, pos: Int) {
                pw?.dismiss()
                click.onItemClick(view, pos)
            }

            // The single-select list reports a row's tap here; it is forwarded the same way.
            override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
                pw?.dismiss()
                click.onSingleClick(data, pos, isSelected)
            }
        }

        val binding = DataBindingUtil.inflate<PwSortLayoutBinding>(context.layoutInflater, R.layout.pw_sort_layout, null, false)

        val lp = binding.recyclerview.layoutParams as LinearLayout.LayoutParams

        // Each row binds its FilterSortBeanWrapper as BR.module and the shared isSort flag as
        // BR.isSort, so one row layout serves both the sort list and the filter list.
        val adapter: QuickAdp<FilterSortBeanWrapper, androidx.databinding.ViewDataBinding> = QuickAdp(context, R.layout.item_recycler_sort_layout, list, sortClick, true) { itemBinding, _, item, _ ->
            itemBinding.setVariable(BR.module, item)
            itemBinding.setVariable(BR.isSort, isSort)
        }

        val recyclerView = (binding.recyclerview)
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        recyclerView.adapter = adapter

        binding.outsideView.setOnClickListener { pw?.dismiss() }

        // contentView is set in the initializer and generateCustomView returns the same root, so
        // whichever of the two the base class uses, the one inflated binding is what appears.
        pw = object : BottomPushPopupWindow(context) {
            init {
                contentView = binding.root
            }

            override fun generateCustomView(): View = binding.root
        }
        (pw as BottomPushPopupWindow).setBackgroundColor(context.resources.getColor(R.color.color_transparent))
        // With a transparent background only the layout's own drawing is visible; the window spans
        // the screen width and its height wraps the list.
        val filterPw = pw
        filterPw.width = LinearLayout.LayoutParams.MATCH_PARENT
        filterPw.height = LinearLayout.LayoutParams.WRAP_CONTENT
        return pw
    }
    /**
     * Builds the right-hand filter popup. FilterVC receives the binding, the FilterBean, rouSn,
     * the result callback f and the popup itself, and its initView does all the wiring, so closing
     * the popup and reporting choices are FilterVC's job. The currency label is filled from
     * CurrencyManager before the controller starts.
     */
    fun createFilterPw(context: Context, data: FilterBean, rouSn: String, f: (vid: String?) -> Unit): PopupWindow {
        val pw: PopupWindow

        val binding = DataBindingUtil.inflate<PwKFilterRightLayoutBinding>(context.layoutInflater, R.layout.pw_k_filter_right_layout, null, false)

        pw = object : PopupWindow(context) {
            init {
                contentView = binding.root
            }
        }

        binding.currencyValue.text = CurrencyManager.get().selectedCurrencyValue
        val vc = FilterVC(context, binding, data, rouSn, f, pw)

        vc.initView()

        // Full width, wrap-content height. The RTL check then picks the mirrored slide animation
        // for right-to-left layouts and the default one for everything else.
        val filterPw = pw
        filterPw.width = LinearLayout.LayoutParams.MATCH_PARENT
        filterPw.height = LinearLayout.LayoutParams.WRAP_CONTENT
        //anim set
        if (CommonUtil.isRtl(context)) {
            filterPw.animationStyle = R.style.filter_popwindow_rtl_anim_style
        } else {
            filterPw.animationStyle = R.style.filter_popwindow_anim_style
        }
        return pw
    }
    /**
     * Builds the full-screen add-to-cart popup for a goods detail and hands the behaviour to
     * AddcartDlgVC, including adding, the updatefun cart update and the hide callback.
     * goodsDetail, vid, the surprise-gift flag and the view model are only forwarded to the
     * controller here.
     */
    fun createAddcartPw(context: RxAppCompatActivity
                               , goodsDetail: GoodsDetail? = null
                               , vid: Int? = null
                               , updatefun: KCartFullController.CartUpdate? = null
                               , hide: ((styleSn: String?, isCanceled: Boolean) -> Unit)? = null
                               , showSucDlg: Boolean
                               , is_surprise_gift: Boolean
                               , styleInfoViewModel: StyleInfoViewModel? = null): PopupWindow {

        var pw: PopupWindow

        val binding = DataBindingUtil.inflate<KGoodsDetailAdd2cartPwLayoutBinding>(context.layoutInflater, R.layout.k_goods_detail_add2cart_pw_layout, null, false)

        pw = object : PopupWindow(context) {
            init {
                contentView = binding.root
            }
        }

        // A touch reported as ACTION_OUTSIDE, meaning it landed outside the popup window, closes
        // the popup and is consumed. Every other touch returns false, so it reaches the popup's
        // own views normally.
        pw.setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                pw.dismiss()
                return@setTouchInterceptor true
            }
            return@setTouchInterceptor false
        }
        val addpw = pw
        addpw.width = LinearLayout.LayoutParams.MATCH_PARENT
        addpw.height = ViewGroup.LayoutParams.MATCH_PARENT
        addpw.animationStyle = R.style.pw_bottom_in_out_style

        // Giving the panel a click listener makes it consume its own taps, so taps on empty parts
        // of the panel do not fall through to the views behind it; the handler only logs.
        binding.idPopLayout.setOnClickListener {
            L.d("do nothing there")
        }

        // initView runs here, before the caller shows the popup, with goodsDetail and vid as the
        // data to display; the controller keeps the popup so it can close it.
        AddcartDlgVC(context, pw, binding, updatefun, hide, showSucDlg, is_surprise_gift, styleInfoViewModel).initView(goodsDetail, vid)
        return pw
    }
    /**
     * Unlike most builders here, this one shows the popup itself and returns nothing. Each of the
     * three choices calls the matching TakePhotoInterface method first and then closes the popup
     * if it is still showing; the cancel choice maps onto the interface's cancle.
     */
    fun showTakePhotPw(context: Activity, iterface: TakePhotoInterface) {
        var pw: PopupWindow
        val binding = DataBindingUtil.inflate<ChoosePictureLayoutNewBinding>(context.layoutInflater, R.layout.choose_picture_layout_new, null, false)
        pw = object : PopupWindow(context) {
            init {
                contentView = binding.root
            }
        }
        pw.width = LinearLayout.LayoutParams.MATCH_PARENT
        pw.height = ViewGroup.LayoutParams.MATCH_PARENT
        pw.animationStyle = R.style.pw_bottom_in_out_style

        // The layout gets this object through setClick, so its button taps arrive here. The
        // isShowing check means a tap after the popup has already closed only calls the interface
        // and does not dismiss again.
        val onClik = object : TakePhotoClick {
            override fun takePhoto() {
                iterface.takePhoto()
                if (pw.isShowing) {
                    pw.dismiss()
                }
            }

            override fun choosePhoto() {
                iterface.choosePhoto()
                if (pw.isShowing) {
                    pw.dismiss()
                }
            }

            override fun cancel() {
                iterface.cancle()
                if (pw.isShowing) {
                    pw.dismiss()
                }
            }
        }

        binding.setClick(onClik)

        pw.setOnDismissListener { L.v("createAddcartPw dismiss----") }
        // The popup anchors to the first child of the activity's content frame, which is the root
        // of the view the activity set. With Gravity.CENTER and zero offsets the anchor only
        // supplies the window to attach to.
        val contentView = context.findViewById<View>(android.R.id.content) as ViewGroup
        val view = contentView.getChildAt(0)
        // For a finishing activity the popup is built but never shown, so none of the three
        // callbacks can fire.
        if (!context.isFinishing)
            pw.showAtLocation(view, Gravity.CENTER, 0, 0)
    }
    /**
     * Type codes read by createSignUpDlg. Only the normal sign-up, rate-app and task-success codes
     * get their title and tips filled there; GIFT_SIGN_UP_TYPE keeps the layout defaults.
     */
    const val NORMAL_SIGN_UP_TYPE = 1
    const val GIFT_SIGN_UP_TYPE = 2
    const val RATE_APP_TYPE = 3
    const val TASK_SUCCESS_TYPE = 4
    /**
     * These rule codes share the values 3 and 4 with the sign-up codes above, so a code only has
     * meaning together with the method it is passed to.
     */
    const val RULE_CLEARANCE_TYPE = 3
    const val RULE_GUESS_PRICE = 4
    /**
     * Region-level codes, numbered 0 to 2 from country down to city.
     */
    const val COUNTRY_SELECT_TYPE = 0
    const val PROVINCE_SELECT_TYPE = 1
    const val CITY_SELECT_TYPE = 2
    /**
     * View-type keys for the buyer-show goods list: createBuyerShowDialog maps 1 to the
     * single-goods row layout and 2 to the multiple-goods row layout.
     */
    const val BUYER_SHOW_SINGLE_TYPE = 1
    const val BUYER_SHOW_MULTIPLE_TYPE = 2
    /**
     * Resource-id variant. Each id is resolved with context.getString, and a null title or left id
     * stays null so that part stays empty. It calls the String overload that takes exactly these
     * eight parameters, with isRightBold false.
     */
    fun createDlg(context: Context, title: Int?, content: Int, left: Int?, rig: Int, isCanceled: Boolean = false, f: ((Boolean) -> Unit)? = null): Dialog {
        return createDlg(context = context, title = title?.let { context.getString(it) }, content = context.getString(content), left = left?.let { context.getString(it) }, rig = context.getString(rig), isCanceled = isCanceled, isRightBold = false, f = f)
    }
    /**
     * Builds a MyDialog with no title bar. The left button reports true to f, the right button
     * false, and either one closes the dialog before f runs. A null f only closes the dialog.
     */
    fun createDlg(context: Context, title: String?, content: String, left: String?, rig: String?, isCanceled: Boolean = false, isRightBold: Boolean = false, f: ((Boolean) -> Unit)? = null): Dialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialog = MyDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // isCanceled governs both cancelling with the back key and cancelling on an outside touch,
        // so the default false leaves the two buttons as the only way out.
        dialog.setCancelable(isCanceled)
        dialog.setCanceledOnTouchOutside(isCanceled)

        val binding = DataBindingUtil.inflate<KDialogLayoutBinding>(context.layoutInflater, R.layout.k_dialog_layout, null, false)
        val view = binding.root

        // The private dismiss makes both click methods close the dialog instance created above.
        binding.module = object : DlgModule(title, content, left, rig) {
            override fun rigClick() {
                dismiss()
                f?.invoke(false)
            }

            override fun leftClick() {
                dismiss()
                f?.invoke(true)
            }

            private fun dismiss() {
                dialog.dismiss()
            }
        }
        if (isRightBold) {
            binding.right.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

        // Both labels are measured only when both are present. With either one missing the middle
        // divider is hidden and the buttons keep their horizontal layout.
        if (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(rig)) {
            val dis = binding.left.paint.measureText(left)
            // Both strings are measured with the left button's paint, so the right label is judged
            // at the left button's text size and typeface even when it is set in bold.
            val dis2 = binding.left.paint.measureText(rig)
            // The limit is half of the px_780 width resource: if that dimension resolved to 780
            // px, a label wider than 390 px in either button stacks both buttons vertically.
            val width = context. resources.getDimension(R.dimen.px_780) / 2
            if (dis > width || dis2 > width) {
                //按钮文字过宽时改为上下两行，隐藏中线，显示分割线
                binding.buttonLayout.orientation = LinearLayout.VERTICAL

                // Each stacked button gets the px_138 height and the container is set to exactly
                // twice that, so the two rows fill it.
                val lineLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context. resources.getDimension(R.dimen.px_138).toInt())
                binding.left.layoutParams = lineLp
                binding.right.layoutParams = lineLp

                val parameters = binding.buttonLayout.layoutParams
                parameters.height = lineLp.height * 2
                binding.buttonLayout.layoutParams = parameters

                binding.midLine.visibility = View.GONE
                binding.lineVertical.visibility = View.VISIBLE
            }
        } else {
            binding.midLine.visibility = View.GONE
        }
        dialog.setContentView(view)
        return dialog
    }
    /**
     * Same as the next overload with isNeedLightColor forced to true, so the main button gets the
     * color_f88980 tint.
     */
    fun createDlg(context: Context, title: String?, content: String, left: String?, rig: String?, isCanceled: Boolean = false, isRightBold: Boolean = false, isLeftMain: Boolean = false, f: ((Boolean) -> Unit)? = null): Dialog {
        return createDlg(context, title, content, left, rig, isCanceled, isRightBold, isLeftMain, true, f)
    }
    /**
     * Full builder for the two-button MyDialog. Results match the shorter overload: left reports
     * true, right false, and the dialog closes before f runs. isLeftMain chooses which button is
     * the main one for coloring; the other one is always color_666666.
     */
    fun createDlg(context: Context, title: String?, content: String, left: String?, rig: String?, isCanceled: Boolean = false, isRightBold: Boolean = false, isLeftMain: Boolean = false, isNeedLightColor: Boolean = false, f: ((Boolean) -> Unit)? = null): Dialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialog = MyDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(isCanceled)
        dialog.setCanceledOnTouchOutside(isCanceled)

        val binding = DataBindingUtil.inflate<KDialogLayoutBinding>(context.layoutInflater, R.layout.k_dialog_layout, null, false)
        val view = binding.root

        binding.module = object : DlgModule(title, content, left, rig) {
            override fun rigClick() {
                dismiss()
                f?.invoke(false)
            }

            override fun leftClick() {
                dismiss()
                f?.invoke(true)
            }

            private fun dismiss() {
                dialog.dismiss()
            }
        }
        if (isRightBold) {
            binding.right.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

        // The main button is color_f88980 when isNeedLightColor is true and color_666666
        // otherwise, so with isNeedLightColor false both buttons end up the same grey.
        if (isLeftMain) {
            binding.left.textColor = context.resources.getColor(if (isNeedLightColor) R.color.color_f88980 else R.color.color_666666)
            binding.right.textColor = context.resources.getColor(R.color.color_666666)
        } else {
            binding.left.textColor = context.resources.getColor(R.color.color_666666)
            binding.right.textColor = context.resources.getColor(if (isNeedLightColor) R.color.color_f88980 else R.color.color_666666)
        }

        // Null labels are measured as empty strings, so unlike the shorter overload the width
        // check always runs, and the middle divider keeps the layout's visibility unless the
        // buttons stack.
        val dis = binding.left.paint.measureText(left ?: "")
        val dis2 = binding.left.paint.measureText(rig ?: "")
        // The limit is 130 dp in pixels: at a density of 3 that is 390 px, so a 400 px label
        // switches the buttons to two stacked 46 dp rows and sets the container to 92 dp.
        val width = CommonUtil.dip2px(context, 260f) / 2
        if (dis > width || dis2 > width) {
            //按钮文字过宽时改为上下两行，隐藏中线，显示分割线
            binding.buttonLayout.orientation = LinearLayout.VERTICAL

            val lineLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(context, 46f))
            binding.left.layoutParams = lineLp
            binding.right.layoutParams = lineLp

            val parameters = binding.buttonLayout.layoutParams
            parameters.height = lineLp.height * 2
            binding.buttonLayout.layoutParams = parameters

            binding.midLine.visibility = View.GONE
            binding.lineVertical.visibility = View.VISIBLE
        }
        dialog.setContentView(view)
        return dialog
    }
    /**
     * Click handler bound into the photo-choice layout through binding.setClick; showTakePhotPw
     * supplies its implementation.
     */
    interface TakePhotoClick{
        fun choosePhoto()
        fun takePhoto()
        fun cancel()
    }
    /**
     *    创建modifyName dialog
     * */
    fun createModifyNameDlg(context: Context, name: String?, isCanceled: Boolean, f: ((String) -> Unit)?): Dialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Builds the rename dialog. The field starts with name and the cursor at its end. The
        // right (submit) button is selected and clickable only while the field has text, and
        // ModifyNameModule passes the text to f and closes the dialog only in that state.
        val dialog = MyDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(isCanceled)
        dialog.setCanceledOnTouchOutside(isCanceled)
        var mNameStr: String? = name
        var mNameLength = if(mNameStr != null) mNameStr.length else 0

        val binding: KModifyNameDialogLayoutBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.k_modify_name_dialog_layout, null, false)
        val contentView = binding.root
        val vEdit = binding.nameEdit
        vEdit.setText(mNameStr)
        vEdit.setSelection(mNameLength)
        // The length is read back from the field rather than from name, so the first button state
        // reflects what the field holds, including a null name, for which setText leaves the field
        // empty.
        mNameStr = vEdit.text.toString()
        mNameLength = mNameStr.length
        // ModifyNameModule.rigClick checks isSelected before submitting, and ModifyNameTextWatcher
        // updates both flags on every edit after this point.
        binding.right.isSelected = mNameLength > 0
        binding.right.isClickable = mNameLength > 0
        vEdit.addTextChangedListener(ModifyNameTextWatcher(vEdit, binding))

        // 设置样式
        val leftStr = context.getString(R.string.app_cancel)
        val rightStr = context.getString(R.string.app_acc_needhelp_submit)
        // Both button labels come from string resources. The title comes from acc_change_name
        // inside ModifyNameModule, and the content string is the field text at the moment the
        // module is built.
        val modifyNameModule = ModifyNameModule(dialog, binding, f, leftStr, rightStr)
        binding.module = modifyNameModule

        dialog.setContentView(contentView)
        return dialog
    }
    /**
     *  创建样式步骤A中的A B C D
     * */
    fun createDialogStyleABCD(context : Context, title : String? = "", content : String? = "", left : String? = "", right : String? = "", isSingleButton : Boolean = false,
                              leftTypeface : Typeface? = null, rightTypeface : Typeface? = null, leftTextColor :Int? = null, rightTextColor :Int? = null, isStyleBC :Boolean? = null, f: ((Boolean) -> Unit)? = null): FDDialogFragment {
        // Builds the A-D style two-button fragment from dialog_style_b. Left reports false and
        // right true to f, the reverse of createDlg, and both close the fragment after f runs. Any
        // typeface or color argument left null keeps the layout's own value.
        val binding: DialogStyleBBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_style_b, null, false)
        val contentView = binding.root
        val dialogFragment = FDDialogFragment.newInstance(contentView)
        val module = DialogStyleABCDModule(f, dialogFragment, title, content, left, right)
        binding.module = module

        // Only an explicit true switches the content to start alignment; false and null both
        // center it.
        if(isStyleBC == true){
            binding.contentTxt.gravity = Gravity.START
        } else {
            binding.contentTxt.gravity = Gravity.CENTER
        }

        // ScrollingMovementMethod lets content taller than its view scroll inside the TextView
        // instead of being cut off.
        binding.contentTxt.movementMethod = ScrollingMovementMethod.getInstance()

        if(leftTypeface != null){
            binding.leftTxt.typeface = leftTypeface
        }
        if(rightTypeface != null){
            binding.rightTxt.typeface = rightTypeface
        }
        if(leftTextColor != null)binding.leftTxt.textColor = leftTextColor
        if(rightTextColor != null)binding.rightTxt.textColor = rightTextColor

        // Single-button mode hides the left button and both dividers, leaving only the right
        // button whatever left holds.
        if(isSingleButton){
            binding.leftTxt.visibility = View.GONE
            binding.lineMid.visibility = View.GONE
            binding.lineVertical.visibility = View.GONE
        } else if (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(right)) {
            binding.leftTxt.visibility = View.VISIBLE
            binding.lineMid.visibility = View.VISIBLE
            // Each label is measured with its own button's paint against half of px_780. If either
            // is wider, the buttons stack at the px_133 height each and the container is set to
            // twice that.
            val leftStrWidth = binding.leftTxt.paint.measureText(left)
            val rightStrWidth = binding.rightTxt.paint.measureText(right)
            val maxWidth = context.resources.getDimension(R.dimen.px_780) / 2
            if (leftStrWidth > maxWidth || rightStrWidth > maxWidth) {
                binding.buttonContainer.orientation = LinearLayout.VERTICAL
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        context.resources.getDimension(R.dimen.px_133).toInt())
                binding.leftTxt.layoutParams = params
                binding.rightTxt.layoutParams = params
                val containerParams = binding.buttonContainer.layoutParams
                containerParams.height = params.height * 2
                binding.buttonContainer.layoutParams = containerParams
                binding.lineMid.visibility = View.GONE
                binding.lineVertical.visibility = View.VISIBLE
            }
        } else {
            // With either label empty both dividers are hidden, but the left button's visibility
            // is not changed here.
            binding.lineMid.visibility = View.GONE
            binding.lineVertical.visibility = View.GONE
        }

        return dialogFragment
    }
    /**
     *  创建样式步骤 A中的样式E的Dialog
     * */
    fun createDialogStyleE(context : Context, title : String? = "", content : String? = "", left : String? = "", right : String? = "",
                           editStr : String?= "",
                           leftNormalColor : Int? = null, rightNormalColor : Int? = null,
                           leftNotNullColor : Int? = null, rightNotNullColor : Int? = null,
                           leftEnableFun : Boolean? = null, rightEnableFun : Boolean? = null,
                           textChangeListener : TextWatcher? = null,
                           f: ((EditText, TextView, Boolean, FDDialogFragment) -> Unit)? = null): FDDialogFragment {
        // Builds the style-E fragment with an edit field. Neither button closes the fragment:
        // DialogStyleEModule hands f the field, the tapped TextView, whether it was the right
        // button and the fragment, so f must read the text and dismiss when it is done.
        val binding : DialogStyleEBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_style_e, null, false)
        val contentView = binding.root
        val dialogFragment = FDDialogFragment.newInstance(contentView)
        val module = DialogStyleEModule(f, binding, dialogFragment, title, content, left, right)
        binding.module = module
        binding.contentTxt.movementMethod = ScrollingMovementMethod.getInstance()

        val editTxt = binding.editTxt
        // The field is filled before any watcher is attached, so neither the caller's watcher nor
        // DialogStyleETextWatcher sees the initial text, and the buttons stay enabled as the
        // layout sets them until the first edit. The cursor goes to the prefill length, or 0 when
        // editStr is null.
        with( editTxt){
            //光标移到最后
            setText(editStr)
            setSelection(editStr?.length?:0)
        }
        // The caller's watcher is added before the internal one, so on each edit it is notified
        // first.
        if(textChangeListener != null){
            editTxt.addTextChangedListener(textChangeListener)
        }

        if(leftNormalColor != null) binding.leftTxt.setTextColor(leftNormalColor)
        if(rightNormalColor != null) binding.rightTxt.setTextColor(rightNormalColor)

        // 编辑框文字变化监听
        val dialogStyleEEditTextWatcher = DialogStyleETextWatcher(binding, leftEnableFun, rightEnableFun, leftNotNullColor, rightNotNullColor, leftNormalColor, rightNormalColor)
        // From the first edit on, this watcher enables or disables and recolors the buttons
        // depending on whether the text is blank.
        editTxt.addTextChangedListener(dialogStyleEEditTextWatcher)

        // Same stacking rule as the A-D dialog, except the limit is half of px_810.
        if (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(right)) {
            binding.leftTxt.visibility = View.VISIBLE
            binding.lineMid.visibility = View.VISIBLE
            val leftStrWidth = binding.leftTxt.paint.measureText(left)
            val rightStrWidth = binding.rightTxt.paint.measureText(right)
            val maxWidth =context.resources.getDimension(R.dimen.px_810) /2
            if (leftStrWidth > maxWidth || rightStrWidth > maxWidth) {
                binding.buttonContainer.orientation = LinearLayout.VERTICAL
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        context.resources.getDimension(R.dimen.px_133).toInt())
                binding.leftTxt.layoutParams = params
                binding.rightTxt.layoutParams = params
                val containerParams = binding.buttonContainer.layoutParams
                containerParams.height = params.height * 2
                binding.buttonContainer.layoutParams = containerParams
                binding.lineMid.visibility = View.GONE
                binding.lineVertical.visibility = View.VISIBLE
            }
        } else {
            binding.lineMid.visibility = View.GONE
            binding.lineVertical.visibility = View.GONE
        }

        return dialogFragment
    }
    /**
     *  创建创建样式F的Dialog
     * */
    fun createDialogStyleF(context : Context, tipView : View?= null, content : String? = "", btnTxt : String?= "",
                           f : (()->Unit)? = null): FDDialogFragment {
        // Builds the style-F fragment: an optional view slot, optional content text and one
        // button. The button runs f when given and then closes the fragment, which is cancelable.
        val binding : DialogStyleFBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_style_f, null, false)
        val contentView = binding.root
        val dialogFragment = FDDialogFragment.newInstance(contentView)
        dialogFragment.isCancelable = true

        // Empty or null content hides the text view entirely instead of leaving a blank line.
        if(!TextUtils.isEmpty(content)){
            binding.contentTxt.setText(content)
            binding.contentTxt.visibility = View.VISIBLE
        } else {
            binding.contentTxt.visibility = View.GONE
        }
        binding.buttonTxt.setText(btnTxt)

        // tipView becomes a child of the slot, so it must not already have a parent; Android's
        // addView throws IllegalStateException in that case.
        if(tipView!= null){
            binding.tipImgContainer.addView(tipView)
        }

        binding.buttonTxt.setOnClickListener {
            if (f != null) f()
            dialogFragment.dismiss()}

        return dialogFragment
    }
    /**
     *    创建活动弹 dialog
     * */
    fun createActivityDialog(context :Context, title :String? , dialog_bg_color :String?,
                             activity_tips :String?,
                             coupon_img_bmp :Drawable? , coupon_img_size :String? , button_bg_color :String? ,
                             dismissFunction: (()->Unit)? = null): FDDialogFragment {
        // Builds the activity promotion fragment. Colors arrive as strings and the image as a
        // ready Drawable plus a size string. The background and the shop-now button both close the
        // fragment and then run dismissFunction, while taps on the card itself are swallowed.
        val binding : DialogActivitysBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_activitys, null, false)
        val contentView = binding.root
        val dialogFragment = FDDialogFragment.newInstance(contentView)
        // A null dialog_bg_color keeps the layout's background. Otherwise a rounded rectangle with
        // px_32 corners replaces it, with Color.GRAY passed to parseColorStr as the fallback.
        if(dialog_bg_color != null){
            val backgroundDrawable = GradientDrawable()
            backgroundDrawable.shape = GradientDrawable.RECTANGLE
            backgroundDrawable.cornerRadius = context.resources.getDimension(R.dimen.px_32)
            backgroundDrawable.setColor(dialog_bg_color.parseColorStr(Color.GRAY))
            binding.activityContainer.background = backgroundDrawable
        }

        // A null or empty title hides the title view, and its text is set to an empty string in
        // that case.
        binding.activityTitleTv.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.activityTitleTv.text = if( title != null ) title else ""

        binding.activityTipsTv.visibility = if (activity_tips.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.activityTipsTv.text = if( activity_tips != null ) activity_tips else ""

        if(coupon_img_bmp != null){
            binding.activityCouponIv.setImageDrawable(coupon_img_bmp)
        }
        // The coupon image width is fixed to px_907 and resize works from that width and
        // coupon_img_size; without a size string the image keeps the layout's size.
        val solidWidth = context.resources.getDimension(R.dimen.px_907).toInt()

        if (coupon_img_size != null) {
            binding.activityCouponIv.resize(solidWidth, coupon_img_size)
        }
        if(button_bg_color != null) binding.shopNowBtn.setBackgroundColor(button_bg_color.parseColorStr(Color.WHITE))

        // Root and button taps both dismiss first and then call dismissFunction, so the callback
        // runs after the fragment has started closing.
        binding.root.setOnClickListener { dialogFragment.dismissAllowingStateLoss(); dismissFunction?.invoke() }
        // The card gets an empty handler so its taps are consumed and never reach the root
        // listener above.
        binding.activityContainer.setOnClickListener(this::onActivityContainerClick)
        binding.shopNowBtn.setOnClickListener { dialogFragment.dismissAllowingStateLoss(); dismissFunction?.invoke()}
        return dialogFragment
    }
    /**
     *    商品详情 描述 dialog
     * */
    fun createDetailDescriptionDlg(context :Context, desList :List<ProductDescription>, dismissFunction: ((Boolean)->Unit)?): AnimateDialogFragment {
        // Builds the bottom-sheet description fragment. A global-layout listener sizes the scroll
        // area to the space left above the bottom bar, and QuickAdp renders desList. Close and
        // outside report false, add-to-cart true.
        val binding : DialogGoodsDetailDescriptionBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_goods_detail_description, null, false)
        // Height of the bottom button area, which DescriptionLayoutListener subtracts from the
        // description layout's height.
        val bottomContainerHeight = context.resources.getDimension(R.dimen.px_903).toInt()
        val vto = binding.descriptionRv.viewTreeObserver
        // The listener is never removed, so it runs on every layout pass for the life of the view
        // tree; its own equality check is what stops it from resizing again and again.
        vto?.addOnGlobalLayoutListener(DescriptionLayoutListener(binding, bottomContainerHeight))
        val contentView = binding.root
        val dialogFragment = AnimateDialogFragment.newInstance(contentView)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        // DescriptionItemBinder is the convert function, binding each ProductDescription into
        // item_goods_detail_description.
        val descriptionAdp : QuickAdp<ProductDescription, ItemGoodsDetailDescriptionBinding> = QuickAdp(context, R.layout.item_goods_detail_description, desList, convert = DescriptionItemBinder)
        with(binding.descriptionRv){
            layoutManager = LinearLayoutManager(context)
            adapter = descriptionAdp
        }

        binding.closeImg.setOnClickListener { this.onCloseImgClick(dismissFunction, dialogFragment,it) }
        binding.outsideView.setOnClickListener { this.onOutsideViewClick(dismissFunction, dialogFragment,it)}
        binding.add2cartAddBtn.setOnClickListener { this.onAdd2cartClick(dismissFunction, dialogFragment,it) }
        return dialogFragment
    }
    /**
     * activity dialog: consumes clicks on the container so the background click does not fire
     */
    private fun onActivityContainerClick(view: View?) {

    }
    /**
     * 描述 dialog: close and outside taps report false, add-to-cart reports true; the callback runs before dismissal
     */
    private fun onCloseImgClick(dismissFunction: ((Boolean) -> Unit)?, dialogFragment: AnimateDialogFragment, view: View?) {
        dismissFunction?.invoke(false)
        dialogFragment.dismissAllowingStateLoss()
    }
    private fun onOutsideViewClick(dismissFunction: ((Boolean) -> Unit)?, dialogFragment: AnimateDialogFragment, view: View?) {
        dismissFunction?.invoke(false)
        dialogFragment.dismissAllowingStateLoss()
    }
    private fun onAdd2cartClick(dismissFunction: ((Boolean) -> Unit)?, dialogFragment: AnimateDialogFragment, view: View?) {
        dismissFunction?.invoke(true)
        dialogFragment.dismissAllowingStateLoss()
    }
    /**
     * DlgModule for the rename dialog. Its content string is the field text at construction, not a
     * live value. Left closes the dialog without calling f; right submits only while the right
     * button is selected, which means the field has text.
     */
    class ModifyNameModule(
            private val dialog: Dialog, private val binding: KModifyNameDialogLayoutBinding, private val f: ((String) -> Unit)?,
            val _leftStr: String? = null, val _rightStr: String? = null
    ): DlgModule(
            binding.root.context.getString(R.string.acc_change_name),
            binding.nameEdit.getText()?.toString(),
            _leftStr,
            _rightStr
    ){
        override fun leftClick() =dialog.dismiss()

        /**
         * When f is null or the button is not selected, the tap does nothing and the dialog stays
         * open. Otherwise f receives the current text, an empty string if the field gives null,
         * and the dialog then closes.
         */
        override fun rigClick() {
            if(binding.right.isSelected && (f != null)) {
                f?.invoke(binding.nameEdit.getText()?.toString() ?: "")
                dialog.dismiss()
            }
        }
    }
    /**
     * DlgModule for createDialogStyleABCD: left reports false and right true, each before the
     * fragment is dismissed; with a null c both buttons just dismiss.
     */
    class DialogStyleABCDModule(private val c : ((Boolean)->Unit)?, private val dialogFragment: FDDialogFragment,
                                 title: String? = "", content: String? = "", leftStr: String? = "", rightStr: String? = ""): DlgModule(title, content, leftStr, rightStr) {
        override fun leftClick() {
            if(c != null) c.invoke(false)
            dialogFragment.dismissAllowingStateLoss()

        }
        override fun rigClick() {
            if(c != null) c.invoke(true)
            dialogFragment.dismissAllowingStateLoss()
        }
    }
    /**
     * DlgModule for createDialogStyleE: both buttons only forward to f, with false for left and
     * true for right, and never dismiss, so with a null f both buttons do nothing.
     */
    class DialogStyleEModule(private val f : ((EditText, TextView, Boolean, FDDialogFragment) -> Unit)?, private val bind : DialogStyleEBinding, private val dialogFragment: FDDialogFragment,
                              title: String? = "", content: String? = "", leftStr: String? = "", rightStr: String? = ""): DlgModule(title, content, leftStr, rightStr) {
        override fun leftClick() {
            f?.invoke(bind.editTxt, bind.leftTxt, false, dialogFragment)
        }
        override fun rigClick() {
            f?.invoke(bind.editTxt, bind.rightTxt, true, dialogFragment)
        }
    }
    /**
     *  文字框文字变化监听
     * */
    class ModifyNameTextWatcher internal constructor(private val mET: EditText, private val binding: KModifyNameDialogLayoutBinding) : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        /**
         * Selected and clickable both follow whether the text is non-empty, which keeps the submit
         * gate checked by ModifyNameModule in step with every edit.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.right.isSelected = s != null && s.isNotEmpty()
            binding.right.isClickable =  s != null && s.isNotEmpty()
        }
    }
    /**
     *  多行文本编辑框文字变化监听
     * */
    class DialogStyleETextWatcher internal constructor( private val bind : DialogStyleEBinding,
                                                        private val leftEnableFun : Boolean?, private val rightEnableFun : Boolean?,
                                                        private val leftNotNullColor : Int?, private val rightNotNullColor : Int?,
                                                        private val leftNormalColor : Int?, private val rightNormalColor : Int?) : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        @Suppress("UNUSED_PARAMETER")
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        @Suppress("UNUSED_PARAMETER")
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            // Text counts as blank when it is empty or made only of space characters. trimEnd(' ')
            // strips spaces alone, so "   " is blank while a lone tab or newline is not.
            val isSpace = if(s != null) {
                val editStr = s.toString()
                if(editStr.isEmpty() || editStr.trimEnd(' ').isEmpty()) true else false
            } else true
            // A null enable flag leaves that button untouched. With true the button is enabled
            // only for non-blank text; with false it is always disabled. The not-null color is
            // used only while enabled, and a missing color keeps the current one.
            if(leftEnableFun != null) {
                bind.leftTxt.isEnabled = (leftEnableFun && !isSpace)
                if(!isSpace && leftEnableFun){
                    bind.leftTxt.textColor =  if (leftNotNullColor != null) leftNotNullColor else bind.leftTxt.currentTextColor
                } else {
                    bind.leftTxt.textColor =  if (leftNormalColor != null) leftNormalColor else bind.leftTxt.currentTextColor
                }
            }
            if(rightEnableFun != null) {
                bind.rightTxt.isEnabled =  (rightEnableFun && !isSpace)
                if(!isSpace && rightEnableFun){
                    bind.rightTxt.textColor =  if (rightNotNullColor != null) rightNotNullColor else bind.rightTxt.currentTextColor
                } else {
                    bind.rightTxt.textColor =  if (rightNormalColor != null) rightNormalColor else bind.rightTxt.currentTextColor
                }
            }
        }
    }
    /**
     *  说明描述
     * */
    class DescriptionLayoutListener internal constructor(private val binding: DialogGoodsDetailDescriptionBinding, private val bottomContainerHeight: Int) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // 高度不变时不重新绘制
            val descriptionLayoutHeight = binding.descriptionLayout.measuredHeight
            // Target height is the description layout's measured height minus the bottom bar, e.g.
            // 1500 - 903 = 597 px if px_903 resolved to 903 px. Params change only when the
            // current height differs and the target is positive, so a layout shorter than the bar
            // leaves the scroll view as it is.
            val adjustedRvHeight = descriptionLayoutHeight - bottomContainerHeight

            val scrollView = binding.descriptionScroll
            val existRvHeight = scrollView.measuredHeight
            // Setting layout params requests another layout, which fires this listener again; once
            // the measured height equals the target this check ends the cycle.
            if (existRvHeight != adjustedRvHeight) {
                val lp =scrollView.getLayoutParams()
                lp.height = adjustedRvHeight
                if(adjustedRvHeight > 0){
                    scrollView.layoutParams = lp
                }
            }
        }
    }
    /**
     * Builds the bottom-sheet return-policy fragment. Close and outside report false, add-to-cart
     * reports true, and each runs the callback before dismissing.
     */
    fun createDetailReturnDlg(context: Context, dismissFunction: ((Boolean) -> Unit)?): AnimateDialogFragment {
        val binding = DataBindingUtil.inflate<DialogGoodsDetailReturnBinding>(context.layoutInflater, R.layout.dialog_goods_detail_return, null, false)

        val view = binding.root

        val dialogFragment = AnimateDialogFragment.newInstance(view).apply {
            setWindowAnimations(R.style.pw_bottom_in_out_style)
        }
        binding.closeImg.setOnClickListener {
            dismissFunction?.invoke(false)
            dialogFragment.dismissAllowingStateLoss()
        }

        binding.outsideView.setOnClickListener {
            dismissFunction?.invoke(false)
            dialogFragment.dismissAllowingStateLoss()
        }

        binding.add2cartAddBtn.setOnClickListener {
            dismissFunction?.invoke(true)
            dialogFragment.dismissAllowingStateLoss()
        }

        return dialogFragment
    }
    /**
     * Builds the notification prompt: confirm reports true and close reports false, each before
     * the fragment is dismissed.
     */
    fun createGuideOpenNotificationDlg(
        context: Context,
        dismissF: ((Boolean) -> Unit)?
    ): FDDialogFragment  {
        val binding = DataBindingUtil.inflate<DialogGuideOpenNotificationBinding>(context.layoutInflater, R.layout.dialog_guide_open_notification, null, false)

        val view = binding.root

        val dialogFragment = FDDialogFragment.newInstance(view)

        binding.confirmBtn.setOnClickListener {
            dismissF?.invoke(true)
            dialogFragment.dismissAllowingStateLoss()
        }

        binding.btnClose.setOnClickListener {
            dismissF?.invoke(false)
            dialogFragment.dismissAllowingStateLoss()
        }
        return dialogFragment
    }
    /**
     * Builds the bottom-sheet coupon list for goods detail. Each UserCouponWrapper is added with
     * its own view type, the button's label and background follow isCheckout, and all three exits
     * log the same close_coupon click.
     */
    fun createGoodsDetailPointsDlg(context: BaseUI<*>, userCouponWrapperList: List<UserCouponWrapper>, isCheckout: Boolean, shopPrice: String, addToChart: ((View, ItemGoodsDetailCouponItemBinding) -> Unit)?): AnimateDialogFragment {


        val binding = DataBindingUtil.inflate<ItemGoodsDetailCouponItemBinding>(context.layoutInflater, R.layout.item_goods_detail_coupon_item, null, false)
        val view = binding.root

        val dialogFragment = AnimateDialogFragment.newInstance(view)

        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        binding.lvCoupons.layoutManager = LinearLayoutManager(context)

        binding.lvCoupons.addItemDecoration(CouponItemDecoration(context))
        // item view type -> layout
        binding.lvCoupons.adapter = BaseMultiTypeAdp(context, mapOf(
                2 to R.layout.item_xy_content_dialog_layout,
                1 to ItemUnifiedCouponController.itemCouponLayoutId
        )).apply {
            mDecorator = CouponDecorator(context)
            // Each wrapper's getItemViewType picks the row layout from the map above, 2 or 1; a
            // wrapper returning any other type has no layout in that map.
            addAll(userCouponWrapperList.map { MultiTypeRecyclerItemData(it.getItemViewType(), it)})
        }

        // The button is forced visible whatever the layout's initial state, since both the
        // checkout and add-to-cart modes show it.
        binding.addToCartBtn.visible(true)

        // addToChart receives the tapped view and the dialog binding before the fragment closes,
        // so it can still read views from the binding.
        binding.addToCartBtn.setOnClickListener {
            addToChart?.invoke(it, binding)
            dialogFragment.dismissAllowingStateLoss()
            StatisticServices.instance.goodsDetailStatisticService.trackClick("close_coupon")

        }

        binding.outsideView.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
            StatisticServices.instance.goodsDetailStatisticService.trackClick("close_coupon")
        }

        binding.ivClose.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
            StatisticServices.instance.goodsDetailStatisticService.trackClick("close_coupon")
        }

        // isCheckout swaps both the background selector and the label between the checkout and
        // add-to-cart variants.
        if (isCheckout) {
            binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc_checked)
            binding.addToCartBtn.text =CommonUtil.getText(R.string.app_checkout_title)
        } else {
            binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc)
            binding.addToCartBtn.text = CommonUtil.getText(R.string.app_add_to_cart)
        }

        return dialogFragment
    }
    /**
     * Builds the bottom-sheet size picker for goods detail V5. The chosen index lives in
     * selectedPosition, shared with SizeChooseAdapter; add-to-cart reports it to dismissF and
     * outside reports -1. Prices come from goodsDetailModelV5.currentProduct, and isClearSale
     * picks the clearance item layout, the Buy Now label and the points row.
     */
    fun createGoodsDetailSizeChooseDlgV5(context: Context, elasticity: String = "", position: Int?, isShore: Boolean?, sizeList: ArrayList<StyleAttr>, isSupriseGift: Boolean, isClearSale: Boolean, colorStyleId: Int, goodsDetailModelV5: GoodsDetailModelV5, sizeChartF: ((Int) -> Unit)?, dismissF: ((Int) -> Unit)?, sizeChoose: ((Int, Int, FDFontTextView, View) -> Unit)?): AnimateDialogFragment {
        val binding = DataBindingUtil.inflate<DialogGoodsDetailSizeChooseBinding>(context.layoutInflater, R.layout.dialog_goods_detail_size_choose, null, false)
        val view = binding.root
        val dialogFragment = AnimateDialogFragment.newInstance(view)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        // -1 means no size chosen. An IntRef lets the adapter and the add-to-cart lambda read and
        // write the same mutable value.
        val selectedPosition = Ref.IntRef().apply { element = -1 }


        // With an empty list no adapter is attached, so nothing can be chosen and add-to-cart can
        // only show the select-size toast.
        if (sizeList.isNotEmpty()) {
            val sizeChartFilterList = ArrayList<String?>(sizeList.size)

            sizeList.forEach {
                sizeChartFilterList.add(
                    SizeChartUtils.getInstance().getSizeChartByCountryAndSize(
                        it.attr_value,
                        isShore ?: false
                    )
                )

            }
            // A preset position marks that size as chosen; the adapter then keeps selectedPosition and the
            // page's own size chips (sizeChartAdatper) in step with each tap.
            position?.let { pre -> if (pre in sizeList.indices) { selectedPosition.element = pre; sizeList.forEachIndexed { i, s -> s.isSelected = i == pre } } }
            // The layout array holds one id: the clearance item layout when isClearSale, the
            // normal one otherwise.
            val adapter = SizeChooseAdapter(
                goodsDetailModelV5, binding, selectedPosition, sizeList, context, sizeChartF,
                Ref.ObjectRef<Adapter<StyleAttr>?>().apply { element = goodsDetailModelV5.sizeChartAdatper }, isShore,
                intArrayOf(if (isClearSale) R.layout.size_chart_item_layout_clearance_adapter else R.layout.size_chart_item_layout_adapter)
            )
            binding.flLayout.setAdapter(adapter)
            // Stock tips start from the model's currently selected size and color style ids,
            // before any tap in this dialog.
            adapter.updateStockTips(
                goodsDetailModelV5.mSelectSizeStyleId,
                goodsDetailModelV5.currentStyleId
            )

        }
        // With no size selected the tap only shows a toast and keeps the dialog open; otherwise
        // dismissF gets the index into sizeList and the dialog closes.
        binding.addToCartBtn.setOnClickListener {

            if (selectedPosition.element == -1) {
                CommonUtil.ToastL(R.string.app_detail_cart_selectsize_tip)
            } else {
                dismissF?.invoke(selectedPosition.element)
                dialogFragment.dismissAllowingStateLoss()
            }
        }

        if (isClearSale) {
            binding.addToCartBtn.text = CommonUtil.getText(R.string.app_buy_now)
        } else {
            binding.addToCartBtn.text = CommonUtil.getText(R.string.app_add_to_cart)
        }

        binding.outsideView.setOnClickListener {
            dismissF?.invoke(-1)
            dialogFragment.dismissAllowingStateLoss()
        }
        // With the default empty string the elasticity text and icon keep the layout's visibility;
        // a value makes both visible.
        if (elasticity.isNotEmpty()) {
            binding.ftvElasticity.text = elasticity
            binding.ftvElasticity.visibility = View.VISIBLE
            binding.ivElasticity.visibility = View.VISIBLE
        }

        val currentProduct = goodsDetailModelV5.currentProduct

        // refreshStatus runs on the current product before its kShopPrice is read; both price
        // views get null text when the product or its price is missing.
        currentProduct?.run { refreshStatus() }

        binding.shopPrice.text = if (currentProduct!=null && currentProduct.kShopPrice != null) currentProduct.kShopPrice.get() else null
        binding.clearsaleShopPrice.text = if (currentProduct!=null && currentProduct.kShopPrice != null) currentProduct.kShopPrice.get() else null

        // An empty or missing market price hides both market-price views. A non-empty one is
        // hidden too when parse2Float gives 0 or less, e.g. "0.00"; otherwise it is formatted with
        // formatDollarRule and struck through.
        val formatMarketPrice = currentProduct?.run {  this.market_price_exchange }?: ""

        if (TextUtils.isEmpty(formatMarketPrice)) {

            binding.marketPrice.visibility = View.GONE
            binding.clearsaleMarketPrice.visibility = View.GONE

        } else {

        currentProduct?.market_price_exchange?.let {

            if (it.parse2Float() <= 0) {
                binding.marketPrice.visibility = View.GONE
                binding.clearsaleMarketPrice.visibility = View.GONE
            } else {
                binding.marketPrice.text = CommonUtil.formatDollarRule(it)
                binding.clearsaleMarketPrice.text = CommonUtil.formatDollarRule(it)

                // Visibility comes from getMarketPriceVisibility, but INVISIBLE is turned into
                // GONE so a hidden market price gives up its space in the row.
                binding.marketPrice.visibility = CommonUtil.getMarketPriceVisibility(currentProduct)
                binding.clearsaleMarketPrice.visibility = CommonUtil.getMarketPriceVisibility(currentProduct)
                if (CommonUtil.getMarketPriceVisibility(currentProduct) == View.INVISIBLE) {
                    binding.marketPrice.visibility = View.GONE
                    binding.clearsaleMarketPrice.visibility = View.GONE
                }
                // ORing the flag keeps the paint's existing flags, such as anti-aliasing, while
                // adding the strike-through.
                binding.marketPrice.paint.flags = binding.marketPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.clearsaleMarketPrice.paint.flags = binding.clearsaleMarketPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }

        }
        }



        // Clearance shows the left container with points; the normal mode shows the other
        // container. Neither branch hides the opposite container, which keeps the layout's initial
        // visibility.
        if (isClearSale) {
            binding.llBottomLeftContainerClearsale.visibility = View.VISIBLE
            binding.ftvPoints.text = currentProduct?.defaultPoints ?: ""

            if (TextUtils.isEmpty(currentProduct?.defaultPoints ?: "")) {
                binding.llPoints.visibility = View.GONE
            } else {
                // Elvis binds tighter than >, so this reads (points ?: 0) > 0: "120" shows the
                // row, while "0", or text for which parse2Int returns the 0 fallback, hides it.
                if (currentProduct?.defaultPoints?.parse2Int(0) ?: 0 > 0) {
                    binding.llPoints.visibility = View.VISIBLE
                } else {
                    binding.llPoints.visibility = View.GONE
                }
            }
        } else {
            binding.llBottomLeftContainer.visibility = View.VISIBLE
        }
        return dialogFragment
    }
    /**
     * 性别选择 / 颜色-尺寸选择（共用dlg）
     */
    fun createSexChooseDlg(
        context: Context,
        position: Int? = -1,
        sizeList: ArrayList<String>,
        sizeChartF: (() -> Unit)?,
        dismissF: ((position: Int) -> Unit)?
    ): AnimateDialogFragment {
        // Builds a wheel picker used for gender and for color-size choice. Confirm reports the
        // wheel's current index to dismissF, the outside view reports -1, and both close the
        // sheet.
        val layout =
            DataBindingUtil.inflate<DialogSexChooseBinding>(
                context.layoutInflater,
                R.layout.dialog_sex_choose,
                null,
                false
            )
        val dlg = AnimateDialogFragment.newInstance(layout.root)
        dlg.setWindowAnimations(R.style.pw_bottom_in_out_style)
        // Wheel setup runs only for a non-empty list; with an empty list confirm still reports the
        // wheel's currentItem.
        if (sizeList.isNotEmpty()) {
            layout.sizeChooseWl.adapter = ArrayWheelAdapter(sizeList)
            // Only a null position falls back to 0; any other value goes to the wheel as given.
            layout.sizeChooseWl.currentItem = position ?: 0
            layout.sizeChooseWl.setCyclic(false)
            // The bold font is loaded from the APK assets on every call, and createFromAsset
            // throws if the asset is missing.
            val typeface = Typeface.createFromAsset(context.assets, "font/arialbd.ttf")
            layout.sizeChooseWl.setTypeface(typeface)
            layout.sizeChooseWl.setTextSize(25f)
            layout.sizeChooseWl.setCenterTextBold(false)
            //外侧item字体尺寸
            layout.sizeChooseWl.setOuterTextSize(20f)
            //外侧item字体是否加粗
            layout.sizeChooseWl.setOuterTextBold(false)
            layout.sizeChooseWl.setShowSeparatLine(false)
            //selection item text color
            layout.sizeChooseWl.setTextColorCenter(Color.BLACK)
        }

        layout.addToCartBtn.setOnClickListener {
            dismissF?.invoke(layout.sizeChooseWl.currentItem)
            dlg.dismissAllowingStateLoss()
        }

        layout.outsideView.setOnClickListener {
            dismissF?.invoke(-1)
            dlg.dismissAllowingStateLoss()
        }

        return dlg
    }
    /**
     * 购物车尺寸 or 数量 选择dialog
     * showType 1 数量，其他 尺寸
     */
    fun createCartSizeQtyChooseDlg(
        context: Context,
        defaultSelectedPos: Int,
        dataList: ArrayList<String>,
        showType: Int,
        dismissF: ((position: Int) -> Unit)?
    ): AnimateDialogFragment {
        // Same wheel sheet for the cart. Confirm reports the wheel index and outside reports -1,
        // both closing the sheet; defaultSelectedPos goes to the wheel as given, with no range
        // check here.
        val layout =
            DataBindingUtil.inflate<DialogCartSizeChooseBinding>(
                context.layoutInflater,
                R.layout.dialog_cart_size_choose,
                null,
                false
            )
        val dlg = AnimateDialogFragment.newInstance(layout.root)
        dlg.setWindowAnimations(R.style.pw_bottom_in_out_style)
        if (dataList.isNotEmpty()) {
            layout.sizeChooseWl.adapter = ArrayWheelAdapter(dataList)
            layout.sizeChooseWl.currentItem = defaultSelectedPos
            layout.sizeChooseWl.setCyclic(false)
            val typeface = Typeface.createFromAsset(context.assets, "font/din-alternate-bold.ttf")
            layout.sizeChooseWl.setTypeface(typeface)
            layout.sizeChooseWl.setTextSize(28f)
            layout.sizeChooseWl.setCenterTextBold(true)
            //外侧item字体尺寸
            layout.sizeChooseWl.setOuterTextSize(20f)
            //外侧item字体是否加粗
            layout.sizeChooseWl.setOuterTextBold(false)
            layout.sizeChooseWl.setShowSeparatLine(false)
            //selection item text color
            layout.sizeChooseWl.setTextColorCenter(Color.BLACK)
        }
        layout.sizeTitleTv.text =
            CommonUtil.getString(if (showType == 1) R.string.app_common_qty else R.string.app_size)

        layout.addToCartBtn.setOnClickListener {
            dismissF?.invoke(layout.sizeChooseWl.currentItem)
            dlg.dismissAllowingStateLoss()
        }

        layout.outsideView.setOnClickListener {
            dismissF?.invoke(-1)
            dlg.dismissAllowingStateLoss()
        }

        return dlg
    }
    /**
     * 地址edit
     */
    fun createAddressSelectedDlg(
        context: AppCompatActivity,
        type: Int,
        trackerManager: AddressTrackerManager?,
        provinceRegion: RegionBean? = null,
        cityRegion: RegionBean? = null,
        provinceList: List<RegionGroup>? = null,
        cityList: List<RegionGroup>? = null,
        isShowProvince: Boolean,
        createVM: (AddressSelectDlgVM) -> Unit,
        dismissF: (() -> Unit)?
    ): AnimateDialogFragment {
        // Builds the full-screen address region picker. The dialog has no dim and ignores outside
        // touches, so the title bar's close menu is the exit wired here; loading and selection go
        // through AddressSelectedDlgCallback.
        val binding =
            DataBindingUtil.inflate<DialogAddressInfoChooseBinding>(
                context.layoutInflater,
                R.layout.dialog_address_info_choose,
                null,
                false
            )
        val dlg = AnimateDialogFragment.newInstance(binding.root)
        dlg.setWindowAnimations(R.style.pw_bottom_in_out_style)
        dlg.setDimAmount(0f)
        dlg.setCanceledOnTouchOutside(false)
        // Starts empty and is handed to the callback together with createVM, so whatever view
        // model the callback stores there is shared with everything that holds the same ref.
        val vmRef: Ref.ObjectRef<AddressSelectDlgVM?> = Ref.ObjectRef()
        // Every input the picker needs (type, region selections, lists, tracker, binding,
        // activity) goes to the callback rather than being used here, so this method only builds
        // the shell.
        dlg.addDialogCallback(
            AddressSelectedDlgCallback(
                dlg,
                dismissF,
                type,
                vmRef,
                trackerManager,
                cityList,
                provinceRegion,
                cityRegion,
                provinceList,
                binding,
                createVM,
                isShowProvince,
                context
            )
        )
        // Keyboard events for this dialog go to AddressSelectedKeyboardCallback, which holds the
        // binding.
        dlg.setKeyboardCallback(AddressSelectedKeyboardCallback(binding))

        binding.search.setOwnEditable(true)
        binding.search.setShowSearchIcon(true)

        binding.titlebar.apply {
            uiSearchBar.setTitleTextSize(16f)
            uiSearchBar.setTitleTextColor(CommonUtil.getColor(R.color.color_111111))
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_address_country_region))

            // The close menu dismisses first and then calls dismissF, the reverse of most handlers
            // in this object.
            uiSearchBar.setMenuClickListener {
                dlg.dismissAllowingStateLoss()
                dismissF?.invoke()
            }
            uiSearchBar.menuImageView.setImageResource(R.drawable.go_exit_black)
            binding.titlebar.title.typeface = ResourcesCompat.getFont(context, R.font.arialbd)
        }
        return dlg
    }
    /**
     * Builds the green common dialog, adapter-layout variant. Top reports false and bottom true; a
     * background tap reports false and closes only when bgClickable is exactly true, so null
     * behaves like false.
     */
    fun createCommonGreenDlgAdapter(
        context: Context, title: String? = "", content: String? = "",
        topBtnStr: String? = "",
        bottomBtnStr: String? = "",
        bgClickable: Boolean? = true,
        func: ((isRight: Boolean) -> Unit)? = null
    ): FDDialogFragment {
        val binding =
            DataBindingUtil.inflate<DialogCommonGreenAdapterBinding>(
                context.layoutInflater,
                R.layout.dialog_common_green_adapter,
                null,
                false
            )
        val dlg = FDDialogFragment.newInstance(binding.root)
        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = title ?: ""
            binding.tvTitle.visibility = View.VISIBLE
        }
        if (content.isNullOrEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = content
        }
        binding.btnTop.text = topBtnStr ?: ""
        binding.btnBottom.text = bottomBtnStr ?: ""
        // An empty or null bottom label hides the bottom button, leaving a single-button dialog
        // whose only result is false.
        if (TextUtils.isEmpty(bottomBtnStr))
            binding.btnBottom.visibility = View.GONE
        binding.btnTop.setOnClickListener {
            func?.invoke(false)
            dlg.dismissAllowingStateLoss()
        }
        binding.btnBottom.setOnClickListener {
            func?.invoke(true)
            dlg.dismissAllowingStateLoss()
        }
        // swallow clicks on the content so they don't reach the background
        binding.clDialogContainer.setOnClickListener {
        }
        binding.root.setOnClickListener {
            if (bgClickable == true) {
                func?.invoke(false)
                dlg.dismissAllowingStateLoss()
            }
        }
        return dlg
    }
    /**
     * 创建通用的dialog
     */
    fun createCommonGreenDlg(
        context: Context,
        title: String? = "",
        content: String? = "",
        topBtnStr: String? = "",
        bottomBtnStr: String? = "",
        bgClickable: Boolean? = true,
        func: ((isRight: Boolean) -> Unit)? = null
    ): FDDialogFragment {
        // Same as createCommonGreenDlgAdapter with the non-adapter layout: top reports false,
        // bottom true, and a background tap reports false only when bgClickable is true.
        val binding =
            DataBindingUtil.inflate<DialogCommonGreenBinding>(
                context.layoutInflater,
                R.layout.dialog_common_green,
                null,
                false
            )
        val dlg = FDDialogFragment.newInstance(binding.root)
        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title ?: ""
        }
        if (content.isNullOrEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = content
        }
        binding.btnTop.text = topBtnStr ?: ""
        binding.btnBottom.text = bottomBtnStr ?: ""
        if (TextUtils.isEmpty(bottomBtnStr))
            binding.btnBottom.visibility = View.GONE
        binding.btnTop.setOnClickListener {
            func?.invoke(false)
            dlg.dismissAllowingStateLoss()
        }
        binding.btnBottom.setOnClickListener {
            func?.invoke(true)
            dlg.dismissAllowingStateLoss()
        }
        // swallow clicks on the content so they don't reach the background
        binding.clDialogContainer.setOnClickListener {
        }
        binding.root.setOnClickListener {
            if (bgClickable == true) {
                func?.invoke(false)
                dlg.dismissAllowingStateLoss()
            }
        }
        return dlg
    }
    /**
     * 通用 dialog
     */
    fun createCommonTipsDlg(
        context: Context,
        title: CharSequence? = "",
        btnStr: String? = "",
        contentIsLink: Boolean? = false,
        func: ((isRight: Boolean) -> Unit)? = null
    ): FDDialogFragment {
        // Builds a one-button notice. Confirm reports true and a background tap reports false,
        // both closing the fragment; taps on the content box are swallowed.
        val binding =
            DataBindingUtil.inflate<DialogCommonJustNoticeBinding>(
                context.layoutInflater,
                R.layout.dialog_common_just_notice,
                null,
                false
            )
        val dlg = FDDialogFragment.newInstance(binding.root)
        binding.tvTitle.text = title ?: ""
        // LinkMovementMethod lets ClickableSpans inside the title respond to taps; without it,
        // spans in a CharSequence title are drawn but do nothing.
        if (contentIsLink == true) {
            binding.tvTitle.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.tvConfirmBtn.text = btnStr ?: ""
        binding.tvConfirmBtn.setOnClickListener {
            func?.invoke(true)
            dlg.dismissAllowingStateLoss()
        }
        // swallow clicks on the content so they don't reach the background
        binding.clDialogContainer.setOnClickListener {
        }
        binding.root.setOnClickListener {
            func?.invoke(false)
            dlg.dismissAllowingStateLoss()
        }
        return dlg
    }
    /**
     * Adapter-layout variant of the one-button notice: confirm reports true, background false, and
     * each then dismisses.
     */
    fun createCommonTipsAdapterDlg(context: Context, title: String? = null, btnStr: String? = null, func: ((Boolean) -> Unit)? = null): FDDialogFragment {
        val binding: DialogCommonJustNoticeAdapterBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_common_just_notice_adapter, null, false)

        val dialogFragment = FDDialogFragment.newInstance(binding.root)

        binding.tvTitle.text = title ?: ""
        binding.tvConfirmBtn.text = btnStr ?: ""

        binding.tvConfirmBtn.setOnClickListener {
            func?.invoke(true)
            dialogFragment.dismissAllowingStateLoss()
        }

        // Swallows clicks inside the dialog so they don't reach the root's dismiss handler
        binding.clDialogContainer.setOnClickListener {

        }

        binding.root.setOnClickListener {
            func?.invoke(false)
            dialogFragment.dismissAllowingStateLoss()
        }

        return dialogFragment
    }
    /**
     * CVV help dialog whose text comes from its layout: confirm reports true and background false,
     * each before dismissing.
     */
    fun createCreditCvvTipsDlg(context: Context, func: ((Boolean) -> Unit)? = null): FDDialogFragment {
        val binding: DialogCreditCvvTipsBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_credit_cvv_tips, null, false)

        val dialogFragment = FDDialogFragment.newInstance(binding.root)

        binding.tvConfirmBtn.setOnClickListener {
            func?.invoke(true)
            dialogFragment.dismissAllowingStateLoss()
        }

        // Swallows clicks inside the dialog so they don't reach the root's dismiss handler
        binding.clDialogContainer.setOnClickListener {

        }

        binding.root.setOnClickListener {
            func?.invoke(false)
            dialogFragment.dismissAllowingStateLoss()
        }

        return dialogFragment
    }
    /**
     * Builds a wheel of installment plans. Confirm reports the wheel index, which lines up with
     * installmentList because map keeps the order; outside reports -1. position defaults to 0 and
     * null also becomes 0.
     */
    fun createInstallmentChooseDlg(context: Context, position: Int? = 0, installmentList: List<InstallmentBean>, dismissF: ((Int) -> Unit)? = null): AnimateDialogFragment {
        val binding: DialogInstallmentChooseBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_installment_choose, null, false)

        val dialogFragment = AnimateDialogFragment.newInstance(binding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        if (installmentList.isNotEmpty()) {
            // e.g. installments 4, amount "25" and total_amount "100" give "4 of <25 formatted>
            // (<Total>: <100 formatted>)", with formatDollarRule formatting the amounts and the
            // Total label coming from app_total.
            val installmentStr = installmentList.map {
                "${it.installments} of ${CommonUtil.formatDollarRule(it.amount)} (${CommonUtil.getText(R.string.app_total)}: ${CommonUtil.formatDollarRule(it.total_amount)})"
            }
            binding.installmentChooseWl.adapter = ArrayWheelAdapter(installmentStr)
            binding.installmentChooseWl.currentItem = position ?: 0
            binding.installmentChooseWl.isCyclic = false

            val typeface = Typeface.createFromAsset(context.assets, "font/din-alternate-bold.ttf")

            binding.installmentChooseWl.typeface = typeface

            binding.installmentChooseWl.textSize = 28f
            binding.installmentChooseWl.setCenterTextBold(true)

            binding.installmentChooseWl.outerTextSize = 20f
            binding.installmentChooseWl.setOuterTextBold(false)

            binding.installmentChooseWl.setShowSeparatLine(false)
            binding.installmentChooseWl.textColorCenter = Color.BLACK
        }

        binding.btnConfirmInstallment.setOnClickListener {
            dismissF?.invoke(binding.installmentChooseWl.currentItem)
            dialogFragment.dismissAllowingStateLoss()
        }

        binding.outsideView.setOnClickListener {
            dismissF?.invoke(-1)
            dialogFragment.dismissAllowingStateLoss()
        }

        return dialogFragment
    }
    /**
     * Shipping tips with layout text and no callback. With no consuming listener on the content, a
     * tap on any non-clickable part of the dialog reaches the root handler and closes it, like the
     * confirm button.
     */
    fun createCheckoutShippingTipsDlg(context: Context): FDDialogFragment{
        val binding: DialogShippingTipsBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_shipping_tips, null, false)

        val dialogFragment = FDDialogFragment.newInstance(binding.root)

        binding.tvConfirmBtn.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
        }

        binding.root.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
        }

        return dialogFragment
    }
    /**
     * The add-to-cart sheets below share one layout and differ in which CommonAdd2CartVCAdapter
     * constructor they call; the controller loads goods vId and reports through dismissF. This one
     * passes the empty-address flag and the earned points.
     */
    fun createAdd2CartDialogAdapter(context: AppCompatActivity, vId: Int, isUserEmptyAddress: Boolean, getPoints: String?, pageCode: String, screenReferrer: String, uri: String,dismissF: (Int) -> Unit): AnimateDialogFragment {
        val binding: DialogCommonAdd2CartAdapterBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_common_add_2_cart_adapter, null, false)

        val dialogFragment = AnimateDialogFragment.newInstance(binding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        CommonAdd2CartVCAdapter(context, binding, dismissF, dialogFragment, isUserEmptyAddress, getPoints, pageCode, screenReferrer, uri).showGoodsAdd2CartView(vId)

        return dialogFragment
    }
    /**
     * Wish-list variant, adding colorStyleId. context is cast to AppCompatActivity, so the BaseUI
     * passed in must be one, or the cast throws.
     */
    fun createAdd2WishListDialog(context: BaseUI<*>, vId: Int, isUserEmptyAddress: Boolean, getPoints: String?,  pageCode: String, colorStyleId: Int, screenReferrer: String, uri: String, dismissF: (Int) -> Unit): AnimateDialogFragment {
        val binding: DialogCommonAdd2CartAdapterBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_common_add_2_cart_adapter, null, false)

        val dialogFragment = AnimateDialogFragment.newInstance(binding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        CommonAdd2CartVCAdapter(context as AppCompatActivity, binding, dismissF, dialogFragment, isUserEmptyAddress, getPoints, colorStyleId, pageCode, screenReferrer, uri).showGoodsAdd2CartView(vId)

        return dialogFragment
    }
    /**
     * Cart edit variant: the controller gets the cart record id, the current color and size style
     * ids, the quantity and the gift flag. The same AppCompatActivity cast applies.
     */
    fun createCartUpdateDialog(context: BaseUI<*>, vId: Int, recId: Int, colorStyleId: Int, sizeStyleId: Int, goodsNum: Int, isGift: Boolean, pageCode: String, screenReferrer: String, uri: String, dismissF: (Int) -> Unit): AnimateDialogFragment {
        val binding: DialogCommonAdd2CartAdapterBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_common_add_2_cart_adapter, null, false)

        val dialogFragment = AnimateDialogFragment.newInstance(binding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        CommonAdd2CartVCAdapter(context as AppCompatActivity, binding, dismissF, dialogFragment, recId, colorStyleId, sizeStyleId, goodsNum, isGift, pageCode, screenReferrer, uri).showGoodsAdd2CartView(vId)

        return dialogFragment
    }
    /**
     * Cart detail variant: sizeChoose receives the chosen color and size attributes with the goods
     * data, and type is forwarded as given; here the BaseUI goes to the controller without a cast.
     */
    fun createCartDetailDialog(context: BaseUI<*>, vId: Int, colorStyleId: Int, pageCode: String, screenReferrer: String, uri: String, sizeChoose: (StyleAttr, StyleAttr, DataBean) -> Unit, dismissF: (Int) -> Unit, type: Int): AnimateDialogFragment {
        val binding: DialogCommonAdd2CartAdapterBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_common_add_2_cart_adapter, null, false)

        val dialogFragment = AnimateDialogFragment.newInstance(binding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        CommonAdd2CartVCAdapter(context, binding, sizeChoose, dismissF, dialogFragment, colorStyleId, pageCode, screenReferrer, uri, type).showGoodsAdd2CartView(vId)

        return dialogFragment
    }
    // Builds the comment size info dialog: fills the hints and values of the size fields
    // and wires its click handlers.
    fun createCommentSizeInfoDialog(context: AppCompatActivity, bodySize: CommentBodySize?,
                                    save: (String, String, String, String, String, String, String, String, Int) -> Unit, dismissF: (Int) -> Unit): AnimateDialogFragment {
        // The dialog keeps two parallel sets of fields, one per unit. Switching units only swaps
        // which set is visible, so values typed in one unit are kept but never converted, and save
        // reads only the set of the current unit.
        val binding: DialogCommentSizeInfoBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_comment_size_info, null, false)
        val dialogFragment = AnimateDialogFragment.newInstance(binding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)
        // Consent starts unchecked, since BooleanRef defaults to false; the flag flips on each tap
        // of the check icon and save sends it as 1 or 0.
        val isAgreeShare = Ref.BooleanRef()
        binding.ivAllSelectedFlag.isSelected = isAgreeShare.element
        // Each hint is the app_size_info_add_your template with the field name as its one
        // argument; the cm and inch fields get the same hints.
        binding.etInchWeight.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_weight))
        binding.etInchHeight.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_height))
        binding.etInchBust.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_bust))
        binding.etInchFootLenght.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_foot_length))
        binding.etInchFootWidth.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_foot_width))
        binding.etInchHips.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_hips))
        binding.etInchWaist.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_waist))
        binding.etCmWeight.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_weight))
        binding.etCmHeight.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_height))
        binding.etCmBust.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_bust))
        binding.etCmFootLenght.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_foot_length))
        binding.etCmFootWidth.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_foot_width))
        binding.etCmHips.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_hips))
        binding.etCmWaist.hint = String.format(CommonUtil.getText(R.string.app_size_info_add_your), CommonUtil.getText(R.string.app_size_info_waist))
        // A null bodySize leaves both unit panels and row groups as the layout sets them and never
        // assigns cmOrInch, so until a unit tab is tapped the save path reads the inch fields.
        bodySize?.let {
            binding.llCmClothes.visibility = if (it.isClothes) View.VISIBLE else View.GONE
            binding.llCmShoes.visibility = if (it.isShoes) View.VISIBLE else View.GONE
            binding.llInchClothes.visibility = if (it.isClothes) View.VISIBLE else View.GONE
            binding.llInchShoes.visibility = if (it.isShoes) View.VISIBLE else View.GONE
            // Any unit other than exactly "cm" selects inches.
            if ("cm" == bodySize.cmOrInch) {
                binding.cmOrInch = "cm"
                binding.clCm.visibility = View.VISIBLE
                binding.clInch.visibility = View.GONE
                binding.tvCm.backgroundDrawable = CommonUtil.getDrawable(R.drawable.selector_color_222222_cccccc)
                binding.tvCm.textColor = CommonUtil.getColor(R.color.white)
                binding.tvIn.backgroundDrawable = CommonUtil.getDrawable(R.drawable.shape_btn_borderless_no_corners_999999)
                binding.tvIn.textColor = CommonUtil.getColor(R.color.color_999999)
            } else {
                binding.cmOrInch = "inch"
                binding.clCm.visibility = View.GONE
                binding.clInch.visibility = View.VISIBLE
                binding.tvIn.backgroundDrawable = CommonUtil.getDrawable(R.drawable.selector_color_222222_cccccc)
                binding.tvIn.textColor = CommonUtil.getColor(R.color.white)
                binding.tvCm.backgroundDrawable = CommonUtil.getDrawable(R.drawable.shape_btn_borderless_no_corners_999999)
                binding.tvCm.textColor = CommonUtil.getColor(R.color.color_999999)
            }
            binding.etInchHeight.setText(bodySize.inch.height)
            binding.etInchWeight.setText(bodySize.inch.weight)
            binding.etInchBust.setText(bodySize.inch.bust)
            binding.etInchHips.setText(bodySize.inch.hips)
            binding.etInchWaist.setText(bodySize.inch.waist)
            binding.etInchFootLenght.setText(bodySize.inch.footLength)
            binding.etInchFootWidth.setText(bodySize.inch.footWidth)
            binding.etCmHeight.setText(bodySize.cm.height)
            binding.etCmWeight.setText(bodySize.cm.weight)
            binding.etCmBust.setText(bodySize.cm.bust)
            binding.etCmHips.setText(bodySize.cm.hips)
            binding.etCmWaist.setText(bodySize.cm.waist)
            binding.etCmFootLenght.setText(bodySize.cm.footLength)
            binding.etCmFootWidth.setText(bodySize.cm.footWidth)
        }
        // The unit tabs repeat the styling of the first selection: the active tab gets the dark
        // selector and white text, the other the grey border and grey text, and only the matching
        // field panel is visible.
        binding.tvCm.setOnClickListener {
            binding.cmOrInch = "cm"
            binding.tvCm.backgroundDrawable = CommonUtil.getDrawable(R.drawable.selector_color_222222_cccccc)
            binding.tvCm.textColor = CommonUtil.getColor(R.color.white)
            binding.tvIn.backgroundDrawable = CommonUtil.getDrawable(R.drawable.shape_btn_borderless_no_corners_999999)
            binding.tvIn.textColor = CommonUtil.getColor(R.color.color_999999)
            binding.clCm.visibility = View.VISIBLE
            binding.clInch.visibility = View.GONE
        }
        binding.tvIn.setOnClickListener {
            binding.cmOrInch = "inch"
            binding.tvIn.backgroundDrawable = CommonUtil.getDrawable(R.drawable.selector_color_222222_cccccc)
            binding.tvIn.textColor = CommonUtil.getColor(R.color.white)
            binding.tvCm.backgroundDrawable = CommonUtil.getDrawable(R.drawable.shape_btn_borderless_no_corners_999999)
            binding.tvCm.textColor = CommonUtil.getColor(R.color.color_999999)
            binding.clCm.visibility = View.GONE
            binding.clInch.visibility = View.VISIBLE
        }
        binding.ivAllSelectedFlag.setOnClickListener {
            isAgreeShare.element = !isAgreeShare.element
            binding.ivAllSelectedFlag.isSelected = isAgreeShare.element
        }
        binding.tvBtnSave.setOnClickListener {
            onSaveClicked(binding, save, isAgreeShare, dialogFragment, it)
        }
        // The privacy link text is appended to the consent sentence and colored by
        // PrivacyLinkSpan; e.g. an 11-character consent text followed by a 14-character link gives
        // span indices 11 to 25.
        val links = arrayOf(CommonUtil.getText(R.string.privacy_policy))
        val content = CommonUtil.getText(R.string.app_size_info_agree_show_size_information) + links[0]
        val linkStartIndex = content.indexOf(links[0])
        val linkEndIndex = linkStartIndex + (links[0]).length
        val textSpannableStringBuilder = SpannableString(content)
        // indexOf finds the first occurrence, so if the consent text itself contains the link text
        // the span lands there; a start of 0, which only happens when the consent text is empty,
        // adds no span.
        if (linkStartIndex > 0) {
            textSpannableStringBuilder.setSpan(PrivacyLinkSpan(context, CommonUtil.getColor(R.color.color_4A90E2)), linkStartIndex, linkEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.textPrivacyPolicy.text = textSpannableStringBuilder
        binding.ivClose.setOnClickListener {
            onCloseClicked(dialogFragment, it)
        }
        // The listener covers the whole text view, not just the span, so any tap on the sentence
        // opens the privacy page.
        binding.textPrivacyPolicy.setOnClickListener {
            onPrivacyPolicyClicked(context, it)
        }
        return dialogFragment
    }
    /**
     * 身体尺寸窗口-保存
     */
    private fun onSaveClicked(
        binding: DialogCommentSizeInfoBinding,
        save: ((etCmHeight: String, etCmWeight: String, etCmBust: String, etCmWaist: String, etCmHips: String, etCmFootLength: String, etCmFootWidth: String, currentBody: String, isAgreeShareInfo: Int) -> Unit),
        isAgreeShare: Ref.BooleanRef,
        dialogFragment: AnimateDialogFragment,
        view: View?
    ) {
        // The keyboard is hidden first, then save gets the values and the dialog closes.
        KeyboardUtils.hideSoftInput(binding.tvBtnSave)
        // Arguments go out as height, weight, bust, waist, hips, foot length, foot width, the unit
        // string and the consent flag; each value is the raw field text and may be empty.
        save(
            if (binding.cmOrInch.equals("cm")) binding.etCmHeight.text.toString() else binding.etInchHeight.text.toString(),
            if (binding.cmOrInch.equals("cm")) binding.etCmWeight.text.toString() else binding.etInchWeight.text.toString(),
            if (binding.cmOrInch.equals("cm")) binding.etCmBust.text.toString() else binding.etInchBust.text.toString(),
            if (binding.cmOrInch.equals("cm")) binding.etCmWaist.text.toString() else binding.etInchWaist.text.toString(),
            if (binding.cmOrInch.equals("cm")) binding.etCmHips.text.toString() else binding.etInchHips.text.toString(),
            if (binding.cmOrInch.equals("cm")) binding.etCmFootLenght.text.toString() else binding.etInchFootLenght.text.toString(),
            if (binding.cmOrInch.equals("cm")) binding.etCmFootWidth.text.toString() else binding.etInchFootWidth.text.toString(),
            binding.cmOrInch.toString(),
            if (isAgreeShare.element) 1 else 0
        )
        dialogFragment.dismissAllowingStateLoss()
    }
    /**
     * 身体尺寸窗口-返回关闭
     */
    private fun onCloseClicked(dialogFragment: AnimateDialogFragment, view: View?) {
        dialogFragment.dismissAllowingStateLoss()
    }
    /**
     * 身体尺寸窗口-privacy
     */
    private fun onPrivacyPolicyClicked(context: AppCompatActivity, view: View?) {
        // Opens the privacy page in the in-app web activity, with the URL built by getUrlForHttps
        // from a fixed path and the settings title string.
        ActivityUtil.toNewWebActivity(
            context,
            CommonUtil.getUrlForHttps("/privacy-policy.html"),
            CommonUtil.getText(R.string.settings_privacy_policy),
            ""
        )
    }
    /**
     * 问题返回政策提示
     */
    fun createReturnPolicyTipsAdapterDlg(context: Context, titleTips: String? = ""): AnimateDialogFragment {
        // Bottom-sheet return-policy notice. titleTips is shown only when non-empty; otherwise the
        // title view keeps the layout's visibility. The outside view and close button both just
        // dismiss.
        val binding = DataBindingUtil.inflate<DialogReturnPolicyTipsAdapterBinding>(
            context.layoutInflater, R.layout.dialog_return_policy_tips_adapter, null, false
        )
        val fragment = AnimateDialogFragment.newInstance(binding.root)
        if (!TextUtils.isEmpty(titleTips)) {
            binding.ftvTitleTips.visibility = View.VISIBLE
            binding.ftvTitleTips.text = titleTips
        }
        fragment.setWindowAnimations(R.style.pw_bottom_in_out_style)
        binding.outsideView.setOnClickListener { fragment.dismissAllowingStateLoss() }
        binding.ivClose.setOnClickListener { fragment.dismissAllowingStateLoss() }
        return fragment
    }
    /**
     * shipping dialog
     */
    fun createShippingDlg(
        context: Context,
        time: MutableList<String>,
        to: String,
        totalActive: Boolean = true,
        showShipping: Boolean = false
    ): AnimateDialogFragment {
        // Builds the shipping info sheet from rows created in code: the destination line first,
        // then an optional 24-hour row, then one row per time entry. totalActive shows or hides
        // the bottom summary.
        val binding = DataBindingUtil.inflate<DialogShippingLayoutBinding>(
            context.layoutInflater,
            R.layout.dialog_shipping_layout, null, false
        )
        val fragment = AnimateDialogFragment.newInstance(binding.root)
        fragment.setWindowAnimations(R.style.pw_bottom_in_out_style)
        binding.llShippingBottom.visibility = if (totalActive) View.VISIBLE else View.GONE
        // Clearing first means only rows added by this call appear, whatever the layout declares
        // inside the container.
        binding.llShippingItems.removeAllViews()
        if (to.isNotEmpty()) {
            val view = FDFontTextView(context)
            view.text = to
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            view.setTextColor(CommonUtil.getColor(R.color.color_222222))
            val layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            layoutParams.bottomMargin = CommonUtil.getDimension(R.dimen.px_43).toInt()
            binding.llShippingItems.addView(view, layoutParams)
        }

        if (showShipping) {
            val root = LayoutInflater.from(context).inflate(R.layout.view_good_detail_shipping_dialog_24hours, null)
            val ftvShipping = root.findViewById<FDFontTextView>(R.id.ftv_shipping)
            // The 24-hour text comes from LocalImpressionHelper; if any link in that chain is null
            // the row shows empty text.
            ftvShipping.text = LocalImpressionHelper.instance.allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
            binding.llShippingItems.addView(root)
        }

        time.forEach {
            val view = FDFontTextView(context)
            // Each time entry is prefixed with a middle dot, e.g. "3-5 days" becomes "· 3-5 days",
            // in grey with a px_29 bottom margin.
            view.text = "\u00b7 $it"
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            view.setTextColor(CommonUtil.getColor(R.color.color_999999))
            val layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            layoutParams.bottomMargin = CommonUtil.getDimension(R.dimen.px_29).toInt()
            binding.llShippingItems.addView(view, layoutParams)
        }
        binding.rlContainer.setOnClickListener { fragment.dismissAllowingStateLoss() }
        // The sheet body gets an empty handler so its taps do not reach rlContainer, whose handler
        // closes the dialog.
        binding.llDialogContainer.setOnClickListener { shippingContainerClick(it) }
        binding.ivClose.setOnClickListener { fragment.dismissAllowingStateLoss() }
        return fragment
    }
    /**
     * shipping dialog: consumes clicks on the dialog body so the background click does not fire
     */
    private fun shippingContainerClick(view: View?) {

    }
    /**
     * payment fd points success comment dialog
     * @param getPoints 获得的积分
     * @param commentSuccess 提交成功 -1 表示去gplay
     * @param dismiss 关闭窗口时回调
     */
    fun createPaySuccessCommentDlg(
        context: Context, getPoints: String, commentSuccess: (Int) -> Unit, dismiss: (Int) -> Unit
    ): FDDialogFragment {
        // Builds the two-step rating prompt after payment. The submit button's tag holds the step:
        // 1 submits the rating, 2 sends the user to Google Play. Close and not-now both dismiss
        // and report 0 to dismiss.
        val binding =
            DataBindingUtil.inflate<ItemPaySuccessCommentBinding>(
                context.layoutInflater, R.layout.item_pay_success_comment, null, false)
        val fragment = FDDialogFragment.newInstance(binding.root)
        binding.ivClose.setOnClickListener {
            fragment.dismissAllowingStateLoss()
            dismiss(0)
        }
        binding.llNotNow.setOnClickListener {
            fragment.dismissAllowingStateLoss()
            dismiss(0)
        }
        // The tag is an Int set here and read back through toString().toInt(), so it must stay a
        // number; it moves to 2 only in the five-star branch.
        binding.ftvSubmit.tag = 1
        binding.ftvSubmit.setOnClickListener {
            val ratingCount = binding.commentRatingBar.rating
            // Step 1 has three outcomes. Five stars with Google Play installed turns the dialog
            // into the Play prompt and reports commentSuccess(0); zero stars shows the error and
            // keeps the dialog; any other rating closes it, reports the star count (e.g. 3.5
            // becomes 3) and then dismiss(-1).
            when (it.tag.toString().toInt()) {
                1 -> { // 先提交评论
                    // 确定是否5 星好评,且install遇到GP才跳转
                    if (ratingCount >= 5 && CommonUtil.hasInstallGoogleApp()) {
                        binding.ftvSubmit.text = CommonUtil.getString(R.string.td_payment_success_comment_submit)
                        binding.ftvTitle.text = CommonUtil.getString(R.string.td_payment_success_comment_result)
                        binding.ftvTips.text = Html.fromHtml(
                            String.format(
                                Locale.US,
                                CommonUtil.getString(R.string.td_payment_success_comment_earn_tips), getPoints
                            )
                        )
                        binding.ftvError.visibility = View.INVISIBLE
                        binding.ftvSubmit.tag = 2
                        binding.commentRatingBar.isEnabled = false
                        commentSuccess(0)
                    } else if (ratingCount <= 0f) {
                        binding.ftvError.visibility = View.VISIBLE
                    } else {
                        // This branch also covers five stars without Google Play, which then
                        // reports 5.
                        fragment.dismissAllowingStateLoss()
                        commentSuccess(ratingCount.toInt())
                        dismiss(-1)
                    }
                }
                else -> { // 再去gp
                    CommonUtil.gotoGooglePlay(context)
                    // commentSuccess(-1) is posted to the main thread 500 ms later, after Play has
                    // been opened and the dialog dismissed, so it runs even though the dialog is
                    // already gone.
                    DispatcherManager.get().postToMainThread({
                        commentSuccess(-1)
                    }, 500L)
                    fragment.dismissAllowingStateLoss()
                    dismiss(-1)
                }
            }
        }
        return fragment
    }
    /**
     * comment order tips dialog
     * @param points 获得的积分
     * @param commentSuccess 点击查看时回调 -1
     */
    fun createTipsDlg(context: Context, points: String, commentSuccess: (Int) -> Unit): FDDialogFragment {
        // Rating success notice: OK and the background close it, while check reports -1 and then
        // closes it. points fills the app_rate_success_tip format.
        val binding =
            DataBindingUtil.inflate<DialogRatingTipsLayoutBinding>(
                context.layoutInflater, R.layout.dialog_rating_tips_layout, null, false)
        val fragment = FDDialogFragment.newInstance(binding.root, true)

        binding.ftvOk.setOnClickListener {
            fragment.dismissAllowingStateLoss()
        }
        binding.ftvTips.text =
            String.format(CommonUtil.getString(R.string.app_rate_success_tip), points)
        binding.rlContainer.setOnClickListener {
            fragment.dismissAllowingStateLoss()
        }
        binding.ftvCheck.setOnClickListener {
            commentSuccess(-1)
            fragment.dismissAllowingStateLoss()
        }
        return fragment
    }
    /**
     * sign up dialog
     * @param commentSuccess 点击确认时回调 1
     * @param dismissF 点击关闭时回调 0
     */
    fun createSignUpDlg(context: Context,
                        type: Int,
                        title: String, tips: String = "",
                        bgClickable: Boolean = true,
                        confirmContent: String = "",
                        commentSuccess: (Int) -> Unit = {},
                        dismissF: (Int) -> Unit = {}): FDDialogFragment {

        val binding = DataBindingUtil.inflate<DialogSignupLayoutBinding>(context.layoutInflater, R.layout.dialog_signup_layout, null, false)
        // bgClickable is passed inverted to newInstance and also decides whether rlContainer
        // closes the dialog; a background close reports nothing to either callback.
        val fragment = FDDialogFragment.newInstance(binding.root, !bgClickable)
        if (bgClickable) {
            binding.rlContainer.setOnClickListener { fragment.dismissAllowingStateLoss() }
        }

        binding.rlCenterContent.setOnClickListener { signUpCenterClick(it) }
        // Title, tips and confirm text are filled only for the normal sign-up, rate-app and
        // task-success types. Other types keep the layout's defaults, but the confirm and close
        // listeners are still set.
        if (type == NORMAL_SIGN_UP_TYPE ||
            type == RATE_APP_TYPE ||
            type == TASK_SUCCESS_TYPE) {
            binding.ftvTips.text = CommonUtil.fromHtml(tips)
            binding.ftvTitle.text = title
            binding.ftvTips.visibility = if (tips.isNotEmpty()) View.VISIBLE else View.GONE
            binding.confirm.visibility = if (confirmContent.isEmpty()) View.GONE else View.VISIBLE
            binding.confirm.text = confirmContent
        }

        binding.confirm.setOnClickListener {
            commentSuccess(1)
            fragment.dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener {
            dismissF(0)
            fragment.dismissAllowingStateLoss()
        }
        return fragment
    }
    /**
     * Consumes clicks on the dialog content so the background click does not fire
     */
    private fun signUpCenterClick(view: View?) {

    }
    /**
     * @param couponValue 优惠券价值
     * @param points 积分
     * @param type 类型，1:兑换，2:兑换成功
     * @param bgClickable 类型，true:背景可以点击
     * @param commentSuccess 点击回调
     */
    fun createExchangeDlg(
        context: Context,
        couponValue: String = "",
        points: String = "",
        type: Int = 1,
        topImage: Int = R.drawable.icon_coupon_200,
        bgClickable: Boolean = true,
        commentSuccess: (goto: Int) -> Unit = {},
        dismissF: (idx: Int) -> Unit = {}
    ): FDDialogFragment? {
        // Builds the points and coupon exchange dialog; type selects one of thirteen text and
        // button setups. The close icon always reports 0, and the background closes without a
        // report when bgClickable is true. An unknown type leaves the layout texts, with only
        // close and background wired.
        val binding = DataBindingUtil.inflate<DialogExchangeCouponLayoutBinding>(
            context.layoutInflater,
            R.layout.dialog_exchange_coupon_layout, null, false
        )
        val dialogView = binding.root
        val fragment = FDDialogFragment.newInstance(dialogView, !bgClickable)

        if (bgClickable) {
            binding.rlContainer.setOnClickListener { fragment?.dismiss() }
        }
        binding.rlCenterContent.setOnClickListener {
            //屏蔽dialog容器的点击
        }
        binding.ivClose.setOnClickListener {
            dismissF(0)
            fragment?.dismiss()
        }
        when (type) {
            // Type 1 asks for an exchange: the title formats points and couponValue, sure reports
            // 0 and not-now just closes.
            1 -> {
                binding.ftvTips.visibility = View.GONE
                binding.vBottomSpace.visibility = View.VISIBLE
                binding.ftvTitle.text = String.format(
                    Locale.US,
                    CommonUtil.getText(R.string.app_points_exchange_coupon_tip),
                    points,
                    couponValue
                )
                binding.ftvSure.text = CommonUtil.getString(R.string.app_points_exchange)
                binding.ftvSure.setOnClickListener {
                    commentSuccess(0)
                    fragment?.dismiss()
                }
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvOther.setOnClickListener { fragment?.dismiss() }
            }
            // Type 2 confirms an exchange: sure reports -1, the check-coupon link reports 0, and
            // the subtitle highlights couponValue.
            2 -> {
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvSure.text = CommonUtil.getString(R.string.app_partner_popup_text_button)
                binding.ftvTitle.text =
                    CommonUtil.getString(R.string.myrewards_alert_exchanged_successfully)
                binding.ftvTips.text =
                    CommonUtil.getString(R.string.myrewards_alert_exchanged_content)
                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_999999))
                binding.ftvOther.text =
                    CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)
                val pos = CommonUtil.getString(R.string.myrewards_alert_exchanged_coupon)
                // The template marks the coupon value with #A#. Splitting locates its start and
                // replace inserts the value; e.g. "Get #A# now" with "$5" gives "Get $5 now" and a
                // span from 4 to 6. Without a marker the split has one part and no span is set.
                val posList = pos.split("#A#")
                val spanCoupopValue = pos.replace("#A#", couponValue)
                val tipsSpanCouponValue = SpannableString(spanCoupopValue)
                if (posList != null && posList.size >= 2) {
                    val startIndex = posList[0].length
                    val endIndex = startIndex + couponValue.length
                    val colorSpan =
                        ForegroundColorSpan(CommonUtil.getColor(R.color.color_c79e4d))
                    // startIndex < endIndex fails only for an empty couponValue, which leaves the
                    // text unstyled.
                    if (startIndex >= 0 && endIndex > 0 && startIndex < endIndex) {
                        tipsSpanCouponValue.setSpan(
                            colorSpan,
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val boldSpan = StyleSpan(Typeface.BOLD) // 加粗
                        tipsSpanCouponValue.setSpan(
                            boldSpan,
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                binding.ftvSubtitle.text = tipsSpanCouponValue
                binding.ftvSure.setOnClickListener {
                    commentSuccess(-1)
                    fragment?.dismiss()
                }
                binding.ftvOther.setOnClickListener {
                    commentSuccess(0)
                    fragment?.dismiss()
                }

            }
            // Type 3 offers check-in reminders: sure reports 1 and not-now just closes.
            3 -> {
                binding.ftvTips.visibility = View.GONE
                binding.ftvOther.visibility = View.VISIBLE
                binding.ftvTitle.text =
                    CommonUtil.getText(R.string.app_points_get_checkin_notified_tip)
                binding.ftvSure.text = CommonUtil.getString(R.string.myrewards_title_remindme)
                // Assigning the flags replaces every paint flag with underline, which also clears
                // anti-aliasing; that is why anti-aliasing is switched back on right after.
                binding.ftvOther.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
                binding.ftvOther.paint.isAntiAlias = true //抗锯齿
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvSure.setOnClickListener {
                    commentSuccess(1)
                    fragment?.dismiss()
                }
                binding.ftvOther.setOnClickListener { fragment?.dismiss() }
            }
            // Type 4 offers to stop notifications: sure reports 2 and not-now just closes.
            4 -> {
                binding.ftvTitle.text =
                    CommonUtil.getText(R.string.app_points_miss_checkin_reminder_tip)
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_666666))
                binding.ftvTips.visibility = View.GONE
                binding.ftvSure.text =
                    CommonUtil.getText(R.string.app_points_disable_notification)
                binding.ftvSure.setOnClickListener {
                    commentSuccess(2)
                    fragment?.dismiss()
                }
                binding.ftvOther.visibility = View.VISIBLE
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvOther.setOnClickListener { fragment?.dismiss() }
            }

            // Type 5 asks for the health permission: sure reports 3 and not-now just closes.
            5 -> {
                binding.ftvTips.visibility = View.GONE
                binding.ftvOther.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_sports_health_permission_alert)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_go_setting)
                binding.ftvOther.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
                binding.ftvOther.paint.isAntiAlias = true //抗锯齿
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvSure.setOnClickListener {
                    commentSuccess(3)
                    fragment?.dismiss()
                }
                binding.ftvOther.setOnClickListener { fragment?.dismiss() }
            }

            // Type 6 confirms stopping reminders: sure reports 4, and ftvOther gets no listener
            // here and keeps the layout's visibility.
            6 -> {
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_666666))
                binding.ftvTitle.text =
                    CommonUtil.getText(R.string.app_sports_remind_alert_stop)
                binding.ftvTips.text =
                    CommonUtil.getText(R.string.app_sports_remind_alert_title)
                binding.ftvSure.text =
                    CommonUtil.getString(R.string.myrewards_alert_stop_notification_stop)
                binding.ftvSure.setOnClickListener {
                    commentSuccess(4)
                    fragment?.dismiss()
                }
            }
            // Type 7 is a not-enough-points notice with the title hidden: sure reports 0.
            7 -> {
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_111111))
                binding.ftvTitle.visibility = View.GONE
                binding.ftvTips.text = CommonUtil.getText(R.string.app_points_not_enough_tips)
                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_acc_go)
                binding.ftvSure.setOnClickListener {
                    commentSuccess(0)
                    fragment?.dismiss()
                }
            }
            // Type 8 shows a coupon reward and points, each found in its formatted sentence and
            // drawn bold in the theme color; sure reports -1 and check-coupon -2.
            8->{
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getString(R.string.app_partner_popup_cgts)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_payment_alert_goto_points)
                binding.ftvOther.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)
                val couponValueTips = String.format(
                    Locale.US,
                    CommonUtil.getText(R.string.app_payment_coupon_tip),
                    couponValue
                )
                val spanCouponValueTips = couponValueTips
                val tipsSpanCouponValue = SpannableString(spanCouponValueTips)
                val couponValueStartIndex = spanCouponValueTips.indexOf(couponValue, 0)
                val couponValueEndIndex = couponValueStartIndex + couponValue.length
                val colorSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (couponValueStartIndex >= 0 && couponValueEndIndex > 0 && couponValueStartIndex < couponValueEndIndex) {
                    tipsSpanCouponValue.setSpan(
                        colorSpan,
                        couponValueStartIndex,
                        couponValueEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val boldSpan = StyleSpan(Typeface.BOLD) // 加粗
                    tipsSpanCouponValue.setSpan(
                        boldSpan,
                        couponValueStartIndex,
                        couponValueEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.ftvSubtitle.text = tipsSpanCouponValue

                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_999999))
                val pointsTips = String.format(
                    Locale.US,
                    CommonUtil.getText(R.string.app_payment_points_tip),
                    points
                )
                val spanPointsTips = pointsTips
                val tipsSpanPoints = SpannableString(spanPointsTips)
                // indexOf returns -1 when points does not appear in the formatted sentence, and
                // the check below then leaves it unstyled.
                val pointsStartIndex = spanPointsTips.indexOf(points, 0)
                val pointsEndIndex = pointsStartIndex + points.length
                val colorPointsSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (pointsStartIndex > 0 && pointsEndIndex > 0 && pointsStartIndex < pointsEndIndex) {
                    tipsSpanPoints.setSpan(
                        colorPointsSpan,
                        pointsStartIndex,
                        pointsEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val boldSpan = StyleSpan(Typeface.BOLD) // 加粗
                    tipsSpanPoints.setSpan(
                        boldSpan,
                        pointsStartIndex,
                        pointsEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.ftvTips.text = tipsSpanPoints
                binding.ftvSure.setOnClickListener {
                    commentSuccess(-1)
                    fragment?.dismiss()
                }
                binding.ftvOther.setOnClickListener {
                    commentSuccess(-2)
                    fragment?.dismiss()
                }
            }
            // Type 9 shows points only, with topImage as the icon and no second button: sure
            // reports -1.
            9 -> {
                binding.rivIcon.setImageResource(topImage)
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.GONE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvTips.visibility = View.GONE
                binding.ftvSure.text = CommonUtil.getText(R.string.app_payment_alert_goto_points)
                binding.ftvTitle.text = CommonUtil.getString(R.string.app_partner_popup_cgts)
                binding.ftvOther.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)
                val couponValueTips = String.format(
                    Locale.US,
                    CommonUtil.getText(R.string.app_payment_points_tip),
                    points
                )
                val spanCouponValueTips = couponValueTips
                val tipsSpanCouponValue = SpannableString(spanCouponValueTips)
                val couponValueStartIndex = spanCouponValueTips.indexOf(points, 0)
                val couponValueEndIndex = couponValueStartIndex + points.length
                val colorSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (couponValueStartIndex >= 0 && couponValueEndIndex > 0 && couponValueStartIndex < couponValueEndIndex) {
                    tipsSpanCouponValue.setSpan(
                        colorSpan,
                        couponValueStartIndex,
                        couponValueEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val boldSpan = StyleSpan(Typeface.BOLD) // 加粗
                    tipsSpanCouponValue.setSpan(
                        boldSpan,
                        couponValueStartIndex,
                        couponValueEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.ftvSubtitle.text = tipsSpanCouponValue
                binding.ftvSure.setOnClickListener {
                    commentSuccess(-1)
                    fragment?.dismiss()
                }
            }
            // Type 10 shows won points, with the subtitle built by getSpannable; sure closes first
            // and then reports 0.
            10 -> {
                binding.rivIcon.setImageResource(topImage)
                binding.rivIcon.visibility = View.VISIBLE
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_payment_Congratulations)

                binding.ftvSubtitle.visibility = View.VISIBLE
                val content = context.getString(R.string.app_activity_won_points, points)
                // Inside the block, it is the plain string and this is the SpannableString, so
                // indexOf searches the text while setSpan styles the same characters.
                binding.ftvSubtitle.text = content.getSpannable {
                    val startIndex = it.indexOf(points)
                    if (startIndex >= 0) {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            startIndex + points.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        val defaultColorSpan =
                            ForegroundColorSpan(CommonUtil.getColor(R.color.color_C79F4F))
                        setSpan(
                            defaultColorSpan,
                            startIndex,
                            startIndex + points.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                binding.ftvTips.textSize = 12f
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_999999))
                binding.ftvTips.text = CommonUtil.getString(R.string.app_activity_applied_tip)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_activity_free_play)
                binding.ftvSure.setOnClickListener {
                    fragment?.dismiss()
                    commentSuccess(0)
                }
            }
            // Type 11 is the coupon version of type 10, highlighting couponValue; sure closes and
            // then reports 0.
            11 -> {
                binding.vTopSpace.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE

                binding.ftvTitle.text = CommonUtil.getText(R.string.app_payment_Congratulations)
                binding.ftvSubtitle.visibility = View.VISIBLE
                val content = context.getString(R.string.app_activity_won_copon, couponValue)
                binding.ftvSubtitle.text = content.getSpannable {
                    val startIndex = it.indexOf(couponValue)
                    if (startIndex >= 0) {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            startIndex + couponValue.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        val defaultColorSpan =
                            ForegroundColorSpan(CommonUtil.getColor(R.color.color_C79F4F))
                        setSpan(
                            defaultColorSpan,
                            startIndex,
                            startIndex + couponValue.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                binding.ftvTips.textSize = 12f
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_999999))
                binding.ftvTips.text = CommonUtil.getString(R.string.app_activity_applied_tip)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_activity_free_play)
                binding.ftvSure.setOnClickListener {
                    fragment?.dismiss()
                    commentSuccess(0)
                }
            }
            // Types 12 and 13 differ only in the subtitle template, online for 12 and offline for
            // 13; the fixed text "-10%" is inserted and highlighted. Sure reports -1 and
            // check-coupon -2, as in type 8.
            12, 13 -> {
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getString(R.string.app_partner_popup_cgts)
                binding.ftvSure.text = CommonUtil.getText(R.string.app_signup_success_window_button2)
                binding.ftvOther.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)
                // This format call passes no Locale, unlike the points format below, so the
                // default locale applies.
                val couponValueTips = String.format(
                    if (type == 12)
                        CommonUtil.getText(R.string.app_payment_success_online_tip)
                    else
                        CommonUtil.getText(R.string.app_payment_success_offline_tip),
                    "-10%"
                )
                val spanCouponValueTips = couponValueTips
                val tipsSpanCouponValue = SpannableString(spanCouponValueTips)
                val couponValueStartIndex = spanCouponValueTips.indexOf("-10%", 0)
                val couponValueEndIndex = couponValueStartIndex + "-10%".length
                val colorSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (couponValueStartIndex >= 0 && couponValueEndIndex > 0 && couponValueStartIndex < couponValueEndIndex) {
                    tipsSpanCouponValue.setSpan(
                        colorSpan,
                        couponValueStartIndex,
                        couponValueEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val boldSpan = StyleSpan(Typeface.BOLD) // 加粗
                    tipsSpanCouponValue.setSpan(
                        boldSpan,
                        couponValueStartIndex,
                        couponValueEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.ftvSubtitle.text = tipsSpanCouponValue

                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_999999))
                val pointsTips = String.format(
                    Locale.US,
                    CommonUtil.getText(R.string.app_payment_points_tip),
                    points
                )
                val spanPointsTips = pointsTips
                val tipsSpanPoints = SpannableString(spanPointsTips)
                val pointsStartIndex = spanPointsTips.indexOf(points, 0)
                val pointsEndIndex = pointsStartIndex + points.length
                val colorPointsSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (pointsStartIndex > 0 && pointsEndIndex > 0 && pointsStartIndex < pointsEndIndex) {
                    tipsSpanPoints.setSpan(
                        colorPointsSpan,
                        pointsStartIndex,
                        pointsEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val boldSpan = StyleSpan(Typeface.BOLD) // 加粗
                    tipsSpanPoints.setSpan(
                        boldSpan,
                        pointsStartIndex,
                        pointsEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.ftvTips.text = tipsSpanPoints
                binding.ftvSure.setOnClickListener {
                    commentSuccess(-1)
                    fragment?.dismiss()
                }
                binding.ftvOther.setOnClickListener {
                    commentSuccess(-2)
                    fragment?.dismiss()
                }
            }
            else -> {

            }
        }
        return fragment
    }
    /**
     * Wraps the receiver in a SpannableString, runs the block with that spannable as receiver and
     * the original string as argument, and returns the spannable.
     */
    private fun String.getSpannable(getDos: SpannableString.(str: String) -> Unit): Spannable {
        return SpannableString(this).also { it.getDos(this) }
    }
    /**
     * 规则弹框  type : 1、3、4 显示传入的 rules; 2:兑换规则
     */
    fun createRuleDlg(context: Context, type: Int, bgClickable: Boolean = true, rules: String = "", dismissF: (t: Int) -> Unit): FDDialogFragment {
        // Builds the rules dialog with one text row created in code. Types 1, 3 and 4 show rules,
        // type 2 shows the exchange rules string, and any other type leaves the row empty. Close
        // reports 0; the background, when bgClickable, closes silently.
        val binding = DataBindingUtil.inflate<DialogRuleLayoutBinding>(context.layoutInflater, R.layout.dialog_rule_layout, null, false)
        val mDlFragment = FDDialogFragment.newInstance(binding.root, !bgClickable)
        if (bgClickable) binding.rlContainer.setOnClickListener {
            mDlFragment.dismissAllowingStateLoss()
        }
        binding.rlCenterContent.setOnClickListener { }
        binding.ivClose.setOnClickListener {
            dismissF(0)
            mDlFragment.dismissAllowingStateLoss()
        }
        binding.llRuleItems.removeAllViews()
        val ruleItemTv = FDFontTextView(context)
        when (type) {
            1 -> {
                ruleItemTv.setText(rules)
            }
            2 -> {
                ruleItemTv.setText(CommonUtil.getString(R.string.coupon_exchange_relus))
            }
            3 -> {
                ruleItemTv.setText(rules)
            }
            4 -> {
                ruleItemTv.setText(rules)
            }
        }
        ruleItemTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        ruleItemTv.textColor = CommonUtil.getColor(R.color.color_111111)
        // The text fills the width and wraps its height.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        binding.llRuleItems.addView(ruleItemTv, layoutParams)
        return mDlFragment
    }
    /**
     * 运动币兑换确认框
     */
    fun createSportsExchangeDlg(context: Context, pointsNum: String, confirmFunc: () -> Unit, dismissFunc: ((f: Int) -> Unit)?): FDDialogFragment {
        // Sports coin exchange confirm: sure calls confirmFunc, while close and any background tap
        // report 0. The card has no swallowing listener, so a tap on a non-clickable part of it
        // also counts as a background tap.
        val binding = DataBindingUtil.inflate<DialogSportExchangeBinding>(context.layoutInflater, R.layout.dialog_sport_exchange, null, false)
        binding.tvPoints.setText(pointsNum)
        val mDlFragment = FDDialogFragment.newInstance(binding.root)
        binding.ivClose.setOnClickListener {
            dismissFunc?.invoke(0)
            mDlFragment.dismissAllowingStateLoss()
        }
        binding.tvSure.setOnClickListener {
            confirmFunc.invoke()
            mDlFragment.dismissAllowingStateLoss()
        }
        binding.root.setOnClickListener {
            dismissFunc?.invoke(0)
            mDlFragment.dismissAllowingStateLoss()
        }
        return mDlFragment
    }
    /**
     * 支付成功的优惠券的提示框
     */
    fun afterPaymentCouponDlg(context: Context, mIndexCoupon: ArrayList<IndexCoupon>, dismissF: (t: Int) -> Unit): AnimateDialogFragment {
        // Bottom sheet listing the coupons earned by a payment, titled with their count. Confirm
        // closes the sheet and then reports 1; the empty handler on the container consumes its
        // taps.
        val binding = DataBindingUtil.inflate<DialogPaymentSucessCouponLayoutBinding>(context.layoutInflater, R.layout.dialog_payment_sucess_coupon_layout, null, false)
        val mDlFragment = AnimateDialogFragment.newInstance(binding.root)
        binding.tvTitle.text = String.format(CommonUtil.getString(R.string.td_payment_success_coupon_title), mIndexCoupon.size)
        binding.llDialogContainer.setOnClickListener { }
        binding.tvCouponUserConfirm.setOnClickListener {
            mDlFragment.dismissAllowingStateLoss()
            dismissF(1)
        }
        var mAdapter = CouponItemAdapter(context, mIndexCoupon)
        binding.rvCouponUserTabs.adapter = mAdapter
        binding.rvCouponUserTabs.layoutManager = LinearLayoutManager(context)
        val layoutParams = binding.rvCouponUserTabs.getLayoutParams()
        // More than two coupons cap the list at px_680 so it scrolls, e.g. three coupons give the
        // fixed height; one or two let it wrap its content.
        layoutParams.height = if (mIndexCoupon.size > 2) CommonUtil.getDimension(R.dimen.px_680).toInt() else wrapContent
        binding.rvCouponUserTabs.setLayoutParams(layoutParams)
        mAdapter.notifyDataSetChanged()
        return mDlFragment
    }
    /**
     * 支付成功的优惠券的提示框
     */
    fun afterPaymentCouponDlg(context: Context, mIndexCoupon: ArrayList<IndexCoupon>): AnimateDialogFragment {
        // Same sheet with no callback: confirm only closes it. The title template is read with
        // getText here and with getString above.
        val binding = DataBindingUtil.inflate<DialogPaymentSucessCouponLayoutBinding>(context.layoutInflater, R.layout.dialog_payment_sucess_coupon_layout, null, false)
        val mDlFragment = AnimateDialogFragment.newInstance(binding.root)
        binding.tvTitle.text = String.format(CommonUtil.getText(R.string.td_payment_success_coupon_title), mIndexCoupon.size)
        binding.llDialogContainer.setOnClickListener { }
        binding.tvCouponUserConfirm.setOnClickListener {
            mDlFragment.dismissAllowingStateLoss()
        }
        var mAdapter = CouponItemAdapter(context, mIndexCoupon)
        binding.rvCouponUserTabs.adapter = mAdapter
        binding.rvCouponUserTabs.layoutManager = LinearLayoutManager(context)
        val layoutParams = binding.rvCouponUserTabs.getLayoutParams()
        layoutParams.height = if (mIndexCoupon.size > 2) CommonUtil.getDimension(R.dimen.px_680).toInt() else wrapContent
        binding.rvCouponUserTabs.setLayoutParams(layoutParams)
        mAdapter.notifyDataSetChanged()
        return mDlFragment
    }
    /**
     * 签到成功领取优惠券
     */
    fun createCheckInSucCouponDialg(context: Context, couponShow: String, buttonFunc: (i: Int) -> Unit): FDDialogFragment {
        // Check-in coupon reward: sure reports 1, the other button 2 and close 0, each before
        // dismissing; couponShow fills the value text.
        val binding = DataBindingUtil.inflate<DialogCheckInSucTypeCouponBinding>(context.layoutInflater, R.layout.dialog_check_in_suc_type_coupon, null, false)
        val mDlFragment = FDDialogFragment.newInstance(binding.root)
        binding.tvGetCouponValue.setText(couponShow)
        binding.ftvSure.setOnClickListener {
            buttonFunc.invoke(1)
            mDlFragment.dismissAllowingStateLoss()
        }
        binding.ftvOther.setOnClickListener {
            buttonFunc.invoke(2)
            mDlFragment.dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener {
            buttonFunc.invoke(0)
            mDlFragment.dismissAllowingStateLoss()
        }
        return mDlFragment
    }
    /**
     * description:  猜价格结果
     */
    fun createGuessCheckPriceDialog(context: Context, checkPrice: GuessCheckPrice, operation: () -> Unit): FDDialogFragment {
        // Builds the guess-price result. checkPrice.result picks the title, tips, button label and
        // icon. Taps on the background and the card do nothing, so the operation button closes the
        // dialog, and operation runs from the dismiss listener whenever the fragment is dismissed.
        val guessCheckPriceDialogBinding: DialogGuessCheckPriceLayoutBinding = DataBindingUtil.inflate(context.layoutInflater
                , R.layout.dialog_guess_check_price_layout, null, false)
        val dialogFragment = FDDialogFragment.newInstance(guessCheckPriceDialogBinding.root, true)
        guessCheckPriceDialogBinding.apply {
            // Results 10001 to 10004 use the app_guess_price_you_won title; any other result uses
            // app_guess_price_you_lost.
            guessTopTitle.text = when (checkPrice.result) {
                10001, 10002, 10003, 10004 -> {
                    context.getString(R.string.app_guess_price_you_won)
                }
                else -> {
                    context.getString(R.string.app_guess_price_you_lost)
                }
            }
            guessTips.text = when (checkPrice.result) {
                10001, 10002 -> {
                    // 10001 and 10002 highlight the points in the won-points sentence; indexOf
                    // returns -1 if the formatted text does not contain them, and the sentence
                    // then stays plain.
                    val str = context.getString(R.string.app_guess_price_won_points_tips, checkPrice.points.toString())
                    val index = str.indexOf(checkPrice.points.toString())
                    SpannableString(str).apply {
                        if (index >= 0) {
                            setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), index, index + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            setSpan(StyleSpan(Typeface.BOLD), index, index + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                10003, 10004 -> {
                    val discussMoneyString = CommonUtil.formatDollarRule(checkPrice.price.toString())
                    val str = context.getString(R.string.app_guess_price_corrent_price_won_points, discussMoneyString, checkPrice.points.toString())
                    val discussestMoneyIndex = str.indexOf(discussMoneyString)
                    // Points are searched only after the formatted price, so shared digits cannot
                    // mislead the search: with price 10 shown as $10.00 and points 10, the first
                    // "10" lies inside the price, and the search from the price's end finds the
                    // points.
                    val index = str.indexOf(checkPrice.points.toString(), discussestMoneyIndex + discussMoneyString.length)
                    SpannableString(str).apply {
                        if (index >= 0) {
                            setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), index, index + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            setSpan(StyleSpan(Typeface.BOLD), index, index + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                else -> {
                    // With no chances left the text is a plain string with the price; otherwise
                    // the remaining count is highlighted, again searched only after the price.
                    if (checkPrice.leftTimes <= 0) {
                        context.getString(R.string.app_guess_price_corrent_price_have_no_chance, CommonUtil.formatDollarRule(checkPrice.price.toString()))
                    } else {
                        val discussMoneyString = CommonUtil.formatDollarRule(checkPrice.price.toString())
                        val str = context.getString(R.string.app_guess_price_corrent_price_have_chances, discussMoneyString, checkPrice.leftTimes.toString())
                        val discussestMoneyIndex = str.indexOf(discussMoneyString)
                        val index = str.indexOf(checkPrice.leftTimes.toString(), discussestMoneyIndex + discussMoneyString.length)
                        SpannableString(str).apply {
                            if (index >= 0) {
                                setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), index, index + checkPrice.leftTimes.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                setSpan(StyleSpan(Typeface.BOLD), index, index + checkPrice.leftTimes.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                }
            }
            // Results 10001, 10003 and 10005 label the button app_guess_try_again; all others get
            // app_ok. The button only dismisses either way.
            guessOperation.text = when (checkPrice.result) {
                10001, 10003, 10005 -> {
                    CommonUtil.getText(R.string.app_guess_try_again)
                }
                else -> {
                    CommonUtil.getText(R.string.app_ok)
                }
            }
            // Results 10005 and 10006 get the error icon; every other result, unknown ones
            // included, gets the right icon.
            guessIcon.setImageResource(if (checkPrice.result == 10005 || checkPrice.result == 10006) R.drawable.guess_check_price_dialog_error_icon else R.drawable.guess_check_price_dialog_right_icon)
            rlContainer.setOnClickListener {

            }
            rlCenterContent.setOnClickListener {

            }
            guessOperation.setOnClickListener {
                dialogFragment.dismissAllowingStateLoss()
            }
        }
        // The listener fires on any dismissal, so operation also runs when the fragment is
        // dismissed by other means.
        dialogFragment.setOnDismissListener {
            operation()
        }
        return dialogFragment
    }
    /**
     * create feedback submit dialog
     */
    fun createFeedbackSubmitDialog(context: Context, title: String,
                                   content: CharSequence, bgClickable: Boolean = false, operation: (Int) -> Unit = {}): FDDialogFragment {
        // Feedback result dialog: OK dismisses and then calls operation(0). bgClickable is passed
        // inverted to newInstance, and when true the background closes without calling operation.
        val dialogFeedbackSubmitSuccessfullyLayoutBinding: DialogFeedbackSubmitSuccessfullyLayoutBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_feedback_submit_successfully_layout, null, false)
        val dialogFragment = FDDialogFragment.newInstance(dialogFeedbackSubmitSuccessfullyLayoutBinding.root, !bgClickable)
        dialogFeedbackSubmitSuccessfullyLayoutBinding.apply {
            if(bgClickable) {
                rlContainer.setOnClickListener {
                    dialogFragment.dismissAllowingStateLoss()
                }
            }
            rlCenterContent.setOnClickListener {

            }
            titleTv.text = title
            contentTv.text = content
            okOperation.setOnClickListener {
                dialogFragment.dismissAllowingStateLoss()
                operation(0)
            }
        }
        return dialogFragment
    }
    /**
     * description:  rate feedback
     */
    fun createRateFeedbackDialog(context: Context, commentSuccess: (Int) -> Unit): FDDialogFragment {
        // Rating feedback: cancel closes silently, check reports -1 and closes. The container's
        // empty handler swallows taps on it, so they do not close the dialog.
        val dialogRatingFeedbackLayoutBinding: DialogRatingFeedbackLayoutBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_rating_feedback_layout, null, false)
        val dialogFragment = FDDialogFragment.newInstance(dialogRatingFeedbackLayoutBinding.root, true)
        dialogRatingFeedbackLayoutBinding.apply {
            ftvCancel.setOnClickListener {
                dialogFragment.dismissAllowingStateLoss()
            }
            rlContainer.setOnClickListener {

            }
            ftvCheck.setOnClickListener {
                commentSuccess(-1)
                dialogFragment.dismissAllowingStateLoss()
            }
        }
        return dialogFragment
    }
    /**
     * 积分不足
     */
    fun createLuckyDrawLackPointDialog(context: Context, bgClickable: Boolean = false, operation: (Int) -> Unit = {}): FDDialogFragment {
        // Not-enough-points dialog: OK dismisses and reports 1, not-now and close dismiss and
        // report 0, and the background closes silently only when bgClickable.
        val dialogLuckyDrawLackPointLayoutBinding: DialogLuckyDrawLackPointLayoutBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_lucky_draw_lack_point_layout, null, false)
        val dialogFragment = FDDialogFragment.newInstance(dialogLuckyDrawLackPointLayoutBinding.root, !bgClickable)
        dialogLuckyDrawLackPointLayoutBinding.apply {
            if(bgClickable) {
                rlContainer.setOnClickListener {
                    dialogFragment.dismissAllowingStateLoss()
                }
            }
            rlCenterContent.setOnClickListener {

            }
            okOperation.setOnClickListener {
                dialogFragment.dismissAllowingStateLoss()
                operation(1)
            }
            // ORing keeps existing paint flags such as anti-aliasing while adding the underline.
            notNow.paint.flags = notNow.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            notNow.setOnClickListener {
                dialogFragment.dismissAllowingStateLoss()
                operation(0)
            }
            ivClose.setOnClickListener {
                dialogFragment.dismissAllowingStateLoss()
                operation(0)
            }
        }
        return dialogFragment
    }
    /**
     * Builds the check-in success dialog. Get-it reports 0, check-coupon 1 and close 2, each
     * before dismissing. doubleReward picks between the single points row and the two-part reward,
     * and extraType chooses the icon of the second part.
     */
    fun createCheckInSucBlackGoldDialog(
        context: Context,
        doubleReward: Boolean,
        tomorrowWinTips: String,
        checkInDays: String,
        singlePoints: String,
        extraType: Int,
        extraValue: String?,
        dismissF: ((Int) -> Unit)?
    ): FDDialogFragment {
        val dialogBinding = DataBindingUtil.inflate<DialogCheckSucTipsBinding>(context.layoutInflater, R.layout.dialog_check_suc_tips, null, false)
        val dialogView = dialogBinding.root
        val dialogFragment = FDDialogFragment.newInstance(dialogView, true)
        dialogBinding.btnGetIt.setOnClickListener {
            dismissF?.invoke(0)
            dialogFragment.dismissAllowingStateLoss()
        }
        dialogBinding.tvCheckCoupon.setOnClickListener {
            dismissF?.invoke(1)
            dialogFragment.dismissAllowingStateLoss()
        }
        dialogBinding.ivClose.setOnClickListener {
            dismissF?.invoke(2)
            dialogFragment.dismissAllowingStateLoss()
        }
        // The singular template is used only when the day count parses to exactly 1: "1" gives the
        // day form, "3" the days form.
        dialogBinding.tvCheckSucTitle.text = String.format(
            Locale.US,
            if (checkInDays.parse2Int() == 1) CommonUtil.getText(R.string.app_points_already_day) else CommonUtil.getText(R.string.app_points_already_days),
            checkInDays
        )
        dialogBinding.tvWinTips.text = Html.fromHtml(tomorrowWinTips)
        // Points are shown with a leading plus, e.g. "5" as "+5".
        dialogBinding.tvSingleRewardPointsNum.text = "+$singlePoints"

        if (doubleReward) {
            dialogBinding.groupDoubleRewardTips.setVisibilityOnce(View.VISIBLE)
            dialogBinding.groupSingleRewardPoints.setVisibilityOnce(View.GONE)
            dialogBinding.tvDoubleLeftRewardPointsNum.text = "+$singlePoints"
            dialogBinding.tvDoubleRightRewardText.text = extraValue
            //extraType，0积分，1优惠券
            if (extraType == 0) {
                dialogBinding.ivDoubleRightRewardPoints.setVisibilityOnce(View.VISIBLE)
                dialogBinding.ivDoubleRightRewardCoupon.setVisibilityOnce(View.GONE)
                dialogBinding.tvCheckCoupon.setVisibilityOnce(View.GONE)
            } else {
                // For a coupon extra the points icon turns INVISIBLE rather than GONE, so it keeps
                // its space in the layout; the check-coupon link appears only in this case.
                dialogBinding.ivDoubleRightRewardPoints.setVisibilityOnce(View.INVISIBLE)
                dialogBinding.ivDoubleRightRewardCoupon.setVisibilityOnce(View.VISIBLE)
                dialogBinding.tvCheckCoupon.setVisibilityOnce(View.VISIBLE)
            }
        } else {
            dialogBinding.groupDoubleRewardTips.setVisibilityOnce(View.GONE)
            dialogBinding.ivDoubleRightRewardPoints.setVisibilityOnce(View.GONE)
            dialogBinding.ivDoubleRightRewardCoupon.setVisibilityOnce(View.GONE)
            dialogBinding.groupSingleRewardPoints.setVisibilityOnce(View.VISIBLE)
        }
        return dialogFragment
    }
    /**
     * Builds the buyer-show bottom sheet: a pager of shows above a recycler of the selected show's
     * goods. Selecting a page loads that show's goods and scrolls the list to the top, and the
     * left and right switches step the pager and log a click.
     */
    fun createBuyerShowDialog(
        context: Context,
        list: List<BuyerShowModel?>,
        title: String?,
        position: Int,
        trackEvent: HomeBuyerShowViewDialogTrackImpl,
        viewItemShowUtils: RecyclerViewItemShowUtils,
        bgClickable: Boolean = false,
        operation: (Int) -> Unit = {}
    ): AnimateDialogFragment {
        val dialogBinding = DataBindingUtil.inflate<DialogBuyerShowLayoutBinding>(context.layoutInflater, R.layout.dialog_buyer_show_layout, null, false)
        // bgClickable is passed inverted to newInstance and also decides whether rlContainer
        // closes the sheet.
        val dialog = AnimateDialogFragment.newInstance(dialogBinding.root, !bgClickable)
        dialog.setWindowAnimations(R.style.pw_bottom_in_out_style)
        dialogBinding.titleTv.text = title.orEmpty()

        val pagerAdapter = HomeBuyerShowViewPagerAdapter(false)
        dialogBinding.viewPager.adapter = pagerAdapter

        // The keys are view types. The recycler adapter must return them for single- and
        // multiple-goods rows, or no holder matches.
        val adapterInfo = sparseOf(
            BUYER_SHOW_SINGLE_TYPE to RecyclerViewVHMapModel(R.layout.item_dialog_buyer_show_goods_single_layout, { HomeBuyerShowDialogSingleGoodsHolder(trackEvent) }),
            BUYER_SHOW_MULTIPLE_TYPE to RecyclerViewVHMapModel(R.layout.item_dialog_buyer_show_goods_multiple_layout, { HomeBuyerShowDialogMultipleGoodsHolder(trackEvent) })
        )

        val recyclerAdapter = HomeBuyerShowDialogRecyclerAdapter(adapterInfo)
        dialogBinding.recyclerView.adapter = recyclerAdapter
        // When a scroll settles, viewItemShowUtils checks which rows are visible; nothing is
        // checked while the list is moving.
        dialogBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewItemShowUtils.checkItemShow(recyclerView)
                }
            }
        })
        dialogBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Pager positions are reduced modulo the list size, e.g. with 3 shows page 7 maps
                // to index 1; a null entry at that index skips the update.
                val model = list.getOrNull(position % list.size) ?: return
                recyclerAdapter.setData(context, model.goodsList)
                dialogBinding.recyclerView.scrollToPosition(0)
            }
        })
        pagerAdapter.setData(list.filterNotNull())
        // Keeping as many offscreen pages as there are shows keeps every page alive once it has
        // been built.
        dialogBinding.viewPager.offscreenPageLimit = list.size
        dialogBinding.viewPager.setCurrentItem(position, true)
        dialogBinding.leftSwitch.setOnClickListener {
            // Stepping back from item 0 jumps to the middle of the pager count instead of going
            // below zero.
            dialogBinding.viewPager.setCurrentItem(if (dialogBinding.viewPager.currentItem - 1 < 0) pagerAdapter.count / 2 else dialogBinding.viewPager.currentItem - 1)
            trackEvent.switchTrackClick(0)
        }
        dialogBinding.rightSwitch.setOnClickListener {
            // Stepping forward likewise jumps to the middle of the count once the next index would
            // exceed it.
            dialogBinding.viewPager.setCurrentItem(if (dialogBinding.viewPager.currentItem + 1 > pagerAdapter.count) pagerAdapter.count / 2 else dialogBinding.viewPager.currentItem + 1)
            trackEvent.switchTrackClick(1)
        }
        if (bgClickable) {
            dialogBinding.rlContainer.setOnClickListener {
                dialog.dismissAllowingStateLoss()
            }
        }
        dialogBinding.rlCenterContent.setOnClickListener {
            // Consumes clicks on the content so they don't reach the container
        }
        dialogBinding.closeView.setOnClickListener {
            dialog.dismissAllowingStateLoss()
        }
        // Each switch button logs one impression when the sheet is built, left as 0 and right as
        // 1.
        trackEvent.switchTrackImpression(0)
        trackEvent.switchTrackImpression(1)
        return dialog
    }
    /**
     * Builds the long-button notice. Main reports 1, secondary 2 and close -1, each before
     * dismissing. A null or empty text hides its view, and the close icon shows only when
     * showCloseBtn is true.
     */
    fun createLongButtonStyleDlg(
        context: Context,
        content: CharSequence?,
        mainBtnText: String?,
        secondaryBtnText: String?,
        showCloseBtn: Boolean? = false,
        contentLink: Boolean = false,
        dismissF: ((Int) -> Unit)?
    ): FDDialogFragment {
        val dialogBinding = DataBindingUtil.inflate<DialogLongButtonTipsAdapterBinding>(context.layoutInflater, R.layout.dialog_long_button_tips_adapter, null, false)
        val dialogView = dialogBinding.root
        val dialogFragment = FDDialogFragment.newInstance(dialogView, true)

        if (content.isNullOrEmpty()) {
            dialogBinding.tvTipsContent.visibility = View.GONE
        } else {
            dialogBinding.tvTipsContent.visibility = View.VISIBLE
            dialogBinding.tvTipsContent.text = content
            if (contentLink) {
                dialogBinding.tvTipsContent.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        if (mainBtnText.isNullOrEmpty()) {
            dialogBinding.btnMainFunction.visibility = View.GONE
        } else {
            dialogBinding.btnMainFunction.visibility = View.VISIBLE
            dialogBinding.btnMainFunction.text = mainBtnText
        }

        if (secondaryBtnText.isNullOrEmpty()) {
            dialogBinding.tvSecondaryFunctionButton.visibility = View.GONE
        } else {
            dialogBinding.tvSecondaryFunctionButton.visibility = View.VISIBLE
            dialogBinding.tvSecondaryFunctionButton.text = secondaryBtnText
            // The secondary action is drawn as underlined text, with the flag ORed in to keep the
            // other paint flags.
            dialogBinding.tvSecondaryFunctionButton.paintFlags = dialogBinding.tvSecondaryFunctionButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        dialogBinding.ivClose.visibility = if (showCloseBtn == true) View.VISIBLE else View.GONE

        dialogBinding.btnMainFunction.setOnClickListener {
            dismissF?.invoke(1)
            dialogFragment.dismissAllowingStateLoss()
        }
        dialogBinding.tvSecondaryFunctionButton.setOnClickListener {
            dismissF?.invoke(2)
            dialogFragment.dismissAllowingStateLoss()
        }
        dialogBinding.ivClose.setOnClickListener {
            dismissF?.invoke(-1)
            dialogFragment.dismissAllowingStateLoss()
        }
        return dialogFragment
    }
    /**
     * Pudo opening-hours sheet: the table is rebuilt with one inflated row per entry of
     * pudoShopTimeList, null fields showing as empty text. Close calls dismissF and then
     * dismisses.
     */
    fun createPudoOpenTimeDlg(
        context: Context,
        pudoShopTimeList: List<PudoShopTime>,
        dismissF: (() -> Unit)?
    ): AnimateDialogFragment {
        val dialogBinding = DataBindingUtil.inflate<DialogPudoOpenTimeBinding>(context.layoutInflater, R.layout.dialog_pudo_open_time, null, false)
        val dialogView = dialogBinding.root
        val dialogFragment = AnimateDialogFragment.newInstance(dialogView)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        dialogBinding.tlPudoOpenTimeDetail.removeAllViews()
        pudoShopTimeList.forEach {
            val view: View = LayoutInflater.from(context).inflate(R.layout.item_pudo_open_time_table, null, false)
            val tvDate: FDFontTextView = view.findViewById(R.id.tv_date)
            val tvDateTimeAm: FDFontTextView = view.findViewById(R.id.tv_date_time_am)
            val tvDateTimePm: FDFontTextView = view.findViewById(R.id.tv_date_time_pm)
            tvDate.text = it.weekdayLang.orEmpty()
            tvDateTimeAm.text = it.am_shop_hour.orEmpty()
            tvDateTimePm.text = it.pm_shop_hour.orEmpty()
            dialogBinding.tlPudoOpenTimeDetail.addView(view)
        }

        dialogBinding.ivClose.setOnClickListener {
            dismissF?.invoke()
            dialogFragment.dismissAllowingStateLoss()
        }
        return dialogFragment
    }
    /** 通用Add2Cart dialog */
    fun createCartAdd2CartDialog(
            context: AppCompatActivity,
            vId: Int,
            pageCode: String,
            screenReferrer: String,
            uri: String,
            dismissF: (Int) -> Unit
    ): AnimateDialogFragment {
        // General add-to-cart sheet for goods vId; CommonAdd2CartVCAdapter loads the goods and
        // reports through dismissF.
        val binding = DataBindingUtil.inflate<DialogCommonAdd2CartAdapterBinding>(
                context.layoutInflater,
                R.layout.dialog_common_add_2_cart_adapter,
                null,
                false
        )

        val contentView = binding.root

        val animateDialog = AnimateDialogFragment.newInstance(contentView).apply {
            setWindowAnimations(R.style.pw_bottom_in_out_style)
        }
        CommonAdd2CartVCAdapter(context, binding, animateDialog, pageCode, screenReferrer, uri, dismissF).showGoodsAdd2CartView(vId)
        return animateDialog
    }
    /** newCoupon */
    fun createNewCouponDialog(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            couponBanner: IndexCouponBanner?,
            couponList: List<BaseRecyclerViewModel>?,
            bgClickable: Boolean = true,
            commentSuccess: (Int) -> Unit = {},
            dismissF: (Int) -> Unit = {}
    ): FDDialogFragment {
        // Builds the coupon popup. A banner with a non-empty url is listed first, then couponList.
        // Confirm and close both report 0, and the background closes silently when bgClickable.
        val binding = DataBindingUtil.inflate<DialogNewCouponLayoutBinding>(
                context.layoutInflater,
                R.layout.dialog_new_coupon_layout,
                null,
                false
        )
        val contentView = binding.root

        val couponDialog = FDDialogFragment
                .newInstance(contentView, !bgClickable)
        if (bgClickable) {
            binding.rlContainer.setOnClickListener { couponDialog.dismissAllowingStateLoss() }
        }
        binding.tvCouponUserConfirm.setOnClickListener {
            dismissF(0)
            couponDialog.dismissAllowingStateLoss()
        }
        binding.closeView.setOnClickListener {
            dismissF(0)
            couponDialog.dismissAllowingStateLoss()
        }

        val couponAdapter = MainDialogCouponAdapter(lifecycleOwner = lifecycleOwner)
        if (couponBanner != null && !TextUtils.isEmpty(couponBanner.url)) {
            couponAdapter.addData(couponBanner)
        }
        couponList?.let {
            couponAdapter.addData(couponList)
        }
        binding.rvCouponUserTabs.apply {
            adapter = couponAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Only couponList counts toward the height: more than two coupons fix it at 236 dp so it
        // scrolls, so a banner plus two coupons still wraps content with three rows.
        binding.rvCouponUserTabs.layoutParams = binding.rvCouponUserTabs.layoutParams.apply {
            this.height = if ((couponList?.size ?: 0) > 2) {
                CommonUtil.dip2px(context, 236f)
            } else {
                wrapContent
            }
        }
        return couponDialog
    }
    /** tips 长按钮样式 */
    fun createCommonTipsLongButtonStyleDlg(
            context: Context,
            mainTitle: String?,
            subtitle: String?,
            content: String?,
            btnText: String?,
            dismissF: ((Int) -> Unit)?
    ): FDDialogFragment {
        // Tips dialog with one long button: the button reports 1 and a background tap -1, each
        // before dismissing.
        val binding = DataBindingUtil.inflate<DialogCommonTipsLongButtonStyleBinding>(
                context.layoutInflater,
                R.layout.dialog_common_tips_long_button_style,
                null,
                false
        )
        val contentView = binding.root
        val tipsDialog = FDDialogFragment
                .newInstance(contentView)
        binding.tvMainTitle.setVisibilityText(mainTitle)
        binding.tvSubtitle.setVisibilityText(subtitle)
        binding.tvContent.setVisibilityText(content)
        binding.tvFunctionButton.setVisibilityText(btnText)
        binding.tvFunctionButton.setOnClickListener {
            dismissF?.invoke(1)
            tipsDialog.dismissAllowingStateLoss()
        }
        binding.root.setOnClickListener {
            dismissF?.invoke(-1)
            tipsDialog.dismissAllowingStateLoss()
        }
        return tipsDialog
    }
    fun createCommonTipsLongButtonStyleAdapterDlg(
            context: Context,
            mainTitle: String?,
            subtitle: String?,
            content: String?,
            btnText: String?,
            dismissF: ((Int) -> Unit)?
    ): FDDialogFragment {
        // Adapter-layout twin of the long-button tips dialog, with the same results: button 1,
        // background -1.
        val binding = DataBindingUtil.inflate<DialogCommonTipsLongButtonStyleAdapterBinding>(
                context.layoutInflater,
                R.layout.dialog_common_tips_long_button_style_adapter,
                null,
                false
        )
        val contentView = binding.root
        val tipsDialog = FDDialogFragment
                .newInstance(contentView)
        binding.tvMainTitle.setVisibilityText(mainTitle)
        binding.tvSubtitle.setVisibilityText(subtitle)
        binding.tvContent.setVisibilityText(content)
        binding.tvFunctionButton.setVisibilityText(btnText)
        binding.tvFunctionButton.setOnClickListener {
            dismissF?.invoke(1)
            tipsDialog.dismissAllowingStateLoss()
        }
        binding.root.setOnClickListener {
            dismissF?.invoke(-1)
            tipsDialog.dismissAllowingStateLoss()
        }
        return tipsDialog
    }
    /*有spannbleString的*/
    fun createCommonTipsLongButtonStyleAdapterWithSpannbleStringDlg(
            context: Context,
            mainTitle: String?,
            subtitle: String?,
            content: SpannableString?,
            btnText: String?,
            dismissF: ((Int) -> Unit)?
    ): FDDialogFragment {
        // Same dialog as above but for styled content; the button reports 1 and the background -1.
        val binding = DataBindingUtil.inflate<DialogCommonTipsLongButtonStyleAdapterBinding>(
                context.layoutInflater,
                R.layout.dialog_common_tips_long_button_style_adapter,
                null,
                false
        )
        val contentView = binding.root
        val tipsDialog = FDDialogFragment
                .newInstance(contentView)
        binding.tvMainTitle.setVisibilityText(mainTitle)
        binding.tvSubtitle.setVisibilityText(subtitle)
        // content is set as is, so its span styling reaches tvContent; null or empty hides it.
        binding.tvContent.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvContent.text = content
        binding.tvFunctionButton.setVisibilityText(btnText)
        binding.tvFunctionButton.setOnClickListener {
            dismissF?.invoke(1)
            tipsDialog.dismissAllowingStateLoss()
        }
        binding.root.setOnClickListener {
            dismissF?.invoke(-1)
            tipsDialog.dismissAllowingStateLoss()
        }
        return tipsDialog
    }
    /**
     * 新人专区 退出优惠券
     */
    fun createNewZoneExitCouponDialog(
            couponList: List<NewZoneExitCouponItemModel>?,
            callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogNewZoneCouponLayoutBinding> {
        // The view-model dialogs below take no Context: VMDialogFragment.getInstance pairs each
        // model with its layout and callback, and the binding type in the return type names the
        // generated class of that layout, so keep the two together when changing either.
        return VMDialogFragment.getInstance(
                NewZoneExitCouponDialogVM(couponList),
                R.layout.dialog_new_zone_coupon_layout,
                callback
        )
    }
    /**
     * 签到了退出弹窗
     */
    fun createCheckedInExitDialog(titleTips: String?, callback: BaseDialogVM.DialogCallback
                                  ): VMDialogFragment<DialogCheckedInExitTipsBinding> {
        return VMDialogFragment.getInstance(
                CheckedInExitDialogVM(titleTips),
                R.layout.dialog_checked_in_exit_tips,
                callback
        )
    }
    /**
     * 没有签到了退出弹窗
     */
    fun createNotCheckInExitDialog(
            callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogNotCheckInExitTipsBinding> {
        return VMDialogFragment.getInstance(
                NotCheckInExitDialogVM(),
                R.layout.dialog_not_check_in_exit_tips,
                callback
        )
    }
    /**
     * lucky draw 有免费次数退出弹窗
     */
    fun createLuckyDrawExitHaveFreeChanceDialog(
            img: String?,
            callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogLuckyDrawExitLayoutBinding> {
        return VMDialogFragment.getInstance(
                LuckyDrawExitDialogVM(img),
                R.layout.dialog_lucky_draw_exit_layout,
                callback
        )
    }
    /**
     * lucky draw 没有免费次数退出弹窗
     */
    fun createLuckyDrawExitNoFreeChanceDialog(
            callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogLuckyDrawExitNoFreeChanceLayoutBinding> {
        return VMDialogFragment.getInstance(
                LuckyDrawExitNoChanceDialog(),
                R.layout.dialog_lucky_draw_exit_no_free_chance_layout,
                callback
        )
    }
    /**
     * Page code, screen referrer and uri go into the view model with the callback.
     */
    fun createUpdateEmailAddressDialog(pageCode:String, screenReferrer: String,uri:String,
                                       callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogBindEmailAddressBinding> {
        return VMDialogFragment.getInstance(
                BindingEmailAddressDialogVM(pageCode,screenReferrer,uri),
                R.layout.dialog_bind_email_address, callback)
    }
    fun createDescriptionDialog(
            vm: AbstractDescriptionDialogVM,
            callback: BaseDialogVM.DialogCallback?= null
    ): VMDialogFragment<DialogDescriptionLayoutBinding> {
        return VMDialogFragment.getInstance(vm, R.layout.dialog_description_layout, callback)
    }
    /**
     * This one passes no callback, unlike the other view-model dialogs.
     */
    fun createGoodsDetailDescriptionDialog(
            desList: List<ProductDescription>
    ): VMDialogFragment<DialogDetailDescriptionBinding> {
        return VMDialogFragment.getInstance(DetailDescriptionVM(desList), R.layout.dialog_detail_description)
    }
    fun createGoodsDetailInterestPointsDialog(
            data: GoodsDetailInterestPointsData
    ): VMDialogFragment<DialogDetailInterestPointsBinding> {
        return VMDialogFragment.getInstance(GoodsDetailInterestPointsDialogVM(data), R.layout.dialog_detail_interest_points)
    }
    fun createCartUserCouponDialog(
        userCouponList: List<UserCouponWrapper>, cartCount: Int, callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogCartUserCouponShowBinding> = VMDialogFragment.getInstance(
        CartUserDialogVM(userCouponList, cartCount), R.layout.dialog_cart_user_coupon_show, callback
    )
    fun createMainCouponDialog(
        lifecycleOwner: LifecycleOwner,
        couponList: List<BaseRecyclerViewModel>,
        couponBanner: IndexCouponBanner?,
        callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogMainCouponLayoutBinding> = VMDialogFragment.getInstance(
        MainDialogVM(
            couponList, couponBanner, lifecycleOwner
        ), R.layout.dialog_main_coupon_layout, callback
    )
    /**
     * verify goes into the view model with the lifecycle, and the callback goes to the fragment.
     */
    fun createAddressVerifyDialog(
        data: AddressResultBean,
        lifecycle: Lifecycle,
        callback: BaseDialogVM.DialogCallback,
        verify: (Int) -> Unit
    ): VMDialogFragment<DialogAddressVerifyLayoutBinding> = VMDialogFragment.getInstance(
        AddressVerifyDialogVM(data, verify, lifecycle), R.layout.dialog_address_verify_layout, callback
    )
    fun createKlarnaPhoneNumberCheckDialog(
        content: String?, callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogKlarnaPaymentPhoneNumberErrorTipsBinding> = VMDialogFragment.getInstance(
        KlarnaPhoneNumberCheckVM(content), R.layout.dialog_klarna_payment_phone_number_error_tips, callback
    )
    fun createCreditRememberCardTipsDialog(
        callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogRememberCardTipsBinding> =
        VMDialogFragment.getInstance(RememberCardTipsDialogVM(), R.layout.dialog_remember_card_tips, callback)
    fun createCheckoutSomeGoodsSoldOutTipsDialog(
        callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogCheckoutSomeGoodsSoldOutTipsBinding> = VMDialogFragment.getInstance(
        CheckoutSomeGoodsSoldOutVM(), R.layout.dialog_checkout_some_goods_sold_out_tips, callback
    )
    fun createCheckoutCpfErrorDialog(
        callback: BaseDialogVM.DialogCallback, infoCallback: CheckoutCpfErrorVM.InfoCallback
    ): VMDialogFragment<DialogCheckoutCpfErrorBinding> =
        VMDialogFragment.getInstance(CheckoutCpfErrorVM(infoCallback), R.layout.dialog_checkout_cpf_error, callback)
    fun createCheckoutFailDialog(
        callback: BaseDialogVM.DialogCallback, content: Spanned, toLiveChat: () -> Unit
    ): VMDialogFragment<DialogCreditCheckoutFailBinding> = VMDialogFragment.getInstance(
        CreditCheckoutFailVm(content, toLiveChat), R.layout.dialog_credit_checkout_fail, callback
    )
    fun createLuckyDrawPointOrCouponDialog(
        type: Int, title: String?, subTitle: String?, content: String?, buttonText: String?,
        subButtonText: String?, topImage: Int = R.drawable.lucky_draw_points_dialog,
        callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogLuckyDrawPointCouponLayoutBinding> =
        VMDialogFragment.getInstance(
            LuckyDrawPointOrCouponDialogVM(type, title, subTitle, content, buttonText, subButtonText, topImage),
            R.layout.dialog_lucky_draw_point_coupon_layout, callback
        )
    fun createAfterPayHelpDialog(
        callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogAfterPayHelpBinding> =
        VMDialogFragment.getInstance(AfterpayHelpDialogVM(), R.layout.dialog_after_pay_help, callback)
    /**
     * Builds and at once shows a drop-down list of post-code matches below dropDownView, then
     * returns the window so the caller can close it. Picking a row goes through
     * PostCodeRegionClick with setRegionValue and the window; enter-manually just closes it.
     */
    fun createPostCodeSelectPopupWindow(
        mContext: Context, dropDownView: View, regionList: List<ZipAddress>,
        setRegionValue: (ZipAddress) -> Unit
    ): PopupWindow {
        val binding = DataBindingUtil.inflate<PostCodeSelectLayoutBinding>(
            mContext.layoutInflater, R.layout.post_code_select_layout, null, false
        )
        val window = PopupWindow(binding.root)
        // View type 0 is the only key, so every row must report type 0 to get this layout and
        // click handler.
        val array = sparseOf<RecyclerViewVHMapModel<ZipAddress>>(
            0 to RecyclerViewVHMapModel(
                R.layout.item_post_code_search_layout, PostCodeRegionClick(setRegionValue, window)
            )
        )
        val adapter = PostCodeSelectAdapter(array)
        // 设置动画样式
        window.animationStyle = R.anim.pop_show_show
        // The popup spans the anchor's full width. The height is a fixed 500 pixels, not dp.
        window.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.height = 500
        window.isTouchable = true
        // Outside touches close the popup; a background drawable is set as well, which older
        // Android versions require before outside touches dismiss a PopupWindow.
        window.isOutsideTouchable = true
        window.setBackgroundDrawable(CommonUtil.getDrawable(R.color.color_ffffff))
        // The window is shown 30 px below the anchor before the list gets its adapter and data, so
        // the rows appear once addData runs.
        window.showAsDropDown(dropDownView, 0, 30)
        binding.postCodeList.adapter = adapter
        adapter.addData(regionList)
        binding.postEnterManually.setOnClickListener { window.dismiss() }
        return window
    }
    /**
     * Price-range choices plus the panel actions apply, close and reset, for a filter panel to
     * call.
     */
    interface FilterClick {
        fun highPriceSel()
        fun lowPriceSel()
        fun midPriceSel()
        fun darkClick()
        fun apply()
        fun close()
        fun reset()
    }
}
