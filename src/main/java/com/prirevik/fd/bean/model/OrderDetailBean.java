/*
 * Holds one order-detail reply as three plain data classes with no logic of their own. The outer
 * class carries the order's status and the flags for each action on the page. OrderInfoBean
 * carries the order content, and ShippingAddressBean, nested inside it, carries the delivery
 * address. Values go in through the setters and come out through the getters unchanged, so nothing
 * is validated, derived or defaulted beyond Java's own 0, false and null. No equals, hashCode or
 * toString is declared, so two beans compare by identity and print without their field values.
 */
package com.prirevik.fd.bean.model;

import com.prirevik.fd.module.order.model.OrderPackage;

import java.util.List;

/**
 * Order detail page: the order's status and the actions it allows, with order_info holding the
 * goods, the shipping address, the shipment and the fee summary. Field names are the JSON names.
 */
public class OrderDetailBean {
    /**
     * Null until set, and nothing here creates an empty one, so callers must check it before
     * reading any order content through it.
     */
    private OrderInfoBean order_info;
    /**
     * Set apart from the order_status text, and nothing here keeps the code and the text
     * consistent; a reply without the code reads as 0.
     */
    private int order_status_id;
    private String order_status;
    private String text;
    /**
     * Read through isIs_commented and false unless set, so a missing value looks the same as an
     * order that has not been commented on.
     */
    private boolean is_commented;
    /**
     * canEdit through hasAddressEdit are independent flags with no rule linking them; each reads
     * false unless set, so an omitted flag cannot be told apart from an explicit false.
     */
    private boolean canEdit;
    private boolean canReorder;
    private boolean autoReturn;
    private boolean totalReturn;
    private boolean canChangeEmail;
    /**
     * canAddressEdit and hasAddressEdit are two separate fields; setting one leaves the other
     * untouched.
     */
    private boolean canAddressEdit;
    private boolean hasAddressEdit;
    /**
     * Distinct from OrderInfoBean's own pointsMultiple; the two are stored and set apart, so
     * reading one says nothing about the other.
     */
    private int pointsMultiple;
    /**
     * Points are held as text here, unlike the int pointsMultiple, so arithmetic needs parsing
     * first: Integer.parseInt("120") gives 120, while a null or non-numeric value makes parseInt
     * throw NumberFormatException.
     */
    private String paymentRewardPoints;
    /**
     * Kept as the raw string it arrives as; no parsing or time-zone handling happens here, so any
     * comparison with the current time must parse it first.
     */
    private String surpriseGiftExpireTime;
    /**
     * A long whose unit this class does not fix; it reads 0 when never set, so 0 cannot be told
     * apart from an absent value.
     */
    private long cancelTime;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned object
     * show up in this bean.
     */
    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    public int getOrder_status_id() {
        return order_status_id;
    }

