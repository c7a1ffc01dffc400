package com.prirevik.fd.bean

/**
 * Snake_case names match the source keys directly; fields are non-null, unlike sibling beans.
 */
data class ZipAddress(
    val city_text: String,
    val district_text: String,
    val province_text: String,
    val zip_code: String
) : BaseRecyclerViewModel() {
    /** The suburb name shown in suggestion lists: the district of this postcode. */
    val romaSuburb: String
        get() = district_text
}
