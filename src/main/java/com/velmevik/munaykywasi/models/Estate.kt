/*
 * Models one estate as parsed from JSON by Gson's @SerializedName names, plus derived text for
 * display. The derived values are the price with coin symbol and ISO code, a location line, the
 * category to show, and flags for photo arrows and video. Two flags, isFavorite and isOwnAgent,
 * are set after parsing through chainable setter functions. The nested Builder holds a form's
 * editable values, separate from the parsed record.
 */
package com.velmevik.munaykywasi.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.NumberFormat
import java.util.Locale

data class Estate(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("price") val price: Long?,
    @SerializedName("coin_id") val coinId: Int?,
    @SerializedName("coin") val coin: Coin?,
    @SerializedName("peru_district_id") val peruDistrictId: String?,
    @SerializedName("district") val district: District?,
    @SerializedName("address") val address: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("category_type_id") val categoryTypeId: Int?,
    @SerializedName("category_type") val categoryType: CategoryType?,
    @SerializedName("video") val video: String?,
    @SerializedName("web") val web: String?,
    @SerializedName("file_url") val fileUrl: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("operation") val operation: Int,
    @SerializedName("available") val available: Int,
    @SerializedName("agent_id") val agentId: Int,
    @SerializedName("position") var position: Double,
    @SerializedName("photos") val photos: List<Photo>?,
) : Serializable {

    /**
     * These flags are declared in the body, not the constructor, so the data class's equals,
     * hashCode, copy and toString ignore both; a copy() starts with them false.
     */
    var isFavorite: Boolean = false
    var isOwnAgent: Boolean = false

    /**
     * Sets the flag and returns this same instance, so calls can be chained.
     */
    fun isFavorite(isFavorite: Boolean): Estate {
        this.isFavorite = isFavorite
        return this
    }

    fun isOwnAgent(isOwnAgent: Boolean): Estate {
        this.isOwnAgent = isOwnAgent
        return this
    }

    /**
     * The first photo is the row's thumbnail.
     */
    fun imageUrl(): String? = photos?.firstOrNull()?.imageUrl

    /**
     * An empty category counts as missing, so the category type's name is used instead.
     */
    val categoryToUse: String?
        get() = if (!category.isNullOrEmpty()) category else categoryType?.name

    /**
     * Example: price 350000 with coin symbol "$" gives "$ 350,000". With no coin, the leading
     * space is trimmed to "350,000". A null price gives null.
     */
    val formattedPrice: String?
        get() = price?.let { "${coin?.symbol ?: ""} ${NumberFormat.getNumberInstance(Locale.US).format(it)}".trim() }

    /**
     * Adds the coin's ISO code: "$ 350,000" with iso USD becomes "$ 350,000 USD"; without a coin
     * it equals formattedPrice.
     */
    val formattedPriceFull: String?
        get() = formattedPrice?.let { if (coin != null) "$it ${coin.iso}" else it }

    /**
     * An empty address is dropped like a null part; example: "Av. Larco 1020", Miraflores, Lima,
     * Lima. With no parts at all, the joined text is empty and the result is null.
     */
    val fullLocation: String?
        get() = listOfNotNull(
            address?.takeIf { it.isNotEmpty() },
            district?.name,
            district?.province?.name,
            district?.department?.name
        ).joinToString(", ").ifEmpty { null }

    fun hasLocation(): Boolean = !latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()

    /**
     * Null photos count as zero, so arrows show only with two photos or more.
     */
    val isArrowPhotosVisible: Boolean
        get() = (photos?.size ?: 0) > 1

    val isVideoVisible: Boolean
        get() = !video.isNullOrEmpty()

    /**
     * The form's values for creating or updating an estate. Defaults match the form's initial
     * state: sale, available.
     */
    data class Builder(
        var title: String? = null,
        var price: Long? = null,
        var coinId: Int? = null,
        var peruDistrictId: String? = null,
        var address: String? = null,
        var description: String? = null,
        var categoryTypeId: Int? = null,
        var category: String? = null,
        var video: String? = null,
        var web: String? = null,
        var fileUrl: String? = null,
        var phone: String? = null,
        var latitude: String? = null,
        var longitude: String? = null,
        var operation: Int? = 0,
        var available: Int? = 1
    ) {
        fun operation(operation: Int?) = apply { this.operation = operation }
        fun available(available: Int?) = apply { this.available = available }
        fun category(category: String?) = apply { this.category = category }
        fun categoryTypeId(categoryTypeId: Int?) = apply { this.categoryTypeId = categoryTypeId }
        fun peruDistrictId(peruDistrictId: String?) = apply { this.peruDistrictId = peruDistrictId }
    }
}
