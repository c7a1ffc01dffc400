/*
 * Keeps a list of multi-type recycler rows for one screen and runs its pull-to-refresh and
 * cursor-based load-more. The constructor builds a QuickPLProxy. When the proxy is in use, pull
 * and load are handed to it with a DESTROY event chosen by whether the context is an RxFragment,
 * and its results come back through sucess and e. Otherwise a subclass overrides load(after) and
 * feeds responses through pullWith or loadWith. Every success path ends in refreshData, which
 * stores the paging that load and hasMoreData read later; a pull clears mDatas first, while a load
 * appends to it.
 */
package com.prirevik.fd.base.presenter

import android.util.SparseIntArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.L
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPLProxy
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.Paging
import com.prirevik.fd.bean.TrackItem
import com.prirevik.fd.extensions.OnResultListener
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.CommonUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.Observable

open class BasePullLoadPresenter<T>(
	var mContext: LifecycleProvider<T>,
	type: QuickPLType = QuickPLType.NONE, vararg args: String
) : PullLoadInterface, QuickPLActionNotify {
	companion object {
		/**
		 * Row type that addPaging and getPaging create as the load-more footer; the row carries
		 * the Paging object.
		 */
		const val VIEW_TYPE_LOAD_MORE = 1000
		const val VIEW_TYPE_NO_MORE_DATA = 1005
		const val VIEW_TYPE_WEEKHOT_LINE = 1015
		const val VIEW_TYPE_WEEKHOT_GRID = 1020
		const val VIEW_TYPE_NEW_ARRIVAL = 1025
		const val VIEW_TYPE_GOODSDETAIL_GALLERY = 1030
		const val VIEW_TYPE_GOODSDETAIL_PRICE = 1035
		const val VIEW_TYPE_GOODSDETAIL_DES = 1040
		const val VIEW_TYPE_GOODSDETAIL_COMMENT = 1045
		const val VIEW_TYPE_ORDERLIST_EMPTY = 1050
		const val VIEW_TYPE_1 = 80
		const val VIEW_TYPE_HEAD = 1060
		const val VIEW_TYPE_INVITE_RECORDS = 1065
		const val VIEW_TYPE_MY_COUPON = 1070
		const val VIEW_TYPE_MY_COUPON_BOTTOM = 1075
		const val VIEW_TYPE_GOODSDETAIL_OUTFIT = 1075
		const val VIEW_TYPE_GOODSDETAIL_MIGHT_LIKE = 1080
		const val VIEW_TYPE_GOODSDETAIL_EMPTY_VIEW = 1085
		const val VIEW_TYPE_CATEGORY_SHOES = 1090
		const val VIEW_TYPE_NEW_ARRIVAL_NEWIN_GRID = 1095
		const val VIEW_TYPE_FOOT = 1105
		const val VIEW_TYPE_ADDON = 1100
		const val VIEW_TYPE_DISCOUNT_LINE = 1110
		const val VIEW_TYPE_DISCOUNT_GRID = 1115
		const val VIEW_TYPE_POINT_TIPS = 1120
		const val VIEW_TYPE_POINT_CATEGORY = 1125
		const val VIEW_TYPE_POINT_ITEM = 1130
		const val VIEW_TYPE_POINT_EXCHANGE_COUPONS = 1135
		const val VIEW_TYPE_POINT_PROGRAM = 1140
		const val VIEW_TYPE_POINT_RECORD = 1145
		const val VIEW_TYPE_WALLET_RECORD = 1150
		const val VIEW_TYPE_PRODUCT = 1155
		const val VIEW_TYPE_PRODUCT_SHOES = 1160
		const val VIEW_TYPE_FAVORITE_HEAD = 1170
		const val VIEW_TYPE_YOU_MAY_ALSO_LIKE_HEAD = 1175
		const val VIEW_TYPE_BEST_SELLING = 1180
		const val VIEW_TYPE_EMPTY = 1055
		const val VIEW_TYPE_PRODUCT_FILTER_HEAD = 1185
		const val VIEW_TYPE_PRODUCT_HALF_BANNER = 1190
		const val VIEW_TYPE_PRODUCT_FULL_BANNER = 1195
		const val VIEW_TYPE_PRODUCT_730 = 1220
		const val VIEW_TYPE_PRODUCT_YOU_MAY_LIKE = 1200
		const val VIEW_TYPE_ADVERT = 1010

		const val VIEW_TYPE_PRODUCT_KEY_WORD = 1205//产品决标词

		const val VIEW_TYPE_BEST_SELLING_V4 = 1210//热卖榜

		const val VIEW_TYPE_PRODUCT_KEY_WORDS_V4 = 1215//产品决标词列表


		const val VIEW_TYPE_INQUIRIES_V2 = 1225

		const val VIEW_TYPE_COMMENT_SUCCESS = 1230

		const val VIEW_TYPE_DISTB_ORDER_LIST = 1590

		const val VIEW_TYPE_DISTB_EARN_TODAY_LIST = 1595

		const val VIEW_TYPE_DISTB_EARN_LIST = 1600

		const val VIEW_TYPE_DISTB_FRIEDN_LIST = 1605

		const val VIEW_TYPE_DISTB_BILL_DETAIL_CASH = 1610

		const val VIEW_TYPE_DISTB_DETAIL_WITHDRAW = 1615

		const val VIEW_TYPE_FRIEND_EMPTY = 1620
	}

	/**
	 * Gets every change notification; while it is null, mDatas still changes but nothing is told.
	 */
	var mListener: BaseOnPullLoadInterface? = null
	/**
	 * Last paging passed to refreshData, overwritten on every call, including when the data list
	 * is null.
	 */
	private var mPaging: Paging? = null
	var mDatas: MutableList<MultiTypeRecyclerItemData> = ArrayList()
	/**
	 * Read once at construction, so a later language change does not reach this instance.
	 */
	var mCurlanguage: String
	var mProxy: QuickPLProxy<T>? = null//pull load proxy
	/**
	 * Set from the proxy only when the proxy reports it is in use; otherwise it stays null unless
	 * a subclass overrides it.
	 */
	open var mLayoutMap: Map<Int, Int>? = null//layout map for base adapter

	var isSquare: Boolean = false

	init {
		mCurlanguage = LanguageManager.get().selectedLanguageValueForWeb
		L.v(" BasePullLoadPresenter type:" + type)
		mProxy = QuickPLProxy<T>(type, mContext, this, *args)

		if (mProxy?.isUseProxy()!!) {
			mLayoutMap = mProxy?.mLayoutMap!!
		}

	}

	/**
	 * Pull path: mDatas is cleared before refreshData appends, so the new result replaces the old
	 * rows. Errors pass isPull = true, so code -1 shows the net error view instead of a toast.
	 */
	fun <K> pullWith(o: Observable<BaseResponse<K>>, event: T, f: (data: K) -> PullLoadBO) {
		o.runWithContext(mContext, event, { code, msg ->
			error(code, msg, true)
		}, { data ->
			mDatas.clear()
			refreshData(f(data), false)
			// Passes the raw response object on; a null K throws here because of the non-null
			// assertion.
			notifyCommonData(data!!)
		})
	}

	fun setFilterView(filterView: View?) {
		if (mProxy != null) {
			mProxy?.setFilterView(filterView)
		}
	}

	/**
	 * Loads more only when the after cursor is non-empty. Otherwise it reports an empty batch with
	 * isMore = true, so the listener learns nothing was added. For example, after = "" gives
	 * PullLoadBO(0, [], mPaging) and keeps the old paging.
	 */
	override fun load() {
		if (mPaging != null && mPaging!!.cursors != null && mPaging!!.cursors!!.after != null
			&& mPaging!!.cursors!!.after!!.isNotEmpty()
		) {
			if (mProxy?.isUseProxy() == true) {
				// The DESTROY event is cast unchecked to T, so T must match the lifecycle event
				// type of the context.
				if (mContext is RxFragment) {
					mProxy?.let { proxy ->
						proxy.load(FragmentEvent.DESTROY as T, mPaging!!.cursors!!.after!!)
					}
					return
				}
				mProxy?.let { proxy ->
					proxy.load(ActivityEvent.DESTROY as T, mPaging!!.cursors!!.after!!)
				}
				return
			}
			load(mPaging?.cursors?.after ?: "")
			return
		}
		refreshData(PullLoadBO(0, ArrayList(), mPaging), true)
	}

	// does nothing by default; used when the proxy is not in use
	open fun load(after: String, b: (() -> Unit)? = null) {
	}


	/**
	 * Appends the batch to mDatas and syncs isSquare to the proxy. If data is null, only the
	 * paging changes and the listener is not called.
	 */
	fun refreshData(helper: PullLoadBO, isMore: Boolean) {
		val data = helper.data
		mPaging = helper.paging
		if (data != null) {
			if (!data.isEmpty()) {
				mDatas.addAll(data)
			} else {
				L.v(" loadWith  empty")
			}
			if (mProxy != null) mProxy!!.setIsSquare(helper.isSquare)
			isSquare = helper.isSquare
			// Only the new batch is sent, not the whole mDatas, so the listener must append or
			// replace based on isMore.
			mListener?.notifyRecyclerDataChanged(data, isMore)
		}
	}

	/**
	 * Appends a load-more row only when another page exists; a null list is ignored.
	 */
	fun addPaging(list: MutableList<MultiTypeRecyclerItemData>?, paging: Paging?) {
		val b = paging?.cursors?.after?.isNotEmpty()
		if (b == true) {
			list?.add(MultiTypeRecyclerItemData(VIEW_TYPE_LOAD_MORE, paging))
		}
	}

	fun getPaging(paging: Paging?): MultiTypeRecyclerItemData? {
		val b = paging?.cursors?.after?.isNotEmpty()
		if (b == true) {
			return MultiTypeRecyclerItemData(VIEW_TYPE_LOAD_MORE, paging)
		}

		return null
	}

	/**
	 * Same steps as a successful pull, but for data that was already fetched.
	 */
	fun <K> updateData(data: K, f: (data: K) -> PullLoadBO) {
		mDatas.clear()
		refreshData(f(data), false)
		notifyCommonData(data!!)
	}

	//关于paging的所有处理都统一封装了,一个是下拉，一个是加载更多
	fun <K> pullWith1(o: Observable<BaseResponse<K>>, event: T, f: (data: K) -> PullLoadBO) {
		o.runWithContext(mContext, event, object : OnResultListener<K> {
			override fun sucess(data: K) {
				L.v(" pullWith  start")
				mDatas.clear()
				refreshData(f(data), false)
				notifyCommonData(data!!)
			}

			override fun e(code: Int, msg: String) {
				error(code, msg, true)
			}
		})
	}

	/**
	 * Load-more path: the result is appended, and errors always end in a toast because isPull
	 * defaults to false.
	 */
	fun <K : Any> loadWith(o: Observable<BaseResponse<K>>, event: T, f: (data: K) -> PullLoadBO) {
		o.runWithContext(mContext, event, { code, msg ->
			error(code, msg)
		}, { data ->
			refreshData(f(data), true)
		})
	}

	fun <K : Any> loadWith1(o: Observable<BaseResponse<K>>, event: T, f: (data: K) -> PullLoadBO) {
		o.runWithContext(mContext, event, object : OnResultListener<K> {
			override fun sucess(data: K) {
				refreshData(f(data), true)
			}

			override fun e(code: Int, msg: String) {
				error(code, msg)
			}
		})
	}

	/**
	 * Dismisses loading on a BaseUI context. For example, code -1 on a pull calls handleNetError,
	 * while code -1 from loadWith only shows a toast.
	 */
	fun error(code: Int, msg: String, isPull: Boolean = false) {
		mListener?.error(code, msg)
		(mContext as? BaseUI<*>)?.dismissLoading()
		if (isPull && code == -1) {
			handleNetError()
		} else {
			CommonUtil.ToastS(msg)
		}
	}

	/**
	 * The retry button pulls again and hides the error view in the pull callback. That callback
	 * runs only if the proxy is in use, because pull does nothing otherwise.
	 */
	open fun handleNetError() {
		//handle net error
		if (mContext is BaseUI<*>) {
			L.v("   handleNetError 11")
			(mContext as BaseUI<*>).showNetError {
				pull {
					(mContext as BaseUI<*>).hideNetError()
				}
			}
		} else {
			mProxy?.handleNetError()
		}
	}

	override fun pull(b: (() -> Unit)?) {
		if (mProxy?.isUseProxy() == true) {
			if (mContext is RxFragment) {
				mProxy?.pull(FragmentEvent.DESTROY as T) { b?.invoke() }
			} else {
				mProxy?.pull(ActivityEvent.DESTROY as T) { b?.invoke() }
			}
		}
	}

	override fun hasMoreData(): Boolean {
		var result = false
		if (mPaging != null && mPaging?.cursors?.after?.isNotEmpty() == true) {
			result = true
		}
		return result
	}


	/**
	 * Callback from the proxy, passed straight on to error.
	 */
	override fun e(code: Int, msg: String, isPull: Boolean) {
		error(code, msg, isPull)
	}

	/**
	 * Callback from the proxy: isLoad appends, otherwise it clears and replaces like pullWith.
	 */
	override fun <K> sucess(data: PullLoadBO, t: K, isLoad: Boolean) {
		if (isLoad) {
			refreshData(data, true)
		} else {
			mDatas.clear()
			refreshData(data, false)
			notifyCommonData(t as Any)
		}
	}

	fun getItemDecoration(): RecyclerView.ItemDecoration? {
		return mProxy?.getItemDecoration()
	}

	override fun refreshItem(data: MultiTypeRecyclerItemData) {
		mListener?.notifyItemDataChanged(data)
	}

	open fun notifyCommonData(data: Any) {
		mListener?.notifyCommonDataChanged(data)
	}

	open fun removeData(viewType: Int) {
		mListener?.removeItemDataChanged(viewType)
	}

	/**
	 * Returns the live list, so changes the caller makes reach this presenter's state.
	 */
	override fun getAllDatas(): List<MultiTypeRecyclerItemData> {
		return mDatas
	}

	/**
	 * Skips tracking when lifecycle2Context returns null.
	 */
	open fun pointOut(page: Int, data: MutableList<MultiTypeRecyclerItemData>, count: SparseIntArray) {
		val lifecycle2Context = mContext.lifecycle2Context()
		if (lifecycle2Context != null) {
			mProxy?.pointOut(page, data, count)
		}
	}

	/**
	 * Counts rows per view type in dataCountMap. SparseIntArray.get returns 0 for a missing key,
	 * so each TrackItem gets its zero-based index within its type. For example, two rows of type
	 * 1155 get positions 0 and 1, and the count ends at 2.
	 */
	open fun collectCount(dataCountMap: SparseIntArray, datas: List<MultiTypeRecyclerItemData>) {
		for (data in datas) {
			//产品的group position 做个记录
			if (data.mData is TrackItem)
				(data.mData as TrackItem).in_group_position = dataCountMap.get(data.mViewType)
			dataCountMap.put(data.mViewType, dataCountMap.get(data.mViewType) + 1)
		}
	}

}
