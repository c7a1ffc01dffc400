package com.prirevik.fd.bean.model;

import com.prirevik.fd.db.Country;

/**
 * A region (country, province or city) of the region lists. Two regions are equal when their ids
 * are, so a list can be searched with a bean that only carries an id.
 */
public class RegionBean {
    private int region_id;
    private String region_code;
    private String region_name;
    private String img_url;
    private Boolean is_prior;

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public String getRegion_code() {
        return region_code;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * The region as a stored Country, under the given group title (for example a letter of the
     * alphabet in the country picker).
     */
    public Country convertToCountry(String title) {
        return new Country(region_id, region_code, region_name, img_url, title, is_prior);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegionBean)) return false;
        return region_id == ((RegionBean) o).region_id;
    }

    @Override
    public int hashCode() {
        return region_id;
    }
}
