/*
 * Holds one buyer-show post's fields as strings, plus data-binding observables for its like count
 * and like state.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class BuyerShowBean  {
    //展示图
    val show_image: String = ""
    //名字
    val blog_name: String = ""
    //商品id (可空,可多个,逗号隔开)
    val virtual_goods_ids: String = ""
    //用户的语
    var document: String = ""
    //用户邮箱
    val email: String = ""
    //用户的头像
    val userAvatar: String = ""
    //当前编号 自己用的
    val display_order: String = ""
    val gallery_id: String = ""
    //是否点过赞 yes/no
    var is_like: String = ""
    //like的数量
    var like_num: String = ""
    val publish_time: String = ""

    /**
     * Starts empty and is not filled from like_num within this class.
     */
    var likeNumObservable: ObservableField<String> = ObservableField("")
    /**
     * Starts false whatever is_like holds.
     */
    var likeStatusObs = ObservableBoolean()
}
