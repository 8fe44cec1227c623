/*
 * Qualifier for the ApiService built over PublicClient, which has no authenticator.
 */
package com.velmevik.munaykywasi.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PublicService
