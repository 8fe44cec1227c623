/*
 * Holds the optional Agent and EstateFilter an estate screen receives and converts them to and
 * from a Bundle under "getAgent" and "getFilter". toBundle writes the same keys as
 * EstateCreateFragmentDirections, so a bundle from either route can be read by fromBundle.
 */
package com.velmevik.munaykywasi.ui.estate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.EstateFilter
import java.io.Serializable

data class EstateFragmentArgs(
    val getAgent: Agent? = null,
    val getFilter: EstateFilter? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable takes precedence over Serializable for each type; a type that is neither
        // leaves its key out, which fromBundle then treats as null.
        if (Parcelable::class.java.isAssignableFrom(Agent::class.java)) {
            result.putParcelable("getAgent", this.getAgent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Agent::class.java)) {
            result.putSerializable("getAgent", this.getAgent as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(EstateFilter::class.java)) {
            result.putParcelable("getFilter", this.getFilter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EstateFilter::class.java)) {
            result.putSerializable("getFilter", this.getFilter as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EstateFragmentArgs {
            // The class loader is set before any read so the app's model classes can be
            // unmarshalled.
            bundle.classLoader = EstateFragmentArgs::class.java.classLoader
            val __getAgent : com.velmevik.munaykywasi.models.Agent?
            if (bundle.containsKey("getAgent")) {
                if (Parcelable::class.java.isAssignableFrom(Agent::class.java) ||
                        Serializable::class.java.isAssignableFrom(Agent::class.java)) {
                    __getAgent = bundle.get("getAgent") as com.velmevik.munaykywasi.models.Agent?
                } else {
                    // Reached only when the key exists but the Agent type is neither Parcelable
                    // nor Serializable.
                    throw UnsupportedOperationException(Agent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __getAgent = null
            }
            val __getFilter : com.velmevik.munaykywasi.models.EstateFilter?
            if (bundle.containsKey("getFilter")) {
                if (Parcelable::class.java.isAssignableFrom(EstateFilter::class.java) ||
                        Serializable::class.java.isAssignableFrom(EstateFilter::class.java)) {
                    // A key present with a null value also gives a null filter through the
                    // nullable cast.
                    __getFilter = bundle.get("getFilter") as com.velmevik.munaykywasi.models.EstateFilter?
                } else {
                    throw UnsupportedOperationException(EstateFilter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __getFilter = null
            }
            return EstateFragmentArgs(__getAgent, __getFilter)
        }
    }
}
