/*
 * Qualifier for the OkHttpClient that adds the TokenManager interceptor and authenticator.
 */
package com.velmevik.munaykywasi.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PrivateClient
