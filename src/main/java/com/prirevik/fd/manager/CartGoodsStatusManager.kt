/*
 * Tracks each cart item's checked state by rec id in one shared singleton map. An item the map
 * does not know counts as selected, and querying it records that default. Select-all changes only
 * ids already in the map. getAllSelectedRecIds returns the selected ids in HashMap iteration
 * order.
 */
package com.prirevik.fd.manager

import kotlin.LazyThreadSafetyMode

class CartGoodsStatusManager {

    private val selectedGoodsRecIdList = HashMap<Int, Boolean>()

    fun selectedGoodsTrue(recId: Int) {
        selectedGoodsRecIdList[recId] = true
    }

    fun selectedGoodsFalse(recId: Int) {
        selectedGoodsRecIdList[recId] = false
    }

    fun updateGoodsSelected(recId: Int, selected: Boolean) {
        selectedGoodsRecIdList[recId] = selected
    }

    fun isGoodsSelected(recId: Int): Boolean {
        // The first query stores the default. For example, isGoodsSelected(5) on an empty map
        // stores 5 → true and returns true.
        return selectedGoodsRecIdList[recId] ?: run {
            selectedGoodsRecIdList[recId] = true
            true
        }
    }

    fun removeGoodsKey(recId: Int) {
        if (selectedGoodsRecIdList.containsKey(recId)) {
            selectedGoodsRecIdList.remove(recId)
        }
    }

    fun removeGoodsKeyList(recIdList: List<Int>) {
        recIdList.forEach {
            if (selectedGoodsRecIdList.containsKey(it)) {
                selectedGoodsRecIdList.remove(it)
            }
        }
    }

    /**
     * Only existing keys change, so ids first queried later still start as true even after
     * deselect-all.
     */
    fun selectedAllGoodsTrueOrFalse(selected: Boolean) {
        selectedGoodsRecIdList.entries.forEach {
            it.setValue(selected)
        }
    }

    fun getAllSelectedRecIds(): ArrayList<Int> {
        val selectedRecIdList = ArrayList<Int>()
        selectedGoodsRecIdList.forEach {
            if (it.value) {
                selectedRecIdList.add(it.key)
            }
        }
        return selectedRecIdList
    }

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CartGoodsStatusManager() }
    }
}
