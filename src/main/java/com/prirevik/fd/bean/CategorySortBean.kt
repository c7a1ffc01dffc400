package com.prirevik.fd.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One top-level category of the v3 category list, kept whole in CategoryManager's status.
 */
@Keep
class CategorySortBean : Serializable
