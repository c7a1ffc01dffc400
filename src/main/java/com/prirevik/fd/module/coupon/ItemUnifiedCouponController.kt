/*
 * Binds coupon data to two item layouts and runs a short countdown for the main one. Each bind
 * overload returns at once unless the binding is its own generated type. The first fills the
 * lucky-draw layout; the second fills the 6110 layout, choosing backgrounds by shipping-fee versus
 * other coupons, select mode and short or long style. For a coupon inside the countdown window,
 * the second bind either marks it expired at once or attaches a CouponCountdownObserver. That
 * observer is kept in the countdown container's tag and registered on TimerManager's shared time
 * LiveData, and it later calls back into changeCouponBeExpiredStatus and unregisterTimerCounter.
 */
package com.prirevik.fd.module.coupon

import android.util.TypedValue
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.bean.CheckResult
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ItemUnifiedCouponLayout6110Binding
import com.prirevik.fd.databinding.ItemUnifiedLuckyDrawCouponLayoutBinding
import com.prirevik.fd.extensions.parse2Long
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.utils.CommonUtil
import org.jetbrains.anko.textColor

object ItemUnifiedCouponController {
    const val COUPON_SHOW_TYPE_UNIFIED_COUPON = 1
    const val COUPON_SHOW_TYPE_XY_COUPON = 2
    const val COUPON_SHOW_TYPE_BANNER = 3
    const val COUPON_SHOW_TYPE_UN_LOGIN_COUPON = 4
    const val COUPON_SHOW_TYPE_LUCKY_DRAW_COUPON = 5
    /**
     * Upper bound of the countdown window used by isCouponExpireIn24Hours, compared against
     * coupon_etime minus nowTime as parsed.
     */
    private const val hour24Mills = 86400
    /**
     * Error code for the locally built timeout CheckResult; CouponCountdownObserver writes the
     * same literal, so the two must stay equal.
     */
    private const val localCouponCountdownExpiredCode = 123321

    /**
     * Layout for ItemUnifiedCouponLayout6110Binding, the only binding the second bind accepts.
     */
    val itemCouponLayoutId: Int
        get() = R.layout.item_unified_coupon_layout_6110

    /**
     * Layout for ItemUnifiedLuckyDrawCouponLayoutBinding, the only binding the first bind accepts.
     */
    val itemLuckyDrawCouponLayoutId: Int
        get() = R.layout.item_unified_lucky_draw_coupon_layout

    /**
     * Fills a lucky-draw coupon item and ignores any other binding type. A click on the used view,
     * not on the whole row, reports the position and wrapper.
     */
    fun bind(
        binding: ViewDataBinding,
        wrapper: UserCouponWrapper,
        position: Int,
        onCouponClickFunc: ((pos: Int, wrapper: UserCouponWrapper) -> Unit)? = null
    ) {
        if (binding !is ItemUnifiedLuckyDrawCouponLayoutBinding) {
            return
        }
        val bean = wrapper.bean
        // Shipping-fee coupons get the green artwork and color; all other apply types get the red
        // ones.
        if ("shipping_fee" == wrapper.bean.coupon_config_apply_type) {
            binding.ivCouponBg.setImageResource(R.drawable.lucky_draw_coupon_shipping_left)
            binding.ivCouponBgRight.setImageResource(R.drawable.coupon_bg_shipping_right)
            binding.tvCouponType.background = CommonUtil.getDrawable(R.color.color_00aa5b)
            binding.used.textColor = CommonUtil.getColor(R.color.color_00aa5b)
        } else {
            binding.ivCouponBg.setImageResource(R.drawable.lucky_draw_coupon_left)
            binding.ivCouponBgRight.setImageResource(R.drawable.lucky_draw_coupon_right)
            binding.tvCouponType.background = CommonUtil.getDrawable(R.color.color_ff7465)
            binding.used.textColor = CommonUtil.getColor(R.color.color_ff7465)
        }
        // The text is chosen in order. A shipping-fee coupon whose value times 100 truncates to
        // 100 (value 1) shows free shipping. A percent coupon shows value times 100, so 0.5 gives
        // 50% plus the off text. Anything else goes through formatDollarRule.
        binding.tvCouponValue.text =
            if ("shipping_fee" == bean.coupon_config_apply_type && (bean.coupon_config_value.toFloat() * 100).toInt() == 100) {
                Utils.getApp().getString(R.string.home_free_shipping)
            } else if (bean.coupon_config_coupon_type == "percent") {
                (bean.coupon_config_value.toFloat() * 100).toInt()
                    .toString() + "% " + CommonUtil.getText(R.string.app_off)
            } else {
                CommonUtil.formatDollarRule(bean.coupon_config_value)
            }
        // N-items coupons show the bean's couponTips; all others show the wrapper's couponValue.
        binding.tvCouponLimit.text =
            if (bean.isNItemsCoupon) wrapper.bean.couponTips else wrapper.couponValue
        binding.tvCouponType.text = bean.coupon_scope_use_category_name ?: ""
        binding.tvCouponTimeText.text = "${bean.start} - ${bean.end} PST"
        binding.used.setOnClickListener { onCouponClickFunc?.invoke(position, wrapper) }
    }

