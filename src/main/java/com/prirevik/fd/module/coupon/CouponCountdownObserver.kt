/*
 * Watches the shared timer LiveData for one coupon item and, on each tick, hands an expiry block
 * to the coupon's counter module through onTikTok. The controller creates or reuses it, calls the
 * three setters on every bind, then registers it. The block disables the wrapper, stores a local
 * timeout CheckResult, greys the view, reports the position, and then unregisters the observer.
 */
package com.prirevik.fd.module.coupon

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.prirevik.fd.R
import com.prirevik.fd.bean.CheckResult
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ItemUnifiedCouponLayout6110Binding
import com.prirevik.fd.utils.CommonUtil

class CouponCountdownObserver(
    private val binding: ViewDataBinding,
    private val onTimeCountdownFinishFunc: ((pos: Int, wrapper: UserCouponWrapper) -> Unit)?,
) : Observer<Long> {

    // 倒计时依赖的计时器
    private var timeCounterModule: FDTimeCounterModule? = null
    private var counterWrapper: UserCouponWrapper? = null
    /**
     * Stays -1 until setCounterPos is called, and a value of -1 stops the finish callback from
     * firing.
     */
    private var counterPos: Int = -1

    override fun onChanged(t: Long?) {
        timeCounterModule?.onTikTok {
            counterWrapper?.apply { isEnable = false }

            // 创建一个本地错误信息提示，错误码与 localCouponCountdownExpiredCode 一致
            counterWrapper?.bean?.apply {
                checkResult = CheckResult(
                    123321,
                    CommonUtil.getText(R.string.common_module_coupon_timeout_tip),
                    null
                )
            }

            // Unchecked cast; the controller only builds this observer after it has checked that
            // the binding is an ItemUnifiedCouponLayout6110Binding.
            val thinBinding = binding as ItemUnifiedCouponLayout6110Binding
            ItemUnifiedCouponController.changeCouponBeExpiredStatus(thinBinding)

            // Copied into locals because Kotlin cannot smart-cast mutable fields for the null
            // check.
            val position = counterPos
            val needNotifyWrapper = counterWrapper
            if (position != -1 && needNotifyWrapper != null) {
                onTimeCountdownFinishFunc?.invoke(position, needNotifyWrapper)
            }

            ItemUnifiedCouponController.unregisterTimerCounter(this)
        }
    }

    fun setTimeCounterModule(module: FDTimeCounterModule?) {
        this.timeCounterModule = module
    }

    fun setCounterWrapper(wrapper: UserCouponWrapper) {
        counterWrapper = wrapper
    }

    fun setCounterPos(counterPos: Int) {
        this.counterPos = counterPos
    }
}
