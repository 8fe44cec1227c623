/*
 * Defines a Room-stored department row whose district and province lists are left out of
 * persistence, plus a helper that turns departments into display names.
 */
package com.velmevik.munaykywasi.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.ArrayList

@Entity(tableName = "departments")
data class Department(
    @PrimaryKey var id: String,
    var name: String,
    @Ignore var districts: List<District>? = null,
    @Ignore var provinces: List<Province>? = null
) : Serializable{
    /**
     * No-argument constructor using placeholder values: id "01", empty name, no nested lists.
     */
    constructor() : this("01", "", null, null)

    companion object{
        fun getListString(list: List<Department>) : List<String>{
            ArrayList<String>().let { strings ->
                strings.add("Sin especificar")
                list.forEach {
                    strings.add(it.name)
                }
                return strings
            }
        }
    }
}
