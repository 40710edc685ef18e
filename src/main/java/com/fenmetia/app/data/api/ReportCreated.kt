/*
 * Reply from reports.create: the report's id and a success flag.
 */
package com.fenmetia.app.data.api

data class ReportCreated(val id: Int, val success: Boolean)
