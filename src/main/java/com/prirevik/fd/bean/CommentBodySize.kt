/*
 * Pairs centimetre and inch measurements with a mutable cmOrInch selector and clothes and shoes
 * flags.
 */
package com.prirevik.fd.bean

class CommentBodySize(val cm : CommentCM, val inch: CommentCM, var cmOrInch:String, val isClothes: Boolean, val isShoes: Boolean)
