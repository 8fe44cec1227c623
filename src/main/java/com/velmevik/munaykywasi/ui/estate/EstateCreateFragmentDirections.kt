/*
 * Builds the navigation action with id action_to_estateFragment, carrying an optional Agent and
 * EstateFilter; its bundle keys "getAgent" and "getFilter" are the ones
 * EstateFragmentArgs.fromBundle reads.
 */
package com.velmevik.munaykywasi.ui.estate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.EstateFilter
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class EstateCreateFragmentDirections private constructor() {
    companion object {
        fun actionToEstateFragment(
            getAgent: Agent? = null,
            getFilter: EstateFilter? = null
        ): NavDirections = ActionToEstateFragment(getAgent, getFilter)
    }

    /**
     * As a data class, two actions with equal agent and filter compare equal.
     */
    private data class ActionToEstateFragment(
        val getAgent: Agent? = null,
        val getFilter: EstateFilter? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_estateFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Each argument is put as Parcelable if its type allows, else as Serializable; a
                // null value is still written under its key.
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
}
