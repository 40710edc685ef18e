/*
 * Holds one report: the target's type and id, a reason and an optional description.
 */
package com.fenmetia.app.data.api

data class ReportInput(val targetType: String, val targetId: Int, val reason: String, val description: String? = null)
