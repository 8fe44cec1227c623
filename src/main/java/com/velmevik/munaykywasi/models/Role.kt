/*
 * Pairs a role id with its name; User embeds it as role.
 */
package com.velmevik.munaykywasi.models

import java.io.Serializable

data class Role(
    val id: Int,
    val name: String
): Serializable
