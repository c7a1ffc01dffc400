package com.prirevik.fd.bean.model;

/**
 * A category entry of the new-arrival page; nothing reads its fields yet.
 */
public class CategoryBean {
}
