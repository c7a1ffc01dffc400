/*
 * Holds one app's store listing as a plain bean (title, pricing, download counts, ratings, media
 * links, category keys) and compares its own version string with another. Every field is private,
 * with a getter and setter that store or return the value as is, with no checks and no copying.
 * The only logic is the version check: isNewVersion rejects empty input and then asks compareTo,
 * which walks the dot-separated numeric parts of both strings. toString joins every field into one
 * string for logging.
 */
package com.prirevik.fd.bean.model;

import android.text.TextUtils;

import java.util.List;

public class MarketUpdateVersion
{

    private String package_name;
    private String title;
    private String description;
    /**
     * Stored as a double, unlike the whole-number counters below; it is 0.0 when never set.
     */
    private double rating;
    private String category;
    private int cat_int;
    private int cat_type;
    private String cat_key;
    /**
     * Price text kept as given; price_numeric is a separate int, and nothing in this class keeps
     * the two in step.
     */
    private String price;
    private int price_numeric;
    private boolean iap;
    /**
     * Download count as text; downloads_min and downloads_max are ints set on their own, so none
     * of the three is derived from the others.
     */
    private String downloads;
    private int downloads_min;
    private int downloads_max;
    /**
     * Local side of every comparison in isNewVersion and compareTo; it must be dot-separated whole
     * numbers such as 2.0.0, or compareTo throws.
     */
    private String version;
    private String content_rating;
    private String what_is_new;
    private String market_update;
    private String created;
    private String lang;
    private String website;
    private String short_desc;
    private String developer;
    private int number_ratings;
    private String icon;
    private String icon_72;
    private String promo_video;
    private String market_url;
    private String deep_link;
    private List<String> cat_keys;
    private List<String> screenshots;
    /**
     * Declared with a wildcard element type, so callers can read elements only as Object and must
     * check and cast them.
     */
    private List<?> from_developer;
    private List<String> i18n_lang;
    /**
     * Wildcard list like from_developer; this class does not fix its element type.
     */
    private List<?> price_i18n_countries;

    /**
     *
     * @param code 要比较的版本号
     *
     * @return  如果本地版本号大于code 则返回true，否则返回false
     */
    public  boolean isNewVersion(String code) {
        // TextUtils.isEmpty is true for null or zero-length strings, so a missing value on either
        // side gives false before compareTo runs, and compareTo would throw on a null version or
        // code.
        if (TextUtils.isEmpty(code)||TextUtils.isEmpty(version)){
            return false;
        }
        // Only a strictly greater local version counts: equal versions give 0 and a lower one
        // gives -1, and both return false. Example: version 2.1 against code 2.0.5 gives 1, so
        // true.
        return compareTo(code) == 1;
    }


    /**
     * Returns -1, 0 or 1 when the local version is lower than, equal to or higher than code. Parts
     * are compared as integers, not as text, so 1.10 is higher than 1.9. Unlike isNewVersion it
     * has no null check, so a null version or code throws NullPointerException.
     */
    public  int compareTo(String code) {
        // split takes a regex, so the dot is escaped; an unescaped dot would match every
        // character. Trailing empty parts are dropped, so 2.0. becomes two parts.
        String[] localVersions = version.split("\\.");  //["2","0","0"]
        String[] onlineVersions = code.split("\\.");
        // Looping to the longer length, with missing parts read as 0, makes 2.0 equal to 2.0.0.
        // Trace 1.2 against 1.2.1: parts 0 and 1 match, part 2 is 0 against 1, so the result is
        // -1.
        int maxIndex=Math.max(localVersions.length,onlineVersions.length);
        int numLocal,numOnline;
        for(int i=0;i<maxIndex;i++){
            // Integer.parseInt throws NumberFormatException for any part that is not a plain
            // integer, such as 1.0-beta or the empty part in 1..2, and the exception passes out of
            // both compareTo and isNewVersion.
            numLocal=i<localVersions.length?Integer.parseInt(localVersions[i]):0;
            numOnline=i<onlineVersions.length?Integer.parseInt(onlineVersions[i]):0;
            // The first differing part decides and later parts are never read, so 2.0.9 is below
            // 3.0 after one step.
            if(numLocal<numOnline)return -1;
            else if(numLocal>numOnline)return 1;
        }
        // Reached only when every part, padding included, is equal.
        return 0;
    }
    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getCat_int() {
        return cat_int;
    }

    public void setCat_int(int cat_int) {
        this.cat_int = cat_int;
    }

    public int getCat_type() {
        return cat_type;
    }

