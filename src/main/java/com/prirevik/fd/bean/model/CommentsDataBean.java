/*
 * Holds one review's author, text, rating, chosen colour and size, post time and pictures, all as
 * strings or string lists exactly as received, with one getter and setter per field. The two
 * transient fields are skipped by Java serialization, so a copy made that way comes back with
 * expend false and absoluteStartPosition 0.
 */
package com.prirevik.fd.bean.model;

import java.util.List;

/**
 * One product review of a comments page. The field names are the JSON names; expend and
 * absoluteStartPosition are kept on the client only.
 */
public class CommentsDataBean {
    private String comment_id;
    private String nick;
    private String user_email;
    private String avatar;
    private String comment;
    /**
     * Kept as text; callers parse it themselves when they need a number.
     */
    private String rating;
    private String color;
    private String size;
    private String post_datetime;
    /**
     * Both picture lists stay null when absent, and the getters return the stored list itself, so
     * changes made through it change this review.
     */
    private List<String> img_url;
    /**
     * Held apart from img_url; nothing here keeps the two lists in step.
     */
    private List<String> commentGalleryList;
    /** Whether the review text is shown in full. */
    private transient boolean expend;
    /** Index of this review's first picture in the list of all pictures loaded so far. */
    private transient int absoluteStartPosition;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPost_datetime() {
        return post_datetime;
    }

    public void setPost_datetime(String post_datetime) {
        this.post_datetime = post_datetime;
    }

    public List<String> getImg_url() {
        return img_url;
    }

    public void setImg_url(List<String> img_url) {
        this.img_url = img_url;
    }

    public List<String> getCommentGalleryList() {
        return commentGalleryList;
    }

    public void setCommentGalleryList(List<String> commentGalleryList) {
        this.commentGalleryList = commentGalleryList;
    }

    public boolean isExpend() {
        return expend;
    }

    public void setExpend(boolean expend) {
        this.expend = expend;
    }

    /**
     * e.g. when the earlier loaded reviews have 3 and 2 pictures, this review's first picture sits
     * at index 5.
     */
    public int getAbsoluteStartPosition() {
        return absoluteStartPosition;
    }

    public void setAbsoluteStartPosition(int absoluteStartPosition) {
        this.absoluteStartPosition = absoluteStartPosition;
    }
}
