/*
 * Holds the data for a new-arrivals page: a filter block, a products list, banner adverts and
 * categories. Each is exposed through plain getters and setters that return what was stored and
 * give null until set. FilterBean nests inside it and holds a category name, a list of filter sort
 * entries and a clear URL string.
 */
package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.FilterSortBean;
import com.prirevik.fd.bean.ProductsListBean;
import java.util.List;

/**
 * 新品页面信息
 */
public class NewArrivalPageInfo {
    private FilterBean filter;
    private ProductsListBean productsList;
    /**
     * Both lists can be null when unset, so callers should check before iterating.
     */
    private List<BannerAdvertBean> banner_advert;
    private List<CategoryBean> category;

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

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    /**
     * Filter section of the page; it holds no logic beyond storing its three values, and
     * filterSort can be null until set.
     */
    public static class FilterBean {
        private String catName;
        private List<FilterSortBean> filterSort;
        private String clearUrl;

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getClearUrl() {
            return clearUrl;
        }

        public void setClearUrl(String clearUrl) {
            this.clearUrl = clearUrl;
        }

        public List<FilterSortBean> getFilterSort() {
            return filterSort;
        }

        public void setFilterSort(List<FilterSortBean> filterSort) {
            this.filterSort = filterSort;
        }

    }
}
