/*
 * Builds the navigation actions that leave the login screen. The companion's two factories wrap
 * optional arguments in private data classes that implement NavDirections. When navigation asks
 * for them, getArguments packs each argument into a Bundle under the key "getAgent" or
 * "getFilter". Whether the argument goes in as a Parcelable or a Serializable is decided at
 * runtime from its class. If the class is neither, the key is left out.
 */
package com.velmevik.munaykywasi.ui.user

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.AgentFilter
import com.velmevik.munaykywasi.models.EstateFilter

import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class LoginFragmentDirections private constructor() {
    private data class ActionToEstateFragment(
        val getAgent: Agent? = null,
        val getFilter: EstateFilter? = null
    ) : NavDirections {
        /**
         * The id must match an action in the navigation graph, or navigate() fails.
         */
        override fun getActionId(): Int = R.id.action_to_estateFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check looks at the declared class, not the value, so a null argument is
                // still stored under its key. For example, a null Agent that is Parcelable is
                // stored as putParcelable("getAgent", null).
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
    }

    /**
     * Carries a single optional filter; the login flow calls it with no argument, so the filter is
     * null.
     */
    private data class ActionToAgentFragment(
        val getFilter: AgentFilter? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_agentFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AgentFilter::class.java)) {
                    result.putParcelable("getFilter", this.getFilter as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AgentFilter::class.java)) {
                    result.putSerializable("getFilter", this.getFilter as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionToEstateFragment(
            getAgent: Agent? = null,
            getFilter: EstateFilter? = null
        ): NavDirections = ActionToEstateFragment(getAgent, getFilter)

        fun actionToAgentFragment(
            getFilter: AgentFilter? = null
        ): NavDirections = ActionToAgentFragment(getFilter)
    }
}
