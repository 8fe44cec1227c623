/*
 * Holds a user account with a required role and an optional agent and person, keeping timestamps
 * as raw strings.
 */
package com.velmevik.munaykywasi.models

import java.io.Serializable

data class User (
    val id: Int,
    val name: String,
    val role_id: Int,
    val email: String,
    val email_verified_at: String,
    val password: String,
    val remember_token: String,
    val created_at: String,
    val updated_at: String,
    val agent: Agent? = null,
    val person: Person? = null,
    val role: Role,
    ): Serializable
