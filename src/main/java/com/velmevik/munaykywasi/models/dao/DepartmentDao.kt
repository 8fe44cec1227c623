/*
 * Room access to a three-level place hierarchy. Departments are observed as LiveData, provinces
 * are looked up by department_id, and districts by province_id. Each insert overwrites rows with a
 * clashing primary key, so loading the same data again updates rows instead of duplicating them.
 */
package com.velmevik.munaykywasi.models.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velmevik.munaykywasi.models.Department
import com.velmevik.munaykywasi.models.District
import com.velmevik.munaykywasi.models.Province

@Dao
interface DepartmentDao {

    @Query("SELECT * FROM departments")
    fun getDepartments(): LiveData<List<Department>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(departments: List<Department>)

    /**
     * Neither suspend nor LiveData, so the query runs synchronously on the caller's thread; an id
     * with no match gives an empty list.
     */
    @Query("SELECT * FROM districts WHERE province_id = :id")
    fun getDistricts(id: String): List<District>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDistricts(districts: List<District>)

    @Query("SELECT * FROM provinces WHERE department_id = :id")
    fun getProvinces(id: String): List<Province>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllProvinces(provinces: List<Province>)

}
