/*
 * Declares an empty CommentList class with no members or behavior.
 */
package com.prirevik.fd.bean

class CommentList
