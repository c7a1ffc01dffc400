/*
 * Describes one user coupon as a serializable bean: codes, discount values in local currency and
 * USD, minimum spend or item count, category and region limits, validity times and display texts.
 * Most members are plain getters and setters; isAllCategoryType is the only derived check, and it
 * reads cat_id. Several string fields start as empty strings instead of null, and some fields,
 * such as the display texts and discount amounts, have a getter but no setter. UserCoupons reads
 * isSoonExpire while it builds its coupon rows.
 */
package com.prirevik.fd.bean.model;

import android.text.TextUtils;

import com.prirevik.fd.bean.BaseRecyclerViewModel;
import com.prirevik.fd.bean.CheckResult;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：用户优惠券的实体类
 *
 */
public class UserCouponBean extends BaseRecyclerViewModel implements Serializable {

	private int coupon_id;

	/**
	 * Starts as an empty string, as do the other coupon_config fields below, so their getters
	 * return "" rather than null until set; a setter given null still stores null.
	 */
	private String coupon_code = "";

	private String coupon_config_coupon_type = "";

	private String coupon_config_value = "";

	private String coupon_config_value_USD = "";

    private String coupon_config_apply_type ="";

    private String coupon_config_minimum_amount = "";

	private String coupon_config_minimum_amount_usd = "";

	private String coupon_config_minimum_goods_number = "";

	/**
	 * Null by default; isAllCategoryType treats null, empty and "0" alike as no category limit.
	 */
	private String cat_id;

	private String currency_name;

	private String coupon_stime;

	private String coupon_etime;

	private String nowTime;

	private String start;

	private String end;

	/**
	 * It is 0.0 when not set; no method in this class applies it to any amount.
	 */
	private double exchange_rate;

	private CheckResult checkResult;

	private int chang_id;

	private int points;

	/**
	 * Null until set; getGoods_id returns this list itself, not a copy.
	 */
	private List<String> goods_id;

	private String coupon_scope_use_category_name="";  //支持使用的分类列表

	/**
	 * Null until set; unlike coupon_scope_use_category_name, it has no empty-string default.
	 */
	private List<String> coupon_all_cat_ids; //有的优惠券会返回所有支持使用的分类id列表

    private String coupon_region_code;//优惠券限制的国家(多个国家以;分割)

    private String coupon_use_remarks;//优惠券使用说明

	private String type;//如果优惠券显示为all meals，该字段值为1

	private String text;//购物车页面输入优惠券码后，验证后的提示

	private String href;//如果优惠券显示为all meals，超链接地址

	private boolean isNItemsCoupon;

    /**
     * Has a getter but no setter; UserCoupons.convertFromMain reads it to set its own soon-expire
     * flag.
     */
    private boolean isSoonExpire;

	private boolean detailSwitch;

	private boolean cartSwitch;

	private String couponTips;//优惠券结账页右上角提示

	private String coupon;//购物车内使用优惠券提示

	private String condition;//优惠券条款说明

	private String validity;//优惠券有效期

	private String discount_amount_usd;//折扣金额

	private String discount_amount_exchange;//折扣金额 （另外转换的 旧逻辑中 有用到）

	/**
	 * 是否适用于全部分类
	 * @return
	 */
	public boolean isAllCategoryType(){
		// isEmpty runs first, so equals is never called on null. Example: cat_id null or "" gives
		// true, "0" gives true and "12" gives false; the match is exact, so " 0" or "00" counts as
		// a limited category.
		return TextUtils.isEmpty(cat_id) || cat_id.equals("0");
	}

	public int getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(int integer) {
		this.coupon_id = integer;
	}

	public String getCoupon_code() {
		return coupon_code;
	}

	public void setCoupon_code(String string) {
		this.coupon_code = string;
	}

	public String getCoupon_config_coupon_type() {
		return coupon_config_coupon_type;
	}

	public void setCoupon_config_coupon_type(String string) {
		this.coupon_config_coupon_type = string;
	}

	public String getCoupon_config_value() {
		return coupon_config_value;
	}

	public void setCoupon_config_value(String string) {
		this.coupon_config_value = string;
	}

	public String getCoupon_config_value_USD() {
		return coupon_config_value_USD;
	}

	public void setCoupon_config_value_USD(String string) {
		this.coupon_config_value_USD = string;
	}

	public String getCoupon_config_apply_type() {
		return coupon_config_apply_type;
	}

