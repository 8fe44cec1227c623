package com.velmevik.munaykywasi.models

import java.io.File
import java.io.Serializable

data class Photo(
    val id: Int,
    val name: String,
    var position: Double,
    val estate_id: Int
): Serializable {
    /**
     * When isBuilding is true, name is a local file path; otherwise a remote photo name.
     */
    var isBuilding: Boolean = false

    fun getImageUrl(): String? = if (!isBuilding) "https://api.estates.example/storage/photo/${name}" else null

    fun getImageFile(): File? = if (isBuilding) File(name) else null
}
