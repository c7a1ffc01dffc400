/*
 * A generic RecyclerView adapter base that keeps a mutable item list and hands view-holder
 * creation and view-type lookup to subclasses through two abstract hooks. Binding runs in one of
 * two modes. In the default mode an optional decorator fills each row and the shared ClickListener
 * is set into the row's data binding. In single-select mode each row gets a tap handler that moves
 * mSelectedPos and redraws the old and new rows. The nested ClickListener holds goods actions
 * (detail, cart, two favorite flows) that call the network service, then update observable flags,
 * preferences, events and tracking.
 */
package com.prirevik.fd.base.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsAction
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.updatefavCount
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.runWithContextCode
import com.prirevik.fd.extensions.showGoodsDetailAdd
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5
import com.prirevik.fd.livedata.FDLiveDataMgr
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.HomeClickManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.flashsale.FlashSaleActivity
import com.prirevik.fd.module.products.CommonProductsActivity
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale
import okhttp3.MediaType
import okhttp3.RequestBody
import org.jetbrains.anko.layoutInflater

abstract class BaseAdapter<T>(
    context: Context,
    var mClickListener: ClickListener? = null,
    var isSingleSelect: Boolean = false,
    var singleCancelable: Boolean? = false // 默认选中后无法取消选择
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holders that are not BindingViewHolder are skipped entirely. In single-select mode the click
     * variable is not set and executePendingBindings is not called, so the single-select decorator
     * is the only binding work done.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is BindingViewHolder<*>) {
            return
        }

        // The view type comes from getItemViewType, which forwards to the subclass's
        // getCItemViewType, and is passed to whichever decorator runs.
        val viewType = getItemViewType(position)

        if (!isSingleSelect) {
            // mDataList[position] must exist, so the list must not shrink without a matching
            // notify call before this bind.
            mDecorator?.invoke(holder, position, viewType, mDataList[position])
            mClickListener?.let {
                holder.binding.setVariable(BR.click, mClickListener)
            }
            holder.binding.executePendingBindings()
        } else {
            // A new listener replaces the old one on every bind and captures this bind's position,
            // which is also the index used for the data item and the callback.
            holder.itemView.setOnClickListener {
                L.v("GoodsFilterTabListAty onBindViewHolder $mSelectedPos $position")
                val oldSelectedPos = mSelectedPos
                // With singleCancelable true and row 2 selected, tapping row 2 gives -1 (nothing
                // selected) and tapping row 5 gives 5. With false or null, tapping the selected
                // row keeps it selected, because only an exact true allows cancelling.
                mSelectedPos = if (singleCancelable == true && oldSelectedPos == position) -1 else position
                // -1 is not a row, so it is never passed to notifyItemChanged. Only the previous
                // and new rows are redrawn, and each redraw re-runs the single-select decorator
                // with the new flag.
                if (oldSelectedPos != -1) {
                    notifyItemChanged(oldSelectedPos)
                }
                if (mSelectedPos != -1) {
                    notifyItemChanged(mSelectedPos)
                }
                // The third argument is false when the tap just cleared the selection, and true
                // otherwise.
                mClickListener?.onSingleClick(mDataList[position] as Any, position, mSelectedPos == position)
            }

            mSingleSelectDecorator?.invoke(holder, position, viewType, mDataList[position], mSelectedPos == position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCCreateViewHolder(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        return getCItemViewType(position)
    }

    override fun getItemCount() = mDataList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The attached RecyclerView is stored before the base call.
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    private var recyclerView: RecyclerView? = null
    /**
     * The inflater comes from the constructor context through Anko's layoutInflater extension and
     * can be reassigned.
     */
    var mLayoutInflater: LayoutInflater = context.layoutInflater

    /**
     * getItemCount reads this list's size. Replacing or mutating it does not notify the adapter.
     */
    var mDataList: MutableList<T> = arrayListOf()

    /**
     * These JVM names give Java callers an explicit getter and setter. Both hand over the same
     * list reference with no copy and no change notification.
     */
    @JvmName("mDataListRef")
    fun getMDataList(): MutableList<T> = mDataList

    @JvmName("mDataListAssign")
    fun setMDataList(list: MutableList<T>) {
        mDataList = list
    }
    /**
     * This flag is not read anywhere in this class.
     */
    var mLoadMoreEnable: Boolean = false// 是否可以显示loadMore

    /**
     * When this is null, default-mode rows get only the click variable and pending bindings.
     */
    var mDecorator: ((viewHolder: RecyclerView.ViewHolder, position: Int, viewType: Int, data: T) -> Unit)? = null
    var mSingleSelectDecorator: ((viewHolder: RecyclerView.ViewHolder, position: Int, viewType: Int, data: T, isSelected: Boolean) -> Unit)? = null
    /**
     * The value starts at 0, so in single-select mode the first row is drawn as selected before
     * any tap. The value -1 means nothing is selected.
     */
    var mSelectedPos = 0

    /** Setter forms of mDecorator and mSelectedPos, as callers use them. */
    @JvmName("mDecoratorAssign")
    fun setMDecorator(decorator: ((viewHolder: RecyclerView.ViewHolder, position: Int, viewType: Int, data: T) -> Unit)?) {
        mDecorator = decorator
    }

    @JvmName("mSelectedPosAssign")
    fun setMSelectedPos(pos: Int) {
        mSelectedPos = pos
    }

    /**
     * Rows are bound only when the holder returned here is a BindingViewHolder.
     */
    abstract fun onCCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    abstract fun getCItemViewType(position: Int): Int

    /**
     * An instance of this class is set into each row's binding as the click variable. Subclasses
     * override its open methods to change what a tap does.
     */
    open class ClickListener() {

        /**
         * These are type codes for saveClick. Only fromGoodsDetail makes a successful save also
         * fire a FavRefresh event.
         */
        val fromGoodsDetail = 0
        val fromList = 1

        /**
         * Each shorter overload forwards to a longer one; the position overload drops its
         * position. All of them end in the six-argument version with position and goodsList null
         * and isAllSquare false.
         */
        open fun goodsClick(context: Context, good: Goods) = goodsClick(context, null, good)
        open fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) = goodsClick(context, view, goods)
        open fun goodsClick(context: Context, view: View?, goods: Goods) = goodsClick(context, view, goods, null, null)
        //需要传入goodsList 参数
        open fun goodsClick(
            context: Context,
            view: View?,
            goods: Goods,
            position: Int? = null,
            goodsList: ArrayList<Goods>? = null,
            isAllSquare: Boolean? = false,
        ) {
            // The event is logged only when the home click type is banner_activity. For example, a
            // clickEvent of "x" logs "ac_x_products_channel".
            if (HomeClickManager.instance.clickType.equals("banner_activity")) {
                AnalyticsAssistUtil.logEvent("ac_" + HomeClickManager.instance.clickEvent+"_products_channel")
            }
            val currentStyleId=goods.currentStyleId
            // When no list is given, a one-item list holding the tapped goods is passed, so the
            // detail screen never gets an empty list.
            val goodsListClick=if(goodsList.isNullOrEmpty())arrayListOf(goods)else goodsList
            // The on-sale flag is true only for the exact string "1". TextUtils.equals treats null
            // as unequal.
            KActivityUtils.toGoodsDetailAty(context, goods.virtual_goods_id, goods.goods_thumb, goods.isShoe, view,
                goodsListClick, TextUtils.equals(goods.isOnSale,"1"), isAllSquare, goods.fromPartnerRecommend,currentStyleId?.toString())
        }

        open fun addToCart(virtual_goods_id: Int) {}

        /**
         * This method only acts when the context is an RxAppCompatActivity. cartAnimatorImg is
         * looked up in that activity's layout and may be null if the layout lacks it. The add
         * animation runs only with a non-null view.
         */
        open fun cartClick(view: View?, context: Context, goods: Goods) {
            if (context is RxAppCompatActivity) {
                val addToCartImg = context.findViewById<ImageView>(R.id.cartAnimatorImg)
                L.v("cartClick $addToCartImg")
                L.d("!!!!!!!!!!!!!!!", " clickType:" + HomeClickManager.instance.clickType + " , clickEvent:" + HomeClickManager.instance.clickEvent)
                if (HomeClickManager.instance.clickType.equals("banner_activity")) {
                    AnalyticsAssistUtil.logEvent("ac_" + HomeClickManager.instance.clickEvent + "_list_adtocart")
                }
                if (view != null) {
                    context.showGoodsDetailAdd(
                        view = view,
                        vid = goods.virtual_goods_id, animatorImg = addToCartImg,
                        is_surprise_gift = goods.is_surprise_gift
                    )
                }
            }
        }

        open fun onDelFavoriteClick(context: Context, goods: Goods) {}

        /**
         * The context must be a BaseUI because it is cast. The wishlist click is tracked right
         * away, before the favorite request returns.
         */
        open fun onFavoriteFlagClickByDetails(view: View, context: Context, goods: Goods) {
            onFavoriteFlagClick(view, context, goods)
            TrackerUtils.commonClick(
                AppCommon("product", (context as BaseUI<*>).screenReferrer, context.uri()),
                CommonClick("add_to_wishlist", "", null, "detail_wishlist", "detail_wishlist", "", "button", null, "2")
            )
        }

        /**
         * view.context must be a BaseUI for the cast in the tracking call.
         */
        open fun toWishList(view: View) {
            KActivityUtils.toFavoriteActivity(view.context, false)

            val context = view.context
            TrackerUtils.commonClick(
                AppCommon("product", (context as BaseUI<*>).screenReferrer, context.uri()),
                CommonClick("wishlist_enterance", "", null, "navigation", "navigation", "", "button", null, "2")
            )
        }

        open fun onFavoriteFlagClick(view: View, context: Context, goods: Goods) {

            // This helper runs as the request callback. Only code 0 changes anything; any other
            // code is ignored.
            fun changeFavStatus(goods: Goods, view: View, context: Context, code: Int, isFav: Boolean) {
                if (code == 0) {
                    //屏幕一致刷新
                    goods.isFavObs.set(isFav)

                    // The preference key is the user id, an underscore and the virtual goods id.
                    // For user "42" and goods 1001 the key is "42_1001".
                    SPUtils.putBoolean(UserInfoManager.get().getUserId() + "_" + goods.virtual_goods_id, isFav)

                    // The hosting activity's simple class name, or an empty string, goes out with
                    // the FavRefresh event along with "1" or "0".
                    val activityId = if (view.context is Activity) {
                        (view.context as Activity).javaClass.simpleName
                    } else {
                        ""
                    }
                    CommonUtil.notifyEvent(EventType.FavRefresh, (if (isFav) "1" else "0"), activityId)

                    if (isFav) {
                        // The currency falls back to "USD". The price is parsed with 0f as the
                        // fallback, then widened to Double, and is 0.0 if shop_price_exchange is
                        // null.
                        TrackerUtils.logFacebookAdd2WishListEvent(
                            JSONUtils.object2JSON(arrayListOf(TrackerUtils.getFacebookTrackContentId(goods.goods_id.toString()))),
                            "", CurrencyManager.get().getSelectedCurrencyValue() ?: "USD", goods.shop_price_exchange?.parse2Float(0f)?.toDouble() ?: 0.0
                        )
                    }
                    if (context is BaseUI<*>) {
                        // The screen name depends on the activity type. CommonProductsActivity and
                        // every other BaseUI map to "list".
                        TrackerUtils.goodsAction(
                            AppCommon(
                                when (context) {
                                    is GoodsDetailActivityV5 -> "product"
                                    is FlashSaleActivity -> "sale"
                                    is CommonProductsActivity -> "list"
                                    else -> "list"
                                }, context.screenReferrer, context.uri()
                            ),
                            GoodsAction(goods.virtual_goods_id.toString(), action = if (isFav) "like" else "dislike", picture_batch = goods.picture_batch, picture_group = goods.picture_group)
                        )
                    }
                }
            }

            //需要处理【连续点击】的问题
            if (context is BaseUI<*> && !context.avoidDouleClick(view)) {
                // A tap rejected by avoidDouleClick is dropped. Contexts that are not BaseUI are
                // never filtered.
                return
            }

            // The current isFavObs value decides whether this tap removes or adds the favorite.
            if (goods.isFavObs.get()) {
                onDelFavorite(context, goods) {
                    changeFavStatus(goods, view, context, it, false)
                }
            } else {

                onAdd2Favorite(context, goods) {

                    // This Firebase call runs in the add callback before the code check in
                    // changeFavStatus, so it fires for every result code, not only success.
                    AppDiffManager.instance.firebaseAnalyticsBridge?.trackFirebaseAddToWishlist(
                        "1",
                        goods.cat_id ?: 0,
                        goods.name,
                        goods.goods_id,
                        goods.shop_price_usd
                    )


                    changeFavStatus(goods, view, context, it, true)
                }
            }
        }

        /**
         * If the context is not a BaseUI, the method returns without calling f. The form body is
         * "virtual_goods_id[]=<id>" URL-decoded as UTF-8. An encoding error calls f(-1) and sends
         * nothing.
         */
        open fun onDelFavorite(context: Context, goods: Goods, f: ((Int) -> Unit)) {
            if (context !is BaseUI<*>) return
            val body = try {
                RequestBody.create(
                    MediaType.parse("application/x-www-form-urlencoded"),
                    URLDecoder.decode(String.format(Locale.US, "virtual_goods_id[]=%s", goods.virtual_goods_id.toString()), "UTF-8")
                )
            } catch (ex: UnsupportedEncodingException) {
                f(-1)
                ex.printStackTrace()
                null
            } ?: return

            // The request is tied to the activity's DESTROY event. The error path passes the
            // server code to f; success fires FavRefresh "0" and then f(0).
            KApi.instance.getNetPageService()
                .delFavV3(body = body)
                .runWithContextCode(context, ActivityEvent.DESTROY, { code, msg ->
                    f(code)
                }, {
                    CommonUtil.notifyEvent(EventType.FavRefresh, "0", "")
                    f(0)
                })
        }

        /**
         * An empty list or a non-BaseUI context returns without a callback. For ids 1 and 2 the
         * body is "virtual_goods_id[]=1&virtual_goods_id[]=2".
         */
        open fun onDelAllFavorite(context: Context, goodsList: List<Goods>, f: ((Int) -> Unit)) {
            if (context !is BaseUI<*>) return
            if (goodsList.size <= 0) return

            val body = try {
                val sBuilder = StringBuffer()
                goodsList.forEachWithIndex { index, goods ->
                    if (index >= 1) {
                        sBuilder.append("&")
                    }
                    sBuilder.append(String.format(Locale.US, "virtual_goods_id[]=%s", goods.virtual_goods_id.toString()))
                }
                RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), URLDecoder.decode(sBuilder.toString(), "UTF-8"))
            } catch (ex: UnsupportedEncodingException) {
                f(-1)
                ex.printStackTrace()
                null
            } ?: return

            KApi.instance.getNetPageService()
                .delFavV3(body = body)
                .runWithContextCode(context, ActivityEvent.DESTROY, { code, msg ->
                    f(code)
                }, {
                    CommonUtil.notifyEvent(EventType.FavRefresh, "0", "")
                    f(0)
                })
        }

        /**
         * This method is private, so the add request cannot be overridden. The item type is
         * defaultColorId as a string, falling back to colorId only when that string is empty.
         */
        private fun onAdd2Favorite(context: Context, goods: Goods, f: (Int) -> Unit) {
            if (context !is BaseUI<*>) return
            var defaultColorId = goods.defaultColorId.toString()
            if (TextUtils.isEmpty(defaultColorId)) {
                defaultColorId = goods.colorId.toString()
            }
            KApi.instance
                .getNetPageService()
                .add2FavV3(virtual_goods_id = goods.virtual_goods_id.toString(), item_type = defaultColorId)
                .runWithContextCode(context, ActivityEvent.DESTROY, { code, msg ->
                    f(code)
                }, { f(0) })
        }

        open fun saveClick(context: Context, goods: Goods) {
            saveClick(context, goods, fromList)
        }

        /**
         * This flow uses kSaveFlag and the add2Fav/delFav endpoints, not isFavObs and the V3
         * endpoints used by onFavoriteFlagClick.
         */
        open fun saveClick(context: Context, goods: Goods, type: Int) {

            fun toFd(
                goods: Goods,
                type: Int,
                listener: ClickListener,
                context: Context,
                code: Int,
                isFav: Boolean,
            ) {
                L.v("WeeklyHotPlistRecyclerClickEvent toFd $code")
                // Code 0 updates the favorite count. Code 10015 logs an event and opens login with
                // the event "product_save". Any other code only hides the progress.
                when (code) {
                    0 -> {
                        goods.updatefavCount(isFav)

                        if (type == listener.fromGoodsDetail) {
                            val code = if (isFav) "1" else "0"
                            (context as BaseUI<*>).notifyEvent(EventType.FavRefresh, code, "")
                        }
                    }
                    10015 -> {
                        L.d("LogEvent", "reg_save_end_qty")
                        AnalyticsAssistUtil.logEvent(
                            "reg_save_end_qty"
                        )
                        KActivityUtils.toFdLoginActivity(context, event = "product_save")
                    }
                }
                //需要单独处理loading
                context.hideProgress()
            }

            L.v("WeeklyHotPlistRecyclerClickEvent saveClick ")
            // The log line above runs first; a non-BaseUI context then does nothing.
            if (context !is BaseUI<*>) return
            val saveFlag = goods.kSaveFlag
            if (saveFlag.get()) {
                delFav(context, goods) {
                    toFd(goods, type, this, context, it, false)
                }
            } else {
                add2Fav(context, goods, type) {
                    toFd(goods, type, this, context, it, true)
                }
            }
        }

        private fun add2Fav(context: Context, goods: Goods?, type: Int, f: ((Int) -> Unit)) {
            if (context !is BaseUI<*>) return
            context.showProgress()
            KApi.instance
                .getNetPageService()
                .add2Fav(LanguageManager.get().getSelectedLanguageValueForWeb(), KUIUtils.createRequestBody("virtual_goods_id", goods?.virtual_goods_id))
                .runWithContextCode(context, ActivityEvent.DESTROY, { code, _ ->
                    f(code)
                }, {
                    // On success a map from the goods id string to true is posted to
                    // favRefreshLiveData. postValue allows this from any thread.
                    val updateMap = HashMap<String, Boolean>()
                    updateMap[goods?.virtual_goods_id.toString()] = true
                    FDLiveDataMgr.favRefreshLiveData.postValue(updateMap)
                    f(0)
                })

        }

        private fun delFav(context: Context, goods: Goods?, f: ((Int) -> Unit)) {
            if (context !is BaseUI<*>) return
            context.showProgress()
            KApi.instance
                .getNetPageService()
                .delFav(LanguageManager.get().getSelectedLanguageValueForWeb(), KUIUtils.createRequestBody("virtual_goods_id", goods?.virtual_goods_id))
                .runWithContextCode(context, ActivityEvent.DESTROY, { code, _ ->
                    f(code)
                }, {
                    // When no user is logged in, the goods is also removed from the local offline
                    // favorites store.
                    if (!UserInfoManager.get().isLoginIn) {
                        //删除本地的户外商品
                        OutlineFavoritesGoodsManager.instance.delFavGoods(goods)
                    }
                    val updateMap = HashMap<String, Boolean>()
                    updateMap[goods?.virtual_goods_id.toString()] = false
                    FDLiveDataMgr.favRefreshLiveData.postValue(updateMap)
                    f(0)
                })
        }

        /**
         * The adapter calls this on every single-select tap, after redrawing the affected rows.
         */
        open fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {}

        open fun onItemClick(view: View, pos: Int) {}

        /** Tap on a size-chart entry; the goods detail screen opens its size chart. */
        open fun sizeChartClick() {}

        /**
         * This default does nothing with permission results.
         */
        open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}
    }
}
