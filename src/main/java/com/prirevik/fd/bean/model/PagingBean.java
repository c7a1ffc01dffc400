package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.Cursors;

/**
 * Paging links of a list page; an empty next means there is no further page.
 */
public class PagingBean {

    private String previous;

    private String next;

    /** Cursor paging: after names the next page. */
    private Cursors cursors;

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

    public Cursors getCursors() {
        return cursors;
    }

    public void setCursors(Cursors cursors) {
        this.cursors = cursors;
    }
}
