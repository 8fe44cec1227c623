/*
 * Describes a currency by id, ISO code, language, names and symbol.
 */
package com.velmevik.munaykywasi.models

import java.io.Serializable

data class Coin(
    val id: Int,
    val iso: String,
    val language: String,
    val fullname: String,
    val name: String,
    val symbol: String
) : Serializable
