/*
 * Holds one page of product comments together with summary figures: average size, comfort, quality
 * and overall ratings, a total count, a PagingBean, a list of SizeList entries, the comment
 * entries themselves, and an image display flag. The accessors only store and return values, so
 * they keep no relation between the averages and the entries in data.
 */
package com.prirevik.fd.bean.model;

import java.util.List;

public class CommentsPageBean {
    /**
     * The averages and count are boxed, so each one is null until set, and unboxing a null into a
     * primitive throws NullPointerException.
     */
    private Float commentAvgSize;
    private Float commentAvgComfort;
    private Float commentAvgQuality;
    private Integer commentCount;
    private Float commentAvgRate;
    private PagingBean paging;
    /**
     * These accessors come before the sizeList field, which Java permits; they return the stored
     * list itself, not a copy.
     */
    public List<SizeList> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<SizeList> sizeList) {
        this.sizeList = sizeList;
    }

    private List<SizeList> sizeList;
    private List<CommentsDataBean> data;

    public PagingBean getPaging() {
        return paging;
    }

    public void setPaging(PagingBean paging) {
        this.paging = paging;
    }

    public List<CommentsDataBean> getData() {
        return data;
    }

    public void setData(List<CommentsDataBean> data) {
        this.data = data;
    }

    public Float getCommentAvgSize() {
        return commentAvgSize;
    }

    public void setCommentAvgSize(Float commentAvgSize) {
        this.commentAvgSize = commentAvgSize;
    }

    public Float getCommentAvgComfort() {
        return commentAvgComfort;
    }

    public void setCommentAvgComfort(Float commentAvgComfort) {
        this.commentAvgComfort = commentAvgComfort;
    }

    public Float getCommentAvgQuality() {
        return commentAvgQuality;
    }

    public void setCommentAvgQuality(Float commentAvgQuality) {
        this.commentAvgQuality = commentAvgQuality;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Float getCommentAvgRate() {
        return commentAvgRate;
    }

    public void setCommentAvgRate(Float commentAvgRate) {
        this.commentAvgRate = commentAvgRate;
    }

    /**
     * An Integer instead of a boolean, so the caller decides which values mean shown; null means
     * it was never set.
     */
    public Integer getCommentImgIsShow() {
        return commentImgIsShow;
    }

    public void setCommentImgIsShow(Integer commentImgIsShow) {
        this.commentImgIsShow = commentImgIsShow;
    }
    private Integer commentImgIsShow;

}
