/*
 * Holds the filter screen's selection state: chosen filter params, price bounds, one sort param
 * and chosen colour names. init seeds that state from a slash-separated path. After that,
 * loadFilterByParams or a click handler builds a path and reloads the options, either from the
 * local sort beans or, when there are none, from the network filter service for mRouteSn. Loaded
 * option groups are posted to mFilterParamsLD. When needRefresh is set, each load ends with
 * onApplyClick, which posts the final path to mFilterResult.
 */
package com.prirevik.fd.module.filter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.FilterAttributeBean
import com.prirevik.fd.bean.FilterBean
import com.prirevik.fd.bean.FilterSortBean
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.utils.JSONUtils

class FilterVM : BaseVM() {

  private var mRouteSn: String? = null
  private var mFilter: String? = null
  private var mFilterParams: String? = null
  private var mSortBeans: ArrayList<FilterSortBean>? = null
  private var mSortParams: String? = null
  /**
   * Click, price-change and reset handlers set this to true, and nothing in this class sets it
   * back, so every later load also posts a result.
   */
  var needRefresh: Boolean = false
  private val mFilterParamsLD: MutableLiveData<ArrayList<FilterAttributeBean>> = MutableLiveData()
  /**
   * Non-price params only; init moves price params out of this set into mSelPriceParams.
   */
  private val mSelFilterParams: HashSet<String> = HashSet()
  private val mFilterResult: MutableLiveData<String> = MutableLiveData()
  /**
   * Holds at most two entries, keyed "pmin" and "pmax", each valued with the whole param text such
   * as "pmin10".
   */
  private val mSelPriceParams: HashMap<String, String> = HashMap()
  private var mSelColorAttrName: LinkedHashSet<String> = LinkedHashSet()
  private var mProductCount: MutableLiveData<Int> = MutableLiveData()

  fun init(routeSn: String?, filter: String?, filterParams: String?, sortBeans: String?) {
    mRouteSn = routeSn
    mFilter = filter
    mFilterParams = filterParams
    // A null filterParams leaves the selection empty; "red/pmin10/pmax50" ends as {red} plus pmin
    // and pmax entries after the loop below.
    val params = filterParams?.split("/")
    mSelFilterParams.clear()
    mSelFilterParams.addAll(params ?: arrayListOf())
    // Removing through the iterator lets price params be moved out of the set while walking it.
    val lastIterator = mSelFilterParams.iterator()
    mSelPriceParams.clear()
    while (lastIterator.hasNext()) {
      val param = lastIterator.next()
      if (param.startsWith("pmax")) {
        mSelPriceParams["pmax"] = param
        lastIterator.remove()
      } else if (param.startsWith("pmin")) {
        mSelPriceParams["pmin"] = param
        lastIterator.remove()
      }
    }
    // Once this is a non-empty list, every loadFilters call takes the local sort-only branch
    // instead of the network request.
    mSortBeans = JSONUtils.json2List(sortBeans, Array<FilterSortBean>::class.java)
  }

  fun loadFilterByParams() {
    loadFilters(buildParams())
  }

  private fun loadFilters(params: String? = null) {
    // With local sort beans no request is made, and the sort group is the only option group
    // offered.
    if (mSortBeans?.isNullOrEmpty() == false) {
      val sortAttr = buildSortAttributes(mSortBeans!!)
      if (sortAttr?.attrList != null) {
        val sortList = sortAttr.attrList!!
        for (item in sortList) {
          if (item.selected == true) {
            mSortParams = item.param
            break
          }
        }
        // Only sorting applies in this branch, so filter and price selections are dropped.
        mSelPriceParams.clear()
        mSelFilterParams.clear()
        mFilterParamsLD.postValue(arrayListOf(sortAttr))
      } else {
        mFilterParamsLD.postValue(null)
      }
      if (needRefresh) {
        onApplyClick()
      }
    } else if (!mRouteSn.isNullOrEmpty()) {
      // params is the built path, or null when the call comes from onResetClick; on failure the
      // error callback posts null options.
      KApi.getInstance().netPageService.filter(routeSn = mRouteSn!!, params = params)
          .runWithLifecycle(bindUntilEvent(Lifecycle.Event.ON_DESTROY), { _, _ ->
            mFilterParamsLD.postValue(null)
          }) {
            // The selection is rebuilt from the server's selected flags: the selected sortby item
            // sets mSortParams, and every other selected item with a param joins mSelFilterParams.
            mSelFilterParams.clear()
            if (it.filter != null) {
              buildAttributes(it.filter).forEach { attr ->
                if (attr.attr_name == "sortby") {
                  for (sortAttr in attr.attrList!!) {
                    if (sortAttr.selected == true) {
                      mSortParams = sortAttr.param
                      break
                    }
                  }
                } else {
                  attr.attrList!!.forEach { sortAttr ->
                    if (sortAttr.selected == true && sortAttr.param != null) {
                      mSelFilterParams.add(sortAttr.param!!)
                    }
                  }
                }
              }
              mFilterParamsLD.postValue(buildAttributes(it.filter))
            } else {
              mFilterParamsLD.postValue(null)
            }
            if (needRefresh) {
              onApplyClick()
            }
          }
    } else {
      mFilterParamsLD.postValue(null)
    }
  }

