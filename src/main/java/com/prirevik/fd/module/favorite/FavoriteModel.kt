/*
 * Customizes the rows of the favorites list and handles the actions taken from them.
 * convertRecyclerItemData runs the base binding first and then overrides it: it hides the header
 * row, and on product rows it sets icon visibility, the discount or new label, and an add-to-cart
 * button. After a successful add-to-cart, the code refreshes the cart, clears the stored favorite
 * flag, removes the item through onDelFavorite, re-pulls the list through the presenter and sends
 * tracking events. Tapping the heart opens a confirmation dialog, and confirming it runs the same
 * clear, remove and pull steps. referrer, uri and page_code are shared by every tracking payload
 * built here.
 */
package com.prirevik.fd.module.favorite

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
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
import com.prirevik.fd.databinding.ActivityFavoriteBinding
import com.prirevik.fd.databinding.ItemCommonProductsLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemFavoriteHeadLayoutBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.runWithContextCode1
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDDialogFragment
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

import java.util.Collections
import java.util.Locale

/**
 * Acts as the favorites screen's list decorator, holding the hosting UI, its binding, the
 * presenter that reloads the list and the view model that owns the goods list.
 */
class FavoriteModel(
    var mContext: BaseUI<*>,
    var mBinding: ActivityFavoriteBinding,
    var mPresenter: FavoritePresenter,
    var mViewModel: FavViewModel
) : BaseDecorator() {

    /**
     * Page name passed to every AppCommon built in this class.
     */
    val page_code:String = "favorites"
    /**
     * Stays empty unless the host is a FavoriteActivity, in which case tracking calls send an
     * empty uri.
     */
    var uri: String = ""

    /**
     * Overrides the base listener so that goods clicks and heart clicks go through ClickEvent
     * below.
     */
    override var mClickListener: BaseAdapter.ClickListener = ClickEvent()
    var referrer: String = ""
    /**
     * Holds the most recent removal-confirmation dialog, which is replaced each time the heart is
     * tapped.
     */
    private var dialogFragment: FDDialogFragment? = null
    /**
     * referrer and uri are filled only for a FavoriteActivity host; any other BaseUI leaves both
     * as empty strings.
     */
    init {
        mContext.let {
            if(it is FavoriteActivity){
                referrer =  it.screenReferrer
                uri = mContext.uri()
            }
        }
    }
    /**
     * The span-count tag of 2 is set before super runs, so the tag is already on the root view
     * when the base binding executes.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        binding.root.setTag(R.id.show_span_count,2)
        super.convertRecyclerItemData(binding, pos, viewType, data)
        // The header row receives its count text but is then set to GONE, while its height is
        // still fixed to px_29.
        if(binding is ItemFavoriteHeadLayoutBinding) {
            if(data is MultiTypeRecyclerItemData) {
                binding.tvCount.setText("${data.mData}")
                binding.root.setVisibility(View.GONE)
                var mLayoutParams = binding.root.layoutParams
                mLayoutParams.height = CommonUtil.getDimension(R.dimen.px_29).toInt()
                binding.root.layoutParams = mLayoutParams
            }
        }else if(binding is ItemCommonProductsLayoutAdapterBinding) {
            // The favorite icon is forced visible and its state is forced off on every bind,
            // whatever state the base binding set.
            binding.ivFavorite.visibility = View.VISIBLE
            //其实就是我的最爱，所以当还在最爱的地方，已经移除是有反应的，而在最爱界面，点击心开始后刷新
            binding.module?.isFavObs?.set(false)
            binding.goodsFlags.visibility = View.GONE
            binding.ivGoodsFavFlag.visibility = View.GONE
            binding.colorContainer.visibility = View.GONE
            binding.ivGoodsAddToCart.visibility = View.VISIBLE
            binding.bottomLine.visibility = View.VISIBLE
            // The listener is replaced on every bind, so the tracked position is the row's current
            // pos. Only MultiTypeRecyclerItemData rows trigger a cart request.
            binding.ivGoodsAddToCart.setOnClickListener { view->
                if(data is MultiTypeRecyclerItemData){
                    TrackerUtils.commonClick(
                        AppCommon(page_code, referrer, uri),
                        CommonClick(
                            "wishlist_add_to_cart",
                            "",
                            "",
                            "wishlist_goods",
                            "wishlist_goods",
                            "wishlist_add_to_cart",
                            "button",null,"$pos"))
                    requestAddToCard(data.mData)
                }
            }
            // A null kOff counts as 0. Flash-sale goods show the label only when kOff > 0. Other
            // goods show it when kOff >= 45 or isNew, but kOff <= 0 still hides it. For example, a
            // non-flash item with kOff 50 shows "-50%", kOff 30 (not new) is hidden, and a new
            // item with kOff 0 is hidden.
            if(data is MultiTypeRecyclerItemData) {
                if(data.mData is Goods){
                    var goods : Goods = data.mData as Goods
                    binding.ivTimeFlag.visibility = View.GONE
                    val label_off_new = binding.root.findViewById<TextView>(R.id.tv_flashsale)
                    if (goods.is_flash_sale){
                        label_off_new?.visibility = View.VISIBLE
                        if(goods.kOff.get()?:0 <=0){
                            label_off_new?.visibility = View.GONE
                        }
                    }else{
                        //不是秒杀商品
                        if(goods.kOff.get()?:0 >= 45 || goods.isNew == true){
                            label_off_new?.visibility = View.VISIBLE
                            if(goods.kOff.get()?:0 <=0){
                                label_off_new?.visibility = View.GONE
                            }
                        }else{
                            label_off_new?.visibility = View.GONE
                        }
                    }
                    // The text is set even when the label is hidden. New goods show the localized
                    // "new" text in place of the percentage.
                    label_off_new?.text = if(goods.isNew == true) CommonUtil.getText(R.string.app_category_new) else "-${goods.kOff.get()}%"
                }
            }
        }
    }
    /**
     * Payloads that are not Goods are ignored without any request or feedback.
     */
    private fun requestAddToCard(mData: Any?) {
        if(mData !is  Goods){
            return
        }

        val goods: Goods = mData
        // Locale.US keeps the digits ASCII. For example, colorId 12 and sizeId 3 produce a select
        // object with "color" : "12" and "size" : "3", with the numbers quoted as strings.
        val select = String.format(
            Locale.US,
            "{\n" +
                    "  \"select\" : {\n" +
                    "    \"color\" : \"%d\",\n" +
                    "    \"size\" : \"%d\"\n" +
                    "  }\n" +
                    "}",
            goods.colorId,
            goods.sizeId
        )
        // Passes 1, which matches the quantity of 1 reported to the trackers below. The request is
        // bound to the activity until DESTROY, and a failure only shows a toast with the server
        // message.
        KApi.getInstance().netPageService.add2CartV3(goods.virtual_goods_id, "", 1, select)
            .runWithContextCode1(mContext as LifecycleProvider<ActivityEvent>,
                ActivityEvent.DESTROY, { code, msg ->
                    CommonUtil.ToastS(
                        msg
                    )
                },
                {
                    // The cart refresh event and the bag invalidation come before the favorite
                    // removal, so the cart reflects the new item even if the removal or reload
                    // fails.
                    val data = it.data
                    mContext.notifyEvent( EventType.cartRefresh, "","")
                    BagManager.get().invalidate()
                    // The key is the user id joined to virtual_goods_id with "_". Writing false
                    // marks the goods as no longer favorited for this user.
                    val kay = UserInfoManager.get().getUserId() + "_" + goods.virtual_goods_id
                    SPUtils.putBoolean(kay, false);
                    // A fresh ClickEvent is used here rather than mClickListener. Its callback
                    // logs a dislike and re-pulls the list, so the item leaves the wishlist once
                    // it is in the cart.
                    ClickEvent().onDelFavorite(mContext, goods) {
                        TrackerUtils.goodsAction(AppCommon(page_code, referrer, uri), GoodsAction(
                            "${goods.virtual_goods_id}",
                            "dislike",
                            goods.picture_group,
                            goods.picture_batch))
                        mPresenter.pull()

                    }
                    // The price falls back to 0.0 when shop_price is null, and the currency falls
                    // back to USD when none is selected.
                    TrackerUtils.ecommerce(
                        AppCommon(page_code, referrer, uri),
                        "add",
                        ProductFieldObject(
                            "${goods.virtual_goods_id}",
                            goods.name ?: "",
                            "tendaisy",
                            "${goods.cat_id?:""}",
                            null,
                            goods.shop_price?.toFloat() ?: 0.0f,
                            1,
                            null,
                            null,
                            CurrencyManager.get().selectedCurrencyValue ?: "USD"))
                    AppDiffManager.getInstance().firebaseAnalyticsBridge?.trackFirebaseAddToCart(
                        1,
                        goods,
                        goods.colorValue,
                        goods.sizeValue
                    )

                    // This event reports goods_id, not virtual_goods_id, and the exchanged price,
                    // parsed with a fallback of 0.0.
                    TrackerUtils.logFacebookAdd2CartEvent(
                        JSONUtils.object2JSON(
                            arrayListOf(
                                TrackerUtils.getFacebookTrackContentId("${goods.goods_id}")
                            )
                        ),
                        CurrencyManager.get().selectedCurrencyValue ?: "USD",
                        goods.shop_price_exchange?.parse2Float(0.0f)?.toDouble() ?: 0.0
                    )

                    // The let block always yields Unit, so anyNull is null only when the response
                    // data is null. The success toast below covers that case.
                    var anyNull : Any? = data?.let {
                        // The points dialog appears only when a popup exists and its title is
                        // non-empty. Otherwise the plain success toast is shown.
                        if (it.pointsTaskPopup != null) {
                            if (!it.pointsTaskPopup?.title.isNullOrEmpty()) {
                                showAddCartTaskSuccessDialog(it.points, it.pointsTaskPopup!!, it.event)
                            } else {
                                CommonUtil.ToastS(R.string.app_wishlist_add_success)
                            }
                        } else {
                            CommonUtil.ToastS(R.string.app_wishlist_add_success)
                        }
                        Unit
                    }

                    //如果data为null，就按传统提示处理
                    if(anyNull == null){
                        CommonUtil.ToastS(R.string.app_wishlist_add_success)
                    }
                })
    }


    /**
     * Both dialog callbacks are empty, so confirming or dismissing only closes the dialog.
     */
    private fun showAddCartTaskSuccessDialog(points: Int, pointsTaskPopup: PointsTaskPopup, event: String) {
        val dialog = DialogFactory.createLuckyDrawPointOrCouponDialog(
            LuckyDrawPointOrCouponDialogVM.TYPE_POINT,
            pointsTaskPopup.title,
            pointsTaskPopup.content?:"",
            "$points ${CommonUtil.getText(R.string.app_activity_lucky_draw_points)}",
            CommonUtil.getText(R.string.app_common_get_it_strong),
            "",
            R.drawable.lucky_draw_points_dialog,
            object : BaseDialogVM.DialogCallback {
                override fun onConfirm(type: Int) {

                }

                override fun onDismiss(type: Int) {

                }
            }
        )
        // A finishing activity skips both the dialog and its impression event, so an impression is
        // logged only when the dialog is actually shown.
        if(!mContext.isFinishing){
            dialog.show(mContext.supportFragmentManager, "SaveAddressSuccessDialog")
            // The referrer and uri are read from mContext here instead of from the fields set in
            // init, so a non-FavoriteActivity host may report different values.
            TrackerUtils.commonImpression(
                AppCommon(page_code, mContext.screenReferrer, mContext.uri),
                "task_completed",
                "task_completed",
                Collections.singletonList(CommonImpressionItem(
                    "task_completed",
                    "",
                    "",
                    "task_completed",
                    "button",
                    event)))
        }
    }
    /**
     * Routes row clicks from the adapter. It is an inner class so it can read page_code, referrer,
     * uri and the presenter.
     */
    inner class ClickEvent : BaseAdapter.ClickListener() {
        /**
         * Records a goods click built from the item's analysisExt values, then delegates to the
         * base handler with the view model's full goods list.
         */
        override fun goodsClick(context: Context, vButton: View?, goods: Goods) {
            TrackerUtils.goodsClick(
                AppCommon(page_code, referrer, uri),
                GoodsClick(
                    "${goods.analysisExt["list_uri"]}",
                    "${goods.analysisExt["list_type"]}",
                    "${goods.virtual_goods_id}",
                    goods.goods_thumb?:"",
                    "${goods.analysisExt.page_position}",
                    "${goods.analysisExt.absolute_position}",
                    goods.analysisExt.page_size,
                    goods.analysisExt.page_no,
                    goods.analysisExt.element_id?:"",
                    goods.analysisExt.element_url?:"",
                    goods.picture_group,
                    goods.picture_batch))

            super.goodsClick(context, vButton, goods, null, mViewModel.mGoodsList, false)

        }

        /**
         * Nothing changes until the user confirms. Cancelling the dialog sends no tracking and
         * leaves the favorite in place.
         */
        override fun onDelFavoriteClick(context: Context, goods: Goods) {
            dialogFragment = DialogFactory.createCommonGreenDlg(
                mContext as Context,
                CommonUtil.getText(R.string.wishlist_empty_remove_tips),
                null,
                mContext.getResources().getString(R.string.app_cancel),
                mContext.getResources().getString(R.string.app_cart_remove)
            ) { confirm ->
                //确定删除
                if (confirm) {
                    TrackerUtils.commonClick(
                        AppCommon(page_code, referrer, uri),
                        CommonClick(
                            "wishlist_remove",
                            "",
                            "",
                            "wishlist_goods",
                            "wishlist_goods",
                            "wishlist_remove",
                            "button",null,"${goods.analysisExt?.absolute_position}"))
                    // Same key format as in requestAddToCard, so both removal paths clear the same
                    // stored flag.
                    val kay = UserInfoManager.get().getUserId() + "_" + goods.virtual_goods_id
                    SPUtils.putBoolean(kay, false);
                    // Broadcasts FavRefresh before the removal call returns, so listeners hear of
                    // the change before the list is re-pulled.
                    CommonUtil.notifyEvent(EventType.FavRefresh, "0", "");
                    onDelFavorite(context, goods) {
                        TrackerUtils.goodsAction(AppCommon(page_code, referrer, uri), GoodsAction(
                            "${goods.virtual_goods_id}",
                            "dislike",
                            goods.picture_group,
                            goods.picture_batch))
                        mPresenter.pull()
                    };
                }
            }
            // The dialog is shown with an empty fragment tag.
            dialogFragment?.show(mContext.supportFragmentManager, "")
        }
    }

}
