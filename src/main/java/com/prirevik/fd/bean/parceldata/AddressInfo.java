/*
 * Carries one address record (user name, int id, address text and country text) and lets Android
 * pass it between components as a Parcelable. writeToParcel and the Parcel constructor must write
 * and read the same four values in the same order, and CREATOR relies on that to rebuild copies.
 */
package com.prirevik.fd.bean.parceldata;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressInfo implements Parcelable {



    /**
     * Reads in the order writeToParcel writes: string, int, string, string. Swapping any two reads
     * here without the same change there would put values in the wrong fields.
     */
    protected AddressInfo(Parcel in) {
        userName = in.readString();
        addressId = in.readInt();
        adddress = in.readString();
        countryInfo = in.readString();
    }

    public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel in) {
            return new AddressInfo(in);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            // newArray only allocates the array, and every slot starts null.
            return new AddressInfo[size];
        }
    };

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getAdddress() {
        return adddress;
    }

    public void setAdddress(String adddress) {
        this.adddress = adddress;
    }

    public String getCountryInfo() {
        return countryInfo;
    }

    public void setCountryInfo(String countryInfo) {
        this.countryInfo = countryInfo;
    }

    String userName;
    int addressId;
    String adddress;
    String countryInfo;

    /**
     * Leaves the strings null and addressId 0 until the setters run.
     */
    public AddressInfo(){

    }

    public AddressInfo(String userName, int addressId, String adddress, String countryInfo) {
        this.userName = userName;
        this.addressId = addressId;
        this.adddress = adddress;
        this.countryInfo = countryInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so unset strings survive
        // the round trip.
        dest.writeString(userName);
        dest.writeInt(addressId);
        dest.writeString(adddress);
        dest.writeString(countryInfo);
    }

    @Override
    public String toString() {
        return "AddressInfo{" +
                "userName='" + userName + '\'' +
                ", addressId=" + addressId +
                ", adddress='" + adddress + '\'' +
                ", countryInfo='" + countryInfo + '\'' +
                '}';
    }
}
