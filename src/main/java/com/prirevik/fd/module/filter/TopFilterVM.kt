/*
 * Keeps the state of a product filter panel, which is a set of chosen attribute params, one sort
 * param, pmin/pmax price params and picked colour names, and joins it into a "/" separated query
 * string. init and postFilterResult seed that state from a string. loadFilters then either builds
 * a sort-only group from locally given sort beans or fetches filter groups for routeSn from the
 * network, reads back which entries are selected, and posts the groups through getFilterParams_2.
 * The click handlers edit the sets, and onApplyClick and onKeyWordItemClick post the joined string
 * through getFilterResult. If init or routeSn was never set, loadFilters only posts null.
 */
package com.prirevik.fd.module.filter

import android.text.TextUtils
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

class TopFilterVM : BaseVM() {

    var routeSn: String? = null
    var filter: String? = null
    var filterParams: String? = null
    /**
     * Sort options parsed from JSON in init; when non-empty, loadFilters skips the network and
     * shows only these.
     */
    private var mSortBeans: ArrayList<FilterSortBean>? = null
    /**
     * Sits between the filter params and the price params in every joined string; init sets it to
     * "" and resetAllParams to null, and neither adds text.
     */
    private var mSortParams: String? = null
    /**
     * Set by onResetClick and onItemClick and never cleared in this class, so after the first such
     * call every finished loadFilters also calls onApplyClick.
     */
    private var needRefresh = false
    var topFilterShow: Boolean = false

    private val mFilterParamsLD: MutableLiveData<ArrayList<FilterAttributeBean>> =
        MutableLiveData()
    /**
     * A HashSet, so the order of params in the joined string is not fixed; each param is held at
     * most once.
     */
    private val mSelFilterParams = HashSet<String>()
    private val mFilterResult = MutableLiveData<String?>()
    private val mFilterClickLitener = MutableLiveData<Boolean>()
    /**
     * This class only writes the keys "pmin" and "pmax", each mapped to a whole token such as
     * "pmin10"; a new bound replaces the old one.
     */
    val mSelPriceParams = HashMap<String, String>()
    /**
     * Keeps insertion order, so last() in onApplyClick is the name added most recently; clicking a
     * held name again removes it.
     */
    private var mSelColorAttrName = LinkedHashSet<String>()
    private var mProductCount = MutableLiveData<Int>()

