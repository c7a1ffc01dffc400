/*
 * Pairs a list of prize records with a separate totalCount integer.
 */
package com.prirevik.fd.bean

data class PrizeRecordListModel(val pointsList: List<PrizeRecordModel>,
                                val totalCount: Int)
