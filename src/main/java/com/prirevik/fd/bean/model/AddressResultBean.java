/*
 * Carries the outcome of an address operation: a result flag, identifiers and token, candidate,
 * old and replacement addresses, address text fields, points data and a partner flag. Its two
 * address getters also change the AddAddrBean objects they return by attaching oldAddress to them,
 * so reading them changes state.
 */
package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.PointsTaskPopup;

import java.util.List;

public class AddressResultBean {
    private boolean result;//success
    private int address_id;
    private String arUid;
    private int uid;
    private String accessToken;
    private ReplaceAddress replaceAddress;
    private List<AddAddrBean> candidateAddress;
    private AddAddrBean oldAddress;
    /**
     * TOP_TYPE and CONTENT_TYPE are the constants 1 and 2; nothing in this class reads them.
     */
    public static final int TOP_TYPE = 1;
    public static final int CONTENT_TYPE = 2;
    private String address1;
    private String city;
    private String ZIP;
    private boolean first;
    private int points;
    private String event;
    private PointsTaskPopup pointsTaskPopup;

    private boolean isPartner;

    public ReplaceAddress getReplaceAddress() {
        return replaceAddress;
    }

    public String getAddress1() {
        return address1;
    }

    public String getCity() {
        return city;
    }

    public String getZIP() {
        return ZIP;
    }

    public List<AddAddrBean> getCandidateAddress() {
        // Each candidate receives the same oldAddress reference on every call. A null
        // candidateAddress throws NullPointerException, and an empty list is returned unchanged.
        for (AddAddrBean addressBean : candidateAddress) {
            addressBean.setOldAddress(oldAddress);
        }
        return candidateAddress;
    }

    public AddAddrBean getOldAddress() {
        // Sets oldAddress as its own old address before returning it; a null oldAddress throws
        // NullPointerException.
        oldAddress.setOldAddress(oldAddress);
        return oldAddress;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getArUid() {
        return arUid;
    }

    public void setArUid(String arUid) {
        this.arUid = arUid;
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

    /**
     * setPartner and getPartner read and write isPartner. first, points, event, pointsTaskPopup,
     * replaceAddress and the address text fields have only getters here.
     */
    public void setPartner(boolean partner) {
        isPartner = partner;
    }

    public boolean getPartner() {
        return isPartner;
    }

    public boolean isFirst() {
        return first;
    }

    public int getPoints() {
        return points;
    }

    public String getEvent() {
        return event;
    }

    public PointsTaskPopup getPointsTaskPopup() {
        return pointsTaskPopup;
    }
}
