/*
 * Shows buyer-show entries in a ViewPager that seems endless: the page count is far larger than
 * the list, and each position is mapped back to an entry by modulo. setData and clear change the
 * list and call notifyDataSetChanged, which rebuilds every page because getItemPosition returns
 * POSITION_NONE. Tapping a page opens a buyer-show dialog that shares the list, title and
 * impression helper, with this adapter as its tracking callback. Every click and impression event
 * carries the referrer and uri given to the constructor.
 */
package com.prirevik.fd.kotlin.module.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.prirevik.fd.R
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BuyerShowModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.databinding.ItemHomeBuyerShowItemLayoutBinding
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils

class HomeBuyerShowViewPagerAdapter(
    private val itemCanClick: Boolean = true,
    private val screenReferrer: String = "",
    private val uri: String = ""
) : PagerAdapter(), HomeBuyerShowViewDialogTrackImpl {
    private var mTitle: String? = null
    private val list: MutableList<BuyerShowModel> = mutableListOf()
    /**
     * Created on first use and shared with every dialog opened from this adapter, so goods
     * impressions from all of them go through one instance.
     */
    private val viewItemShowUtils by lazy {
        RecyclerViewItemShowUtils()
    }

    companion object {
        const val ORIENTATION_LEFT = 0
        const val ORIENTATION_RIGHT = 1
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    // Large virtual count so the pager can loop over the items
    override fun getCount(): Int {
        // For example, 3 entries give 15000 pages, while an empty list gives 0, so the pager has
        // no page to create and the modulo below is not reached.
        return list.size * 5000
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: ItemHomeBuyerShowItemLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(container.context),
                R.layout.item_home_buyer_show_item_layout,
                container,
                false
            )
        // Maps the virtual position to a real entry, so position 7 with 3 entries picks index 1.
        val com = list[position % list.size]
        binding.img = com.showImage

        val layoutParam = binding.imageView.layoutParams

        // isShoe is nullable, and null falls into the else branch. Shoe entries copy the width
        // value into the height and get the shoe background, while others fill the parent height
        // and drop any background.
        if (com.isShoe == true) {
            layoutParam.height = layoutParam.width
            binding.rootLayout.setBackgroundResource(R.drawable.item_shoes_bg_adapter)
        } else {
            layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.rootLayout.setBackgroundResource(0)
        }

        if (itemCanClick) {
            binding.root.setOnClickListener {
                // position is the virtual pager position, not the list index. trackEvent = this
                // makes the dialog report through the overrides below.
                val fragment = DialogFactory.createBuyerShowDialog(
                    container.context,
                    list = list,
                    title = mTitle,
                    position = position,
                    trackEvent = this,
                    viewItemShowUtils = viewItemShowUtils
                ) {}
                val fragmentManager = (container.context as MainActivity).supportFragmentManager
                fragment.show(fragmentManager, "LuckyDrawLackPointDialog")
                trackClick(com.displayOrder)
            }
        }

        // Fires on every page creation, so a page that is recreated after notifyDataSetChanged or
        // scrolled back into range is reported again.
        trackImpression(com.displayOrder)
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    /**
     * Appends to the current entries, so call clear first to replace them.
     */
    fun setData(data: List<BuyerShowModel>, title: String? = "") {
        this.mTitle = title
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    private fun trackClick(displayOrder: Int) {
        HomeTrackManager.trackBuyerShowModuleClickEvent(
            screenReferrer,
            uri,
            displayOrder.toString()
        )
    }

    private fun trackImpression(displayOrder: Int) {
        HomeTrackManager.trackBuyShowModuleImpressionEvent(
            screenReferrer,
            uri,
            displayOrder.toString()
        )
    }

    /**
     * Any orientation other than ORIENTATION_LEFT is reported as right.
     */
    override fun switchTrackClick(orientation: Int) {
        HomeTrackManager.trackBuyerShowSwitchClickEvent(
            screenReferrer,
            uri,
            if (orientation == ORIENTATION_LEFT) "left" else "right"
        )
    }

    override fun switchTrackImpression(orientation: Int) {
        HomeTrackManager.trackBuyerShowSwitchImpressionEvent(
            screenReferrer,
            uri,
            if (orientation == ORIENTATION_LEFT) "left" else "right"
        )
    }

    override fun buyTrackClick(goodsId: Int) {
        HomeTrackManager.trackBuyerShowBuyClickEvent(screenReferrer, uri, goodsId.toString())
    }

    override fun buyTrackImpression(goodsId: Int) {
        HomeTrackManager.trackBuyerShowBuyImpressionEvent(screenReferrer, uri, goodsId.toString())
    }

    /**
     * Nullable thumb and element fields become empty strings, while values placed in string
     * templates become the text null when they are absent.
     */
    override fun goodsTrackClick(goods: Goods) {
        val goodsClick = GoodsClick(
            "${goods.analysisExt["list_uri"]}",
            "${goods.analysisExt["list_type"]}",
            "${goods.virtual_goods_id}",
            goods.goods_thumb ?: "",
            "${goods.analysisExt.page_position}",
            "${goods.analysisExt.absolute_position}",
            goods.analysisExt.page_size,
            goods.analysisExt.page_no,
            goods.analysisExt.element_id ?: "",
            goods.analysisExt.element_url ?: "",
            goods.picture_group,
            goods.picture_batch
        )
        TrackerUtils.goodsClick(
            AppCommon("homepage", screenReferrer, uri),
            goodsClick
        )
    }

    /**
     * Registers the goods view with the shared helper under the homepage page and the
     * style_gallery module, at the given position.
     */
    override fun goodsTrackImpression(root: View, goods: Goods, position: Int) {
        viewItemShowUtils.addTrackGoodsViewImpression(
            RecyclerViewItemShowUtils.ImpressionViewBean(
                root,
                goods,
                screenReferrer,
                uri,
                "homepage",
                "style_gallery",
                position,
                1f
            )
        )
    }
}