    public void setCat_type(int cat_type) {
        this.cat_type = cat_type;
    }

    public String getCat_key() {
        return cat_key;
    }

    public void setCat_key(String cat_key) {
        this.cat_key = cat_key;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPrice_numeric() {
        return price_numeric;
    }

    public void setPrice_numeric(int price_numeric) {
        this.price_numeric = price_numeric;
    }

    public boolean isIap() {
        return iap;
    }

    public void setIap(boolean iap) {
        this.iap = iap;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public int getDownloads_min() {
        return downloads_min;
    }

    public void setDownloads_min(int downloads_min) {
        this.downloads_min = downloads_min;
    }

    public int getDownloads_max() {
        return downloads_max;
    }

    public void setDownloads_max(int downloads_max) {
        this.downloads_max = downloads_max;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent_rating() {
        return content_rating;
    }

    public void setContent_rating(String content_rating) {
        this.content_rating = content_rating;
    }

    public String getWhat_is_new() {
        return what_is_new;
    }

    public void setWhat_is_new(String what_is_new) {
        this.what_is_new = what_is_new;
    }

    public String getMarket_update() {
        return market_update;
    }

    public void setMarket_update(String market_update) {
        this.market_update = market_update;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public int getNumber_ratings() {
        return number_ratings;
    }

    public void setNumber_ratings(int number_ratings) {
        this.number_ratings = number_ratings;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon_72() {
        return icon_72;
    }

    public void setIcon_72(String icon_72) {
        this.icon_72 = icon_72;
    }

    public String getPromo_video() {
        return promo_video;
    }

    public void setPromo_video(String promo_video) {
        this.promo_video = promo_video;
    }

    public String getMarket_url() {
        return market_url;
    }

    public void setMarket_url(String market_url) {
        this.market_url = market_url;
    }

    public String getDeep_link() {
        return deep_link;
    }

    public void setDeep_link(String deep_link) {
        this.deep_link = deep_link;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show in this object; the other
     * list getters work the same way.
     */
    public List<String> getCat_keys() {
        return cat_keys;
    }

    public void setCat_keys(List<String> cat_keys) {
        this.cat_keys = cat_keys;
    }

    public List<String> getScreenshots() {
        return screenshots;
    }

    public void setScreenshots(List<String> screenshots) {
        this.screenshots = screenshots;
    }

    public List<?> getFrom_developer() {
        return from_developer;
    }

    public void setFrom_developer(List<?> from_developer) {
        this.from_developer = from_developer;
    }

    public List<String> getI18n_lang() {
        return i18n_lang;
    }

    public void setI18n_lang(List<String> i18n_lang) {
        this.i18n_lang = i18n_lang;
    }

    public List<?> getPrice_i18n_countries() {
        return price_i18n_countries;
    }

    public void setPrice_i18n_countries(List<?> price_i18n_countries) {
        this.price_i18n_countries = price_i18n_countries;
    }

    @Override
    public String toString() {
        // Joins every field; null strings and lists print as null, and lists print through their
        // own toString.
        return "MarketUpdateVersion{" +
                "package_name='" + package_name + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", rating=" + rating +
                ", category='" + category + '\'' +
                ", cat_int=" + cat_int +
                ", cat_type=" + cat_type +
                ", cat_key='" + cat_key + '\'' +
                ", price='" + price + '\'' +
                ", price_numeric=" + price_numeric +
                ", iap=" + iap +
                ", downloads='" + downloads + '\'' +
                ", downloads_min=" + downloads_min +
                ", downloads_max=" + downloads_max +
                ", version='" + version + '\'' +
                ", content_rating='" + content_rating + '\'' +
                ", what_is_new='" + what_is_new + '\'' +
                ", market_update='" + market_update + '\'' +
                ", created='" + created + '\'' +
                ", lang='" + lang + '\'' +
                ", website='" + website + '\'' +
                ", short_desc='" + short_desc + '\'' +
                ", developer='" + developer + '\'' +
                ", number_ratings=" + number_ratings +
                ", icon='" + icon + '\'' +
                ", icon_72='" + icon_72 + '\'' +
                ", promo_video='" + promo_video + '\'' +
                ", market_url='" + market_url + '\'' +
                ", deep_link='" + deep_link + '\'' +
                ", cat_keys=" + cat_keys +
                ", screenshots=" + screenshots +
                ", from_developer=" + from_developer +
                ", i18n_lang=" + i18n_lang +
                ", price_i18n_countries=" + price_i18n_countries +
                '}';
    }
}
