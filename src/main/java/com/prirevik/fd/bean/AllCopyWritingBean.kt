/*
 * Wraps one optional BeanData; as a plain class it gets no generated equals.
 */
package com.prirevik.fd.bean

class AllCopyWritingBean(val copyWriting: BeanData? = null)
