/*
 * Gives default row binding for multi-type pull-to-load lists, plus neutral defaults that
 * subclasses override. convertRecyclerItemData unwraps each MultiTypeRecyclerItemData and picks a
 * binding step by view type. For goods rows, the image is sized and loaded, the market price is
 * struck through, and the goods are bound as module. One type starts an advert banner from
 * strings, and one shows a count. The isSquare flag, set through setIsSquare and read through
 * getIsSquare, adds the goods step to most view types.
 */
package com.prirevik.fd.base.quickpullload

import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.extensions.initAdvert
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil

open class BaseDecorator(override var mClickListener: BaseAdapter.ClickListener = BaseAdapter.ClickListener()) : DecoratorAndClickInterface {
    /**
     * When true, every row except view types 1160 and 1155 goes through resizeRecyclerItem again,
     * which only acts on Goods data.
     */
    private var isSquare = false
    private val mFlashDrawable: Drawable? = CommonUtil.getDrawable(R.drawable.flashsale_icon)

    override fun initView() {

    }

    /**
     * handle network error
     */
    override fun handleNetError() {
    }

    /**
     * 对主要bean的图片处理
     */
    fun setBean(basebeans: Any, binding: ViewDataBinding) {
        // Non-Goods input is ignored. The first goods_thumbs entry is shown if the list is
        // non-empty; a null or empty list falls back to goods_thumb, with bestselling_default as
        // placeholder.
        if (basebeans is Goods) {
            binding.setVariable(BR.module, basebeans)
            basebeans.goods_thumbs?.apply {
                if (isNotEmpty())
                    PictureUtil.loadImage(binding.root.context, UrlUtil.refactorUrl(this[0]), R.drawable.bestselling_default, binding.root.findViewById<ImageView>(R.id.goodsImg))
                else
                    PictureUtil.loadImage(binding.root.context, UrlUtil.refactorUrl(basebeans.goods_thumb), R.drawable.bestselling_default, binding.root.findViewById<ImageView>(R.id.goodsImg))
            } ?: PictureUtil.loadImage(binding.root.context, UrlUtil.refactorUrl(basebeans.goods_thumb), R.drawable.bestselling_default, binding.root.findViewById<ImageView>(R.id.goodsImg))
            basebeans.refreshStatus()
        }

    }

    /**
     * Like setBean, but first sizes goodsImg from the goods, with isResizeByShoe passed to resize,
     * and strikes through marketPrice. The goods are bound as module after the image load. A
     * missing goodsImg or marketPrice skips only the resize or strike-through.
     */
    fun resizeBean(binding: ViewDataBinding, basebeans: Any, isResizeByShoe: Boolean = true) {
        if (basebeans is Goods) {
            binding.root.findViewById<ImageView>(R.id.goodsImg)?.resize(basebeans, isResizeByShoe)
            binding.root.findViewById<TextView>(R.id.marketPrice)?.apply {
                // OR keeps the paint's existing flags and adds strike-through.
                paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG//中划线
            }
            basebeans.goods_thumbs?.apply {
                if (isNotEmpty())
                    PictureUtil.loadImage(binding.root.context, UrlUtil.refactorUrl(this[0]), R.drawable.bestselling_default, binding.root.findViewById<ImageView>(R.id.goodsImg))
                else
                    PictureUtil.loadImage(binding.root.context, UrlUtil.refactorUrl(basebeans.goods_thumb), R.drawable.bestselling_default, binding.root.findViewById<ImageView>(R.id.goodsImg))
            } ?: PictureUtil.loadImage(binding.root.context, UrlUtil.refactorUrl(basebeans.goods_thumb), R.drawable.bestselling_default, binding.root.findViewById<ImageView>(R.id.goodsImg))
            binding.setVariable(BR.module, basebeans)
            //刷新状态
            basebeans.refreshStatus()
        }
    }

