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

object DialogFactory {
    interface TakePhotoInterface{
        fun takePhoto()
        fun choosePhoto()
        fun cancle()
    }

    class MyDialog(val mC: Context) : Dialog(mC) {
        override fun show() {
            // The context must be an Activity or this cast throws. Showing is skipped while that
            // Activity is finishing, so a late show() does nothing.
            if (!(mC as Activity).isFinishing)
                super.show()
        }
    }

    /**
     * Holds the labels the dialog layout binds to. leftClick and rigClick are the two button
     * handlers.
     */
    abstract class DlgModule(val mTitle: String? = null, val mContent: String? = null, val mLeft: String? = null, val mRight: String? = null) {
        abstract fun leftClick()

        abstract fun rigClick()
    }

    fun createSortPw(context: Context, list: List<FilterSortBeanWrapper>, click: BaseAdapter.ClickListener, isRight: Boolean = true, isSort: Boolean = true): PopupWindow {
        // pw is still null when sortClick is built. The closure reads it at click time, after it
        // has been assigned below.
        var pw: PopupWindow? = null
        val sortClick = object : BaseAdapter.ClickListener {
            override fun onItemClick(view: View, pos: Int) {
                // Closes the list before forwarding the click, so the caller's handler runs with
                // the popup already dismissed.
                pw?.dismiss()
                click.onItemClick(view, pos)
            }
        }

        val binding = DataBindingUtil.inflate<PwSortLayoutBinding>(context.layoutInflater, R.layout.pw_sort_layout, null, false)

        val lp = binding.recyclerview.layoutParams as LinearLayout.LayoutParams

        val adapter: QuickAdp<FilterSortBeanWrapper> = QuickAdp(context, R.layout.item_recycler_sort_layout, list, sortClick, true) { itemBinding, _, _, _ ->
            itemBinding.setVariable(BR.isSort, isSort)
        }

        val recyclerView = (binding.recyclerview)
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        recyclerView.adapter = adapter

        binding.outsideView.setOnClickListener { pw?.dismiss() }

        pw = object : BottomPushPopupWindow(context) {
            init {
                contentView = binding.root
            }
        }
        (pw as BottomPushPopupWindow).setBackgroundColor(context.resources.getColor(R.color.color_transparent))
        val filterPw = pw
        filterPw.width = LinearLayout.LayoutParams.MATCH_PARENT
        filterPw.height = LinearLayout.LayoutParams.WRAP_CONTENT
        return pw
    }

    fun createFilterPw(context: Context, data: FilterBean, rouSn: String, f: (vid: String) -> Unit): PopupWindow {
        val pw: PopupWindow

        val binding = DataBindingUtil.inflate<PwKFilterRightLayoutBinding>(context.layoutInflater, R.layout.pw_k_filter_right_layout, null, false)

        pw = object : PopupWindow(context) {
            init {
                contentView = binding.root
            }
        }

        binding.currencyValue.text = CurrencyManager.get().selectedCurrencyValue
        // The popup must exist before FilterVC is built, because FilterVC is given pw.
        val vc = FilterVC(context, binding, data, rouSn, f, pw)

        vc.initView()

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

        // A touch outside the popup closes it and is consumed, so it does not reach the views
        // behind.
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

        // Setting a listener makes the panel clickable, so taps inside it are consumed by the
        // panel.
        binding.idPopLayout.setOnClickListener {
            L.d("do nothing there")
        }

        // FilterVC gets the popup too, so it can close the popup itself.
        AddcartDlgVC(context, pw, binding, updatefun, hide, showSucDlg, is_surprise_gift, styleInfoViewModel).initView(goodsDetail, vid)
        return pw
    }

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

