/*
 * Holds one loaded page: a count, typed rows, paging info and a square-layout flag.
 */
package com.prirevik.fd.base.presenter

import com.prirevik.fd.bean.Paging

class PullLoadBO(var count: Int, var data: MutableList<MultiTypeRecyclerItemData>?, var paging: Paging?, var isSquare: Boolean = false)
