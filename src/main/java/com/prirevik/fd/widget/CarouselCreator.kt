/*
 * Builds an auto-scrolling image banner on a pager. Each URL gets an inflated page view and, when
 * a dot layout is given, an indicator dot. A Handler bound to the constructing thread's looper
 * drives scrolling by posting SCROLL_WHAT to itself at a fixed interval. It also rebuilds the
 * pages on SCROLL_REFRESH after refreshView swaps the URLs. A touch listener pauses scrolling
 * while a finger is down and tells the nearest ListView or RecyclerView ancestor whether to leave
 * drags to the pager. Page changes move the highlighted dot.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import org.jetbrains.anko.layoutInflater
import kotlin.math.abs

class CarouselCreator(urlList: List<String>?,
                      val mViewPager: FDViewPager,
                      var mDotLayout: LinearLayout? = null,
                      var mClickListener: CarouselClick) {
    private var isAutoScroll = false
    private var isStopByTouch = false
    /**
     * Holds the last value sent to the scrollable ancestor, so the same request is not repeated on
     * every move event.
     */
    private var mIsParentVerticiallyScrollableViewDisallowingInterceptTouchEvent = false
    private val mDatas : MutableList<String> by lazy { ArrayList<String>() }
    val mContext = mViewPager.context
    private val interval = DEFAULT_INTERVAL.toLong()
    private var currentItem = VIEWPAGER_FIRST_STARTPOS
    private val guideViewList: MutableList<View> by lazy { ArrayList<View>() }
    private val indexViewlist: MutableList<ImageView> by lazy { ArrayList<ImageView>() }

    /**
     * SCROLL_WHAT advances one page with animation and then re-posts itself. This forms a loop
     * that runs until stopAutoScroll removes the pending message.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SCROLL_WHAT -> {
                    val currentItem = mViewPager.currentItem
                    mViewPager.setCurrentItem(currentItem + 1, true)
                    sendScrollMessage(interval)
                }
                SCROLL_REFRESH -> refresh()
            }
        }
    }

    var mPagerAdapter: PagerAdapter

    /**
     * One guide view, plus one dot, is built per URL; with zero URLs nothing is built.
     */
    init {
        if (urlList != null) {
            mDatas.addAll(urlList)
        }
        mDotLayout?.removeAllViews()
        var position = 0
        when (mDatas.size) {
            0 -> {
            }
            else -> {
                val mHomeBannerBeanSize = mDatas.size
                do {
                    buildGuideItem(mContext.layoutInflater, position++)
                } while (position < mHomeBannerBeanSize)
            }
        }
        //banner
        mPagerAdapter = object : CyclicPageAdp(guideViewList) {

            // An image is loaded only when the position is within the current URL list. The click
            // reports that same position to mClickListener.
            override fun instantiateCyclicItem(view: View, position: Int) {
                val imgView = view.findViewById<View>(R.id.img_vp_item) as ImageView
                when {
                    (position < mDatas.size) ->{
                        PictureUtil.loadImageNoDefault(mContext, mDatas[position], imgView)
                    }
                }
                view.setOnClickListener {
                    mClickListener.onItemClick(position)
                }
            }
        }

        //------ViewPager监听(保持active点和当前item同步)-------
        mViewPager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) { }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

            // The dot index is the page position modulo the page count, e.g. position 50000 with 3
            // pages lights dot 2. All other dots are reset first.
            override fun onPageSelected(position: Int) {
                val newPos = position % guideViewList!!.size

                for (iv in indexViewlist!!) {
                    iv!!.setImageResource(R.drawable.shape_circle_notselected)
                }
                val activeDot = indexViewlist!!.getOrNull(newPos)
                activeDot?.setImageResource(R.drawable.shape_circle_selected)
            }
        })
        mViewPager!!.setOnTouchListener(object : View.OnTouchListener {
            var lastY = 0
            var lastX = 0

            // Returns false so the pager still receives every event. A down event while
            // auto-scrolling pauses scrolling and sets isStopByTouch. An up or cancel event
            // resumes scrolling only if that flag is set.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val mEventY = event.rawY.toInt()
                val mEventX = event.rawX.toInt()
                val action = MotionEventCompat.getActionMasked(event)

                L.v("mHomeBannerGuideVp----ontouch--- " + action)
                if (action == MotionEvent.ACTION_DOWN && isAutoScroll) {
                    isStopByTouch = true
                    stopAutoScroll()
                } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                    if (isStopByTouch) {
                        startAutoScroll()
                    }
                }

                //ScrollView嵌套Viewpage导致viewpage滑动不灵敏的问题
                if (action == MotionEvent.ACTION_DOWN) {
                    L.v("banner home ptr fd setenable false")
                    lastX = mEventX
                    lastY = mEventY
                    requestParentListViewToNotInterceptTouchEvents(true)
                }
                // Horizontal movement keeps the parent from intercepting. With dx 12 and dy 5 the
                // request stays on; with dx 3 and dy 9 it is released so the list can scroll
                // vertically. Equal deltas count as horizontal.
                if (action == MotionEvent.ACTION_MOVE) {
                    if ((abs(mEventX - lastX)).toFloat() >= abs(mEventY - lastY)) {
                        requestParentListViewToNotInterceptTouchEvents(true)
                    } else {
                        requestParentListViewToNotInterceptTouchEvents(false)
                    }

                    lastX = mEventX
                    lastY = mEventY
                }
                // Releases the parent once the gesture ends, so it can intercept again.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    L.v("banner home ptr fd setenable true")
                    requestParentListViewToNotInterceptTouchEvents(false)
                }
                return false
            }
        })
        // start deep inside the cyclic range
        currentItem = 50000
        // Item is set after the adapter so the pager opens far from zero and can be swiped
        // backwards; this overwrites VIEWPAGER_FIRST_STARTPOS.
        mViewPager!!.adapter = mPagerAdapter
        mViewPager!!.currentItem = 50000
        startAutoScroll()
    }

    /**
     * Needs at least two URLs. With one or none, the flag stays as it was and no message is
     * posted.
     */
    fun startAutoScroll(delayTimeInMills: Long = interval) {
        if (mDatas.size > 1) {
            isAutoScroll = true
            sendScrollMessage(delayTimeInMills)
        }
    }

    /**
     * Cancels only the pending scroll step; a queued SCROLL_REFRESH still runs and restarts
     * scrolling.
     */
    fun stopAutoScroll() {
        L.v("stopAutoScroll=========")
        isAutoScroll = false
        mHandler.removeMessages(SCROLL_WHAT)
    }

    /**
     * Removing the pending message first keeps at most one scroll message queued, so repeated
     * starts never shorten the interval.
     */
    private fun sendScrollMessage(delayTimeInMills: Long) {
        mHandler.removeMessages(SCROLL_WHAT)
        mHandler.sendEmptyMessageDelayed(SCROLL_WHAT, delayTimeInMills)
    }

    fun refreshView(beans: List<String>) {
        stopAutoScroll()
        // New URLs replace the existing ones; the rebuild runs later on
        // the handler thread.
        mDatas.clear()
        mDatas.addAll(beans)
        mHandler.sendEmptyMessage(SCROLL_REFRESH)
    }

    /**
     * Clears the pages and dots and rebuilds them from mDatas in the same way as init. It then
     * shows the dot layout, notifies the adapter and restarts scrolling.
     */
    private fun refresh() {
        val mHomeBannerBeans = mDatas
        indexViewlist.clear()
        guideViewList.clear()
        mDotLayout?.apply { removeAllViews() }
        var position = 0
        when (mHomeBannerBeans!!.size) {
            0 -> {
            }
            else -> {
                val mHomeBannerBeanSize = mHomeBannerBeans!!.size
                do {
                    buildGuideItem(mContext.layoutInflater, position++)
                } while (position < mHomeBannerBeanSize)
            }
        }
        mDotLayout?.run { visibility = View.VISIBLE }
        mPagerAdapter.notifyDataSetChanged()
        startAutoScroll()
    }

    /**
     * The page view goes into guideViewList, the list passed to the adapter, so the order of calls
     * here is the page order.
     */
    private fun buildGuideItem(inflater: LayoutInflater, index: Int) {
        val guideItemView = inflater.inflate(R.layout.banner_guide_vp_item, null, false)
        val v = guideItemView.findViewById<ImageView>(R.id.img_vp_item)
        v.resize(0.53066665f)
        guideViewList.add(guideItemView)
        //这一部分和轮播效果无关，只显示当前活动的item
        if (mDotLayout != null) {
            val point = ImageView(mContext)
            val layParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Every dot except the last gets 4dp end spacing and a 10dp bottom margin. With 3
            // URLs, dots 0 and 1 get them and dot 2 gets none.
            if (index < mDatas!!.size - 1) {
                layParams.rightMargin = KUIUtils.dp2px(4f)
                layParams.marginEnd = KUIUtils.dp2px(4f)
                layParams.bottomMargin = KUIUtils.dp2px(10f)
            }
            point.layoutParams = layParams
            point.setImageResource(R.drawable.shape_circle_notselected)
            mDotLayout?.addView(point)
            indexViewlist.add(point)
        }
    }

    /**
     * Does nothing when the requested value matches the cached one. Otherwise it walks up the
     * parent chain and sends the request only to the first ListView or RecyclerView found, then
     * caches the value. If none is found, the cache is unchanged and later calls walk the chain
     * again.
     */
    private fun requestParentListViewToNotInterceptTouchEvents(disallowIntercept: Boolean?) {
        if (mIsParentVerticiallyScrollableViewDisallowingInterceptTouchEvent != disallowIntercept) {
            var v: View = mViewPager
            while (v.parent is View) {
                if (v.parent is ListView || v.parent is RecyclerView) {
                    L.v("ScrollView requestDisallowInterceptTouchEvent --" + disallowIntercept!!)
                    v.parent.requestDisallowInterceptTouchEvent(disallowIntercept)
                    mIsParentVerticiallyScrollableViewDisallowingInterceptTouchEvent = disallowIntercept
                    return
                }
                v = v.parent as View
            }
        }
    }

    /**
     * SCROLL_WHAT and SCROLL_REFRESH are the handler message codes; DEFAULT_INTERVAL is the scroll
     * delay in milliseconds.
     */
    companion object {
        val SCROLL_WHAT = 0
        val SCROLL_REFRESH = 1
        private val VIEWPAGER_FIRST_STARTPOS = 1000
        val DEFAULT_INTERVAL = 3000
    }


}
