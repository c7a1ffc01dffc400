/*
 * Empty class with no members, state or behavior.
 */
package com.prirevik.fd.bean

class BaseBean
