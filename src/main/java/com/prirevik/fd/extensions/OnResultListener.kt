/*
 * Result callback: sucess carries data; e carries error code and message.
 */
package com.prirevik.fd.extensions

interface OnResultListener<K>{
	fun	sucess(data:K)
	fun	e(code:Int,msg:String)
}
