/*
 * Loads the estates for a set of favorite ids from the remote estate source; the call suspends, so
 * it must run inside a coroutine.
 */
package com.velmevik.munaykywasi.ui.favorite

import com.velmevik.munaykywasi.models.Favorites
import com.velmevik.munaykywasi.ui.estate.EstateRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavoriteRepository @Inject constructor(
    private val remoteSource : EstateRemoteDataSource
) {

    suspend fun getEstates(favorites: Favorites) = remoteSource.getEstatesByIds(favorites)

}
