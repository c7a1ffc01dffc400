/*
 * Holds one saved address as the server sends it and converts it into AddAddrBean, the editable
 * form model. The conversion builds a new AddAddrBean on every read of addAddrBean, so changes
 * made to the returned object do not flow back into this bean.
 */
package com.prirevik.fd.bean

import androidx.annotation.Keep
import com.prirevik.fd.bean.model.AddAddrBean

/**
 * One saved shipping address of the address list. addAddrBean gives the same address as the
 * editable form model the address screens pass around.
 */
@Keep
class AddressBean {
    var address_id: Int = 0
    /**
     * An Int flag that is copied unchanged into the form model's default flag.
     */
    var is_default: Int = 0
    var consignee: String? = null
    var first_name: String? = null
    var last_name: String? = null
    var email: String? = null
    var tel: String? = null
    var mobile: String? = null
    var address: String? = null
    var sign_building: String? = null
    var house_no: String? = null
    var nearest_landmark: String? = null
    var area: String? = null
    var suburb: String? = null
    var city: String? = null
    var city_text: String? = null
    var province: String? = null
    var province_text: String? = null
    var country_id: String? = null
    var country_text: String? = null
    var zip_code: String? = null
    var tax_code_type: String? = null
    var tax_code_value: String? = null
    var id_code: String? = null
    var shipping_note: String? = null
    var location_type: String? = null

    val addAddrBean: AddAddrBean
        get() = AddAddrBean().also {
            it.address_id = address_id
            // The default flag goes through setSet_default rather than a property assignment.
            it.setSet_default(is_default)
            it.consignee = consignee
            // consignee fills both the consignee and the username of the form model.
            it.username = consignee
            it.first_name = first_name
            it.last_name = last_name
            it.email = email
            it.tel = tel
            it.mobile = mobile
            it.address = address
            it.sign_building = sign_building
            it.house_no = house_no
            it.nearest_landmark = nearest_landmark
            it.area = area
            it.suburb = suburb
            it.city = city
            it.city_text = city_text
            it.province = province
            it.province_text = province_text
            // country_id is stored in the form model's country field.
            it.country = country_id
            it.country_text = country_text
            it.zip_code = zip_code
            // zip_code fills both zip_code and zipcode.
            it.zipcode = zip_code
            it.tax_code_type = tax_code_type
            it.tax_code_value = tax_code_value
            it.id_code = id_code
            it.shipping_note = shipping_note
            it.location_type = location_type
        }
}
