package com.prirevik.fd.bean.model;

/**
 * Reply to order actions (delete an unpaid order, confirm receipt); the app only checks that the
 * call succeeded.
 */
public class OrderBean {
}
