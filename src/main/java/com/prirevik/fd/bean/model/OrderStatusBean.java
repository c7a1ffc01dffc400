/*
 * Holds a shipment's tracking history as a list of entries, each a status text with its time text.
 * Both are plain strings, and nothing here parses, sorts or checks them.
 */
package com.prirevik.fd.bean.model;

import java.util.List;

/**
 * Tracking history of a shipment: one entry per status with its time.
 */
public class OrderStatusBean {
    /**
     * Null until set. No empty list is put in its place.
     */
    private List<StatusListBean> status_list;

    /**
     * Hands back the stored list itself, so a caller that changes the list changes this bean.
     */
    public List<StatusListBean> getStatus_list() {
        return status_list;
    }

    public void setStatus_list(List<StatusListBean> status_list) {
        this.status_list = status_list;
    }

    public static class StatusListBean {
        private String status;
        private String dateTime;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }
    }
}
