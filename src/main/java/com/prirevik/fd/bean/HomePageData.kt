/*
 * Extension functions that compare two home wrappers by formatType and treat any null side as a
 * mismatch.
 */
package com.prirevik.fd.bean

import android.text.TextUtils

fun HomeModuleBeanWrapper<*>?.isSameType(compareModule: HomeModuleBeanWrapper<*>?): Boolean {
    // A null receiver, a null argument or a null formatType on either side returns false, so two
    // null types never match. Otherwise TextUtils.equals compares the strings.
    return if (compareModule == null || this?.formatType == null || compareModule.formatType == null)
        false else
        TextUtils.equals(this?.formatType, compareModule.formatType)
}

/**
 * Same rule as the overload above, applied to the HomeFragmentBeanWrapper type.
 */
fun HomeFragmentBeanWrapper<*>?.isSameType(compareModule: HomeFragmentBeanWrapper<*>?): Boolean {
    return if (compareModule == null || this?.formatType == null || compareModule.formatType == null)
        false else
        TextUtils.equals(this?.formatType, compareModule.formatType)
}
