/*
 * Holds an optional list of favorite ids as strings.
 */
package com.prirevik.fd.bean

data class FavoritesIdList(val favoritesList: List<String>?)