    /**
     * Fills a 6110 coupon item in a fixed order: color by apply type, short or long sizes,
     * background and select button, enabled state, texts, countdown, then the row click. Returns
     * at once for any other binding type.
     */
    fun bind(
        lifecycleOwner: LifecycleOwner,
        binding: ViewDataBinding,
        wrapper: UserCouponWrapper,
        position: Int,
        isShortStyle: Boolean = false,
        selectControl: Boolean = false,
        isSelected: Boolean = false,
        isUsed: Boolean = false,
        onCouponClickFunc: ((pos: Int, wrapper: UserCouponWrapper) -> Unit)? = null,
        onTimeCountdownFinishFunc: ((pos: Int, wrapper: UserCouponWrapper) -> Unit)? = null
    ) {
        if (binding !is ItemUnifiedCouponLayout6110Binding) return
        // Set before changeCouponEnableStatus runs, which replaces these with greys when the
        // coupon is disabled. Setting them here also restores the colors when a recycled view
        // shows an enabled coupon.
        if ("shipping_fee" == wrapper.bean.coupon_config_apply_type) {
            binding.tvCouponType.background = CommonUtil.getDrawable(R.color.color_00aa5b)
            binding.tvCouponCode.textColor = CommonUtil.getColor(R.color.color_00aa5b)
        } else {
            binding.tvCouponType.background = CommonUtil.getDrawable(R.color.color_ff7465)
            binding.tvCouponCode.textColor = CommonUtil.getColor(R.color.color_ff7465)
        }
        //更新shortStyle UI
        updateCouponShortOrLongStyle(isShortStyle, binding)
        //如果有勾选控制，那么就在选择状态中展示，否则就还是根据shortStyle 展示
        val canUse = selectControl && wrapper.isEnable
        // Select mode applies only to enabled coupons; a disabled coupon in select mode falls
        // through to the plain background with the select button hidden.
        if (canUse) {
            binding.ivCouponBg.setImageResource(
                if ("shipping_fee" == wrapper.bean.coupon_config_apply_type)
                    R.drawable.selector_unified_coupon_shipping_for_select_new
                else
                    R.drawable.selector_unified_coupon_for_select_new
            )
            binding.ivCouponSelectButton.visible(true)
            binding.ivCouponSelectButton.isSelected = isSelected
        } else {
            // Picks the plain background from style and apply type. For example, short style with
            // shipping_fee gives coupon_short_shipping_normal, and long style with any other type
            // gives selector_unified_coupon_for_show_new.
            val backImgId =
                if (isShortStyle && "shipping_fee" == wrapper.bean.coupon_config_apply_type)
                    R.drawable.coupon_short_shipping_normal
                else if (isShortStyle && "shipping_fee" != wrapper.bean.coupon_config_apply_type)
                    R.drawable.coupon_short_default_normal
                else if (!isShortStyle && "shipping_fee" == wrapper.bean.coupon_config_apply_type)
                    R.drawable.selector_shipping_coupon_for_show_new
                else if (!isShortStyle && "shipping_fee" != wrapper.bean.coupon_config_apply_type) {
                    R.drawable.selector_unified_coupon_for_show_new
                } else {
                    R.drawable.selector_unified_coupon_for_show_new
                }
            binding.ivCouponBg.setImageResource(backImgId)
            binding.ivCouponSelectButton.visible(false)
        }

        //根据用户的Enable字段刷新UI
        changeCouponEnableStatus(wrapper.isEnable, binding)

        val bean = wrapper.bean

        binding.apply {
            tvCouponValue.setTextSize(18f)
            tvCouponValue.text =
                if (bean.coupon_config_coupon_type == "percent") {
                    (bean.coupon_config_value.toFloat() * 100).toInt()
                        .toString() + "% " + CommonUtil.getText(R.string.app_off)
                } else {
                    CommonUtil.formatDollarRule(bean.coupon_config_value)
                }
            couponPrice.visible(false)
            tvCouponLimit.visible(true)
            tvCouponLimit.text =
                if (bean.isNItemsCoupon) wrapper.bean.couponTips else wrapper.couponValue

            tvCouponCode.text = String.format(
                CommonUtil.getText(R.string.common_module_code),
                bean.coupon_code
            )

            tvCouponValue.setTextSize(18f)
            // Same value-text rule as the lucky-draw bind: free shipping, then percent, then
            // dollar amount.
            tvCouponValue.text =
                if ("shipping_fee" == bean.coupon_config_apply_type && (bean.coupon_config_value.toFloat() * 100).toInt() == 100) {
                    Utils.getApp().getString(R.string.home_free_shipping)
                } else if (bean.coupon_config_coupon_type == "percent") {
                    (bean.coupon_config_value.toFloat() * 100).toInt()
                        .toString() + "% " + CommonUtil.getText(R.string.app_off)
                } else {
                    CommonUtil.formatDollarRule(bean.coupon_config_value)
                }
            couponPrice.visible(false)
            tvCouponLimit.visible(true)
            tvCouponLimit.text =
                if (bean.isNItemsCoupon) wrapper.bean.couponTips else wrapper.couponValue
            tvCouponCode.text = String.format(
                CommonUtil.getText(R.string.common_module_code),
                bean.coupon_code
            )
            tvCouponType.text = bean.coupon_scope_use_category_name ?: ""
            tvCouponTimeText.text = "${bean.start} - ${bean.end} PST"
            // Shown only for soon-expiring coupons that the caller has not flagged as used.
            ivCouponExpireSoonFlag.visible(bean.isSoonExpire && !isUsed)

            // The countdown shows only while the remaining time is in the window and the wrapper
            // is still enabled. Once a coupon expires its wrapper stays disabled, so later binds
            // take the else branch and hide the countdown.
            if (isCouponExpireIn24Hours(bean) && wrapper.isEnable) {
                clCouponCountdownContainer.visible(true)
                tvCouponTimeText.visible(false)

                // 获取计时器对象或复用之前已经新建的计数器
                val timeCounterModule = wrapper.timeCounterModule
                // Use the wrapper's counter module, then store it back on the binding.
                counterModule = timeCounterModule

                //尝试触发一次计数器更新
                timeCounterModule?.onTikTok { }

                // False when the wrapper has no counter module, so such a coupon takes the
                // observer path with a null module, and its ticks do nothing.
                val isAlreadyExpired =
                    timeCounterModule != null && timeCounterModule.isCurrentExpiredTime()
                var couponExpiredObserver: Observer<Long>? = null
                // Already expired at bind time: this does the same work as the observer's expiry
                // block but never calls onTimeCountdownFinishFunc, and it detaches any observer
                // left on this recycled view.
                if (isAlreadyExpired) {
                    wrapper.isEnable = false
                    // 创建一个本地错误信息提示
                    wrapper.bean?.apply {
                        checkResult = CheckResult(
                            localCouponCountdownExpiredCode,
                            CommonUtil.getText(R.string.common_module_coupon_timeout_tip),
                            null
                        )
                    }
                    changeCouponBeExpiredStatus(binding)
                    (clCouponCountdownContainer.tag as? CouponCountdownObserver)?.let { unregisterTimerCounter(it) }
                } else {
                    // The observer kept in the container tag is reused, so binding the same view
                    // again adds no new observer instance. The setters below run on every bind so
                    // the observer follows the current coupon.
                    val preFoundObserver =
                        clCouponCountdownContainer.tag as? CouponCountdownObserver
                    couponExpiredObserver = (preFoundObserver ?: CouponCountdownObserver(
                        binding = binding,
                        onTimeCountdownFinishFunc = onTimeCountdownFinishFunc
                    )).apply {
                        setTimeCounterModule(timeCounterModule)
                        setCounterWrapper(wrapper)
                        setCounterPos(position)
                    }.also { clCouponCountdownContainer.tag = it }

                    // LiveData.observe ignores a repeat registration of the same observer with the
                    // same owner but throws if the owner differs, so a view's tagged observer must
                    // always be registered with the same lifecycleOwner. It is removed
                    // automatically when that owner is destroyed.
                    registerTimeCounter(lifecycleOwner, couponExpiredObserver)
                }
            } else {
                (clCouponCountdownContainer.tag as? CouponCountdownObserver)?.let { unregisterTimerCounter(it) }
                clCouponCountdownContainer.visible(false)
                tvCouponTimeText.visible(true)
            }

            // Whole-row click, unlike the lucky-draw item, which listens on the used view only.
            root.setOnClickListener { onCouponClickFunc?.invoke(position, wrapper) }
        }
    }

