/*
 * Binds the two custom item types of a buyer-show detail list, a top card and a related-products
 * card, and handles their like and add-to-cart clicks. convertRecyclerItemData picks the binding
 * by viewType, and every other type goes to the base decorator. The single MyClickEvent instance
 * is set on each binding, so layout clicks reach doLikeClick or addCartClick. A like or unlike is
 * sent over the network. On success, updateLikeStatus updates the offline store, the count and
 * other listeners. A like that a logged-out user cannot store offline is parked in mCurLikeBean
 * and replayed when a login-finish event arrives.
 */
package com.prirevik.fd.kotlin.module.buyershow.detail

import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.bean.BuyerShowBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.Product
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.updateLikeCount
import com.prirevik.fd.databinding.ItemBuyerShowDetailTitleBinding
import com.prirevik.fd.databinding.ItemBuyerShowRelatedItemsBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.trello.rxlifecycle2.android.ActivityEvent

class BuyerShowDetailModel(var mActivity: BuyerShowDetailActivity) : BaseDecorator() {
    /**
     * Shared by every bound item, so all bindings route clicks through the same mCurLikeBean
     * state.
     */
    private val mClickEvent = MyClickEvent()

    // Like that is retried once the login screen reports success
    private var mCurLikeBean: BuyerShowBean? = null

    init {
        // Set in the constructor because addCartClick calls cartClick on this inherited listener.
        mClickListener = BaseAdapter.ClickListener()
    }


    override fun convertCommonData(data: Any) {
        super.convertCommonData(data)
    }

    /**
     * Data that is not MultiTypeRecyclerItemData is ignored and not passed to super, so nothing is
     * bound for it.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        if (data is MultiTypeRecyclerItemData) {
            val mData = data.mData
            when {
                viewType == BuyerShowDetailActivity.TYPE_DETAIL_TOP -> {
                    if (binding is ItemBuyerShowDetailTitleBinding && mData is BuyerShowBean) {
                        // refreshStatus runs before the bean is assigned, so the binding reads the
                        // bean after that update.
                        mData.refreshStatus()
                        binding.module = mData

                        binding.mClick = mClickEvent
                        PictureUtil.loadImage(mActivity, UrlUtil.refactorUrl(mData.show_image), R.drawable.bestselling_default, binding.buyerShowTopIv)
                        PictureUtil.loadCircleImage(mActivity, UrlUtil.refactorUrl(mData.userAvatar), R.drawable.default_headportrait, binding.userAvaterIv)
                    }
                }
                viewType == BuyerShowDetailActivity.TYPE_DETAIL_RELATED -> {
                    if (binding is ItemBuyerShowRelatedItemsBinding && mData is List<*>) {
                        binding.mClick = mClickEvent
                        // Only the first two entries are shown. For example, five products give a
                        // two-item list, and the title is formatted with 2. The list must hold at
                        // least one element, because index 0 is read below without a check.
                        val limitlist = if (mData.size > 2) mData.take(2) else mData
                        binding.relatedTitleTv.text = String.format(mActivity.resources.getString(R.string.app_gallery_detailRelatd), limitlist.size)
                        val itemData1 = limitlist[0]
                        if (itemData1 is Product) {
                            binding.module1 = itemData1
                            val relatedItem1Params = binding.relatedItemIv1.layoutParams
                            // A true img_type gives the px_187 height, while false or null gives
                            // px_257. The height is changed on the existing layoutParams object
                            // before the image loads.
                            if (itemData1.img_type == true) {
                                relatedItem1Params.height = mActivity.resources.getDimension(R.dimen.px_187).toInt()
                            } else {
                                relatedItem1Params.height = mActivity.resources.getDimension(R.dimen.px_257).toInt()
                            }
                            PictureUtil.loadImageDefault(mActivity, UrlUtil.refactorUrl(itemData1.img_url),
                                    R.drawable.bestselling_default, binding.relatedItemIv1)

                            binding.relatedItemLayout1.setOnClickListener {
                                // A null id is sent as 0 and a null img_type as false. The image
                                // view is passed along with them.
                                KActivityUtils.toGoodsDetailAty(mActivity, itemData1.virtual_goods_id ?: 0, "", itemData1.img_type ?: false,
                                        binding.relatedItemIv1)
                            }
                        }
                        // The second slot and the separator are filled only when there are exactly
                        // two items. INVISIBLE keeps the separator's space in the layout instead
                        // of collapsing it.
                        if (limitlist.size == 2) {
                            binding.separateLine.visibility = View.VISIBLE
                            val itemData2 = limitlist[1]
                            if (itemData2 is Product) {
                                binding.module2 = itemData2
                                PictureUtil.loadImageDefault(mActivity, UrlUtil.refactorUrl(itemData2.img_url),
                                        R.drawable.bestselling_default, binding.relatedItemIv2)
                                val relatedItem2Params = binding.relatedItemIv2.layoutParams
                                if (itemData2.img_type == true) {
                                    relatedItem2Params.height = mActivity.resources.getDimension(R.dimen.px_187).toInt()
                                } else {
                                    relatedItem2Params.height = mActivity.resources.getDimension(R.dimen.px_257).toInt()
                                }

                                binding.relatedItemLayout2.setOnClickListener {
                                    KActivityUtils.toGoodsDetailAty(mActivity, itemData2.virtual_goods_id ?: 0, "", itemData2.img_type ?: false,
                                            binding.relatedItemIv2)
                                }
                            }
                        } else {
                            binding.separateLine.visibility = View.INVISIBLE
                        }
                    }
                }
                else -> super.convertRecyclerItemData(binding, pos, viewType, data)
            }
        }
    }

    inner class MyClickEvent {
        /**
         * A null item does nothing. The current likeStatusObs value decides the request, so true
         * sends an unlike and false sends a like.
         */
        fun doLikeClick(item: BuyerShowBean?) {
            if (item != null) {
                if (item.likeStatusObs.get()) {
                    mActivity.showProgress()
                    // On failure the message is shown and progress is hidden here. On success,
                    // updateLikeStatus hides the progress instead. The request is bound to the
                    // activity's DESTROY event.
                    KApi.getInstance().netPageService.unlikeBuyerShow(gallery_id = item.gallery_id)
                            .runWithContext(mActivity, ActivityEvent.DESTROY,
                                    { _, msg ->
                                        CommonUtil.ToastS(msg)
                                        mActivity.hideProgress()
                                    },
                                    {
                                        updateLikeStatus(false, item)
                                    })
                } else {
                    // Only logged-out users are checked against the offline limit, and unliking
                    // never reaches this check.
                    if (!UserInfoManager.get().isLoginIn) {
                        // At or above OUTLINE_MAX_ENABLE_VALUE, the item is remembered and the
                        // login screen opens. The method returns before any progress or request,
                        // so onMessageEventReceived can retry the like later.
                        if (OutlineFavoritesGoodsManager.instance.getOutlineLikeListSize() >= OutlineFavoritesGoodsManager.OUTLINE_MAX_ENABLE_VALUE) {
                            mCurLikeBean = item
                            KActivityUtils.toFdLoginActivity(mActivity, null, null, true)
                            return
                        }
                    }

                    mActivity.showProgress()
                    KApi.getInstance().netPageService.likeBuyerShow(gallery_id = item.gallery_id)
                            .runWithContext(mActivity, ActivityEvent.DESTROY,
                                    { _, msg ->
                                        CommonUtil.ToastS(msg)
                                        mActivity.hideProgress()
                                    },
                                    {
                                        updateLikeStatus(true, item)
                                    })
                }
            }
        }

