/*
 * Builds the navigation action from the estate screen to the agent update screen, with a non-null
 * agent as its only argument.
 */
package com.velmevik.munaykywasi.ui.estate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.models.Agent
import java.io.Serializable

class EstateShowFragmentDirections private constructor() {
    private data class ActionToAgentUpdateFragment(val getAgent: Agent) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_agentUpdateFragment

        /**
         * Stores the agent under the same "getAgent" key the args class reads, as Parcelable when
         * Agent implements it and as Serializable otherwise.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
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
    }

    companion object {

        /**
         * This factory is the only way to get the action, since the outer constructor and the data
         * class are both private.
         */
        fun actionToAgentUpdateFragment(getAgent: Agent): NavDirections =
            ActionToAgentUpdateFragment(getAgent)
    }
}
