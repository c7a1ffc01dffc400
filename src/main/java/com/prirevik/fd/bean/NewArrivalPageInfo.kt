/*
 * Converts paged product responses and menu entries into the shapes the list adapter uses. Most
 * functions wrap each element in a MultiTypeRecyclerItemData, often only Goods elements, using a
 * caller-given view type. They then pack that list, a total and a paging cursor into a PullLoadBO.
 * The cursor is usually kept only when items came back. The filter and menu helpers turn
 * FilterSortBean and MiddleData lists into selectable wrappers or title strings, and the strings
 * depend on the login state read from UserInfoManager.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.manager.UserInfoManager

/**
 * Input order is kept, a null title becomes an empty string and a null is_square becomes false.
 */
fun List<MiddleData>.convert2Bo(): ArrayList<CategoryBO> {
    val list = ArrayList<CategoryBO>()
    forEach {
        list.add(CategoryBO(it.route_sn, it.title ?: "", event = it.event, isSquare = it.is_square ?: false))
    }
    return list
}

/**
 * When f is given and returns a value, that value is the cursor. If f is absent or returns null,
 * the raw paging is kept only when total is non-zero, so total 0 without f gives a null cursor.
 */
fun PlistPageBean.convertFromDomain(type: Int, f: ((Paging?) -> Paging?)? = null): PullLoadBO {
    val list = ArrayList<MultiTypeRecyclerItemData>().apply {
        productsList?.data?.forEach { item ->
            if (item is Goods) add(MultiTypeRecyclerItemData(type, item))
        }
    }
    val total = productsList?.total ?: 0
    val pageInfo = f?.invoke(productsList?.paging) ?: if (total != 0) productsList?.paging else null
    return PullLoadBO(total, list, pageInfo)
}

fun PlistRecommendBean.convert2Domain(type: Int): PullLoadBO {
    val list = ArrayList<MultiTypeRecyclerItemData>().apply {
        productsArray?.data?.forEach { item ->
            if (item is Goods) add(MultiTypeRecyclerItemData(type, item))
        }
    }
    // Total here counts the raw entries in this response, non-Goods ones included, rather than
    // reading a total field. For example, 5 entries of which 3 are Goods give total 5 and 3 list
    // items.
    val total = productsArray?.data?.size ?: 0
    val pageInfo = if (total != 0) productsArray?.paging else null
    return PullLoadBO(total, list, pageInfo)
}

/**
 * Here items get a view type chosen by their goodsType. The caller's function gets the finished
 * list along with the raw paging, so the cursor can depend on what was built.
 */
fun PlistPageBean.convert2Domain(type: Int, function: (Paging?, ArrayList<MultiTypeRecyclerItemData>) -> Paging?): PullLoadBO {
    val list = ArrayList<MultiTypeRecyclerItemData>().apply {
        productsList?.data?.forEach { item ->
            // Map each goods type to its recycler item view type
            when(item.goodsType) {
                1 -> add(MultiTypeRecyclerItemData(type, item))
                2 -> add(MultiTypeRecyclerItemData(1200, item))
                // A goodsType 3 item adds nothing unless it is a PlistBannerBean whose bannerType
                // is "1" or "2". Goods types outside 1 to 4 fall back to the caller's type.
                3 -> if (item is PlistBannerBean) {
                        if (item.bannerType == "1") {
                            add(MultiTypeRecyclerItemData(1190, item))
                        } else if (item.bannerType == "2") {
                            add(MultiTypeRecyclerItemData(1195, item))
                        }
                }
                4 -> add(MultiTypeRecyclerItemData(1215, item))
                else -> add(MultiTypeRecyclerItemData(type, item))
            }
        }
    }
    val total = productsList?.total ?: 0
    val pageInfo = function(productsList?.paging, list)
    return PullLoadBO(total, list, pageInfo)
}

/**
 * Every entry is wrapped with no Goods check. Total is Int.MAX_VALUE, so the total alone never
 * marks the end, and the cursor is dropped when the page is empty.
 */
