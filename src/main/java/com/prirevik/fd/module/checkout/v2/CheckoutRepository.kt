/*
 * Runs each checkout and payment network call inside the request helper on the coroutine scope
 * passed in by the caller, and turns the outcome into plain callbacks. Each public method builds
 * its call in the block given to request, passes the response's data to onSuccess, and reshapes
 * the error to the type its own onFailed expects. The only field is the scope, so the methods
 * share no state and need no call order. Most nullable strings are swapped for an empty string
 * before sending, so a null order number goes out as "".
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.CheckCouponCodeResult
import com.prirevik.fd.bean.CheckoutMethodBeanV2
import com.prirevik.fd.bean.CheckoutPageInfoV2
import com.prirevik.fd.bean.PixPaymentResultData
import com.prirevik.fd.bean.PudoAddressShopInfo
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.model.AfterpayInfoData
import com.prirevik.fd.bean.model.CpfCheckBean
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.coroutine.request

import kotlinx.coroutines.CoroutineScope

/**
 * 结算页相关网络请求，在传入的协程作用域中执行，并通过回调返回结果。
 */
class CheckoutRepository(private val scope: CoroutineScope) {

  /**
   * Only recIdsStr is defaulted to "" here; freeGiftGoodsId, couponCode and editCheckoutOrderSn
   * reach the request as they are, nulls included.
   */
  fun getCheckoutPageData(
      recIdsStr: String?,
      freeGiftGoodsId: String?,
      couponCode: String?,
      isFromDetail: Boolean,
      editCheckoutOrderSn: String?,
      onFailed: (BaseResponse<Void>) -> Unit,
      onSuccess: (CheckoutPageInfoV2) -> Unit
  ) {
    // The first lambda handles success and the second handles failure, where the error's code and
    // message are copied into a BaseResponse<Void>, so callers see a code and message but no data.
    scope.request(
        { onSuccess(it.data) },
        { onFailed(BaseResponse<Void>(it.code, it.message)) }
    ) {
      checkoutPageDataRequestCoroutine(
          recIdsStr ?: "", freeGiftGoodsId, couponCode,
          isFromDetail,
          editCheckoutOrderSn
      )
    }
  }

  /**
   * The failure callback takes no arguments, so the error's code and message are dropped here.
   */
  fun getSofortPaymentInfo(
      orderSn: String?,
      onFailed: () -> Unit,
      onSuccess: (ThirdWebPayInfoBean) -> Unit
  ) {
    scope.request(
        { onSuccess(it.data) },
        { onFailed() }
    ) {
      // The request object is built with the order number and then invoked with the block's
      // receiver, which performs the call.
      SofortPaymentInfoRequest(orderSn ?: "").invoke(this)
    }
  }

  fun getThirdWebPaymentInfo(
      orderSn: String?,
      paymentCode: String,
      onFailed: (BaseResponse<Void>) -> Unit,
      onSuccess: (ThirdWebPayInfoBean) -> Unit
  ) {
    scope.request(
        { onSuccess(it.data) },
        { onFailed(BaseResponse<Void>(it.code, it.message)) }
    ) {
      // This calls the receiver's two-argument function of the same name, not this four-argument
      // repository method, so it does not recurse.
      this
          .getThirdWebPaymentInfo(orderSn ?: "", paymentCode)
    }
  }

  fun cpfPayment(
      orderSn: String?,
      code: String?,
      onFailed: (BaseResponse<Void>) -> Unit,
      onSuccess: (CpfCheckBean) -> Unit
  ) {
    scope.request(
        { onSuccess(it.data) },
        { onFailed(BaseResponse<Void>(it.code, it.message)) }
    ) {
      // Both the order number and the code fall back to "" when null.
      cpfPaymentRequest(orderSn ?: "", code ?: "")
    }
  }

  fun getPaymentInfoByPaymentCode(
      orderSn: String?,
      paymentCode: String,
      onFailed: (BaseResponse<Void>) -> Unit,
      onSuccess: (PaymentinfoData) -> Unit
  ) {
    scope.request(
        { onSuccess.invoke(it.data) },
        { onFailed.invoke(BaseResponse<Void>(it.code, it.message)) }
    ) {
      paymentInfoByPaymentCodeRequest(orderSn ?: "", paymentCode)
    }
  }

