package com.prirevik.fd.bean.model;

/**
 * Paging links of a list page; an empty next means there is no further page.
 */
public class PagingBean {

    private String previous;

    private String next;

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }
}
