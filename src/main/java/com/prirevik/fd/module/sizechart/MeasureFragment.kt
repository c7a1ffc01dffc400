/*
 * Shows a size chart for the category id passed in the arguments: a text block, a measurement
 * table and an illustration, as three items of a multi-type list. doTransaction parses an asset
 * file chosen by category into header and body cells, row labels, a column count and a total row
 * count, and keeps all of them in fields. The adapter reads those fields later, when it binds the
 * table item. convertLabels fills a one-column list of row labels, and convertItems packs the
 * cells into a GridLayout by their row and column spans. showImages picks the illustration and the
 * visible description slots for the same category.
 */
package com.prirevik.fd.module.sizechart

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.CloseUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.databinding.FragmentMeasureBinding
import com.prirevik.fd.databinding.ItemMeasureImageLayoutBinding
import com.prirevik.fd.databinding.ItemMeasureTableLayoutBinding
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter
import com.prirevik.fd.utils.CommonUtil
import java.io.BufferedReader
import java.io.InputStreamReader

class MeasureFragment : BaseFragment<FragmentMeasureBinding>() {

    /**
     * Number of table columns, read from the line after "count:" in the chart file. It stays 0 if
     * the file has no such line.
     */
    private var mHCount: Int = 0
    /**
     * Sum of the row spans of all labels. It sets the height of the table item.
     */
    private var mRowCount = 0
    /**
     * Header and body cells in file order, laid out by convertItems.
     */
    private val mItems = ArrayList<ItemData>()
    /**
     * Row labels shown in the left column. getMeasureDatas fills this list as a side effect.
     */
    private val mLabels = ArrayList<ItemData>()
    /**
     * Width of one grid column. doTransaction widens it when the columns would not fill px_900.
     */
    private var mColumnWidth = CommonUtil.getDimension(R.dimen.px_134).toInt()
    private val mColumnHeight = CommonUtil.getDimension(R.dimen.px_64).toInt()
    /**
     * Maps each view type in the companion object to the layout the adapter inflates for it.
     */
    private val mLayoutMap = mapOf(VIEW_TYPE_MEASURE_DESC to R.layout.item_measure_desc_layout, VIEW_TYPE_MEASURE_TABLE to R.layout.item_measure_table_layout, VIEW_TYPE_MEASURE_IMAGE to R.layout.item_measure_image_layout, VIEW_TYPE_MEASURE_IMAGE_V2 to R.layout.item_measure_shoes_image_layout)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_measure
    }


    override fun doTransaction() {
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)

        val adapter = BaseMultiTypeAdp(mContext, mLayoutMap, null)

        // This runs at bind time, so it sees the fields that the parsing below fills. The table
        // item is sized to cover all label rows plus a px_50 margin before its label list and grid
        // are filled.
        adapter.mDecorator = { holder, position, viewType, data ->
            if (holder is BindingViewHolder<*>) {
                val binding = holder.binding
                if (binding is ItemMeasureTableLayoutBinding) {
                    binding.root.layoutParams?.apply {
                        height = mRowCount * mColumnHeight + CommonUtil.getDimension(R.dimen.px_50).toInt()
                    }
                    binding.rvLabels.apply {
                        convertLabels(this)
                    }
                    binding.rvItems.apply {
                        convertItems(this)
                    }
                } else if (binding is ItemMeasureImageLayoutBinding) {
                    showImages(binding, arguments?.getInt("extra_bundle_0") ?: 0)
                }
            }
        }

        val cateId = arguments?.getInt("extra_bundle_0") ?: 0

        mBinding.recyclerView.adapter = adapter

        // Reset before parsing because getMeasureDatas appends to mLabels and adds to mRowCount.
        // Without this reset, a second call would double both.
        mLabels.clear()
        mItems.clear()
        mRowCount = 0

        val sizeChartFileName = CommonUtil.getSizeChartFileName(cateId)

        // If the category has no file name, the table stays empty and mHCount keeps its last
        // value.
        sizeChartFileName?.let {
            val datas = getMeasureDatas(it)
            if (datas.isNotEmpty()) {
                mItems.addAll(datas)
            }
        }

        // Stretches narrow tables to px_900 in total. For example, with mHCount 5 and 5 *
        // mColumnWidth below px_900, each column becomes px_900 / 5. The mHCount check keeps the
        // division away from zero.
        if (mColumnWidth * mHCount < CommonUtil.getDimension(R.dimen.px_900) && mHCount != 0) {
            mColumnWidth = (CommonUtil.getDimension(R.dimen.px_900) / mHCount).toInt()
        }

        val list = ArrayList<MultiTypeRecyclerItemData>()
        list.add(MultiTypeRecyclerItemData(VIEW_TYPE_MEASURE_DESC, Any()))
        list.add(MultiTypeRecyclerItemData(VIEW_TYPE_MEASURE_TABLE, Any()))
        // Shoe categories use the shoe illustration layout instead of the generic image item.
        if (CommonUtil.isShoesSizeChart(cateId)) {
            list.add(MultiTypeRecyclerItemData(VIEW_TYPE_MEASURE_IMAGE_V2, Any()))
        } else {
            list.add(MultiTypeRecyclerItemData(VIEW_TYPE_MEASURE_IMAGE, Any()))
        }

        adapter.addAll(list)
    }

    /**
     * Chooses the illustration by the category's size chart type. An unknown type leaves the image
     * view as it was.
     */
    private fun showImages(binding: ItemMeasureImageLayoutBinding, cate: Int) {
        val type = CommonUtil.getSizeChartType(cate)
        if (TextUtils.equals(type, "size_dress")) {
            binding.ivMeasure.setImageResource(R.drawable.sizechart_dress)
        } else if (TextUtils.equals(type, "size_pants")) {
            binding.ivMeasure.setImageResource(R.drawable.sizechart_pants)
        } else if (TextUtils.equals(type, "size_shoes")) {
            binding.ivMeasure.setImageResource(R.drawable.measure_foot)
        } else if (TextUtils.equals(type, "size_skirts")) {
            binding.ivMeasure.setImageResource(R.drawable.sizechart_skirtsi)
        } else if (TextUtils.equals(type, "size_swimmer")) {
            binding.ivMeasure.setImageResource(R.drawable.sizechart_swimmer)
        } else if (TextUtils.equals(type, "size_tracksuit")) {
            binding.ivMeasure.setImageResource(R.drawable.sizechart_tracksuit)
        } else if (TextUtils.equals(type, "size_tshirt")) {
            binding.ivMeasure.setImageResource(R.drawable.sizechart_tshirt)
        } else if (TextUtils.equals(type, "size_underwear")) {
            binding.ivMeasure.setImageResource(R.drawable.sizechart_underwear)
        } else if (TextUtils.equals(type, "size_children")) {
            binding.ivMeasure.setImageResource(R.drawable.measure_kid)
        } else if (TextUtils.equals(type, "size_children_shoes")) {
            binding.ivMeasure.setImageResource(R.drawable.measure_foot)
        }

        val dots = arrayOf(binding.ivDot1, binding.ivDot2, binding.ivDot3, binding.ivDot4, binding.ivDot5, binding.ivDot6)
        val tvdesc = arrayOf(binding.tvDesc1, binding.tvDesc2, binding.tvDesc3, binding.tvDesc4, binding.tvDesc5, binding.tvDesc6)
        val tvlb = arrayOf(binding.tvLb1, binding.tvLb2, binding.tvLb3, binding.tvLb4, binding.tvLb5, binding.tvLb6)
        // Hide all six slots, then show one slot per description of this category
        for (i in 0..5) {
            (i + 1).apply {
                dots[i].visibility = View.GONE
                tvdesc[i].visibility = View.GONE
                tvlb[i].visibility = View.GONE
                // This is true only on the last pass (i = 5), so all six slots are hidden before
                // any is shown. The first descIds.size slots then get the description texts. An
                // empty list leaves every slot hidden.
                if (this > 5) {
                    val descIds = CommonUtil.getSizeChartDesc(cate)
                    if (descIds.size - 1 >= 0) {
                        for (k in 0..descIds.size - 1) {
                            (k + 1).apply {
                                dots[k].visibility = View.VISIBLE
                                tvdesc[k].visibility = View.VISIBLE
                                tvlb[k].visibility = View.VISIBLE
                                tvdesc[k].text = CommonUtil.getText(descIds[k])
                                if (this > descIds.size - 1) {
                                    return@apply
                                }
                            }
                        }
                    }

                    return@apply
                }
            }
        }
    }

    /**
     * Sets up the label list only on the first bind; later binds reuse the adapter and just
     * refresh it. Each label is as tall as the grid rows it spans, so labels line up with the
     * grid. For example, a label with row 2 gets a height of 2 * mColumnHeight.
     */
    private fun convertLabels(recyclerView: RecyclerView) {
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false)
            recyclerView.adapter = object : QuickAdapter<ItemData>(mLabels) {
                override fun convert(vh: VH?, t: ItemData?, position: Int) {
                    vh?.setText(R.id.tv_label, t?.label ?: "")
                    vh?.itemView?.layoutParams?.apply {
                        if (position == 0) {
                            height = mColumnHeight * (t?.row ?: 1)
                        } else {
                            height = mColumnHeight * (t?.row ?: 1)
                        }
                    }
                }

                override fun getLayoutId(itemType: Int): Int {
                    return R.layout.item_measure_labels_layout
                }
            }
        } else {
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Places cells in file order. Each cell goes in the first row where it fits, to the right of
     * everything already in the rows it spans. Example with mHCount 3: a 2-row cell A lands at
     * (0,0) and marks rows 0 and 1 as one column full. 1x1 cells B and C then fill row 0 at
     * columns 1 and 2. The next 1x1 cell no longer fits row 0, so it goes to row 1, column 1.
     */
    private fun convertItems(gridLayout: GridLayout) {
        gridLayout.columnCount = mHCount

        // row index -> number of columns already taken in that row
        val map = HashMap<Int, Int>()
        for (i in 0 until mItems.size) {
            val data = mItems.get(i)
            // first row from which the cell fits in all its spanned rows; a new row if none fits
            var rowNum = map.size
            val size = map.size
            val count = size
            for (n in 0 until count) {
                val row = data.row
                var found = false

                // Checks rows n to n + row - 1. Rows not yet in the map count as empty, so a tall
                // cell may extend below the rows used so far.
                if (n < n + row) {
                    for (r in n until n + row) {
                        val num = map[r] ?: 0
                        if (num + data.column <= mHCount) {
                            if (r == n + row - 1) {
                                rowNum = r - data.row + 1
                                found = true
                                break
                            }
                        } else {
                            break
                        }
                    }
                }

                if (found) {
                    rowNum = n
                    break
                }
            }

            // Inflated without a parent, so the grid layout params set below are the only size the
            // view gets.
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_measure_labels_layout, null)
            view.findViewById<TextView>(R.id.tv_label).apply {
                text = data.label
            }

            // Starts after the widest of the spanned rows, so the cell does not overlap a cell in
            // any of them.
            val colNum = (rowNum until rowNum + data.row).fold(map[rowNum] ?: 0) { acc, r -> maxOf(acc, map[r] ?: 0) }

            // A cell wider than the columns left, or wider than mHCount itself, is not added and
            // does not change the map.
            if (colNum + data.column <= mHCount) {
                val layoutParams = GridLayout.LayoutParams().apply {
                    rowSpec = GridLayout.spec(rowNum, data.row)
                    columnSpec = GridLayout.spec(colNum, data.column)
                    width = mColumnWidth * data.column
                    height = mColumnHeight * data.row
                }
                view.layoutParams = layoutParams

                gridLayout.addView(view)

                for (row in rowNum until rowNum + data.row) {
                    map[row] = colNum + data.column
                }
            }
        }
    }

    /**
     * Section headers "head:", "items:" and "labels:" switch how later lines are read, and lines
     * before any header are ignored. Head and item cells are returned, labels go to mLabels and
     * mRowCount, and the count goes to mHCount. Reading stops at the first blank line. At the end
     * of the stream, the null line makes trim throw; the catch absorbs this and returns the
     * entries read so far.
     */
    private fun getMeasureDatas(file: String): ArrayList<ItemData> {
        val streamReader: InputStreamReader
        var reader: BufferedReader? = null
        val list = ArrayList<ItemData>()
        var key = ""
        try {
            val inputStream = mContext.assets.open(file)
            streamReader = InputStreamReader(inputStream)
            reader = BufferedReader(streamReader)
            while (true) {
                val line = reader.readLine().trim()
                if (line.isEmpty()) {
                    break
                }
                if (TextUtils.equals("count:", line)) {
                    // The value is on the next line and is parsed untrimmed. If it is not a
                    // number, mHCount keeps its previous value.
                    reader.readLine().apply {
                        try {
                            mHCount = toInt()
                        } catch (e: Exception) {
                        }
                    }
                    continue
                }
                if (TextUtils.equals("head:", line)) {
                    key = "head"
                    continue
                }
                if (TextUtils.equals("items:", line)) {
                    key = "items"
                    continue
                }
                if (TextUtils.equals("labels:", line)) {
                    key = "labels"
                    continue
                }

                if (TextUtils.equals(key, "head")) {
                    // format: label(rows,columns) with an optional trailing (y) to translate the label
                    val leftBrace = line.indexOf("(")
                    val rightBrace = line.indexOf(")")
                    // With no parentheses, or with a ")" before the "(", the whole line becomes a
                    // 1x1 cell.
                    if (leftBrace == -1 || rightBrace == -1 || rightBrace < leftBrace + 1) {
                        val data = ItemData(line, 1, 1)
                        list.add(data)
                        continue
                    }
                    val lb = line.lastIndexOf("(")
                    val rb = line.lastIndexOf(")")
                    var label = line.subSequence(0, leftBrace).toString()
                    // Only a second, later pair of parentheses holding "y" (in any case) marks the
                    // label for translation, as in "Bust(2,1)(y)". In "Bust(2,1)" the last "(" is
                    // also the first one, so y is false.
                    val y = if (lb != leftBrace && lb > leftBrace && rb > lb) {
                        val yn = line.subSequence(lb + 1, rb)
                        TextUtils.equals(yn.toString().toLowerCase(), "y")
                    } else {
                        false
                    }

                    if (y) {
                        // If CommonUtil.getText gives null, the label keeps its raw text.
                        CommonUtil.getText(label)?.let {
                            label = it
                        }
                    }

                    val hv = line.subSequence(leftBrace + 1, rightBrace)

                    // The first number is the row span and the second is the column span. A
                    // missing or bad number becomes 1, so "Bust(2)" is 2 rows by 1 column.
                    val hvs = hv.split(",")
                    val hor = try {
                        hvs[0].trim().toInt()
                    } catch (e: Exception) {
                        1
                    }
                    val ver = try {
                        hvs[1].trim().toInt()
                    } catch (e: Exception) {
                        1
                    }
                    val data = ItemData(label, ver, hor)
                    list.add(data)
                } else if (TextUtils.equals(key, "items")) {
                    // Each tab-separated value is one 1x1 body cell.
                    val items = line.split("\t")
                    for (item in items) {
                        val data = ItemData(item, 1, 1)
                        list.add(data)
                    }
                } else if (TextUtils.equals(key, "labels")) {
                    // format: label(rows) with an optional trailing (y) to translate the label
                    val leftBrace = line.indexOf("(")
                    val rightBrace = line.indexOf(")")

                    if (leftBrace != -1) {

                        val lb = line.lastIndexOf("(")
                        val rb = line.lastIndexOf(")")

                        var label = line.subSequence(0, leftBrace).toString()
                        val y = if (lb != leftBrace && lb > leftBrace && rb > lb) {
                            val yn = line.subSequence(lb + 1, rb)
                            TextUtils.equals(yn.toString().toLowerCase(), "y")
                        } else {
                            false
                        }
                        if (y) {
                            CommonUtil.getText(label)?.let {
                                label = it
                            }
                        }
                        // The number in the first parentheses is the label's row span and is added
                        // to mRowCount, so "Waist(2)" covers two table rows. A bad number counts
                        // as 1.
                        val sub = line.subSequence(leftBrace + 1, rightBrace)
                        val num = try {
                            sub.toString().toInt()
                        } catch (e: Exception) {
                            1
                        }
                        mRowCount += num
                        val data = ItemData(label, 1, num)
                        mLabels.add(data)
                    } else {
                        // A label without parentheses spans one row.
                        mRowCount += 1
                        mLabels.add(ItemData(line, 1, 1))
                    }
                }
            }
        } catch (e: Exception) {
        } finally {
            CloseUtils.closeIO(reader)
        }

        return list
    }

    /**
     * column and row are spans measured in grid cells, not positions.
     */
    private data class ItemData(val label: String, val column: Int, val row: Int)

    companion object {
        /**
         * View types used as keys of mLayoutMap and in the adapter's item list.
         */
        const val VIEW_TYPE_MEASURE_DESC = 65
        const val VIEW_TYPE_MEASURE_TABLE = 66
        const val VIEW_TYPE_MEASURE_IMAGE = 68
        const val VIEW_TYPE_MEASURE_IMAGE_V2 = 69
    }
}
