/*
 * Carries only a nullable success flag that defaults to null.
 */
package com.fenmetia.app.data.api

data class EmptyResult(val success: Boolean? = null)
