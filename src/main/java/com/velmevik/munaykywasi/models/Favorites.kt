/*
 * Gson maps the JSON key ids onto list, an exposed list of integers.
 */
package com.velmevik.munaykywasi.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Favorites(
    @SerializedName("ids")
    @Expose
    val list: List<Int>
)