    /**
     * Toggles the enabled state of the background, texts and countdown digits. When disabled, it
     * also forces the grey type background and code color. Enabling resets no colors, so callers
     * must set them first, as the second bind does.
     */
    private fun changeCouponEnableStatus(isEnable: Boolean, binding: ViewDataBinding) {
        if (binding !is ItemUnifiedCouponLayout6110Binding) return

        val thinBinding = binding
        // 不可用， 就变黑白灰吧
        thinBinding.apply {
            ivCouponBg.isEnabled = isEnable
            tvCouponValue.isEnabled = isEnable
            tvCouponLimit.isEnabled = isEnable
            tvCouponCode.isEnabled = isEnable
            ivCouponExpireSoonFlag.isEnabled = isEnable
            tvCouponType.isEnabled = isEnable
            tvCouponTimeText.isEnabled = isEnable
            tvEndInTitle.isEnabled = isEnable
            tvCountdownHours.isEnabled = isEnable
            tvColonHoursMinute.isEnabled = isEnable
            tvCountdownMinute.isEnabled = isEnable
            tvColonMinuteSecond.isEnabled = isEnable
            tvCountdownSecond.isEnabled = isEnable
            if (!isEnable) {
                tvCouponType.background = CommonUtil.getDrawable(R.color.color_cccccc)
                tvCouponCode.textColor = CommonUtil.getColor(R.color.color_999999)
            }
        }
    }

