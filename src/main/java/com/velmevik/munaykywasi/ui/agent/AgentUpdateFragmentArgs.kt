/*
 * Carries one required Agent navigation argument in and out of a Bundle under the key "getAgent".
 * toBundle stores it as Parcelable or Serializable, depending on which interface Agent's class
 * implements. fromBundle rejects a missing key or a null value.
 */
package com.velmevik.munaykywasi.ui.agent

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.velmevik.munaykywasi.models.Agent

import java.io.Serializable

data class AgentUpdateFragmentArgs(
    val getAgent: Agent
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, not the instance, so every call takes the same branch, and
        // Parcelable wins if Agent implements both.
        if (Parcelable::class.java.isAssignableFrom(Agent::class.java)) {
            result.putParcelable("getAgent", this.getAgent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Agent::class.java)) {
            result.putSerializable("getAgent", this.getAgent as Serializable)
        } else {
            throw UnsupportedOperationException(Agent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgentUpdateFragmentArgs {
            // Lets the bundle unmarshal Agent using the app's classes.
            bundle.classLoader = AgentUpdateFragmentArgs::class.java.classLoader
            val __getAgent : Agent?
            if (bundle.containsKey("getAgent")) {
                if (Parcelable::class.java.isAssignableFrom(Agent::class.java) ||
                    Serializable::class.java.isAssignableFrom(Agent::class.java)) {
                    // The nullable cast lets a stored null reach the explicit check below, but a
                    // value of another type throws ClassCastException.
                    __getAgent = bundle.get("getAgent") as Agent?
                } else {
                    throw UnsupportedOperationException(Agent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__getAgent  == null) {
                    throw IllegalArgumentException("Argument \"getAgent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"getAgent\" is missing and does not have an android:defaultValue")
            }
            return AgentUpdateFragmentArgs(__getAgent)
        }
    }
}
