package com.prirevik.fd.vc

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.DataBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.extensions.getScreenReferrer
import com.prirevik.fd.extensions.getUri
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.runWithContextCode1
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.TopSmoothScroller
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.Locale

/**
 * Add-to-cart dialog adapter: add-to-cart tracking, keyboard and quantity input, and the buy-now flow.
 */
class CommonAdd2CartVCAdapter:
  AnimateDialogFragment.IKeyboardCallback, View.OnTouchListener, View.OnClickListener {
  var mCurColorStyleId = 0
  private var mCurSizeStyleId = 0
  private var mProduct: Goods? = null
  var mCurColorAttrValue: String? = null
  private var mCurSizeAttrValue: String? = null
  private var currentAddNum = 0
  private val mRecIds = ArrayList<Int>()
  lateinit var mContext: AppCompatActivity
  private lateinit var mBinding: DialogCommonAdd2CartAdapterBinding
  private var isUserEmptyAddress: Boolean? = null
  private var getPoint: String? = null
  private lateinit var mBuyNowContext: BaseUI<*>
  private var pageCode: String? = null

  private fun trackerAddEvent() {
    val pageCode1 = pageCode
    // The event reports a quantity of 1, and the price falls back to 0 when shop_price is missing.
    // If no currency is selected, USD is used.
    TrackerUtils.ecommerce(AppCommon(pageCode1, mContext.getScreenReferrer(), mContext.getUri()), "add",
                           ProductFieldObject((mProduct?.virtual_goods_id ?: 0).toString(), mProduct?.name?:"", "samplebrand", (mProduct?.cat_id ?: "").toString(),null, mProduct?.shop_price?.toFloat()?:0.0f, 1, null, null, CurrencyManager.get().selectedCurrencyValue ?: "USD"))
    // firebase add to cart
    AppDiffManager.getInstance().firebaseAnalyticsBridge
      ?.trackFirebaseAddToCart(1, mProduct, mCurColorAttrValue, mCurSizeAttrValue)
    // facebook add to cart
    TrackerUtils.logFacebookAdd2CartEvent(
      JSONUtils.object2JSON(arrayListOf(TrackerUtils.getFacebookTrackContentId(mProduct?.goods_id?.toString() ?:""))),
      CurrencyManager.get().selectedCurrencyValue ?: "USD",
      mProduct?.shop_price_exchange?.let { it.parse2Float(0.0f).toDouble() } ?: 0.0
    )
  }

  /**
   * 滑动到指定位置
   */
  private fun smoothScrollToPosition(targetPosition: Int) {
    val layoutManager: RecyclerView.LayoutManager? = mBinding.rvGoodsPictureContainer.layoutManager
    // The scroll runs only with a LinearLayoutManager; with any other layout manager nothing
    // happens.
    if (layoutManager is LinearLayoutManager) {
      val smoothScroller = TopSmoothScroller(mContext)
      smoothScroller.targetPosition = targetPosition
      layoutManager.startSmoothScroll(smoothScroller)
    }
  }

  override fun closeKeyboard() {
    formatInputEditNum()
  }

  /**
   * 隐藏键盘
   */
  fun hideKeybord(token: IBinder) {
    val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
  }

  fun formatInputEditNum() {
    // The field loses focus first, so the value is final before it is read.
    mBinding.ftvNum.clearFocus()
    try {
      if (mBinding.ftvNum.text.toString()
          .isEmpty()
      ) {
        // An empty field shows the last valid quantity again rather than leaving the field blank.
        mBinding.addNum = this.currentAddNum
      } else {
        val input = mBinding.ftvNum.text.toString().toInt()
        // Only values from 1 to 100 are accepted. Outside that range, the field is reset to the
        // last valid quantity, and currentAddNum keeps its value.
        if (input > 100 || input < 1) {
          mBinding.addNum = this.currentAddNum
        } else {
          this.currentAddNum = input
        }
      }
      // 恢复颜色
      formatCurrentFtvColor()
    } catch (e: Exception) {
      // non-numeric input is ignored
    }
  }

  private fun buyNowClickIsLogin() {
    if (!UserInfoManager.get().isLoginIn) {
      // Buy-now continues only if login finishes. Passing false makes buyNowClick re-check the
      // address count, since the cached flag is from before login.
      KActivityUtils.toFdLoginActivity(mContext as Context, 10066, "", false, false,null, false, false,null, object : Login2Activity.OnLoginCallback {
        override fun onLogin(isFinish: Boolean, extra: Bundle) {
          if (isFinish) {
            buyNowClick(false)
          }
        }
      })
    } else {
      buyNowClick(true)
    }
  }

  fun buyNowClick(isFinish: Boolean) {
    // Both branches lead to the address form. After a fresh login (isFinish false), the address
    // count is read live from UserInfoManager, because isUserEmptyAddress was set before the login
    // happened.
    if (isFinish && isUserEmptyAddress == true || !isFinish && UserInfoManager.get().getUserAddressCount() == 0) {
      ActivityUtil.toAddressAddAty(mContext as Activity, null, false, getPoint?:"20", "", "", mRecIds, false, false)
      return
    }
    // Locale.US keeps the %d digits ASCII, so the JSON body stays the same in every device locale.
    // For color 12 and size 34, the body is {"select":{"color":"12","size":"34"}}.
    val sizeById = String.format(Locale.US, "{\n" +
      "  \"select\" : {\n" +
      "    \"color\" : \"%d\",\n" +
      "    \"size\" : \"%d\"\n" +
      "  }\n" +
      "}", mCurColorStyleId, mCurSizeStyleId)
    mContext.showProgress()
    // The quantity is always 1 here, whatever is in ftvNum. A missing product sends goods id -1.
    KApi.getInstance().netPageService.add2CartV3(null, mProduct?.virtual_goods_id?:-1, "", 1, sizeById)
      .runWithContextCode1(mBuyNowContext, ActivityEvent.DESTROY, { code: Int, msg: String ->
        mContext.hideProgress()
        CommonUtil.ToastS(msg)
      }) { res: BaseResponse<DataBean> ->
        mContext.hideProgress()
        // The rec_id is appended rather than replacing the list, so mRecIds keeps every cart line
        // added during this adapter's life. A missing rec_id is stored as 0. The same list goes to
        // both the address and checkout screens.
        mRecIds.add(res.data?.rec_id?:0)
        val pointsTaskPopup = res.data?.pointsTaskPopup
        // A points popup is shown only when its title is non-empty. Otherwise the flow goes
        // straight to checkout with the collected rec ids.
        if (pointsTaskPopup != null && !pointsTaskPopup.title.isNullOrEmpty()) {
          val points = res.data?.points?:0
          val event = res.data?.event
          showAddCartTaskSuccessDialog(points, pointsTaskPopup, event)
        } else {
          ActivityUtil.toCheckoutAty(mContext as Activity, null, -1, mRecIds, "rand", true, "", "", null)
        }
      }
  }

  override fun openKeyboard() {
  }

  override fun onTouch(view: View?, event: MotionEvent?): Boolean {
    if (event?.action == MotionEvent.ACTION_UP) {
      releaseEtFocus()
    }
    // Returning false lets the view still handle the touch. Focus is released only on ACTION_UP.
    return false
  }

  override fun onClick(p0: View?) {
    releaseEtFocus()
  }

  companion object

}
