/*
 * Repository for estate data that the estate screens call: nearly every method forwards straight
 * to EstateRemoteDataSource, passing ids, filters, builders and multipart photo parts through
 * unchanged, and only getCoins goes to ApiService directly.
 */
package com.velmevik.munaykywasi.ui.estate

import com.velmevik.munaykywasi.api.ApiService
import com.velmevik.munaykywasi.api.BaseDataSource
import com.velmevik.munaykywasi.api.resultLiveData
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.models.EstateFilter
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Singleton
class EstateRepository @Inject constructor(
    private val remoteSource: EstateRemoteDataSource,
    private val service: ApiService,
) : BaseDataSource() {

    /**
     * Coins come from ApiService rather than the remote source, wrapped in getResult inherited
     * from BaseDataSource.
     */
    suspend fun getCoins() = getResult {
        service.getCoins()
    }

    suspend fun observeEstatesByAgent(id: Int) = remoteSource.fetchEstByAgData(id)

    /**
     * The only non-suspending member: it hands the fetchEstates call as a block to resultLiveData
     * and returns what that builds.
     */
    fun observeEstates() = resultLiveData {
        remoteSource.fetchEstates()
    }

    suspend fun observeEstateFiltered(estateFilter: EstateFilter) =
        remoteSource.fetchFilteredEstates(estateFilter)

    suspend fun setEstate(estateBuilder: Estate.Builder) = remoteSource.setEstate(estateBuilder)

    suspend fun setEstateUpdate(estateBuilder: Estate.Builder, id: Int) =
        remoteSource.setEstateUpdate(estateBuilder, id)

    /**
     * position is nullable and passed on as is alongside the multipart photo part.
     */
    suspend fun setPhoto(id: Int, photo: MultipartBody.Part, position: RequestBody?) =
        remoteSource.setPhoto(id, photo, position)

    suspend fun setPhotoPosition(id: Int, position: Double) =
        remoteSource.setPhotoPosition(id, position)

    suspend fun deletePhoto(id: Int) = remoteSource.deletePhoto(id)

    suspend fun deleteEstate(id: Int) = remoteSource.deleteEstate(id)

    suspend fun setEstatePosition(id: Int, position: Double) =
        remoteSource.setEstatePosition(id, position)
}
