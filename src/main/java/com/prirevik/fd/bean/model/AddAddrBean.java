/*
 * Holds one address form, plus the account fields that travel with it, both as a recycler list
 * item and as a Parcelable. Values come in through the setters or through getAddAddrBean, which
 * copies a PaymentPageInfo.BillingAddressBean. writeToParcel and the Parcel constructor carry
 * every field, including a nested oldAddress, in one fixed order. Each isValid method checks one
 * field by length or prefix, some only for a given country. Several of them also store the text of
 * a string resource in phoneNumberErrorTips or thirdPartyBindEmailErrorTips. isValidFormat runs a
 * subset of those checks in sequence and returns the string resource of the first failure, or -1.
 */
package com.prirevik.fd.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.BaseRecyclerViewModel;
import com.prirevik.fd.utils.CommonUtil;

public class AddAddrBean extends BaseRecyclerViewModel implements Parcelable {
    /**
     * Stays 0 after the no-arg constructor until it is set, and it is the first value written to
     * and read from a Parcel.
     */
    private int address_id;
    private String first_name;
    private String last_name;
    /**
     * If this is null or empty when the object is parceled, writeToParcel replaces it with
     * first_name and last_name joined by a space.
     */
    private String consignee;
    /**
     * Country, province and city hold ids, which getAddAddrBean fills from the source bean's *_id
     * getters, while the matching *_text fields hold names. isValidProvince and isValidFormat
     * compare country against fixed id strings.
     */
    private String country;
    private String province;
    private String province_text;
    private String city;
    private String city_text;
    private String address;
    private String sign_building;
    /**
     * zipcode and zip_code are separate fields. Validation, toString and getAddAddrBean use only
     * zipcode, while zip_code has its own accessors and its own slot in the Parcel.
     */
    private String zipcode;
    private String tel;
    private String tax_code_type;
    /**
     * The country-specific isValid methods all read this one value, each with a different length
     * rule. Nothing in this class picks a rule from tax_code_type.
     */
    private String tax_code_value;
    private String id_code;
    /**
     * Stored as an int, and the String overload of setSet_default parses text into it.
     */
    private int set_default;
    private String country_text;
    private String suburb;
    private int isEmptyProvinceRegionList; //0区域列表是有数据的  1区域列表无数据
    private String username;
    private String password;
    private String birthday;
    private String mobile;
    private String house_no;
    private String nearest_landmark;
    private String area;
    private String shipping_note;
    private String location_type;
    private String zip_code;
    /**
     * isValidPhoneNumber sets this only on some failure paths. It keeps its previous text when a
     * check passes or when a failing branch sets no message.
     */
    private String phoneNumberErrorTips;
    /**
     * isValidThirdPartEmail sets this on either failure and leaves it unchanged on success.
     */
    private String thirdPartyBindEmailErrorTips;
    private String email;
    /**
     * A nested address of the same type. It is parceled recursively and may be null.
     */
    private AddAddrBean oldAddress;
    private int forceSave;

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setPhoneNumberErrorTips(String phoneNumberErrorTips) {
        this.phoneNumberErrorTips = phoneNumberErrorTips;
    }

    public void setThirdPartyBindEmailErrorTips(String thirdPartyBindEmailErrorTips) {
        this.thirdPartyBindEmailErrorTips = thirdPartyBindEmailErrorTips;
    }

    public String getZip_code() {
        return zip_code;
    }

    public String getCountry_text() {
        return country_text;
    }

    public void setCountry_text(String country_text) {
        this.country_text = country_text;
    }

    public AddAddrBean getOldAddress() {
        return oldAddress;
    }