        val onClik = object : TakePhotoClick {
            override fun takePhoto() {
                iterface.takePhoto()
                // Each choice first tells the caller and then closes the popup, if it is still
                // showing.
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
        // The popup is anchored to the first child of the Activity's content view.
        val contentView = context.findViewById<View>(android.R.id.content) as ViewGroup
        val view = contentView.getChildAt(0)
        // Nothing is shown once the Activity is finishing.
        if (!context.isFinishing)
            pw.showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    /**
     * Values are unique only within their own group. For example, RATE_APP_TYPE and
     * RULE_CLEARANCE_TYPE are both 3, so a value means nothing without knowing its group.
     */
    const val NORMAL_SIGN_UP_TYPE = 1
    const val GIFT_SIGN_UP_TYPE = 2
    const val RATE_APP_TYPE = 3
    const val TASK_SUCCESS_TYPE = 4
    const val RULE_CLEARANCE_TYPE = 3
    const val RULE_GUESS_PRICE = 4
    const val COUNTRY_SELECT_TYPE = 0
    const val PROVINCE_SELECT_TYPE = 1
    const val CITY_SELECT_TYPE = 2
    const val BUYER_SHOW_SINGLE_TYPE = 1
    const val BUYER_SHOW_MULTIPLE_TYPE = 2

    fun createDlg(context: Context, title: Int?, content: Int, left: Int?, rig: Int, isCanceled: Boolean = false, f: ((Boolean) -> Unit)? = null): Dialog {
        // Resource ids are resolved to strings. A null title or left id stays null, and the right
        // label is never bold on this path.
        return createDlg(context = context, title = title?.let { context.getString(it) }, content = context.getString(content), left = left?.let { context.getString(it) }, rig = context.getString(rig), isCanceled = isCanceled, isRightBold = false, f = f)
    }

    fun createDlg(context: Context, title: String?, content: String, left: String?, rig: String?, isCanceled: Boolean = false, isRightBold: Boolean = false, f: ((Boolean) -> Unit)? = null): Dialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialog = MyDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back-press cancel and touch-outside cancel both follow isCanceled, so callers cannot
        // enable one without the other.
        dialog.setCancelable(isCanceled)
        dialog.setCanceledOnTouchOutside(isCanceled)

        val binding = DataBindingUtil.inflate<KDialogLayoutBinding>(context.layoutInflater, R.layout.k_dialog_layout, null, false)
        val view = binding.root

        // Either button closes the dialog before the callback runs. The callback gets true for the
        // left button and false for the right.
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

        // Buttons are stacked only when both labels are present. With one label missing, the
        // middle line is hidden because only one button is shown.
        if (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(rig)) {
            // Both labels are measured with the left button's paint, so the right label's own
            // typeface, such as bold, is not counted.
            val dis = binding.left.paint.measureText(left)
            val dis2 = binding.left.paint.measureText(rig)
            val width = context. resources.getDimension(R.dimen.px_780) / 2
            if (dis > width || dis2 > width) {
                //按钮文字过宽时改为上下两行，隐藏中线，显示分割线
                binding.buttonLayout.orientation = LinearLayout.VERTICAL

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

    fun createDlg(context: Context, title: String?, content: String, left: String?, rig: String?, isCanceled: Boolean = false, isRightBold: Boolean = false, isLeftMain: Boolean = false, f: ((Boolean) -> Unit)? = null): Dialog {
        // This overload always passes isNeedLightColor = true, so the main button gets the
        // color_f88980 color.
        return createDlg(context, title, content, left, rig, isCanceled, isRightBold, isLeftMain, true, f)
    }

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

        // isLeftMain picks which button gets the accent color. The other button always uses
        // color_666666.
        if (isLeftMain) {
            binding.left.textColor = context.resources.getColor(if (isNeedLightColor) R.color.color_f88980 else R.color.color_666666)
            binding.right.textColor = context.resources.getColor(R.color.color_666666)
        } else {
            binding.left.textColor = context.resources.getColor(R.color.color_666666)
            binding.right.textColor = context.resources.getColor(if (isNeedLightColor) R.color.color_f88980 else R.color.color_666666)
        }

        val dis = binding.left.paint.measureText(left)
        val dis2 = binding.left.paint.measureText(rig)
        // The limit is half of 260dp. At density 3 that is 780px / 2 = 390px, so a label wider
        // than 390px stacks the buttons.
        val width = CommonUtil.dip2px(context, 260f) / 2
        if (dis > width || dis2 > width) {
            //按钮文字过宽时改为上下两行，隐藏中线，显示分割线
            binding.buttonLayout.orientation = LinearLayout.VERTICAL

            // Each stacked button is 46dp high and the button row is set to twice that, 92dp, to
            // fit both rows.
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
     * The binding calls this interface. showTakePhotPw maps it onto TakePhotoInterface, with
     * cancel() forwarding to cancle().
     */
    interface TakePhotoClick{
        fun choosePhoto()
        fun takePhoto()
        fun cancel()
    }
}
