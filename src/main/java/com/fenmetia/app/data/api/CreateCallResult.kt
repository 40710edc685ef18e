/*
 * Both ids are nullable and default to null, so either may be absent.
 */
package com.fenmetia.app.data.api

data class CreateCallResult(val id: Int? = null, val callId: Int? = null)