  /**
   * Unlike the other payment calls, a null orderSn is passed through unchanged here.
   */
  fun getAfterpayPayInfo(
      orderSn: String?,
      paymentCode: String,
      onFailed: (BaseResponse<Void>) -> Unit,
      onSuccess: (AfterpayInfoData) -> Unit
  ) {
    scope.request(
        { onSuccess(it.data) },
        { onFailed(BaseResponse<Void>(it.code, it.message)) }
    ) {
      afterpayPayInfoRequestCoroutine(orderSn, paymentCode)
    }
  }

  fun doAfterpay(
      orderSn: String?,
      paymentCode: String,
      token: String,
      onFailed: (BaseResponse<Void>) -> Unit,
      onSuccess: (PaymentinfoData) -> Unit
  ) {
    scope.request(
        { onSuccess(it.data) },
        { onFailed(BaseResponse<Void>(it.code, it.message)) }
    ) {
      afterpayRequest(orderSn ?: "", paymentCode, token)
    }
  }

  /**
   * As with the Sofort call, any failure reaches the caller only as a bare signal, without code or
   * message.
   */
  fun getGooglePayInfo(
      orderSn: String?,
      googlePaymentMethodToken: String,
      onFailed: () -> Unit,
      onSuccess: (PaymentinfoData) -> Unit
  ) {
    scope.request(
        { onSuccess(it.data) },
        { onFailed() }
    ) {
      googlePayInfoRequest(orderSn ?: "", googlePaymentMethodToken)
    }
  }

  /**
   * The raw ResponseError is forwarded, so the caller can inspect the full error rather than a
   * rebuilt BaseResponse.
   */
  fun getBlikPayInfo(
      orderSn: String?,
      blikCode: String,
      onFailed: (ResponseError) -> Unit,
      onSuccess: (PaymentinfoData) -> Unit
  ) {
    scope.request(
        { onSuccess.invoke(it.data) },
        { onFailed.invoke(it) }
    ) {
      blikPayInfoRequestCoroutine(orderSn, blikCode)
    }
  }

  /**
   * Like the BLIK call, failures pass the ResponseError through unchanged.
   */
  fun getPixPayInfo(
      orderSn: String?,
      onFailed: (ResponseError) -> Unit,
      onSuccess: (PixPaymentResultData) -> Unit
  ) {
    scope.request(
        { onSuccess(it.data) },
        { onFailed(it) }
    ) {
      PixPayInfoRequest(orderSn ?: "").invoke(this)
    }
  }

  fun getCheckoutUnusedCoupon(
      recIdsStr: String?,
      isFromDetail: Boolean,
      addressId: String,
      shipping_fee: String?,
      onFailed: () -> Unit,
      onSuccess: (UserCoupons) -> Unit
  ) {
    scope.request(
        { onSuccess(it.data) },
        { onFailed() }
    ) {
      // Both recIdsStr and shipping_fee become "" when null, while addressId is required to be
      // non-null.
      checkoutUnusedCouponRequest(recIdsStr ?: "", isFromDetail, addressId, shipping_fee ?: "")
    }
  }

  /**
   * Only a success handler is given to request, so this method has no way to report a failure to
   * its caller.
   */
  fun getCheckoutUsedExpiredCoupon(onSuccess: (UserCoupons) -> Unit) {
    scope.request(
        { onSuccess(it.data) }
    ) {
      checkoutUsedExpiredCouponRequest()
    }
  }

