/*
 * Bundles an order serial, user name, email, phone number and an unpaid flag so they can travel
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must keep
 * the same field order, ending with the flag stored as one byte.
 */
package com.prirevik.fd.bean.parceldata;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderHelpParcelData implements Parcelable {
    String mOrderSn;
    String mUserName;
    String mEmail;
    String mPhoneNumber;

    /**
     * Returns isNopaid; the getter name drops the usual is prefix.
     */
    public boolean getNopaid() {
        return isNopaid;
    }

    public void setNopaid(boolean nopaid) {
        isNopaid = nopaid;
    }

    boolean isNopaid;
    protected OrderHelpParcelData(Parcel in) {
        mOrderSn = in.readString();
        mUserName = in.readString();
        mEmail = in.readString();
        mPhoneNumber = in.readString();
        // Any non-zero byte reads as true, so the 1 or 0 written in writeToParcel maps back to
        // true or false.
        isNopaid = in.readByte()!=0;
    }

    public static final Creator<OrderHelpParcelData> CREATOR = new Creator<OrderHelpParcelData>() {
        @Override
        public OrderHelpParcelData createFromParcel(Parcel in) {
            return new OrderHelpParcelData(in);
        }

        @Override
        public OrderHelpParcelData[] newArray(int size) {
            return new OrderHelpParcelData[size];
        }
    };

    public String getmOrderSn() {
        return mOrderSn;
    }

    public void setmOrderSn(String mOrderSn) {
        this.mOrderSn = mOrderSn;
    }

    public String getmUserName() {
        return mUserName;
    }

    public void setmUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getmEmail() {
        return mEmail;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getmPhoneNumber() {
        return mPhoneNumber;
    }

    public void setmPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    /**
     * Leaves every string null and isNopaid false.
     */
    public OrderHelpParcelData() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mOrderSn);
        dest.writeString(mUserName);
        dest.writeString(mEmail);
        dest.writeString(mPhoneNumber);
        // The flag goes last as a byte, 1 for true and 0 for false, which matches the final read
        // in the Parcel constructor.
        dest.writeByte((byte) (isNopaid ? 1 : 0));
    }
}
