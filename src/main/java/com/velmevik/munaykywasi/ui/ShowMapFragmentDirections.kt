/*
 * Packages the four arguments for the R.id.action_to_show_estate navigation action. Callers go
 * through the companion factory, which returns a private data holder. The navigation component
 * then asks that holder for its action id and for a Bundle built from the four values.
 */
package com.velmevik.munaykywasi.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.Estate
import java.io.Serializable

/**
 * With a private constructor, the class is never instantiated and serves only as a home for the
 * companion factory.
 */
class ShowMapFragmentDirections private constructor() {
    private data class ActionToShowEstate(
        val getAgent: Agent?,
        val getEstate: Estate?,
        val getEstateId: Int,
        val getEstates: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_show_estate

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check is made on the Agent class, not on the value, so a null agent still takes
            // the matching branch and is stored as a null entry under "getAgent".
            if (Parcelable::class.java.isAssignableFrom(Agent::class.java)) {
                result.putParcelable("getAgent", this.getAgent as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Agent::class.java)) {
                result.putSerializable("getAgent", this.getAgent as Serializable?)
            } else {
                throw UnsupportedOperationException("${Agent::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Estate::class.java)) {
                result.putParcelable("getEstate", this.getEstate as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Estate::class.java)) {
                result.putSerializable("getEstate", this.getEstate as Serializable?)
            } else {
                throw UnsupportedOperationException("${Estate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // The keys are the property names, so the receiving side must read the values under
            // exactly these strings.
            result.putInt("getEstateId", this.getEstateId)
            result.putString("getEstates", this.getEstates)
            return result
        }
    }

    companion object {
        /**
         * When getEstates is left out it defaults to null, and the Bundle then holds a null string
         * under "getEstates".
         */
        fun actionToShowEstate(
            getAgent: Agent?,
            getEstate: Estate?,
            getEstateId: Int,
            getEstates: String? = null
        ): NavDirections = ActionToShowEstate(getAgent, getEstate, getEstateId, getEstates)
    }
}
