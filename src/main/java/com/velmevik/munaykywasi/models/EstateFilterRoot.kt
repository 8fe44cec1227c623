/*
 * Bundles an optional District with a list of Estate records as one serializable value.
 */
package com.velmevik.munaykywasi.models

import java.io.Serializable

data class EstateFilterRoot(
    val district: District?,
    val estates: List<Estate>
) : Serializable