  /**
   * 校验优惠码，返回 CheckCouponCodeResult；优惠码为 null 时按空串提交。
   */
  fun checkEditCouponCode(
      couponCode: String?,
      isFromDetail: Boolean,
      recIdsStr: String?,
      addressId: String,
      shippingFee: String?,
      onFailed: (BusinessStatus) -> Unit,
      onSuccess: (CheckCouponCodeResult) -> Unit
  ) {
    // The error is reshaped into a BusinessStatus rather than a BaseResponse, so this method's
    // callers handle a different failure type from the rest of the class.
    scope.request(
        { onSuccess(it.data) },
        { onFailed(BusinessStatus(it.code, it.message)) }
    ) {
      // The flag is sent as text: isFromDetail = true becomes "1" and false becomes "0". recIdsStr
      // and shippingFee may still be null here; only couponCode is defaulted.
      KApi.getInstance().getNetPageService().checkCouponByCouponCode(
          isFromDetail = if (isFromDetail) "1" else "0",
          recIdsStr = recIdsStr,
          addressId = addressId,
          couponCode = couponCode ?: "",
          shippingFee = shippingFee
      )
    }
  }

  fun editOrder(
      shippingMethodId: Int,
      paymentMethodId: Int,
      useInsureFee: Int,
      editCheckoutOrderSn: String?,
      useRewardPoint: String?,
      useReduce: String?,
      parcelShopId: String?,
      idealBic: String,
      onFailed: (BaseResponse<Void>) -> Unit,
      onSuccess: (ResultBean) -> Unit
  ) {
    scope.request(
        { onSuccess.invoke(it.data) },
        { onFailed.invoke(BaseResponse<Void>(it.code, it.message)) }
    ) {
      // The coroutine takes idealBic before parcelShopId, the reverse of this method's parameter
      // order, and only editCheckoutOrderSn is defaulted; useRewardPoint, useReduce and
      // parcelShopId may be null.
      editOrderCoroutine(
          shippingMethodId, paymentMethodId, useInsureFee, editCheckoutOrderSn ?: "",
          useRewardPoint, useReduce, idealBic, parcelShopId
      )
    }
  }

  fun createOrder(
      shippingAddressId: Int,
      shippingMethodId: Int,
      paymentMethodId: Int,
      couponCode: String?,
      usePoints: Int,
      recIdsStr: String,
      useInsureFee: Int,
      useWallet: Int,
      isFromDetail: Boolean,
      useRewardPoint: String?,
      useReduce: String?,
      abTestInfo: String?,
      isClearanceSale: String,
      parcelShopId: String?,
      isDelivery24: Int,
      idealBic: String,
      onFailed: (BaseResponse<Void>) -> Unit,
      onSuccess: (ResultBean) -> Unit
  ) {
    scope.request(
        { onSuccess.invoke(it.data) },
        { onFailed.invoke(BaseResponse<Void>(it.code, it.message)) }
    ) {
      // isFromDetail goes first and isDelivery24 last, after idealBic, so the argument order
      // differs from the parameter order. Every nullable string is replaced by "" before the call.
      createOrderRequest(
          isFromDetail, shippingAddressId, shippingMethodId,
          paymentMethodId, couponCode ?: "", usePoints, recIdsStr, useInsureFee, useWallet,
          useRewardPoint ?: "", useReduce ?: "",
          abTestInfo ?: "", isClearanceSale, parcelShopId ?: "",
          idealBic, isDelivery24
      )
    }
  }

  fun updateCheckoutInfo(
      addressId: String,
      paymentId: String?,
      recIdsStr: String,
      isFromDetail: Boolean,
      editCheckoutOrderSn: String?,
      isClearanceSale: String,
      onFailed: () -> Unit,
      onSuccess: (CheckoutMethodBeanV2) -> Unit
  ) {
    scope.request(
        { onSuccess(it.data) },
        { onFailed() }
    ) {
      // The block's receiver supplies this six-argument function, and this repository method takes
      // eight, so the call does not recurse. paymentId is passed as it is, while
      // editCheckoutOrderSn falls back to "".
      this.updateCheckoutInfo(
          addressId, paymentId, recIdsStr, isFromDetail,
          editCheckoutOrderSn ?: "", isClearanceSale
      )
    }
  }

  fun getRecommendPudoAddressInfo(
      addressId: String,
      onFailed: () -> Unit,
      onSuccess: (PudoAddressShopInfo) -> Unit
  ) {
    scope.request(
        { onSuccess(it.data) },
        { onFailed() }
    ) {
      // addressId is non-null, so it is sent without a fallback. Failures again reach the caller
      // without details.
      PudoAddressInfoRequest(addressId).invoke(this)
    }
  }
}
