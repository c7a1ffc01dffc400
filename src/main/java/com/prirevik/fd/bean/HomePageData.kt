package com.prirevik.fd.bean

import android.text.TextUtils

/**
 * Two modules match only when both exist and both have a non-null formatType, so two nulls are not
 * the same type.
 */
fun HomeModuleBeanWrapper<*>?.isSameType(compareModule: HomeModuleBeanWrapper<*>?): Boolean {
    return if (compareModule == null || this?.formatType == null || compareModule.formatType == null)
        false else
        TextUtils.equals(this?.formatType, compareModule.formatType)
}

/**
 * Same rule as the overload above, applied to the HomeModuleBeanWrapper1 type.
 */
fun HomeModuleBeanWrapper1<*>?.isSameType(compareModule: HomeModuleBeanWrapper1<*>?): Boolean {
    return if (compareModule == null || this?.formatType == null || compareModule.formatType == null)
        false else
        TextUtils.equals(this?.formatType, compareModule.formatType)
}
