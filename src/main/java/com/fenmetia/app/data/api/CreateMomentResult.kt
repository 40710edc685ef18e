/*
 * Wraps a single non-null integer moment id that has no default value.
 */
package com.fenmetia.app.data.api

data class CreateMomentResult(val momentId: Int)
