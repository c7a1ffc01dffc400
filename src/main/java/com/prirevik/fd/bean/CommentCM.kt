/*
 * Mutable string body measurements: weight, height, bust, hips, waist, foot length and foot width.
 */
package com.prirevik.fd.bean

class CommentCM(var weight:String,var height:String,var bust:String,var hips:String,var waist:String,var footLength:String,var footWidth:String)
