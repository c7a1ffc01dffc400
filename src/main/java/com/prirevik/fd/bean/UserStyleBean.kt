/*
 * One selectable style, with its selection held both as an Int and as an observable flag.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableBoolean

/**
 * 用户风格
 */
class UserStyleBean {
    var isSelected: Int = 0
    var styleId: String? = ""//样式ID
    var img: String? = ""//样式图片url
    var styleName: String? = ""//样式描述
    var selectedObs = ObservableBoolean()//选择状态
}
