/*
 * Provides the estate-related remote calls, with each suspend method forwarding its arguments to
 * one ApiService endpoint inside the inherited getResult block. Callers get whatever getResult
 * produces rather than the raw service response. The methods share no state beyond the injected
 * service and need no particular call order.
 */
package com.velmevik.munaykywasi.ui.estate

import com.velmevik.munaykywasi.api.ApiService
import com.velmevik.munaykywasi.api.BaseDataSource
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.models.EstateFilter
import com.velmevik.munaykywasi.models.Favorites
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * The ApiService instance comes in through constructor injection, so tests or other wiring can
 * supply a different service.
 */
class EstateRemoteDataSource @Inject constructor(private val service: ApiService)
    : BaseDataSource() {

    suspend fun fetchDepartments() = getResult { service.getAllDepartments() }

    suspend fun fetchType() = getResult { service.getCategoryTypes() }

    suspend fun fetchEstByAgData(id: Int) = getResult { service.getEstatesByAgent(id) }

    suspend fun fetchEstates() = getResult { service.getEstates() }

    suspend fun getEstatesByIds(favorites: Favorites) =
        getResult { service.getEstatesByIds(favorites) }

    /**
     * The filter is flattened into positional arguments, so this order must match the parameter
     * order of getFilteredEstates exactly; a swap of two same-typed fields would compile but send
     * values under the wrong query names.
     */
    suspend fun fetchFilteredEstates(estateFilter: EstateFilter) = getResult {
        service.getFilteredEstates(
            estateFilter.title,
            estateFilter.priceMin,
            estateFilter.priceMax,
            estateFilter.districtId,
            estateFilter.address,
            estateFilter.categoryTypeId,
            estateFilter.category,
            estateFilter.agentId,
            estateFilter.operation,
            estateFilter.available,
            estateFilter.provinceId,
            estateFilter.departmentId,
            estateFilter.coinId
        )
    }

    /**
     * The builder's fields are read one by one and passed positionally, so adding a builder field
     * has no effect until it is also added here and to setEstate.
     */
    suspend fun setEstate(estateBuilder: Estate.Builder) = getResult {
        service.setEstate(
            estateBuilder.title,
            estateBuilder.price,
            estateBuilder.coinId,
            estateBuilder.peruDistrictId,
            estateBuilder.address,
            estateBuilder.description,
            estateBuilder.categoryTypeId,
            estateBuilder.category,
            estateBuilder.video,
            estateBuilder.web,
            estateBuilder.fileUrl,
            estateBuilder.phone,
            estateBuilder.latitude,
            estateBuilder.longitude,
            estateBuilder.operation,
            estateBuilder.available
        )
    }

    /**
     * Takes the same field list as setEstate, with the target id placed first, so the two argument
     * lists must be kept in step when fields change.
     */
    suspend fun setEstateUpdate(estateBuilder: Estate.Builder, id: Int) = getResult {
        service.setEstateUpdate(
            id,
            estateBuilder.title,
            estateBuilder.price,
            estateBuilder.coinId,
            estateBuilder.peruDistrictId,
            estateBuilder.address,
            estateBuilder.description,
            estateBuilder.categoryTypeId,
            estateBuilder.category,
            estateBuilder.video,
            estateBuilder.web,
            estateBuilder.fileUrl,
            estateBuilder.phone,
            estateBuilder.latitude,
            estateBuilder.longitude,
            estateBuilder.operation,
            estateBuilder.available
        )
    }

    suspend fun deleteEstate(id: Int) = getResult { service.deleteEstate(id) }

    /**
     * A null position is passed through to the service as it is.
     */
    suspend fun setPhoto(id: Int, photo: MultipartBody.Part, position: RequestBody?) =
        getResult { service.setPhoto(id, photo, position) }

    suspend fun deletePhoto(id: Int) = getResult { service.deletePhoto(id) }

    /**
     * The position is a Double rather than an Int.
     */
    suspend fun setEstatePosition(id: Int, position: Double) =
        getResult { service.setEstatePosition(id, position) }

    suspend fun setPhotoPosition(id: Int, position: Double) =
        getResult { service.setPhotoPosition(id, position) }

}
