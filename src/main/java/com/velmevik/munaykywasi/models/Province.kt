package com.velmevik.munaykywasi.models

import java.io.Serializable

data class Province(var id: String, var name: String, var department_id: String, var department: Department? = null, var districts: List<District>? = null): Serializable {
    constructor(): this("01", "",  "")

    companion object {
        // Keeps list order; returns an empty list when no department_id matches.
        fun List<Province>.getListStringById(id: String): List<String> {
            val list: MutableList<String> = mutableListOf()
            for (item in this) if (item.department_id == id) list.add(item.name)
            return list
        }

        fun List<Province>.getListString(): List<String> {
            val list: MutableList<String> = mutableListOf()
            // Placeholder sits at index 0, so each name's index is one more than its province's
            // index.
            list.add("Sin especificar")
            for (item in this) list.add(item.name)
            return list
        }
    }
}
