/*
 * Room access to favorites, readable two ways: getFavorites as LiveData for observers, and
 * getFavoriteList as a one-time suspend snapshot. deleteFavorites removes every row whose estateId
 * matches.
 */
package com.velmevik.munaykywasi.models.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velmevik.munaykywasi.models.Favorite

@Dao
interface FavoriteDao {

    @Query("SELECT * FROM favorites")
    fun getFavorites(): LiveData<List<Favorite>>

    @Query("SELECT * FROM favorites")
    suspend fun getFavoriteList(): List<Favorite>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favorite: Favorite)

    @Query("DELETE FROM favorites WHERE estateId = :id")
    suspend fun deleteFavorites(id: Int)
}
