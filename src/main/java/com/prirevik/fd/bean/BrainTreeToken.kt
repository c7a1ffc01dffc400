/*
 * Wraps the Braintree client token returned by the server, possibly null.
 */
package com.prirevik.fd.bean

data class BrainTreeToken(val clientToken: String?)
