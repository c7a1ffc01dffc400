/*
 * A single shared Int callback with an empty body, so invoking it has no effect.
 */
package com.prirevik.fd.kotlin.module.comment.v2


internal object DialogIntCallback : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
