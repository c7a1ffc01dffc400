/*
 * Immutable value whose six String fields may be null while show_type, a Long, is required;
 * equality covers all seven.
 */
package com.prirevik.fd.bean

data class ActivityDialogInfo(val title: String?,
                              val bg_color: String?,
                              val coupon_img: String?,
                              val coupon_img_size: String?,
                              val activity_tips: String?,
                              val button_bg_color: String?,
                              val show_type: Long
)
