/*
 * Wraps the estate filter DAO for the filter screen. Reading returns the stored filters as a
 * LiveData of Result built by resultLiveDataDao. Saving and deleting are suspend calls passed
 * straight to the DAO.
 */
package com.velmevik.munaykywasi.ui.filter

import androidx.lifecycle.LiveData

import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.api.resultLiveDataDao
import com.velmevik.munaykywasi.models.EstateFilter
import com.velmevik.munaykywasi.models.dao.EstateFilterDao

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton gives every injection site the same repository instance.
 */
@Singleton
class EstateFilterRepository @Inject constructor(
    private val estateFilterDao: EstateFilterDao
) {
    fun observeEstateFilters() : LiveData<Result<List<EstateFilter>>> {
        return resultLiveDataDao {
            estateFilterDao.getEstateFilters()
        }
    }

    suspend fun setEstateFilter(estateFilter: EstateFilter) {
        estateFilterDao.insert(estateFilter)
    }

    suspend fun deleteEstateFilter() {
        estateFilterDao.delete()
    }
}
