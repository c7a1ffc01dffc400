/*
 * Runs the product grid of a favorites-based history screen. It binds a header row and product
 * rows, and it wires each product's add-to-cart and remove buttons to network calls and tracking
 * events. Tapping add-to-cart calls requestAddToCard, which posts the item to the cart. On success
 * it refreshes the cart, deletes the favorite through a new ClickEvent, pulls the list again
 * through the presenter and shows a points dialog or a toast. The fields page_code, referrer and
 * uri go into every AppCommon sent for tracking. ClickEvent handles product taps and a
 * confirm-then-remove flow.
 */
package com.prirevik.fd.module.history

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadInterface
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsAction
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.PointsTaskPopup
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityViewGoodsHistoryBinding
import com.prirevik.fd.databinding.ItemCommonProductsLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemFavoriteHeadLayoutBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.runWithContextCode1
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.favorite.FavViewModel
import com.prirevik.fd.module.favorite.FavoriteActivity
import com.prirevik.fd.module.favorite.FavoritePresenter
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDDialogFragment
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.Locale

/**
 * Decorates the shared recycler binding for this screen, so the item layouts get screen-specific
 * visibility, flags and click handling.
 */
class ViewHistoryModel(
   var mContext: BaseUI<*>,
   var mBinding: ActivityViewGoodsHistoryBinding,
   var mPresenter: FavoritePresenter,
   var mViewModel: FavViewModel,
) : BaseDecorator() {

    /**
     * Holds the confirmation dialog built by onDelFavoriteClick, which replaces it on every call.
     */
    private var dialogFragment: FDDialogFragment? = null

    /**
     * Replaces the base listener, so product taps and remove taps in the adapter reach ClickEvent
     * below.
     */
    override var mClickListener: BaseAdapter.ClickListener = ClickEvent()
    val page_code: String = "favorites"
    /**
     * referrer and uri stay empty unless the host is a FavoriteActivity, and every tracking event
     * then carries empty values.
     */
    var referrer: String = ""
    var uri: String = ""

    init {
        if (mContext is FavoriteActivity) {
            referrer = (mContext as FavoriteActivity).getScreenReferrer()
            uri = mContext.uri()
        }
    }

    /**
     * The span-count tag of 2 is set on every item root before the base binding runs, so it is
     * already present during super's work.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        binding.root.setTag(com.prirevik.fd.R.id.show_span_count, 2)
        super.convertRecyclerItemData(binding, pos, viewType, data)

        when (binding) {
            is ItemFavoriteHeadLayoutBinding -> {
                if (data is MultiTypeRecyclerItemData) {
                    binding.tvCount.text = data.mData.toString()
                    // The header gets its count text but is always hidden, and its height is still
                    // fixed to the px_29 dimension.
                    binding.root.visibility = View.GONE
                    val lp = binding.root.layoutParams
                    lp.height = CommonUtil.getDimension(com.prirevik.fd.R.dimen.px_29).toInt()
                    binding.root.layoutParams = lp
                }
            }
            is ItemCommonProductsLayoutAdapterBinding -> {
                // Bindings are recycled between items, so every flag, container and button
                // visibility is reset on each bind and nothing is carried over from a previous
                // row.
                binding.ivFavorite.visibility = View.VISIBLE
                binding.module?.isFavObs?.set(false)
                binding.goodsFlags.visibility = View.GONE
                binding.ivGoodsFavFlag.visibility = View.GONE
                binding.colorContainer.visibility = View.GONE


                binding.ivGoodsAddToCart.visibility = View.VISIBLE
                binding.bottomLine.visibility = View.VISIBLE
                // The listener captures pos at bind time, and that value is reported as
                // absolute_position.
                binding.ivGoodsAddToCart.setOnClickListener {
                    if (data is MultiTypeRecyclerItemData) {
                        TrackerUtils.commonClick(
                            AppCommon(page_code, referrer, uri),
                            CommonClick(
                                list_type = "wishlist_add_to_cart",
                                list_position = "",
                                curration_id = "",
                                goods_list_type_position = "wishlist_goods",
                                btn_position = "wishlist_goods",
                                btn_action = "wishlist_add_to_cart",
                                component_type = "button",
                                btn_id = null,
                                absolute_position = pos.toString()
                            )
                        )
                        // requestAddToCard returns at once for anything that is not a Goods.
                        requestAddToCard(data.mData)
                    }
                }

                // Sale label rule, with a null kOff counted as 0. A flash-sale item shows the
                // label when kOff is above 0. Any other item shows it when kOff is at least 45 or
                // isNew is true, but again only when kOff is above 0. Examples: not on flash sale
                // with kOff 30 gives hidden, kOff 50 gives "-50%", isNew with kOff 0 gives hidden.
                if (data is MultiTypeRecyclerItemData && data.mData is Goods) {
                    val goods: Goods = data.mData as Goods
                    binding.ivTimeFlag.visibility = View.GONE
                    val tvFlagSale =
                        binding.root.findViewById<TextView>(com.prirevik.fd.R.id.tv_flashsale)
                    if (goods.is_flash_sale) {
                        tvFlagSale?.visibility = View.VISIBLE
                        if ((goods.kOff.get() ?: 0) <= 0) tvFlagSale?.visibility =
                            View.GONE
                    } else if ((goods.kOff.get() ?: 0) >= 45 || goods.isNew == true) {
                        tvFlagSale?.visibility = View.VISIBLE
                        if ((goods.kOff.get() ?: 0) <= 0) tvFlagSale?.visibility =
                            View.GONE
                    } else {
                        tvFlagSale?.visibility = View.GONE
                    }
                    // New items show the localized new label in place of the percentage, even when
                    // a discount exists.
                    tvFlagSale?.text =
                        if (goods.isNew == true) CommonUtil.getText(com.prirevik.fd.R.string.app_category_new) else "-" + goods.kOff.get() + "%"
                }

            }

            else -> {}
        }
    }

    private fun requestAddToCard(mData: Any?) {
        if (mData !is Goods) return
        val goods: Goods = mData
        // Builds the selection JSON from colorId and sizeId using %d with Locale.US, which keeps
        // the digits ASCII. For example, 12 and 3 give a "select" object with color "12" and size
        // "3", both as strings.
        val colorCode = String.format(
            Locale.US,
            "{\n  \"select\" : {\n    \"color\" : \"%d\",\n    \"size\" : \"%d\"\n  }\n}",
            goods.colorId, goods.sizeId
        )
        // The request is bound to the activity lifecycle until DESTROY. A failure only toasts the
        // server message, so the favorite stays and the list is not reloaded.
        KApi.getInstance().netPageService.add2CartV3(
            goods.virtual_goods_id,
            "",
            1,
            colorCode
        )
            .runWithContextCode1(
                mContext as LifecycleProvider<ActivityEvent?>,
                ActivityEvent.DESTROY,
                { i: Int, msg: String -> CommonUtil.ToastS(msg) },
                {
                    // Tells other screens to refresh the cart and drops the cached bag state
                    // before anything else runs.
                    mContext.notifyEvent(EventType.cartRefresh, "", "")
                    BagManager.get().invalidate()
                    // Key is the user id and the virtual goods id joined by an underscore, e.g.
                    // "42_1001", and its stored flag is cleared to false.
                    val key: String = UserInfoManager.get().userId.toString() + "_" + goods.virtual_goods_id
                    SPUtils.putBoolean(key, false)
                    // the added goods is removed from the wishlist
                    ClickEvent()
                        .onDelFavorite(mContext as Context, goods) {
                            // Runs only after the favorite deletion completes. It records a
                            // dislike and then pulls the list again, so the added item disappears
                            // from the grid.
                            TrackerUtils.goodsAction(
                                AppCommon(page_code, referrer, uri),
                                GoodsAction(goods.virtual_goods_id.toString(),
                                    "dislike",
                                    goods.picture_group, goods.picture_batch)
                            )
                            (mPresenter as PullLoadInterface).pull()
                        }
                    // Ecommerce "add" event with quantity 1. A missing price falls back to 0.0 and
                    // a missing currency to "USD".
                    TrackerUtils.ecommerce(
                        AppCommon(page_code, referrer, uri),
                        "add",
                        ProductFieldObject(goods.virtual_goods_id.toString(),
                            goods.name ?: ""
                               ,"tendaisy", (goods.cat_id ?: "").toString() ,null,
                            goods.shop_price?.toFloat()?:0.0f,
                            1, null,null,
                            CurrencyManager.get().getSelectedCurrencyValue() ?: "USD"
                                    )
                    )
                    // The Facebook event uses the exchanged price string parsed to a float, with
                    // 0.0 when it is absent or unparsable, unlike the ecommerce event above.
                    TrackerUtils.logFacebookAdd2CartEvent(
                        JSONUtils.object2JSON(
                            arrayListOf(
                                TrackerUtils.getFacebookTrackContentId(
                                    goods.goods_id.toString()
                                )
                            )
                        ), CurrencyManager.get().getSelectedCurrencyValue() ?: "USD",
                        goods.shop_price_exchange?.parse2Float(0.0f)?.toDouble() ?: 0.0
                    )

                    // Three fallbacks lead to the same success toast: no response data, no
                    // pointsTaskPopup, or a popup with an empty title. Only a non-empty title
                    // opens the points dialog.
                    it.data?.run {

                        pointsTaskPopup?.run {
                            val isCouponEmpty = title.isNullOrEmpty()
                            if (!isCouponEmpty) {
                                showAddCartTaskSuccessDialog(points, this, event)
                            } else CommonUtil.ToastS(com.prirevik.fd.R.string.app_wishlist_add_success)
                        } ?: CommonUtil.ToastS(com.prirevik.fd.R.string.app_wishlist_add_success)

                    } ?: CommonUtil.ToastS(com.prirevik.fd.R.string.app_wishlist_add_success)
                })
    }

    /**
     * Shows the task-completed dialog with the points earned and logs an impression tagged with
     * the popup's event.
     */
    private fun showAddCartTaskSuccessDialog(
        points: Int,
        pointsTaskPopup: PointsTaskPopup,
        event: String?
    ) {
        // The amount line joins points with the localized points label, e.g. 50 gives "50 "
        // followed by that label.
        val text = DialogFactory.createLuckyDrawPointOrCouponDialog(
            LuckyDrawPointOrCouponDialogVM.TYPE_POINT,
            pointsTaskPopup.title,
            pointsTaskPopup.content ?: "",
            "$points ${CommonUtil.getText(com.prirevik.fd.R.string.app_activity_lucky_draw_points)}",
            CommonUtil.getText(com.prirevik.fd.R.string.app_common_get_it_strong),
            "",
            com.prirevik.fd.R.drawable.lucky_draw_points_dialog,
            object : BaseDialogVM.DialogCallback {
                // Both callbacks are empty, so confirming or dismissing only closes the dialog.
                override fun onConfirm(type: Int) {

                }

                override fun onDismiss(type: Int) {

                }
            })
        // The show and the impression are skipped when the activity is already finishing, because
        // the response can arrive after the user has left.
        if (!mContext.isFinishing) {
           val supportFragmentManager: FragmentManager? =
               mContext.supportFragmentManager
           text.show(supportFragmentManager!!, "SaveAddressSuccessDialog")

            // The referrer and uri here are read from mContext directly, not from the fields set
            // in init.
            TrackerUtils.commonImpression(AppCommon(page_code, mContext.getScreenReferrer(), mContext.uri()),"task_completed", "task_completed",
                listOf(CommonImpressionItem(
                    "task_completed",
                    "",
                    "",
                    "task_completed",
                    "button",
                    event
                )))
        }
    }
    
    /**
     * Inner class, so it reads the decorator's tracking fields, presenter and view model.
     * requestAddToCard also creates a fresh instance just to reuse onDelFavorite.
     */
    inner class ClickEvent : BaseAdapter.ClickListener() {
        override fun goodsClick(context: Context, view: View?, goods: Goods) {

            // When analysisExt is null, the toString() calls send the literal text "null" for
            // those fields.
            TrackerUtils.goodsClick(AppCommon(page_code, referrer, uri), GoodsClick(goods.analysisExt?.get("list_uri").toString(),
                goods.analysisExt?.get("list_type").toString(),
                goods.virtual_goods_id.toString(),
                goods.goods_thumb ?: ""
                   ,goods.analysisExt?.page_position.toString(),
                goods.analysisExt?.absolute_position.toString(),
                goods.analysisExt?.page_size,
                goods.analysisExt?.page_no,
                goods.analysisExt?.element_id ?: "",
                goods.analysisExt?.element_url ?: "",
                goods.picture_group,
                goods.picture_batch
            ))


            // Passes the view model's current goods list to the base handler along with the tapped
            // item.
            super.goodsClick(context, view, goods, null, mViewModel.mGoodsList, false)
        }

        /**
         * Asks for confirmation first. Tracking, the refresh event and the deletion happen only
         * when the user confirms.
         */
        override fun onDelFavoriteClick(context: Context, goods: Goods) {
            dialogFragment = DialogFactory.createCommonGreenDlg(
                mContext as Context,
                CommonUtil.getText(com.prirevik.fd.R.string.wishlist_empty_remove_tips),
                null,
                mContext.resources.getString(com.prirevik.fd.R.string.app_cancel),
                mContext.resources.getString(com.prirevik.fd.R.string.app_cart_remove)
            ) { isConfirm ->
                if (isConfirm) {
                    TrackerUtils.commonClick(
                        AppCommon(page_code, referrer, uri),
                        CommonClick(
                            list_type = "wishlist_remove",
                            list_position = "",
                            curration_id = "",
                            goods_list_type_position = "wishlist_goods",
                            btn_position = "wishlist_goods",
                            btn_action = "wishlist_remove",
                            component_type = "button",
                            btn_id = null,
                            absolute_position = goods?.analysisExt?.absolute_position.toString()
                        )
                    )

                    // The favorites refresh event is sent with "0" before the deletion request
                    // finishes, not from its callback.
                    CommonUtil.notifyEvent(EventType.FavRefresh, "0", "")
                    onDelFavorite(context, goods) {
                        TrackerUtils.goodsAction(
                            AppCommon(page_code, referrer, uri),
                            GoodsAction(goods.virtual_goods_id.toString(), "dislike", goods.picture_group, goods.picture_batch)
                        )
                        (mPresenter as PullLoadInterface).pull()
                    }
                }
            }
            // The dialog is shown at once, and the confirm callback above runs later when the user
            // answers.
            val supportFragmentManager = mContext.supportFragmentManager
            dialogFragment?.show(supportFragmentManager, "")
        }

    }
}
