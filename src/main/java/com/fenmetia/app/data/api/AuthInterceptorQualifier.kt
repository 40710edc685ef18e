package com.fenmetia.app.data.api

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier marking the dependency bound to AuthInterceptor.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthInterceptorQualifier
