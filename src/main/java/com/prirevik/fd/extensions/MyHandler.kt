/*
 * Callback with a prepare check, a typed success, and an error.
 */
package com.prirevik.fd.extensions

interface MyHandler <in K>{
	fun prepare():Boolean
	fun	sucess(k:K)
	fun	error(code:Int,msg:String)
}
