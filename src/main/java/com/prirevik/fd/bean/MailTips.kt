/*
 * Wraps a list of email suffix strings, which may itself be null.
 */
package com.prirevik.fd.bean

class MailTips(
    val emailSuffix: List<String>?
)
