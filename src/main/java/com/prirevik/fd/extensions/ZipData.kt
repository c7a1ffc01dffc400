/*
 * Mutable pair of two nullable values, both defaulting to null.
 */
package com.prirevik.fd.extensions

class ZipData<K, R>(var k: K?=null,
                    var r: R?=null)
