/*
 * Immutable, Serializable person record whose fields, including user_id, are all required and
 * non-null.
 */
package com.velmevik.munaykywasi.models

import java.io.Serializable

data class Person(val id:Int, val name:String, val surname:String, val phone:String, val dni:String, val birthday:String, val gender: Int, val user_id: String
): Serializable