fun BestSelling.convertFromDomain(type: Int, f: (Paging?) -> MultiTypeRecyclerItemData?): PullLoadBO {
    val list = ArrayList<MultiTypeRecyclerItemData>().apply {
        data?.map { i -> MultiTypeRecyclerItemData(type, i) }?.let { addAll(it) }
    }
    val pageInfo = if (list.isNotEmpty()) paging else null
    return PullLoadBO(Int.MAX_VALUE, list, pageInfo)
}

/**
 * The cursor is kept only when at least one Goods was wrapped, and a null is_square is passed on
 * as false.
 */
fun ActivityPlist.convertFromDomain(type: Int, isPull: Boolean = false, f: (Paging?) -> MultiTypeRecyclerItemData?): PullLoadBO {
    val list = ArrayList<MultiTypeRecyclerItemData>().apply {
        val data = products_list?.data
        data?.forEach { item ->
            if (item is Goods) add(MultiTypeRecyclerItemData(type, item))
        }
    }
    val total = products_list?.total ?: 0
    return PullLoadBO(total, list, if (list.isNotEmpty()) products_list?.paging else null, is_square ?: false)
}

fun ProductsListData.convertFromDomain(type: Int): PullLoadBO {
    val list = ArrayList<MultiTypeRecyclerItemData>().apply {
        val data = productsList?.data
        data?.forEach { item ->
            if (item is Goods) add(MultiTypeRecyclerItemData(type, item))
        }
    }
    val total = productsList?.total ?: 0
    return PullLoadBO(total, list, if (list.isNotEmpty()) productsList?.paging else null)
}

/**
 * Returns a bare list instead of a PullLoadBO. If f builds an item from the paging and it is not
 * null, that item is appended after all the Goods.
 */
fun ProductsListBean.convertFromDomain(type: Int, f: (Paging?) -> MultiTypeRecyclerItemData?): MutableList<MultiTypeRecyclerItemData> {
    return ArrayList<MultiTypeRecyclerItemData>().apply {
        data?.forEach { item ->
            if (item is Goods) add(MultiTypeRecyclerItemData(type, item))
        }
        f(paging)?.let {
            add(it)
        }
    }
}

fun NewArrivalPInfo.convertFromDomain(type: Int, f: (Paging?) -> MultiTypeRecyclerItemData?): PullLoadBO {
    val list = ArrayList<MultiTypeRecyclerItemData>().apply {
        productsList?.data?.forEach { item ->
            if (item is Goods) add(MultiTypeRecyclerItemData(type, item))
        }
    }
    // A missing productsList or total gives 0.
    val total = productsList?.total ?: 0
    // The cursor is kept only when at least one Goods was wrapped.
    return PullLoadBO(total, list, if (list.isNotEmpty()) productsList?.paging else null)
}

fun NewArrivalPInfoV2.convertFromDomain(type: Int, f: (Paging?) -> MultiTypeRecyclerItemData?): PullLoadBO {
    val list = ArrayList<MultiTypeRecyclerItemData>().apply {
        productsList?.data?.forEach { item ->
            if (item is Goods) add(MultiTypeRecyclerItemData(type, item))
        }
    }
    // Requires productsList and its total to be non-null, because the !! throws a
    // NullPointerException otherwise.
    val total = productsList?.total!!
    return PullLoadBO(total, list, if (list.isNotEmpty()) productsList?.paging else null, is_square)
}

fun AddOn.convertFromDomain(type: Int, f: (Paging?) -> MultiTypeRecyclerItemData?): PullLoadBO {
    val list = ArrayList<MultiTypeRecyclerItemData>().apply {
        productsList?.data?.forEach { item ->
            if (item is Goods) add(MultiTypeRecyclerItemData(type, item))
        }
    }
    // As in NewArrivalPInfoV2, a null productsList or total makes the !! throw.
    val total = productsList?.total!!
    return PullLoadBO(total, list, if (list.isNotEmpty()) productsList?.paging else null, isSquare = is_square)
}

/**
 * Returns an empty list with total Int.MAX_VALUE and no cursor, whatever the page holds.
 */
