/*
 * Defines a Room-stored district row holding coordinates and its province and department ids, with
 * unpersisted links to those objects and a display-name helper.
 */
package com.velmevik.munaykywasi.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.ArrayList

@Entity(tableName = "districts")
data class District(
    @PrimaryKey var id: String,
    var name: String,
    var latitude: String?,
    var longitude: String?,
    var capital_type: Int,
    var province_id: String,
    var department_id: String,
    @Ignore var province: Province? = null,
    @Ignore var department: Department? = null
): Serializable {
    /**
     * Defaults are placeholder id "01", empty strings, capital_type 0 and no linked objects.
     */
    constructor() : this("01", "", "", "", 0, "", "", null, null)

    companion object{
        fun getListString(list: List<District>) : List<String>{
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
