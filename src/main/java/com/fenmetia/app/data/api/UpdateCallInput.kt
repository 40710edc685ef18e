/*
 * Pairs a call id with a free-form action string; no action values are checked here.
 */
package com.fenmetia.app.data.api

data class UpdateCallInput(val callId: Int, val action: String)
