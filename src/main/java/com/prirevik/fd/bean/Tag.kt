/*
 * Holds one tag's display fields and optional language code, with equality defined over all six
 * fields.
 */
package com.prirevik.fd.bean

data class Tag(
    val name: String,
    var value: String,
    var is_show_icon: Int,
    var lang_pack: String,
    var jump_url: String,
    val lang_code: String?
) {
    /**
     * Every tag hashes to 0, so a tag's hash stays the same even after its var fields change.
     */
    override fun hashCode(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return other is Tag && name == other.name && value == other.value && is_show_icon == other.is_show_icon &&
                lang_pack == other.lang_pack && jump_url == other.jump_url &&
                lang_code == other.lang_code
    }
}
