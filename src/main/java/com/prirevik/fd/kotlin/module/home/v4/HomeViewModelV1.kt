/*
 * Builds the home feed's module list from a server config and then fills in the modules that load
 * on their own. handleHomeConfigData resets the shared request times, retry counts, page counters
 * and goods lists. It then walks the config, tags goods for tracking, inserts title and temporary
 * sticky-banner copies, drops modules with empty data, and posts the result to sourceLiveData.
 * Flash Sale and Top Picks are fetched afterwards through HomeSortRepository. Each response is
 * used only while its request time still matches the stored one, failures get up to two delayed
 * retries, and results go out through separate LiveData. Flash Sale results are also written to a
 * file cache, which requestModuleInterface reads back before going to the network unless a refresh
 * is requested.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.os.CountDownTimer
import android.util.SparseIntArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.L
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.BuyerShowListModel
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeBestSelling
import com.prirevik.fd.bean.HomeClearanceGoodsModel
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.bean.HomeFragmentBeanWrapper
import com.prirevik.fd.bean.HomeSubcategory
import com.prirevik.fd.bean.NavigationInfo
import com.prirevik.fd.bean.NewZoneListModel
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.StickyBannerModel
import com.prirevik.fd.bean.TempStickyBannerModel
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.ViewHistoryBean
import com.prirevik.fd.bean.ViewHistoryListModel
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.kotlin.module.home.repository.HomeSortRepository
import com.prirevik.fd.module.history.ViewGoodsHistoryRepository
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KFileUtils
import com.google.gson.reflect.TypeToken

/**
 * 首页数据 ViewModel
 */
class HomeViewModelV1 : BaseVM() {

    /**
     * Module type codes read from each module's type field. TYPE_BANNER is matched in
     * handleHomeConfigData as the range 1001..1999, so any type in that span takes the banner
     * branch; every other code is matched exactly. TYPE_BEST_SELLING_TITLE and
     * TYPE_TEMP_STICKY_BANNER are the types given to copies this class inserts into the list.
     */
    companion object {
        const val TYPE_ACTIVITY_ENTRANCE = 23001
        const val TYPE_BANNER = 1001
        const val TYPE_BEST_SELLING = 6001
        const val TYPE_BEST_SELLING_TITLE = 12002
        const val TYPE_BUYER_SHOW = 16001
        const val TYPE_CATEGORY = 19001
        const val TYPE_CLEARANCE_GOODS = 13001
        const val TYPE_DAILY_RECOMMEND = 4001
        const val TYPE_FLASH_SALE = 5001
        const val TYPE_FREE_GOODS = 18001
        const val TYPE_HALF_BANNER = 7001
        const val TYPE_INDEX_THEME = 10001
        const val TYPE_KEY_WORDS = 9001
        const val TYPE_NAVIGATION = 2001
        const val TYPE_NEW_COUPON = 14001
        const val TYPE_NEW_ZONE_SHIPPING = 15001
        const val TYPE_ONE_WITH_THREE = 8001
        const val TYPE_RECOMMEND_FOR_YOU = 20002
        const val TYPE_RECTANGLE_NAVIGATION = 21001
        const val TYPE_STICKY_BANNER = 22001
        const val TYPE_SUB_CATEGORY = 20001
        const val TYPE_TEMP_STICKY_BANNER = 44002
        const val TYPE_TOP_PICKS = 3001
        const val TYPE_VIEW_HISTORY = 17001
    }

