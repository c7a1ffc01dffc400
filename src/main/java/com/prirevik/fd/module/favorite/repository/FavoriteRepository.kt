/*
 * Fetches one page of the user's favorites, starting from the cursor passed as after, inside the
 * given coroutine scope, and reports it through callbacks.
 */
package com.prirevik.fd.module.favorite.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.FavoritesList
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class FavoriteRepository(private val scope: CoroutineScope) {
    fun getUserFavoritesData(after: String, onError: () -> Unit, onSuccess: (FavoritesList) -> Unit) {
        // The first block passes the response's data to onSuccess, the second calls onError, and
        // the trailing block is the network call itself.
        scope.request({
            onSuccess(it.data)
        }, {
            onError()
        }) {
            KApi.instance.netPageService.getUserFavorite(firstCursor = after)
        }
    }
}
