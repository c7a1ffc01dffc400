/*
 * Shows a paginated two-column staggered gallery of buyer-show posts, headed by a full-width
 * banner row and a full-width tip row. requestData fetches one page per call, using the mAfter
 * cursor, and passes the converted rows to a multi-type adapter. The adapter's decorator sends
 * each bound row to convertData by view type. MyClickEvent handles upload, like and detail clicks.
 * When login is needed, it records mCurLikeBean and isLoginFromList, and onResume acts on them
 * after a login-finish event. Scrolling slides the floating upload button out or back in and
 * toggles the back-to-top button.
 */
package com.prirevik.fd.kotlin.module.buyershow

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.BuyerShowBannerImg
import com.prirevik.fd.bean.BuyerShowBean
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.convertForMain
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.updateLikeCount
import com.prirevik.fd.databinding.ActivityBuyerShowGalleryBinding
import com.prirevik.fd.databinding.ItemCommonBannerFullBinding
import com.prirevik.fd.databinding.ItemGalleryBuyerShowBinding
import com.prirevik.fd.databinding.ItemGalleryTitleBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.init
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.StaggeredGridSpacingItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

class BuyerShowGalleryActivity : BaseUI<ActivityBuyerShowGalleryBinding>() {
    override fun getLayoutId() = R.layout.activity_buyer_show_gallery

    /**
     * These view types key mLayoutMap and are also passed to convertForMain; 1025 is the type
     * convertData treats as a post cell.
     */
    private val TYPE_GALLERY_TOP = 1
    private val TYPE_BANNER_TOP = 2
    private val mLayoutMap = mapOf(
            TYPE_GALLERY_TOP to R.layout.item_gallery_title,
            TYPE_BANNER_TOP to R.layout.item_common_banner_full,
            1025 to R.layout.item_gallery_buyer_show
    )

    /**
     * Paging cursor for the next request; an empty value means the first page, so a refresh resets
     * it.
     */
    private var mAfter = ""

    private var clickEvent: MyClickEvent? = null
    private lateinit var mAdapter: BaseMultiTypeAdp
    /**
     * The translationY the upload button slides to when hidden, read from px_171 in initView.
     */
    private var targetEndY: Float = 0f
    private var showAnimator: ObjectAnimator? = null
    private var hideAnimator: ObjectAnimator? = null
    /**
     * Tracks the button's state so a hide or show animation starts only when the scroll direction
     * flips, not on every scroll callback.
     */
    private var nowVisible = true

    /**
     * Holds either a post waiting to be liked after login or the post last opened in detail; the
     * like-status event and onResume both read it.
     */
    private var mCurLikeBean: BuyerShowBean? = null
    private var isBackFromLoginFinish = false
    private var isLoginFromList = false

    /**
     * Acts only on the first resume after a login-finish event. Login started from a like click
     * replays that like. Login started from upload has a null mCurLikeBean, so the list refreshes
     * and the upload screen opens.
     */
    override fun onResume() {
        super.onResume()
        if (isBackFromLoginFinish) {
            isBackFromLoginFinish = false
            // Both flags are cleared before use so later resumes do not repeat the action; a login
            // begun from the detail screen stops here.
            if (!isLoginFromList) return
            isLoginFromList = false
            mCurLikeBean?.let {
                clickEvent?.doLikeClick(mCurLikeBean)
                mCurLikeBean = null
            } ?: run {
                requestData(true)
                // 直接进行上传图片
                KActivityUtils.toBuyerShowUpload(this, UserInfoManager.get().userInfoAsync.value?.userInfo)
            }
        }
    }

    /**
     * Initial load; when offline, the net-error retry hides the error, shows progress and
     * refreshes.
     */
    override fun doTransaction() {
        if (!CommonUtil.isNetworkAvailable()) {
            showNetError {
                hideNetError()
                showProgress(this@BuyerShowGalleryActivity)
                requestData(true)
            }
        } else {
            requestData(true)
        }
    }

