/*
 * Callback that reports a choice as both its position and its string value.
 */
package com.velmevik.munaykywasi.utils

interface ItemSelectedListener {
    fun onItemSelected(position: Int, item: String)
}
