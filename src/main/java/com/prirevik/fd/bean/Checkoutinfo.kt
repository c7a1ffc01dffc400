/*
 * Copies a default shipping address into a new AddAddrBean, one field at a time, so that address
 * code can work with the bean type.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.extensions.parse2Int

/**
 * Each call builds a fresh bean and only reads the source address. Some fields change name on the
 * way, for example country_id becomes country and zip_code becomes zipcode.
 */
fun DefaultShippingAddress.getAddAddrBean(): AddAddrBean {
    val bean = AddAddrBean()
    // address_id goes through parse2Int so that its value can be stored in the bean's address_id.
    bean.address_id = address_id.parse2Int()
    bean.first_name = first_name
    bean.last_name = last_name
    bean.consignee = consignee
    bean.country = country_id
    bean.country_text = country_text
    bean.province = province_id
    bean.province_text = province_text
    bean.city = city_id
    bean.city_text = city_text
    bean.address = address
    bean.sign_building = sign_building
    bean.tax_code_type = tax_code_type
    bean.tax_code_value = tax_code_value
    bean.zipcode = zip_code
    bean.tel = tel
    bean.setSet_default(is_default)
    bean.suburb = suburb
    bean.mobile = mobile
    bean.house_no = house_no
    bean.nearest_landmark = nearest_landmark
    bean.area = area
    bean.shipping_note = shipping_note
    bean.location_type = location_type
    return bean
}
