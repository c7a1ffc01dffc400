package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.FragmentCartBinding
import com.prirevik.fd.databinding.ItemCommonProductsTabLayoutAdapterBinding
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryFragment
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.widget.FDCommonItemTouchHelperCallback
import com.prirevik.fd.widget.SmartImageView
import com.prirevik.fd.widget.banner.loader.ImageLoaderInterface
import com.google.android.material.tabs.TabLayout

class CartFragment : BaseFragment<FragmentCartBinding>() {
    private var mCartHelperCallback: FDCommonItemTouchHelperCallback? = null
    private var noticeAnim: ValueAnimator? = null
    private val functionBtnWid by lazy {
        Utils.getApp().resources.getDimensionPixelOffset(
            R.dimen.dp_70
        )
    }
    private var isNoticeScrollShowed = false
    private var mPagerAdapter: NavigationAdapter<HomeCategoryModel>? = null

    private fun setupRecommendCategory(list: List<HomeCategoryModel>?) {
        mBinding.rvNormalExtraModuleContainer.visible(false)
        mBinding.tvRecommendModuleTitle.visible(false)
        mBinding.groupViewMore.visible(false)
        // An empty or null list hides the whole group and skips the impression event.
        if (list.isNullOrEmpty()) {
            mBinding.recommendCategoryGroup.visible(false)
            return
        } else {
            CartTrackManager.trackRecommendCategoryImpression()
        }
        mBinding.recommendCategoryGroup.visible(true)
        mBinding.tvRecommendModuleTitle.visible(true)
        mPagerAdapter = object : NavigationAdapter<HomeCategoryModel>(childFragmentManager) {
            // A position outside the list yields a blank Fragment instead of throwing.
            override fun getItem(position: Int) = list.getOrNull(position)?.let {
                CartRecommendCategoryFragment.newInstance(
                    it, position
                )
            } ?: Fragment()

            override fun getPageTitle(position: Int): CharSequence = ""

            //region Over写父类方法
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            override fun onPageSelected(p0: Int) {}
            //endregion
        }
        mPagerAdapter?.addAll(list)
        mBinding.viewPager.apply {
            adapter = mPagerAdapter
        }
        mBinding.tabLayout.apply {
            setupWithViewPager(mBinding.viewPager)
            // Tabs are shown only when there is more than one category. A single page needs no
            // switcher.
            isVisible = list.size > 1
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    handleTabSelected(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val binding = tab?.customView?.tag
                    if (binding !is ItemCommonProductsTabLayoutAdapterBinding) return
                    binding.tvTitle.setTypeface(CommonUtil.getText(R.string.text_font_din_medium))
                    binding.vIndicate.isVisible = false
                }

                // The page is scrolled to the top before the new tab is styled and tracked.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (mPagerAdapter?.currentFragment as? CartRecommendCategoryFragment)?.scrollToTop()
                    handleTabSelected(tab)
                }


            })
            // setupWithViewPager has already created one tab per page, so tabCount matches
            // list.size and list[i] is in range.
            for (i in 0 until tabCount) {
                getTabAt(i)?.let { tab ->
                    val binding =
                        DataBindingUtil.inflate<ItemCommonProductsTabLayoutAdapterBinding>(
                            mContext.layoutInflater,
                            R.layout.item_common_products_tab_layout_adapter,
                            null,
                            false
                        )
                    binding.tvTitle.text = list[i].title ?: ""
                    binding.tvTitle.setTypeface(
                        CommonUtil.getText(if (tab.isSelected) R.string.text_font_arialbd else R.string.text_font_arial)
                    )
                    binding.tvTitle.isSelected = tab.isSelected
                    binding.vIndicate.isVisible = tab.isSelected
                    binding.root.setOnClickListener {
                        mBinding.viewPager.currentItem = i
                    }
                    tab.customView = binding.root
                    // The tab's parent padding is cleared so the custom view fills the tab. The
                    // binding is stored as the tag so the selection listeners can restyle this tab
                    // later.
                    tab.customView?.let { customView ->
                        (customView.parent as View).setPadding(0, 0, 0, 0)
                        customView.tag = binding
                    }
                }
            }
            // Selecting tab 0 after the listener is attached applies the selected style and
            // tracking to the first tab.
            getTabAt(0)?.select()
            // In RTL the first tab sits at the right end, so the strip is jumped there without
            // animation after layout.
            if (CommonUtil.isRtl(Utils.getApp())) {
                post {
                    isSmoothScrollingEnabled = false
                    fullScroll(HorizontalScrollView.FOCUS_RIGHT)
                    isSmoothScrollingEnabled = true
                }
            }
        }
    }

    private fun handleTabSelected(tab: TabLayout.Tab?) {
        val binding = tab?.customView?.tag
        if (binding !is ItemCommonProductsTabLayoutAdapterBinding) return
        binding.tvTitle.setTypeface(
            CommonUtil.getText(
                R.string.text_font_din_bold
            )
        )
        binding.vIndicate.isVisible = true
        CartTrackManager.trackRecommendCategoryTabClick(
            binding.tvTitle.text.toString(),
            (tab.position) + 1
        )
        CartTrackManager.trackRecommendCategoryTabImpression(binding.tvTitle.text.toString())
    }

    private fun trackRecommendAdd2CartImpression(goodsList: List<Goods>) {
        if (goodsList.isEmpty()) return
        trackEventUseScreenReferrer {
            CartTrackManager.trackRecommendAdd2CartImpression(goodsList, it)
        }
    }

    private fun updateCartBannerData(bannerData: BannerModuleData?) {
        val bannerList = bannerData?.banner
        val ratio = bannerData?.size
        // A missing or non-positive width would make the height/width ratio below undefined, so
        // the banner is hidden in that case.
        if (bannerList.isNullOrEmpty() || ratio == null || ratio.width <= 0) {
            mBinding.rvBannerContainer.setVisibilityOnce(View.GONE)
            return
        }
        mBinding.rvBannerContainer.setVisibilityOnce(View.VISIBLE)
        try {
            bannerList.let {
                mBinding.rvBannerContainer.apply {
                    setDelayTime(3000)
                    setImageLoader(object : ImageLoaderInterface<SmartImageView> {

                        override fun displayImage(context: Context?, path: Any?, imageView: SmartImageView?) {
                            imageView ?: return
                            imageView.bindUrl(path as? String)
                        }

                        override fun createImageView(context: Context?): SmartImageView {
                            return SmartImageView(context ?: this@apply.context).apply {
                                scaleType = ImageView.ScaleType.FIT_XY
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            }
                        }
                    })
                    setOnBannerListener {
                        // Guards against a click index past the list the listener captured.
                        if (it < bannerList.size) {
                            RouteManager.parseIntentHref(mContext, bannerList[it])
                        }
                    }
                    // Sets the height from the server ratio: for example height 300 and width 750
                    // gives 0.4 of the width.
                    resize(1.0f * ratio.height / ratio.width)
                    // The indicator is hidden for a single banner because it would show only one
                    // dot.
                    setIndicatorVisibility(if (bannerList.size <= 1) View.GONE else View.VISIBLE)
                    update(bannerList.map { it.url })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Plays the swipe hint once on the first visible cart item that supports it
    private fun noticeUserScrollEnable() {
        // The flag is set in memory and saved, so the hint plays at most once per fragment even if
        // this is called on every cart refresh.
        if (isNoticeScrollShowed) return
        // The 500 ms delay lets the list lay out its children first. If it is still empty, the
        // hint is skipped and may be tried again on a later call.
        DispatcherManager.get().postToMainThread({
            with(mBinding.rvNormalCartContainer) {
                if (childCount <= 0) return@postToMainThread
                children.forEach {
                    val vh =
                        getChildViewHolder(it)

                    // Only holders of view type 1155 get the hint. The loop stops at the first
                    // match, so a single row animates.
                    if (vh is BindingViewHolder<*>
                        && vh.itemViewType == 1155
                    ) {
                        isNoticeScrollShowed = true
                        KSPUtils.saveData("address_scroll_notice_anim", true)
                        mCartHelperCallback?.currentTouchedTargetViewHolder = vh
                        noticeItemAnim()
                        return@postToMainThread
                    }
                }
            }
        }, 500L)
    }

    private fun noticeItemAnim() {
        // Without a target holder there is nothing to scroll, so no animator is created.
        mCartHelperCallback?.currentTouchedTargetViewHolder ?: return
        // Two chained runs: slide open by functionBtnWid with no delay, then after a 1000 ms pause
        // slide back to 0. With the 500 ms duration the full hint takes about 2 seconds from
        // start.
        startScrollValueAnimator(0, functionBtnWid, 0) {
            startScrollValueAnimator(functionBtnWid, 0, 1000) {
                // Resets translation and calls recoverDownSlide so the item ends in its normal
                // position even if a swipe moved it during the hint.
                mCartHelperCallback?.getCurrentTouchedTargetViewHolder()?.apply {
                    itemView.translationX = 0f
                    recoverDownSlide(itemView)
                }
            }
        }
    }

    /**
     * Drives the hint by scrolling the touched holder's itemView horizontally from start to end
     * over 500 ms, after startDelay. Each call replaces noticeAnim, so only the latest animator
     * can be cancelled by checkItemStatus.
     */
    private fun startScrollValueAnimator(
        start: Int,
        end: Int,
        startDelay: Long,
        animationEndFunc: (() -> Unit)? = null
    ) {
        noticeAnim = ValueAnimator.ofInt(start, end)
        noticeAnim?.addUpdateListener { value ->
            val viewValue = value.getAnimatedValue() as? Int ?: return@addUpdateListener
            mCartHelperCallback?.currentTouchedTargetViewHolder?.itemView?.scrollTo(
                viewValue,
                0
            )
        }
        noticeAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {
            }

            // Cancelling also ends an Animator, so animationEndFunc runs on cancel as well and the
            // next step of the chain still starts.
            override fun onAnimationEnd(p0: Animator?) {
                animationEndFunc?.invoke()
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationStart(p0: Animator?) {
            }
        })
        noticeAnim?.duration = 500
        noticeAnim?.startDelay = startDelay
        noticeAnim?.start()
    }

    /**
     * Stops any running hint first so it cannot keep scrolling a row. func runs only when
     * resetLastItemStatus does not report true, which includes a null callback.
     */
    private fun checkItemStatus(func: (() -> Unit)? = null) {
        noticeAnim?.cancel()
        noticeAnim = null
        if (mCartHelperCallback?.resetLastItemStatus() != true) {
            func?.invoke()
        }
    }

    /**
     * Tracking is skipped when the host activity is not a BaseUI.
     */
    private fun trackEventUseScreenReferrer(trackFunc: (String?) -> Unit) {
        (activity as? BaseUI<*>)?.let { trackFunc.invoke(it.screenReferrer) }
    }
}
