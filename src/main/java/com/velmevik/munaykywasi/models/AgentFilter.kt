package com.velmevik.munaykywasi.models

import java.io.Serializable

/**
 * Agent filter model, created through [AgentFilter.Builder].
 */
class AgentFilter(
    val id: Int = 1,
    val name: String? = null,
    val category: String? = null,
) : Serializable {
    
    /**
     * The builder that creates the [AgentFilter] model.
     */
    data class Builder(
        var name: String? = null,
        var category: String? = null,
    ) {
        /**
         * Set name property.
         */
        fun name(name: String?): Builder {
            // Returns this builder so setters chain, e.g. Builder().name(n).category(c).build().
            this.name = name
            return this
        }
    
        /**
         * Set category property.
         */
        fun category(category: String?): Builder {
            // Null is accepted and clears any earlier category; build() always passes id 1.
            this.category = category
            return this
        }
    
        /**
         * Build the [AgentFilter] model.
         */
        fun build() = AgentFilter(1, name, category)
    }
}
