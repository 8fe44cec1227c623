/*
 * Builds the navigation actions that leave the estate filter screen. One goes to the estate screen
 * with an optional agent and estate filter. The other goes to the agent screen with an optional
 * agent filter. Callers get a NavDirections from the companion factories, and the private data
 * classes supply the action id and pack each argument into a Bundle under its key. An argument is
 * stored as Parcelable if its class implements that, otherwise as Serializable, and is left out if
 * neither applies.
 */
package com.velmevik.munaykywasi.ui.filter

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.AgentFilter
import com.velmevik.munaykywasi.models.EstateFilter

import java.io.Serializable

class EstateFilterFragmentDirections private constructor() {
  private data class ActionToEstateFragment(
    val getAgent: Agent? = null,
    val getFilter: EstateFilter? = null
  ) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the value, so a null argument is still
        // written under its key as null.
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

    override fun getActionId(): Int = R.id.action_to_estateFragment
  }

  private data class ActionToAgentFragment(
    val getFilter: AgentFilter? = null
  ) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AgentFilter::class.java)) {
          result.putParcelable("getFilter", this.getFilter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AgentFilter::class.java)) {
          result.putSerializable("getFilter", this.getFilter as Serializable?)
        }
        return result
      }

    override fun getActionId(): Int = R.id.action_to_agentFragment
  }

  /**
   * Both parameters default to null, so a caller can navigate with no arguments.
   */
  companion object {
    public fun actionToEstateFragment(getAgent: Agent? = null, getFilter: EstateFilter? = null):
        NavDirections = ActionToEstateFragment(getAgent, getFilter)

    public fun actionToAgentFragment(getFilter: AgentFilter? = null): NavDirections =
        ActionToAgentFragment(getFilter)
  }
}