        /**
         * A null product does nothing. Otherwise the product's fields are copied into a new Goods,
         * with a null id becoming 0, and the Goods is handed to the cart listener before the
         * analytics event is logged.
         */
        fun addCartClick(view: View, product: Product?) {
            if (product != null) {
                val goods = Goods()
                goods.virtual_goods_id = product.virtual_goods_id ?: 0
                goods.url = product.img_url
                goods.market_price_exchange = product.market_price
                goods.shop_price_exchange = product.shop_price
                goods.name = product.name
                mClickListener.cartClick(view, mActivity, goods)
                AnalyticsAssistUtil.logEvent("style_detail_add_click")
            }
        }
    }

    /**
     * Progress is hidden first, because both the like and unlike success paths end here.
     */
    private fun updateLikeStatus(status: Boolean, item: BuyerShowBean?) {
        mActivity.hideProgress()
        // The offline list is kept only for logged-out users, so likes made while logged in are
        // not copied into it.
        if (!UserInfoManager.get().isLoginIn) {
            if (status) {
                OutlineFavoritesGoodsManager.instance.addLikeBuyerShow(item)
            } else {
                OutlineFavoritesGoodsManager.instance.deleteLikeBuyerShow(item)
            }
        }
        if (item != null) {
            // The count changes only when an item is present, but the event below is sent even
            // when item is null.
            item.updateLikeCount(status)
        }
        // Other listeners get "1" for a like and "0" for an unlike. The third argument is an empty
        // string.
        mActivity.notifyEvent(EventType.refreshBuyerShowLikeStatus, if (status) "1" else "0", "")
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        // Only the login-finish event matters here, and all other events are ignored.
        if (event.eventType === EventType.fdloginFinish) {
            if (mCurLikeBean != null) {
                // The parked bean is replayed through the normal like path, so it is checked for
                // login and the offline limit again. The field is cleared after the call, so the
                // retry runs only once per stored bean.
                mClickEvent.doLikeClick(mCurLikeBean)
                mCurLikeBean = null
            }
        }
    }
}
