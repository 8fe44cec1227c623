/*
 * Qualifier for the ApiService built over the authenticated PrivateClient.
 */
package com.velmevik.munaykywasi.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PrivateService