    public void setOldAddress(AddAddrBean oldAddress) {
        this.oldAddress = oldAddress;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    /**
     * Leaves every String null and every int 0. getAddAddrBean and the setters fill it in
     * afterwards.
     */
    public AddAddrBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, dropping or
     * reordering a field on only one side shifts every later value into the wrong field.
     */
    protected AddAddrBean(Parcel in) {
        address_id = in.readInt();
        first_name = in.readString();
        last_name = in.readString();
        consignee = in.readString();
        country = in.readString();
        country_text = in.readString();
        province = in.readString();
        province_text = in.readString();
        city = in.readString();
        city_text = in.readString();
        address = in.readString();
        sign_building = in.readString();
        zipcode = in.readString();
        tel = in.readString();
        tax_code_type = in.readString();
        tax_code_value = in.readString();
        id_code = in.readString();
        set_default = in.readInt();
        suburb = in.readString();
        isEmptyProvinceRegionList = in.readInt();
        username = in.readString();
        password = in.readString();
        birthday = in.readString();
        mobile = in.readString();
        house_no = in.readString();
        nearest_landmark = in.readString();
        area = in.readString();
        shipping_note = in.readString();
        location_type = in.readString();
        phoneNumberErrorTips = in.readString();
        email = in.readString();
        thirdPartyBindEmailErrorTips = in.readString();
        forceSave = in.readInt();
        zip_code = in.readString();
        // Uses this class's loader to rebuild the nested address, and a null written for it comes
        // back as null.
        oldAddress = in.readParcelable(AddAddrBean.class.getClassLoader());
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    public int getSet_default() {
        return set_default;
    }

    public void setSet_default(int set_default) {
        this.set_default = set_default;
    }

    /**
     * Parses text into set_default. Null leaves it 0 and "1" gives 1, while text such as "yes"
     * makes parseInt throw, which is printed and logged and also leaves 0. The old value is always
     * overwritten.
     */
    public void setSet_default(String set_default) {
        int iSdefault = 0;
        try {
            if (set_default != null) {
                iSdefault = Integer.parseInt(set_default);
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.e("setSet_default", e);
        }
        this.set_default = iSdefault;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public int getIsEmptyProvinceRegionList() {
        return isEmptyProvinceRegionList;
    }

    public void setIsEmptyProvinceRegionList(int isEmptyProvinceRegionList) {
        this.isEmptyProvinceRegionList = isEmptyProvinceRegionList;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public String getPhoneNumberErrorTips() {
        return phoneNumberErrorTips;
    }

    /**
     * Writes the same email field as setEmail, and isValidThirdPartEmail reads that field.
     */
    public void setThirdPartyBindEmail(String email) {
        this.email = email;
    }

    public String getThirdPartyBindEmailErrorTips() {
        return thirdPartyBindEmailErrorTips;
    }

    public int getForceSave() {
        return forceSave;
    }

    public void setForceSave(int forceSave) {
        this.forceSave = forceSave;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(address_id);
        dest.writeString(first_name);
        dest.writeString(last_name);
        // Fills consignee on the object itself before writing, so the change stays after
        // parceling. For example, first_name "Ann" and last_name "Lee" with an empty consignee
        // write and keep "Ann Lee".
        if (consignee == null || TextUtils.isEmpty(consignee)) {
            consignee = first_name + " " + last_name;
        }
        dest.writeString(consignee);
        dest.writeString(country);
        dest.writeString(country_text);
        dest.writeString(province);
        dest.writeString(province_text);
        dest.writeString(city);
        dest.writeString(city_text);
        dest.writeString(address);
        dest.writeString(sign_building);
        dest.writeString(zipcode);
        dest.writeString(tel);
        dest.writeString(tax_code_type);
        dest.writeString(tax_code_value);
        dest.writeString(id_code);
        dest.writeInt(set_default);
        dest.writeString(suburb);
        dest.writeInt(isEmptyProvinceRegionList);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(birthday);
        dest.writeString(mobile);
        dest.writeString(house_no);
        dest.writeString(nearest_landmark);
        dest.writeString(area);
        dest.writeString(shipping_note);
        dest.writeString(location_type);
        dest.writeString(phoneNumberErrorTips);
        dest.writeString(email);
        dest.writeString(thirdPartyBindEmailErrorTips);
        dest.writeInt(forceSave);
        dest.writeString(zip_code);
        // Writes the nested address with the same flags, so a chain of older addresses is carried
        // along in full.
        dest.writeParcelable(oldAddress, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel holds only ints, strings and a nested bean of this type.
        return 0;
    }

    /**
     * Lets Parcel-based transfers rebuild instances through the protected constructor, and
     * newArray gives a sized array of nulls.
     */
    public static final Creator<AddAddrBean> CREATOR = new Creator<AddAddrBean>() {
        @Override
        public AddAddrBean createFromParcel(Parcel in) {
            return new AddAddrBean(in);
        }

        @Override
        public AddAddrBean[] newArray(int size) {
            return new AddAddrBean[size];
        }
    };

    /**
     * Only space characters are removed before counting, so "A B" counts as 2 and passes, " A "
     * counts as 1 and fails, and null fails.
     */
    public boolean isValidFirstName() {
        String _fn = first_name;
        if (_fn != null)
            _fn = first_name.replaceAll(" ", "");

        return (_fn != null && _fn.length() >= 2);
    }

    /**
     * Uses the same rule as the first name, applied to last_name: spaces are stripped and at least
     * 2 characters must remain.
     */
    public boolean isValidLastName() {
        String _ln = last_name;
        if (_ln != null)
            _ln = last_name.replaceAll(" ", "");

        return (_ln != null && _ln.length() >= 2);
    }

    /**
     * A null tel fails and sets no message. Lengths count characters, not digits. The first chain
     * applies one country rule: isSECountry needs length 10 starting "07", isDKCountry needs 8,
     * isRUCountry needs 10 starting "9", and isSACountry needs 9 starting "5". Each of these
     * failures sets its own tip. For example, under isSECountry "0712345678" passes, while
     * "071234567" fails with the sweden tip.
     */
    public boolean isValidPhoneNumber() {
        boolean check = false;
        if (tel != null) {
            if (CommonUtil.isSECountry(country_text, country)
                    && (this.tel.length() != 10 || !this.tel.startsWith("07"))) {
                phoneNumberErrorTips = CommonUtil.getText(R.string.app_address_verify_sweden_phone_number_tips);
                return false;
            } else if (CommonUtil.isDKCountry(country_text, country) && this.tel.length() != 8) {
                phoneNumberErrorTips = CommonUtil.getText(R.string.app_address_verify_danes_phone_number_tips);
                return false;
            } else if (CommonUtil.isRUCountry(country_text, country)
                    && (this.tel.length() != 10 || !this.tel.startsWith("9"))) {
                phoneNumberErrorTips = CommonUtil.getText(R.string.app_address_verify_russia_phone_number_tips);
                return false;
            } else if (CommonUtil.isSACountry(country_text, country)
                    && (this.tel.length() != 9 || !this.tel.startsWith("5"))) {
                phoneNumberErrorTips = CommonUtil.getText(R.string.app_address_verify_saudi_arabia_phone_number_tips);
                return false;
            }
            // The isBRCountry and isPLCountry branches require exactly 9 characters and return
            // false without touching phoneNumberErrorTips.
            if (CommonUtil.isBRCountry(country_text, country)) {
                if (!(this.tel.length() == 9)) {
                    return false;
                }
            }
            if (CommonUtil.isPLCountry(country_text, country)) {
                if (!(this.tel.length() == 9)) {
                    return false;
                }
            }
            if (CommonUtil.isRUCountry(country_text, country)) {
                if (!(this.tel.length() == 10 && this.tel.startsWith("9"))) {
                    return false;
                }
            }
            // Under isZACountry at least 8 characters are needed, so "1234567" fails with the
            // least-8 tip.
            if (CommonUtil.isZACountry(country_text, country)) {
                if (!(this.tel.length() >= 8)) {
                    phoneNumberErrorTips = CommonUtil.getText(R.string.app_address_phone_least_8);
                    return false;
                }
            }
            // This is a floor for every country that got this far: "12345" fails with the generic
            // phone tip, while "123456" passes when no country rule applied.
            check = (this.tel.length() >= 6);
            if (!check) {
                phoneNumberErrorTips = CommonUtil.getText(R.string.app_edit_address_phone_number_tip);
            }
        }
        return check;
    }

    /**
     * A null or empty mobile passes. Only the isSACountry branch constrains it, to exactly 9
     * characters starting with "5", and no tip is set on failure.
     */
    public boolean isValidMobileNumber() {
        boolean check = true;
        if (!TextUtils.isEmpty(mobile)) {
            if (CommonUtil.isSACountry(country_text, country)) {
                if (!(this.mobile.length() == 9 && this.mobile.startsWith("5"))) {
                    return false;
                }
            }
        }
        return check;
    }

    /**
     * Passes outright when the region list has entries (flag 0) and country is neither "4124" nor
     * "4087". Otherwise it needs a non-empty province id or a typed province_text of at least 3
     * characters. For example, flag 1 with province null fails for "ab" and passes for "abc".
     */
    public boolean isValidProvince() {
        boolean isValid = (isEmptyProvinceRegionList == 0 && !TextUtils.equals(country, "4124") && !TextUtils.equals(country, "4087"));
        if (!isValid) {
            if (province != null && province.length() > 0)
                isValid = true;
            else if (province_text != null && (province_text.length() >= 3))
                isValid = true;
        }
        return isValid;
    }

    /**
     * A non-empty city id is enough. Without one, city_text needs at least 3 characters, so "ab"
     * fails.
     */
    public boolean isValidCity() {
        boolean isValid = false;
        if (city != null && city.length() > 0) {
            isValid = true;
        } else if (null != city_text && (city_text.length() >= 3)) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * The address needs at least 5 characters, so "12 A" (4) fails and "12 AB" passes.
     */
    public boolean isValidAddr1() {
        return (null != address && (address.length() >= 5));
    }

    /**
     * Any non-empty house number passes.
     */
    public boolean isValidHouseNumber() {
        return (null != house_no && (house_no.length() >= 1));
    }

    /**
     * At least 2 characters, so "1" fails and "12" passes.
     */
    public boolean isValidZipCode() {
        return (null != zipcode && (zipcode.length() >= 2));
    }

    /**
     * At least 3 characters are needed.
     */
    public boolean isValidSuburbCode() {
        return (null != suburb && (suburb.length() >= 3));
    }

    /**
     * Null or empty fails, otherwise at least 10 characters are needed. The value, its length and
     * the result are logged at verbose level.
     */
    public boolean isValidSANumber() {
        boolean isValid = false;
        L.v("isValidSANumber---tax_code_value:" + tax_code_value + "   length:"
                + (tax_code_value == null ? 0 : tax_code_value.length()));
        if (null != tax_code_value && !TextUtils.isEmpty(tax_code_value)) {
            isValid = tax_code_value.length() >= 10;
        }
        L.v("isValidSANumber---return " + isValid);
        return isValid;
    }

    /**
     * Needs exactly 11 characters, so both 10 and 12 fail.
     */
    public boolean isValidBRCPFNumber() {
        boolean isValid = false;
        if (null != tax_code_value && !TextUtils.isEmpty(tax_code_value)) {
            isValid = tax_code_value.length() == 11;
        }
        return isValid;
    }

    /**
     * Needs exactly 14 characters.
     */
    public boolean isValidBRCNPJNumber() {
        boolean isValid = false;
        if (null != tax_code_value && !TextUtils.isEmpty(tax_code_value)) {
            isValid = tax_code_value.length() == 14;
        }
        return isValid;
    }

    /**
     * Needs at least 8 characters, with no upper bound.
     */
    public boolean isValidTWTFNNumber() {
        boolean isValid = false;
        if (null != tax_code_value && !TextUtils.isEmpty(tax_code_value)) {
            isValid = tax_code_value.length() >= 8;
        }
        return isValid;
    }

    /**
     * Needs at least 10 characters.
     */
    public boolean isValidTWIDNumber() {
        boolean isValid = false;
        if (null != tax_code_value && !TextUtils.isEmpty(tax_code_value)) {
            isValid = tax_code_value.length() >= 10;
        }
        return isValid;
    }

    /**
     * Needs at least 9 characters.
     */
    public boolean isValidTWPPNNumber() {
        boolean isValid = false;
        if (null != tax_code_value && !TextUtils.isEmpty(tax_code_value)) {
            isValid = tax_code_value.length() >= 9;
        }
        return isValid;
    }

    /**
     * This is the only id check that reads id_code instead of tax_code_value, and it needs at
     * least 6 characters.
     */
    public boolean isValidCOIDNumber() {
        boolean isValid = false;
        if (null != id_code && !TextUtils.isEmpty(id_code)) {
            isValid = id_code.length() >= 6;
        }
        return isValid;
    }

    /**
     * Needs exactly 10 characters.
     */
    public boolean isValidJOIDNumber() {
        boolean isValid = false;
        if (null != tax_code_value && !TextUtils.isEmpty(tax_code_value)) {
            isValid = tax_code_value.length() == 10;
        }
        return isValid;
    }

    /**
     * Needs exactly 15 characters.
     */
    public boolean isValidUAEIDNumber() {
        boolean isValid = false;
        if (null != tax_code_value && !TextUtils.isEmpty(tax_code_value)) {
            isValid = tax_code_value.length() == 15;
        }
        return isValid;
    }

    /**
     * Accepts 8 or 9 characters only, so 7 and 10 both fail.
     */
    public boolean isValidChileCIOrRUTNumber() {
        boolean isValid = false;
        if (null != tax_code_value && !TextUtils.isEmpty(tax_code_value)) {
            isValid = tax_code_value.length() >= 8 && tax_code_value.length() <= 9;
        }
        return isValid;
    }

    /**
     * An empty email gets the required message and one rejected by CommonUtil.isEmail gets the
     * format message. Both return false.
     */
    public boolean isValidThirdPartEmail() {
        if (TextUtils.isEmpty(email)) {
            thirdPartyBindEmailErrorTips = CommonUtil.getText(R.string.app_login_email_required);
            return false;
        } else {
            if (!CommonUtil.isEmail(email)) {
                thirdPartyBindEmailErrorTips = CommonUtil.getText(R.string.app_login_email_format);
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts 7 to 9 characters inclusive.
     */
    public boolean isValidARDNINumber() {
        boolean isValid = false;
        if (null != tax_code_value && !TextUtils.isEmpty(tax_code_value)) {
            isValid = tax_code_value.length() >= 7 && tax_code_value.length() <= 9;
        }
        return isValid;
    }

    /**
     * Needs exactly 11 characters.
     */
    public boolean isValidARCUITNumber() {
        boolean isValid = false;
        if (null != tax_code_value && !TextUtils.isEmpty(tax_code_value)) {
            isValid = tax_code_value.length() == 11;
        }
        return isValid;
    }


    /**
     * Needs 11 characters starting with "2" or "3", so "21234567890" passes and "41234567890"
     * fails.
     */
    public boolean isValidQAID() {
        boolean isValid = false;
        if (null != tax_code_value && !TextUtils.isEmpty(tax_code_value)) {
            isValid = tax_code_value.length() == 11 && (this.tax_code_value.startsWith("2")
                    || this.tax_code_value.startsWith("3"));
        }
        return isValid;
    }

    /**
     * Any non-empty value passes, with no length rule.
     */
    public boolean isValidQAPN() {
        boolean isValid = false;
        if (null != tax_code_value && !TextUtils.isEmpty(tax_code_value)) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Checks username, not the email field.
     */
    public boolean isValidEmail() {
        return CommonUtil.isEmail(username);
    }

    /**
     * password must be non-null here, since its length is read directly. Five or more characters
     * pass.
     */
    public boolean isValidPwd() {
        return (password.length() >= 5);
    }

    /**
     * The checks run in a fixed order and the first failure decides the result. A form with a
     * one-letter first name and no city therefore reports only the first-name tip. The phone check
     * may also set phoneNumberErrorTips, but the returned id is always the generic phone tip.
     * Province, mobile, house number and suburb are not checked here.
     */
    public int isValidFormat() {
        if (!isValidFirstName()) {
            return R.string.app_edit_address_first_name_tip;
        }

        if (!isValidLastName()) {
            return R.string.app_edit_address_last_name_tip;
        }

        if (!isValidPhoneNumber()) {
            return R.string.app_edit_address_phone_number_tip;
        }

        if (!isValidCity()) {
            return R.string.app_edit_address_city_tip;
        }

        if (!isValidZipCode()) {
            return R.string.app_edit_address_zip_post_number_tip;
        }

        if (!isValidAddr1()) {
            return R.string.app_edit_address_shipping_address_tip;
        }
        // A null country skips both country checks. This check repeats the 10-character rule
        // without isValidSANumber's logging.
        if ("4132".equals(country)) {
            boolean isValid = null != tax_code_value && !TextUtils.isEmpty(tax_code_value) && tax_code_value.length() >= 10;
            if (!isValid) {
                return R.string.app_edit_address_ID_number_tip;
            }
        } else if ("3962".equals(country)) {
            // At least 11 characters are needed, so values of 11 or 12 characters both pass here.
            boolean isValid = null != tax_code_value && !TextUtils.isEmpty(tax_code_value) && tax_code_value.length() >= 11;
            if (!isValid) {
                return R.string.app_edit_address_CPF_number_tip;
            }
        }
        // -1 signals that every check above passed.
        return -1;
    }

    @Override
    public String toString() {
        return "AddAddrBean{" +
                "address_id=" + address_id +
                ", first_name='" + first_name + '\'' +
                ", consignee='" + consignee + '\'' +
                ", last_name='" + last_name + '\'' +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", province_text='" + province_text + '\'' +
                ", city='" + city + '\'' +
                ", city_text='" + city_text + '\'' +
                ", address='" + address + '\'' +
                ", sign_building='" + sign_building + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", tel='" + tel + '\'' +
                ", tax_code_type='" + tax_code_type + '\'' +
                ", tax_code_value='" + tax_code_value + '\'' +
                ", id_code='" + id_code + '\'' +
                ", set_default=" + set_default +
                ", country_text='" + country_text + '\'' +
                ", suburb='" + suburb + '\'' +
                ", isValidProvinceId='" + isEmptyProvinceRegionList + '\'' +
                ", mobile='" + mobile + '\'' +
                ", house_no='" + house_no + '\'' +
                ", nearest_landmark='" + nearest_landmark + '\'' +
                ", area='" + area + '\'' +
                ", shipping_note='" + shipping_note + '\'' +
                ", location_type='" + location_type + '\'' + '}';
    }

    /**
     * Builds a fresh bean from a non-null billing address. The source's country, province and city
     * ids go into the plain fields, its zip code into zipcode rather than zip_code, and is_default
     * into set_default. Fields with no counterpart, such as email, username, password, forceSave
     * and oldAddress, keep their defaults.
     */
    public static AddAddrBean getAddAddrBean(PaymentPageInfo.BillingAddressBean bean) {
        AddAddrBean addAddrBean = new AddAddrBean();
        addAddrBean.setAddress_id(bean.getAddress_id());
        addAddrBean.setCountry_text(bean.getCountry_text());
        addAddrBean.setConsignee(bean.getConsignee());
        addAddrBean.setFirst_name(bean.getFirst_name());
        addAddrBean.setLast_name(bean.getLast_name());
        addAddrBean.setCountry(bean.getCountry_id());
        addAddrBean.setProvince(bean.getProvince_id());
        addAddrBean.setProvince_text(bean.getProvince_text());
        addAddrBean.setCity(bean.getCity_id());
        addAddrBean.setCity_text(bean.getCity_text());
        addAddrBean.setAddress(bean.getAddress());
        addAddrBean.setSign_building(bean.getSign_building());
        addAddrBean.setTax_code_type(bean.getTax_code_type());
        addAddrBean.setTax_code_value(bean.getTax_code_value());
        addAddrBean.setId_code(bean.getId_code());
        addAddrBean.setZipcode(bean.getZip_code());
        addAddrBean.setTel(bean.getTel());
        addAddrBean.setSet_default(bean.getIs_default());
        addAddrBean.setSuburb(bean.getSuburb());
        addAddrBean.setMobile(bean.getMobile());
        addAddrBean.setHouse_no(bean.getHouse_no());
        addAddrBean.setNearest_landmark(bean.getNearest_landmark());
        addAddrBean.setArea(bean.getArea());
        addAddrBean.setShipping_note(bean.getShipping_note());
        addAddrBean.setLocation_type(bean.getLocation_type());
        return addAddrBean;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }
}
