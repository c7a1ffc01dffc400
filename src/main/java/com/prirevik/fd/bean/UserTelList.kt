package com.prirevik.fd.bean

//电话列表
data class UserTelList(val userTelList: List<String>?)