  /**
   * Wraps the sort beans as one group named sortby, with one item per bean and a null selected
   * flag read as false; an empty list yields null.
   */
  private fun buildSortAttributes(sortBeans: ArrayList<FilterSortBean>): FilterAttributeBean? {
    if (sortBeans.isEmpty()) {
      return null
    }
    val attr = FilterAttributeBean()
    attr.name = "sort by"
    attr.param = "sort by"
    attr.attr_name = "sortby"
    attr.attrList = arrayListOf()
    sortBeans.forEach {
      val detail = FilterAttributeBean.AttrListBean()
      detail.param = it.param
      detail.name = it.name
      detail.attr_name = it.name
      detail.selected = it.selected ?: false
      if (detail.selected == true) {
        detail.param
      }
      attr.attrList?.add(detail)
    }
    return attr
  }

  /**
   * Groups come in this order: the sort group, then the server attribute groups, then a price
   * group. The price group is added only when all six price strings parse as floats, so "12.5"
   * passes while null or "abc" drops it.
   */
  private fun buildAttributes(filterBeans: FilterBean): ArrayList<FilterAttributeBean> {
    val result = ArrayList<FilterAttributeBean>()
    if (filterBeans.filterSort != null) {
      buildSortAttributes(filterBeans.filterSort!!)?.let { result.add(it) }
    }
    filterBeans.filterAttribute?.let { result.addAll(it) }
    filterBeans.filterPrice?.takeIf { it.pmax_dollar?.toFloatOrNull() != null }
        ?.takeIf { it.pmin_dollar?.toFloatOrNull() != null }
        ?.takeIf { it.pmax_current_currency?.toFloatOrNull() != null }
        ?.takeIf { it.pmin_current_currency?.toFloatOrNull() != null }
        ?.takeIf { it.pmax_select_currency?.toFloatOrNull() != null }
        ?.takeIf { it.pmin_select_currency?.toFloatOrNull() != null }?.let {
          val priceAttr = FilterAttributeBean()
          priceAttr.attr_name = "price"
          priceAttr.attrList = arrayListOf()
          priceAttr.attrList?.add(FilterAttributeBean.AttrListBean().apply {
            attr_name = "pmax_dollar"
            param = it.pmax_dollar
          })
          priceAttr.attrList?.add(FilterAttributeBean.AttrListBean().apply {
            attr_name = "pmin_dollar"
            param = it.pmin_dollar
          })
          priceAttr.attrList?.add(FilterAttributeBean.AttrListBean().apply {
            attr_name = "pmax_current_currency"
            param = it.pmax_current_currency
          })
          priceAttr.attrList?.add(FilterAttributeBean.AttrListBean().apply {
            attr_name = "pmin_current_currency"
            param = it.pmin_current_currency
          })
          priceAttr.attrList?.add(FilterAttributeBean.AttrListBean().apply {
            attr_name = "pmax_select_currency"
            param = it.pmax_select_currency
          })
          priceAttr.attrList?.add(FilterAttributeBean.AttrListBean().apply {
            attr_name = "pmin_select_currency"
            param = it.pmin_select_currency
          })
          result.add(priceAttr)
        }
    return result
  }

  fun setSortParam(params: String?) {
    mSortParams = params
  }

  fun setProductCount(count: Int) {
    mProductCount.postValue(count)
  }

  fun getProductCount(): LiveData<Int> {
    return mProductCount
  }

