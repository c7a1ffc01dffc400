/*
 * A shared Int callback whose invoke ignores the number and does nothing.
 */
package com.prirevik.fd.utils

private object NewCouponDialogNoOpCallback : (Int) -> Unit {
  override fun invoke(num: Int) {

  }
}
