/*
 * Drives a RecyclerView from BaseRecyclerViewModel items. Each item's own getItemViewType picks a
 * layout and a view-model factory, looked up first in the inner map and then in the outer map,
 * with a placeholder layout as the last resort. Every holder is a CommonRecyclerViewVH built from
 * that layout and a fresh view model, and binding hands the item at the position to the holder.
 * Items are appended through addData, either with plain range notifications or, when useDiffUtil
 * is set, with a DiffUtil pass against a shadow copy of the list. The adapter also acts as a Glide
 * preload model provider, wired up through setupPreLoad.
 */
package com.prirevik.fd.base.adapter

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.vh.BaseRecyclerViewVH
import com.prirevik.fd.base.vh.CommonRecyclerViewVH
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.third.glide.GlideApp
import com.prirevik.fd.utils.UrlUtil

/**
 *   Adapter的基类 使用时只需要在外部构建VH映射
 */
abstract class BaseRecyclerViewAdapter<M : BaseRecyclerViewModel>(
    private val inVHMap: SparseArray<RecyclerViewVHMapModel<M>>? = null,
    private val outVHMap: SparseArray<RecyclerViewVHMapModel<out M>>? = null,
    private val screenReferrer: String = "",
    private val uri: String = "",
    private val useDiffUtil: Boolean = false,
    private val outerLifecycle: Lifecycle? = null
) :
    RecyclerView.Adapter<BaseRecyclerViewVH<*,*>>(), ListPreloader.PreloadModelProvider<M> {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewVH<ViewDataBinding,BaseRecyclerViewModel> {
        // The unchecked cast only changes the generic arguments to fit the override signature,
        // since the holder returned is a CommonRecyclerViewVH.
        return onInternalCreateViewHolder(parent,viewType) as BaseRecyclerViewVH<ViewDataBinding,BaseRecyclerViewModel>
    }

    /**
     * Taken from the first parent seen when a holder is created; getPreloadRequestBuilder returns
     * null until it is set.
     */
    private var mInternalContext: Context? = null

    private fun onInternalCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewVH<*, *> {
        if (mInternalContext == null){
            mInternalContext = parent.context
        }
        // Each holder gets its own view model, which is handed the size provider current at
        // creation time, so holders made before setupPreLoad keep a null provider.
        return CommonRecyclerViewVH<ViewDataBinding,BaseRecyclerViewModel>(parent,getSafeLayoutId(viewType),(getSafeVM(viewType) as BaseRecyclerViewVM<in BaseRecyclerViewModel>?)?.apply { preLoadSizeProvider = mPreLoadSizeProvider },screenReferrer,uri,outerLifecycle = outerLifecycle)
    }

    /**
     * A view type found in neither map falls back to the placeholder layout instead of failing.
     */
    fun getSafeLayoutId(viewType: Int): Int = inVHMap?.get(viewType)?.layoutId ?: outVHMap?.get(viewType)?.layoutId ?: R.layout.item_adapter_placeholder_layout

    /**
     * The factory runs on every call, so each call yields a new view model; the result is null
     * when neither map knows the type.
     */
    fun getSafeVM(viewType: Int): BaseRecyclerViewVM<*>? = inVHMap?.get(viewType)?.vm?.invoke() ?: outVHMap?.get(viewType)?.vm?.invoke()

    override fun onBindViewHolder(holder: BaseRecyclerViewVH<*,*>, position: Int) {
        //不能使用viewType去对标注的类型转换
        ((holder) as BaseRecyclerViewVH<*, M>).bind(mDataList[position],position)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return mDataList[position].getItemViewType()
    }

    override fun getItemId(position: Int): Long {

        if (hasStableIds())
            // With stable ids enabled, the id is the item's hashCode widened to Long.
            return mDataList[position].hashCode().toLong()

        return super.getItemId(position)
    }

    override fun getPreloadItems(position: Int): MutableList<M> {
        // Offers one item per position; a position past the end yields an empty list instead of
        // throwing.
        return if (mDataList.size > 0 && position < mDataList.size) {
            mutableListOf(mDataList[position])
        } else ArrayList()
    }

    override fun getPreloadRequestBuilder(item: M): RequestBuilder<*>? {
        // The result is null before any holder exists and for any item that is not Goods;
        // otherwise it loads the thumbnail URL after passing it through UrlUtil.refactorUrl.
        return mInternalContext?.let{
            (item as? Goods)?.run {
                L.v(" === getPreloadRequestBuilder === $goods_thumb")
                GlideApp.with(it).load(UrlUtil.refactorUrl(goods_thumb))
            }
        }
    }

    /**
     * Compares mOldData, which is the list as it was before the latest addData, with mDataList,
     * which already holds the new items.
     */
    private val mDiffCallBack = object : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areItemsTheSame(mOldData[oldItemPosition],mDataList[newItemPosition])
        }

        override fun getOldListSize(): Int {
            return mOldData.size
        }

        override fun getNewListSize(): Int {
            return mDataList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areContentsTheSame( mOldData[oldItemPosition],mDataList[newItemPosition])
        }
    }

    private var mPreLoadSizeProvider: ViewPreloadSizeProvider<M>? = null

    /**
     * By default no two items match, so unless this is overridden a diff treats every old item as
     * removed and every current one as inserted.
     */
    open fun areItemsTheSame(oldItem: BaseRecyclerViewModel,newItem: BaseRecyclerViewModel):Boolean = false

    open fun areContentsTheSame(oldItem: BaseRecyclerViewModel,newItem: BaseRecyclerViewModel):Boolean = false

    fun addData(item: M){
        addData(mutableListOf(item))
    }

    fun addData(list: List<M>){
        mDataList.addAll(list)
        if (useDiffUtil){
            // Order matters here: mDataList gains the batch before the diff and mOldData only
            // after it, so the callback sees two lists that differ by exactly this batch.
            DiffUtil.calculateDiff(mDiffCallBack).dispatchUpdatesTo(this)
            mOldData.addAll(list)
        } else{
            // Example: with 3 items and a batch of 2, the size is now 5, so the inserted range
            // starts at 3 with a count of 2.
            notifyItemRangeInserted(mDataList.size - list.size,list.size)
        }
    }

    fun clear(){
        mDataList.clear()
        mOldData.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a copy; changes made through it send no notifications.
     */
    fun getData() = mDataList

    /** Property form of getData() for Kotlin callers (adapter.data). */
    @get:JvmName("dataValue")
    val data: MutableList<M> get() = mDataList

    /**
     * Serves only as the old side of the diff; it grows after each diffed addData and is trimmed
     * by clear and removeByIndex.
     */
    private val mOldData = mutableListOf<M>()
    private val mDataList = mutableListOf<M>()

    fun removeByIndex(index: Int) {
        // The shadow list is trimmed on its own, so an index that is valid only there is still
        // removed from it.
        if (index in 0..(mOldData.size-1)) {
            mOldData.removeAt(index)
        }

        if (mDataList.isEmpty()){
            return
        }

        // An out-of-range index is ignored and sends no notification.
        if (index in 0..(mDataList.size-1)) {
            mDataList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    open fun setupPreLoad(fragmentActivity: FragmentActivity,size: Int): RecyclerViewPreloader<M>{
        // Each call installs a new size provider, which is passed only to view models created
        // after this point.
        mPreLoadSizeProvider = ViewPreloadSizeProvider()
        return RecyclerViewPreloader<M>(fragmentActivity,this,mPreLoadSizeProvider!!,size)
    }

    open fun setupPreLoad(fragment: Fragment,size: Int): RecyclerViewPreloader<M>{
        mPreLoadSizeProvider = ViewPreloadSizeProvider()
        return RecyclerViewPreloader<M>(fragment,this,mPreLoadSizeProvider!!,size)
    }



}
