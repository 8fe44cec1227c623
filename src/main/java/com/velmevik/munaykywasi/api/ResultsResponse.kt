/*
 * Gson shape of a paged list: a count, nullable next and previous strings, and the results list.
 */
package com.velmevik.munaykywasi.api

import com.google.gson.annotations.SerializedName

data class ResultsResponse<out T>(
    @SerializedName("count")
    val count: Int,
    @SerializedName("next")
    val next: String? = null,
    @SerializedName("previous")
    val previous: String? = null,
    @SerializedName("results")
    val results: List<T>
)
