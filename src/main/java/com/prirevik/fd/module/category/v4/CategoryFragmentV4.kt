/*
 * Shows a two-pane category screen: a left list of categories and a right detail list holding the
 * selected category's children, with a promotion block above them only at index 0. doTransaction
 * sets up the title bar, both adapters and the view model observer, then starts loadCategories. A
 * successful result is stored and turned into mCategoryList by initCategoryList. mCurSelectedIndex
 * changes on a tap in the left list or an over-pull of the damping container, and each change runs
 * selectSoft and refills the detail adapter from getCategoryDetailData. Impressions and clicks are
 * reported through TrackerUtils.
 */
package com.prirevik.fd.module.category.v4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CategoryChildBean
import com.prirevik.fd.bean.CategoryPromotionBean
import com.prirevik.fd.bean.CategorySoft
import com.prirevik.fd.bean.CategoryV2
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.PromotionBean
import com.prirevik.fd.databinding.FragmentCategoryV4Binding
import com.prirevik.fd.databinding.ItemCategoryDetailV4Binding
import com.prirevik.fd.databinding.ItemCategoryGoodsBinding
import com.prirevik.fd.databinding.ItemCategoryPromotionBinding
import com.prirevik.fd.databinding.ItemPromotionDetailV4Binding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.module.category.CategoryPromotionVM
import com.prirevik.fd.module.category.adapter.CategorySoftAdapter
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.WrapContentLinearLayoutManager
import com.prirevik.fd.widget.DampingScrollView
import com.gyf.immersionbar.ImmersionBar

class CategoryFragmentV4 : BaseFragment<FragmentCategoryV4Binding>() {

