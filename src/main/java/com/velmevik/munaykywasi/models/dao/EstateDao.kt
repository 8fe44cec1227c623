/*
 * Room access to the estates table. getEstates is LiveData that re-emits after changes, and
 * insertAll overwrites estates whose primary key already exists.
 */
package com.velmevik.munaykywasi.models.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velmevik.munaykywasi.models.Estate

@Dao
interface EstateDao {

    @Query("SELECT * FROM estates")
    fun getEstates(): LiveData<List<Estate>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(estates: List<Estate>)

}
