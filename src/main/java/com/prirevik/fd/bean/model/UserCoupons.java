/*
 * Groups the coupon lists returned for a user (own, turn and exchange coupons, plus a recommended
 * one) and turns the user coupon list into typed recycler rows wrapped in a PullLoadBO.
 * convertFromMain reads the UserCoupons passed to it, which need not be this instance, and records
 * on that object whether any coupon will soon expire.
 */
package com.prirevik.fd.bean.model;

import com.prirevik.fd.base.presenter.BasePullLoadPresenter;
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData;
import com.prirevik.fd.base.presenter.PullLoadBO;
import com.prirevik.fd.bean.CheckoutExchangeCoupon;
import com.prirevik.fd.bean.XYActivityData;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：优惠券，交换优惠券，结账页面 优惠券管理接口
 *
 */
public class UserCoupons {

	private List<UserCouponBean> tags;

	private List<UserCouponBean> user_coupons;

	private List<UserCouponBean> turn_coupon_list;

	private CheckoutExchangeCoupon exchange_coupon;

	private UserCouponBean recommendCoupon;

	/**
	 * Holds a coupon object despite its is prefix; getIsBestAvailable returns it, and no setter is
	 * declared.
	 */
	private UserCouponBean isBestAvailable;

	private List<XYActivityData> xYCoupons;

	private boolean isSoonExpire;

	private String xyContent;

	public String getXyContent() {
		return xyContent;
	}

	public UserCouponBean getIsBestAvailable() {
		return isBestAvailable;
	}

	public void setUser_coupons(List<UserCouponBean> user_coupons) {
		this.user_coupons = user_coupons;
	}

	public List<UserCouponBean> getUser_coupons() {
		return user_coupons;
	}

	public void setXyContent(String xyContent) {
		this.xyContent = xyContent;
	}

	/**
	 * Autoboxes the primitive field, so the result is never null; it stays false until
	 * convertFromMain finds a soon-expiring coupon.
	 */
	public Boolean getSoonExpire() {
		return isSoonExpire;
	}

	public List<UserCouponBean> getTags() {
		return tags;
	}

	public PullLoadBO convertFromMain(boolean xrefresh, UserCoupons userCoupons, int limit) {
		ArrayList<MultiTypeRecyclerItemData> tmpResult = new ArrayList<MultiTypeRecyclerItemData>();
		UserCoupons cartTags = userCoupons;
		// A null argument or a null list gives an empty row list, and an empty list adds nothing,
		// not even the bottom row.
		if (cartTags != null && cartTags.getUser_coupons() != null) {
			if (cartTags.getUser_coupons().size() > 0) {
				for (UserCouponBean tag : cartTags.getUser_coupons()) {
					// The flag is only ever set to true here and never reset, so a true from an
					// earlier call stays. Example: three coupons with one soon-expiring give three
					// coupon rows, one bottom row and a true flag.
					if(tag.isSoonExpire()){
						cartTags.isSoonExpire = true;
					}
					// 1070: coupon item view type
					tmpResult.add(new MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_MY_COUPON, tag));
				}
				// 1075: trailing item shown after the coupon list
				tmpResult.add(new MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_MY_COUPON_BOTTOM, ""));
			}
		}
		return new PullLoadBO(Integer.MAX_VALUE, tmpResult, null, false);
	}

	public UserCouponBean getRecommendCoupon() {
		return recommendCoupon;
	}

	public void setRecommendCoupon(UserCouponBean recommendCoupon) {
		this.recommendCoupon = recommendCoupon;
	}

	public List<UserCouponBean> getTurn_coupon_list() {
		return turn_coupon_list;
	}

	public void setTurn_coupon_list(List<UserCouponBean> turn_coupon_list) {
		this.turn_coupon_list = turn_coupon_list;
	}

	public CheckoutExchangeCoupon getExchange_coupon() {
		return exchange_coupon;
	}

	public void setExchange_coupon(CheckoutExchangeCoupon exchange_coupon) {
		this.exchange_coupon = exchange_coupon;
	}

	public List<XYActivityData> getxYCoupons() {
		return xYCoupons;
	}

	public void setxYCoupons(List<XYActivityData> xYCoupons) {
		this.xYCoupons = xYCoupons;
	}


}
