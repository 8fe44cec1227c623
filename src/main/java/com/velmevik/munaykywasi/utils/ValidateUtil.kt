/*
 * Range checks for coordinates, and pattern checks for URLs and emails using Android's Patterns.
 */
package com.velmevik.munaykywasi.utils

import android.util.Patterns

object ValidateUtil {

    fun isValidLat(lat: Double): Boolean = lat in -90.0..90.0

    fun isValidLon(lon: Double): Boolean = lon in -180.0..180.0

    /**
     * Null or text that is not a number is not a latitude.
     */
    fun isValidLat(lat: String?): Boolean = lat?.toDoubleOrNull()?.let { isValidLat(it) } ?: false

    fun isValidLng(lng: String?): Boolean = lng?.toDoubleOrNull()?.let { isValidLon(it) } ?: false

    fun isValidUrl(url: String): Boolean = Patterns.WEB_URL.matcher(url).matches()

    fun isValidEmail(email: CharSequence?): Boolean =
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
