/*
 * Holds a required name and member id list; the description defaults to null.
 */
package com.fenmetia.app.data.api

data class CreateGroupInput(val name: String, val memberIds: List<Int>, val description: String? = null)