  fun getFilterParams(): LiveData<ArrayList<FilterAttributeBean>> {
    return mFilterParamsLD
  }

  fun getFilterResult(): LiveData<String> {
    return mFilterResult
  }

  fun getFilterSortBean(): ArrayList<FilterSortBean> {
    return mSortBeans ?: arrayListOf()
  }

  /**
   * Replaces both bounds: min 10 and max 50 store "pmin10" and "pmax50", which the next built path
   * appends; this alone triggers no reload.
   */
  fun addPriceParams(min: Int, max: Int) {
    mSelPriceParams["pmin"] = "pmin$min"
    mSelPriceParams["pmax"] = "pmax$max"
  }

  /**
   * Colour names toggle in a set kept in the order they were chosen, and only the last element of
   * that set, the latest colour still chosen, is sent on apply.
   */
  fun onItemClick(attrName: String?, param: String?, colorAttrName: String?) {
    if (!colorAttrName.isNullOrEmpty()) {
      if (mSelColorAttrName.contains(colorAttrName)) {
        mSelColorAttrName.remove(colorAttrName)
      } else {
        mSelColorAttrName.add(colorAttrName)
      }
    }
    // Choosing a sort item replaces the sort param and marks only the matching bean as selected,
    // so a local reload shows the new choice.
    if ("sortby" == attrName) {
      mSortParams = param
      mSortBeans?.forEach {
        it.selected = mSortParams == it.param
      }
    } else {
      // A second click on the same param removes it, so repeated clicks toggle it on and off.
      if (!param.isNullOrEmpty()) {
        if (mSelFilterParams.contains(param)) {
          mSelFilterParams.remove(param)
        } else {
          mSelFilterParams.add(param)
        }
      }
    }
    // Setting needRefresh makes the reload below end with onApplyClick, which posts the new path.
    needRefresh = true
    loadFilters(buildParams())
  }

  /**
   * Toggles a param and posts the path at once, with no reload and without the colour suffix.
   */
  fun onKeyWordItemClick(param: String?) {
    if (!param.isNullOrEmpty()) {
      if (mSelFilterParams.contains(param)) {
        mSelFilterParams.remove(param)
      } else {
        mSelFilterParams.add(param)
      }
    }
    val builder = StringBuilder()
    mSelFilterParams.forEach {
      builder.append(it)
          .append("/")
    }
    if (mSortParams != null) {
      builder.append(mSortParams)
    }
    mSelPriceParams.values.forEach {
      builder.append("/")
          .append(it)
    }
    mFilterResult.postValue(builder.toString())
  }

  fun onPriceChange() {
    needRefresh = true
    loadFilters(buildParams())
  }

  /**
   * Filters {a, b}, sort s and prices pmin10 and pmax50 give "a/b/s/pmin10/pmax50"; the order of
   * filters and prices follows set and map iteration.
   */
  private fun buildParams(): String {
    val builder = StringBuilder()
    mSelFilterParams.forEach {
      builder.append(it)
          .append("/")
    }
    if (mSortParams != null) {
      builder.append(mSortParams)
    }
    mSelPriceParams.values.forEach {
      builder.append("/")
          .append(it)
    }
    return builder.toString()
  }

  /**
   * Builds the same path as buildParams, adds "@" and the last chosen colour name when there is
   * one, and posts the result.
   */
  fun onApplyClick() {
    val builder = StringBuilder()
    mSelFilterParams.forEach {
      builder.append(it)
        .append("/")
    }
    if (mSortParams != null) {
      builder.append(mSortParams)
    }
    mSelPriceParams.values.forEach {
      builder.append("/")
        .append(it)
    }
    if (mSelColorAttrName.isNotEmpty()) {
      builder.append("@")
        .append(mSelColorAttrName.last())
    }
    mFilterResult.postValue(builder.toString())
  }

  /**
   * Drops the prices and reloads with no params; needRefresh makes that reload post a result.
   */
  fun onResetClick() {
    needRefresh = true
    mSelPriceParams.clear()
    loadFilters()
  }

  /**
   * Clears all selection state and posts null options, but neither reloads nor posts a result.
   */
  fun resetAllParams() {
    mSelColorAttrName.clear()
    mSelFilterParams.clear()
    mSortParams = null
    mSelPriceParams.clear()
    mFilterParamsLD.postValue(null)
  }

}
