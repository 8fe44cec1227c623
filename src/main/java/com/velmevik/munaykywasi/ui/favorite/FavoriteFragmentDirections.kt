/*
 * Builds the navigation action from the favorites screen to the estate detail screen. The action
 * carries an optional agent, an optional estate, an estate id and an optional string. Both
 * constructors are private, so the companion factory is the only way to create it. getArguments
 * then packs the four values into a Bundle, each stored under its own name as the key.
 */
package com.velmevik.munaykywasi.ui.favorite

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.Estate
import java.io.Serializable

class FavoriteFragmentDirections private constructor() {
  private data class ActionToEstateShowFragment(
    val getAgent: Agent?,
    val getEstate: Estate?,
    val getEstateId: Int,
    val getEstates: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_estateShowFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Argument types are checked at runtime, trying Parcelable first and then Serializable. A
        // type that implements neither throws UnsupportedOperationException when the arguments are
        // built, even if the value is null.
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
        // getEstates defaults to null, and in that case the key is still present with a null
        // value.
        result.putString("getEstates", this.getEstates)
        return result
      }
  }

  companion object {
    fun actionToEstateShowFragment(
      getAgent: Agent?,
      getEstate: Estate?,
      getEstateId: Int,
      getEstates: String? = null
    ): NavDirections = ActionToEstateShowFragment(getAgent, getEstate, getEstateId, getEstates)
  }
}
