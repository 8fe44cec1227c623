/*
 * Carries the four navigation arguments for the estate detail screen and converts them to and from
 * a Bundle. toBundle writes each field under a key equal to its property name. It picks
 * putParcelable or putSerializable by checking at run time which interface the model class
 * implements, and fromBundle reads the same keys back. The agent, estate and id keys are required:
 * fromBundle throws if any of them is absent, even though the agent and estate values may
 * themselves be null. A missing getEstates key falls back to null.
 */
package com.velmevik.munaykywasi.ui.estate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.Estate
import java.io.Serializable

data class EstateShowFragmentArgs(
    val getAgent: Agent?,
    val getEstate: Estate?,
    val getEstateId: Int,
    val getEstates: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check comes first, so a class implementing both interfaces is stored as
        // Parcelable. A model implementing neither makes this throw before any later key is
        // written.
        if (Parcelable::class.java.isAssignableFrom(Agent::class.java)) {
            result.putParcelable("getAgent", this.getAgent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Agent::class.java)) {
            result.putSerializable("getAgent", this.getAgent as Serializable?)
        } else {
            throw UnsupportedOperationException(Agent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Estate::class.java)) {
            result.putParcelable("getEstate", this.getEstate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Estate::class.java)) {
            result.putSerializable("getEstate", this.getEstate as Serializable?)
        } else {
            throw UnsupportedOperationException(Estate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("getEstateId", this.getEstateId)
        // putString accepts null, so the key is present after this call even when there is no
        // value.
        result.putString("getEstates", this.getEstates)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EstateShowFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own model classes when
            // get is called below.
            bundle.classLoader = EstateShowFragmentArgs::class.java.classLoader
            val __getAgent : Agent?
            if (bundle.containsKey("getAgent")) {
                if (Parcelable::class.java.isAssignableFrom(Agent::class.java) ||
                        Serializable::class.java.isAssignableFrom(Agent::class.java)) {
                    // bundle.get returns whatever was stored, so a null written by toBundle comes
                    // back as null instead of failing the key check above.
                    __getAgent = bundle.get("getAgent") as Agent?
                } else {
                    throw UnsupportedOperationException(Agent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"getAgent\" is missing and does not have an android:defaultValue")
            }
            val __getEstate : Estate?
            if (bundle.containsKey("getEstate")) {
                if (Parcelable::class.java.isAssignableFrom(Estate::class.java) ||
                        Serializable::class.java.isAssignableFrom(Estate::class.java)) {
                    __getEstate = bundle.get("getEstate") as Estate?
                } else {
                    throw UnsupportedOperationException(Estate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"getEstate\" is missing and does not have an android:defaultValue")
            }
            val __getEstateId : Int
            // getInt would quietly return 0 for an absent key, so presence is checked explicitly
            // to tell a missing id from an id of 0.
            if (bundle.containsKey("getEstateId")) {
                __getEstateId = bundle.getInt("getEstateId")
            } else {
                throw IllegalArgumentException("Required argument \"getEstateId\" is missing and does not have an android:defaultValue")
            }
            // getEstates is the only optional argument: a missing key yields null instead of an
            // exception.
            return EstateShowFragmentArgs(
                    __getAgent, __getEstate, __getEstateId, if (bundle.containsKey("getEstates")) {
                bundle.getString("getEstates")
            } else {
                null
            })
        }
    }
}
