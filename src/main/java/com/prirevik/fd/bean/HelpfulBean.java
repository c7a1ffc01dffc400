/*
 * Carries one public boolean flag, isHelpful, which callers read and write directly because there
 * are no accessors.
 */
package com.prirevik.fd.bean;

public class HelpfulBean {
    public boolean isHelpful;
}
