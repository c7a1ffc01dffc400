/*
 * Adapts a nine-argument callback to activity.vm.bodySize: the seven measurement strings, cmOrInch
 * and id are passed on unchanged and in the same order, with no parsing or checking done here.
 */
package com.prirevik.fd.kotlin.module.comment.v2


//尺码
internal class BodySizeCallback(
    private val activity: CommentOrderListActivity,
) : Function9<String, String, String, String, String, String, String, String, Int, Unit> {
    override fun invoke(
        height: String,
        weight: String,
        bust: String,
        waist: String,
        hips: String,
        footLength: String,
        footWidth: String,
        cmOrInch: String,
        id: Int,
    ) {
        activity.vm.bodySize(
            height,
            weight,
            bust,
            waist,
            hips,
            footLength,
            footWidth,
            cmOrInch,
            id,
        )
    }
}
