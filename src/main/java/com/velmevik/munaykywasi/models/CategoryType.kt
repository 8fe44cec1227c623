/*
 * Holds a category id and name and turns lists of categories into lists of names.
 */
package com.velmevik.munaykywasi.models

import java.io.Serializable

data class CategoryType(
    val id: Int,
    val name: String,
) : Serializable {

    companion object {
        fun getListString(list: List<CategoryType>): List<String> {
            val listName: ArrayList<String> = arrayListOf()
            // The two fixed entries come first, so list item i ends up at index i + 2.
            listName.add("Sin especificar")
            listName.add("Otro tipo")

            list.forEach { type ->
                listName.add(type.name)
            }
            return listName
        }
    }
}
