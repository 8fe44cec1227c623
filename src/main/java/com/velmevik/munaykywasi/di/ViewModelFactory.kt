/*
 * Creates ViewModels from a Dagger multibound map of classes to providers. An exact class match
 * wins; otherwise the first entry whose key is a subclass of the requested class is used, so map
 * order decides between several subclasses. An unknown class fails with IllegalArgumentException,
 * and any exception from a provider is rethrown wrapped in RuntimeException.
 */
package com.velmevik.munaykywasi.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                // True when key is modelClass or a subtype of it, so asking for a base class can
                // return a registered subclass.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        requireNotNull(creator) { "unknown model class $modelClass" }

        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
