/*
 * Room row in table favorites that marks an estate id. Its id stays null until Room autogenerates
 * it.
 */
package com.velmevik.munaykywasi.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "favorites")
data class Favorite (
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val estateId: Int,
    val date: String? = null
) : Serializable
