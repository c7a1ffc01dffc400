/*
 * Describes one payment channel as two int values, ImageRes and ImageNameRes, together with a
 * PayType. Plain getters and setters hold them, and there is no validation or default beyond
 * Java's zero and null.
 */
package com.prirevik.fd.bean;

import com.prirevik.fd.bean.type.PayType;

/**
 * 支付渠道
 */
public class Paymethod {
	private int ImageRes;
	private int ImageNameRes;
	//支付类型
	private PayType mPayType;

	public int getImageRes() {
		return ImageRes;
	}

	public void setImageRes(int imageRes) {
		ImageRes = imageRes;
	}

	public int getImageNameRes() {
		return ImageNameRes;
	}

	public void setImageNameRes(int imageNameRes) {
		ImageNameRes = imageNameRes;
	}

	public PayType getPayType() {
		return mPayType;
	}

	public void setPayType(PayType mPayType) {
		this.mPayType = mPayType;
	}
	
}
