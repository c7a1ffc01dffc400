package com.prirevik.fd.utils

/**
 * The post code popup lists its addresses with the adapter of the address dialog.
 */
typealias PostCodeSelectAdapter = PostCodeAddressAdapter