    /**
     * Time of the current config load, set by handleHomeConfigData. Top Picks failures are handled
     * only for requests carrying this value, and requestModuleInterface sends Flash Sale requests
     * with it.
     */
    private var startTime = 0L //活跃时间
    private var bestStartTime = 0L
    /**
     * Time of the latest Top Picks request. A success callback is used only if its own time still
     * equals this value, so a newer request or a config load discards older responses.
     */
    private var topPickTime = 0L
    /**
     * Plays the same role for Flash Sale: both of its callbacks return early unless their time
     * equals this value.
     */
    private var flashSaleTime = 0L
    /**
     * Retry counts keyed by module type. A missing key reads as 1. A failure below
     * mRequestEnableNum stores count + 1 and schedules a retry. A success deletes the key, so the
     * next run of failures starts fresh.
     */
    private val mInterfaceRequestCountMap: SparseIntArray by lazy { SparseIntArray() } //接口请求次数
    /**
     * Retry ceiling. Starting from the default of 1, counts 1 and 2 retry and count 3 gives up, so
     * each module gets two delayed retries after its first failure.
     */
    private var mRequestEnableNum = 3
    /**
     * Delay in milliseconds before each retry is posted to the main thread.
     */
    private val perRequestDelay = 3000L

    /**
     * Module list posted to sourceLiveData. The same list instance is cleared and rebuilt on each
     * config load, so observers hold a reference that later loads change.
     */
    private val mDataList: MutableList<HomeFragmentData> = ArrayList() //首页模块数据
    /**
     * Holds indices into the incoming dataList, not into mDataList, of modules to drop once the
     * walk is done.
     */
    private val mRemoveIndexList: MutableList<Int> = ArrayList() //需要删掉的模块index
    /**
     * Timer for the Top Picks poll. It is built once and then reused, so it keeps the module
     * passed when it was first created.
     */
    private var mCountDownTimer: CountDownTimer? = null

    val sourceLiveData = MutableLiveData<List<HomeFragmentData>>()  //数据对象
    /**
     * Receives a wrapped Top Picks module on each accepted response, or null once the retries are
     * used up.
     */
    val topPicksLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy { //推荐商品对象集合
        MutableLiveData<MultiTypeRecyclerItemData>()
    }
    /**
     * Receives Flash Sale content from the file cache and from the network, or null once the
     * retries are used up.
     */
    val flashSaleLiveData: MutableLiveData<MultiTypeRecyclerItemData> by lazy { //FlashSale集合
        MutableLiveData<MultiTypeRecyclerItemData>()
    }
    /**
     * Set by refreshViewHistory with setValue, not postValue.
     */
    val viewHistoryLiveData: MutableLiveData<ViewHistoryBean> by lazy {
        MutableLiveData<ViewHistoryBean>()
    }

    //预加载粘性Banner图片
    val preLoaderStickyImage: MutableLiveData<StickyBannerModel> by lazy {
        // Set during handleHomeConfigData for each sticky banner that passes its checks; a later
        // valid banner in the same config overwrites an earlier one.
        MutableLiveData<StickyBannerModel>()
    }

    /**
     * Set true just before a Top Picks request and false in both of its callbacks, including
     * callbacks that are later discarded as stale.
     */
    var isTopPicksDataLoading = false //top picks数据正在请求中，禁止上拉加载更多

    /**
     * Flash Sale goods of the latest accepted response. The list is emptied on config load and
     * replaced on each accepted response.
     */
    val mFlashSaleDataList by lazy { ArrayList<Goods>() } //FlashSale数据
    var mViewHistoryDataList = ArrayList<Goods>() //ViewHistory
    val mTopPicksDataList by lazy { ArrayList<Goods>() } //Top Picks 数据
    /**
     * Products of the last One With Three module in the config that has both banners and products.
     */
    public val mOneWithThreeDataList by lazy { ArrayList<Goods>() } //主图数据
    /**
     * Top Picks page. It is reset to 1 on each config load and advanced once for each Top Picks
     * module in the config that has goods, then again after each accepted fetch. The value at
     * request time goes to both the repository and the tracking data. Example: a config with one
     * filled Top Picks module tags its goods page 1, and the first fetch asks for page 2.
     */
    var topPicksPage = 1 //当前top picks商品 所在页数
    /**
     * Page tag for best-selling tracking. It is reset to 1 on each load and is not advanced
     * anywhere in this class.
     */
    private var bestSellingPage = 1

    /** Repository*/
    private val mHomeSortRepository by lazy {
        HomeSortRepository(viewModelScope)
    }

    private val mViewHistoryRepository by lazy {
        ViewGoodsHistoryRepository(viewModelScope)
    }