	public void setCoupon_config_apply_type(String string) {
		this.coupon_config_apply_type = string;
	}

	public String getCoupon_config_minimum_amount() {
		return coupon_config_minimum_amount;
	}

	public void setCoupon_config_minimum_amount(String string) {
		this.coupon_config_minimum_amount = string;
	}

	public String getCoupon_config_minimum_amount_usd() {
		return coupon_config_minimum_amount_usd;
	}

	public void setCoupon_config_minimum_amount_usd(String string) {
		this.coupon_config_minimum_amount_usd = string;
	}

	public String getCoupon_config_minimum_goods_number() {
		return coupon_config_minimum_goods_number;
	}

	public void setCoupon_config_minimum_goods_number(String number) {
		this.coupon_config_minimum_goods_number = number;
	}

	public String getCat_id() {
		return cat_id;
	}

	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
	}

	public String getCurrency_name() {
		return currency_name;
	}

	public void setCurrency_name(String currency_name) {
		this.currency_name = currency_name;
	}

	public String getCoupon_stime() {
		return coupon_stime;
	}

	public void setCoupon_stime(String coupon_stime) {
		this.coupon_stime = coupon_stime;
	}

	public String getCoupon_etime() {
		return coupon_etime;
	}

	public void setCoupon_etime(String coupon_etime) {
		this.coupon_etime = coupon_etime;
	}

	public String getNowTime() {
		return nowTime;
	}

	public void setNowTime(String nowTime) {
		this.nowTime = nowTime;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public double getExchange_rate() {
		return exchange_rate;
	}

	public void setExchange_rate(double exchange_rate) {
		this.exchange_rate = exchange_rate;
	}

	public String getCoupon_scope_use_category_name() {
		return coupon_scope_use_category_name;
	}

	public void setCoupon_scope_use_category_name(String coupon_scope_use_category_name) {
		this.coupon_scope_use_category_name = coupon_scope_use_category_name;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public int getChang_id() {
		return chang_id;
	}

	public void setChang_id(int chang_id) {
		this.chang_id = chang_id;
	}

	public CheckResult getCheckResult() {
		return checkResult;
	}

	public void setCheckResult(CheckResult checkResult) {
		this.checkResult = checkResult;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<String> getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(List<String> goods_id) {
		this.goods_id = goods_id;
	}

	public List<String> getCoupon_all_cat_ids() {
		return coupon_all_cat_ids;
	}

	public void setCoupon_all_cat_ids(List<String> coupon_all_cat_ids) {
		this.coupon_all_cat_ids = coupon_all_cat_ids;
	}

    public String getCoupon_region_code() {
        return coupon_region_code;
    }

    public void setCoupon_region_code(String coupon_region_code) {
        this.coupon_region_code = coupon_region_code;
    }

    public String getCoupon_use_remarks() {
        return coupon_use_remarks;
    }

    public void setCoupon_use_remarks(String coupon_use_remarks) {
        this.coupon_use_remarks = coupon_use_remarks;
    }

    public boolean isSoonExpire() {
        return isSoonExpire;
    }

	/**
	 * No method in this class assigns this field, nor coupon, condition, validity, text and href
	 * below, so only their getters are exposed here.
	 */
	public String getDiscount_amount_usd() {
		return discount_amount_usd;
	}

	public String getDiscount_amount_exchange() {
		return discount_amount_exchange;
	}

	public String getCoupon() {
		return coupon;
	}

	public String getCondition() {
		return condition;
	}

	public String getValidity() {
		return validity;
	}

	public String getText() {
		return text;
	}

	public String getHref() {
		return href;
	}

	public String getCouponTips() {
		return couponTips;
	}

	public void setCouponTips(String couponTips) {
		this.couponTips = couponTips;
	}

	public boolean isNItemsCoupon() {
		return isNItemsCoupon;
	}

	/**
	 * The field is assigned without this because the parameter name NItemsCoupon differs from the
	 * field name isNItemsCoupon.
	 */
	public void setNItemsCoupon(boolean NItemsCoupon) {
		isNItemsCoupon = NItemsCoupon;
	}

	public boolean isDetailSwitch() {
		return detailSwitch;
	}

	public void setDetailSwitch(boolean detailSwitch) {
		this.detailSwitch = detailSwitch;
	}

	public boolean isCartSwitch() {
		return cartSwitch;
	}

	public void setCartSwitch(boolean cartSwitch) {
		this.cartSwitch = cartSwitch;
	}
}