    /**
     * Defaults to true when there are no arguments or the key is absent. True hides the close
     * button and its container in the title bar.
     */
    private val mFromTab: Boolean by lazy { arguments?.getBoolean("extra_bundle_0", true) ?: true }
    private var mSoftAdapter: CategorySoftAdapter ?= null
    private var mDetailAdapter: BaseMultiTypeAdp ?= null
    /**
     * Indexes both mCategoryList and the page data's category list, which initCategoryList builds
     * in the same order. Starts at 0, the only index that gets the promotion row.
     */
    private var mCurSelectedIndex = 0
    /**
     * Null until the first successful load. While it is null, getCategoryDetailData returns an
     * empty list and over-pulls downward report no move.
     */
    private var mPageCategoryAndPromotionData: CategoryPromotionBean ?= null
    /**
     * Scoped to this fragment. It is internal so RetryLoadCategoriesAction can call loadCategories
     * on it.
     */
    internal val mViewModel: CategoryPromotionVM by lazy {
        ViewModelProviders.of(this).get(CategoryPromotionVM::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_category_v4

    override fun doTransaction() {
        // Lets ImmersionBar offset the title bar container for the status bar.
        ImmersionBar.setTitleBar(this, mBinding.flTitleBarContainer)
        mBinding.searchTitleBar?.let {
            val fromTabFlag = mFromTab
            // The same visibility goes to both close views, so they are always shown or hidden
            // together.
            val falg = if(fromTabFlag) View.GONE else View.VISIBLE
            it.apply {
                ivClose.visibility = falg
                clCloseFunctionContainer.visibility = falg
                clRightContainer.visibility = View.GONE

                ivClose.setOnClickListener {
                    activity?.onBackPressed()
                }

                etSearchContent.setShowSearchIcon(true)
                // Tracking runs only when the host activity is a BaseUI. The search screen opens
                // either way if an activity is attached.
                etSearchContent.setOnClickListener {
                    (activity as? BaseUI<*>)?.apply {
                        TrackerUtils.commonClick(AppCommon("category", screenReferrer, uri()),
                            CommonClick("search",
                                "",
                                "",
                                "navigation",
                                "navigation",
                                "",
                                "button",
                                "",
                                "1"))
                    }
                    activity?.let { KActivityUtils.toSearchTagsAty(it) }
                }
                (activity as? BaseUI<*>)?.apply {
                    val appCommon = AppCommon("category", screenReferrer, uri())
                    val commonImpression = ArrayList<CommonImpressionItem>()
                    commonImpression.add(CommonImpressionItem(
                        "",
                        "",
                        "1",
                        "search",
                        "button",
                        ""
                    ))
                    TrackerUtils.commonImpression(appCommon, "navigation", "navigation", commonImpression)
                }
            }
        }

        // The adapter receives mCategoryList itself. initCategoryList refills that list in place,
        // so notifyDataSetChanged is enough to refresh the view.
        mSoftAdapter = CategorySoftAdapter(requireContext(), mCategoryList)
        mSoftAdapter?.apply {
            // The tapped category is read from the page data for tracking, which relies on it
            // sharing order with mCategoryList. After that the index is updated, the flags are
            // moved, and the detail rows are rebuilt for the new index.
            setOnItemClickListener { _, _, position ->
                mPageCategoryAndPromotionData?.category?.let {
                    val category = it[position]
                    category?.let { s ->
                        TrackerUtils.commonClick(
                            AppCommon("categrory", "", ""),
                            CommonClick("catgeory", "", s.name_en.toString(), "category_sorts",
                                "category_sorts",
                                "category/${s.name}/r${s.route_sn}",
                                "picture",
                                s.picture.toString(),
                                (position + 1).toString()))
                    }
                }
                mCurSelectedIndex = position
                selectSoft()
                mDetailAdapter?.addAll(getCategoryDetailData(position, mPageCategoryAndPromotionData))
            }
        }
        mBinding.categorySortRv.apply {
            adapter = mSoftAdapter
            layoutManager = WrapContentLinearLayoutManager(mContext)
        }

        // detailContentLayoutMap is declared lower down but is a property initializer. It is
        // therefore set when the fragment is constructed, before doTransaction reads it.
        mDetailAdapter = BaseMultiTypeAdp(mContext, detailContentLayoutMap, null).apply {
            // Runs for each bound detail row. The row is filled only when the view type, the
            // binding class and the data type all match; any other combination stays unbound.
            mDecorator = { rvHolder, _, type, itemData ->
                if (rvHolder is BindingViewHolder<*>) {
                    if (type == CategorySoft.TYPE_PROMOTION) {
                        val binding = rvHolder.binding
                        if (binding is ItemPromotionDetailV4Binding) {
                            val data = itemData.mData
                            if (data is List<*>) {
                                convertPromotionData(binding, data as? List<PromotionBean>)
                            }
                        }
                    } else if (type == CategorySoft.TYPE_CATEGORY) {
                        val binding = rvHolder.binding
                        if (binding is ItemCategoryDetailV4Binding) {
                            val data = itemData.mData
                            if (data is CategoryV2) {
                                convertCategoryDetailData(binding, data as? CategoryV2)
                            }
                        }
                    }
                }
            }
        }
        mBinding.categorySortDetailRv.apply {
            adapter = mDetailAdapter
            setItemViewCacheSize(10)
            layoutManager = WrapContentLinearLayoutManager(mContext)
            isNestedScrollingEnabled = false
        }

        // A null status is ignored. A success shows both lists and hides the no-network view,
        // whether only the ViewStub exists or its root is already inflated. Any other code shows
        // the error view with a retry that reloads.
        mViewModel.categoriesLD.observe(this) { businessStatus ->
            businessStatus?.let {
                // 0x42 marks a successful load
                if (it.code == 0x42) {
                    mBinding.categorySortRv.visibility = View.VISIBLE
                    mBinding.categorySortDetailRv.visibility = View.VISIBLE
                    mBinding.viewstubNonet.viewStub?.visibility = View.GONE
                    mBinding.viewstubNonet.root?.visibility = View.GONE
                    mPageCategoryAndPromotionData = it.data as? CategoryPromotionBean
                    initCategoryList(mPageCategoryAndPromotionData)
                } else {
                    showNetError(RetryLoadCategoriesAction(this))
                }
            }
        }
        // Called after the observer is attached so the first result is handled by it.
        mViewModel.loadCategories()
        // Slides the detail list back to translationY 0 over 300 ms. It starts one container
        // height above for offset ≤ 0 and one height below for offset > 0. With a height of 800,
        // offset -1 starts at -800 and offset 1 starts at +800.
        fun detailScrollAnimation(offset: Int) {
            // The height is read lazily because the container may not be laid out during setup. It
            // is re-read on later calls while still 0 or the -1 sentinel.
            if (detailContentHeight <= 0f) {
                detailContentHeight = mBinding.dampingContainer.height.toFloat()
            }
            var value = 0 - detailContentHeight
            if (offset > 0) {
                value = detailContentHeight
            }
            val detailScrollAnim = ObjectAnimator.ofFloat(mBinding.categorySortDetailRv, "translationY", value, 0f)
            // The damping container is disabled for the run and re-enabled on both end and cancel,
            // so a cancelled animation does not leave it disabled.
            detailScrollAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    mBinding.dampingContainer.isEnabled = false
                }
                override fun onAnimationCancel(animation: Animator?) {
                    mBinding.dampingContainer.isEnabled = true
                }
                override fun onAnimationEnd(animation: Animator?) {
                    mBinding.dampingContainer.isEnabled = true
                }
            })
            detailScrollAnim.duration = 300
            detailScrollAnim.start()

        }
        // Returns true only when the selection moved. Example with 5 categories: at index 4,
        // direction 1 gives 5 ≥ 5, so the index goes back to 4 and the result is false. At index
        // 0, direction -1 gives -1, which is undone the same way. Any other direction returns
        // false.
        mBinding.dampingContainer.setDampingOverMaxListener(object : DampingScrollView.IDampingOverMaxListener {
            override fun overMax(direction: Int): Boolean {
                when(direction) {
                    // pulled past the top: switch to the previous category
                    -1 -> {
                        // The index is changed first and restored on failure, so a refused pull
                        // leaves the selection as it was.
                        mCurSelectedIndex -= 1
                        if (mCurSelectedIndex < 0) {
                            mCurSelectedIndex += 1
                            return false
                        }
                        selectSoft()
                        mDetailAdapter?.addAll(getCategoryDetailData(mCurSelectedIndex, mPageCategoryAndPromotionData))
                        // The new content slides down from above, matching a pull past the top.
                        detailScrollAnimation(-1)
                        return true
                    }
                    // pulled past the bottom: switch to the next category
                    1 -> {
                        mCurSelectedIndex += 1
                        // Without data the size is 0, so every downward over-pull is refused.
                        val size = mPageCategoryAndPromotionData?.category?.size ?: 0
                        if (mCurSelectedIndex >= size) {
                            mCurSelectedIndex -= 1
                            return false
                        }
                        selectSoft()
                        mDetailAdapter?.addAll(getCategoryDetailData(mCurSelectedIndex, mPageCategoryAndPromotionData))
                        detailScrollAnimation(1)
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * -1 marks that the container height has not been read yet.
     */
    private var detailContentHeight = -1f
    /**
     * Maps each detail view type to the layout BaseMultiTypeAdp inflates for it.
     */
    private val detailContentLayoutMap = mapOf(
        CategorySoft.TYPE_PROMOTION to R.layout.item_promotion_detail_v4,
        CategorySoft.TYPE_CATEGORY to R.layout.item_category_detail_v4
    )
    /**
     * Shared with mSoftAdapter. Each entry wraps one category together with its observable select
     * flag.
     */
    private val mCategoryList = ArrayList<CategorySoft>()
    /**
     * A null page is ignored and the previous list stays. Otherwise the list is rebuilt and the
     * entry at mCurSelectedIndex is marked, so a reload keeps the current selection. Impressions
     * are reported and both lists are refreshed.
     */
    private fun initCategoryList(pageData: CategoryPromotionBean ?) {
        if (pageData == null) return
        if (mCategoryList.isNotEmpty()) {
            mCategoryList.clear()
        }
        // A null category list leaves mCategoryList empty.
        pageData.category?.forEachWithIndex { i, categoryV2 ->
            val categorySoft = CategorySoft(CategorySoft.TYPE_CATEGORY, categoryV2)
            if (i == mCurSelectedIndex) {
                categorySoft.select.set(true)
            }
            mCategoryList.add(categorySoft)
        }
        pageData.category?.let {
            softCategoryImpression(it)
        }
        mSoftAdapter?.notifyDataSetChanged()
        mDetailAdapter?.addAll(getCategoryDetailData(mCurSelectedIndex, pageData))
    }

    /**
     * The promotion row comes first, and only for index 0 when promotion is non-null, even if it
     * is empty. The category row follows when the index is in range. With 3 categories: index 0
     * gives [promotion, category 0], index 2 gives [category 2], index 3 gives [].
     */
    private fun getCategoryDetailData(selectedIndex: Int, pageData: CategoryPromotionBean ?): ArrayList<MultiTypeRecyclerItemData> {
        val list = ArrayList<MultiTypeRecyclerItemData>()
        if (selectedIndex == 0) {
            pageData?.promotion?.let {
                list.add(MultiTypeRecyclerItemData(CategorySoft.TYPE_PROMOTION, it))
            }
        }
        if (pageData?.category.isNullOrEmpty()
            || selectedIndex < 0 || selectedIndex > pageData?.category?.size?.minus(1) ?: 0) {
            return list
        }
        // The checks above ensure category is non-null and the index is in range here.
        list.add(MultiTypeRecyclerItemData(CategorySoft.TYPE_CATEGORY, pageData?.category!![selectedIndex]))
        return list
    }

    /**
     * Only the entry at mCurSelectedIndex is flagged and all others are cleared. The range is
     * empty when the list is empty.
     */
    private fun selectSoft() {
        val size = mCategoryList.size
        for (i in 0 .. size - 1 step 1) {
            val mCategorySoft = mCategoryList[i]
            mCategorySoft.select.set(i == mCurSelectedIndex)
        }
        // Scrolls the left list so the selected entry comes into view.
        mBinding.categorySortRv.smoothScrollToPosition(mCurSelectedIndex)
    }

    /**
     * Impressions are reported on every bind. The first bind builds a two-column grid adapter.
     * Later binds reuse that adapter and swap in the new list, but a null list keeps the old data.
     */
    private fun convertPromotionData(binding: ItemPromotionDetailV4Binding, promotionBean: List<PromotionBean>?) {
        detailPromotionImpression(promotionBean)
        val adapter = binding.rvPromotionDetail.adapter
        if (adapter == null) {
            binding.rvPromotionDetail.apply {
                val promotionAdapter = QuickAdp(
                    mContext,
                    R.layout.item_category_promotion,
                    promotionBean
                ) { itemBinding: ItemCategoryPromotionBinding, i: Int, data: PromotionBean?, _: Boolean ->
                    data?.let { promotion ->
                        val w = promotion.width ?: 0
                        val h = promotion.height ?: 0
                        var imgWidth = 0
                        var curHeight = 0
                        // Sizing needs both dimensions to be positive. Type 1 takes half of the
                        // width left after 9 dp margins on both sides and 105.5 dp. Type 2 takes
                        // the full remaining width after 105 dp. Example at 2x density with a 1080
                        // px screen and a 600×300 image: type 1 is about (1080 - 36 - 211) / 2 ≈
                        // 416 wide and 208 high; type 2 is about 834 wide and 417 high.
                        if (w > 0 && h > 0) {
                            val ratio = h.toFloat() / w.toFloat()
                            when(promotion.type) {
                                // These type values also act as spans in PromotionSpanSizeLookup,
                                // so type 1 fills one of two columns and type 2 fills a whole row.
                                1 -> {
                                    imgWidth = (KUIUtils.screenW - CommonUtil.dip2px(this@CategoryFragmentV4.context, 9f) * 2 - CommonUtil.dip2px(this@CategoryFragmentV4.context, 105.5f)) / 2
                                    curHeight = (imgWidth * ratio).toInt()
                                }
                                2 -> {
                                    imgWidth = KUIUtils.screenW - CommonUtil.dip2px(this@CategoryFragmentV4.context, 9f) * 2 - CommonUtil.dip2px(this@CategoryFragmentV4.context, 105f)
                                    curHeight = (imgWidth * ratio).toInt()
                                }
                            }
                        }
                        val imgLayoutParams = itemBinding.promotionImg.layoutParams
                        // Other types, or missing dimensions, keep the layout's own image size.
                        if (curHeight > 0 && imgWidth > 0) {
                            imgLayoutParams.width = imgWidth
                            imgLayoutParams.height = curHeight
                            itemBinding.promotionImg.layoutParams = imgLayoutParams
                        }
                        // placeholder stays visible until the image has loaded
                        itemBinding.groupPlaceholderContainer.visibility = View.VISIBLE
                        // With no context, neither the image nor the click listener is set for
                        // this row.
                        this@CategoryFragmentV4.context?.let {
                            PictureUtil.loadImageWithListener(
                                it,
                                promotion.url,
                                0,
                                itemBinding.promotionImg,
                                PromotionImageListener(itemBinding))
                            itemBinding.root.setOnClickListener {
                                detailPromotionClick(promotion, i)
                            }
                        }
                    }
                }
                val layoutManager = GridLayoutManager(mContext, 2)
                layoutManager.apply {
                    orientation = RecyclerView.VERTICAL
                    // The lookup reads each item's type from this adapter to decide how many of
                    // the 2 spans it takes.
                    spanSizeLookup = PromotionSpanSizeLookup(binding)
                }
                this.layoutManager = layoutManager
                this.adapter = promotionAdapter
                isNestedScrollingEnabled = false
            }
        } else {
            promotionBean?.let {
                (adapter as? QuickAdp<PromotionBean?, *>)?.updateData(promotionBean)
            }
        }
    }

    /**
     * The parent category is stored on the binding before the child adapter is created or updated.
     * Rows bound afterwards therefore read the current parent for their click tracking. The inner
     * three-column grid is built on the first bind, and later binds only push the new children.
     */
    private fun convertCategoryDetailData(binding: ItemCategoryDetailV4Binding, baseBean: CategoryV2 ?) {
        detailCategoryImpression(baseBean)
        binding.categorySoft = baseBean
        var adapter = binding.rvCategoryDetail.adapter
        if (adapter == null) {
            adapter = QuickAdp<CategoryChildBean?, ItemCategoryGoodsBinding>(
                mContext,
                R.layout.item_category_goods,
                baseBean?.children
            ) { itemBinding: ItemCategoryGoodsBinding, i: Int, data: CategoryChildBean?, _: Boolean ->
                data?.let { child ->
                    val firstCategoryData = binding.categorySoft
                    // A missing name is shown as empty text.
                    itemBinding.goodsName.text = data.name ?: ""
                    itemBinding.icon.apply {
                        // The icon view is hidden when the child has no icon, so a reused row does
                        // not keep an old icon visible.
                        if (!TextUtils.isEmpty(child.icon)) {
                            visibility = View.VISIBLE
                            PictureUtil.loadImageNoDefault(context, child.icon, this)
                        } else {
                            visibility = View.GONE
                        }
                    }
                    PictureUtil.loadImageWithoutCircle(
                        mContext,
                        data.picture,
                        R.drawable.flash_sale_default,
                        itemBinding.goodsImg
                    )
                    itemBinding.root.setOnClickListener {
                        detailCategoryClick(child, i, firstCategoryData?.name, firstCategoryData?.route_sn?.toString())
                    }
                }
            }
            binding.rvCategoryDetail.apply {
                layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
                this.adapter = adapter
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
            }
        } else {
            baseBean?.children?.let {
                (adapter as? QuickAdp<CategoryChildBean?, *>)?.updateData(it)
            }
        }
        // The header name and its two lines are hidden only when the first category is selected
        // and promotions exist, because the promotion block sits above it. In every other case
        // they are shown.
        if (mPageCategoryAndPromotionData?.promotion.isNullOrEmpty()
            || mCurSelectedIndex != 0) {
            binding.categoryDetailName.setVisibilityOnce(View.VISIBLE)
            binding.line1.setVisibilityOnce(View.VISIBLE)
            binding.line2.setVisibilityOnce(View.VISIBLE)
        } else {
            binding.categoryDetailName.setVisibilityOnce(View.GONE)
            binding.line1.setVisibilityOnce(View.GONE)
            binding.line2.setVisibilityOnce(View.GONE)
        }
    }

    /**
     * Adds one impression per category with its 1-based position and sends them as a single batch.
     */
    private fun softCategoryImpression(list: List<CategoryV2> ?) {
        val categories = ArrayList<CommonImpressionItem>()
        if (list == null) return
        list.forEachWithIndex { i, categoryV2 ->
            categories.add(CommonImpressionItem(
                "category/${categoryV2.name}/r${categoryV2.route_sn}",
                categoryV2.picture.toString(),
                (i + 1).toString(),
                "category",
                "picture",
                categoryV2.name_en.toString()))
        }
        TrackerUtils.commonImpression(AppCommon("categrory", "", ""), "category_sorts", "category_sorts", categories)
    }

    /**
     * A null list reports nothing. Null entries are skipped but still use up a position, so [a,
     * null, b] reports positions 1 and 3.
     */
    private fun detailPromotionImpression(promotions: List<PromotionBean> ?) {
        promotions?.apply {
            val impressions = ArrayList<CommonImpressionItem>()
            forEachIndexed { i, promotionBean ->
                promotionBean?.run {
                    impressions.add(
                        CommonImpressionItem(
                            name.toString(),
                            url.toString(),
                            (i + 1).toString(),
                            "activity_banners",
                            "picture",
                            nameEn.toString()
                        )
                    )
                }
            }
            TrackerUtils.commonImpression(
                AppCommon("categrory", "", ""),
                "category_promotions",
                "category_promotions",
                impressions
            )
        }
    }

    /**
     * A parent with null children reports nothing. The page value includes both the parent's name
     * and its name_en.
     */
    private fun detailCategoryImpression(v2: CategoryV2 ?) {
        v2?.children?.let {
            val impressions = ArrayList<CommonImpressionItem>()
            it.forEachWithIndex { i, categoryChildBean ->
                impressions.add(
                    CommonImpressionItem(
                        "subcategory/${categoryChildBean?.name}/r${categoryChildBean?.route_sn}",
                        categoryChildBean?.picture.toString(),
                        (i + 1).toString(),
                        "subcategory",
                        "picture",
                        categoryChildBean?.name_en.toString()))
            }
            TrackerUtils.commonImpression(
                AppCommon("categrory", "", ""),
                "category_sorts/category/${v2.name}/${v2.name_en}",
                "category_sorts",
                impressions
            )
        }
    }

    /**
     * Missing fields fall back to empty text and false. Navigation runs before the click is
     * tracked.
     */
    private fun detailPromotionClick(data: PromotionBean ?, pos: Int) {
        doClickJumpData(MiddleData(data?.title ?: "", data?.url ?: "", data?.active ?: false, "original", data?.href ?: "", "", "", 0))
        TrackerUtils.commonClick(AppCommon("categrory", "", ""),
            CommonClick("activity_banners",
                "",
                data?.nameEn.toString(),
                "category_promotions",
                "category_promotions",
                data?.name.toString(),
                "picture",
                data?.url.toString(),
                (pos + 1).toString() ))
    }

    /**
     * Like detailPromotionClick, except the child's picture and route_sn go into MiddleData and
     * the active flag is always false.
     */
    private fun detailCategoryClick(data: CategoryChildBean ?, pos: Int, firstCategoryName: String ?, firstCategoryRouteSn: String ?) {
        doClickJumpData(MiddleData(data?.name ?: "", data?.picture ?: "", false, "original", data?.href ?: "", "", data?.route_sn ?: "", 0))
        TrackerUtils.commonClick(AppCommon("categrory", "", ""),
                                 CommonClick("subcategory", "", data?.name_en.toString(), "category_sorts/category/${firstCategoryName}/r${firstCategoryRouteSn}", "category_sorts", "subcategory/${data?.name}/r${data?.route_sn}", "picture", data?.picture.toString(), (pos + 1).toString() ))
    }

    /**
     * A null value is ignored. Otherwise the data is converted and handed to RouteManager for
     * navigation.
     */
    private fun doClickJumpData(data: MiddleData ?) {
        data?.let {
            RouteManager.parseIntentHref(mContext, it.data2CommonData())
        }
    }

    /**
     * The retry runs only when the button's context is a BaseUI whose avoidDouleClick returns
     * true. Each call replaces the previous listener.
     */
    private fun showNetError(f: () -> Unit) {
        mBinding.categorySortRv.visibility = View.GONE
        mBinding.categorySortDetailRv.visibility = View.GONE
        // Making a ViewStub visible inflates it, so the root used below can already exist on the
        // first error.
        mBinding.viewstubNonet.viewStub?.visibility = View.VISIBLE
        mBinding.viewstubNonet.root?.visibility = View.VISIBLE
        mBinding.viewstubNonet.root?.findViewById<Button>(R.id.neterror_btn)?.setOnClickListener {
            if ((it.context as? BaseUI<*>)?.avoidDouleClick(it) == true) {
                f()
            }
        }
    }
}
