/*
 * Maps a province row in the Room table provinces, with department and districts excluded from the
 * table, and builds name lists from province collections.
 */
package com.velmevik.munaykywasi.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "provinces")
data class Province(@PrimaryKey var id: String, var name: String, var department_id: String, @Ignore var department: Department? = null, @Ignore var districts: List<District>? = null): Serializable {
    /**
     * No-argument constructor that defaults id to "01" and the other columns to empty strings.
     */
    constructor(): this("01", "",  "")

    companion object {
        // Extension on a province list: keeps, in list order, the names whose department_id equals
        // id, and returns an empty list if none match.
        fun List<Province>.getListStringById(id: String): List<String> {
            val list: MutableList<String> = mutableListOf()
            for (item in this) if (item.department_id == id) list.add(item.name)
            return list
        }

        fun getListString(provinces: List<Province>): List<String> {
            val list: MutableList<String> = mutableListOf()
            // The fixed first entry shifts every index by one, so entry i+1 matches provinces[i].
            list.add("Sin especificar")
            for (item in provinces) list.add(item.name)
            return list
        }
    }
}
