/*
 * Pairs a nullable FilterSortBean with its own mutable isSelected flag.
 */
package com.prirevik.fd.bean

class FilterSortBeanWrapper(var bean: FilterSortBean?, var isSelected: Boolean)
