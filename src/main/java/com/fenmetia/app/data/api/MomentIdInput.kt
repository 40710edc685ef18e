/*
 * Single-id request body shared by MomentApi like and unlike calls.
 */
package com.fenmetia.app.data.api

data class MomentIdInput(val id: Int)
