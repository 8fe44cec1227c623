/*
 * Describes an estate photo whose name is read either as a server path or as a local file path.
 */
package com.velmevik.munaykywasi.models

import com.velmevik.munaykywasi.api.ApiService
import java.io.File
import java.io.Serializable

data class Photo(
    val id: Int,
    val name: String,
    var position: Double,
    val estate_id: Int
): Serializable {
    var isBuilding: Boolean = false

    /**
     * Exactly one of imageUrl and imageFile is non-null at any time, chosen by isBuilding.
     */
    val imageUrl: String? get() = if (!isBuilding) ApiService.STORAGE_PHOTOS + name else null

    val imageFile: File? get() = if (isBuilding) File(name) else null
}
