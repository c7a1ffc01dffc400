/*
 * Response wrapper holding a result code, an optional error message and an optional copy-writing
 * payload; msg defaults to empty.
 */
package com.prirevik.fd.bean

class CopyWritingBean(code:Int, msg:String? = "", data:CopyWritingBeanData? = null){
    val code: Int//返回结果码
    val msg: String?// 错误描述
    val data:CopyWritingBeanData? //需要的参数
    init {
        this.code = code
        this.msg = msg
        this.data = data
    }

}
