/*
 * Passes an action id between screens that share this ViewModel; clearOnReturn sets null, so
 * observers must skip null.
 */
package com.velmevik.munaykywasi.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {

    val onReturn = MutableLiveData<Int>()

    fun onReturn(actionId: Int) {
        // Assigning value requires the main thread.
        onReturn.value = actionId
    }

    fun clearOnReturn() {
        onReturn.value = null
    }

}
