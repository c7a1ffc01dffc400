package com.prirevik.fd.bean.distb

/**
 * 分销数据
 */
data class DistbShareTemplatesBase(val shareTemplate: DistbShareTemplates)
