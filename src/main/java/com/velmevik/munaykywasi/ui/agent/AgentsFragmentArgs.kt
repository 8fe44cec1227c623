/*
 * Converts the agents screen's optional AgentFilter argument between a Bundle and a typed object.
 * toBundle and fromBundle must use the same "getFilter" key. Each one checks at runtime which
 * interface AgentFilter implements.
 */
package com.velmevik.munaykywasi.ui.agent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velmevik.munaykywasi.models.AgentFilter
import java.io.Serializable

data class AgentsFragmentArgs(
    public val getFilter: AgentFilter? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable. If
        // it implements neither, nothing is written.
        if (Parcelable::class.java.isAssignableFrom(AgentFilter::class.java)) {
            result.putParcelable("getFilter", this.getFilter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AgentFilter::class.java)) {
            result.putSerializable("getFilter", this.getFilter as Serializable?)
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AgentsFragmentArgs {
            // This lets the bundle resolve the AgentFilter class when it unmarshals the stored
            // value.
            bundle.setClassLoader(AgentsFragmentArgs::class.java.getClassLoader())
            val __getFilter : AgentFilter?
            if (bundle.containsKey("getFilter")) {
                // A key that is present but holds an unsupported type throws. A missing key gives
                // a null filter.
                if (Parcelable::class.java.isAssignableFrom(AgentFilter::class.java) ||
                        Serializable::class.java.isAssignableFrom(AgentFilter::class.java)) {
                    __getFilter = bundle.get("getFilter") as AgentFilter?
                } else {
                    throw UnsupportedOperationException(AgentFilter::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __getFilter = null
            }
            return AgentsFragmentArgs(__getFilter)
        }
    }
}