fun FlashSalePageInfo.convertFromDomain(sg: String, type: Int, f: (Paging?) -> MultiTypeRecyclerItemData?): PullLoadBO {

    val list = ArrayList<MultiTypeRecyclerItemData>()

    return PullLoadBO(Int.MAX_VALUE, list, null)
}

/**
 * Total is the number of goods wrapped from this page, so it equals list.size, and paging is kept
 * only when that count is non-zero.
 */
fun FlashSalePageInfo.convert2Domain(type: Int, f: (Paging?) -> MultiTypeRecyclerItemData?): PullLoadBO {
    val list = ArrayList<MultiTypeRecyclerItemData>().apply {
        data?.goodsList?.forEach { item ->
            add(MultiTypeRecyclerItemData(type, item))
        }
    }
    val pageInfo = if (list.size > 0) paging else null
    return PullLoadBO(list.size, list, pageInfo)
}

/**
 * Only the entry at pos is marked selected, and a pos outside the indices selects none. For
 * example, three entries with pos 1 give false, true, false.
 */
fun List<FilterSortBean>.convert2wrapper(pos: Int = 0): List<FilterSortBeanWrapper> = mapIndexed { index, filterSortBean ->
    FilterSortBeanWrapper(filterSortBean, pos == index)
}

/**
 * Requires filterSort to be non-null, because the !! throws otherwise.
 */
fun FilterBean.convert2wrapper(pos: Int = 0): List<FilterSortBeanWrapper> = filterSort?.convert2wrapper(pos)!!

// For type 0, keep only the entries meant for the current login state
fun List<MiddleData>.convertString(type: Int = 0) : List<String> = if (type == 0) filter {
    // When logged in, show "2" or "3" pass, and when logged out, "1" or "3" pass, so "3" appears
    // in both states.
    if (UserInfoManager.get().isLoginIn()) {
        it.show == "2" || it.show == "3"
    } else {
        it.show == "1" || it.show == "3"
    }
}.map {
    // Every entry that passes the filter must have a non-null title, or this !! throws.
    it.title!!
} else {
    // Any type other than 0 keeps every entry and turns a null title into an empty string.
    map {
        it.title ?: ""
    }
}

fun SearchPlist.convertFromDomain(type: Int, isSearchPage: Boolean = false, f: (Paging?) -> MultiTypeRecyclerItemData?): PullLoadBO {
    // On the search page, zero results plus a best_selling block return the best-selling list
    // instead.
    return if (isSearchPage && total == 0 && best_selling != null) {
        best_selling!!.convertFromDomain(type, f)
    } else {
        val list = ArrayList<MultiTypeRecyclerItemData>().apply {
            productList?.data?.map { i -> MultiTypeRecyclerItemData(type, i) }?.let { addAll(it) }
        }
        // The cursor is built from after as a string whenever productList has data, rather than
        // taken from a paging field.
        PullLoadBO(total, list, if (productList?.data?.isNotEmpty() == true) Paging(Cursors(after.toString())) else null)
    }
}

fun WeekhotData.convertFromDomain(type: Int): PullLoadBO {
    val list = ArrayList<MultiTypeRecyclerItemData>().apply {
        products_list?.data?.map { i -> MultiTypeRecyclerItemData(type, i) }?.let { addAll(it) }
    }
    // The cursor is after turned into a string, built only when products_list is present and its
    // data is not empty.
    val paging = if (products_list != null && products_list!!.data.isNotEmpty()) Paging(Cursors(products_list!!.after.toString())) else null
    return PullLoadBO(products_list?.total ?: 0, list, paging, is_square)
}

fun DiscountData.convertFromDomain(type: Int, f: (Paging?) -> MultiTypeRecyclerItemData?): PullLoadBO {
    val list = ArrayList<MultiTypeRecyclerItemData>().apply {
        products_list?.data?.forEach { item ->
            if (item is Goods) add(MultiTypeRecyclerItemData(type, item))
        }
    }
    val total = products_list?.total ?: 0
    // The cursor depends on the raw data being non-empty, so a page holding only non-Goods entries
    // keeps its cursor while the list stays empty.
    return PullLoadBO(total, list, if (products_list?.data?.isNotEmpty() == true) products_list?.paging else null)
}
