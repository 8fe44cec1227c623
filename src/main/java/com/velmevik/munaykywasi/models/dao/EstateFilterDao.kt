/*
 * Room access to saved estate filters. insert adds a filter or overwrites one by primary key,
 * getEstateFilters observes them as LiveData, and delete empties the whole table.
 */
package com.velmevik.munaykywasi.models.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velmevik.munaykywasi.models.EstateFilter

@Dao
interface EstateFilterDao {

    @Query("SELECT * FROM estatesFilter")
    fun getEstateFilters(): LiveData<List<EstateFilter>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(filter: EstateFilter)

    @Query("DELETE FROM estatesFilter")
    suspend fun delete()

}