    fun init(routeSn: String?, filter: String?, filterParams: String?, sortBeans: String?) {
        this.routeSn = routeSn
        this.filter = filter
        this.filterParams = filterParams
        // A null filterParams gives a null split result, which the elvis turns into an empty list,
        // so the set is only cleared.
        filterParams?.split("/").apply {
            mSelFilterParams.clear()
            (this ?: ArrayList()).let { mSelFilterParams.addAll(it) }
        }
        //处理price参数
        val iterator = mSelFilterParams.iterator()
        mSelPriceParams.clear()
        mSortParams = ""
        // Example: "a/pmin10/pmax50" leaves {a} in the set and maps pmin to pmin10 and pmax to
        // pmax50. Removing through the iterator is what lets tokens be taken out of the set while
        // looping over it.
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.startsWith("pmax")) {
                mSelPriceParams["pmax"] = next
                iterator.remove()
            } else if (next.startsWith("pmin")) {
                mSelPriceParams["pmin"] = next
                iterator.remove()
            }
        }
        mSortBeans = JSONUtils.json2List(sortBeans, Array<FilterSortBean>::class.java)
    }

    fun loadFilterByParams() {
        loadFilters(buildParams())
    }

    private fun loadFilters(params: String? = null) {
        // Local sort beans take priority over routeSn, so no request is made and only a sort group
        // is shown.
        if (!mSortBeans.isNullOrEmpty()) {
            val buildSortAttributes = buildSortAttributes(mSortBeans!!)
            if (buildSortAttributes?.attrList != null) {
                for (filter in buildSortAttributes.attrList!!) {
                    if (filter.selected == true) {
                        // The first selected entry wins; if none is selected, mSortParams keeps
                        // its earlier value.
                        mSortParams = filter.param
                        break
                    }
                }
                // This path drops all filter and price selections, so later joined strings hold
                // only the sort param.
                mSelPriceParams.clear()
                mSelFilterParams.clear()
                val filters = ArrayList<FilterAttributeBean>()
                filters.add(buildSortAttributes)
                mFilterParamsLD.postValue(filters)
            } else {
                mFilterParamsLD.postValue(null)
            }
            if (needRefresh) onApplyClick()  //筛选条件变化请求一次接口
        } else if (routeSn.isNullOrEmpty()) {
            mFilterParamsLD.postValue(null)
        } else {
            KApi.instance
                .netPageService
                .filter(routeSn = routeSn!!, params = params)
                .runWithLifecycle(bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                    { code: Int, msg: String ->
                        mFilterParamsLD.postValue(null)
                    },
                    {
                        // The set is rebuilt from the response's selected flags, so the server's
                        // view of the selection replaces the local one; mSelPriceParams is left as
                        // it is.
                        mSelFilterParams.clear()
                        if (it.filter != null) {
                            buildAttributes(it.filter).forEach { filter ->
                                if (TextUtils.equals(filter.attr_name, "sortby")) {  //sort by
                                    for (listBean in filter.attrList!!) {
                                        if (listBean.selected == true) {
                                            mSortParams = listBean.param
                                            break
                                        }
                                    }
                                } else {
                                    for (listBean in filter.attrList!!) {
                                        if (listBean.selected == true && listBean.param != null) {
                                            mSelFilterParams.add(listBean.param!!)
                                        }
                                    }
                                }
                            }
                            mFilterParamsLD.postValue(buildAttributes(it.filter))
                        } else {
                            mFilterParamsLD.postValue(null)
                        }
                        if (needRefresh) onApplyClick()  //筛选条件变化请求一次接口
                    })

        }
    }

    /**
     * Wraps sort options in one group whose attr_name "sortby" is what loadFilters and onItemClick
     * check for; a null selected becomes false, and an empty list gives null.
     */
    private fun buildSortAttributes(sortBeans: ArrayList<FilterSortBean>): FilterAttributeBean? {
        if (sortBeans.isEmpty()) return null
        val sortAttribute = FilterAttributeBean()
        sortAttribute.name = "sort by"
        sortAttribute.param = "sort by"
        sortAttribute.attr_name = "sortby"
        sortAttribute.attrList = ArrayList()
        for (sortBean in sortBeans) {
            val attrListBean = FilterAttributeBean.AttrListBean()
            attrListBean.param = sortBean.param
            attrListBean.name = sortBean.name
            attrListBean.attr_name = sortBean.name
            attrListBean.selected = sortBean.selected ?: false
            sortAttribute.attrList?.add(attrListBean)
        }

        return sortAttribute
    }

    /**
     * Posted order is the sort group first, then the server's attribute groups as received, then
     * the price group.
     */
    private fun buildAttributes(filterBeans: FilterBean): ArrayList<FilterAttributeBean> {
        val attributes = ArrayList<FilterAttributeBean>()
        //构建sort
        if (filterBeans.filterSort != null) {
            buildSortAttributes(filterBeans.filterSort!!)?.let { attributes.add(it) }
        }
        //构建Attributes
        if (filterBeans.filterAttribute != null) {
            attributes.addAll(filterBeans.filterAttribute!!)
        }
        //构建Price
        if (filterBeans.filterPrice != null
            && filterBeans.filterPrice!!.pmax_dollar?.toFloatOrNull() != null
            && filterBeans.filterPrice!!.pmin_dollar?.toFloatOrNull() != null
            && filterBeans.filterPrice!!.pmax_current_currency?.toFloatOrNull() != null
            && filterBeans.filterPrice!!.pmin_current_currency?.toFloatOrNull() != null
            && filterBeans.filterPrice!!.pmax_select_currency?.toFloatOrNull() != null
            && filterBeans.filterPrice!!.pmin_select_currency?.toFloatOrNull() != null
        ) {
            val priceBean = FilterAttributeBean()
            priceBean.attr_name = "price"
            priceBean.attrList = ArrayList()
            FilterAttributeBean.AttrListBean().let {
                it.attr_name = "pmax_dollar"
                it.param = filterBeans.filterPrice!!.pmax_dollar
                priceBean.attrList?.add(it)
            }
            FilterAttributeBean.AttrListBean().let {
                it.attr_name = "pmin_dollar"
                it.param = filterBeans.filterPrice!!.pmin_dollar
                priceBean.attrList?.add(it)
            }
            FilterAttributeBean.AttrListBean().let {
                it.attr_name = "pmax_current_currency"
                it.param = filterBeans.filterPrice!!.pmax_current_currency
                priceBean.attrList?.add(it)
            }
            FilterAttributeBean.AttrListBean().let {
                it.attr_name = "pmin_current_currency"
                it.param = filterBeans.filterPrice!!.pmin_current_currency
                priceBean.attrList?.add(it)
            }
            FilterAttributeBean.AttrListBean().let {
                it.attr_name = "pmax_select_currency"
                it.param = filterBeans.filterPrice!!.pmax_select_currency
                priceBean.attrList?.add(it)
            }
            FilterAttributeBean.AttrListBean().let {
                it.attr_name = "pmin_select_currency"
                it.param = filterBeans.filterPrice!!.pmin_select_currency
                priceBean.attrList?.add(it)
            }
            attributes.add(priceBean)
        }
        return attributes
    }


    /**
     * Affects only the next joined string; nothing is reloaded or posted.
     */
    fun setSortParam(param: String?) {
        mSortParams = param
    }

    fun setProductCount(count: Int) = mProductCount.postValue(count)

    fun getProductCount(): LiveData<Int> = mProductCount

    fun getFilterParams_2(): LiveData<ArrayList<FilterAttributeBean>> = mFilterParamsLD

    fun getFilterResult(): LiveData<String?> = mFilterResult

    fun postFilterResult(result: String?) {
        //处理参数
        if (result.isNullOrEmpty()) {
            init(routeSn, filter, "", "")
            loadFilterByParams()
        } else {
            if (result.isNullOrEmpty()) return
            var tempResult = result
            // Example: "a/b/pmin10@Red" is cut to "a/b/pmin10", and init puts a and b in the set
            // and pmin10 in the price map. The colour name is dropped without touching
            // mSelColorAttrName, and init does not tell a sort param apart, so one in the string
            // lands in mSelFilterParams.
            if (result.contains("@") == true) {
                tempResult = result.split("@")[0]
            }
            init(routeSn, filter, tempResult, "")
            loadFilterByParams()
        }
    }

    fun getFilterClick(): LiveData<Boolean> = mFilterClickLitener

    fun setFilterClick() {
        mFilterClickLitener.postValue(true)
    }

    /**
     * When nothing is held, returns a new empty list that is not stored back.
     */
    fun getFilterSortBean(): ArrayList<FilterSortBean> = mSortBeans ?: ArrayList()

    /**
     * Example: (10, 50) stores pmin10 and pmax50 and replaces earlier bounds; nothing is reloaded
     * or posted.
     */
    fun addPriceParams(min: Int, max: Int) {
        mSelPriceParams["pmin"] = "pmin${min}"
        mSelPriceParams["pmax"] = "pmax${max}"
    }

    /**
     * A null group only sets needRefresh. Otherwise the group's selected entries that the set
     * holds are removed, and the reduced string is reloaded, which then posts through
     * onApplyClick.
     */
    fun onResetClick(tempAttributes: FilterAttributeBean?) {
        needRefresh = true
        if (tempAttributes != null) {
            tempAttributes.attrList?.let {
                for (listBean in it) {
                    if (listBean.selected == true && !TextUtils.isEmpty(listBean.param) && mSelFilterParams.contains(
                            listBean.param
                        )
                    ) {
                        mSelFilterParams.remove(listBean.param)
                    }
                }
            }
            loadFilters(buildParams())
        }
    }

    /**
     * The colour name and the param toggle on their own. For the sortby group the param never
     * enters the set, because the sort changes only through setSortParam or the server's selected
     * flags.
     */
    fun onItemClick(attrName: String?, param: String?, colorAttrName: String?) {
        if (!colorAttrName.isNullOrEmpty()) {
            if (mSelColorAttrName.contains(colorAttrName)) {
                mSelColorAttrName.remove(colorAttrName)
            } else {
                mSelColorAttrName.add(colorAttrName)
            }
        }
        if (!TextUtils.equals("sortby", attrName) && !TextUtils.isEmpty(param)) {
            if (mSelFilterParams.contains(param)) {
                mSelFilterParams.remove(param)
            } else {
                mSelFilterParams.add(param!!)
            }
        }
        needRefresh = true
        loadFilters(buildParams())
        // This posts the local state now, and because needRefresh is true, loadFilters posts again
        // when it finishes. postValue keeps only the latest value if both arrive before the main
        // thread runs.
        onApplyClick()  //筛选条件变化请求一次接口
    }

    /**
     * Toggles a keyword param and posts the same string buildParams makes, without the colour
     * suffix and without reloading the groups.
     */
    fun onKeyWordItemClick(param: String?) {
        if (!TextUtils.isEmpty(param)) {
            if (mSelFilterParams.contains(param)) {
                mSelFilterParams.remove(param)
            } else {
                mSelFilterParams.add(param!!)
            }
        }
        val result = StringBuilder()
        mSelFilterParams.forEach {
            result.append(it).append("/")
        }
        mSortParams?.let {
            result.append(it)
        }
        mSelPriceParams.values.forEach {
            result.append("/")
                .append(it)
        }
        mFilterResult.postValue(result.toString())
    }

    /**
     * Example: set {a, b}, sort s and prices pmin10 and pmax50 give "a/b/s/pmin10/pmax50", though
     * set and map order vary. With no sort, the slashes double ("a//pmin10"), and with no filters
     * either, the string starts with a slash ("/pmin10").
     */
    private fun buildParams(): String {
        val result = StringBuilder()
        mSelFilterParams.forEach {
            result.append(it).append("/")
        }
        mSortParams?.let {
            result.append(it)
        }
        mSelPriceParams.values.forEach {
            result.append("/")
                .append(it)
        }
        return result.toString()
    }

    fun onApplyClick() {
        //拼接参数
        val result = StringBuilder()
        mSelFilterParams.forEach {
            result.append(it).append("/")
        }
        mSortParams?.let {
            result.append(it)
        }
        mSelPriceParams.values.forEach {
            result.append("/")
                .append(it)
        }
        // The colour name goes after "@" so that postFilterResult can cut it off with
        // split("@")[0] before the rest is parsed as "/" separated params. Only
        // mSelColorAttrName.last(), the latest colour chosen, is sent, even when several names are
        // held.
        if (mSelColorAttrName.isNotEmpty()) {
            val temp = mSelColorAttrName.last()
            result.append("@")
                .append(temp)
        }
        mFilterResult.postValue(result.toString())
    }

    /**
     * mSortBeans, routeSn and needRefresh stay as they are, and nothing is posted to
     * getFilterResult.
     */
    fun resetAllParams() {
        mSelColorAttrName.clear()
        mSelFilterParams.clear()
        mSortParams = null
        mSelPriceParams.clear()
        mFilterParamsLD.postValue(null)
    }
}
