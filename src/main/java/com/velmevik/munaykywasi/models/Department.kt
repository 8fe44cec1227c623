package com.velmevik.munaykywasi.models

import java.io.Serializable
import java.util.ArrayList

data class Department(
    var id: String,
    var name: String,
    var districts: List<District>? = null,
    var provinces: List<Province>? = null
) : Serializable{
    constructor() : this("01", "", null, null)

    companion object{
        // Index 0 always holds the placeholder, so entry i+1 names department i; an empty list
        // still yields one entry.
        fun List<Department>.getListString() : List<String>{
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
