/*
 * Builds the navigation actions that leave the agents screen. One action goes to the estate screen
 * with an optional Agent and EstateFilter. Two others go to the agent-create and empty screens
 * with no arguments. The outer constructor and the argument-holding class are private, so the
 * companion factories are the only way to get these actions.
 */
package com.velmevik.munaykywasi.ui.agent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.EstateFilter
import java.io.Serializable

class AgentsFragmentDirections private constructor() {
    /**
     * Pairs the estate action id with its two arguments. As a data class, two instances with the
     * same agent and filter compare equal.
     */
    private data class ActionToEstateFragment(
        public val getAgent: Agent? = null,
        public val getFilter: EstateFilter? = null
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_to_estateFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override fun getArguments(): Bundle {
                val result = Bundle()
                // Each argument goes under its own key, with Parcelable taking precedence over
                // Serializable. A null value is still written, so the receiving side finds the key
                // present, holding null.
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

    public companion object {
        public fun actionToEstateFragment(getAgent: Agent? = null, getFilter: EstateFilter? = null):
                NavDirections = ActionToEstateFragment(getAgent, getFilter)

        /**
         * These actions carry only the action id and pass no arguments.
         */
        public fun actionToAgentCreateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_agentCreateFragment)

        public fun actionToEmptyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_emptyFragment)
    }
}
