/*
 * Shows a theme detail screen: a two-column grid of goods under a header that holds either a cover
 * image or an inline video, with a title bar whose opacity follows how far the header has
 * scrolled. doTransaction wires everything up. It creates the adapter over mGoodsList, attaches
 * the header, scroll and load-more listeners, observes productsLD and typeListLD from
 * InspirationDetailVM, and then starts the first page load. Each productsLD result appends goods,
 * stores the next cursor in nextPaging and reopens the mLoad gate that onLoadMoreRequested checks
 * before calling loadData again. initHeadView sets isVideo, which drives the scroll fade and the
 * video pause and resume around the lifecycle.
 */
package com.prirevik.fd.module.inspiration

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.ThemeMsgBean
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.domain.MultiProductEntity
import com.prirevik.fd.databinding.ActivityInspirationDetailBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.refreshCartCount
import com.prirevik.fd.kotlin.module.home.v2.InspirationItemDecoration
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.video.PlayVideoEntity
import com.prirevik.fd.video.utils.FDVideoPlayerUtils
import com.prirevik.fd.video.utils.VideoPauseResumeManagerFix
import com.prirevik.fd.widget.CircleImageView
import com.prirevik.fd.widget.FDFontTextView
import com.gyf.immersionbar.ImmersionBar

class InspirationDetailActivity : BaseUI<ActivityInspirationDetailBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    override fun getLayoutId(): Int = R.layout.activity_inspiration_detail
    /**
     * Scoped to this activity, so its LiveData survive until the activity finishes and feed both
     * the grid and the category title.
     */
    private val mViewModel by lazy { ViewModelProviders.of(this).get(InspirationDetailVM::class.java) }
    /**
     * Each extra is read lazily on first access and is null when the intent lacks it.
     */
    private val mFilter by lazy { intent?.getStringExtra("filter") }
    /**
     * originPageStr wins; originPage is read only when originPageStr is absent.
     */
    private val mOriginPage by lazy { intent?.getStringExtra("originPageStr") ?: intent?.getStringExtra("originPage") }
    private val mTitle by lazy { intent?.getStringExtra("title") }
    private val mThemeId by lazy { intent?.getStringExtra("theme") }
    private val topProductVId by lazy { intent?.getStringExtra("topProduct") }
    private val activityType by lazy { intent?.getStringExtra("activityType") }
    /**
     * Filled from typeListLD. It is read only at the moment initHeadView builds a non-video
     * header.
     */
    private var mTitleString = ""
    /**
     * The adapter holds this same list instance, so appending here and calling
     * notifyDataSetChanged is how new pages appear.
     */
    private var mGoodsList = ArrayList<Goods>()
    private var mAdapter: InspirationGoodsAdapter? = null
    private var mHeadView: View? = null
    /**
     * Stays 0 until the header's first global layout, and scroll skips the fade while it is 0.
     */
    private var mHeadViewHight: Float? = 0F
    /**
     * Cursor for the next page, null for the first request; it is replaced by each non-null
     * result.
     */
    private var nextPaging: String? = null
    private var isVideo = false
    /**
     * Captured in onPause so onResume restarts playback only if the video was in state 2 when
     * paused.
     */
    private var isPlaying = false
    private var isFirstLoad = true
    private var mLoad = false
    /**
     * Incremented once for every goods item converted, across all pages, and the running value is
     * handed to convertTrackData.
     */
    internal var mGoodsPage = 1
    private var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null

    override fun doTransaction() {
        // Pads the title bar under the status bar and switches the status bar to dark icons.
        ImmersionBar.with(this)
                .titleBar(mBinding.viewTileBackground)
                .statusBarDarkFont(true, 0.3f).init()
        ImmersionBar.setTitleBar(this@InspirationDetailActivity, mBinding.viewHead)

        mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()
        mBinding.viewBack.setOnClickListener { onBackPressed() }

        mBinding.viewCart.setOnClickListener { ActivityUtil.toCartActivity(this, "") }

        // The header is inflated only once and is reused for every later initHeadView call.
        if (mHeadView == null) {
            mHeadView = LayoutInflater.from(mContext).inflate(R.layout.inspiration_detail_head_layout, null)
        }
        mAdapter = InspirationGoodsAdapter(this, mGoodsList)
        mAdapter?.also {
            // The clicked entry is cast to Goods; any other entry type makes the click do nothing.
            it.setOnItemClickListener { adapter, view, position ->
                val url = adapter.data?.get(position) as? Goods
                if (url != null) {
                    val goodsId = url.virtual_goods_id
                    val isOnSale = TextUtils.equals(url.isOnSale, "1")
                    // Builds the click-tracking record from the analysisExt fields that
                    // convertTrackData stamped, with absent element id or url sent as empty
                    // strings.
                    val goodsClick = GoodsClick("${url.analysisExt.get("list_uri")}", "${url.analysisExt.get("list_type")}",
                            "${url.virtual_goods_id}", url.goods_thumb?:"",
                            "${url.analysisExt.page_position}", "${url.analysisExt.absolute_position}", url.analysisExt.page_size, url.analysisExt.page_no,
                            url.analysisExt.element_id?:"", url.analysisExt.element_url?:"", url.picture_group, url.picture_batch)
                    TrackerUtils.goodsClick(AppCommon("theme_detail", getScreenReferrer(), uri()), goodsClick)

                    // The detail screen receives a one-item list holding only the clicked goods.
                    val goods = ArrayList<Goods>()
                    goods.add(url)
                    KActivityUtils.toGoodsDetailAty(this, goodsId, null,
                            url.isShoe, view, goods, isOnSale, false, false)
                }
            }
        }

        val linearLayoutManager = GridLayoutManager(this, 2)
        mAdapter?.addHeaderView(mHeadView)
        // Computes the header height as 9/16 of the screen width with integer division, so a 1080
        // px screen gives 607. The listener then removes itself, so this runs once.
        mHeadView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mHeadViewHight = (CommonUtil.getScreenWidth() * 9 / 16).toFloat()
                mHeadView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
        // BaseQuickAdapter calls onLoadMoreRequested when the list nears its end.
        mAdapter?.setOnLoadMoreListener(this, mBinding.rvInspiration)
        mBinding.rvInspiration.layoutManager = linearLayoutManager
        mBinding.rvInspiration.addItemDecoration(InspirationItemDecoration(2, mContext))
        mBinding.rvInspiration.adapter = mAdapter
        mBinding.rvInspiration.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as? GridLayoutManager)?.also {
                    // While the header at position 0 is visible, its top offset drives the fade.
                    // Once it scrolls away, a non-video page shows a fully opaque bar.
                    if (it.findFirstVisibleItemPosition() == 0) {
                        scroll(it.findViewByPosition(0)?.top)
                    } else if (!isVideo) {
                        mBinding.viewTileBackground.alpha = 1F
                        mBinding.title?.alpha = 1F
                    }
                }

                // Runs on every scroll event to log impressions of items that are fully visible,
                // given the 1.0f threshold.
                mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression(getScreenReferrer(), uri(), "theme_detail", "theme_detail", recyclerView, 1.0f)
            }
        })

        mViewModel.productsLD.observe(this) {
            if (it != null) {
                if (it.themeMsg != null) {
                    val theme = it.themeMsg!!
                    // The header is built only when all five theme fields are non-null; otherwise
                    // it stays empty.
                    if (theme.isVideo != null && theme.avatar != null && theme.url != null && theme.nick != null && theme.subject != null) {
                        initHeadView(theme)
                    }
                }
                if (it.productsList != null && it.productsList!!.data != null) {
                    if (it.productsList!!.data!!.isNotEmpty()) {
                        val listTemp = ArrayList<Goods>()
                        // Keeps only entries with goodsType 1 that are Goods. The index and size
                        // come from the whole response, so [goods, other, goods] is tracked as
                        // positions 1 and 3 of 3.
                        it.productsList!!.data!!.forEachWithIndex { i: Int, temp: MultiProductEntity ->
                            if (temp.goodsType == 1) {
                                if (temp is Goods) {
                                    temp.convertTrackData(mGoodsPage++, i + 1, it.productsList!!.data!!.size, "theme_detail", "theme_detail", element_url = "/product_detail/?goods_id=${temp.virtual_goods_id}")
                                    listTemp.add(temp)
                                }
                            }
                        }

                        this.mGoodsList!!.addAll(listTemp)

                        mAdapter?.notifyDataSetChanged()
                    } else {
                        mAdapter?.loadMoreEnd()
                        mAdapter?.setEnableLoadMore(false)
                    }
                }
                nextPaging = it.productsList?.paging?.cursors?.after
                mAdapter?.loadMoreComplete()
                // mLoad reopens the gate checked in onLoadMoreRequested. It is reset only here,
                // after a non-null result, and stays closed when a page of goods has no next cursor.
                mLoad = true
                // For example, a page with data and no after cursor closes the gate and shows the
                // end footer. An empty page keeps mLoad true, but load-more is already disabled
                // above.
                if (nextPaging == null && it.productsList?.data?.isNotEmpty() == true) {
                    mLoad = false
                    mAdapter?.loadMoreEnd()
                }
            } else {
                // A null result ends loading and keeps the gate closed, so no further pages are
                // requested.
                mLoad = false
                mAdapter?.loadMoreComplete()
                mAdapter?.loadMoreEnd()
            }
            this.isFirstLoad = false
        }

        // When offline, the error view's retry reloads only if the network has come back.
        // Otherwise the error stays on screen.
        if (!CommonUtil.isNetworkAvailable()) {
            showNetError({
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    loadData()
                }
            })
        } else {
            loadData()
        }

        mViewModel.typeListLD.observe(this) {
            if (it != null) {
                mTitleString = it.littleTypeList?.firstOrNull()?.name ?: ""
            }
        }
        // Requests the category list whose first name becomes mTitleString.
        mViewModel.loadPlistCategory("", mTitle, mOriginPage, activityType)
        mBinding.cartGoodsCount.refreshCartCount()
    }

    override fun initView() {

    }

    /**
     * Fills the header from the theme. A video theme shows a 16:9 player and hides the cover; any
     * other theme shows a cover image at half the screen width in height.
     */
    private fun initHeadView(them: ThemeMsgBean) {
        mHeadView?.apply {
            val ivCover = findViewById<ImageView>(R.id.ivCover)
            val userAvatar = findViewById<CircleImageView>(R.id.userAvatar)
            val tvNick = findViewById<FDFontTextView>(R.id.tvNick)
            val tvTitle = findViewById<FDFontTextView>(R.id.tvTitle)
            val tvWatch = findViewById<FDFontTextView>(R.id.tvWatch)
            val line = findViewById<View>(R.id.line)
            val tvProduct = findViewById<FDFontTextView>(R.id.tvProduct)

            userAvatar?.visibility = View.VISIBLE
            tvWatch?.visibility = View.VISIBLE
            line?.visibility = View.VISIBLE
            tvProduct?.visibility = View.VISIBLE

            PictureUtil.loadImageWithoutCircle(this@InspirationDetailActivity, them.avatar, R.drawable.flash_sale_default, userAvatar)

            // Only the exact string "1" counts as video.
            isVideo = "1" == them.isVideo
            if (isVideo) {
                mBinding.inspirationVideo.visibility = View.VISIBLE
                mBinding.include.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                var layoutParams = mBinding.inspirationVideo.layoutParams
                (layoutParams as ConstraintLayout.LayoutParams).width = CommonUtil.getScreenWidth()
                layoutParams.height = CommonUtil.getScreenWidth() * 9 / 16
                mBinding.inspirationVideo.layoutParams = layoutParams
                ivCover?.visibility = View.GONE
                initVideo(them)
                // Video pages leave the title text blank, and scroll keeps the bar background
                // transparent.
                mBinding.title.text = ""
            } else {
                var layoutParams = ivCover.layoutParams
                (layoutParams as ConstraintLayout.LayoutParams).width = CommonUtil.getScreenWidth()
                // Height is half the width, so a 1080 px screen gives a 540 px cover.
                layoutParams.height = CommonUtil.getScreenWidth() * 1 / 2
                ivCover.layoutParams = layoutParams
                mBinding.inspirationVideo.visibility = View.GONE
                mBinding.include.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                ivCover.visibility = View.VISIBLE
                PictureUtil.loadImageWithoutCircle(this@InspirationDetailActivity, them.url, R.drawable.flash_sale_default, ivCover)

                mBinding.title.text = this@InspirationDetailActivity.mTitleString
            }

            tvNick?.text = them.nick
            tvTitle?.text = them.subject
            tvWatch?.text = them.view
            // Refreshes the adapter so the header row redraws with its new content.
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * dy is the header's top, which turns negative as it scrolls up. Alpha is |dy| divided by the
     * header height, capped at 1, so with a height of 607 a top of -300 gives about 0.49.
     */
    fun scroll(dy: Int?) {
        if (isVideo) {
            mBinding.viewTileBackground.setBackgroundColor(CommonUtil.getColor(R.color.color_transparent))
            return
        }
        if (dy != null) {
            if (mHeadViewHight != null && mHeadViewHight != 0F) {
                mBinding.viewTileBackground.setBackgroundColor(CommonUtil.getColor(R.color.white))
                // Fade in the title bar as the header scrolls out of view
                var alpha = Math.abs(dy) / mHeadViewHight!!
                if (alpha >= 1) {
                    alpha = 1F
                }
                mBinding.viewTileBackground.alpha = alpha
                mBinding.title?.alpha = alpha
            }
        }
    }

    private fun loadData() {
        // Closes the gate before requesting, so repeated load-more callbacks start no duplicate
        // request until the next result reopens it.
        mLoad = false
        mViewModel.loadPList("", mThemeId, nextPaging, mOriginPage, mTitle, activityType)
    }

    override fun onLoadMoreRequested() {
        // post defers the gate check to a later main-thread pass instead of running it inside the
        // adapter callback.
        mBinding.rvInspiration.post {
            if (mLoad) {
                loadData()
            }
        }
    }

    private fun initVideo(them: ThemeMsgBean) {
        val entity = PlayVideoEntity().apply {
            // The theme url is passed through UrlUtil.refactorUrl before it becomes the video
            // source.
            videoUrl = UrlUtil.refactorUrl(them.url)
        }
        FDVideoPlayerUtils.imp().initInspirationVideo(this@InspirationDetailActivity, mBinding.inspirationVideo, mBinding.include.findViewById<ProgressBar>(R.id.progress_bar), entity)
    }

    override fun onResume() {
        super.onResume()
        if (isVideo) {
            if (isPlaying) {
                VideoPauseResumeManagerFix.onResume(InspirationDetailActivity::class.java.simpleName)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (isVideo) {
            // Records whether the player was in state 2 at pause time; that flag is the only
            // condition onResume checks.
            isPlaying = mBinding.inspirationVideo.currentState == 2
            if (isPlaying) {
                VideoPauseResumeManagerFix.onPause(InspirationDetailActivity::class.java.simpleName)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player on every destroy, whether or not this page showed a video.
        FDVideoPlayerUtils.imp().releaseVideo()
    }

}
