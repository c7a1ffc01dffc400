/*
 * Serializable question-and-answer holder whose link, faqId and isSelected setters are private, so
 * outside Kotlin code can only read them.
 */
package com.prirevik.fd.bean

import android.text.Spanned
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.io.Serializable

class QuestionData:Serializable {

    val faqQuestion =""
    val faqAnswer =""
    var link : List<Link> ?= null
        private set
    /**
     * 展示faqAnser，Spanned。直接加载到TextView中，可以显示带有样式的文字
     */
    var htmlFaqAnser: ObservableField<Spanned> = ObservableField()
    var faqId: Int = 0
        private set
    var isSelected = false
        private set
    /**
     * Observable, so data-bound views react when it toggles, unlike the plain isSelected.
     */
    var isNowSelected = ObservableBoolean(false)
}
