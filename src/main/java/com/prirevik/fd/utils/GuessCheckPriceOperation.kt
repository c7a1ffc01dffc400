/*
 * Wraps a no-argument action so invoking it just runs that action.
 */
package com.prirevik.fd.utils

private class GuessCheckPriceOperation(private val operation : () -> Unit) : () -> Unit{

  override fun invoke() {
    invokeOperation()
  }

  fun invokeOperation(){
    operation()
  }
}
