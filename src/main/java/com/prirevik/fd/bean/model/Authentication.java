/*
 * Holds an authentication reply: status code and message, user ids, access token, coupon code and
 * coupon list, a partner flag, style ids, age group, address count, a first-register flag and a
 * banner. convertToIndexCouponList turns the stored coupons into wrapper objects for a recycler
 * list, and toString prints only some of the fields.
 */
package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.BaseRecyclerViewModel;
import com.prirevik.fd.bean.IndexCouponBanner;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;

import java.util.ArrayList;
import java.util.List;

public class Authentication {

    /**
     * code : 200
     * msg : success
     * uid : 1
     * accessToken : asdasdad
     * couponCode : asdasdkaslwqidhjas
     * arUid : xxx
     * styleId : [a b c]
     * addressCount : 2
     */
    private int code;
    private String msg;
    private String accessToken;
    private String couponCode;
    private List<UserCouponBean> couponList;
    private int uid;
    private String arUid;
    private boolean isPartner;
    private List<String> styleId;
    private String ageGroup;
    private int addressCount;
    private boolean isFirstRegister;
    /**
     * Builds a new list in the same order as the couponList field, with one UserCouponWrapper per
     * UserCouponBean. The local couponList shadows the field, so the field is reached through
     * this. A null field throws NullPointerException, and an empty one yields an empty list.
     */
    public List<BaseRecyclerViewModel> convertToIndexCouponList() {
        List<BaseRecyclerViewModel> couponList = new ArrayList<>();
        for (int i = 0; i < this.couponList.size(); i++) {
            UserCouponBean userCouponBean = this.couponList.get(i);
            UserCouponWrapper userCouponWrapper = new UserCouponWrapper(userCouponBean);
            // Each wrapper gets refresh(0, 0, 0) and then setEnable(true) before it is added, so
            // every returned item is enabled.
            userCouponWrapper.refresh(0, 0, 0);
            userCouponWrapper.setEnable(true);
            couponList.add(userCouponWrapper);
        }
        return couponList;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public List<UserCouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<UserCouponBean> couponList) {
        this.couponList = couponList;
    }

    public String getArUid() {
        return arUid;
    }

    public void setArUid(String arUid) {
        this.arUid = arUid;
    }

    /**
     * getIsParener and setIsParener are the accessors for isPartner.
     */
    public boolean getIsParener() {
        return isPartner;
    }

    public void setIsParener(boolean parener) {
        isPartner = parener;
    }

    public List<String> getStyleId() {
        return styleId;
    }

    public void setStyleId(List<String> styleId) {
        this.styleId = styleId;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public int getAddressCount() {
        return addressCount;
    }

    public void setAddressCount(int addressCount) {
        this.addressCount = addressCount;
    }

    /**
     * isFirstRegister and the banner field have getters but no setters in this class.
     */
    public boolean isFirstRegister() {
        return isFirstRegister;
    }

    public IndexCouponBanner getBanner() {
        return banner;
    }

    private IndexCouponBanner banner;

    @Override
    public String toString() {
        // Prints code, msg, uid, accessToken, couponCode, couponList, styleId and addressCount. It
        // leaves out arUid, isPartner, ageGroup, isFirstRegister and banner, and it quotes
        // addressCount although that field is an int.
        return "Authentication{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", uid=" + uid +
                ", accessToken='" + accessToken + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", couponList='" + couponList + '\'' +
                ", styleId='" + styleId + '\'' +
                ", addressCount='" + addressCount + '\'' +
                '}';
    }
}
