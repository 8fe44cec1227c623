/*
 * Supplies the fragment's arguments bundle as a function value, throwing IllegalStateException
 * when the fragment has no arguments.
 */
package com.velmevik.munaykywasi.ui.estate

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
