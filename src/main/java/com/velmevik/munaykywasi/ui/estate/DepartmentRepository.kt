/*
 * Gives the app one shared access point for location and category data, using a remote source and
 * a local DAO. Department and category-type lists are fetched remotely and wrapped as LiveData of
 * Result. The set methods store departments, provinces and districts locally, and the my methods
 * read them back. Local reads therefore return only what an earlier set call has stored.
 */
package com.velmevik.munaykywasi.ui.estate

import androidx.lifecycle.LiveData
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.api.resultLiveData
import com.velmevik.munaykywasi.api.resultLiveDataDao
import com.velmevik.munaykywasi.models.CategoryType
import com.velmevik.munaykywasi.models.Department
import com.velmevik.munaykywasi.models.District
import com.velmevik.munaykywasi.models.Province
import com.velmevik.munaykywasi.models.dao.DepartmentDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DepartmentRepository @Inject constructor(
        private val departmentDao: DepartmentDao,
        private val remoteSource: EstateRemoteDataSource
) {

    fun observeDepartments() : LiveData<Result<List<Department>>> {
        return resultLiveData(fetchFromRemote = { remoteSource.fetchDepartments() })
    }
    fun observeCategoryTypes() : LiveData<Result<List<CategoryType>>> {
        return resultLiveData(fetchFromRemote = { remoteSource.fetchType() })
    }
    /**
     * These suspend functions must run inside a coroutine. Each passes a whole list to the DAO in
     * a single call.
     */
    suspend fun setDepartments(departments: List<Department>) {
        departmentDao.insertAll(departments)
    }
    suspend fun setProvinces(provinces: List<Province>) {
        departmentDao.insertAllProvinces(provinces)
    }
    suspend fun setDistricts(districts: List<District>) {
        departmentDao.insertAllDistricts(districts)
    }
    fun myDepartments(): LiveData<Result<List<Department>>> {
        return resultLiveDataDao(fetchFromDao = { departmentDao.getDepartments() })
    }
    /**
     * Unlike myDepartments, provinces and districts come back as a plain list on the calling
     * thread, looked up by the given id.
     */
    fun myProvinces(id: String): List<Province>{
        return departmentDao.getProvinces(id)
    }
    fun myDistricts(id: String): List<District>{
        return departmentDao.getDistricts(id)
    }
}
