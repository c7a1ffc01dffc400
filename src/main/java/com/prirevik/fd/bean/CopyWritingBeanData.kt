/*
 * Payload holding a single copy-writing text string set at construction.
 */
package com.prirevik.fd.bean

class CopyWritingBeanData(copyWriting:String){
    val copyWriting:String// 文案

    init {
        this.copyWriting = copyWriting
    }


}
