/*
 * Holds a region list plus preCode, region groups and a change-email flag, and answers lookups by
 * position into the region list. Each lookup checks for a null list and an out-of-range index
 * first, and returns a marker instead of throwing.
 */
package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.RegionGroup;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegionListBean {

    /**
     * Gson fills this from either the region_list key or the regionList key.
     */
    @SerializedName(value = "region_list", alternate = {"regionList"})
    private List<RegionBean> region_list;
    private String preCode;
    private List<RegionGroup> regionGroup;
    private boolean canChangeEmail;

    public List<RegionBean> getRegion_list() {
        return region_list;
    }

    public List<RegionGroup> getRegionGroup() {
        return regionGroup;
    }

    public boolean isCanChangeEmail() {
        return canChangeEmail;
    }

    public void setRegion_list(List<RegionBean> region_list) {
        this.region_list = region_list;
    }

    public boolean isEmpty() {
        return region_list == null || region_list.size() <= 0;
    }

    public String getSelectedRegionId(int id) {
        return region_list != null && id >= 0 && id < region_list.size() ? region_list.get(id).getRegion_id() + "" : null;
    }

    public String getReginName(int id) {
        return region_list != null && region_list.size() > 0
                && id >= 0 && id < region_list.size() ? region_list.get(id).getRegion_name() : null;
    }

    /**
     * A missing list or an out-of-range index gives -1 here, while the two String lookups give
     * null. With three regions, position 3 gives -1 and position 2 gives the last id.
     */
    public int getReginIdByPos(int pos) {
        return region_list != null && region_list.size() > 0
                && pos >= 0 && pos < region_list.size() ? region_list.get(pos).getRegion_id():-1;
    }

    public String getPreCode() {
        return preCode;
    }

    public void setPreCode(String preCode) {
        this.preCode = preCode;
    }

}
