/*
 * Body measurements, each size held as a centimetre and inch pair, turned into labelled rows for
 * display. The one public method reads every field once and builds a fresh list on each call.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil

data class BodySize(
        val bodySizeShow: Int = 0,
        val footLength: NormalSizeBean = NormalSizeBean(),
        val footWidth: NormalSizeBean = NormalSizeBean(),
        val reviewReason: String = "",
        val weight: String = "",
        val height: NormalSizeBean = NormalSizeBean(),
        val bust: NormalSizeBean = NormalSizeBean(),
        val waist: NormalSizeBean = NormalSizeBean(),
        val hips: NormalSizeBean = NormalSizeBean()) {

    /**
     * Rows come out in fixed order: foot length, foot width, overall fit, weight, height, bust,
     * waist, hips. A field whose text is null or empty adds no row.
     */
    fun convertBodySizeToList(): MutableList<ProductDescription> {
        val list = mutableListOf<ProductDescription>()
        // Only cm decides whether a size row appears; inch is never checked.
        if (footLength!!.cm.isNullOrEmpty() == false) {
            list.add(ProductDescription(CommonUtil.getText(R.string.app_size_info_foot_length), convertSizeToValue(footLength)))
        }
        if (footWidth!!.cm.isNullOrEmpty() == false) {
            list.add(ProductDescription(CommonUtil.getText(R.string.app_size_info_foot_width), convertSizeToValue(footWidth)))
        }
        if (reviewReason.isNullOrEmpty() == false) {
            list.add(ProductDescription(CommonUtil.getText(R.string.page_review_overall_fit), reviewReason))
        }
        if (weight.isNullOrEmpty() == false) {
            // Weight is shown as entered plus a kg suffix, so 55 becomes 55 kg.
            list.add(ProductDescription(CommonUtil.getText(R.string.app_size_info_weight), weight + " kg"))
        }
        if (height!!.cm.isNullOrEmpty() == false) {
            list.add(ProductDescription(CommonUtil.getText(R.string.app_size_info_height), convertSizeToValue(height)))
        }
        if (bust!!.cm.isNullOrEmpty() == false) {
            list.add(ProductDescription(CommonUtil.getText(R.string.app_size_info_bust), convertSizeToValue(bust)))
        }
        if (waist!!.cm.isNullOrEmpty() == false) {
            list.add(ProductDescription(CommonUtil.getText(R.string.app_size_info_waist), convertSizeToValue(waist)))
        }
        if (hips!!.cm.isNullOrEmpty() == false) {
            list.add(ProductDescription(CommonUtil.getText(R.string.app_size_info_hips), convertSizeToValue(hips)))
        }
        return list
    }

    private fun convertSizeToValue(normalSizeBean: NormalSizeBean): String {
        // For example, cm 160 and inch 63 give 160cm/63inch, with no spaces.
        return "${normalSizeBean.cm}cm/${normalSizeBean.inch}inch"
    }
}
