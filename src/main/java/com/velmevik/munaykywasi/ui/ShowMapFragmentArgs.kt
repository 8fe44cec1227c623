/*
 * Holds the navigation arguments for the map screen and converts them to and from a Bundle.
 * toBundle writes all five keys. fromBundle reads them back: getLat and getLng must be present as
 * keys, though their values may be null, while the other three fall back to the constructor
 * defaults of null, true and 17 when absent. A round trip through toBundle and fromBundle
 * therefore gives back an equal instance, and a bundle from elsewhere that lacks a coordinate key
 * fails with IllegalArgumentException.
 */
package com.velmevik.munaykywasi.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShowMapFragmentArgs(
    val getLat: String?,
    val getLng: String?,
    val getEstates: String? = null,
    val isClickable: Boolean = true,
    val getZoom: Int = 17
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Nullable strings are still written under their keys, so fromBundle finds the key and
        // reads back null.
        result.putString("getLat", this.getLat)
        result.putString("getLng", this.getLng)
        result.putString("getEstates", this.getEstates)
        result.putBoolean("isClickable", this.isClickable)
        result.putInt("getZoom", this.getZoom)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowMapFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ShowMapFragmentArgs::class.java.classLoader
            val __getLat : String?
            if (bundle.containsKey("getLat")) {
                __getLat = bundle.getString("getLat")
            } else {
                throw IllegalArgumentException("Required argument \"getLat\" is missing and does not have an android:defaultValue")
            }
            val __getLng : String?
            if (bundle.containsKey("getLng")) {
                __getLng = bundle.getString("getLng")
            } else {
                throw IllegalArgumentException("Required argument \"getLng\" is missing and does not have an android:defaultValue")
            }
            val __getEstates : String?
            if (bundle.containsKey("getEstates")) {
                __getEstates = bundle.getString("getEstates")
            } else {
                __getEstates = null
            }
            val __isClickable : Boolean
            if (bundle.containsKey("isClickable")) {
                __isClickable = bundle.getBoolean("isClickable")
            } else {
                __isClickable = true
            }
            val __getZoom : Int
            // An absent key gives 17, the same zoom as the constructor default.
            if (bundle.containsKey("getZoom")) {
                __getZoom = bundle.getInt("getZoom")
            } else {
                __getZoom = 17
            }
            return ShowMapFragmentArgs(getLat = __getLat, getLng = __getLng, getEstates =
            __getEstates, isClickable = __isClickable, getZoom = __getZoom)
        }
    }
}
