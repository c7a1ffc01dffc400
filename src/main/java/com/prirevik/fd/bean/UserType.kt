/*
 * Holds a user type string, null until set.
 */
package com.prirevik.fd.bean

class UserType {
    var userType: String? = null
}
