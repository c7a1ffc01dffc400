/*
 * Holds the data for a product-list page: a filter description, the product list and banner
 * adverts, each reached through plain getters and setters. The filter nests three levels deep.
 * FilterBean carries a category name, a clear URL, price bounds, sort options and attribute
 * groups. Each FilterAttributeBean has its own name, attr_name and param, plus a list of
 * AttrListBean options that repeat those three fields and add a colorCode. No member computes
 * anything, and only AttrListBean overrides toString.
 */
package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.FilterSortBean;
import com.prirevik.fd.bean.ProductsListBean;
import java.util.List;

public class PlistPageBean {

    /**
     * Every reference here stays null until set, so callers must check before reaching into it.
     */
    private FilterBean filter;
    private ProductsListBean productsList;
    /**
     * Keeps its underscore name, and its getter and setter follow it.
     */
    private List<BannerAdvertBean> banner_advert;

    public FilterBean getFilter() {
        return filter;
    }

    public void setFilter(FilterBean filter) {
        this.filter = filter;
    }

    public ProductsListBean getProductsList() {
        return productsList;
    }

    public void setProductsList(ProductsListBean productsList) {
        this.productsList = productsList;
    }

    public List<BannerAdvertBean> getBanner_advert() {
        return banner_advert;
    }

    public void setBanner_advert(List<BannerAdvertBean> banner_advert) {
        this.banner_advert = banner_advert;
    }

    /**
     * Groups everything needed to draw the filter panel. Both lists may be null when unset.
     */
    public static class FilterBean {

        private String catName;
        private FilterPriceBean filterPrice;
        /**
         * Kept as text and used as given. Nothing here builds or validates it.
         */
        private String clearUrl;
        private List<FilterAttributeBean> filterAttribute;
        /**
         * Sort options use FilterSortBean from the outer bean package rather than a nested type.
         */
        private List<FilterSortBean> filterSort;

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public FilterPriceBean getFilterPrice() {
            return filterPrice;
        }

        public void setFilterPrice(FilterPriceBean filterPrice) {
            this.filterPrice = filterPrice;
        }

        public String getClearUrl() {
            return clearUrl;
        }

        public void setClearUrl(String clearUrl) {
            this.clearUrl = clearUrl;
        }

        public List<FilterAttributeBean> getFilterAttribute() {
            return filterAttribute;
        }

        public void setFilterAttribute(List<FilterAttributeBean> filterAttribute) {
            this.filterAttribute = filterAttribute;
        }

        public List<FilterSortBean> getFilterSort() {
            return filterSort;
        }

        public void setFilterSort(List<FilterSortBean> filterSort) {
            this.filterSort = filterSort;
        }


        /**
         * Six Strings in three pmax_/pmin_ pairs with the suffixes _dollar, _current_currency and
         * _select_currency. They are never parsed here, so any numeric comparison needs parsing
         * first, since as text "10" sorts before "9".
         */
        public static class FilterPriceBean {

            private String pmax_dollar;
            private String pmin_dollar;
            private String pmax_current_currency;
            private String pmin_current_currency;
            private String pmax_select_currency;
            private String pmin_select_currency;

            public String getPmax_dollar() {
                return pmax_dollar;
            }

            public void setPmax_dollar(String pmax_dollar) {
                this.pmax_dollar = pmax_dollar;
            }

            public String getPmin_dollar() {
                return pmin_dollar;
            }

            public void setPmin_dollar(String pmin_dollar) {
                this.pmin_dollar = pmin_dollar;
            }

            public String getPmax_current_currency() {
                return pmax_current_currency;
            }

            public void setPmax_current_currency(String pmax_current_currency) {
                this.pmax_current_currency = pmax_current_currency;
            }

            public String getPmin_current_currency() {
                return pmin_current_currency;
            }

            public void setPmin_current_currency(String pmin_current_currency) {
                this.pmin_current_currency = pmin_current_currency;
            }

            public String getPmax_select_currency() {
                return pmax_select_currency;
            }

            public void setPmax_select_currency(String pmax_select_currency) {
                this.pmax_select_currency = pmax_select_currency;
            }

            public String getPmin_select_currency() {
                return pmin_select_currency;
            }

            public void setPmin_select_currency(String pmin_select_currency) {
                this.pmin_select_currency = pmin_select_currency;
            }

        }

        /**
         * One attribute group. Its name, attr_name and param use the same field names as the
         * options in attrList, so check which level is being read.
         */
        public static class FilterAttributeBean {

            private String name;
            private String attr_name;
            private String param;
            private List<AttrListBean> attrList;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAttr_name() {
                return attr_name;
            }

            public void setAttr_name(String attr_name) {
                this.attr_name = attr_name;
            }

            public String getParam() {
                return param;
            }

            public void setParam(String param) {
                this.param = param;
            }

            public List<AttrListBean> getAttrList() {
                return attrList;
            }

            public void setAttrList(List<AttrListBean> attrList) {
                this.attrList = attrList;
            }

            /**
             * One selectable option inside an attribute group, shown with plain getters and
             * setters.
             */
            public static class AttrListBean {
                /**
                 * name : Polyester
                 * attr_name : attr_143
                 * param : 30
                 * colorCode :
                 */

                private String name;
                private String attr_name;
                private String param;
                /**
                 * Can be an empty string, as the sample above shows. An empty string is kept
                 * distinct from null.
                 */
                private String colorCode;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getAttr_name() {
                    return attr_name;
                }

                public void setAttr_name(String attr_name) {
                    this.attr_name = attr_name;
                }

                public String getParam() {
                    return param;
                }

                public void setParam(String param) {
                    this.param = param;
                }

                public String getColorCode() {
                    return colorCode;
                }

                public void setColorCode(String colorCode) {
                    this.colorCode = colorCode;
                }

                /**
                 * Every field is quoted, and a null prints as 'null'. The sample above gives
                 * AttrListBean{name='Polyester', attr_name='attr_143', param='30', colorCode=''}.
                 */
                @Override
                public String toString() {
                    return "AttrListBean{" +
                            "name='" + name + '\'' +
                            ", attr_name='" + attr_name + '\'' +
                            ", param='" + param + '\'' +
                            ", colorCode='" + colorCode + '\'' +
                            '}';
                }

            }


        }
    }
}
