/*
 * Wraps a CountrysBean that holds a default country, a list of prior countries and a list of all
 * countries, all of type CountryBean. The class only stores and returns these values, with no
 * check that the default appears in either list.
 */
package com.prirevik.fd.bean.model;

import java.util.List;

public class CountryPageBean {
    private CountrysBean countrys;

    public CountrysBean getCountrys() {
        return countrys;
    }

    public void setCountrys(CountrysBean countrys) {
        this.countrys = countrys;
    }

    /**
     * Static nested, so it is built without an outer CountryPageBean; each list getter returns the
     * stored reference, or null if it was never set.
     */
    public static class CountrysBean{
        private CountryBean default_country;
        private List<CountryBean> priorCountrys;
        private List<CountryBean> allCountrys;

        public CountryBean getDefault_country() {
            return default_country;
        }

        public void setDefault_country(CountryBean default_country) {
            this.default_country = default_country;
        }

        public List<CountryBean> getPriorCountrys() {
            return priorCountrys;
        }

        public void setPriorCountrys(List<CountryBean> priorCountrys) {
            this.priorCountrys = priorCountrys;
        }

        public List<CountryBean> getAllCountrys() {
            return allCountrys;
        }

        public void setAllCountrys(List<CountryBean> allCountrys) {
            this.allCountrys = allCountrys;
        }
    }
}
