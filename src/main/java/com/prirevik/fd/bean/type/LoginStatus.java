/*
 * Lists the login states as NONE, LOGININ and LOGINOUT.
 */
package com.prirevik.fd.bean.type;

public enum LoginStatus {
    NONE,
    LOGININ,
    LOGINOUT,
}
