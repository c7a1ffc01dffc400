/*
 * Full-screen viewer for review pictures: initView reads image URLs, per-picture comment texts, a
 * start position and a paging cursor from intent extras, and shows a placeholder image while the
 * shared-element enter transition runs. onInit then puts a ViewPager of zoomable PhotoView pages
 * over the same URL list, and it dereferences views found in initView. Selecting a page updates
 * the index label and comment text. Reaching the last page while a cursor remains fetches more
 * comments, appending each picture URL and its comment in step to mUrlList and mCommentList. The
 * download button asks for storage permissions and then saves the shown picture to external
 * storage.
 */
package com.prirevik.fd.kotlin.module.comment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.transition.Transition
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.permission.PermissionManager
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.CommentsDataBean
import com.prirevik.fd.bean.model.CommentsPageBean
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.framework.base.adapter.ViewPagerAdapter
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.FileUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.CommentToast
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import uk.co.senab.photoview.PhotoView

class CommentGalleryAty : BaseActivity(), PermissionManager.PermissionListener {
    internal var mViewPager: ViewPager? = null
    internal var mTvComment: TextView? = null
    private var mComment: String? = null
    /**
     * Parallel to mUrlList: entry i is the comment text for picture i; initView replaces it with
     * the intent extra, so it is null when that extra is absent.
     */
    private var mCommentList: MutableList<String>? = ArrayList()
    internal var mGallery_index: TextView? = null
    private var mAdapter: GalleryPageAdapter? = null
    private var newMAdapter: ViewPagerAdapter<String>? = null
    internal var mIvImage: ImageView? = null
    private var mGoBackImage: ImageView? = null
    private var mDownloadIv: ImageView? = null
    /**
     * Page last selected; calculateGallery uses it to redraw the index label after new pictures
     * are appended.
     */
    private var mCurrentPosition = 0
    /**
     * Keeps only one page request in flight; both onCommentGot and onError clear it.
     */
    private var loading = false
    var mCurrentImgUrl: String? = null
    /**
     * Screen uri taken from the intent and used in tracking, distinct from the uri() function.
     */
    private var uri: String? = ""
    private var screenReferrer: String? = ""
    private val mUrlList = ArrayList<String>()
    /**
     * Start position from the intent; it indexes both mUrlList and mCommentList.
     */
    private var mPosition = 0
    var mPermissionManager: PermissionManager? = null
    val PerssionRequestCode = 100
    private var mTitleBarlayout: View? = null
    private var virtualGoodsId: String = ""
    private var zoomable = true
    private var commentFilter = 0
    /**
     * Paging cursor for the next comment page; null or empty means there is nothing more to load.
     */
    private var after: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_comment_gallery_layout
    }

    /**
     * Appends the goods id when one is set, e.g. id "123" gives "pictureView/123"; with an empty
     * id it returns "pictureView".
     */
    override fun uri(): String {
        val uri = "pictureView"
        //商品维度
        return if (TextUtils.isEmpty(virtualGoodsId)) uri else "$uri/$virtualGoodsId"
    }

    override fun initView() {
        super.initView()
        TrackerUtils.screen(AppCommon("pictureView", screenReferrer, uri()), Screen(uri(), uri()))
        mViewPager = findViewById(R.id.vp_gallery)
        mGallery_index = findViewById(R.id.tv_index)
        mTvComment = findViewById(R.id.tv_comment)
        mIvImage = findViewById(R.id.iv_image)
        mGoBackImage = findViewById(R.id.go_back_iv)
        mTitleBarlayout = findViewById(R.id.title_bar_layout)
        mDownloadIv = findViewById(R.id.download_iv)
        mCommentList = intent.getStringArrayListExtra(EXTRA_COMMENT_LIST)
        after = intent.getStringExtra(EXTRA_AFTER)
        commentFilter = intent.getIntExtra(EXTRA_COMMENT_FILTER, 0)
        val stringArrayListExtra: java.util.ArrayList<String>? = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS)
        if (stringArrayListExtra != null) {
            mUrlList.addAll(stringArrayListExtra)
        }
        mPosition = intent.getIntExtra(EXTRA_POSITION, 0)
        mComment = intent.getStringExtra(EXTRA_COMMENT)
        uri = intent.getStringExtra(EXTRA_URI)
        screenReferrer = intent.getStringExtra(EXTRA_SCREEN_REFERRER)
        virtualGoodsId = intent.getStringExtra(EXTRA_VIRTUAL_GOODS_ID).toString()

        // 是否支持缩放
        zoomable = intent.getBooleanExtra(EXTRA_ZOOMABLE, true)
        val mTvComment = this.mTvComment
        if (mTvComment != null) {
            mTvComment.movementMethod = ScrollingMovementMethod.getInstance()
            // When a comment list was passed, its entry at the start position overrides the single
            // EXTRA_COMMENT text.
            if (!mCommentList.isNullOrEmpty()) {
                mComment = mCommentList!![mPosition]
            }
            mTvComment.text = mComment
            mTvComment.visibility = if (!TextUtils.isEmpty(mComment)) View.VISIBLE else View.GONE
        }
        // The bounds check leaves mCurrentImgUrl null when the position lies outside the URL list.
        if (mPosition >= 0 && mPosition < mUrlList.size) {
            mCurrentImgUrl = mUrlList[mPosition]
        }
        val mIvImage = this.mIvImage
        if (mIvImage != null) {
            if (mPosition >= 0 && mPosition < mUrlList.size)
                // With the placeholder present, the URL is passed through UrlUtil.refactorUrl, the
                // same step the pager pages use, before loading.
                mCurrentImgUrl = UrlUtil.refactorUrl(mUrlList[mPosition])
            PictureUtil.loadImageNoRoundCorner(this, mCurrentImgUrl, mIvImage)
        }
        // Any touch hides the placeholder; returning false leaves the event unconsumed.
        mIvImage?.setOnTouchListener { v, event ->
            var visibility = View.GONE
            mIvImage.visibility = visibility
            false
        }
        // Listeners are attached between postponing and starting the transition. Below Lollipop
        // there is no listener, and the placeholder stays until GalleryPageAdapter.instantiateItem
        // hides it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition()
            initListener()
            startPostponedEnterTransition()
        }
        ImmersionBar.with(this).titleBar(mTitleBarlayout).statusBarDarkFont(false, 0.3f).init()
        // Close button: sends the tracking events, then finishes with the fade animation from
        // finish().
        mGoBackImage?.setOnClickListener {
            TrackerUtils.commonClick(AppCommon("product", screenReferrer, uri),
                CommonClick("close", "", null, "reviews", "reviews", "", "button", mCurrentImgUrl, 1.toString()))
            StatisticServices.instance.commentGalleryStatisticService.trackCLick(referrer = screenReferrer ?: "", uri = uri(), elementName = "close_picture")
            finish()
        }
        mDownloadIv?.setOnClickListener {
            TrackerUtils.commonClick(AppCommon("product", screenReferrer, uri),
                CommonClick("picture_save", "", null, "picture", "picture", "", "button", mCurrentImgUrl, 3.toString()))
            StatisticServices.instance.commentGalleryStatisticService.trackCLick(referrer = screenReferrer ?: "", uri = uri(), elementName = "save_picture")
            // The save itself happens in onSucceed once permission is granted.
            requestPermission()
        }

        // Two impressions are sent on open, one for the close button and one for the save button,
        // both tagged with the start picture.
        TrackerUtils.commonImpression(AppCommon("product", screenReferrer, uri()), "picture",
               "picture", listOf(CommonImpressionItem(null, mCurrentImgUrl, "1", "picture_close", "button", null)))
        TrackerUtils.commonImpression(AppCommon("product", screenReferrer, uri()), "picture",
               "picture", listOf(CommonImpressionItem(null, mCurrentImgUrl, "1", "picture_save", "button", null)))
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun initListener() {
        val transitionEnter = window.sharedElementEnterTransition
        if (transitionEnter != null) {
            transitionEnter.addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition?) {
                    // When the enter animation ends, the placeholder is replaced by the pager.
                    mViewPager?.visibility = View.VISIBLE
                    mIvImage?.visibility = View.GONE
                }

                override fun onTransitionResume(transition: Transition) {}

                override fun onTransitionPause(transition: Transition) {}

                override fun onTransitionCancel(transition: Transition) {}

                override fun onTransitionStart(transition: Transition) {}
            })
        }
        val transitionExit = window.sharedElementExitTransition
        if (transitionExit != null) {
            transitionExit.addListener(object : Transition.TransitionListener {
                // When the exit animation ends, the activity finishes.
                override fun onTransitionEnd(transition: Transition) {
                    finish()
                }

                override fun onTransitionResume(transition: Transition) {}

                override fun onTransitionPause(transition: Transition) {}

                override fun onTransitionCancel(transition: Transition) {}

                override fun onTransitionStart(transition: Transition) {}
            })
        }
    }

    override fun onInit() {
        // Looks the placeholder up again if initView did not set it, because the adapter needs a
        // non-null view.
        mIvImage ?: run {
            mIvImage = findViewById(R.id.iv_image)
        }
        // The adapter holds the same mUrlList instance, so URLs appended by calculateGallery
        // become pages once notifyDataSetChanged runs.
        mAdapter = GalleryPageAdapter(mUrlList, this, mIvImage!!, uri ?: "", screenReferrer ?: "")
        mViewPager!!.adapter = mAdapter
        // Label is one-based, e.g. start position 0 with 5 URLs shows "1 / 5".
        mGallery_index!!.text = "${mPosition + 1} / ${mUrlList.size}"
        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
                // With 5 URLs, selecting position 4 requests the next page, but only while the
                // cursor is non-empty.
                if (position == mUrlList.size - 1 && !TextUtils.isEmpty(after)) {
                    loadMore()
                }
                if (position in 0..(mUrlList.size - 1))
                    mCurrentImgUrl = UrlUtil.refactorUrl(mUrlList[position])
                mTvComment?.let {
                    // The comment is updated only when the comment list reaches this position;
                    // otherwise the previous text stays.
                    if (!mCommentList.isNullOrEmpty()
                        && position < (mCommentList?.size ?: 0))
                    {
                        mComment = mCommentList!![position]
                    }
                    it.text = mComment
                    it.visibility = if (TextUtils.isEmpty(mComment)) View.GONE else View.VISIBLE
                }
                StatisticServices.instance.commentGalleryStatisticService.trackCLick(referrer = screenReferrer ?: "", uri = this@CommentGalleryAty.uri(), elementName = "switch_picture")
                TrackerUtils.commonClick(AppCommon("product", screenReferrer, uri),
                        CommonClick("picture_switch","",null, "picture", "picture", "", "button", mCurrentImgUrl, position.toString()))
                mGallery_index!!.text = "${position + 1} / ${mUrlList.size}"
            }

            override fun onPageScrollStateChanged(arg0: Int) {}
        })
        // The start page is set after the listener is attached, so a selection event from this
        // call is also handled.
        mViewPager!!.currentItem = mPosition
    }

    private fun loadMore() {
        if (loading) return
        loading = true
        // Fetches 20 comments after the current cursor with the same filter. The result goes to
        // onCommentGot or onError, which both clear the loading flag.
        request(lifecycleScope, ::onCommentGot, ::onError) {
            KApi.instance.netPageService.getCommentsPageBeanInfoSuspend(
                virtual_goods_id = virtualGoodsId,
                limit = 20,
                after = after?:"",
                filter = commentFilter,
                abTest = LocalImpressionHelper.instance.detailCommentAbTest,
                android_product_detail = "new")!!
        }
    }

    private fun onError(it: ResponseError) {
        loading = false
    }

    private fun onCommentGot(success: ResponseSuccess<CommentsPageBean>){
        loading = false
        // An empty or null page leaves the cursor unchanged and adds nothing, so paging stops
        // there.
        if (success.data.data != null && success.data.data.isNotEmpty()) {
            this.after = success.data.paging.cursors.after
            calculateGallery(success.data.data)
        }
    }

    /**
     * Each picture of each comment adds one URL and one copy of that comment's text, keeping the
     * two lists aligned. For example, a comment with 3 pictures adds 3 URLs and its text 3 times.
     */
    private fun calculateGallery(data: List<CommentsDataBean>) {
        // stays true when the fetched comments carry no pictures, so the next page is requested
        var loadMore = true
        for (bean in data) {
            for (item in bean.commentGalleryList) {
                mUrlList.add(item)
                mCommentList?.add(bean.comment)
                loadMore = false
            }
        }
        // When the fetched comments carry no pictures and a cursor remains, the next page is
        // requested at once, which can chain through several pages.
        if (loadMore) {
            if (!TextUtils.isEmpty(after)) loadMore()
        } else {
            // Pages and the label are refreshed only when at least one picture was added.
            mAdapter?.notifyDataSetChanged()
            mGallery_index!!.text = "${mCurrentPosition + 1} / ${mUrlList.size}"
        }
    }


    /**
     * Converts a zero-based pager index to the shown number. With 5 URLs and index 0,
     * right-to-left layouts give 5 - 0 = 5 and others give 0 + 1 = 1.
     */
    fun getCurrentPagerIndex(pagerIndex: Int): Int {
        var index = pagerIndex
        //检测是否是阿拉伯语
        if (CommonUtil.isRtl(this)) {
            val listSize = mUrlList.size
            index = listSize - index
        } else {
            index += 1
        }
        return index
    }

    override fun finish() {
        super.finish()
        // Replaces the default close animation with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onViewClick(v: View) {}
    /**
     * Builds one new PhotoView per page from the URL list; the placeholder, uri and referrer are
     * passed in for hiding and tracking.
     */
    inner class GalleryPageAdapter(mUrlList: List<String>, mContext: Context, mIvImage: ImageView, uri: String, screenReferrer: String) : PagerAdapter() {
        private val mUrlList: List<String> = mUrlList
        private val mContext: Context = mContext
        private val mIvImage: ImageView = mIvImage
        private val uri: String = uri
        private val screenReferrer: String = screenReferrer
        override fun getCount(): Int {
            return mUrlList.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The page object returned by instantiateItem is the view itself, so identity
            // comparison is enough.
            return view === `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The first page created hides the placeholder, which covers the case where no enter
            // transition listener ran.
            if (mIvImage.visibility == View.VISIBLE) {
                mIvImage.visibility = View.GONE
            }
            val view = PhotoView(mContext)
            var imageUrl = ""
            // An out-of-range position keeps imageUrl empty instead of reading the list.
            if (position >= 0 && position < mUrlList.size) {
                imageUrl = mUrlList[position]
                imageUrl = UrlUtil.refactorUrl(imageUrl)
            }
            container.addView(view)
            PictureUtil.loadImageNoRoundCorner(view.context, imageUrl, view)
            // A single tap on a picture sends a close event and finishes the activity when the
            // context is an Activity.
            view.setOnPhotoTapListener { view, x, y ->
                if (mContext is Activity) {
                    TrackerUtils.commonClick(AppCommon("product", screenReferrer, uri),
                            CommonClick("picture_close","",null, "picture", "picture", "", "button", imageUrl, position.toString()))
                    mContext.finish()
                }
            }
            // The zoom setting from the intent is applied 16 ms later, after the view has been
            // added to the container.
            view.postDelayed({ view.setZoomable(zoomable) }, 16)
            return view
        }

    }

    /**
     * On API 23 and later the manager is built once and reused; older versions get storage access
     * at install time, so the save runs at once.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionManager == null) {
                mPermissionManager = PermissionManager(this, this, PerssionRequestCode,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
            mPermissionManager?.requestPermission()
        } else {
            onSucceed(PerssionRequestCode)
        }
    }

    /**
     * Forwards results to the manager built in requestPermission; this activity was passed to it
     * as its PermissionListener.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        mPermissionManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onFailed(requestCode: Int) {
        // Shows a toast when permission is refused.
        CommentToast(baseContext,CommonUtil.getText(R.string.app_detail_review_access_failed)).show()
    }

    override fun onSucceed(requestCode: Int) {
        // Despite its name, adapter holds the current page index, or -1 without a pager;
        // out-of-range values give no URL and no download.
        val adapter = mViewPager?.currentItem ?: -1
        val itemUrl = if (adapter in 0..(mUrlList.size - 1)) mUrlList[adapter] else null
        itemUrl?.let { certainUrl ->
            KApi.instance.netPageService.downloadPicFromNet(certainUrl)
                .subscribeOn(Schedulers.io())
                .subscribe(object: Observer<ResponseBody>{
                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(t: ResponseBody) {
                        try {
                            val bytes: ByteArray? = t.bytes()
                            // Decodes the raw response bytes into a bitmap before writing it under
                            // the app's folder in external storage.
                            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size)
                            val path = Environment.getExternalStorageDirectory().toString() + "/prirevik/imgpic/"
                            FileUtils.saveFile(bitmap, path)
                            runOnUiThread{
                                CommentToast(baseContext,CommonUtil.getText(R.string.app_detail_review_saved)).show()}
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        }
    }

    /**
     * Intent extra keys read in initView; callers must use the same keys when starting this
     * screen.
     */
    companion object {
        const val EXTRA_COMMENT_LIST = "comment_list"
        const val EXTRA_COMMENT_FILTER = "comment_filter"
        const val EXTRA_AFTER = "after"
        const val EXTRA_IMAGE_URLS = "urls"
        const val EXTRA_POSITION = "pos"
        const val EXTRA_COMMENT = "comment"
        const val EXTRA_URI = "uri"
        const val EXTRA_VIRTUAL_GOODS_ID = "virtualGoodsId"
        const val EXTRA_SCREEN_REFERRER = "screenReferrer"
        const val EXTRA_ZOOMABLE = "zoomable"
    }
}