    override fun initView() {
        val titleBarClick = TitleBarClick().apply {
            mFinishClick = { finish() }
        }
        clickEvent = MyClickEvent()
        mBinding.titlebar?.apply {
            setVariable(BR.click, titleBarClick)
            title.visibility = View.VISIBLE
            title.text = resources.getString(R.string.app_gallery_title)
            icetSearch.visibility = View.GONE
            menu.setOnClickListener(View.OnClickListener { finish() })
            rightImg.apply {
                visibility = View.VISIBLE
                setImageResource(R.drawable.icon_camera)
                setOnClickListener {
                    clickEvent?.goUploadBuyerShow(0)
                }
            }
        }

        mBinding.ivToTop.setOnClickListener {
            mBinding.galleryRv.scrollToPosition(0)
            mBinding.ivToTop.visibility = View.GONE
        }

        mBinding.uploadStyleBtn.setOnClickListener {
            clickEvent?.goUploadBuyerShow(1)
        }

        targetEndY = resources.getDimension(R.dimen.px_171)

        mBinding.refreshLayout.init()
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData(false)
            }
        })

        mBinding.galleryRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is StaggeredGridLayoutManager) {
                    // The array size 2 matches the span count set below, because
                    // findLastVisibleItemPositions writes one position per column; index 0 is the
                    // first column's last visible item.
                    val lastVisibleItemPositions = IntArray(2).also {
                        layoutManager.findLastVisibleItemPositions(it)
                    }
                    if (lastVisibleItemPositions[0] >= 10) {
                        mBinding.ivToTop.visibility = View.VISIBLE
                    } else {
                        mBinding.ivToTop.visibility = View.GONE
                    }
                }
                // Whichever animation is still running for the opposite direction is cancelled
                // first so two animators don't drive translationY at once. The new one starts from
                // the current translationY, so reversing halfway continues from that point rather
                // than jumping.
                if (dy > 0 && nowVisible) {// 向下滚动并且现在是显示状态，隐藏
                    showAnimator?.let {
                        if (it.isRunning) {
                            it.cancel()
                            showAnimator = null
                        }
                    }

                    hideAnimator = ObjectAnimator.ofFloat(mBinding.uploadStyleBtn, "translationY", mBinding.uploadStyleBtn.translationY, targetEndY).apply {
                        duration = 300
                        start()
                    }
                    nowVisible = false
                } else if (dy < 0 && !nowVisible) {// 向上滚动并且现在是隐藏状态，显示
                    hideAnimator?.let {
                        if (it.isRunning) {
                            it.cancel()
                            hideAnimator = null
                        }
                    }

                    showAnimator = ObjectAnimator.ofFloat(mBinding.uploadStyleBtn, "translationY", mBinding.uploadStyleBtn.translationY, 0f).apply {
                        duration = 300
                        start()
                    }
                    nowVisible = true
                }
            }
        })

        // Every bound BindingViewHolder is routed to convertData together with its view type and
        // row data.
        mAdapter = BaseMultiTypeAdp(this, mLayoutMap, clickEvent).apply {
            mDecorator = { holder, pos, viewType, any ->
                if (holder is BindingViewHolder<*>) {
                    convertData(holder.binding, pos, viewType, any)
                }
            }
        }
        mBinding.galleryRv.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mAdapter
            // The callback given to the empty-data observer reloads the first page.
            adapter?.registerAdapterDataObserver(FDAdapterDataObserverForEmpty(this) {
                requestData(true)
            })

            // Spacing from px_46, with 2 matching the two-column layout manager.
            val rightSpacing = resources.getDimension(R.dimen.px_46).toInt()
            addItemDecoration(StaggeredGridSpacingItemDecoration(this@BuyerShowGalleryActivity, 2, rightSpacing, 2))
        }
    }

    /**
     * A failed binding or data cast returns without binding anything. Header rows are marked
     * full-span so they cover both columns, while post cells are set explicitly to a single
     * column.
     */
    private fun convertData(viewDataBinding: ViewDataBinding?, pos: Int, type: Int, data: Any) {
        if (type == TYPE_GALLERY_TOP) {
            val binding = viewDataBinding as? ItemGalleryTitleBinding ?: return
            val mean = (data as? MultiTypeRecyclerItemData ?: return).mData as? BuyerShowBannerImg
            if (mean != null) {
                binding.root.visibility = View.VISIBLE

                val layoutParams = binding.root.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = true
                }

                // The bold underlined span is found by searching for the "more" text; if the tip
                // text already contains that same text, the earlier occurrence is styled.
                val str = resources.getString(R.string.app_gallery_listTip) + " " + resources.getString(R.string.app_gallery_tipmore)
                val sbStr = SpannableString(str)
                val moreStr = resources.getString(R.string.app_gallery_tipmore)
                val startIndex = str.indexOf(moreStr)
                val endIndex = startIndex + moreStr.length
                sbStr.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sbStr.setSpan(UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.titleTv.text = sbStr

                // A missing image URL is passed on as an empty string.
                binding.root.setOnClickListener(View.OnClickListener { KActivityUtils.toBuyerShowUploadGuidance(this, mean.img ?: "") })
            } else {
                binding.root.visibility = View.GONE
            }
        } else if (type == TYPE_BANNER_TOP) {
            val binding = viewDataBinding as? ItemCommonBannerFullBinding ?: return
            val mean = (data as? MultiTypeRecyclerItemData ?: return).mData as? BuyerShowBannerImg
            if (mean != null) {
                binding.root.visibility = View.VISIBLE

                val layoutParams = binding.root.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = true
                }

                // A missing or zero height becomes 1 and a missing or zero width becomes the
                // screen width, so the size string never holds a zero; for example, width 750 and
                // height 0 gives "750_1".
                val height = if ((mean.height ?: 0) == 0) {
                    1
                } else {
                    mean.height!!
                }
                val width = if ((mean.width ?: 0) == 0) {
                    KUIUtils.screenW
                } else {
                    mean.width!!
                }
                binding.fullBannerIv.resize(KUIUtils.screenW, "${width}_${height}")
                // Image loading is skipped when the URL is empty, leaving only the resized view.
                if (!TextUtils.isEmpty(mean.img)) {
                    PictureUtil.loadImageFitCenter(this, mean.img, -1, binding.fullBannerIv)
                }
            } else {
                binding.root.visibility = View.GONE
            }
        } else if (type == 1025) {
            val binding = viewDataBinding as? ItemGalleryBuyerShowBinding ?: return
            val mean = (data as? MultiTypeRecyclerItemData)?.mData as? BuyerShowBean
            if (mean != null) {
                val layoutParams = binding.root.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = false
                }
                // refreshStatus runs on the bean before it is set as the binding's module.
                mean.refreshStatus()
                binding.module = mean
                PictureUtil.loadImageDefault(this, UrlUtil.refactorUrl(mean.show_image), R.drawable.bestselling_default, binding.buyerShowPictureIv)
                PictureUtil.loadCircleImage(this, UrlUtil.refactorUrl(mean.userAvatar), R.drawable.default_headportrait, binding.buyerShowUserAvatarIv)
            }
        }
    }

    /**
     * Offline, the pull-to-refresh or load-more indicator is finished first so it does not stay
     * spinning. The retry checks the network again and only reloads when it is back; otherwise it
     * shows a toast.
     */
    private fun requestData(isRefresh: Boolean) {
        if (!CommonUtil.isNetworkAvailable()) {
            if (isRefresh) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
            showNetError({
                if (CommonUtil.isNetworkAvailable()) {
                    showProgress(this@BuyerShowGalleryActivity)
                    hideNetError()
                    requestData(true)
                } else {
                    CommonUtil.ToastS(resources.getString(R.string.home_no_internet))
                }
            })
        } else {
            // A refresh clears the cursor and the no-more flag so load-more works again after the
            // list previously reached its end.
            if (isRefresh) {
                mAfter = ""
                mBinding.refreshLayout.setNoMoreData(false)
            }
            // The request is bound to the activity lifecycle until DESTROY; on error it shows the
            // message, ends the indicator and hides progress.
            KApi.instance.netPageService.getBuyerShowListInfo(after = mAfter).runWithContext(
                    this, ActivityEvent.DESTROY, { _, msg ->
                CommonUtil.ToastS(msg)
                if (isRefresh) {
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
                hideProgress(this)
            }, {
                hideProgress(this)
                if (isRefresh) {
                    mBinding.refreshLayout.finishRefresh()
                    // The upload button is shown only after a successful refresh.
                    mBinding.uploadStyleBtn.visibility = View.VISIBLE
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
                // The cursor changes only when the response carries cursors; a null after value
                // becomes empty, so the next request asks for the first page.
                it.paging?.cursors?.let { cursors ->
                    mAfter = cursors.after ?: ""
                }

                // Header types and the refresh flag go to convertForMain, and !isRefresh tells
                // addAll whether this page is a follow-on page.
                val data = it.convertForMain(TYPE_BANNER_TOP, TYPE_GALLERY_TOP, isRefresh)
                data.data?.let { ds ->
                    mAdapter.addAll(ds, !isRefresh)
                }

                // The end of the list is judged from the converted data's cursor: a null or empty
                // after value, e.g. "", sets no-more data.
                val isNoMore = !(data.paging?.cursors?.after?.isNotEmpty() ?: false)
                if (isNoMore) {
                    mBinding.refreshLayout.setNoMoreData(true)
                }
            })
        }
    }

    /**
     * Login finish only sets a flag, and onResume does the work. A like-status event applies "1"
     * as liked to the remembered post and then forgets it.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.fdloginFinish -> {
                isBackFromLoginFinish = true
            }
            EventType.refreshBuyerShowLikeStatus -> {
                mCurLikeBean?.let {
                    it.updateLikeCount(TextUtils.equals(event.data, "1"))
                    mCurLikeBean = null
                }
            }
        }
    }

    inner class MyClickEvent : BaseAdapter.ClickListener() {
        /**
         * Type 1 comes from the bottom button and 0 from the title-bar camera, which only changes
         * the logged analytics event. Before login, the pending like is cleared so onResume takes
         * the upload branch.
         */
        fun goUploadBuyerShow(type: Int) {
            if (type == 1) {
                AnalyticsAssistUtil.logEvent("style_upload_list_bottom")
            } else {
                AnalyticsAssistUtil.logEvent("style_upload_list_top")
            }
            if (UserInfoManager.get().isLoginIn) {
                KActivityUtils.toBuyerShowUpload(this@BuyerShowGalleryActivity, UserInfoManager.get().userInfoAsync.value?.userInfo)
            } else {
                mCurLikeBean = null
                isLoginFromList = true
                KActivityUtils.toFdLoginActivity(this@BuyerShowGalleryActivity)
            }
        }

        /**
         * While logged out, the like or unlike is also mirrored in the offline favorites manager;
         * the bean's count is updated in every case.
         */
        private fun updateLikeStatus(mCTX: BuyerShowGalleryActivity, isLike: Boolean, mean: BuyerShowBean?) {
            hideProgress(mCTX)
            if (!UserInfoManager.get().isLoginIn) {
                if (isLike) {
                    OutlineFavoritesGoodsManager.instance.addLikeBuyerShow(mean)
                } else {
                    OutlineFavoritesGoodsManager.instance.deleteLikeBuyerShow(mean)
                }
            }

            mean?.updateLikeCount(isLike)
        }

        /**
         * likeStatusObs chooses between unlike and like. Liking is allowed when logged in or while
         * the offline like list is below its maximum; otherwise the post is stored and login
         * opens, and onResume replays the click. Both requests finish through updateLikeStatus, or
         * show a toast and hide progress on error.
         */
        fun doLikeClick(mean: BuyerShowBean?) {
            mean?.let {
                val mCTX = this@BuyerShowGalleryActivity
                if (mean.likeStatusObs.get()) {
                    showProgress(mCTX)
                    KApi.instance.netPageService.unlikeBuyerShow(gallery_id = mean.gallery_id).runWithContext(
                            mCTX as LifecycleProvider<ActivityEvent>, ActivityEvent.DESTROY, { _, msg ->
                        CommonUtil.ToastS(msg)
                        hideProgress(mCTX)
                    }, {
                        updateLikeStatus(mCTX, false, mean)
                    })
                } else {
                    if (UserInfoManager.get().isLoginIn || OutlineFavoritesGoodsManager.instance.getOutlineLikeListSize() < OutlineFavoritesGoodsManager.OUTLINE_MAX_ENABLE_VALUE) {
                        showProgress(mCTX)
                        KApi.instance.netPageService.likeBuyerShow(gallery_id = mean.gallery_id).runWithContext(
                                mCTX as LifecycleProvider<ActivityEvent>, ActivityEvent.DESTROY, { _, msg ->
                            CommonUtil.ToastS(msg)
                            hideProgress(mCTX)
                        }, {
                            updateLikeStatus(mCTX, true, mean)
                        })
                    } else {
                        mCurLikeBean = mean
                        isLoginFromList = true
                        KActivityUtils.toFdLoginActivity(mCTX)
                    }
                }
            }
        }

        /**
         * The bean is remembered so a later like-status event can update it, and isLoginFromList
         * is cleared so a login from the detail screen does not replay a like here. A null
         * display_order is sent as an empty string.
         */
        fun goBuyerShowDetail(bean: BuyerShowBean?) {
            mCurLikeBean = bean
            isLoginFromList = false
            bean?.let {
                KActivityUtils.toBuyerShowDetail(this@BuyerShowGalleryActivity, bean.display_order
                        ?: "", bean.virtual_goods_ids?.trim()?.toString())
            }
        }
    }
}
