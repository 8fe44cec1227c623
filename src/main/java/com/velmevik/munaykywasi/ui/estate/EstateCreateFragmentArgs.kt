/*
 * Carries the optional Estate handed to the estate creation screen and moves it into and out of a
 * Bundle under the key "getEstate"; fromBundle must read the same key that toBundle writes.
 */
package com.velmevik.munaykywasi.ui.estate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velmevik.munaykywasi.models.Estate
import java.io.Serializable

data class EstateCreateFragmentArgs(
    val getEstate: Estate? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Estate type decides the storage form: Parcelable is tried first, then Serializable,
        // and if it is neither, nothing is written.
        if (Parcelable::class.java.isAssignableFrom(Estate::class.java)) {
            result.putParcelable("getEstate", this.getEstate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Estate::class.java)) {
            result.putSerializable("getEstate", this.getEstate as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EstateCreateFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's Estate class.
            bundle.classLoader = EstateCreateFragmentArgs::class.java.classLoader
            val __getEstate : com.velmevik.munaykywasi.models.Estate?
            if (bundle.containsKey("getEstate")) {
                if (Parcelable::class.java.isAssignableFrom(Estate::class.java) ||
                        Serializable::class.java.isAssignableFrom(Estate::class.java)) {
                    __getEstate = bundle.get("getEstate") as com.velmevik.munaykywasi.models.Estate?
                } else {
                    throw UnsupportedOperationException(Estate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key yields a null estate rather than an error.
                __getEstate = null
            }
            return EstateCreateFragmentArgs(__getEstate)
        }
    }
}