    //type=2001 navigation 对应item类型：GridView 4个tab
    //type=3001 topPicks   对应item类型：tab+GridView [2个tab 每个显示四个商品]
    //type=4001 Daily Recommended   对应item类型：tab+GridView [2个tab 每个显示四个商品]
    //type=5001 flash sale list 对应item类型：FlashSale
    //type=6001 best_selling   对应item类型：底bar [热门商品]
    //type=23001 activity 三行两列 对应item类型：积分活动

    var mPageCode = "homepage"

    /**
     *  处理首页数据
     */
    fun handleHomeConfigData(dataList: List<HomeFragmentData>?, time: Long) {
        // All the times are reset together, so pending retry and response callbacks from a
        // previous load fail their time checks and are ignored.
        startTime = time
        bestStartTime = time
        topPickTime = time
        flashSaleTime = time
        // Clearing the counts means the first failure after a reload starts again at 1. The time
        // and count resets run even when dataList is null, but the lists below are then left
        // untouched.
        mInterfaceRequestCountMap.clear()
        L.v("handleHomeConfigData ${dataList?.size}")
        // A null config posts nothing, so observers keep the previous list.
        if (dataList != null) {
            if (mRemoveIndexList.isNotEmpty()) {
                mRemoveIndexList.clear()
            }
            if (mDataList.isNotEmpty()) {
                mDataList.clear()
            }
            if (mFlashSaleDataList.isNotEmpty()) {
                mFlashSaleDataList.clear()
            }
            if (mViewHistoryDataList.isNotEmpty()) {
                mViewHistoryDataList.clear()
            }
            if (mTopPicksDataList.isNotEmpty()) {
                mTopPicksDataList.clear()
            }

            if (mOneWithThreeDataList.isNotEmpty()) {
                mOneWithThreeDataList.clear()
            }

            topPicksPage = 1
            bestSellingPage = 1
            // Stays -1 until a sticky banner passes its checks. Best-selling modules read it to
            // decide whether they get a temporary sticky banner, so only sticky banners earlier in
            // the config count.
            var stickyIndex = -1
            // Each module is appended first and examined afterwards. Modules flagged for removal
            // still enter mDataList and are taken out only after the loop. Configs are read with
            // safe casts, so when a config is not of the expected class the checks are skipped and
            // the module is kept.
            dataList.forEachIndexed { index, data1 ->
                mDataList.add(data1)
                // The first matching branch wins. Type codes not listed leave the module as it is.
                when (data1.type) {
                    in TYPE_BANNER..1999 -> {
                        // A banner module with no banners is dropped. Otherwise each product is
                        // tagged with page 1, its 1-based position and the product count, under
                        // the oneplusthree_banner list names. A null product list tags nothing.
                        val bannerModuleData = data1.config as? BannerModuleData
                        if (bannerModuleData != null) {
                            if (bannerModuleData.banner.isNullOrEmpty()) {
                                mRemoveIndexList.add(index) //数据为空，remove
                            } else {
                                bannerModuleData.productsList?.forEachWithIndex { index, item ->
                                    item.convertTrackData(
                                        1,
                                        index + 1,
                                        bannerModuleData.productsList?.size ?: 0,
                                        "$mPageCode/oneplusthree_banner",
                                        "oneplusthree_banner",
                                        null, "/product_detail/?goods_id=${item.virtual_goods_id}"
                                    )
                                }
                            }
                        }
                    }

                    TYPE_INDEX_THEME -> {
                        //没有数据
                    }

                    // Three navigation styles share NavigationInfo. A module is dropped only when
                    // the cast succeeds and its navigation list is null or empty.
                    TYPE_NAVIGATION, TYPE_CATEGORY, TYPE_RECTANGLE_NAVIGATION -> {
                        val navigationInfo = data1.config as? NavigationInfo
                        if (navigationInfo != null && navigationInfo.navigation.isNullOrEmpty()) {
                            mRemoveIndexList.add(index) //数据为空，remove
                        }
                    }

                    TYPE_TOP_PICKS -> {
                        val goodsData = data1.config as? TopPicksModuleData
                        //对应数据为空，删掉该模块，不展示
                        if (goodsData != null) {
                            // Goods in a filled module are tagged with the current topPicksPage,
                            // and the page then advances. Example: two Top Picks modules with
                            // goods are tagged pages 1 and 2, which leaves topPicksPage at 3.
                            if (goodsData.goods_list.isNullOrEmpty()) {
                                mRemoveIndexList.add(index)
                            } else {
                                goodsData.goods_list?.forEachWithIndex { index, item ->
                                    item.convertTrackData(
                                        topPicksPage,
                                        index + 1,
                                        goodsData.goods_list.size,
                                        "$mPageCode/top_picks",
                                        "top_picks", null,
                                        "/product_detail/?goods_id=${item.virtual_goods_id}"
                                    )
                                }
                                topPicksPage++
                            }
                        }
                    }

                    // Daily Recommended is never dropped. Its goods are tagged page 1 with 1-based
                    // positions.
                    TYPE_DAILY_RECOMMEND -> {
                        val saleListData = data1.config as? SaleListData  //对应数据为空，展示默认数据

                        if (saleListData != null) {
                            saleListData.goodsList.forEachWithIndex { index, item ->
                                item.convertTrackData(
                                    1, index + 1, saleListData.goodsList.size,
                                    "$mPageCode/daily_recommanded",
                                    "daily_recommanded", null,
                                    "/product_detail/?goods_id=${item.virtual_goods_id}"
                                )
                            }
                        }

                    }

                    TYPE_FLASH_SALE -> {
                        val flashSaleInfo = data1.config as? FlashSalePageInfo
                        // Dropped when the config's goods list is null or empty. Goods shown later
                        // come from getIndexFlashSaleInfo, not from this config.
                        if (flashSaleInfo != null && flashSaleInfo.data?.goodsList.isNullOrEmpty()
                        ) {
                            mRemoveIndexList.add(index)
                        }
                    }

                    TYPE_BEST_SELLING, TYPE_RECOMMEND_FOR_YOU -> {
                        // Best Selling and Recommend For You share HomeBestSelling. Each of them
                        // gets a title copy whether or not goods exist. Example: with mDataList
                        // [A, B] after B is appended, the title goes to index 1, giving [A, T, B];
                        // if a sticky banner came earlier, the temporary copy goes to index 2,
                        // giving [A, T, S, B].
                        val bestModuleData = data1.config as? HomeBestSelling
                        if (bestModuleData != null) {
                            // Inserting before the last element puts the title copy just before
                            // data1, which was already appended. Indices into mDataList drift from
                            // dataList indices, and removal must not use positions.
                            mDataList.add(mDataList.size - 1, data1.copy(type = TYPE_BEST_SELLING_TITLE))
                            //best selling 出现在sticky之后时，插入临时粘性banner
                            if (stickyIndex != -1 && data1.type == TYPE_BEST_SELLING) {
                                // Placed just before data1, so the order reads title, temp sticky
                                // banner, best selling. Only TYPE_BEST_SELLING gets it, and only
                                // once a valid sticky banner has appeared earlier in the list.
                                mDataList.add(
                                    (mDataList.size - 1),
                                    data1.copy(
                                        type = TYPE_TEMP_STICKY_BANNER,
                                        config = TempStickyBannerModel("")
                                    )
                                )
                            }
                            //成大页产成大图。不是成大页产小图。
                            val holderType =
                                if (bestModuleData.goods.is_square == true) 1160 else 1155
                            // Each goods item is tagged with bestSellingPage and given a holder
                            // type: is_square true gives 1160, and false or null gives 1155. A
                            // null or empty goods list is left untouched.
                            bestModuleData.goods.data?.let { goodsList ->
                                if (goodsList.isNotEmpty()) {
                                    goodsList.forEachWithIndex { index, item ->
                                        item.convertTrackData(
                                            bestSellingPage,
                                            index + 1,
                                            goodsList.size,
                                            "$mPageCode/bestselling_new",
                                            "bestselling_new", null,
                                            "/product_detail/?goods_id=${item.virtual_goods_id}"
                                        )
                                        item.itemVieType = holderType
                                    }
                                    //将BestSalling，缓存到本地
                                    if (data1.type == TYPE_BEST_SELLING) {
                                        // Only TYPE_BEST_SELLING goods go to the HomeDataCache
                                        // singleton, replacing what any earlier load stored there;
                                        // Recommend For You goods are not stored.
                                        HomeDataCache.getInstance().goodList = goodsList
                                    }
                                }
                            }
                        }
                    }

                    // Half banners follow the same rules as the ranged banner branch, including
                    // the same oneplusthree_banner list names.
                    TYPE_HALF_BANNER -> {
                        val bannerModuleData = data1.config as? BannerModuleData
                        if (bannerModuleData != null) {
                            if (bannerModuleData.banner.isNullOrEmpty()) {
                                mRemoveIndexList.add(index) //数据为空，remove
                            } else {
                                bannerModuleData.productsList?.forEachWithIndex { index, item ->
                                    item.convertTrackData(
                                        1,
                                        index + 1,
                                        bannerModuleData.productsList?.size ?: 0,
                                        "$mPageCode/oneplusthree_banner",
                                        "oneplusthree_banner",
                                        null, "/product_detail/?goods_id=${item.virtual_goods_id}"
                                    )
                                }
                            }
                        }
                    }

                    // One With Three needs both banners and products. If either list is null or
                    // empty, the module is dropped.
                    TYPE_ONE_WITH_THREE -> {
                        //三张图 或者 一张图（BaNneder）
                        val bannerModuleData = data1.config as? BannerModuleData
                        if (bannerModuleData != null) {
                            if (bannerModuleData.banner.isNullOrEmpty()) {
                                mRemoveIndexList.add(index) //数据为空，remove
                            } else {
                                //商品数据
                                //商品数据为空，删掉该模块
                                if (bannerModuleData.productsList.isNullOrEmpty()) {
                                    mRemoveIndexList.add(index)
                                } else {
                                    bannerModuleData.productsList?.forEachWithIndex { index, item ->
                                        item.convertTrackData(
                                            1,
                                            index + 1,
                                            bannerModuleData.productsList?.size ?: 0,
                                            "$mPageCode/oneplusthree_banner",
                                            "oneplusthree_banner",
                                            null, "/product_detail/?goods_id=${item.virtual_goods_id}"
                                        )
                                    }
                                    // The shared list is cleared before it is filled, so only the
                                    // products of the last qualifying module remain.
                                    mOneWithThreeDataList.clear()
                                    bannerModuleData.productsList?.let { mOneWithThreeDataList.addAll(it) }
                                }
                            }
                        }
                    }

                    //暂时展示，不需要处理号码跟消失
                    TYPE_KEY_WORDS -> {}

                    // View History is never dropped; only its show flag changes. For example, 4
                    // goods give false and 5 give true. When the cast fails, show is left as it
                    // was.
                    TYPE_VIEW_HISTORY -> {
                        //少于5个商品不展示
                        val viewHistoryListModel =
                            data1.config as? ViewHistoryListModel
                        if (viewHistoryListModel != null) {
                            data1.show = !viewHistoryListModel.goodsList.isNullOrEmpty()
                                && viewHistoryListModel.goodsList.size >= 5
                        }
                    }

                    TYPE_FREE_GOODS -> {

                    }

                    // List names depend on mPageCode. "userZone" gives uri
                    // "userZone/shop_with_points" with type "shop_with_points". "homepage" gives
                    // "homepage/home_clearance" with type "list_activity".
                    TYPE_CLEARANCE_GOODS -> {
                        val clearanceGoodsModule =
                            data1.config as? HomeClearanceGoodsModel
                        clearanceGoodsModule?.let {
                            val listType =
                                if (mPageCode == "userZone") "shop_with_points" else "list_activity"
                            val list_uri =
                                "$mPageCode/${
                                    if (mPageCode == "userZone") "shop_with_points" else "home_clearance"
                                }"
                            it.clearanceGoods?.forEachWithIndex { index, item ->
                                item.convertTrackData(
                                    1,
                                    index + 1,
                                    it.clearanceGoods.size,
                                    list_uri, listType,
                                    null, "/product_detail/?goods_id=${item.virtual_goods_id}"
                                )
                            }
                        }
                    }

                    // initCountDownVM is called on the config once per load, and the module is
                    // never dropped.
                    TYPE_NEW_COUPON -> {
                        val newZoneModule =
                            data1.config as? NewZoneListModel
                        newZoneModule?.initCountDownVM()
                    }

                    TYPE_NEW_ZONE_SHIPPING -> {
                        //没数据
                    }

                    // Each banner's goods are tagged separately, so positions restart at 1 in
                    // every banner and the total is that banner's own goods count.
                    TYPE_BUYER_SHOW -> {
                        val buyerShowListModel =
                            data1.config as? BuyerShowListModel
                        buyerShowListModel?.bannerList?.forEach { it ->
                            it.goodsList?.forEachWithIndex { index, item ->
                                item.convertTrackData(
                                    1,
                                    index + 1,
                                    it.goodsList.size,
                                    "$mPageCode/style_gallery",
                                    "style_gallery",
                                    null, "/product_detail/?goods_id=${item.virtual_goods_id}"
                                )
                            }
                        }
                    }

                    TYPE_ACTIVITY_ENTRANCE -> {
                        //没数据
                    }

                    // Dropped when the cast succeeds and children is null or empty.
                    TYPE_SUB_CATEGORY -> {
                        val subCategory =
                            data1.config as? HomeSubcategory
                        if (subCategory != null && subCategory.children.isNullOrEmpty()) {
                            mRemoveIndexList.add(index)
                        }
                    }

                    TYPE_STICKY_BANNER -> {
                        //粘性Banner
                        val stickyBanner =
                            data1.config as? StickyBannerModel
                        // Dropped when there is no banner, no size, or a width of 0. A dropped
                        // banner leaves stickyIndex unchanged, so no later best-selling module
                        // gets a temporary copy on its account.
                        if (stickyBanner != null) {
                            if (stickyBanner.banner.isNullOrEmpty() || stickyBanner.size == null || stickyBanner.size.width == 0) {
                                mRemoveIndexList.add(index)
                            } else {
                                // This uses setValue, so a config that contains a valid sticky
                                // banner must be handled on the main thread; sourceLiveData below
                                // uses postValue.
                                preLoaderStickyImage.value = stickyBanner
                                stickyIndex = index
                            }
                        }
                    }
                }
            }

            // Removal goes by element, not by position. dataList[it] fetches the original object,
            // and remove deletes the first equal element in mDataList, which leaves the inserted
            // copies in place.
            mRemoveIndexList.forEach {
                mDataList.remove(dataList[it])
            }
            // The list is posted once, after all removals, so observers never see flagged modules.
            sourceLiveData.postValue(mDataList)
        }

    }

    /**
     * 请求首页模块接口（FlashSale），未要求刷新时先读取缓存
     *
     * @param dataList
     * @param needRefresh
     * @param routeSn
     */
    fun requestModuleInterface(dataList: List<HomeFragmentData>?, needRefresh: Boolean? = false, routeSn: String = "") {
        // Only Flash Sale modules trigger a request here; other types are ignored. The request
        // lambda captures the module and sends the current startTime.
        dataList?.forEach {
            when (it.type) {
                TYPE_FLASH_SALE -> {
                    //flash sale
                    readModuleCache(
                        "flash_sale_cache.txt",
                        TYPE_FLASH_SALE,
                        needRefresh
                    ) { getIndexFlashSaleInfo(it, startTime, routeSn) }
                }
            }
        }

    }

    /**
     * 加载首页 Top Picks 数据
     */
    fun getIndexTopPicksInfo(module: HomeFragmentData?, time: Long, looper: Boolean = false) {
        // A normal call cancels any pending poll. Poll requests pass looper = true so that they do
        // not cancel the timer that fired them.
        if (!looper) { //如果不是轮询加载的请求，清除上次定时器
            cancelTopPicksLooper()
        }

        if (module != null) {
            // Stamped before the request, so success responses from older requests fail the
            // topPickTime check.
            topPickTime = time
            isTopPicksDataLoading = true
            mHomeSortRepository.getIndexTopPicksInfo(
                topPicksPage,
                {
                    isTopPicksDataLoading = false
                    // Failures are handled only when the request time equals startTime. Requests
                    // sent with any other time, such as poll requests, stop here after clearing
                    // the loading flag.
                    if (time == startTime) {
                        // Example: the first failure reads the default 1, stores 2 and retries
                        // after 3000 ms with startTime. The second failure stores 3 and retries
                        // again. The third reads 3, posts null and starts the poll.
                        val requestCount =
                            mInterfaceRequestCountMap.get(TYPE_TOP_PICKS, 1)
                        if (requestCount < mRequestEnableNum) {
                            mInterfaceRequestCountMap.put(
                                TYPE_TOP_PICKS,
                                requestCount + 1
                            )
                            DispatcherManager.get()
                                .postToMainThread({
                                    getIndexTopPicksInfo(
                                        module,
                                        startTime,
                                        looper
                                    )
                                }, perRequestDelay)
                        } else {
                            topPicksLiveData.postValue(null)
                            startTopPicksLooper(module)
                        }
                    }
                }
            ) { data ->
                isTopPicksDataLoading = false
                // The counter is cleared on every success, even when the response is stale.
                mInterfaceRequestCountMap.delete(TYPE_TOP_PICKS)
                if (time == topPickTime) {
                    // The page advances whenever the time matches, even if data is null, so the
                    // next request asks for the following page.
                    if (data != null) {
                        data.goods_list?.forEachWithIndex { index, item ->
                            item.convertTrackData(
                                topPicksPage,
                                index + 1,
                                data.goods_list.size,
                                "$mPageCode/top_picks",
                                "top_picks", null, "/product_detail/?goods_id=${item.virtual_goods_id}"
                            )
                        }
                        // Pairs the module's config entry with the fetched content for the
                        // adapter.
                        val updateModuleBean = HomeFragmentBeanWrapper<TopPicksModuleData>()
                        updateModuleBean.moduleData = module
                        updateModuleBean.moduleContentData = data
                        topPicksLiveData.postValue(
                            MultiTypeRecyclerItemData(
                                TYPE_TOP_PICKS,
                                updateModuleBean
                            )
                        )
                    }
                    topPicksPage++
                }
            }
        }
    }

    /**
     * Runs a 3000 ms timer whose 1000 ms ticks do nothing. When it finishes, it requests Top Picks
     * with the current time and looper = true. The timer is built only on the first call, so later
     * calls restart the same timer with the module captured then.
     */
    fun startTopPicksLooper(data: HomeFragmentData) {
        if(mCountDownTimer == null){
            this.mCountDownTimer = object : CountDownTimer(3000, 1000) {

                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    getIndexTopPicksInfo(data,System.currentTimeMillis(),true)
                }
            }
        }
        mCountDownTimer?.start()
    }

    /**
     * The timer instance is kept after cancel, so a later startTopPicksLooper reuses it.
     */
    fun cancelTopPicksLooper(){
        mCountDownTimer?.cancel()
    }

    /**
     * Requests page 1 of view history and ignores failures. Success uses setValue, so its callback
     * has to arrive on the main thread.
     */
    fun refreshViewHistory(){
        //主动抛出影响，更新view History
        mViewHistoryRepository.getViewGoodsDetailHistory(
            1,
            {}
        ) {
            viewHistoryLiveData.value = it
        }
    }

    /**
     * 加载flash sale
     */
    fun getIndexFlashSaleInfo(module: HomeFragmentData?, time: Long, routeSn: String = "") {
        // A null module sends nothing.
        if (module != null) {
            // Overwriting the time invalidates callbacks of earlier requests. Retries reuse the
            // same time, so they stay valid until another request starts.
            flashSaleTime = time
            mHomeSortRepository.getFlashSalePageInfoV3(
                null, null, routeSn,
                {
                    if (time != flashSaleTime) return@getFlashSalePageInfoV3
                    // Same retry budget as Top Picks: default 1, at most two delayed retries,
                    // using a separate key in the shared map. The retries keep the original time.
                    val requestCount = mInterfaceRequestCountMap.get(TYPE_FLASH_SALE, 1)
                    if (requestCount < mRequestEnableNum) {
                        mInterfaceRequestCountMap.put(
                            TYPE_FLASH_SALE,
                            requestCount + 1
                        )
                        DispatcherManager.get()
                            .postToMainThread({ getIndexFlashSaleInfo(module, time, routeSn) }, perRequestDelay)

                    } else {
                        // Null tells the observer that no Flash Sale data arrived after the
                        // retries.
                        flashSaleLiveData.postValue(null)
                    }
                }
            ) { flashSaleDataModule ->
                if (time != flashSaleTime) return@getFlashSalePageInfoV3
                // A success resets the retry count and replaces the goods list wholesale.
                mInterfaceRequestCountMap.delete(TYPE_FLASH_SALE)
                mFlashSaleDataList.clear()
                flashSaleDataModule.data?.goodsList?.let { mFlashSaleDataList.addAll(it) }
                flashSaleDataModule.data?.goodsList?.forEachWithIndex { index, item ->
                    item.convertTrackData(
                        1,
                        index + 1,
                        flashSaleDataModule.data?.goodsList?.size ?: 0,
                        "$mPageCode/flash_sale",
                        "flash_sale", null, "/product_detail/?goods_id=${item.virtual_goods_id}"
                    )
                }
                val updateModuleBean = HomeFragmentBeanWrapper<FlashSalePageInfo>()
                updateModuleBean.moduleData = module
                updateModuleBean.moduleContentData = flashSaleDataModule
                // The wrapper is written as JSON in the background. The file name must match the
                // one requestModuleInterface passes to readModuleCache.
                KFileUtils.aysnWriteCache(
                    JSONUtils.object2JSON(updateModuleBean),
                    "flash_sale_cache.txt"
                )
                flashSaleLiveData.postValue(
                    MultiTypeRecyclerItemData(
                        TYPE_FLASH_SALE,
                        updateModuleBean
                    )
                )
            }
        }
    }


    /**
     * 读取首页模块数据缓存
     */
    private fun readModuleCache(
        cacheFileName: String,
        readType: Int,
        needRefresh: Boolean?,
        request: () -> Unit
    ) {
        // needRefresh true goes straight to the network. False or null reads the file first;
        // request is handed to asynReadCache and is also invoked after the read callback, so
        // cached content, if any, is posted first and the network request follows.
        if (needRefresh == true) {
            request.invoke()
        } else {
            //读取缓存失败，直接从网络获取
            KFileUtils.asynReadCache(cacheFileName, request) { paramT ->
                L.v("asynReadCache $paramT")
                // An empty read skips parsing. A parse error is printed, and the network request
                // still runs.
                if (paramT.isNotEmpty()) {
                    try {
                        when (readType) {
                            TYPE_FLASH_SALE -> {
                                // Parsing is done as HomeModuleBeanWrapper, while the write side
                                // uses HomeFragmentBeanWrapper. Both must keep matching JSON field
                                // names or the cache read silently yields empty data.
                                val flashSaleResult =
                                    KApi.gson.fromJson<HomeModuleBeanWrapper<FlashSalePageInfo>>(
                                        paramT,
                                        object :
                                            TypeToken<HomeModuleBeanWrapper<FlashSalePageInfo>>() {}.type
                                    )
                                flashSaleResult?.let {
                                    flashSaleLiveData.postValue(
                                        MultiTypeRecyclerItemData(
                                            TYPE_FLASH_SALE,
                                            it
                                        )
                                    )
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs whether or not the cache held usable data, so the network result replaces
                // the cached one when it arrives.
                request.invoke()
            }
        }
    }

}
