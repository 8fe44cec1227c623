/*
 * Room access to the agents table. getAgents yields LiveData that re-emits after the table
 * changes, and insertAll overwrites rows whose primary key already exists.
 */
package com.velmevik.munaykywasi.models.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velmevik.munaykywasi.models.Agent

@Dao
interface AgentDao {

    @Query("SELECT * FROM agents")
    fun getAgents(): LiveData<List<Agent>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(agents: List<Agent>)

}
