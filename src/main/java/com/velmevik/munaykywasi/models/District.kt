package com.velmevik.munaykywasi.models

import java.io.Serializable
import java.util.ArrayList

data class District(
    var id: String,
    var name: String,
    var latitude: String?,
    var longitude: String?,
    var capital_type: Int,
    var province_id: String,
    var department_id: String,
    var province: Province? = null,
    var department: Department? = null
): Serializable {
    constructor() : this("01", "", "", "", 0, "", "", null, null)

    companion object{
        // The placeholder sits at index 0, so a chosen position p maps to district p-1; an empty
        // list still gives one entry.
        fun List<District>.getListString() : List<String>{
            ArrayList<String>().let { strings ->
                strings.add("Sin especificar")
                this.forEach {
                    strings.add(it.name)
                }
                return strings
            }
        }
    }
}
