/*
 * Holds update details for one package (name, author, publish dates, version and its description)
 * plus a status flag, and reports whether its own version is newer than a given one. isNewVersion
 * rejects empty input, then relies on compareTo, which compares dot-separated numeric parts from
 * left to right.
 */
package com.prirevik.fd.bean.model;

import android.text.TextUtils;

public class UpdateVersion
{

    private String package_name;
    private boolean status;
    private String author;
    private String app_name;
    private String locale;
    private String publish_date;
    private String publish_date_formated;
    /**
     * Local side of the comparison; it must be dot-separated integers, or compareTo throws
     * NumberFormatException.
     */
    private String version;
    private String last_version_description;


    /**
     *
     * @param code 要比较的版本号
     *
     * @return  如果本地版本号大于code 则返回true，否则返回false
     */
    public  boolean isNewVersion(String code) {
        // Null or empty input on either side returns false before compareTo, which has no null
        // check of its own.
        if (TextUtils.isEmpty(code)||TextUtils.isEmpty(version)){
            return false;
        }
        // True only when the local version is strictly higher: 3.0 against 2.9.9 gives 1, while
        // 3.0 against 3.0.0 gives 0 because missing parts count as 0.
        return compareTo(code) == 1;
    }


    public  int compareTo(String code) {
        String[] localVersions = version.split("\\.");  //["2","0","0"]
        String[] onlineVersions = code.split("\\.");
        // Walks to the longer array and pads the shorter one with zeros; the first unequal part
        // returns -1 or 1, so the result is always -1, 0 or 1.
        int maxIndex=Math.max(localVersions.length,onlineVersions.length);
        int numLocal,numOnline;
        for(int i=0;i<maxIndex;i++){
            // Each part is read as an integer, so 1.10 ranks above 1.9; a non-numeric or empty
            // part throws out of this method.
            numLocal=i<localVersions.length?Integer.parseInt(localVersions[i]):0;
            numOnline=i<onlineVersions.length?Integer.parseInt(onlineVersions[i]):0;
            if(numLocal<numOnline)return -1;
            else if(numLocal>numOnline)return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return "UpdateVersion{" +
                "package_name='" + package_name + '\'' +
                ", status=" + status +
                ", author='" + author + '\'' +
                ", app_name='" + app_name + '\'' +
                ", locale='" + locale + '\'' +
                ", publish_date='" + publish_date + '\'' +
                ", publish_date_formated='" + publish_date_formated + '\'' +
                ", version='" + version + '\'' +
                ", last_version_description='" + last_version_description + '\'' +
                '}';
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public void setPublish_date(String publish_date) {
        this.publish_date = publish_date;
    }

    public String getPublish_date_formated() {
        return publish_date_formated;
    }

    public void setPublish_date_formated(String publish_date_formated) {
        this.publish_date_formated = publish_date_formated;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLast_version_description() {
        return last_version_description;
    }

    public void setLast_version_description(String last_version_description) {
        this.last_version_description = last_version_description;
    }
}
