/*
 * Binds each tab item to a recycler row. The row gets the title text, an image loaded from the
 * reworked image URL, and a click that routes to the item's page. A row counts as selected when
 * its param contains the current routeSn, or when param is null. Selected rows show the selection
 * image and a bold, underlined title; other rows hide that image and use a plain title.
 */
package com.prirevik.fd.module.products

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.LittleTypeListItem
import com.prirevik.fd.databinding.ActivityCommonproductsBinding
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.framework.utils.GlideUtils
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.UrlUtil

class NewTabsAdapter(private var activity: CommonProductsActivity, private var routeSn: String?, private var littleTypeList: ArrayList<LittleTypeListItem>,
                     ui: BaseUI<ActivityCommonproductsBinding>, layouts: IntArray) : RecyclerAdapter<LittleTypeListItem>(ui as Context, littleTypeList, layouts) {

    override fun convert(helper: RecyclerAdapterHelper?, item: LittleTypeListItem?) {
        helper?.let { h ->
            h.setText(R.id.ftv_title, item?.name.toString())
            GlideUtils.loadImage(activity.mContext, UrlUtil.refactorUrl(item?.img), h.getView<ImageView>(R.id.riv_nav_img))
            h.itemView.setOnClickListener {
                // isActivity is appended after an ampersand, and a null page or flag is written
                // into the link as the text null.
                RouteManager.parseHref(activity.mContext, "${item?.page}&isActivity=${item?.isActivity}")
            }
            val textView = h.getView<TextView>(R.id.ftv_title)
            //是否选中（未配置 param 时视为选中）
            val isSelect = item?.param?.contains(routeSn.toString()) != false
            if (!isSelect) {
                h.setVisible(R.id.riv_nav_img_selected, false)
                // The flags are assigned rather than combined, which clears any underline left
                // over from a recycled selected row.
                textView.paint.flags = Paint.ANTI_ALIAS_FLAG
                textView.typeface = Typeface.DEFAULT
            } else {
                h.setVisible(R.id.riv_nav_img_selected, true)
                textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                textView.typeface = Typeface.DEFAULT_BOLD

            }

        }
    }

}
