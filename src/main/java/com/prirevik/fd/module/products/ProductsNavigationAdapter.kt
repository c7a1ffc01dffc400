/*
 * Builds one product-list fragment per tab item for a fragment pager and keeps its cell count in
 * step with the activity. Each fragment gets an argument array built from the tab item and the
 * activity's state. It shares the activity's item-show tracker and touch interceptor and gets 9 dp
 * of left and right padding. When the pager refreshes an existing fragment, the activity's current
 * cell count is applied again.
 */
package com.prirevik.fd.module.products

import android.graphics.Color
import android.graphics.Rect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.base.quickpullload.FilterQuickPullLoadFrag
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.LittleTypeListItem
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.utils.CommonUtil

class ProductsNavigationAdapter(private val activity: CommonProductsActivity, fm: FragmentManager) : NavigationAdapter<LittleTypeListItem>(fm) {


    /**
     * The fourth argument is 6 divided by itemCellCount, with 2 used when the count is null: 2
     * cells give 3, and 3 cells give 2. When the origin page is category, the trimmed page name
     * goes in the title slot; otherwise the activity title does.
     */
    override fun createFragment(data: LittleTypeListItem, position: Int): Fragment {
        val page = data.page ?: ""
        // Keeps the part of page before the first dash, so "shoes-42" gives "shoes"; a page
        // without a dash is used whole. On any exception, page is returned unchanged.
        val tempStr = try {
            if (page.contains("-")) {
                page.split("-")[0]
            }else{
                page
            }
        } catch (e: Exception) {
            e.printStackTrace()
            page
        }
        //商品列表
        val frag = QuickPullLoadFrag.newInstanceForTrack(QuickPLType.COMMON_PRODUCTS.ordinal,
                6,
                true,
                6 / (activity.itemCellCount ?: 2),
                "list",
                "list-category",
                arrayOf(data.param, data.filter, if (activity.mOriginPage == "category") tempStr else activity.mTitle, position.toString(), data.noNewArrivals?.triggerItem
                        ?: "-1", data.plistType ?: "", if (data.filterSwitch) "1" else "0", data.topProduct, activity.activityType, activity.mOriginPage, data.pageColor, data.mid, activity.newPlistType?.toString() ?: "", activity.weekNum
                ),
                true,
                data.pageColor.parseColorStr(Color.WHITE)
        ) as QuickPullLoadFrag
        // All fragments report item impressions through the same tracker object held by the
        // activity.
        frag.mRecyclerViewItemShowUtils = activity.mRecyclerViewItemShowUtils
        val padding = CommonUtil.dip2px(activity, 9f)
        // The padding is horizontal only; top and bottom stay zero.
        frag.paddingRect = Rect(padding, 0, padding, 0)
        (frag as FilterQuickPullLoadFrag).setOnInterceptTouchEvent(activity.mOnInterceptTouchEvent)
        return frag
    }


    override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
        super.notifyFragmentUpdate(fragment, position)

        if (fragment is QuickPullLoadFrag) {
            // A null cell count falls back to 2, the same default used when the fragment was
            // created.
            fragment.changeCellCount(activity.itemCellCount ?: 2)
        }
    }
}
