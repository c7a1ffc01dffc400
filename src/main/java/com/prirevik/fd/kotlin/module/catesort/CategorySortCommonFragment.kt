/*
 * Hosts a QuickPullLoadFrag list under a header with category and sort buttons, passing it the
 * type and string arguments given to newInstance. Button clicks reach the fragment as events from
 * CategorySortCommonViewModel; the fragment then opens a dropdown or dialog. Item picks are posted
 * back into that view model, whose observers here update the button labels. The view model's
 * switchColumn event rewrites the list's item view types to change the column layout.
 */
package com.prirevik.fd.kotlin.module.catesort

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.databinding.FragmentCategorysortcommonBinding
import com.prirevik.fd.extensions.setDrawable
import com.prirevik.fd.extensions.showAsDropDownAdaptation
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KUIUtils

class CategorySortCommonFragment : BaseFragment<FragmentCategorysortcommonBinding>() {
    private var fragment: QuickPullLoadFrag? = null
    override fun getLayoutResId(): Int = R.layout.fragment_categorysortcommon

    override fun doTransaction() {
        mBinding!!.vm = ViewModelProviders.of(this).get(CategorySortCommonViewModel::class.java)
        val mArgs = arguments?.getStringArray(PARAM)
        if (mArgs == null || mArgs.size <= 6) {
            throw IllegalArgumentException("CategorySortCommonFragment argument size must is 6")
        }
        // getInt yields 0 when the key is absent, so the fallback applies only when arguments
        // itself is null.
        val mType = arguments?.getInt(TYPE) ?: QuickPLType.NONE.ordinal
        // The whole string array is spread into the child's factory unchanged, so this fragment
        // and the child read the same positions.
        fragment = QuickPullLoadFrag.newInstance(mType, *mArgs) as QuickPullLoadFrag
        val mTransaction = childFragmentManager.beginTransaction()
        mTransaction.add(R.id.fl_container, fragment!!)
        // commitAllowingStateLoss lets the child be added even after state was saved, at the risk
        // of losing this transaction on restore.
        mTransaction.commitAllowingStateLoss()
        // The two labels share one row, so each gets half of the screen width left after
        // subtracting twice each of the four dimensions; toInt runs before the halving, so the
        // division is integer.
        val maxWidth = (KUIUtils.screenW - resources.getDimension(R.dimen.px_45) * 2 - resources.getDimension(R.dimen.px_30) * 2 - resources.getDimension(R.dimen.px_66) * 2 - resources.getDimension(R.dimen.px_16) * 2).toInt() / 2
        mBinding!!.tvCategory.maxWidth = maxWidth
        mBinding!!.tvSort.maxWidth = maxWidth
        // The whole filter bar is hidden for ADDON and DISCOUNT lists.
        mBinding!!.rlContainer.visibility = if (mType == QuickPLType.ADDON.ordinal || mType == QuickPLType.DISCOUNT.ordinal) View.GONE else View.VISIBLE
        // An empty name here makes the category button open CategoryCommonFragment instead of the
        // dropdown.
        val name = mArgs[1]
        mBinding!!.tvCategory.text = getString(R.string.app_all)
        // This event only fires when categoryDatas is non-empty, so the dropdown never opens with
        // an empty list.
        mBinding!!.vm?.onCategoryButtonClickLD?.observe(this, Observer {
            if (!TextUtils.isEmpty(name)) {
                mBinding!!.vm?.categoryDatas?.let { categoryDatas ->
                    val datas = categoryDatas.value
                    val pw = DialogFactory.createSortPw(mContext, datas ?: ArrayList(), OnCategoryItemClickEvent(), false)
                    // Showing a popup on a finishing activity would fail, so it is skipped; the
                    // arrow still flips and analytics still logs.
                    if (!mContext.isFinishing) {
                        pw.showAsDropDownAdaptation(mBinding!!.llCategory)
                    }
                    mBinding!!.triangleImg2.setImageResource(R.drawable.polygon_after_click)
                    pw.setOnDismissListener { mBinding!!.triangleImg2.setImageResource(R.drawable.polygon_begfor_click) }
                }
                AnalyticsAssistUtil.logEvent("general_sort_click")
            } else {
                CategoryCommonFragment.newInstance().show(childFragmentManager, "")
            }
        })

        // When several entries are selected, the last one's name wins; a null list clears the
        // label, while an empty list leaves it unchanged.
        mBinding!!.vm?.categoryDatas?.observe(this, Observer { t ->
            if (t != null) {
                for (s: FilterSortBeanWrapper in t) {
                    if (s.isSelected) {
                        mBinding!!.tvCategory.text = s.bean?.name ?: ""
                    }
                }
            } else {
                mBinding!!.tvCategory.text = ""
            }
        })

        // The view comes from onSortClick; a null view anchors the popup to llSort instead.
        mBinding!!.vm?.onSortButtonClickLD?.observe(this, Observer { view ->
            val data = mBinding!!.vm?.filter

            // With no filter list set, no popup opens, but the click is still logged.
            data?.let {
                val pw = DialogFactory.createSortPw(mContext, data, OnSortItemClickEvent(), false)
                if (!mContext.isFinishing) {
                    pw.showAsDropDownAdaptation(view ?: mBinding!!.llSort)
                }
                mBinding!!.triangleImg1.setImageResource(R.drawable.polygon_after_click)
                pw.setOnDismissListener { mBinding!!.triangleImg1.setImageResource(R.drawable.polygon_begfor_click) }
            }
            AnalyticsAssistUtil.logEvent("general_sort_click")
        })

        mBinding!!.vm?.onCategoryItemSelectLD?.observe(this, Observer {
            mBinding!!.tvCategory.text = it?.bean?.name ?: ""
        })

        mBinding!!.vm?.onSortItemSelectLD?.observe(this, Observer {
            mBinding!!.tvSort.text = it?.bean?.name ?: ""
            mBinding!!.tvSort.setDrawable(it)
        })

        mBinding!!.vm?.switchColumn?.observe(this, Observer {
            // A null event value is ignored.
            val curisGirdView = it ?: return@Observer

            // The list is edited in place, then handed back to the manager so the adapter rebinds
            // with the new view types.
            val datas = fragment?.mQucikPullLoadManager?.mDataPresenter?.getAllDatas() as MutableList<MultiTypeRecyclerItemData>
            // swap the item view types between the two column layouts
            datas.forEach {
                // Only items already using one of the two column types are rewritten: true gives
                // 1110, false gives 1115, and other types stay unchanged.
                if (it.mViewType == 1115 || it.mViewType == 1110) {
                    it.mViewType = if (curisGirdView) 1110 else 1115
                }
            }

            fragment?.mQucikPullLoadManager?.notifyRecyclerDataChanged(datas,
                    false)
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every child fragment gets the result, so the nested list and any dialog shown through
        // childFragmentManager can handle it.
        childFragmentManager?.fragments?.let {
            for (f in it) {
                f.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Used by the category dropdown; picking an item posts it to onCategoryItemSelectLD, and the
     * observer above then sets the category label.
     */
    inner class OnCategoryItemClickEvent : BaseAdapter.ClickListener() {

        fun onCategoryItemClick(data: FilterSortBeanWrapper) {
            val type = data.bean?.param ?: ""

            L.v("CategorySortCommonFragment type $type")
            mBinding?.vm?.onCategoryItemSelectLD?.postValue(data)
        }

        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            // The adapter passes untyped data, so a non-FilterSortBeanWrapper item would throw
            // here.
            onCategoryItemClick(data as FilterSortBeanWrapper)
        }
    }

    /**
     * Used by the sort dropdown; the posted item updates both the sort label text and its
     * drawable.
     */
    inner class OnSortItemClickEvent : BaseAdapter.ClickListener() {

        fun onSortItemClick(data: FilterSortBeanWrapper) {
            mBinding?.vm?.onSortItemSelectLD?.postValue(data)
        }

        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            onSortItemClick(data as FilterSortBeanWrapper)
        }
    }

    companion object {
        private const val PARAM = "data"
        private const val TYPE = "type"

        /**
         * The type and args are stored in the arguments bundle, so they survive fragment
         * recreation.
         */
        fun newInstance(type: Int, vararg args: String): BaseFragment<*> {
            val fragment = CategorySortCommonFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            bundle.putStringArray(PARAM, args)
            fragment.arguments = bundle
            return fragment
        }
    }
}
