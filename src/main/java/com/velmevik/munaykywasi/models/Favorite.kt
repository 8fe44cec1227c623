package com.velmevik.munaykywasi.models

import java.io.Serializable

/**
 * Only estateId is required; id and date may stay null.
 */
data class Favorite (
    val id: Int? = null,
    val estateId: Int,
    val date: String? = null
) : Serializable
