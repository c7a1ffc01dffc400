package com.prirevik.fd.bean.model;

/**
 * Content of the slide bar page; nothing reads its fields yet.
 */
public class SlidePageBean {
}
