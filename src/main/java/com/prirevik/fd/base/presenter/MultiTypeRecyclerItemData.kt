/*
 * Pairs a list row's view type with the data object that row shows.
 */
package com.prirevik.fd.base.presenter

class MultiTypeRecyclerItemData(var mViewType: Int, var mData: Any)
