package com.prirevik.fd.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One entry of a category group (Category.list); no field of it is read yet.
 */
@Keep
class CategoryBean : Serializable
