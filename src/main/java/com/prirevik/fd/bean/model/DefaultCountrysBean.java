/*
 * Holds a single list of CountryBean entries and returns that same list reference, or null if it
 * was never set.
 */
package com.prirevik.fd.bean.model;

import java.util.List;

public class DefaultCountrysBean {
    public List<CountryBean> getAllCountrys() {
        return allCountrys;
    }

    public void setAllCountrys(List<CountryBean> allCountrys) {
        this.allCountrys = allCountrys;
    }

    private List<CountryBean> allCountrys;
}
