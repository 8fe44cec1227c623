/*
 * Produces the NavDirections used to leave the estate screen: each companion factory wraps its
 * arguments in a private data class whose action id picks the navigation graph action and whose
 * getArguments packs the values into a Bundle keyed by the parameter names. Agent and Estate
 * values go in as Parcelable or Serializable depending on which interface their class implements,
 * checked by reflection on every call, and the empty-fragment action carries no arguments at all.
 */
package com.velmevik.munaykywasi.ui.estate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.Estate
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to obtain directions.
 */
class EstateFragmentDirections private constructor() {
  private data class ActionToEstateShowFragment(
    val getAgent: Agent?,
    val getEstate: Estate?,
    val getEstateId: Int,
    val getEstates: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_estateShowFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type check runs on the class, not the value, so a null agent is still stored under its
      // key as null; if Agent implements neither interface, building the bundle throws.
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
      // For example, actionToEstateShowFragment(null, estate, 5) yields getAgent null, the estate,
      // getEstateId 5 and getEstates null.
      result.putInt("getEstateId", this.getEstateId)
      result.putString("getEstates", this.getEstates)
      return result
    }
  }

  private data class ActionToEstateCreateFragment(
    val getEstate: Estate? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_estateCreateFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Estate::class.java)) {
        result.putParcelable("getEstate", this.getEstate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Estate::class.java)) {
        result.putSerializable("getEstate", this.getEstate as Serializable?)
      }
      return result
    }
  }

  private data class ActionToAgentUpdateFragment(
    val getAgent: Agent
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_agentUpdateFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Agent::class.java)) {
        // The argument is non-null here, so the cast targets a non-null type.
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
    public fun actionToEstateShowFragment(
      getAgent: Agent?,
      getEstate: Estate?,
      getEstateId: Int,
      getEstates: String? = null
    ): NavDirections = ActionToEstateShowFragment(getAgent, getEstate, getEstateId, getEstates)

    public fun actionToEstateCreateFragment(getEstate: Estate? = null): NavDirections =
        ActionToEstateCreateFragment(getEstate)

    public fun actionToAgentUpdateFragment(getAgent: Agent): NavDirections =
        ActionToAgentUpdateFragment(getAgent)

    public fun actionToEmptyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_emptyFragment)
  }
}
