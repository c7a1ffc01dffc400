/*
 * Enumerates three constants; their declaration order sets their ordinal values.
 */
package com.prirevik.fd.bean.model;

public enum ApiType {
    CheckUpdate,
    ForceUpdate,
    Login
}
