/*
 * Holds one search-result FAQ entry; link has a private setter, and htmlAnswer holds a bindable
 * Spanned value.
 */
package com.prirevik.fd.bean

import android.text.Spanned
import androidx.databinding.ObservableField

class SearchResultFaq {
    var link: List<Link>? = null
        private set

    val title: String = ""


    val frequently: String = ""
    val answer: String = ""

    var htmlAnswer = ObservableField<Spanned>();
}