    /**
     * data must be a MultiTypeRecyclerItemData or the cast throws. View types not listed bind
     * nothing here unless the square rule below applies.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        val dataObj = (data as MultiTypeRecyclerItemData).mData
        when (viewType) {
            80 -> {
                resizeRecyclerItem(dataObj, binding)
            }
            1010 -> {
                // Unchecked cast: the data for this type must be a list of strings.
                binding.initAdvert(dataObj as MutableList<String>)
            }
            1020 -> {
                resizeRecyclerItem(dataObj, binding, false)
            }
            1025, 1090 -> {
                resizeRecyclerItem(dataObj, binding)
            }
            1185 -> {
                setFilterCount(dataObj, binding)
            }
        }
        // Runs after the when, so in square mode type 1020 is resized first with isResizeByShoe
        // false, then again with true; type 80 goods are resized twice with true.
        if (getIsSquare() && (viewType != 1160 && viewType != 1155)) {
            resizeRecyclerItem(dataObj, binding, true)
        }
    }

    override fun convertCommonData(data: Any) {
    }

    /**
     * Same steps as resizeBean except that refreshStatus is not called.
     */
    private fun resizeRecyclerItem(dataObj: Any?, binding: ViewDataBinding, isResizeByShoe: Boolean = true) {
        if (dataObj is Goods) {
            binding.root.findViewById<ImageView>(R.id.goodsImg)?.resize(dataObj, isResizeByShoe)
            binding.root.findViewById<TextView>(R.id.marketPrice)?.apply {
                paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG//中划线
            }
            dataObj.goods_thumbs?.apply {
                if (isNotEmpty())
                    PictureUtil.loadImage(binding.root.context, UrlUtil.refactorUrl(this[0]), R.drawable.bestselling_default, binding.root.findViewById<ImageView>(R.id.goodsImg))
                else
                    PictureUtil.loadImage(binding.root.context, UrlUtil.refactorUrl(dataObj.goods_thumb), R.drawable.bestselling_default, binding.root.findViewById<ImageView>(R.id.goodsImg))
            } ?: PictureUtil.loadImage(binding.root.context, UrlUtil.refactorUrl(dataObj.goods_thumb), R.drawable.bestselling_default, binding.root.findViewById<ImageView>(R.id.goodsImg))
            binding.setVariable(BR.module, dataObj)
        }
    }

    private fun setFilterCount(dataObj: Any?, binding: ViewDataBinding) {
        // Only an Int is shown; any other data leaves tv_count unchanged.
        if (dataObj is Int) {
            binding.root.findViewById<TextView>(R.id.tv_count)?.text = dataObj.toString()
            binding.root.findViewById<TextView>(R.id.tv_count)?.setTypeface("font/gothicb.ttf")
        }
    }

    override fun setIsSquare(isSquare: Boolean) {
        this.isSquare = isSquare
    }

    /**
     * Open, so a subclass can turn on square handling without calling setIsSquare.
     */
    open fun getIsSquare(): Boolean {
        return isSquare
    }

    override fun onFilterClick() {

    }

    override fun scroll(dy: Int) {

    }

    override fun globalScroll(dy: Int) {

    }

    override fun stick2Top() {

    }

    override fun canStick2TopImgVisible() = true


    override fun getIv2TopVisiblePos() = 10

    override fun getUiClickListener(): BaseAdapter.ClickListener? {
        return null
    }

    /**
     * 是否支持下拉刷新
     *
     * @return default TRUE
     */
    override fun isRefreshEnable(): Boolean {
        return true
    }

    /**
     * 是否支持上拉加载更多
     *
     * @return default TRUE
     */
    override fun isLoadMoreEnable() = true

    /**
     * Null means no item decoration by default.
     */
    open fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun showEmptyWhenItemCount(): Int {
        return 0
    }

    /**
     * Default empty-state layout; getEmptyTarget and getEmptyClickEvent return null, so the base
     * gives no target and no click action.
     */
    override fun getEmptyLayout() = R.layout.activity_emptylayout

    override fun getEmptyTarget(): View? {
        return null
    }

    override fun getEmptyClickEvent(): (() -> Unit)? {
        return null
    }


    /**
     * Activity results and message events are ignored here; a subclass overrides these to react.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onMessageEventReceived(event: MessageEvent) {
    }
}
