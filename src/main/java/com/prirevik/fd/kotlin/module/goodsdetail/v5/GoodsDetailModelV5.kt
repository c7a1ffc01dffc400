package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.res.Resources
import android.util.SparseIntArray
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.base.presenter.PullLoadInterface
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CheckoutTips
import com.prirevik.fd.bean.CommonPlaceholderModel
import com.prirevik.fd.bean.Countdown
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailBarrage
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.databinding.ActivityGoodsDetailV5Binding
import com.prirevik.fd.databinding.ItemGoodsColorsV5Binding
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfo0308Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfoBinding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.databinding.ItemSizeLayoutV5Binding
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.adapter.GoodsDetailSizeDetailAdapter
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.sizechart.SizeChartVM
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.widget.AnimateDialogFragment

class GoodsDetailModelV5(
    var mContext: BaseUI<*>,
    var mBinding: ActivityGoodsDetailV5Binding,
    var mPresenter: GoodsDetailPresenterV5,
    var isShoe: Boolean = false,
    var mGoodsList: ArrayList<Goods>?
) : BaseDecorator() {
    var mClickEvent: GoodsClickEventV5? = null
    val viewItemShowUtils = RecyclerViewItemShowUtils()

    var mHeadHeight = 0f
    var mTitleHeight = 0f
    private var mScreenWidth = 0

    val mStyleMap = SparseIntArray()

    var mRecIds = ArrayList<Int>()

    /**
     * -1 marks that no style position has been chosen yet.
     */
    private var mCurrentStylePosition: Int = -1

    var isExistLargeSize = false

    private var isPauseByScroll = false

    private var mBarrages: ArrayList<GoodsDetailBarrage>? = null

    private var mCartTips: CheckoutTips? = null
    private var mCheckoutTips: CheckoutTips? = null

    var mGoodsDetailCurrentImageHelperV5: GoodsDetailCurrentImageHelperV5? = null

    private var mReviewBinding: ItemGoodsReviewV4Binding? = null

    var mItemSizeLayoutBinding: ItemSizeLayoutV5Binding? = null
    var mTargetPriceNameInfoBinding: ItemGoodsPriceNameInfoBinding? = null
    var mTargetPriceNameInfoBinding0308: ItemGoodsPriceNameInfo0308Binding? = null

    internal var mTargetColorsBinding: ItemGoodsColorsV5Binding? = null

    var skuHelper: SkuHelper? = null

    internal var mProduct: Goods? = null

    internal var mPicturePosition = 0

    var mSelectSizePosition = 0
    var mSelectSizeStyleId = 0

    var mTargetPictureParentBinding: ItemGoodsPictureV5Binding? = null

    internal var sizeChartAdatper: Adapter<StyleAttr>? = null

    internal var sizeChartDatas: List<StyleAttr>? = null

    private var sizeDetailAdapter: GoodsDetailSizeDetailAdapter? = null

    private var shippingTipsFragment: AnimateDialogFragment? = null
    private var returnPolicyTipsFragment: AnimateDialogFragment? = null
    private var mUserCouponsDialog: AnimateDialogFragment? = null

    private var navShowTag = false

    /**
     * These lazy sizes read mContext's density only on first use and keep that value afterwards.
     */
    private val selectedSize: Int by lazy {
        CommonUtil.dip2px(mContext, 22f)
    }
    private val unSelectedSize: Int by lazy {
        CommonUtil.dip2px(mContext, 23f)
    }
    val placeholderModel: CommonPlaceholderModel? by lazy {
        CommonPlaceholderModel()
    }
    private val mMiddleGoodsMidSeparate: Int by lazy {
        // Converted through system display metrics rather than mContext, so it needs no context
        // and works before one is ready.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()
    }
    /**
     * Three tiles across the screen with two gaps of mMiddleGoodsMidSeparate between them; on a
     * 1080 px screen with a 6 dp gap of 18 px, each tile is (1080 - 36) / 3 = 348 px.
     */
    private val mMiddleGoodsTargetWidth: Int by lazy {
        (KUIUtils.getScreenW() - mMiddleGoodsMidSeparate * 2) / 3
    }
    private val NORMAL_PICTURE_HEIGHT: Int by lazy {
        CommonUtil.dip2px(mContext, 460f)
    }
    private val tabPageTypeList: ArrayList<Int> by lazy {
        ArrayList<Int>()
    }
    private val tabPageTitleList: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    private val pageFragmentsList: ArrayList<BaseFragment<*>> by lazy {
        ArrayList<BaseFragment<*>>()
    }

    private var needShowGuideAnim = false

    init {
        mScreenWidth = KUIUtils.getScreenW()
        // An absent list becomes empty, so later code can iterate it without a null check.
        if (mGoodsList == null) {
            mGoodsList = ArrayList()
        }
        needShowGuideAnim = false
        // Starts with the title bar at position 0 and alpha 1 before any scroll has happened.
        titleAlphaChange(0, 1f)
        mClickEvent = GoodsClickEventV5(mContext, this, mPresenter)
        mBinding.click = mClickEvent
        // Video pauses and resumes with the host lifecycle, and the placeholder's breathing
        // animation is released on destroy so it does not outlive the screen.
        mContext.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                placeholderModel?.releaseBreathing()
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                pauseVideo()
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                resumeVideo()
            }
        })
        // The cast assumes mContext is a FragmentActivity; any other BaseUI here throws
        // ClassCastException. The observer is bound to mContext, so it stops with that lifecycle.
        ViewModelProviders.of(mContext as FragmentActivity).get(SizeChartVM::class.java).closeClickEvent.observe(mContext, Observer {
            val manager = mContext.supportFragmentManager
            val sizeChartDialogFmg = UDDialogFragment.findDialogByTag(manager, "SIZE_CHART")
            sizeChartDialogFmg?.dismissAllowingStateLoss()
        })
        // Each goods entry gets its current style set up front, before any binding reads it.
        mGoodsList?.let {
            for (goodsLits in it) {
                GoodsDetailGoodsListImageHelperV5.initCurrentGoodsStyle(goodsLits)
            }
        }

    }

    var isUserClickColor = false

    /**
     * Later puts with the same vId replace the earlier style id; one entry is kept per key.
     */
    fun initGoodsStyleId(vId: Int, styleId: Int) {
        mStyleMap.put(vId, styleId)
    }

    private val mFlashSaleObserver = object : Observer<Long> {
        private var time: Countdown? = null
        private var timerModule: TimerModule? = null

        override fun onChanged(aLong: Long?) {
            // Each tick from the shared timer re-reads the remaining time; nothing runs until
            // setData has supplied a timer module.
            timerModule?.onTimeChanged(time?.remainTime) { flashSaleTimeOut() }
        }

        fun setData(timerModule: TimerModule?, time: Countdown) {
            this.time = time
            this.timerModule = timerModule
        }
    }

    /**
     * Detaches the countdown observer before pulling, so further ticks cannot call this again and
     * queue repeated reloads.
     */
    internal fun flashSaleTimeOut() {
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        (mPresenter as PullLoadInterface).pull()
    }

    companion object {
        private const val TYPE_MODEL = 0
        private const val TYPE_DESC = 1
        /**
         * Constraint-layout ratio strings with the height side fixed: 1:1.39 gives a tall picture,
         * 1:1 a square one.
         */
        private const val NORMAL_RATIO = "h, 1:1.39"
        private const val SQUARE_RATIO = "h, 1:1"
    }
}
