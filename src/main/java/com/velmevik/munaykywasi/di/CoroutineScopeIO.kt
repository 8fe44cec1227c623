/*
 * Dagger qualifier annotation, kept in class files, for distinguishing injected bindings.
 */
package com.velmevik.munaykywasi.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CoroutineScopeIO
