/*
 * Models an agent record read by Gson and passed around as Serializable; helper methods turn the
 * raw fields into display values such as visibility flags, formatted phone numbers and image
 * locations.
 */
package com.velmevik.munaykywasi.models

import com.google.gson.annotations.SerializedName
import com.velmevik.munaykywasi.api.ApiService
import java.io.File
import java.io.Serializable
import java.text.MessageFormat

data class Agent constructor(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("ruc") val ruc: Long?,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("position") var position: Double,
    @SerializedName("visible") var visible: Int,
) : Serializable {

    /**
     * These flags have no JSON names and are set on the object after it is created.
     */
    var isAdmin: Boolean = false
    var isBuilding: Boolean = false

    /**
     * Sets the flag and returns this same instance so the call can be chained.
     */
    fun isAdmin(isAdmin: Boolean): Agent {
        this.isAdmin = isAdmin
        return this
    }

    /**
     * Only the value 1 counts as visible; 0 or any other integer is hidden.
     */
    fun isVisible(): Boolean = if (visible == 1) true else false

    /**
     * Requires exactly nine characters, so 987654321 passes but 98765432 does not.
     */
    fun isWspVisible(): Boolean = if (phone != null && phone.length == 9) true else false

    fun isTelVisible(): Boolean = if (phone != null && phone.isNotEmpty()) true else false

    fun getFormattedPhone(): String? {
        return if (phone != null && phone.length >= 6 && !phone.contains("-"))
            // Groups digits as 3-3-rest, e.g. 987654321 becomes 987 654 321; a phone already
            // containing a dash, or shorter than six characters, is returned as-is.
            MessageFormat("{0} {1} {2}").format(arrayOf(phone.substring(0, 3), phone.substring(3, 6), phone.substring(6)))
        else
            phone
    }

    /**
     * Turns an empty name into null so callers need a single null check.
     */
    fun getUseName(): String? {
        if (name.isNullOrEmpty())
            return null
        return name
    }

    /**
     * A null or empty image gives null instead of the bare storage prefix.
     */
    fun imageUrl(): String? {
        if (image.isNullOrEmpty())
            return null
        return ApiService.STORAGE_AGENTS + image
    }

    /**
     * Reads the image field as a local file path rather than a remote name.
     */
    fun imageFile(): File? {
        if (image.isNullOrEmpty())
            return null
        return File(image)
    }

    /**
     * A null ruc yields the text "null", because toString is called on the nullable Long.
     */
    fun ruc(): String {
        return ruc.toString()
    }
}
