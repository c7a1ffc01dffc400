/*
 * Favorites response: total count, items and an integer cursor.
 */
package com.prirevik.fd.bean

import java.util.ArrayList

data class FavoritesList(val favorites_count : Int?,val favorites_list : ArrayList<Goods>?, val after : Int?)