    private fun updateCouponShortOrLongStyle(isShortStyle: Boolean, binding: ViewDataBinding) {
        // Both styles set the background to 112dp and the value text to 18sp. Short style uses
        // 10sp type text and narrower caps (157dp for limit and value, 86dp for code), against
        // 12sp, 210dp and 100dp in long style.
        if (binding !is ItemUnifiedCouponLayout6110Binding) return
        val thinBinding = binding
        if (isShortStyle) {
            thinBinding.apply {
                val layoutParam: ViewGroup.LayoutParams? = ivCouponBg.layoutParams
                // The height is applied only when the view already has layout params.
                layoutParam?.height =
                    CommonUtil.dip2px(ivCouponBg.context, 112.0f)
                ivCouponBg.layoutParams = layoutParam

                tvCouponValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

                tvCouponType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)

                val shouldLimitSize: Int = CommonUtil.dip2px(root.context, 157f)
                tvCouponLimit.maxWidth = shouldLimitSize
                tvCouponValue.maxWidth = shouldLimitSize
                tvCouponCode.maxWidth = CommonUtil.dip2px(tvCouponCode.context, 86f)
            }
        } else {
            thinBinding.apply {
                val layoutParam: ViewGroup.LayoutParams? = ivCouponBg.layoutParams
                layoutParam?.height =
                    CommonUtil.dip2px(ivCouponBg.context, 112.0f)
                ivCouponBg.layoutParams = layoutParam

                tvCouponValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

                tvCouponType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

                val shouldLimitSize = CommonUtil.dip2px(root.context, 210f)
                tvCouponLimit.maxWidth = shouldLimitSize
                tvCouponValue.maxWidth = shouldLimitSize
                tvCouponCode.maxWidth = CommonUtil.dip2px(tvCouponCode.context, 100f)
            }
        }
    }

    /**
     * Shared end state for expiry, used both at bind time and by CouponCountdownObserver. It greys
     * the item, swaps the countdown for the date text, and hides the select button so the coupon
     * is no longer shown as selectable.
     */
    fun changeCouponBeExpiredStatus(binding: ItemUnifiedCouponLayout6110Binding) {
        changeCouponEnableStatus(false, binding)
        binding.clCouponCountdownContainer.visible(false)
        binding.tvCouponTimeText.visible(true)
        binding.ivCouponSelectButton.visible(false)
    }

    /**
     * @param bean UserCouponBean
     * @return 优惠券剩余时间是否在24小时以内
     */
    private fun isCouponExpireIn24Hours(bean: UserCouponBean?): Boolean {
        // True when coupon_etime minus nowTime, each parsed to a Long, lies in 0..hour24Mills
        // inclusive. For example, etime 5000 and now 2000 give 3000, which is true, while a
        // negative result or one above 86400 gives false. A null bean is never in the window.
        if (bean == null) return false
        val surplusMills: Long =
            bean.coupon_etime.parse2Long() - bean.nowTime.parse2Long()
        return surplusMills in 0L..hour24Mills
    }

    private fun registerTimeCounter(
        lifecycleOwner: LifecycleOwner,
        counterDownObserver: Observer<Long>
    ) {
        // Every item registers on this single TimerManager time LiveData, so each tick reaches
        // every registered observer.
        TimerManager.get().getTimeLD().observe(lifecycleOwner, counterDownObserver)
    }

    fun unregisterTimerCounter(observer: Observer<Long>) {
        // Public so that CouponCountdownObserver can detach itself once its coupon expires.
        TimerManager.get().getTimeLD().removeObserver(observer)
    }
}
