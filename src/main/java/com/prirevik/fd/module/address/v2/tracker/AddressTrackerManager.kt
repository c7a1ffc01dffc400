/*
 * Sends click and impression analytics for the address screen by looking up the pressed or shown
 * view ID in fixed tables and forwarding a TrackerClickModel's names to TrackerUtils. Every event
 * carries an AppCommon built from the three constructor values, so one instance serves one page.
 * Address form fields share the fixed list "address_information", while other controls (tips
 * icons, save, exit alert, locate and permission prompts, state and city pickers) carry their own
 * list URI and name in mTrackerMap. Fields in mAddressInformationBindTrackerIds are left out of
 * the bulk form impression and are reported one at a time through
 * bindAddressInformationTrackerImpression. An ID missing from the relevant table sends nothing.
 */
package com.prirevik.fd.module.address.v2.tracker

import androidx.annotation.IdRes
import com.prirevik.fd.R
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.module.address.v2.edit.TrackerClickModel
import com.prirevik.fd.utils.TrackerUtils
import java.util.Collections

class AddressTrackerManager(
    private val pageCode: String?,
    private val screenReferrer: String?,
    private val uri: String?
) {

    /**
     * Form-field table keyed by view ID; mapOf keeps insertion order, so the bulk impression lists
     * items in this order. Names may repeat: et_id_number and et_special_input both report
     * "id_number", and three views report "location_type". Only rb_home and rb_business set
     * elementContent, which tells the two choices apart in click events.
     */
    private val mAddressInformationTrackerMap = mapOf(
        R.id.et_first_name to TrackerClickModel(elementName = "first_name"),
        R.id.et_last_name to TrackerClickModel(elementName = "last_name"),
        R.id.et_phone_number to TrackerClickModel(elementName = "phone_number"),
        R.id.et_mobile_number to TrackerClickModel(elementName = "phone_number_optional"),
        R.id.et_country to TrackerClickModel(elementName = "country"),
        R.id.et_province to TrackerClickModel(elementName = "state"),
        R.id.et_city to TrackerClickModel(elementName = "city"),
        R.id.et_zip to TrackerClickModel(elementName = "zip_code"),
        R.id.et_address_line1 to TrackerClickModel(elementName = "address_line1"),
        R.id.et_address_line2 to TrackerClickModel(elementName = "address_line2"),
        R.id.et_house_no to TrackerClickModel(elementName = "house_no."),
        R.id.et_nearest_landmark to TrackerClickModel(elementName = "nearest_landmark"),
        R.id.rb_home to TrackerClickModel(elementName = "location_type", elementContent = "home"),
        R.id.rb_business to TrackerClickModel(elementName = "location_type", elementContent = "business"),
        R.id.cl_location_type to TrackerClickModel(elementName = "location_type"),
        R.id.et_shipping_notes to TrackerClickModel(elementName = "shipping_notes"),
        R.id.et_id_number to TrackerClickModel(elementName = "id_number"),
        R.id.et_guest_email to TrackerClickModel(elementName = "email"),
        R.id.et_guest_pwd to TrackerClickModel(elementName = "password"),
        R.id.et_birthday to TrackerClickModel(elementName = "birthday"),
        R.id.et_bind_email to TrackerClickModel(elementName = "update_email"),
        R.id.et_special_input to TrackerClickModel(elementName = "id_number")
    )

    /**
     * IDs excluded from the bulk impression in addressInformationTrackerImpression. Each of these
     * 13 IDs is also a key of the 22-entry map above, so the bulk impression holds the other 9
     * fields, from first_name through address_line2.
     */
    private val mAddressInformationBindTrackerIds = arrayListOf(
        R.id.et_mobile_number,
        R.id.et_house_no,
        R.id.et_nearest_landmark,
        R.id.rb_home,
        R.id.rb_business,
        R.id.cl_location_type,
        R.id.et_shipping_notes,
        R.id.et_id_number,
        R.id.et_guest_email,
        R.id.et_guest_pwd,
        R.id.et_birthday,
        R.id.et_bind_email,
        R.id.et_special_input
    )

    /**
     * Non-field controls with their own list URI and name. Both commonTrackerClick and
     * commonTrackImpression read this table, so a new entry here is tracked for clicks and
     * impressions alike.
     */
    private val mTrackerMap = mapOf(
        R.id.email_question_mark to TrackerClickModel(
            elementName = "update_email_tips",
            listUri = "address_tips",
            listName = "address_tips"
        ),
        R.id.iv_pwd_helper to TrackerClickModel(
            elementName = "password_tips",
            listUri = "address_tips",
            listName = "address_tips"
        ),
        R.id.iv_birthday_helper to TrackerClickModel(
            elementName = "birthday_tips",
            listUri = "address_tips",
            listName = "address_tips"
        ),
        R.id.iv_default_select_flag to TrackerClickModel(
            elementName = "set_default",
            listUri = "default_address",
            listName = "default_address"
        ),
        R.id.btn_add_new_address to TrackerClickModel(
            elementName = "save",
            listUri = "save_address",
            listName = "save_address"
        ),
        R.id.uiSearchBar to TrackerClickModel(
            elementName = "back",
            listUri = "navigation",
            listName = "navigation"
        ),
        R.id.address_alert_exit to TrackerClickModel(
            elementName = "exit",
            listUri = "address_exit_alert",
            listName = "address_exit_alert"
        ),
        R.id.address_alert_cancel to TrackerClickModel(
            elementName = "cancel",
            listUri = "address_exit_alert",
            listName = "address_exit_alert"
        ),
        R.id.address_locate to TrackerClickModel(
            elementName = "locate",
            listUri = "locate_address",
            listName = "locate_address"
        ),
        R.id.address_locate_permission_allowed to TrackerClickModel(
            elementName = "allowed",
            listUri = "locate_permission",
            listName = "locate_permission"
        ),
        R.id.address_locate_permission_not_allowed to TrackerClickModel(
            elementName = "not_allowed",
            listUri = "locate_permission",
            listName = "locate_permission"
        ),
        R.id.address_locate_permission_alert_setting to TrackerClickModel(
            elementName = "setting",
            listUri = "locate_permission_alert",
            listName = "locate_permission_alert"
        ),
        R.id.address_locate_failed to TrackerClickModel(
            elementName = "failed",
            listUri = "locate_address",
            listName = "locate_address"
        ),
        R.id.address_select_enter_state to TrackerClickModel(
            elementName = "enter_state",
            listUri = "select_state_list",
            listName = "select_state_list"
        ),
        R.id.address_select_enter_city to TrackerClickModel(
            elementName = "enter_city",
            listUri = "select_city_list",
            listName = "select_city_list"
        )
    )

    fun commonTrackerClick(@IdRes elementID: Int) {
        // The safe call makes an untracked ID a no-op. Inside apply, elementName, listUri and
        // listName resolve to the found model.
        mTrackerMap[elementID]?.apply {
            val common = AppCommon(pageCode, screenReferrer, uri)
            TrackerUtils.commonClick(
                appCommon = common,
                commonClick = CommonClick(
                    elementName,
                    "",
                    listUri = listUri,
                    listName = listName,
                    elementType = "button"
                )
            )
        }

    }

    /**
     * For one control in mTrackerMap, reports a single-item impression. A null listUri or listName
     * becomes an empty string, although every entry here sets both.
     */
    fun commonTrackImpression(@IdRes elementID: Int) {
        mTrackerMap[elementID]?.apply {
            TrackerUtils.commonImpression(
                AppCommon(pageCode, screenReferrer, uri),
                listUri ?: "",
                listName ?: "",
                Collections.singletonList(
                    CommonImpressionItem(
                        elementName = this.elementName,
                        type = "button"
                    )
                )
            )
        }

    }

    /**
     * Reports a click on a form field under the fixed "address_information" list. Unlike
     * commonTrackerClick, it forwards elementContent, so a tap on rb_business sends
     * "location_type" with content "business".
     */
    fun addressInformationTrackerClick(@IdRes elementID: Int) {
        mAddressInformationTrackerMap[elementID]?.apply {
            TrackerUtils.commonClick(
                AppCommon(pageCode, screenReferrer, uri),
                commonClick = CommonClick(
                    elementName,
                    "",
                    elementContent = this.elementContent,
                    listUri = "address_information",
                    listName = "address_information",
                    elementType = "button"
                )
            )
        }
    }

    /**
     * Reports one impression listing every always-visible form field. IDs in the bind list are
     * filtered out because their views are reported separately once bound.
     */
    fun addressInformationTrackerImpression() {
        TrackerUtils.commonImpression(
            AppCommon(pageCode = pageCode, screenReferrer = screenReferrer, uri = uri),
            "address_information",
            "address_information",
            mAddressInformationTrackerMap.toList().filter { it.first !in mAddressInformationBindTrackerIds }
                .map {
                    CommonImpressionItem(
                        elementName = it.second.elementName,
                        type = "button"
                    )
                }
        )
    }

    /**
     * Reports a single-item impression for one form field, intended for the IDs kept out of the
     * bulk impression. Any key of the form-field table is accepted, so passing a bulk field here
     * reports it a second time.
     */
    fun bindAddressInformationTrackerImpression(@IdRes elementID: Int) {
        mAddressInformationTrackerMap[elementID]?.apply {
            TrackerUtils.commonImpression(
                AppCommon(pageCode, screenReferrer, uri),
                "address_information",
                "address_information",
                Collections.singletonList(
                    CommonImpressionItem(
                        elementName = this.elementName,
                        type = "button"
                    )
                )
            )
        }

    }

}
