/*
 * Qualifier for the OkHttpClient whose AuthInterceptor gets no token manager.
 */
package com.velmevik.munaykywasi.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PublicClient
