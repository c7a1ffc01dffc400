/*
 * Carries the data of an order's payment page: a payment summary, a points multiple, a billing
 * address and a phone. The outer class and its two nested classes only hold values. Each getter
 * returns the stored value and each setter stores what it is given with no checks, so any field
 * never set stays null, or 0 for the int fields. Nothing links the outer phone to the billing
 * address's own tel and mobile strings, so each must be set on its own.
 */
package com.prirevik.fd.bean.model;

/**
 * Payment page of an order: the order's payment summary, the billing address and the phone the
 * cash-on-delivery code is sent to. Field names are the JSON names.
 */
public class PaymentPageInfo {
    //订单的支付信息
    private PaymentResultInfo payment_info;
    /**
     * A primitive int, so it reads 0, not null, when the reply never sets it. Nothing here says
     * how it is applied.
     */
    private int pointsMultiple;
    /**
     * Null until set. Code that reads billing fields must check this first.
     */
    private BillingAddressBean billing_address;
    /**
     * The phone is kept apart from the billing address, with the calling prefix and the number
     * held as two separate strings.
     */
    private TelBean tel;

    public PaymentResultInfo getPayment_info() {
        return payment_info;
    }

    /**
     * Stores the given summary as is. A null here leaves the page with no payment summary.
     */
    public void setPayment_info(PaymentResultInfo payment_info) {
        this.payment_info = payment_info;
    }

    public int getPointsMultiple() {
        return pointsMultiple;
    }

    public void setPointsMultiple(int pointsMultiple) {
        this.pointsMultiple = pointsMultiple;
    }

    public BillingAddressBean getBilling_address() {
        return billing_address;
    }

    public void setBilling_address(BillingAddressBean billing_address) {
        this.billing_address = billing_address;
    }

    public TelBean getTel() {
        return tel;
    }

    public void setTel(TelBean tel) {
        this.tel = tel;
    }

    /**
     * Billing address of the order; ids are strings except address_id.
     */
    public static class BillingAddressBean {
        /**
         * This is the only numeric field of the address. It is an int that is 0 until set, while
         * every region id below is a string.
         */
        private int address_id;
        /**
         * The first name, last name and consignee are stored independently. Nothing here builds
         * the consignee from the two names or keeps them in step.
         */
        private String first_name;
        private String last_name;
        private String consignee;
        /**
         * Each region level comes as an id string and a display text string. Setting one never
         * updates the other, so both must be set together to stay matched.
         */
        private String country_id;
        private String country_text;
        private String province_id;
        private String province_text;
        private String city_id;
        private String city_text;
        private String address;
        private String sign_building;
        /**
         * The tax code is a type and value pair held as two independent strings, with no check
         * that a value has a type.
         */
        private String tax_code_type;
        private String tax_code_value;
        private String id_code;
        private String zip_code;
        /**
         * A single phone string, unlike the outer TelBean, which splits prefix and number. The
         * mobile field below is a further separate string.
         */
        private String tel;
        /**
         * Kept as a string, not a boolean. Nothing here reads or converts it, so its meaning rests
         * with the code that sets it.
         */
        private String is_default;
        private String suburb;
        private String mobile;
        private String house_no;
        private String nearest_landmark;
        /**
         * The suburb, house number, landmark, area, note and location type are free strings with
         * no checks. Any of them may be null.
         */
        private String area;
        private String shipping_note;
        private String location_type;

        public int getAddress_id() {
            return address_id;
        }

        /**
         * Every setter in this class stores the given value as is, with no trimming, validation or
         * null handling.
         */
        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getCountry_id() {
            return country_id;
        }

        public void setCountry_id(String country_id) {
            this.country_id = country_id;
        }

        public String getCountry_text() {
            return country_text;
        }

        public void setCountry_text(String country_text) {
            this.country_text = country_text;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getProvince_text() {
            return province_text;
        }

        public void setProvince_text(String province_text) {
            this.province_text = province_text;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_text() {
            return city_text;
        }

        public void setCity_text(String city_text) {
            this.city_text = city_text;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSign_building() {
            return sign_building;
        }

        public void setSign_building(String sign_building) {
            this.sign_building = sign_building;
        }

        public String getTax_code_type() {
            return tax_code_type;
        }

        public void setTax_code_type(String tax_code_type) {
            this.tax_code_type = tax_code_type;
        }

        public String getTax_code_value() {
            return tax_code_value;
        }

        public void setTax_code_value(String tax_code_value) {
            this.tax_code_value = tax_code_value;
        }

        public String getId_code() {
            return id_code;
        }

        public void setId_code(String id_code) {
            this.id_code = id_code;
        }

        public String getZip_code() {
            return zip_code;
        }

        public void setZip_code(String zip_code) {
            this.zip_code = zip_code;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getSuburb() {
            return suburb;
        }

        public void setSuburb(String suburb) {
            this.suburb = suburb;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHouse_no() {
            return house_no;
        }

        public void setHouse_no(String house_no) {
            this.house_no = house_no;
        }

        public String getNearest_landmark() {
            return nearest_landmark;
        }

        public void setNearest_landmark(String nearest_landmark) {
            this.nearest_landmark = nearest_landmark;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getShipping_note() {
            return shipping_note;
        }

        public void setShipping_note(String shipping_note) {
            this.shipping_note = shipping_note;
        }

        public String getLocation_type() {
            return location_type;
        }

        public void setLocation_type(String location_type) {
            this.location_type = location_type;
        }
    }

    /**
     * Phone of the order: calling prefix and number.
     */
    public static class TelBean {
        /**
         * The prefix and the number stay separate. Nothing here joins them, so a caller wanting
         * the full number must combine the two itself.
         */
        private String prefix;
        private String phone_num;

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            // Stored exactly as given. Whether it carries a leading plus sign depends on the
            // sender.
            this.prefix = prefix;
        }

        public String getPhone_num() {
            return phone_num;
        }

        public void setPhone_num(String phone_num) {
            this.phone_num = phone_num;
        }
    }
}
