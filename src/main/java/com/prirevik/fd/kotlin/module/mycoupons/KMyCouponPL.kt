/*
 * Fetches the signed-in user's coupons for one tab and binds them into a pull-to-refresh recycler
 * list. The tab name comes from the first vararg and is lowercased once in init. It is then
 * compared against lowercased localized labels in two places: requestData uses it to pick the
 * request type, and convertRecyclerItemData uses it to enable or disable rows. Both places must
 * therefore stay on the same three string resources. The response callback converts the page,
 * updates the host tab's expiry tip, and logs an impression when no coupons return. Tracking only
 * fires when the fragment's mContext is a KMyCouponActivity.
 */
package com.prirevik.fd.kotlin.module.mycoupons

import android.graphics.Rect
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ItemCouponBottomLayoutBinding
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import java.util.Locale

class KMyCouponPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String) :
    QuickPLAction<T>(notify, context) {
    /**
     * The provider is cast to BaseFragment in the initializer, so passing any other
     * LifecycleProvider throws ClassCastException at construction.
     */
    val context: BaseFragment<*> = context as BaseFragment<*>

    private var mType: String? = null

    init {
        // At least one vararg is required, since indexing an empty array throws. The default
        // locale is used to match the lowercased labels compared later.
        mType = args[0]?.lowercase(Locale.getDefault())
    }

    /**
     * Maps each view type the list can produce to the layout inflated for it: coupon rows use the
     * shared coupon controller's layout, and the trailing row uses item_coupon_bottom_layout.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
        BasePullLoadPresenter.VIEW_TYPE_MY_COUPON to ItemUnifiedCouponController.itemCouponLayoutId,
        BasePullLoadPresenter.VIEW_TYPE_MY_COUPON_BOTTOM to R.layout.item_coupon_bottom_layout
    )

    override fun pull(event: T, b: (() -> Unit)?) {
        // A refresh passes isLoad false, which convertFromMain receives as true to mark a first
        // page. b is the caller's completion callback.
        requestData(false, event, b)
    }

    override fun load(event: T, after: String) {
        // The after cursor is ignored, so a load sends the same request as a refresh. Load-more is
        // switched off by isLoadMoreEnable anyway.
        requestData(true, event, null)
    }

    private fun requestData(isLoad: Boolean, event: T, b: (() -> Unit)?) {
        // Maps the tab name to the API type code. For example, a tab built with the localized
        // "unused" label sends 1, and a name matching none of the three labels sends 0.
        val type = when (mType) {
            context.getString(R.string.app_unused).lowercase(Locale.getDefault()) -> 1
            context.getString(R.string.app_used).lowercase(Locale.getDefault()) -> 2
            context.getString(R.string.app_expired).lowercase(Locale.getDefault()) -> 3
            else -> 0
        }

        runWithContext(KApi.getInstance().getNetPageService().getUserCouponsInfoV2(type = type, scene = "coupons", product_id = null), event, isLoad) {
           // The lambda's last expression, bo, is what it returns; b runs after conversion but
           // before the tip and tracking side effects.
           val bo = it.convertFromMain(!isLoad, it,type)
            b?.invoke()
            // Only the unused tab (type 1) shows or hides the expiry tip, and only when the host
            // fragment is a MyCouponTabFragment.
            if (type == 1 && context is MyCouponTabFragment) {
                context.setTopTipsVisible(it.soonExpire)
            }
            // A null or empty coupon list records a "get_coupons" impression, which pairs with the
            // empty view's click tracking below.
            if (it.user_coupons.isNullOrEmpty()) {
                getCouponsTrackImpression()
            }
            bo
        }
    }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        when (viewType) {
            BasePullLoadPresenter.VIEW_TYPE_MY_COUPON -> {
                // Rows whose data is not a MultiTypeRecyclerItemData holding a UserCouponBean keep
                // only the base class's binding.
                val mData = (data as? MultiTypeRecyclerItemData)?.mData
                if (mData is UserCouponBean) {
                    // A new wrapper is built on every bind, so no enable state carries over
                    // between recycled rows.
                    val wrapper = mData.let { UserCouponWrapper(it) }
                    wrapper.refresh(0.0f, 0, 0.0f)
                    // Only the unused tab enables rows, while used and expired disable them. An
                    // unmatched tab name leaves the wrapper's own default.
                    when (mType) {
                        CommonUtil.getText(R.string.app_unused).lowercase(Locale.getDefault()) -> wrapper.setEnable(true)
                        CommonUtil.getText(R.string.app_used).lowercase(Locale.getDefault()) -> wrapper.setEnable(false)
                        CommonUtil.getText(R.string.app_expired).lowercase(Locale.getDefault()) -> wrapper.setEnable(false)
                    }
                    ItemUnifiedCouponController.bind(context as LifecycleOwner, binding, wrapper, pos)
                }
            }

            BasePullLoadPresenter.VIEW_TYPE_MY_COUPON_BOTTOM -> {
                if (binding is ItemCouponBottomLayoutBinding) {
                    // This impression is logged each time the bottom row is bound, so rebinding
                    // after scrolling logs it again.
                    getMoreCouponsTrackImpression()
                    binding.getMore.setOnClickListener {
                        getMoreCouponsTrackClick()
                        KActivityUtils.toRewardsActivity(context.mContext)
                    }
                }
            }
        }
    }

    /**
     * Every item gets 15dp left and right margins and 10dp below. Only adapter position 0 also
     * gets 15dp on top.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return (object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildAdapterPosition(view) == 0) outRect.top = CommonUtil.dip2px(context.mContext, 15.0f)
                outRect.bottom = CommonUtil.dip2px(context.mContext, 10.0f)
                outRect.left = CommonUtil.dip2px(context.mContext, 15.0f)
                outRect.right = CommonUtil.dip2px(context.mContext, 15.0f)
            }
        })
    }

    private fun getMoreCouponsTrackClick() {
        (context.mContext as? KMyCouponActivity)?.run {
            // The click carries mType, so events are split by tab name.
            TrackerUtils.commonClick(
                appCommon = AppCommon("couponList", this.screenReferrer, this.uri()),
                commonClick = CommonClick(
                    "get_more_coupons",
                    "",
                    mType,
                    "coupon_list",
                    "coupon_list",
                    type = "button"
                )
            )
        }

    }

    private fun getMoreCouponsTrackImpression() {
        (context.mContext as? KMyCouponActivity)?.run {
            TrackerUtils.commonImpression(
                appCommon = AppCommon("couponList", this.screenReferrer, this.uri()),
                impression = CommonImpression(
                    section = "coupon_list",
                    block = "coupon_list",
                    typeData = mutableListOf(
                        CommonImpressionItem(
                            "",
                            typeName = "get_more_coupons",
                            type = "button",
                            propertyName = mType
                        )
                    )
                )
            )
        }

    }

    override fun getEmptyLayout(): Int = R.layout.coupon_empty_view_layout

    /**
     * Tapping the empty view logs "get_coupons" and then opens the rewards screen.
     */
    override fun getEmptyClickEvent(): (() -> Unit)? = {
        getCouponsTrackClick()
        KActivityUtils.toRewardsActivity(context.mContext)
    }

    private fun getCouponsTrackClick() {
        (context.mContext as? KMyCouponActivity)?.run {
            TrackerUtils.commonClick(
                appCommon = AppCommon("couponList", this.screenReferrer, this.uri()),
                commonClick = CommonClick(
                    "get_coupons",
                    "",
                    mType,
                    "coupon_list",
                    "coupon_list",
                    type = "button"
                )
            )
        }
    }

    /**
     * Public, and called from requestData whenever the response holds no coupons.
     */
    fun getCouponsTrackImpression() {
        (context.mContext as? KMyCouponActivity)?.run {
            TrackerUtils.commonImpression(
                appCommon = AppCommon("couponList", this.screenReferrer, this.uri()),
                impression = CommonImpression(
                    section = "coupon_list",
                    block = "coupon_list",
                    typeData = mutableListOf(
                        CommonImpressionItem(
                            "",
                            typeName = "get_coupons",
                            type = "button",
                            propertyName = mType
                        )
                    )
                )
            )
        }
    }

    override fun canStick2TopImgVisible(): Boolean = false

    /**
     * Load-more is off, so each refresh fetches a single page.
     */
    override fun isLoadMoreEnable() = false
}