    public void setOrder_status_id(int order_status_id) {
        this.order_status_id = order_status_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Carries a doubled is prefix because the field is named is_commented; callers must use this
     * exact name.
     */
    public boolean isIs_commented() {
        return is_commented;
    }

    public void setIs_commented(boolean is_commented) {
        this.is_commented = is_commented;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isCanReorder() {
        return canReorder;
    }

    public void setCanReorder(boolean canReorder) {
        this.canReorder = canReorder;
    }

    public boolean isAutoReturn() {
        return autoReturn;
    }

    public void setAutoReturn(boolean autoReturn) {
        this.autoReturn = autoReturn;
    }

    public boolean isTotalReturn() {
        return totalReturn;
    }

    public void setTotalReturn(boolean totalReturn) {
        this.totalReturn = totalReturn;
    }

    public boolean isCanChangeEmail() {
        return canChangeEmail;
    }

    public void setCanChangeEmail(boolean canChangeEmail) {
        this.canChangeEmail = canChangeEmail;
    }

    public boolean isCanAddressEdit() {
        return canAddressEdit;
    }

    public void setCanAddressEdit(boolean canAddressEdit) {
        this.canAddressEdit = canAddressEdit;
    }

    public boolean isHasAddressEdit() {
        return hasAddressEdit;
    }

    public void setHasAddressEdit(boolean hasAddressEdit) {
        this.hasAddressEdit = hasAddressEdit;
    }

    public int getPointsMultiple() {
        return pointsMultiple;
    }

    public void setPointsMultiple(int pointsMultiple) {
        this.pointsMultiple = pointsMultiple;
    }

    public String getPaymentRewardPoints() {
        return paymentRewardPoints;
    }

    public void setPaymentRewardPoints(String paymentRewardPoints) {
        this.paymentRewardPoints = paymentRewardPoints;
    }

    public String getSurpriseGiftExpireTime() {
        return surpriseGiftExpireTime;
    }

    public void setSurpriseGiftExpireTime(String surpriseGiftExpireTime) {
        this.surpriseGiftExpireTime = surpriseGiftExpireTime;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * The order itself. Amounts ending in Exchange are in the order's currency, those ending in USD
     * or _usd in dollars; orderPackage is filled when showPackage is set.
     */
    public static class OrderInfoBean {
        /**
         * Identifiers and carrier details are plain strings passed through unchanged; track_number
         * and carrier_url are stored separately, and nothing here builds one from the other.
         */
        private String order_sn;
        private String order_time;
        private String linkUrl;
        private String currency_code;
        private String payment_name;
        private String shipment_name;
        private String shipping_carrier;
        private String track_number;
        private String carrier_url;
        /**
         * Reads 0 when never set, so 0 must not be taken as a real payment id without checking the
         * reply.
         */
        private int payment_id;
        /**
         * Held as an int rather than a boolean, so it can hold any value, and it reads 0 when
         * never set.
         */
        private int can_get_points;
        /**
         * Independent of the outer class's pointsMultiple; the two are set apart, and singlePoints
         * below is not derived from either.
         */
        private int pointsMultiple;
        private int singlePoints;
        /**
         * Stored count that is not computed from orderGoodsList, so it can differ from that list's
         * size; code that needs the number of rows shown should use the list itself.
         */
        private int totalGoods;
        /**
         * OrderGoodsInfo has no import, so the name resolves from this package; the list is null
         * until set and may also be empty, so callers must check both before iterating.
         */
        private List<OrderGoodsInfo> orderGoodsList;
        /**
         * Nothing here ties this flag to orderPackage, so the list can be null or empty while the
         * flag is true, and callers should check the list as well.
         */
        private boolean showPackage;
        private List<OrderPackage> orderPackage;
        private ShippingAddressBean shipping_address;
        /**
         * Most amounts are strings kept as the sender formatted them. couponFeeUSD,
         * points_money_USD and wallet_fee_usd are doubles and wallet_fee is a float, so any sum
         * that mixes them needs parsing and conversion first.
         */
        private String subTotalExchange;
        private String subTotalUSD;
        private String grandTotalExchange;
        private String grandTotalUSD;
        private String shipping_fee_4display;
        private String couponApplyType;
        private String couponFee;
        /**
         * Binary doubles do not hold most decimal cents exactly: 0.1 + 0.2 gives
         * 0.30000000000000004, so sums need rounding before display.
         */
        private double couponFeeUSD;
        private double points_money_USD;
        private double wallet_fee_usd;
        /**
         * A float keeps about seven significant digits: 123456.78f widened to double reads
         * 123456.78125, so large balances lose cents that the double wallet_fee_usd would keep.
         */
        private float wallet_fee;
        /**
         * xyBonusUsFee and xyBonusCurrencyFee are an independent pair of strings; setting one
         * leaves the other as it was.
         */
        private String xyBonusUsFee;
        private String xyBonusCurrencyFee;
        /**
         * paymentReduce and paymentReduceExchange are set apart, and neither is converted from the
         * other here.
         */
        private String paymentReduce;
        private String paymentReduceExchange;
        /**
         * Null when never set, so display code must tell an absent fee apart from an empty or zero
         * one.
         */
        private String insure_fee;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getCurrency_code() {
            return currency_code;
        }

        public void setCurrency_code(String currency_code) {
            this.currency_code = currency_code;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public void setPayment_name(String payment_name) {
            this.payment_name = payment_name;
        }

        public String getShipment_name() {
            return shipment_name;
        }

        public void setShipment_name(String shipment_name) {
            this.shipment_name = shipment_name;
        }

        public String getShipping_carrier() {
            return shipping_carrier;
        }

        public void setShipping_carrier(String shipping_carrier) {
            this.shipping_carrier = shipping_carrier;
        }

        public String getTrack_number() {
            return track_number;
        }

        public void setTrack_number(String track_number) {
            this.track_number = track_number;
        }

        public String getCarrier_url() {
            return carrier_url;
        }

        public void setCarrier_url(String carrier_url) {
            this.carrier_url = carrier_url;
        }

        public int getPayment_id() {
            return payment_id;
        }

        public void setPayment_id(int payment_id) {
            this.payment_id = payment_id;
        }

        public int getCan_get_points() {
            return can_get_points;
        }

        public void setCan_get_points(int can_get_points) {
            this.can_get_points = can_get_points;
        }

        public int getPointsMultiple() {
            return pointsMultiple;
        }

        public void setPointsMultiple(int pointsMultiple) {
            this.pointsMultiple = pointsMultiple;
        }

        public int getSinglePoints() {
            return singlePoints;
        }

        public void setSinglePoints(int singlePoints) {
            this.singlePoints = singlePoints;
        }

        public int getTotalGoods() {
            return totalGoods;
        }

        public void setTotalGoods(int totalGoods) {
            this.totalGoods = totalGoods;
        }

        public List<OrderGoodsInfo> getOrderGoodsList() {
            return orderGoodsList;
        }

        /**
         * Stores the given list itself without copying, so later changes the caller makes to that
         * list are seen through getOrderGoodsList.
         */
        public void setOrderGoodsList(List<OrderGoodsInfo> orderGoodsList) {
            this.orderGoodsList = orderGoodsList;
        }

        /**
         * A boolean getter named with get rather than is, so callers must read the flag under this
         * name.
         */
        public boolean getShowPackage() {
            return showPackage;
        }

        public void setShowPackage(boolean showPackage) {
            this.showPackage = showPackage;
        }

        public List<OrderPackage> getOrderPackage() {
            return orderPackage;
        }

        /**
         * Keeps the caller's list reference as is; passing null clears the packages.
         */
        public void setOrderPackage(List<OrderPackage> orderPackage) {
            this.orderPackage = orderPackage;
        }

        public ShippingAddressBean getShipping_address() {
            return shipping_address;
        }

        public void setShipping_address(ShippingAddressBean shipping_address) {
            this.shipping_address = shipping_address;
        }

        public String getSubTotalExchange() {
            return subTotalExchange;
        }

        public void setSubTotalExchange(String subTotalExchange) {
            this.subTotalExchange = subTotalExchange;
        }

        public String getSubTotalUSD() {
            return subTotalUSD;
        }

        public void setSubTotalUSD(String subTotalUSD) {
            this.subTotalUSD = subTotalUSD;
        }

        public String getGrandTotalExchange() {
            return grandTotalExchange;
        }

        public void setGrandTotalExchange(String grandTotalExchange) {
            this.grandTotalExchange = grandTotalExchange;
        }

        public String getGrandTotalUSD() {
            return grandTotalUSD;
        }

        public void setGrandTotalUSD(String grandTotalUSD) {
            this.grandTotalUSD = grandTotalUSD;
        }

        public String getShipping_fee_4display() {
            return shipping_fee_4display;
        }

        public void setShipping_fee_4display(String shipping_fee_4display) {
            this.shipping_fee_4display = shipping_fee_4display;
        }

        public String getCouponApplyType() {
            return couponApplyType;
        }

        public void setCouponApplyType(String couponApplyType) {
            this.couponApplyType = couponApplyType;
        }

        public String getCouponFee() {
            return couponFee;
        }

        public void setCouponFee(String couponFee) {
            this.couponFee = couponFee;
        }

        public double getCouponFeeUSD() {
            return couponFeeUSD;
        }

        public void setCouponFeeUSD(double couponFeeUSD) {
            this.couponFeeUSD = couponFeeUSD;
        }

        public double getPoints_money_USD() {
            return points_money_USD;
        }

        public void setPoints_money_USD(double points_money_USD) {
            this.points_money_USD = points_money_USD;
        }

        public double getWallet_fee_usd() {
            return wallet_fee_usd;
        }

        public void setWallet_fee_usd(double wallet_fee_usd) {
            this.wallet_fee_usd = wallet_fee_usd;
        }

        public float getWallet_fee() {
            return wallet_fee;
        }

        public void setWallet_fee(float wallet_fee) {
            this.wallet_fee = wallet_fee;
        }

        public String getXyBonusUsFee() {
            return xyBonusUsFee;
        }

        public void setXyBonusUsFee(String xyBonusUsFee) {
            this.xyBonusUsFee = xyBonusUsFee;
        }

        public String getXyBonusCurrencyFee() {
            return xyBonusCurrencyFee;
        }

        public void setXyBonusCurrencyFee(String xyBonusCurrencyFee) {
            this.xyBonusCurrencyFee = xyBonusCurrencyFee;
        }

        public String getPaymentReduce() {
            return paymentReduce;
        }

        public void setPaymentReduce(String paymentReduce) {
            this.paymentReduce = paymentReduce;
        }

        public String getPaymentReduceExchange() {
            return paymentReduceExchange;
        }

        public void setPaymentReduceExchange(String paymentReduceExchange) {
            this.paymentReduceExchange = paymentReduceExchange;
        }

        public String getInsure_fee() {
            return insure_fee;
        }

        public void setInsure_fee(String insure_fee) {
            this.insure_fee = insure_fee;
        }

        /**
         * Shipping address of the order, in the fields of the address form (AddAddrBean).
         */
        public static class ShippingAddressBean {
            /**
             * Reads 0 when never set, so callers must not treat 0 as a stored address.
             */
            private int address_id;
            /**
             * consignee is stored apart from first_name and last_name; nothing here joins the two
             * names into it or splits it back into them.
             */
            private String consignee;
            private String first_name;
            private String last_name;
            private String email;
            private String tel;
            private String mobile;
            /**
             * Each of country, province and city has a separate _text field; each pair is set
             * apart, and neither value is derived from the other.
             */
            private String country;
            private String country_text;
            private String province;
            private String province_text;
            private String city;
            private String city_text;
            private String address;
            private String sign_building;
            private String zip_code;
            private String suburb;
            private String house_no;
            private String nearest_landmark;
            private String area;
            /**
             * tax_code_type and tax_code_value are set independently, so a value can be present
             * without its type, or the other way round.
             */
            private String tax_code_type;
            private String tax_code_value;
            private String id_code;
            private String shipping_note;
            private String location_type;
            private String birthday;
            private String password;
            /**
             * isEmptyProvinceRegionList and forceSave are ints rather than booleans, so they
             * accept any value and read 0 when unset.
             */
            private int isEmptyProvinceRegionList;
            private int forceSave;
            /**
             * Both error-tip fields are message strings that stay null when the reply carries
             * none, so null means no message to show.
             */
            private String phoneNumberErrorTips;
            private String thirdPartyBindEmailErrorTips;

            public int getAddress_id() {
                return address_id;
            }

            public void setAddress_id(int address_id) {
                this.address_id = address_id;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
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

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getCountry_text() {
                return country_text;
            }

            public void setCountry_text(String country_text) {
                this.country_text = country_text;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getProvince_text() {
                return province_text;
            }

            public void setProvince_text(String province_text) {
                this.province_text = province_text;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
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

            public String getZip_code() {
                return zip_code;
            }

            public void setZip_code(String zip_code) {
                this.zip_code = zip_code;
            }

            public String getSuburb() {
                return suburb;
            }

            public void setSuburb(String suburb) {
                this.suburb = suburb;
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

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public int getIsEmptyProvinceRegionList() {
                return isEmptyProvinceRegionList;
            }

            public void setIsEmptyProvinceRegionList(int isEmptyProvinceRegionList) {
                this.isEmptyProvinceRegionList = isEmptyProvinceRegionList;
            }

            public int getForceSave() {
                return forceSave;
            }

            public void setForceSave(int forceSave) {
                this.forceSave = forceSave;
            }

            public String getPhoneNumberErrorTips() {
                return phoneNumberErrorTips;
            }

            public void setPhoneNumberErrorTips(String phoneNumberErrorTips) {
                this.phoneNumberErrorTips = phoneNumberErrorTips;
            }

            /**
             * Returns the stored text unchanged, or null when none was set.
             */
            public String getThirdPartyBindEmailErrorTips() {
                return thirdPartyBindEmailErrorTips;
            }

            public void setThirdPartyBindEmailErrorTips(String thirdPartyBindEmailErrorTips) {
                this.thirdPartyBindEmailErrorTips = thirdPartyBindEmailErrorTips;
            }
        }
    }
}
