/*
 * Binds a home-page buyer-show section to a ViewPager and advances it on a timer on the main
 * thread. bind sets the title and, only when the banner list differs from the one cached in the
 * pager's tag, fills the lazily created adapter, installs touch handling and a page transformer,
 * jumps to the middle page and restarts the timer. The runnable reposts itself every DELAY_TIME,
 * so it keeps running until onCleared removes it. Dragging cancels it and releasing restarts it.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BuyerShowListModel
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.databinding.ItemHomeBuyerShowLayoutBinding
import com.prirevik.fd.kotlin.module.home.BuyerShowGalleryPageTransformer
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewPagerAdapter

class HomeBuyerShowRecyclerVM : BaseRecyclerViewVM<HomeFragmentData>() {
    private val mMainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * While true the runnable skips the page change but still reschedules itself.
     */
    var detached = false
    var title = MutableLiveData<String>()
    // Auto-advances the pager, jumping back to the middle page at the end
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!detached) {
                (viewDataBinding as ItemHomeBuyerShowLayoutBinding)?.viewPager?.let {
                    // Advances one page; from the last page (count - 1) it jumps to count / 2,
                    // e.g. with 10 pages, page 9 goes to page 5.
                    it.setCurrentItem(if (it.currentItem < pagerAdapter.count - 1) it.currentItem + 1 else pagerAdapter.count / 2, true)
                }
            }
            // Reposts whether or not it moved the page, which keeps the loop alive.
            mMainHandler.postDelayed(this, DELAY_TIME)
        }
    }

    /**
     * Built once per VM and reused across binds; screenReferrer and uri are read on first use.
     */
    private val pagerAdapter: HomeBuyerShowViewPagerAdapter by lazy {
        HomeBuyerShowViewPagerAdapter(true, screenReferrer, uri)
    }
    override fun onCleared() {
        super.onCleared()
        mMainHandler.removeCallbacks(mRunnable)
    }

    override fun bind(data: HomeFragmentData, position: Int) {
        title.value = data.name
        (viewDataBinding as ItemHomeBuyerShowLayoutBinding).let { binding ->
            (data.config as? BuyerShowListModel)?.let { model ->
                if (model.bannerList?.isNotEmpty() == true && binding.viewPager.tag != model.bannerList) {
                    // Pause auto-scroll while dragging, restart it on release
                    binding.viewPager.setOnTouchListener { _, event ->
                        when (event.action) {
                            MotionEvent.ACTION_MOVE -> {
                                mMainHandler.removeCallbacks(mRunnable)
                            }
                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                mMainHandler.removeCallbacks(mRunnable)
                                mMainHandler.postDelayed(mRunnable, DELAY_TIME)
                            }
                        }
                        // Returning false leaves the event to the pager, so dragging still scrolls
                        // it.
                        false
                    }
                    binding.viewPager.tag = model.bannerList
                    pagerAdapter.apply {
                        clear()
                        setData(model.bannerList, data.name)
                    }
                    binding.viewPager.setOuterVM(this)
                    binding.viewPager.adapter = pagerAdapter
                    binding.viewPager.setPageTransformer(true, BuyerShowGalleryPageTransformer())
                    // Keeps as many offscreen pages as there are banners.
                    binding.viewPager.offscreenPageLimit = model.bannerList!!.size
                    // Starts at count / 2, e.g. page 5 of 10.
                    binding.viewPager.setCurrentItem(pagerAdapter.count / 2, true)
                    // Removing before posting keeps repeated rebuilds from stacking several timer
                    // loops.
                    mMainHandler.removeCallbacks(mRunnable)
                    mMainHandler.postDelayed(mRunnable, DELAY_TIME)
                }
            }

        }

    }

    companion object {
        const val TYPE_BANNER = 1
        /**
         * Milliseconds between auto-advances, and before the first advance after a bind or a
         * release.
         */
        const val DELAY_TIME = 5000L
    }
}
