/*
 * Turns a comment wrapper's UI selections into fields ready to submit. Checked rating ids from the
 * first three rate items become underscore-joined strings, and the observable text is copied into
 * comment. Image info from the uploaded files is merged into comma-joined id, size and type lists.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.extensions.forEachWithIndex

fun CommentOrderGoodsWrapper.read2Submit() {
    var orderGoods = this.orderGoods;
    var rate = orderGoods?.rate_item_list?.get(0);
    // Each checked second-level entry adds its id, then the ids of its checked reasons, so entry 3
    // with reasons 7 and 9 gives "3_7_9_".
    rate?.second_list?.forEach {
        if (it.checked) {
            ovrallRate = "$ovrallRate${it.id}_";
            it.reason_list?.forEach {
                if (it.checked) {
                    ovrallRate = "$ovrallRate${it.id}_";
                }
            }
        }
    }

    // Drop the trailing "_" separator
    if (ovrallRate?.length!! > 0) {
        ovrallRate = ovrallRate?.let { ovrallRate?.subSequence(0, it.length - 1).toString() };
    }

    var orderGoods2 = this.orderGoods;
    // The second rate item has no second level, so only its checked reasons are collected.
    var rate2 = orderGoods2?.rate_item_list?.get(1);
    rate2?.reason_list?.forEach {
        if (it.checked) {
            materialRate = "$materialRate${it.id}_";
        }
    }

    if (materialRate?.length!! > 0) {
        materialRate = materialRate?.let { materialRate?.subSequence(0, it.length - 1).toString() };
    }

    var orderGoods3 = this.orderGoods;
    // The third rate item uses the same two-level scheme as the first.
    var rate3 = orderGoods3?.rate_item_list?.get(2);
    rate3?.second_list?.forEach {
        if (it.checked) {
            sameRate = "$sameRate${it.id}_";
            it.reason_list?.forEach {
                if (it.checked) {
                    sameRate = "$sameRate${it.id}_";
                }
            }
        }
    }


    if (sameRate?.length!! > 0) {
        sameRate = sameRate?.let { sameRate?.subSequence(0, it.length - 1).toString() };
    }


    // Copies the current text held by commentObs into the plain comment field.
    comment = commentObs.get();
    this.recId = this.orderGoods?.rec_id;

    if (commentImageInfoList.isNotEmpty()) {
        var idStr = StringBuilder();
        var sizeStr = StringBuilder();
        var typeStr = StringBuilder();
        // Null or empty values are skipped instead of joined, so the three lists can differ in
        // length, e.g. ids "a,b" alongside sizes "10".
        commentImageInfoList.forEachWithIndex { index: Int, commentFileInfoWrapper: CommentFileInfoWrapper ->
            commentFileInfoWrapper.info?.fileListId?.takeIf { it.isNotEmpty() }?.let {
                if (idStr.isNotEmpty()) {
                    idStr.append(",")
                }
                idStr.append(it)
            }

            commentFileInfoWrapper.info?.fileListSize?.takeIf { it.isNotEmpty() }?.let {
                if (sizeStr.isNotEmpty()) {
                    sizeStr.append(",")
                }
                sizeStr.append(it)
            }

            commentFileInfoWrapper.info?.fileListType?.takeIf { it.isNotEmpty() }?.let {
                if (typeStr.isNotEmpty()) {
                    typeStr.append(",")
                }
                typeStr.append(it)
            }

        }


        // If no image supplied a value, the field becomes an empty string; with no images at all
        // the fields keep their previous values.
        fileListId = idStr.toString();
        fileListSize = sizeStr.toString();
        fileListType = typeStr.toString();

    }
}
